/*
 * Base activity for screens holding a view model of type T, and the listener for their dialogs'
 * buttons and lifecycle. Positive clicks are dispatched by dialog tag. The location-permission
 * dialog sends a fine-location request with four listeners, the force dialog opens this app's
 * system settings page, and the rationale dialog does nothing. Any other tag is only logged. When
 * a dialog is destroyed, its tag is passed to the view model. After creation, the view model is
 * given the fragment manager so it can show dialogs. callPhone asks for CALL_PHONE and places the
 * call only when the permission is granted.
 */
package app.island

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.dialogs.BaseDialog
import app.dialogs.GeneralDialog
import it.emis.rockingreece.view_models.BaseViewModel
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.anyPermanentlyDenied
import timber.log.Timber

abstract class BaseActivity<T : BaseViewModel> : AppCompatActivity(), BaseDialog.LifecycleListener, GeneralDialog.ButtonListener {

	/**
	 * Must be set by the subclass before any dialog is destroyed: onDialogDestroyed reads it
	 * unchecked, while onPostCreate checks isInitialized first.
	 */
	lateinit var mViewModel: T

	override fun onNegative(dialog: DialogFragment) {
		Timber.d("onNegativeClick of ${dialog.tag}")
	}

	override fun onPositive(dialog: DialogFragment) {
		// Tags are matched exactly, and the three handled tags return early, so only other tags
		// reach the log line below.
		when (dialog.tag) {
			"RATIONALE_GPS_PERMISSION_CHECK_DIALOG" -> return
			"LOCATION_PERMISSION_FORCE_DIALOG" -> {
				// calling system app detail activity to change permission
				val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				// A "package" URI carrying this app's package name makes the settings screen open
				// this app's details, where the location permission can be changed.
				intent.data = Uri.fromParts("package", packageName, null)
				startActivity(intent)
				return
			}
			"LOCATION_PERMISSION_DIALOG" -> {
				Timber.tag("LOCPERM").d("REQUESTING location permission")
				// The same result of the fine-location request is handed to all four listeners
				// added below.
				val request = permissionsBuilder(Manifest.permission.ACCESS_FINE_LOCATION).build()
				request.addListener(LocationGrantedCallback())
				request.addListener(LocationDeniedCallback())
				request.addListener(LocationRationaleCallback(this))
				request.addListener(LocationPermanentlyDeniedCallback())
				request.send()
				return
			}
		}
		Timber.d("onPositiveClick of ${dialog.tag}")
	}

	override fun onDialogDestroyed(dialog: DialogFragment) {
		dialog.tag?.let {
			mViewModel.dismissDialog(it)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
		super.onActivityResult(requestCode, resultCode, data)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// The subclass sets mViewModel in its onCreate; from here on its dialogs are shown.
		if (this::mViewModel.isInitialized) mViewModel.showDialogsIn(this, supportFragmentManager)
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
	}

	companion object {
		const val FLAG_NONE = 0
	}

	/**
	 * function that calls a certain phone number, it asks for permission first
	 * **/
	fun callPhone(phone: String)
	{
		// phone is parsed as a complete URI, so it must carry its scheme, e.g. "tel:0123".
		val request = permissionsBuilder(Manifest.permission.CALL_PHONE).build()
		request.addListener(
				object: PermissionRequest.Listener {
					override fun onPermissionsResult(result: List<PermissionStatus>) {
						if (!result.allGranted()) return
						Timber.tag("Permission").d("User ACCEPTED call phone permission request")
						val developer = Intent(
								Intent.ACTION_CALL,
								Uri.parse(phone)
						)
						startActivity(developer)
					}
				}
				)
		request.addListener(CallPhoneDeniedListener())
		request.addListener(CallPhonePermanentlyDeniedListener())
		request.send()
	}

	class CallPhoneDeniedListener : PermissionRequest.Listener
	{
		override fun onPermissionsResult(result: List<PermissionStatus>) {
			// Logs only a plain denial. When any permission is permanently denied this returns,
			// leaving that case to CallPhonePermanentlyDeniedListener, so a single result is
			// logged by at most one of the two.
			if (!result.anyDenied() || result.anyPermanentlyDenied()) return
			Timber.tag("Permission").d("User DENIED call phone permission request")
		}
	}

	class CallPhonePermanentlyDeniedListener : PermissionRequest.Listener
	{
		override fun onPermissionsResult(result: List<PermissionStatus>) {
			if (!result.anyPermanentlyDenied()) return
			Timber.tag("Permission").d("User PERMANENTLY DENIED call phone permission request")
		}
	}
}
