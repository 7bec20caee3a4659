/*
 * Holds three nullable values, adattaA, denominazione and voto, as a value object that Moshi can
 * fill from JSON through its generated adapter and that Android can pass between components as a
 * Parcelable. equals, hashCode and toString use the same three fields in the same order, so two
 * instances with equal fields behave the same in sets and maps. writeToParcel and
 * ParcelCreator.createFromParcel must stay in step. Each nullable Long is written as an int flag,
 * and the long itself follows only when the flag is 1; the reader consumes them in exactly that
 * order.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AdattaAEntity implements Parcelable {
    public Long adattaA;
    public String denominazione;
    public Long voto;
    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<AdattaAEntity> CREATOR = new ParcelCreator();

    public AdattaAEntity(Long adattaA, String denominazione, Long voto) {
        this.adattaA = adattaA;
        this.denominazione = denominazione;
        this.voto = voto;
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
        if (obj instanceof AdattaAEntity) {
            AdattaAEntity adattaAEntity = (AdattaAEntity) obj;
            if (Intrinsics.areEqual(this.adattaA, adattaAEntity.adattaA) && Intrinsics.areEqual(this.denominazione, adattaAEntity.denominazione) && Intrinsics.areEqual(this.voto, adattaAEntity.voto)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields left to right as h = h*31 + fieldHash, with 0 for null. For adattaA=1,
     * denominazione=null and voto=2, the steps are 1*31=31, then (31+0)*31=961, then 961+2=963.
     */
    public int hashCode() {
        Long adattaA = this.adattaA;
        int lastHash = 0;
        int hash1 = (adattaA != null ? adattaA.hashCode() : 0) * 31;
        String denominazione = this.denominazione;
        int hash2 = (hash1 + (denominazione != null ? denominazione.hashCode() : 0)) * 31;
        Long voto = this.voto;
        if (voto != null) {
            lastHash = voto.hashCode();
        }
        return hash2 + lastHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AdattaAEntity(adattaA=");
        sb.append(this.adattaA);
        sb.append(", denominazione=");
        sb.append(this.denominazione);
        sb.append(", voto=");
        sb.append(this.voto);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long adattaA = this.adattaA;
        // A Parcel cannot hold a null long, so a 1 or 0 marker tells the reader whether a long
        // follows. Adding or reordering writes here breaks createFromParcel.
        if (adattaA != null) {
            parcel.writeInt(1);
            parcel.writeLong(adattaA.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.denominazione);
        Long voto = this.voto;
        if (voto != null) {
            parcel.writeInt(1);
            parcel.writeLong(voto.longValue());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AdattaAEntity> {
        @Override
        public AdattaAEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, which matches the write order: the flag and
            // optional long for adattaA, then the string, then the flag and optional long for
            // voto.
            return new AdattaAEntity(in.readInt() != 0 ? in.readLong() : null, in.readString(), in.readInt() != 0 ? in.readLong() : null);
        }

        @Override
        public AdattaAEntity[] newArray(int size) {
            return new AdattaAEntity[size];
        }
    }
}
