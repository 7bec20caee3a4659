/*
 * Parcelable record of a row id, a long search key and a name; equality, hashing and the Parcel
 * layout all use the same three fields.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RicercaDi implements Parcelable {

    public static final Parcelable.Creator<RicercaDi> CREATOR = new RicercaDiCreator();

    public final int roomId;
    public long ricerca;
    public String denominazione;

    public RicercaDi(int roomId, long ricerca, String denominazione) {
        this.roomId = roomId;
        this.ricerca = ricerca;
        this.denominazione = denominazione;
    }

    @Override
    public String toString() {
        return "RicercaDiDB(roomID=" + roomId + ", ricerca=" + ricerca + ", denominazione=" + denominazione + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RicercaDi)) return false;

        final RicercaDi subother = (RicercaDi) other;

        // All three fields must match; a null name equals only another null name.
        return
                (this.roomId == subother.roomId) &&
                (this.ricerca == subother.ricerca) &&
                (Intrinsics.areEqual(this.denominazione, subother.denominazione));
    }

    @Override
    public int hashCode() {
        // Starts from roomId and folds in the key and the name with multiplier 31, keeping it
        // consistent with equals; a null name adds 0.
        int result = roomId;
        result = 31 * result + Long.hashCode(ricerca);
        result = 31 * result + (denominazione != null ? denominazione.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The layout is int, long, string; RicercaDiCreator reads it back in the same order, so
        // adding a field means changing both sides together.
        parcel.writeInt(roomId);
        parcel.writeLong(ricerca);
        parcel.writeString(denominazione);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    public static final class RicercaDiCreator implements Parcelable.Creator<RicercaDi> {
        @Override
        public RicercaDi createFromParcel(Parcel in) {
            return new RicercaDi(in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public RicercaDi[] newArray(int size) {
            return new RicercaDi[size];
        }
    }

    /** The rating's id, as the home screen reads it. */
    public long getId() {
        return ricerca;
    }
}
