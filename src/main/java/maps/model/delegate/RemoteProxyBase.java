/*
 * Client half of a binder delegate, holding the remote binder and its interface descriptor.
 * Subclasses obtain a data parcel from obtainAndWriteInterfaceToken, append their arguments and
 * pass it to one of the two transact methods. Those methods always recycle the data parcel. The
 * void form also recycles its reply, while the other form hands the reply to the caller to read
 * and recycle.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client side of a delegate: writes the interface token, runs a transaction on the
 * remote binder and reads back the exception the remote side reported, if any.
 */
public abstract class RemoteProxyBase implements IInterface {
    /**
     * Also returned by asBinder, so the proxy is identified by the remote binder.
     */
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel holding the interface token; the caller appends the arguments. */
    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data (then recycles it) and returns the reply, positioned after the exception header.
     * A failed transaction surfaces as a RuntimeException, since most delegate getters declare
     * no RemoteException. The caller recycles the reply.
     */
    protected final Parcel transactAndReadException(int code, Parcel data) {
        // The reply is obtained before the try so that each failure branch can recycle it before
        // rethrowing. On success it is not recycled, because the caller still reads from it.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data (then recycles it) for a call with no result. */
    protected final void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        // Both parcels are recycled whether the call succeeds or throws, and a RemoteException
        // reaches the caller unchanged.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
