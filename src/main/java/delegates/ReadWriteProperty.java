/*
 * Read and write hooks keyed by an owner object and a Kotlin property.
 */
package delegates;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> {
    void setValue(T thisRef, KProperty<?> property, V value);
    Object getValue(T thisRef, KProperty<?> property);
}
