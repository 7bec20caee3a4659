/*
 * Holds a nullable fontAwesome string, a nullable Long costo and a nullable denominazione string
 * as a Parcelable value object decoded from JSON by a Moshi generated adapter. The parcel layout
 * puts the flagged long between the two strings. First comes fontAwesome, then an int presence
 * flag with the long only when the flag is 1, then denominazione. ParcelCreator mirrors that
 * sequence, so a change on one side needs the same change on the other.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CostoEntity implements Parcelable {
    public Long costo;
    public String denominazione;
    public String fontAwesome;
    public static final Parcelable.Creator<CostoEntity> CREATOR = new ParcelCreator();

    public CostoEntity(String fontAwesome, Long costo, String denominazione) {
        this.fontAwesome = fontAwesome;
        this.costo = costo;
        this.denominazione = denominazione;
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
        if (obj instanceof CostoEntity) {
            CostoEntity costoEntity = (CostoEntity) obj;
            if (Intrinsics.areEqual(this.fontAwesome, costoEntity.fontAwesome) && Intrinsics.areEqual(this.costo, costoEntity.costo) && Intrinsics.areEqual(this.denominazione, costoEntity.denominazione)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * costo is hashed with Long.hashCode, which XORs its high and low 32 bits. With only costo=3
     * set, the steps are hash1=0, hash2=(0+3)*31=93, and the result is 93.
     */
    public int hashCode() {
        String fontAwesome = this.fontAwesome;
        int lastHash = 0;
        int hash1 = (fontAwesome != null ? fontAwesome.hashCode() : 0) * 31;
        Long costo = this.costo;
        int hash2 = (hash1 + (costo != null ? costo.hashCode() : 0)) * 31;
        String denominazione = this.denominazione;
        if (denominazione != null) {
            lastHash = denominazione.hashCode();
        }
        return hash2 + lastHash;
    }

    public String toString() {
        return new StringBuilder("CostoEntity(fontAwesome=").append(this.fontAwesome).append(", costo=").append(this.costo).append(", denominazione=").append(this.denominazione).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.fontAwesome);
        Long costo = this.costo;
        // The flag, rather than a sentinel long, marks absence, so null and 0 stay distinct after
        // the round trip.
        if (costo != null) {
            parcel.writeInt(1);
            parcel.writeLong(costo.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.denominazione);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CostoEntity> {
        @Override
        public CostoEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right: a string, the flag, the long only if the flag
            // is non-zero, then a string.
            return new CostoEntity(in.readString(), in.readInt() != 0 ? in.readLong() : null, in.readString());
        }

        @Override
        public CostoEntity[] newArray(int size) {
            return new CostoEntity[size];
        }
    }
}
