/*
 * Holds fontAwesome, hex, a nullable Long mareColore and denominazione as a Parcelable value
 * object decoded from JSON by a Moshi generated adapter. equals, hashCode and toString follow the
 * constructor order rather than the order the fields are declared. The parcel layout is two
 * strings, then an int flag with the long only when the flag is 1, then a final string.
 * ParcelCreator reads that exact sequence back, so the writer and reader must change together.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MareColoreEntity implements Parcelable {
    public String denominazione;
    public String fontAwesome;
    public String hex;
    public Long mareColore;
    /**
     * Android reads this public static field by name to recreate instances, so its name and
     * modifiers cannot change.
     */
    public static final Parcelable.Creator<MareColoreEntity> CREATOR = new ParcelCreator();

    public MareColoreEntity(String fontAwesome, String hex, Long mareColore, String denominazione) {
        this.fontAwesome = fontAwesome;
        this.hex = hex;
        this.mareColore = mareColore;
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
        if (obj instanceof MareColoreEntity) {
            MareColoreEntity mareColoreEntity = (MareColoreEntity) obj;
            if (Intrinsics.areEqual(this.fontAwesome, mareColoreEntity.fontAwesome) && Intrinsics.areEqual(this.hex, mareColoreEntity.hex) && Intrinsics.areEqual(this.mareColore, mareColoreEntity.mareColore) && Intrinsics.areEqual(this.denominazione, mareColoreEntity.denominazione)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A four-step fold with the 31 multiplier in constructor order, counting null as 0. With only
     * mareColore=1 set, the steps are hash1=0, hash2=0, hash3=(0+1)*31=31, and the result is 31.
     */
    public int hashCode() {
        String fontAwesome = this.fontAwesome;
        int lastHash = 0;
        int hash1 = (fontAwesome != null ? fontAwesome.hashCode() : 0) * 31;
        String hex = this.hex;
        int hash2 = (hash1 + (hex != null ? hex.hashCode() : 0)) * 31;
        Long mareColore = this.mareColore;
        int hash3 = (hash2 + (mareColore != null ? mareColore.hashCode() : 0)) * 31;
        String denominazione = this.denominazione;
        if (denominazione != null) {
            lastHash = denominazione.hashCode();
        }
        return hash3 + lastHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MareColoreEntity(fontAwesome=");
        sb.append(this.fontAwesome);
        sb.append(", hex=");
        sb.append(this.hex);
        sb.append(", mareColore=");
        sb.append(this.mareColore);
        sb.append(", denominazione=");
        return sb.append(this.denominazione).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.fontAwesome);
        parcel.writeString(this.hex);
        Long mareColore = this.mareColore;
        // The 1/0 marker preserves null across the parcel. Without it, a missing value could not
        // be told apart from any stored long.
        if (mareColore != null) {
            parcel.writeInt(1);
            parcel.writeLong(mareColore.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.denominazione);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MareColoreEntity> {
        @Override
        public MareColoreEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads string, string, flag, optional long, string. The flag is consumed even when
            // null was written, so the last string always lines up with denominazione.
            return new MareColoreEntity(in.readString(), in.readString(), in.readInt() != 0 ? in.readLong() : null, in.readString());
        }

        /**
         * Parcelable.Creator requires this method so the platform can allocate a typed array of
         * the requested size when it unparcels arrays of this class.
         */
        @Override
        public MareColoreEntity[] newArray(int size) {
            return new MareColoreEntity[size];
        }
    }
}
