/*
 * Holds a record made of a nullable numeric key, a name string and a nullable numeric score, with
 * value-based equality and a Parcelable form for passing between Android components. The parcel
 * layout is: optional key, then name, then optional score, where each optional long is preceded by
 * an int presence flag. writeToParcel and the nested creator must keep exactly that order. equals,
 * hashCode and toString all cover the same three fields.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PiaceAEntity implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PiaceAEntity> CREATOR = new PiaceAParcelCreator();
    public Long piaceA;

    public String denominazione;

    public Long voto;

    public PiaceAEntity(Long piaceA, String denominazione, Long voto) {
        this.piaceA = piaceA;
        this.denominazione = denominazione;
        this.voto = voto;
    }

    public static final class PiaceAParcelCreator implements Creator {
        @Override
        public PiaceAEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, so the reads run in write order: flag
            // and long for piaceA, then the string, then flag and long for voto. The long is read
            // only when its flag is nonzero.
            return new PiaceAEntity(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public PiaceAEntity[] newArray(int size) {
            return new PiaceAEntity[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PiaceAEntity(piaceA=" + this.piaceA + ", denominazione=" + denominazione + ", voto=" + voto + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PiaceAEntity) {
                PiaceAEntity piaceAEntity = (PiaceAEntity) object;
                return (Intrinsics.areEqual(this.piaceA,piaceAEntity.piaceA) && Intrinsics.areEqual(this.denominazione,piaceAEntity.denominazione) && Intrinsics.areEqual(this.voto,piaceAEntity.voto));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long value = this.piaceA;
        // Combines the fields as (h(piaceA)*31 + h(denominazione))*31 + h(voto), with null
        // counting as 0. For example, piaceA=1, a null name and voto=2 give (1*31 + 0)*31 + 2 =
        // 963.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.voto;
        return ((result + (denominazione != null ? denominazione.hashCode() :0)) * 31 + (value != null ? value.hashCode() : 0));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A leading 1 marks a present value, 0 a null one
        if (this.piaceA != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.piaceA.longValue());
        } else {
            parcel.writeInt(0);
        }
            parcel.writeString(this.denominazione);

        if (this.voto != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.voto.longValue());
        } else {
            parcel.writeInt(0);
        }
    }
}
