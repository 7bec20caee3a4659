/*
 * Tests the actions taken by BaseActivity.onPositive for the location permission dialog tags, and
 * the callPhone path. Each test runs with logging raised to VERBOSE so that the permission
 * messages reach ShadowLog, where logged reads them by tag. The level is reset to NONE afterwards.
 * Permissions are granted on the application before the activity is built.
 */
package base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.dialogs.BodyRes
import app.dialogs.GeneralDialog
import app.main.core.logging.LogLevel
import app.main.core.logging.Logging
import it.emis.rockingreece.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun logAll() {
        // Raised before each test so that the app's logging is not filtered out. Clearing drops
        // lines left over from activity setup in earlier tests.
        Logging.levelHolder.set(LogLevel.VERBOSE)
        ShadowLog.clear()
    }

    /**
     * Restores NONE, the level ApplicationTest expects after start.
     */
    @After
    fun logNone() = Logging.levelHolder.set(LogLevel.NONE)

    /**
     * Returns only the message texts, in the order they were logged.
     */
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun dialog(): GeneralDialog =
        GeneralDialog.newInstance(R.string.walk_1_text, BodyRes.ResBody(R.string.walk_1_sub_text), android.R.string.ok)

    @Test
    fun forceDialogOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val d = dialog()
        activity.mViewModel.showDialog(d, "LOCATION_PERMISSION_FORCE_DIALOG")
        idle()
        // onPositive is called directly with the shown dialog, so its tag picks the action. This
        // tag opens the app details settings for this package in a new task.
        activity.onPositive(d)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), started.data)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun locationDialogRequestsThePermissionAndReportsGranted() {
        // Granted in advance, so the permission request completes as accepted and logs both lines
        // in order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val d = dialog()
        activity.mViewModel.showDialog(d, "LOCATION_PERMISSION_DIALOG")
        idle()
        activity.onPositive(d)
        idle()
        val log = logged("LOCPERM")
        assertEquals(listOf("REQUESTING location permission", "User ACCEPTED location permission request"), log)
    }

    @Test
    fun callPhoneWithPermissionPlacesTheCall() {
        // With the permission already granted, the call intent starts directly and only the
        // accepted line is logged under "Permission".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        activity.callPhone("tel:+3022890123")
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, started.action)
        assertEquals(Uri.parse("tel:+3022890123"), started.data)
        assertEquals(listOf("User ACCEPTED call phone permission request"), logged("Permission"))
    }
}
