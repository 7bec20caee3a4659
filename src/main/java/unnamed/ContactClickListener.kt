/*
 * Turns a tap into one outgoing contact action, picked by the action code fixed at construction: a
 * phone call, an e-mail draft, or a chat link opened in a viewer. The fragment must be an
 * IslandFragment and the value a String. Both are cast on every click, so other types fail with a
 * cast exception. Each branch builds an Intent and starts it through the fragment's activity. The
 * one exception is a call without permission, which is handed to MainActivity.
 */
package unnamed

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import app.island.IslandFragment
import com.fondesa.kpermissions.extension.isPermissionGranted
import timber.log.Timber

import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.RockInGreeceApplication

// action: 0 = phone call, 1 = e-mail, 2 = WhatsApp chat; value is the contact address or number
class ContactClickListener(val action: Int, val fragment: Any, val value: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any code other than 0, 1 or 2 throws NullPointerException on click.
        when (action) {
            0 -> {
                    // The cast happens before the permission check, so a fragment whose activity
                    // is not MainActivity fails even when the call could be placed directly.
                    val mainActivity = (fragment as IslandFragment).getActivity() as MainActivity
                    if (RockInGreeceApplication.getAppContext().isPermissionGranted(Manifest.permission.CALL_PHONE)
                    ) {
                        // ACTION_CALL dials without user confirmation and needs CALL_PHONE, hence
                        // the check; a value of "123" gives "tel:123".
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + value as String))
                        fragment.getActivity()?.startActivity(intent)

                    } else {
                        // Without the permission the activity asks for it and places the call itself
                        mainActivity.callPhone("tel:" + value as String)

                    }
            }
            1 -> {
                // Only ActivityNotFoundException, thrown when no app handles the mailto intent, is
                // caught and logged, and the click then does nothing.
                try {
                    val email = Intent(Intent.ACTION_SENDTO)
                    email.setType("text/plain")
                    // ACTION_SENDTO is only answered for a mailto: address (setting it clears the type above)
                    email.data = Uri.parse("mailto:" + value as String)
                    // Recipients go in as a one-element array holding the same address.
                    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(value as String))
                    email.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                    email.putExtra(Intent.EXTRA_TEXT, "I'm email body.")
                    (fragment as IslandFragment).getActivity()?.startActivity(email)
                } catch (e: ActivityNotFoundException) {
                    Timber.d("ActivityNotFoundException opening mail app")
                }
            }
            2 -> {
                val url = "https://api.whatsapp.com/send?phone=" + value as String
                val intent = Intent(Intent.ACTION_VIEW)
                // Nothing is caught here, so if no app opens the URL the exception leaves onClick.
                intent.data = Uri.parse(url)
                (fragment as IslandFragment).getActivity()?.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
