/*
 * Checks that the home section still lists islands when the server's liked-island list is empty:
 * the test writes a copy of RigServer's data file with RIGIsole_Piace_A set to an empty array,
 * serves it from its own server on a free port, points rig.api.url at that server and then starts
 * MainActivity with the walkthrough marked done.
 */
package home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.globals.AppGlobals
import app.home.section.HomeSectionFragment
import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rigserver.RigServer
import java.io.File
import java.time.Duration

/**
 * The home section synced from a server whose islands have "adatta a" and "alla ricerca di" ratings
 * but no "piace a" one (the stand-in's data with that list empty): the islands still come.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionWithoutPiaceATest {

    @Test
    fun islandsAreShownWhenNoIslandIsLiked() {
        val data = JSONObject(File(RigServer.DATA_FILE).readText()).put("RIGIsole_Piace_A", JSONArray())
        // The temporary copy is deleted when the JVM exits.
        val file = File.createTempFile("rig-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // Port 0 lets the server take any free port; baseUrl then gives the address that the
        // property carries.
        System.setProperty("rig.api.url", RigServer.start(0, file.path).baseUrl())
        AppGlobals.sharedPrefs.value.edit().clear().putBoolean("IS_WIZARD_COMPLETE_NEW", true).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG") as HomeSectionFragment
        val islands = home.requireView().findViewById<RecyclerView>(R.id.islands_recycler_view)
        val deadline = System.currentTimeMillis() + 30_000
        // Polls until the island adapter has items or 30 s of wall-clock time pass, advancing the
        // looper 20 ms and sleeping 10 ms each round; the assertion after the loop reports the
        // timeout.
        while (islands.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("islands on the home section", islands.adapter!!.itemCount > 0)
    }
}
