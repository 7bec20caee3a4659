/*
 * Checks the offline path of the home section: setUp points rig.api.url at a host that cannot
 * resolve and marks the walkthrough done, then the test starts MainActivity and polls the home
 * fragment's child fragments until the NETWORK_ERROR_OFFLINE dialog appears. It then checks that
 * this is the only dialog the view model holds and that the dialog's title shows the expected
 * text.
 */
package network

import android.os.Looper
import android.widget.TextView
import app.dialogs.GeneralDialog
import app.globals.AppGlobals
import app.home.section.HomeSectionFragment
import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app started with no network, as on a device offline: the API host name does not resolve
 * (rig.invalid is a reserved name that never does), so the home section's sync shows the offline dialog.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {

    @Before
    fun setUp() {
        System.setProperty("rig.api.url", "http://rig.invalid/api/")
        AppGlobals.sharedPrefs.value.edit().clear().putBoolean("IS_WIZARD_COMPLETE_NEW", true).commit()
    }

    @Test
    fun anUnresolvableHostShowsTheOfflineDialogOnTheHomeSection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG") as HomeSectionFragment
        // A 10 s wall-clock limit; each round advances the looper 20 ms and sleeps 10 ms so the
        // failing lookup on a background thread can finish and post the dialog.
        val deadline = System.currentTimeMillis() + 10_000
        var dialog: GeneralDialog? = null
        while (dialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            dialog = home.childFragmentManager.findFragmentByTag("NETWORK_ERROR_OFFLINE") as GeneralDialog?
            Thread.sleep(10)
        }
        assertTrue("the offline dialog within 10 s", dialog != null)
        // Exactly one key: the failed lookup must not also add a server error dialog.
        assertEquals(listOf("NETWORK_ERROR_OFFLINE"), home.viewModel.dialogs.value!!.keys.toList())
        assertEquals("NESSUNA CONNESSIONE", dialog!!.requireDialog().findViewById<TextView>(R.id.title).text.toString())
    }
}
