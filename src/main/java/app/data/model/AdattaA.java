/*
 * Value holder pairing a database row id with a long key and a display name, with field-by-field
 * equality and a Parcel form so instances can travel in Android bundles and intents.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdattaA implements Parcelable {

    public static final Parcelable.Creator<AdattaA> CREATOR = new AdattaACreator();

    public final int roomId;
    public long adattaA;
    public String denominazione;

    public AdattaA(int roomId, long adattaA, String denominazione) {
        this.roomId = roomId;
        this.adattaA = adattaA;
        this.denominazione = denominazione;
    }

    @Override
    public String toString() {
        return "AdattaADB(roomID=" + roomId + ", adattaA=" + adattaA + ", denominazione=" + denominazione + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof AdattaA)) return false;

        final AdattaA subother = (AdattaA) other;

        // Two null names count as equal here, which hashCode mirrors by giving a null name the
        // hash 0.
        return this.roomId == subother.roomId &&
                this.adattaA == subother.adattaA &&
                (Intrinsics.areEqual(this.denominazione, subother.denominazione));
    }

    @Override
    public int hashCode() {
        int result = roomId;
        // Example: roomId 1, key 2 and a null name give 31*1+2=33, then 33*31+0=1023.
        result = 31 * result + Long.hashCode(adattaA);
        result = 31 * result + (denominazione != null ? denominazione.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order int, long, string must match the read order in createFromParcel; a
        // mismatch silently misreads fields.
        parcel.writeInt(roomId);
        parcel.writeLong(adattaA);
        parcel.writeString(denominazione);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class AdattaACreator implements Parcelable.Creator<AdattaA> {
        @Override
        public AdattaA createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in the same order as the
            // writes.
            return new AdattaA(in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public AdattaA[] newArray(int size) {
            return new AdattaA[size];
        }
    }

    /** The rating's id, as the home screen reads it. */
    public long getId() {
        return adattaA;
    }
}
