package it.emis.rockingreece

import android.content.Context
import app.data.model.AdattaA
import app.data.model.IslandModel
import app.data.model.PiaceA
import app.data.model.RicercaDi
import app.data.model.RouteDb
import app.data.model.ServiceDb
import app.data.model.ServiceTypeDb
import app.main.core.logging.LogLevel
import app.main.core.logging.LogTree
import app.main.core.logging.Logging
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import it.emis.rockingreece.network.models.RIGIsoleCosti
import androidx.multidex.MultiDexApplication
import timber.log.Timber
import java.util.ArrayList

class RockInGreeceApplication : MultiDexApplication() {

    /** The services of each island, as the home section's last sync grouped them. */
    var servicesByIsland: Map<IslandModel, List<ServiceDb>> = emptyMap()



    companion object {

        /**
         * These throw UninitializedPropertyAccessException if read before something assigns them.
         */
        lateinit var islands: List<IslandModel>
        lateinit var services: List<ServiceDb>
        lateinit var contacts: List<ServiceTypeDb>
        lateinit var islandCosts: List<RIGIsoleCosti>
        lateinit var routes: List<RouteDb>

        /**
         * These start as empty lists, so reading them before they are loaded gives no items.
         */
        @JvmField
        var regions: List<AdattaA> = ArrayList()
        @JvmField
        var ports: List<PiaceA> = ArrayList()
        @JvmField
        var visits: List<RicercaDi> = ArrayList()

        /**
         * The instance of this Application singleton so that statics may be accessed from a
         * static context.
         */
        @get:JvmName("instanceOf")
        lateinit var instance: RockInGreeceApplication

        /**
         * Returns the Application singleton used for access to statics and anything else that
         * requires an Application context.
         *
         * @return The RockInGreeceApplication instance singleton
         */
        @JvmStatic
        fun getInstance() : RockInGreeceApplication {
            return instance
        }

        /**
         * Returns the application singleton used for access to statics and anything else that
         * requires an Application Context
         *
         * @return The application context
         */
        @JvmStatic
        fun getAppContext(): Context {
            // This needs the application to exist and have its base context attached, so call it
            // only after startup.
            return getInstance().applicationContext
        }

        /** The same instance as a static field, the name its Java callers read. */
        lateinit var INSTANCE: RockInGreeceApplication

        /** The application context under the property name its Kotlin callers read. */
        val appContext: Context
            @JvmName("appContextOf") get() = getAppContext()


    }



    override fun onCreate() {
        super.onCreate()

        // The font is registered at process start, before any activity can draw its icons.
        // Iconics' own content provider (from its AAR manifest) is not merged in here: init directly.
        Iconics.init(applicationContext)
        Iconics.registerFont(FontAwesome)

        // Replace every planted logging tree with the app's own and apply the log level
        val level = LogLevel.NONE
        val tree = LogTree()
        Timber.uprootAll()
        Timber.plant(tree)
        // Level NONE is applied after the tree is planted.
        Logging.levelHolder.set(level)

    }

    init {
        // This runs in the constructor, before onCreate, so getInstance works from the
        // application's own onCreate onward.
        instance = this
        INSTANCE = this
    }
}
