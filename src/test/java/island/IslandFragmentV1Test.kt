/*
 * Exercises IslandFragment, the older island screen, by placing it in MainActivity's section
 * container after IslandServer.sync has filled the store from island-data.json. open turns the
 * walkthrough flag off so no home section sync overwrites those islands, clears the activities
 * started during launch, then commits the fragment and waits for its view. Each test waits for
 * text the island's data sets before checking the contact buttons, the cost eyes or the
 * description panel opened from the eye button. Started intents are read from the activity's
 * shadow, which records them in order instead of launching them.
 */
package island

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.globals.AppGlobals
import app.home.section.IslandFabDetailFragment
import app.island.IslandFragment
import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The island screen v1 (app.island.IslandFragment) in MainActivity, where its code expects to sit,
 * started with IslandFragment.newInstance(id) in R.id.section_container.
 */
@RunWith(RobolectricTestRunner::class)
class IslandFragmentV1Test {

    @Before
    fun sync() = IslandServer.sync()

    private fun open(islandId: Long): Pair<MainActivity, IslandFragment> {
        // Walkthrough not done: MainActivity only starts WalkthrowActivity and shows no home section,
        // whose own sync (with the home's filters) would replace the islands under this test.
        AppGlobals.sharedPrefs.value.edit().putBoolean("IS_WIZARD_COMPLETE_NEW", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops what MainActivity started during setup, so nextStartedActivity in the tests
        // returns only what the buttons start.
        shadowOf(activity).clearNextStartedActivities()
        val fragment = IslandFragment.newInstance(islandId)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.section_container, fragment)
            .addToBackStack(null)
            .commit()
        // The transaction commits asynchronously; the looper is pumped until the fragment has a
        // view.
        idleUntil("island v1 view") { fragment.view != null }
        return activity to fragment
    }

    private fun IslandFragment.button(id: Int) = requireView().findViewById<Button>(id)

    @Test
    fun contactButtonsShowOnlyForPresentContactsAndStartTheirIntents() {
        val (activity, fragment) = open(1L)
        // Waiting for the contact name makes sure the contacts were bound before the buttons'
        // visibility is read.
        idleUntil("contacts") {
            fragment.requireView().findViewById<TextView>(R.id.contact_name).text.toString() == "Ufficio turistico di Naxos"
        }
        listOf(R.id.contact_button_1, R.id.contact_button_2, R.id.contact_button_3).forEach {
            assertEquals(View.VISIBLE, fragment.button(it).visibility)
        }
        val shadow = shadowOf(activity)
        val app = shadowOf(activity.application)

        // phone, no permission yet: the permission is asked and the call placed once it is granted
        app.denyPermissions(Manifest.permission.CALL_PHONE)
        fragment.button(R.id.contact_button_1).performClick()
        idleUntil("permission request") { shadow.lastRequestedPermission != null }
        // the only thing started so far is the system's permission dialog
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.nextStartedActivity.action)
        assertNull(shadow.peekNextStartedActivity())
        val request = shadow.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        // The result is handed to the activity by hand, with the recorded request code and
        // permissions, as the system would after the dialog; the call intent is expected only
        // after this.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        idleUntil("call intent") { shadow.peekNextStartedActivity() != null }
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CALL, it.action)
            assertEquals(Uri.parse("tel:+3022850001"), it.data)
        }

        // phone with the permission held: the call starts directly
        fragment.button(R.id.contact_button_1).performClick()
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CALL, it.action)
            assertEquals(Uri.parse("tel:+3022850001"), it.data)
        }

        fragment.button(R.id.contact_button_2).performClick()
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(Uri.parse("mailto:info@naxos.example"), it.data)
            // The address must also be in EXTRA_EMAIL, not only in the mailto data.
            assertArrayEquals(arrayOf("info@naxos.example"), it.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }

        fragment.button(R.id.contact_button_3).performClick()
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=3022850001"), it.data)
        }
    }

    @Test
    fun onlyTheMailButtonForAnIslandWithOnlyAMail() {
        // Island 2's contacts hold only a mail address, so only the second button may be visible.
        val (_, fragment) = open(2L)
        idleUntil("contacts") {
            fragment.requireView().findViewById<TextView>(R.id.contact_name).text.toString() == "Info Mykonos"
        }
        assertEquals(View.GONE, fragment.button(R.id.contact_button_1).visibility)
        assertEquals(View.VISIBLE, fragment.button(R.id.contact_button_2).visibility)
        assertEquals(View.GONE, fragment.button(R.id.contact_button_3).visibility)
    }

    @Test
    fun anIslandWithoutACostLightsNoEyeAndSaysNoneOfFour() {
        val (_, fragment) = open(2L)
        val budget = fragment.requireView().findViewById<TextView>(R.id.budget_bottom_text)
        idleUntil("cost") { budget.text.isNotEmpty() }
        // With no cost the label reads 0 / 4 and none of the four eyes is activated.
        assertEquals("0 / 4", budget.text.toString())
        assertEquals(
            listOf(false, false, false, false),
            listOf(R.id.eye_1, R.id.eye_2, R.id.eye_3, R.id.eye_4).map { fragment.button(it).isActivated }
        )
    }

    @Test
    fun eyeButtonShowsTheIslandsDescriptions() {
        val (activity, fragment) = open(1L)
        idleUntil("island loaded") {
            fragment.requireView().findViewById<TextView>(R.id.textview_massima).text.toString() == "Naxos, un'isola da vivere"
        }
        fragment.requireView().findViewById<View>(R.id.eye_fab).performClick()
        idleUntil("fab detail") {
            activity.supportFragmentManager.fragments.any { it is IslandFabDetailFragment && it.view != null }
        }
        val detail = activity.supportFragmentManager.fragments.first { it is IslandFabDetailFragment }
        val text = detail.requireView().findViewById<TextView>(R.id.fab_description_content)
        // Only the start of the description is matched.
        idleUntil("description") { text.text.toString().startsWith("La più grande delle Cicladi") }
        val rv = detail.requireView().findViewById<RecyclerView>(R.id.descrizioni_rv)
        // each description twice: its photo, then its title and text
        idleUntil("descriptions") { rv.adapter?.itemCount == 4 }
        assertNotNull(rv.adapter)
    }
}
