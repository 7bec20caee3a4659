/*
 * Turns a binder for a circle into a CircleDelegate, reusing an in-process implementation when the
 * binder has one and otherwise wrapping it in a proxy; concrete circle delegates subclass this
 * stub.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base class for {@link CircleDelegate}.
 *
 */
public abstract class CircleDelegateStub extends RemoteStubBase implements CircleDelegate {

    /**
     * Converts an {@link android.os.IBinder} into a CircleDelegate.
     */
    public static CircleDelegate asInterface(IBinder iBinder) {
        IInterface localInterface;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        if (localInterface instanceof CircleDelegate) {
            return (CircleDelegate) localInterface;
        }
        return new CircleDelegateProxy(iBinder);
    }

    protected CircleDelegateStub() {
        super(null);
    }
}
