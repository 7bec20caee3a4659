package delegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * thisRef is never read, so one instance behaves the same for any owner, including a null one.
 */
public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V>{

    /**
     * Public field: assigning it directly bypasses beforeChange, so no veto is applied.
     */
    public V value;

    /** Quando ovviamente qualcosa di vuole settare e' utilizzare*/
    @Override
    public void setValue(final Object thisRef, final KProperty<?> property, final V newValue) {
        Intrinsics.checkNotNullParameter(property,"property");

        V oldValue = this.value;
        // A false result leaves value untouched and the call returns silently.
        if (!beforeChange(property, oldValue, newValue)) {
            return;
        }

        value = newValue;
        // after-change step: nothing to do beyond the parameter check
        Intrinsics.checkNotNullParameter(property,"property");
    }

    /** "{@code value:}" la chiamata del costruttore che altro non fa che ad assegnare l'{@code initialValue} alla variabile interna che vuole gestire*/
    public ObservableProperty(final V initialValue){
        super();
        // The initial value is stored without consulting beforeChange.
        value = initialValue;
    }

    @Override
    public V getValue(final Object thisRef, final KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property,"property");
        return value;
    }

    /** Handler invocato prima l'assegnamento di valore: value = newValue */
    public boolean beforeChange(final KProperty<?> property, final V oldValue, final V newValue){
        Intrinsics.checkNotNullParameter(property,"property");
        // The default accepts every change; subclasses override this to reject assignments.
        return true;
    }

}
