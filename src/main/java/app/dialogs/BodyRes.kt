/*
 * Serializable dialog body, given either as a string resource id or as literal text.
 */
package app.dialogs

import android.annotation.SuppressLint
import java.io.Serializable

sealed class BodyRes : Serializable {

    @SuppressLint("ParcelCreator")
    class ResBody(val resId: Int) : BodyRes()

    @SuppressLint("ParcelCreator")
    class TextBody : BodyRes() {
        lateinit var text: String
    }
}
