/*
 * Resolves a binder into a GroundOverlayDelegate: a null binder gives null, an in-process
 * implementation is returned as is, and any other binder gets a proxy.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base class for {@link GroundOverlayDelegate}.
 *
 */
public abstract class GroundOverlayDelegateStub extends RemoteStubBase implements GroundOverlayDelegate {

    /**
     * Converts an {@link android.os.IBinder} into a GroundOverlayDelegate.
     */
    public static GroundOverlayDelegate asInterface(IBinder iBinder) {
        IInterface localInterface;
        if (iBinder == null) {
            return null;
        }
        // Only a local object attached under this exact descriptor is found; a mismatch sends
        // callers to the proxy.
        localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        if (localInterface instanceof GroundOverlayDelegate) {
            return (GroundOverlayDelegate) localInterface;
        }
        return new GroundOverlayDelegateProxy(iBinder);
    }

    protected GroundOverlayDelegateStub() {
        super(null);
    }
}
