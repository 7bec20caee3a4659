/*
 * Holds a record made of a nullable numeric key, a name and a nullable numeric score, with
 * value-based equality and a Parcelable form. The parcel layout is: presence flag and optional
 * long for the key, the name string, then presence flag and optional long for the score.
 * writeToParcel and the nested creator must keep that order, since any mismatch misreads every
 * later field.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RicercaDiEntity implements Parcelable {

    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<RicercaDiEntity> CREATOR = new RicercaDiParcelCreator();
    public Long ricercaDi;
    public String denominazione;
    public Long voto;


    public RicercaDiEntity(Long ricercaDi, String denominazione, Long voto) {
        this.ricercaDi = ricercaDi;
        this.denominazione = denominazione;
        this.voto = voto;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return "RicercaDiEntity(ricercaDi=" + ricercaDi + ", denominazione=" + denominazione + ", voto=" + voto + ")";
    }


    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RicercaDiEntity) {
                RicercaDiEntity ricercaDiEntity = (RicercaDiEntity) object;
                return (Intrinsics.areEqual(ricercaDi, ricercaDiEntity.ricercaDi) && Intrinsics.areEqual(denominazione, ricercaDiEntity.denominazione) && Intrinsics.areEqual(voto, ricercaDiEntity.voto));
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        Long value = this.ricercaDi;
        int result = (value != null ? value.hashCode() : 0) * 31;
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0. For
        // example, ricercaDi=2, a null name and voto=5 give (2*31 + 0)*31 + 5 = 1927.
        result = (result + (denominazione != null ? denominazione.hashCode() : 0)) * 31;
        value = this.voto;
        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A leading 1 marks a present value, 0 a null one
        if (this.ricercaDi != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.ricercaDi.longValue());
        } else {
            parcel.writeInt(0);
        }
        // Sits between the two optional longs, so the reader must take the first flag, and the
        // long if present, before reading this string.
        parcel.writeString(this.denominazione);
        if (this.voto != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.voto.longValue());
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class RicercaDiParcelCreator implements Creator {
        @Override
        public RicercaDiEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, which keeps these reads in write order;
            // a zero flag skips readLong and yields null.
            return new RicercaDiEntity(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public RicercaDiEntity[] newArray(int size) {
            return new RicercaDiEntity[size];
        }
    }
}
