/*
 * Holds a linked service entry: a numeric id, a name, a summary string, a nested cover-image
 * object and a URL, with value-based equality and a Parcelable form. The image is written inline
 * by its own writeToParcel, between the summary and the URL. It is read back at that same position
 * through ImmagineCopertinaEntity.CREATOR, so the image's write and read format must stay in step
 * with this class. The constructor throws on null for each of the four reference fields.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RIGServiziServizioCollegatoEntity implements Parcelable {
    public static final Parcelable.Creator<RIGServiziServizioCollegatoEntity> CREATOR = new RIGServiziParcelCreator();
    public long idservizio;

    public String denominazione;

    public String massima;

    /**
     * Must be non-null, because writeToParcel calls into this object directly, with no presence
     * marker.
     */
    public ImmagineCopertinaEntity anteprima;

    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    public RIGServiziServizioCollegatoEntity(long idservizio, String denominazione, String massima, ImmagineCopertinaEntity anteprima, String url) {
        Intrinsics.checkNotNullParameter(denominazione, "denominazione");
        Intrinsics.checkNotNullParameter(massima, "massima");
        Intrinsics.checkNotNullParameter(anteprima, "anteprima");
        Intrinsics.checkNotNullParameter(url, "url");
        this.idservizio = idservizio;
        this.denominazione = denominazione;
        this.massima = massima;
        this.anteprima = anteprima;
        this.url = url;
    }


    @Override
    public String toString() {
        return "RIGServiziServizioCollegatoEntity(idservizio=" + this.idservizio + ", denominazione=" + this.denominazione + ", massima=" + this.massima + ", anteprima=" + this.anteprima + ", url=" + this.url + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RIGServiziServizioCollegatoEntity) {
                RIGServiziServizioCollegatoEntity rIGServiziServizioCollegatoEntity = (RIGServiziServizioCollegatoEntity) object;
                return (this.idservizio == rIGServiziServizioCollegatoEntity.idservizio && Intrinsics.areEqual(this.denominazione, rIGServiziServizioCollegatoEntity.denominazione) && Intrinsics.areEqual(this.massima, rIGServiziServizioCollegatoEntity.massima) && Intrinsics.areEqual(this.anteprima, rIGServiziServizioCollegatoEntity.anteprima) && Intrinsics.areEqual(this.url, rIGServiziServizioCollegatoEntity.url));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.idservizio;
        int idHash = (int) (id ^ (id >>> 32));
        // Applies the same multiply-by-31 fold over all five fields, id first, with null counting
        // as 0. The result therefore also depends on anteprima's own hashCode.
        return (((idHash * 31 + (this.denominazione != null ? this.denominazione.hashCode() : 0)) * 31 + (this.massima != null ? this.massima.hashCode() : 0)) * 31 + (this.anteprima != null ? this.anteprima.hashCode() : 0)) * 31 + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.idservizio);
        parcel.writeString(this.denominazione);
        parcel.writeString(this.massima);
        // Writes the image inline with flags 0 and no presence marker, so the reader always
        // expects an image at this position.
        this.anteprima.writeToParcel(parcel, 0);
        parcel.writeString(this.url);
    }

    public static final class RIGServiziParcelCreator implements Creator {
        @Override
        public RIGServiziServizioCollegatoEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Because arguments evaluate left to right, the image creator consumes exactly the
            // bytes its writeToParcel produced after the summary. Only then is the final URL
            // string read. Reordering these reads would shift every later field.
            return new RIGServiziServizioCollegatoEntity(in.readLong(), in.readString(), in.readString(), ImmagineCopertinaEntity.CREATOR.createFromParcel(in), in.readString());
        }

        @Override
        public RIGServiziServizioCollegatoEntity[] newArray(int size) {
            return new RIGServiziServizioCollegatoEntity[size];
        }
    }
}
