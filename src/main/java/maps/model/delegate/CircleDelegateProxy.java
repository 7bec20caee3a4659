/*
 * Drives a map circle that lives in another process through Binder calls. Every method writes the
 * interface token into a fresh Parcel and adds its argument, if any. It then sends a transaction
 * whose number selects the remote operation. Setters use the void helper; getters read one value
 * back from the reply and recycle it. The private readFloat, readInt and readFlag helpers serve
 * getters that take no argument, so those call sites differ only in the transaction number.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * Binder proxy to the delegate of a remote Circle. Transaction codes follow the remote interface.
 */
public final class CircleDelegateProxy extends RemoteProxyBase implements CircleDelegate {

    /**
     * The descriptor is the interface token written at the start of every request, and it must
     * match the interface the remote object checks, character for character.
     */
    public CircleDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    /**
     * The value is read before the reply is recycled, and recycling happens before returning, so
     * each call hands its Parcel back exactly once.
     */
    private float readFloat(int code) {
        Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    private int readInt(int code) {
        Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private boolean readFlag(int code) {
        Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
        boolean value = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return value;
    }

    @Override
    public void remove() throws RemoteException {
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public String getId() {
        // A string is read the same way the helpers read numbers; readString gives null if the
        // remote side wrote a null string.
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public void setCenter(LatLng displayPoint) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // LatLng is written through ParcelUtil, and getCenter reads it back with the matching
        // ParcelUtil reader.
        ParcelUtil.writeLatLng(data, displayPoint);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public LatLng getCenter() {
        Parcel reply = transactAndReadException(4, obtainAndWriteInterfaceToken());
        LatLng center = ParcelUtil.readLatLng(reply);
        reply.recycle();
        return center;
    }

    @Override
    public void setRadius(double radius) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeDouble(radius);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public double getRadius() {
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        double radius = reply.readDouble();
        reply.recycle();
        return radius;
    }

    @Override
    public void setStrokeWidth(float width) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(width);
        transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public float getStrokeWidth() {
        return readFloat(8);
    }

    @Override
    public void setStrokeColor(int color) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(color);
        transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public int getStrokeColor() {
        return readInt(10);
    }

    @Override
    public void setFillColor(int color) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(color);
        transactAndReadExceptionReturnVoid(11, data);
    }

    @Override
    public int getFillColor() {
        return readInt(12);
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(zIndex);
        transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public float getZIndex() {
        return readFloat(14);
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Booleans go through ParcelUtil in both directions, so the written and read encodings
        // match those used by readFlag.
        ParcelUtil.writeBoolean(data, visible);
        transactAndReadExceptionReturnVoid(15, data);
    }

    @Override
    public boolean isVisible() {
        return readFlag(16);
    }

    @Override
    public boolean isSameCircle(CircleDelegate other) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The other delegate is written as a binder interface reference rather than as values, and
        // the reply carries a single boolean.
        ParcelUtil.writeStrongInterface(data, other);
        Parcel reply = transactAndReadException(17, data);
        boolean result = ParcelUtil.readBoolean(reply);
        // This request carries data, so readFlag cannot be used; the reply is read and recycled
        // inline.
        reply.recycle();
        return result;
    }

    @Override
    public int getHashCode() {
        // The number comes from the remote object, not from this proxy's own hashCode.
        return readInt(18);
    }

    @Override
    public void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeBoolean(data, clickable);
        transactAndReadExceptionReturnVoid(19, data);
    }

    @Override
    public boolean isClickable() {
        return readFlag(20);
    }

    @Override
    public void setStrokePattern(List<PatternItem> strokePattern) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writePatternItems(data, strokePattern);
        transactAndReadExceptionReturnVoid(21, data);
    }

    @Override
    public List<PatternItem> getStrokePattern() {
        Parcel reply = transactAndReadException(22, obtainAndWriteInterfaceToken());
        List<PatternItem> pattern = ParcelUtil.readPatternItems(reply);
        reply.recycle();
        return pattern;
    }

    @Override
    public void setWrappedObject(IObjectWrapper wrappedObject) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The wrapper object is written as a binder interface reference, and getTag reads one back
        // from the reply.
        ParcelUtil.writeStrongInterface(data, wrappedObject);
        transactAndReadExceptionReturnVoid(23, data);
    }

    @Override
    public IObjectWrapper getTag() {
        Parcel reply = transactAndReadException(24, obtainAndWriteInterfaceToken());
        IObjectWrapper tag = ParcelUtil.readObjectWrapper(reply);
        reply.recycle();
        return tag;
    }
}
