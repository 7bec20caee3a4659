/*
 * Tests the dialog flow of BaseActivity and BaseFragment through host screens. A view model's
 * showDialog(dialog, tag) puts a GeneralDialog into the owning fragment manager under that tag,
 * and a repeated tag shows no second dialog. A positive click reaches the activity's onPositive,
 * and destroying the dialog clears it from the view model's dialogs. The tests idle the main
 * looper after each step, since the fragment work runs there.
 */
package base

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialogs.BodyRes
import app.dialogs.GeneralDialog
import app.base.BaseFragment
import app.island.BaseActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import it.emis.rockingreece.R
import it.emis.rockingreece.view_models.MainActivityViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** A screen on BaseActivity, as MainActivity is, that records the dialog buttons pressed. */
class DialogHostActivity : BaseActivity<MainActivityViewModel>() {
    /**
     * Tags are kept in the order the positive buttons were handled. The element type is nullable
     * because a fragment's tag can be null.
     */
    val positives = ArrayList<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the activity's views and dialogs are
        // built with the app theme.
        setTheme(R.style.RockInGreeceTheme)
        super.onCreate(savedInstanceState)
        // Assigned during onCreate, so the view model is ready once setup() returns, and the tests
        // read it from there.
        mViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }

    override fun onPositive(dialog: DialogFragment) {
        positives += dialog.tag
        // The base handling still runs after recording, which is what PermissionsTest relies on
        // for the permission dialog tags.
        super.onPositive(dialog)
    }
}

/** A screen on BaseFragment, with its own view model, as the app's sections are. */
class DialogHostFragment : BaseFragment<MainActivityViewModel>() {
    /**
     * A bare FrameLayout gives the fragment a view, so it reaches onViewCreated without a layout
     * resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Runs everything posted to the main looper, including showing and dismissing dialog
     * fragments.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun generalDialogShownThroughViewModelShowsTextsAndCallsPositiveListener() {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val vm = activity.mViewModel
        val context = activity.applicationContext

        // The first request under a tag wins. The walk_2 texts asserted below come from this
        // dialog, not from the walk_3 one.
        vm.showDialog(GeneralDialog.newInstance(R.string.walk_2_text, BodyRes.ResBody(R.string.walk_2_sub_text), android.R.string.ok), "TEST_DIALOG")
        // the same tag again while it is shown: not a second dialog
        vm.showDialog(GeneralDialog.newInstance(R.string.walk_3_text, BodyRes.ResBody(R.string.walk_3_sub_text), android.R.string.ok), "TEST_DIALOG")
        idle()

        val fragment = activity.supportFragmentManager.findFragmentByTag("TEST_DIALOG")
        assertTrue(fragment is GeneralDialog)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is GeneralDialog })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The title is compared in upper case for the default locale, so the dialog is expected to
        // show its title capitalised that way.
        assertEquals(context.getString(R.string.walk_2_text).uppercase(Locale.getDefault()),
            dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(context.getString(R.string.walk_2_sub_text), dialog.findViewById<TextView>(R.id.body)!!.text.toString())

        // Clicking the real button covers the route from dialog to activity, instead of calling
        // onPositive directly.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("TEST_DIALOG"), activity.positives)
        assertFalse(dialog.isShowing)
        // destroyed dialog: the view model forgets it (onDialogDestroyed -> dismissDialog)
        assertTrue(vm.dialogs.value!!.isEmpty())
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("TEST_DIALOG"))
    }

    @Test
    fun dialogAskedFromAnotherThreadIsShownAndDismissedByTag() {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val vm = activity.mViewModel
        // showDialog is called off the main thread, and join makes sure it has returned before the
        // main looper is idled.
        val worker = Thread {
            vm.showDialog(GeneralDialog.newInstance(R.string.walk_4_text, BodyRes.ResBody(R.string.walk_4_sub_text), android.R.string.ok), "BG_DIALOG")
        }
        worker.start(); worker.join()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("BG_DIALOG") is GeneralDialog)

        vm.dismissDialog("BG_DIALOG")
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("BG_DIALOG"))
    }

    @Test
    fun fragmentViewModelDialogForwardsButtonToActivityAndNavigateToReplacesFragment() {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val fragment = DialogHostFragment()
        // commitNow attaches the fragment at once, so its view and view model exist before the
        // next step.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val vm = fragment.getViewModel()
        assertSame(vm, fragment.viewModel)

        vm.showDialog(GeneralDialog.newInstance(R.string.walk_5_text, BodyRes.ResBody(R.string.walk_5_sub_text), android.R.string.ok), "FRAGMENT_DIALOG")
        idle()
        // A view model owned by a fragment shows the dialog in that fragment's child manager, not
        // the activity's.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("FRAGMENT_DIALOG") is GeneralDialog)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.walk_5_sub_text), dialog.findViewById<TextView>(R.id.body)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The button of a child dialog is still handled by the host activity's onPositive.
        assertEquals(listOf("FRAGMENT_DIALOG"), activity.positives)
        assertTrue(vm.dialogs.value!!.isEmpty())

        val next = DialogHostFragment()
        // navigateTo replaces the fragment in the content container and adds one back stack entry.
        fragment.navigateTo(next)
        idle()
        assertSame(next, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }
}
