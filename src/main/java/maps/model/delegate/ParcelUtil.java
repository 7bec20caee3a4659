/*
 * Encodes and decodes the values that the delegate proxies put into parcels, and decodes them
 * again. Writers and readers come in pairs that must stay symmetric, because a parcel has no field
 * names and is read back strictly in the order it was written. LatLng and LatLngBounds use a
 * leading int presence flag. A pattern list uses its size, with -1 meaning null. Interfaces travel
 * as strong binders.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the values the delegates pass across a binder. Nullable values are preceded by
 * a presence flag (1 present, 0 null).
 */
final class ParcelUtil {
    /**
     * The descriptor used to ask a received binder for an object attached in this process.
     */
    private static final String OBJECT_WRAPPER_DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private ParcelUtil() {
    }

    /**
     * Null is written as a null binder, so the reader gets null back.
     */
    static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Writes a flag and then two doubles. For example, 37.9 and 23.7 are written as 1, 37.9, 23.7,
     * and null is written as just 0.
     */
    static void writeLatLng(Parcel parcel, LatLng latLng) {
        if (latLng == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(latLng.latitude);
        parcel.writeDouble(latLng.longitude);
    }

    static LatLng readLatLng(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        double latitude = parcel.readDouble();
        double longitude = parcel.readDouble();
        return new LatLng(latitude, longitude);
    }

    /**
     * A present bounds value takes seven slots: 1, 1, sw lat, sw lng, 1, ne lat, ne lng.
     */
    static void writeLatLngBounds(Parcel parcel, LatLngBounds bounds) {
        if (bounds == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        writeLatLng(parcel, bounds.southwest);
        writeLatLng(parcel, bounds.northeast);
    }

    static LatLngBounds readLatLngBounds(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        LatLng southwest = readLatLng(parcel);
        LatLng northeast = readLatLng(parcel);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Null is written as -1 so that it differs from an empty list, which is written as 0. Each
     * item always takes three slots, type, flag and float, so two items with lengths 10 and none
     * become 2, type, 1, 10f, type, 0, 0f.
     */
    static void writePatternItems(Parcel parcel, List<PatternItem> items) {
        if (items == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(items.size());
        for (PatternItem item : items) {
            parcel.writeInt(item.getType());
            Float length = item.getLength();
            parcel.writeInt(length == null ? 0 : 1);
            parcel.writeFloat(length == null ? 0f : length);
        }
    }

    /**
     * Any negative size reads as null. The float is always consumed, even when the flag says there
     * is no length, to stay aligned with the writer.
     */
    static List<PatternItem> readPatternItems(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        List<PatternItem> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            int type = parcel.readInt();
            boolean hasLength = parcel.readInt() != 0;
            float length = parcel.readFloat();
            items.add(new PatternItem(type, hasLength ? length : null));
        }
        return items;
    }

    static IObjectWrapper readObjectWrapper(Parcel parcel) {
        final IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(OBJECT_WRAPPER_DESCRIPTOR);
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        return () -> binder;
    }
}
