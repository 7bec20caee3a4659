/*
 * Reads the current level on every log call, so a level change applies to the next message without
 * planting the tree again.
 */
package app.main.core.logging

import timber.log.Timber

/**
 * The app's Timber tree: Android's log with the calling class as default tag, writing only the
 * messages at or above the level in [Logging.levelHolder].
 */
class LogTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean =
        priority >= Logging.levelHolder.get().priority
}
