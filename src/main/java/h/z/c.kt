/*
 * Abstract Int source whose Default subclass forwards every call to the companion's shared
 * instance a.
 */
package h.z

abstract class c(){
    abstract fun a():Int

    class Default: c() {
        override fun a(): Int {
            return Companion.a.a()
        }
    }

    companion object {
        @JvmField
        val b = Default()

        @JvmField
        val a: c = random.jdk.CurrentThreadRandom()
    }
}
