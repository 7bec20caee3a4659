/*
 * Lets Java call Kotlin's Result check: a failure result throws its exception, and any other value
 * returns normally.
 */
package app.data.common.util;

import kotlin.ResultKt;

/**
 * Result helper of the coroutine bodies in app.ui.tasks: rethrows the failure a coroutine was
 * resumed with, if any.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
