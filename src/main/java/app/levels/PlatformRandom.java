/*
 * Each a() call fetches getRandom anew and returns that Random's nextInt.
 */
package app.levels;

import java.util.Random;

/**
 * A random source backed by a java.util.Random that each subclass supplies.
 */
public abstract class PlatformRandom extends h.z.c {

    public abstract Random getRandom();

    @Override
    public int a() {
        return getRandom().nextInt();
    }
}
