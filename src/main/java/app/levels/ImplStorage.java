/*
 * Each thread gets its own Random through ThreadLocal, so threads draw from separate generators.
 */
package app.levels;

import java.util.Random;

/**
 * One java.util.Random per thread, made on the thread's first get().
 */
public final class ImplStorage extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
