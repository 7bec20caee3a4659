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
import l.r.v.c
import m.d.a.b.b
import timber.log.Timber

abstract class BaseActivity<T : BaseViewModel> : AppCompatActivity(), BaseDialog.LifecycleListener, GeneralDialog.ButtonListener {

	lateinit var mViewModel: T

	override fun onNegative(dialog: DialogFragment) {
		Timber.d.a("onNegativeClick of ${dialog.tag}")
	}

	override fun onPositive(dialog: DialogFragment) {
		// The dialog tag selects the action; handled tags return early, so only unrecognised tags
		// reach the log line below.
		when (dialog.tag) {
			"RATIONALE_GPS_PERMISSION_CHECK_DIALOG" -> return
			"LOCATION_PERMISSION_FORCE_DIALOG" -> {
				// calling system app detail activity to change permission
				val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				// The settings screen is started in its own task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				// A "package" URI built from packageName points the details screen at this app's
				// own settings.
				intent.data = Uri.fromParts("package", packageName, null)
				startActivity(intent)
				return
			}
			"LOCATION_PERMISSION_DIALOG" -> {
				Timber.tag("LOCPERM").a("REQUESTING location permission")
				// All four callbacks are attached before request.c() is called.
				val request = c.q(this, *listOf(Manifest.permission.ACCESS_FINE_LOCATION).toTypedArray()).a()
				request.i(PermissionGrantedCallback())
				request.d(PermissionDeniedCallback())
				request.e(PermissionRationaleCallback(this))
				request.a(PermissionPermanentlyDeniedCallback())
				request.c()
				return
			}
		}
		Timber.d.a("onPositiveClick of ${dialog.tag}")
	}

	override fun onDialogDestroyed(dialog: DialogFragment) {
		dialog.tag?.let {
			// mViewModel is lateinit, so a subclass must assign it before any dialog is destroyed
			// or this throws UninitializedPropertyAccessException.
			mViewModel.dismissDialog(it)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
		super.onActivityResult(requestCode, resultCode, data)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		supportActionBar?.c(true)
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
		val request = c.q(this, *listOf(Manifest.permission.CALL_PHONE).toTypedArray()).a()
		request.i(
				object: b.a {
					override fun a(permissions: Array<String>) {
						Timber.tag("Permission").a("User ACCEPTED call phone permission request")
						// The phone string is parsed as given, so callers must pass a full "tel:"
						// URI for ACTION_CALL.
						val developer = Intent(
								Intent.ACTION_CALL,
								Uri.parse(phone)
						)
						// The call is only placed from the granted callback, never before the
						// permission is held.
						startActivity(developer)
					}
				}
				)
		request.d(CallPhoneDeniedListener())
		request.a(CallPhonePermanentlyDeniedListener())
		request.c()
	}

	class CallPhoneDeniedListener : b.b_2
	{
		override fun a(permissions: Array<String>) {
			Timber.tag("Permission").a("User DENIED call phone permission request")
		}
	}

	class CallPhonePermanentlyDeniedListener : b.c
	{
		override fun a(permissions: Array<String>) {
			Timber.tag("Permission").a("User PERMANENTLY DENIED call phone permission request")
		}
	}
}
