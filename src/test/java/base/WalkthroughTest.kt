/*
 * Checks the first-run flow under Robolectric. With empty shared preferences, MainActivity
 * launches the walkthrough activity instead of its home section. The five-page pager shows each
 * page's texts, and only the last page offers the finish button. Pressing that button stores
 * IS_WIZARD_COMPLETE_NEW and returns to a home section shown exactly once. Preferences are cleared
 * before every test so each starts as a first install. startWalkthrough keeps MainActivity's
 * controller in mainController so a test can drive it back through its lifecycle after the
 * walkthrough closes.
 */
package base

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.globals.AppGlobals
import app.home.section.HomeSectionFragment
import app.home.section.WalkItemFragment
import com.google.android.material.tabs.TabLayout
import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.R
import it.emis.rockingreece.WalkthrowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkthroughTest {

    /**
     * The main looper is paused under Robolectric, so posted work such as activity starts and
     * fragment commits runs only when this drains it; every step that posts work is followed by
     * idle().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun string(id: Int) = AppGlobals.appContext.resources.getString(id)

    @Before
    fun clearPrefs() {
        // commit() writes synchronously, unlike apply(), so the cleared state is already visible
        // when the activity under test reads the wizard flag.
        AppGlobals.sharedPrefs.value.edit().clear().commit()
    }

    /** The walkthrough pages the pager has made, by their position. */
    private fun pages(activity: WalkthrowActivity): Map<Int, WalkItemFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<WalkItemFragment>()
            .associateBy { it.requireArguments().getInt("param1") }

    /**
     * Set only by startWalkthrough; a test that never calls it must not touch this field, or the
     * lateinit access throws.
     */
    private lateinit var mainController: ActivityController<MainActivity>

    private fun startWalkthrough(): Pair<MainActivity, WalkthrowActivity> {
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        idle()
        // nextStartedActivity pops the oldest recorded start intent, so the null check that
        // follows proves no second start was queued.
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(WalkthrowActivity::class.java.name, started.component!!.className)
        // Started once only, not again by the resume that follows onCreate.
        assertNull(shadowOf(main).nextStartedActivity)
        // The walkthrough is built from the very intent MainActivity sent, so whatever that intent
        // carries reaches the activity as in a real launch.
        val walk = Robolectric.buildActivity(WalkthrowActivity::class.java, started).setup().get()
        idle()
        return main to walk
    }

    @Test
    fun firstStartShowsWalkthroughPageOneWithItsTexts() {
        val (main, walk) = startWalkthrough()
        assertNull(main.supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG"))

        val pager = walk.findViewById<ViewPager>(R.id.viewPagerWalkthrow)
        assertEquals(5, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        assertEquals(5, walk.findViewById<TabLayout>(R.id.indicator_walkthrow).tabCount)

        val page = pages(walk)[0]!!.requireView()
        assertEquals(string(R.string.walk_1_text), page.findViewById<TextView>(R.id.walk_text).text.toString())
        assertEquals(string(R.string.walk_1_sub_text), page.findViewById<TextView>(R.id.walk_sub_text).text.toString())
        assertEquals(View.GONE, page.findViewById<Button>(R.id.finish_wizard_btn).visibility)
    }

    @Test
    fun finishButtonOnlyOnPageFiveAndItLeadsHome() {
        val (main, walk) = startWalkthrough()
        val pager = walk.findViewById<ViewPager>(R.id.viewPagerWalkthrow)
        val texts = listOf(R.string.walk_1_text, R.string.walk_2_text, R.string.walk_3_text, R.string.walk_4_text, R.string.walk_5_text)
        for (position in 0..4) {
            // Setting currentItem makes the pager create that page's fragment; idle() lets the
            // transaction commit before pages() looks the page up by its param1 position.
            pager.currentItem = position
            idle()
            val page = pages(walk)[position]!!.requireView()
            assertEquals(string(texts[position]), page.findViewById<TextView>(R.id.walk_text).text.toString())
            val button = page.findViewById<Button>(R.id.finish_wizard_btn)
            // The failure message counts pages from one, so a wrong button on position 4 is
            // reported as page 5.
            assertEquals("page ${position + 1}", if (position == 4) View.VISIBLE else View.GONE, button.visibility)
        }
        // Visiting every page must not mark the wizard complete on its own; only the finish button
        // may set the flag.
        assertFalse(AppGlobals.sharedPrefs.value.getBoolean("IS_WIZARD_COMPLETE_NEW", false))

        pages(walk)[4]!!.requireView().findViewById<Button>(R.id.finish_wizard_btn).performClick()
        idle()
        assertTrue(AppGlobals.sharedPrefs.value.getBoolean("IS_WIZARD_COMPLETE_NEW", false))
        assertTrue(walk.isFinishing)

        // Back in MainActivity (the walkthrough closed over it): the home section is shown, once.
        mainController.pause().stop().restart().start().resume()
        idle()
        // Finding the tag and also counting HomeSectionFragment instances catches a second home
        // fragment added during the return trip through stop, restart and resume.
        assertTrue(main.supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG") is HomeSectionFragment)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is HomeSectionFragment })
        // No further start may be recorded, so resuming with the flag set does not relaunch the
        // walkthrough.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun laterStartGoesStraightToHome() {
        // The flag is written before the activity is built, so its onCreate already sees a
        // completed wizard.
        AppGlobals.sharedPrefs.value.edit().putBoolean("IS_WIZARD_COMPLETE_NEW", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(main.supportFragmentManager.findFragmentByTag("HOME_SECTION_FRAG") is HomeSectionFragment)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is HomeSectionFragment })
    }
}
