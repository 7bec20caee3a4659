/*
 * Holds five nullable strings, nome, tipologia, link, valore and descrizione, as a value object
 * decoded from JSON by a Moshi generated adapter and sent between Android components as a
 * Parcelable. The constructor takes them in the order nome, tipologia, link, valore, descrizione,
 * which differs from the order the fields are declared. equals, hashCode, toString, the parcel
 * writer and the parcel reader all follow the constructor order, not the declaration order. This
 * matters for the parcel, whose reader hands five strings to the constructor purely by position.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContattiEntity implements Parcelable {
    public String descrizione;
    public String link;
    public String nome;
    public String tipologia;
    public String valore;
    public static final Parcelable.Creator<ContattiEntity> CREATOR = new ParcelCreator();

    /**
     * The parameter order is the contract the parcel reader relies on, because it passes five
     * strings by position.
     */
    public ContattiEntity(String nome, String tipologia, String link, String valore, String descrizione) {
        this.nome = nome;
        this.tipologia = tipologia;
        this.link = link;
        this.valore = valore;
        this.descrizione = descrizione;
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
        if (obj instanceof ContattiEntity) {
            ContattiEntity contattiEntity = (ContattiEntity) obj;
            if (Intrinsics.areEqual(this.nome, contattiEntity.nome) && Intrinsics.areEqual(this.tipologia, contattiEntity.tipologia) && Intrinsics.areEqual(this.link, contattiEntity.link) && Intrinsics.areEqual(this.valore, contattiEntity.valore) && Intrinsics.areEqual(this.descrizione, contattiEntity.descrizione)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the five fields with the 31 multiplier in constructor order, counting null as 0. With
     * only nome = "a", the steps are 97*31=3007, 93217, 2889727, 89581537, plus 0, which equals
     * 97*31^4 and stays within int range.
     */
    public int hashCode() {
        String nome = this.nome;
        int lastHash = 0;
        int hash1 = (nome != null ? nome.hashCode() : 0) * 31;
        String tipologia = this.tipologia;
        int hash2 = (hash1 + (tipologia != null ? tipologia.hashCode() : 0)) * 31;
        String link = this.link;
        int hash3 = (hash2 + (link != null ? link.hashCode() : 0)) * 31;
        String valore = this.valore;
        int hash4 = (hash3 + (valore != null ? valore.hashCode() : 0)) * 31;
        String descrizione = this.descrizione;
        if (descrizione != null) {
            lastHash = descrizione.hashCode();
        }
        return hash4 + lastHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ContattiEntity(nome=");
        sb.append(this.nome);
        sb.append(", tipologia=");
        sb.append(this.tipologia);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", valore=");
        sb.append(this.valore);
        sb.append(", descrizione=");
        return sb.append(this.descrizione).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nulls are encoded by writeString itself, so createFromParcel reads exactly five strings
        // back in this same order.
        parcel.writeString(this.nome);
        parcel.writeString(this.tipologia);
        parcel.writeString(this.link);
        parcel.writeString(this.valore);
        parcel.writeString(this.descrizione);
    }

    /** The contact's name (nome), under the name the island and service screens read. */
    public String getName() {
        return this.nome;
    }

    public static final class ParcelCreator implements Parcelable.Creator<ContattiEntity> {
        @Override
        public ContattiEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new ContattiEntity(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ContattiEntity[] newArray(int size) {
            return new ContattiEntity[size];
        }
    }
}
