package app.data.utils

import android.view.View
import app.storage.dao.AdattaDao

/** Hides the view (GONE); the service detail imports the helpers of app.utils under this package. */
fun hide(view: View) = app.utils.hide(view)

/** Shows the view (VISIBLE). */
fun show(view: View) = app.utils.show(view)

/** The text as Base64 (UTF-8) through AdattaDao.ViewUtils; null gives the encoding of an empty text. */
fun encodeBase64(text: String?): String = with(AdattaDao.ViewUtils) { text.toBase64() }
