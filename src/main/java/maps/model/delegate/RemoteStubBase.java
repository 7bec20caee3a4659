/*
 * Service half of a delegate: a Binder whose asBinder returns itself. When given a descriptor, it
 * attaches itself, so that queryLocalInterface in this process returns the object directly.
 */
package maps.model.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the local (service) side of a delegate: a Binder that is its own interface. A null
 * descriptor attaches nothing, so queryLocalInterface finds no local object for it.
 */
public abstract class RemoteStubBase extends Binder implements IInterface {

    protected RemoteStubBase(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
