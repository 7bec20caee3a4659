/*
 * Holds a linked item made of a numeric id, a name and a URL, with value-based equality and a
 * Parcelable form. The constructor throws on a null name or URL, so every instance it builds,
 * including one rebuilt from a parcel, carries both strings. writeToParcel writes id, name and URL
 * in that order, and the nested creator reads them back in the same order.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RIGIsoleCollegateEntity implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<RIGIsoleCollegateEntity> CREATOR = new RIGIsoleParcelCreator();

    public long idisola;

    public String denominazione;

    public String url;

    public static final class RIGIsoleParcelCreator implements Creator {


        @Override
        public RIGIsoleCollegateEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // If either string reads back as null, the constructor's checks throw rather than
            // returning a partly filled object.
            return new RIGIsoleCollegateEntity(in.readLong(), in.readString(), in.readString());
        }

        @Override
        public RIGIsoleCollegateEntity[] newArray(int size) {
            return new RIGIsoleCollegateEntity[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RIGIsoleCollegateEntity(long idisola, String denominazione, String url) {
        Intrinsics.checkNotNullParameter(denominazione, "denominazione");
        Intrinsics.checkNotNullParameter(url, "url");
        this.idisola = idisola;
        this.denominazione = denominazione;
        this.url = url;
    }

    @Override
    public String toString() {
        return "RIGIsoleCollegateEntity(idisola=" + this.idisola + ", denominazione=" + this.denominazione + ", url=" + this.url + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RIGIsoleCollegateEntity) {
                RIGIsoleCollegateEntity rIGIsoleCollegateEntity = (RIGIsoleCollegateEntity) object;
                return (this.idisola == rIGIsoleCollegateEntity.idisola && Intrinsics.areEqual(this.denominazione, rIGIsoleCollegateEntity.denominazione) && Intrinsics.areEqual(this.url, rIGIsoleCollegateEntity.url));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.idisola;
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, id 2^32+1
        // gives (2^32+1) ^ 1 = 2^32, whose low 32 bits are 0, so idHash is 0.
        int idHash = (int) (id ^ (id >>> 32));
        // The null checks never trigger for objects built through the constructor, but they keep
        // hashCode from failing if a public field is later set to null.
        return ((idHash * 31 + (this.denominazione != null ? this.denominazione.hashCode() : 0)) * 31 + (this.url != null ? this.url.hashCode() : 0));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order, long then string then string, must match the reads in
        // createFromParcel.
        parcel.writeLong(this.idisola);
        parcel.writeString(this.denominazione);
        parcel.writeString(this.url);
    }
}
