/*
 * Supplies ThreadLocalRandom.current() as its Random, so each calling thread gets that thread's
 * own generator, after a Kotlin non-null check on the value.
 */
package random.jdk;

import app.levels.PlatformRandom;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class CurrentThreadRandom extends PlatformRandom {

    @Override
    @org.jetbrains.annotations.NotNull
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
        return random;
    }
}
