/*
 * Pairs a denominazioneCompleta string with a primitive idanagrafica as a Parcelable value object
 * that a Moshi generated adapter can build from JSON. The constructor rejects a null string
 * through the Kotlin null check. That check also runs when a parcel is read back, so every path
 * that builds an instance must supply text. equals, hashCode and toString use both fields, and the
 * parcel layout is the string followed by the long.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AnagraficheAutoreEntity implements Parcelable {
    public String denominazioneCompleta;
    public long idanagrafica;
    public static final Parcelable.Creator<AnagraficheAutoreEntity> CREATOR = new ParcelCreator();

    /**
     * The Kotlin check throws before any field is assigned, so construction with a null name fails
     * outright.
     */
    public AnagraficheAutoreEntity(String denominazioneCompleta, long idanagrafica) {
        Intrinsics.checkNotNullParameter(denominazioneCompleta, "denominazioneCompleta");
        this.denominazioneCompleta = denominazioneCompleta;
        this.idanagrafica = idanagrafica;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnagraficheAutoreEntity)) {
            return false;
        }
        AnagraficheAutoreEntity anagraficheAutoreEntity = (AnagraficheAutoreEntity) obj;
        if (Intrinsics.areEqual(this.denominazioneCompleta, anagraficheAutoreEntity.denominazioneCompleta) && this.idanagrafica == anagraficheAutoreEntity.idanagrafica) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String denominazioneCompleta = this.denominazioneCompleta;
        // Computes nameHash*31 + the Long hash of the id. For "a" and 5, that is 97*31+5 = 3012.
        // The null branch is still needed because the public field can be set to null after
        // construction.
        return ((denominazioneCompleta != null ? denominazioneCompleta.hashCode() : 0) * 31) + Long.valueOf(this.idanagrafica).hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AnagraficheAutoreEntity(denominazioneCompleta=");
        sb.append(this.denominazioneCompleta);
        sb.append(", idanagrafica=");
        sb.append(this.idanagrafica);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.denominazioneCompleta);
        parcel.writeLong(this.idanagrafica);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AnagraficheAutoreEntity> {
        @Override
        public AnagraficheAutoreEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in write order, string first and then the long. A null string in the parcel
            // makes the constructor throw.
            return new AnagraficheAutoreEntity(in.readString(), in.readLong());
        }

        @Override
        public AnagraficheAutoreEntity[] newArray(int size) {
            return new AnagraficheAutoreEntity[size];
        }
    }
}
