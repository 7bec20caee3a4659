/*
 * Holds a type id and its name, with value-based equality and a Parcelable form whose layout is
 * one long followed by one string. writeToParcel and the nested creator use that same order. The
 * name may be null: the parcel carries it through, equals treats two nulls as equal, and hashCode
 * counts a null name as 0.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)

public final class TipologiaEntity  implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<TipologiaEntity> CREATOR = new TipologiaParcelCreator();

    public long idtipologia;

    public String denominazione;


    public TipologiaEntity(long idtipologia, String denominazione) {
        this.idtipologia = idtipologia;
        this.denominazione = denominazione;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TipologiaEntity(idtipologia=" + idtipologia + ", denominazione=" + denominazione + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TipologiaEntity) {
                TipologiaEntity tipologiaEntity = (TipologiaEntity) object;
                return (idtipologia == tipologiaEntity.idtipologia && Intrinsics.areEqual(denominazione, tipologiaEntity.denominazione));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.idtipologia;
        int idHash = (int) (id ^ (id >>> 32));

        // For example, id 7 with a null name gives 7*31 + 0 = 217.
        return (idHash * 31 + (denominazione != null ? denominazione.hashCode() : 0));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.idtipologia);
        parcel.writeString(this.denominazione);
    }

    public static final class TipologiaParcelCreator implements Creator {
        @Override
        public TipologiaEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The long is read before the string, matching the write order in writeToParcel.
            return new TipologiaEntity(in.readLong(), in.readString());
        }

        @Override
        public TipologiaEntity[] newArray(int size) {
            return new TipologiaEntity[size];
        }

    }
}
