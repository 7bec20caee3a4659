/*
 * Forwards indoor-building queries across a binder as numbered transactions. Each method starts a
 * request with the interface token, sends it under a fixed code from 1 to 6, reads one value from
 * the reply and recycles the reply before returning. The codes, not the method order here, must
 * match the remote side.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy to the delegate of a remote IndoorBuilding.
 *
 */
public final class IndoorBuildingDelegateProxy extends RemoteProxyBase implements IndoorBuildingDelegate {

    public IndoorBuildingDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }

    /**
     * @param indoorBuildingDelegate The {@link IndoorBuildingDelegate} to compare with.
     * @return True if this instance is equal to delegate.
     */
    @Override
    public final boolean isSameBuilding(IndoorBuildingDelegate indoorBuildingDelegate) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The compared building goes into the request as a binder, after the token and before the
        // transaction under code 5.
        ParcelUtil.writeStrongInterface(data, indoorBuildingDelegate);
        Parcel reply = transactAndReadException(5, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int getActiveLevelIndex() {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // The int is read before recycle, since a recycled parcel can be handed out again by the
        // pool.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getDefaultLevelIndex() {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getLevelsCount() {
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final List<IBinder> getLevelBinders() {
        Parcel reply = transactAndReadException(3, obtainAndWriteInterfaceToken());
        // createBinderArrayList builds a new list from the reply, and gives null if a null list
        // was written.
        ArrayList<IBinder> createBinderArrayList = reply.createBinderArrayList();
        reply.recycle();
        return createBinderArrayList;
    }

    @Override
    public final boolean isFlagSet() {
        Parcel reply = transactAndReadException(4, obtainAndWriteInterfaceToken());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
