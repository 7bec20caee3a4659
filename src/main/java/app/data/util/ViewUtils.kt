/*
 * Both helpers are static for Java callers through JvmStatic; getString reads through
 * RockInGreeceApplication.getAppContext(), so it needs no view or activity.
 */
package app.data.util

import android.view.View
import androidx.annotation.StringRes
import it.emis.rockingreece.RockInGreeceApplication

/**
 * Small view helpers of the home screen: app strings by id and hiding a view.
 */
object ViewUtils {

    /** The application's string with [id]. */
    @JvmStatic
    fun getString(@StringRes id: Int): String = RockInGreeceApplication.getAppContext().getString(id)

    /** Hides [view] (GONE), so it takes no room in the layout. */
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }
}
