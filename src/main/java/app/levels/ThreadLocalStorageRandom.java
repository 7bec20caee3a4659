/*
 * Supplies the Random kept in implStorage, casting whatever its get() returns to Random after a
 * Kotlin check that fails if that value is null.
 */
package app.levels;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalStorageRandom extends PlatformRandom {

    public final ImplStorage implStorage;

    @Override
    public Random getRandom() {
        Object stored = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(stored, "implStorage.get()");
        return (Random)stored;
    }

    public ThreadLocalStorageRandom() {
        this.implStorage = new ImplStorage();
    }
}
