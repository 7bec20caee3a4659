/*
 * Turns a string resource id into text through the application context, so callers need no Context
 * of their own; with no arguments it calls the plain getString, without formatting.
 */
package app.utils

import it.emis.rockingreece.RockInGreeceApplication

/**
 * The string resource with this id from the application's resources, its format placeholders
 * filled with [formatArgs] when there are any.
 */
fun Int.toResString(vararg formatArgs: Any): String {
    val resources = RockInGreeceApplication.getAppContext().resources
    return if (formatArgs.isEmpty()) resources.getString(this) else resources.getString(this, *formatArgs)
}
