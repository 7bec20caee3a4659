/*
 * Simple parcelable record of a row id, a registry id and a name, compared by all three fields and
 * flattened to a Parcel in a fixed order for transfer between Android components.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PiaceA implements Parcelable {

    public static final Parcelable.Creator<PiaceA> CREATOR = new PiaceACreator();

    public final int roomId;
    public long idAnagrafica;
    public String denominazione;

    public PiaceA(int roomId, long idAnagrafica, String denominazione) {
        this.roomId = roomId;
        this.idAnagrafica = idAnagrafica;
        this.denominazione = denominazione;
    }

    @Override
    public String toString() {
        return "PiaceADB(roomID=" + roomId + ", idanagrafica=" + idAnagrafica + ", denominazione=" + denominazione + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PiaceA)) return false;

        final PiaceA subother = (PiaceA) other;

        // The name comparison is null-safe through Intrinsics.areEqual; two instances with the
        // same ids and both names null are equal.
        return
                (this.roomId == subother.roomId) &&
                        (this.idAnagrafica == subother.idAnagrafica) &&
                        (Intrinsics.areEqual(this.denominazione, subother.denominazione));
    }

    @Override
    public int hashCode() {
        int result = roomId;
        // Long.hashCode folds the 64-bit id into an int by XOR of its upper and lower halves, so
        // ids that differ only above bit 31 can still collide.
        result = 31 * result + Long.hashCode(idAnagrafica);
        result = 31 * result + (denominazione != null ? denominazione.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These three writes fix the wire layout; PiaceACreator must read int, long, string in
        // exactly this order.
        parcel.writeInt(roomId);
        parcel.writeLong(idAnagrafica);
        parcel.writeString(denominazione);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class PiaceACreator implements Parcelable.Creator<PiaceA> {
        @Override
        public PiaceA createFromParcel(Parcel in) {
            return new PiaceA(in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public PiaceA[] newArray(int size) {
            // Returns an array of nulls sized for the platform to fill when it unparcels a typed
            // array.
            return new PiaceA[size];
        }
    }

    /** The rating's id, as the home screen reads it. */
    public long getId() {
        return idAnagrafica;
    }
}
