/*
 * Each level carries its android.util.Log priority; the Int.MAX_VALUE of NONE is above every real
 * priority.
 */
package app.main.core.logging

import android.util.Log

/**
 * The lowest priority the app's log tree writes; NONE writes nothing.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT),
    NONE(Int.MAX_VALUE)
}
