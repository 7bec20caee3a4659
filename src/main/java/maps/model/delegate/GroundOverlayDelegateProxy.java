/*
 * Forwards each ground overlay delegate call to a remote binder as a numbered transaction. Every
 * call starts a parcel with the interface token through RemoteProxyBase and appends its arguments
 * in the encodings of ParcelUtil. It then runs the transaction, and a getter reads its value from
 * the reply and recycles it. The private helpers cover the repeated shapes: a single float, a
 * single flag or a single object wrapper sent, or a float or flag read back. Setters let
 * RemoteException through, while getters get transaction failures as RuntimeException from
 * transactAndReadException.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Binder proxy to the delegate of a remote GroundOverlay. Transaction codes follow the remote
 * interface.
 */
public final class GroundOverlayDelegateProxy extends RemoteProxyBase implements GroundOverlayDelegate {

    /**
     * The descriptor passed up here is written ahead of every call's arguments as the interface
     * token, so the remote side must check against this exact string.
     */
    public GroundOverlayDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    /**
     * Reads the reply after its exception header, copies the float out and recycles the reply
     * before returning, so no parcel outlives the call.
     */
    private float readFloat(int code) {
        Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    /**
     * A flag travels as an int, and any non-zero value reads as true.
     */
    private boolean readFlag(int code) {
        Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
        boolean value = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return value;
    }

    /**
     * transactAndReadExceptionReturnVoid recycles the data parcel, so it must not be touched after
     * this call returns.
     */
    private void sendFloat(int code, float value) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(value);
        transactAndReadExceptionReturnVoid(code, data);
    }

    private void sendFlag(int code, boolean value) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeBoolean(data, value);
        transactAndReadExceptionReturnVoid(code, data);
    }

    /**
     * A null wrapper is sent as a null binder rather than failing.
     */
    private void sendWrapper(int code, IObjectWrapper value) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(data, value);
        transactAndReadExceptionReturnVoid(code, data);
    }

    @Override
    public void remove() throws RemoteException {
        // Code 1 carries only the interface token.
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public String getId() {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        // The id is read as written by the remote side and may be null if it wrote null.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public void setPosition(LatLng loc) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // A null position is written as the single presence flag 0, with no coordinates.
        ParcelUtil.writeLatLng(data, loc);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public LatLng getPosition() {
        Parcel reply = transactAndReadException(4, obtainAndWriteInterfaceToken());
        // Returns null when the reply's presence flag is 0.
        LatLng position = ParcelUtil.readLatLng(reply);
        reply.recycle();
        return position;
    }

    @Override
    public void setDimensions(float width) throws RemoteException {
        sendFloat(5, width);
    }

    @Override
    public void setDimensions(float width, float height) throws RemoteException {
        // Width is written before height, and the remote side must read them in that order.
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(width);
        data.writeFloat(height);
        transactAndReadExceptionReturnVoid(6, data);
    }

    @Override
    public float getWidth() {
        return readFloat(7);
    }

    @Override
    public float getHeight() {
        return readFloat(8);
    }

    @Override
    public void setPositionFromBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Bounds go out as a presence flag followed by two nested LatLng values, southwest then
        // northeast, each with its own flag.
        ParcelUtil.writeLatLngBounds(data, latLngBounds);
        transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public LatLngBounds getBounds() {
        Parcel reply = transactAndReadException(10, obtainAndWriteInterfaceToken());
        LatLngBounds bounds = ParcelUtil.readLatLngBounds(reply);
        reply.recycle();
        return bounds;
    }

    @Override
    public void setBearing(float bearing) throws RemoteException {
        sendFloat(11, bearing);
    }

    @Override
    public float getBearing() {
        return readFloat(12);
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        sendFloat(13, zIndex);
    }

    @Override
    public float getZIndex() {
        return readFloat(14);
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        sendFlag(15, visible);
    }

    @Override
    public boolean isVisible() {
        return readFlag(16);
    }

    @Override
    public void setTransparency(float transparency) throws RemoteException {
        sendFloat(17, transparency);
    }

    @Override
    public float getTransparency() {
        return readFloat(18);
    }

    @Override
    public boolean isSameOverlay(GroundOverlayDelegate other) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The other delegate goes out as its binder for the remote side to compare, and null is
        // sent as a null binder.
        ParcelUtil.writeStrongInterface(data, other);
        Parcel reply = transactAndReadException(19, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public int getHashCode() {
        Parcel reply = transactAndReadException(20, obtainAndWriteInterfaceToken());
        int hash = reply.readInt();
        reply.recycle();
        return hash;
    }

    @Override
    public void setImage(IObjectWrapper image) throws RemoteException {
        // setImage and setImageWrapper use the same wrapper encoding and differ only in their
        // codes, 21 and 24.
        sendWrapper(21, image);
    }

    @Override
    public void setClickable(boolean clickable) throws RemoteException {
        sendFlag(22, clickable);
    }

    @Override
    public boolean isClickable() {
        return readFlag(23);
    }

    @Override
    public void setImageWrapper(IObjectWrapper image) throws RemoteException {
        sendWrapper(24, image);
    }

    @Override
    public IObjectWrapper getImage() {
        Parcel reply = transactAndReadException(25, obtainAndWriteInterfaceToken());
        // When the binder belongs to this process, the local IObjectWrapper comes back itself.
        // Otherwise it comes back as a wrapper whose asBinder returns the received binder.
        IObjectWrapper image = ParcelUtil.readObjectWrapper(reply);
        reply.recycle();
        return image;
    }
}
