/*
 * Checks the state the application object leaves after Robolectric starts it from the manifest.
 * The instance accessor returns that same object and the FontAwesome font is registered with
 * Iconics. Exactly one Timber tree, a LogTree, is planted, and the log level is NONE.
 */
package base

import app.main.core.logging.LogLevel
import app.main.core.logging.LogTree
import app.main.core.logging.Logging
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import it.emis.rockingreece.RockInGreeceApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @Test
    fun startRegistersFontAndPlantsLogTree() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RockInGreeceApplication)
        assertSame(app, RockInGreeceApplication.getInstance())
        assertSame(FontAwesome, Iconics.findFont(FontAwesome.mappingPrefix))
        // A count of 1 shows startup plants exactly one tree, not one per call.
        assertEquals(1, Timber.treeCount)
        assertTrue(Timber.forest().single() is LogTree)
        assertEquals(LogLevel.NONE, Logging.levelHolder.get())
    }
}
