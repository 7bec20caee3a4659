/*
 * Groups titolo, descrizione, descrizioneHtml and an optional AnteprimaEntity image into one
 * Parcelable value object that a Moshi generated adapter can build from JSON. The nested
 * AnteprimaEntity takes part in equality and hashing through its own equals and hashCode, so two
 * instances match only when their images also match field by field. In the parcel, the image is
 * written inline by calling its writeToParcel after a presence flag. It is read back by calling
 * AnteprimaEntity.CREATOR directly, so this layout depends on the nested class keeping its own
 * two-string format.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DescrizioniEntity implements Parcelable {
    public String descrizione;
    public String descrizioneHtml;
    public AnteprimaEntity immagine;
    public String titolo;
    public static final Parcelable.Creator<DescrizioniEntity> CREATOR = new ParcelCreator();

    public DescrizioniEntity(String titolo, String descrizione, AnteprimaEntity immagine, String descrizioneHtml) {
        this.titolo = titolo;
        this.descrizione = descrizione;
        this.immagine = immagine;
        this.descrizioneHtml = descrizioneHtml;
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
        if (obj instanceof DescrizioniEntity) {
            DescrizioniEntity descrizioniEntity = (DescrizioniEntity) obj;
            if (Intrinsics.areEqual(this.titolo, descrizioniEntity.titolo) && Intrinsics.areEqual(this.descrizione, descrizioniEntity.descrizione) && Intrinsics.areEqual(this.immagine, descrizioniEntity.immagine) && Intrinsics.areEqual(this.descrizioneHtml, descrizioniEntity.descrizioneHtml)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        String titolo = this.titolo;
        int lastHash = 0;
        int hash1 = (titolo != null ? titolo.hashCode() : 0) * 31;
        String descrizione = this.descrizione;
        int hash2 = (hash1 + (descrizione != null ? descrizione.hashCode() : 0)) * 31;
        AnteprimaEntity anteprimaEntity = this.immagine;
        // Delegates to AnteprimaEntity.hashCode, so any change to how that class hashes changes
        // this result too. A null image contributes 0.
        int hash3 = (hash2 + (anteprimaEntity != null ? anteprimaEntity.hashCode() : 0)) * 31;
        String descrizioneHtml = this.descrizioneHtml;
        if (descrizioneHtml != null) {
            lastHash = descrizioneHtml.hashCode();
        }
        return hash3 + lastHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DescrizioniEntity(titolo=");
        sb.append(this.titolo);
        sb.append(", descrizione=");
        sb.append(this.descrizione);
        sb.append(", immagine=");
        sb.append(this.immagine);
        sb.append(", descrizioneHtml=");
        return sb.append(this.descrizioneHtml).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.titolo);
        parcel.writeString(this.descrizione);
        AnteprimaEntity anteprimaEntity = this.immagine;
        // The nested object is written inline rather than through writeParcelable, so no class
        // name is stored. The reader must therefore know the type and call its CREATOR itself.
        if (anteprimaEntity != null) {
            parcel.writeInt(1);
            anteprimaEntity.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.descrizioneHtml);
    }

    public static final class ParcelCreator implements Parcelable.Creator<DescrizioniEntity> {
        @Override
        public DescrizioniEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Order matters here: titolo, descrizione, then the flag that decides whether
            // AnteprimaEntity consumes its two strings, then descrizioneHtml. A flag read at the
            // wrong position would shift every later read.
            return new DescrizioniEntity(in.readString(), in.readString(), in.readInt() != 0 ? AnteprimaEntity.CREATOR.createFromParcel(in) : null, in.readString());
        }

        @Override
        public DescrizioniEntity[] newArray(int size) {
            return new DescrizioniEntity[size];
        }
    }
}
