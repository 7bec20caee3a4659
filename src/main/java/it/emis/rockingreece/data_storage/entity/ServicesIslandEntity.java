/*
 * Holds an island id and its name, with value-based equality and a Parcelable form whose layout is
 * one long followed by one string. The name is not checked for null. writeString and readString
 * carry a null name through. In hashCode a null name counts as 0, and equals treats two null names
 * as equal.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ServicesIslandEntity implements Parcelable {

    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ServicesIslandEntity> CREATOR = new ServicesIslandParcelCreator();

    public long idIsola;
    public String denominazione;


    public ServicesIslandEntity(long idIsola, String denominazione) {
        this.idIsola = idIsola;
        this.denominazione = denominazione;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ServicesIslandEntity(idIsola=" + idIsola + ", denominazione=" + denominazione + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ServicesIslandEntity) {
                ServicesIslandEntity servicesIslandEntity = (ServicesIslandEntity) object;
                return (idIsola == servicesIslandEntity.idIsola && Intrinsics.areEqual(denominazione, servicesIslandEntity.denominazione));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.idIsola;
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, id -1
        // gives 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, whose low 32 bits
        // are 0.
        int idHash = (int) (id ^ (id >>> 32));

        return (idHash * 31 + (denominazione != null ? denominazione.hashCode() : 0));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The long must come first here, to match createFromParcel, which reads the long before
        // the string.
        parcel.writeLong(this.idIsola);
        parcel.writeString(this.denominazione);
    }

    public static final class ServicesIslandParcelCreator implements Creator {
        @Override
        public ServicesIslandEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new ServicesIslandEntity(in.readLong(), in.readString());
        }

        @Override
        public ServicesIslandEntity[] newArray(int size) {
            return new ServicesIslandEntity[size];
        }

    }
}
