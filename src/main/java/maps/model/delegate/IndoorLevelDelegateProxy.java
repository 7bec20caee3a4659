package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy to the delegate of a remote Level in IndoorBuilding.
 *
 */
public final class IndoorLevelDelegateProxy extends RemoteProxyBase implements IndoorLevelDelegate {

    public IndoorLevelDelegateProxy(IBinder iBinder) {
        // The descriptor must match IndoorLevelDelegateStub's so that the token written on each
        // call is accepted.
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    /**
     * Gets the name of this indoor level.
     */
    @Override
    public final String getName() {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    /**
     * Gets the shortened name of this indoor level.
     */
    @Override
    public final String getShortName() {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    /**
     * Requests for the parent indoor building to set this level active.
     */
    @Override
    public final void activate() throws RemoteException {
        // The reply carries no value, but the call still goes through the remote side like the
        // others.
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken());
    }

    /**
     * Returns the index of this level in the parent {@link IndoorBuildingDelegate}.
     */
    @Override
    public final int getLevelIndex() {
        // Code 5 is used here while isSameLevel uses 4. The numbers are fixed by the remote
        // interface and must not be renumbered to follow method order.
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Returns true if this instance is equal to indoor level.
     */
    @Override
    public final boolean isSameLevel(IndoorLevelDelegate indoorLevelDelegate) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(data, indoorLevelDelegate);
        Parcel reply = transactAndReadException(4, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
