package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base class for {@link IndoorBuildingDelegate}.
 *
 */
public abstract class IndoorBuildingDelegateStub extends RemoteStubBase implements IndoorBuildingDelegate {

    /**
     * Converts an {@link android.os.IBinder} into a Delegate for a remote IndoorBuilding.
     */
    public static IndoorBuildingDelegate asInterface(IBinder iBinder) {
        IInterface localInterface;
        if (iBinder == null) {
            return null;
        }
        localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
        if (localInterface instanceof IndoorBuildingDelegate) {
            return (IndoorBuildingDelegate) localInterface;
        }
        return new IndoorBuildingDelegateProxy(iBinder);
    }

    protected IndoorBuildingDelegateStub() {
        super(null);
    }
}
