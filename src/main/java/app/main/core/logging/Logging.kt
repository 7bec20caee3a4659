/*
 * An AtomicReference, so a level set on one thread is seen by LogTree's reads on other threads.
 */
package app.main.core.logging

import java.util.concurrent.atomic.AtomicReference

/**
 * The app's logging settings: [levelHolder] holds the level [LogTree] applies (DEBUG until the
 * application sets its own).
 */
object Logging {
    val levelHolder = AtomicReference(LogLevel.DEBUG)
}
