/*
 * Holds three nullable strings, denominazione, icona and valore, as a value object that a Moshi
 * generated adapter fills from JSON and that Android can carry in a Parcel. equals, hashCode and
 * toString cover the same three fields. The parcel holds just those three strings in constructor
 * order, so the writer and ParcelCreator only need to agree on that one sequence.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AttributiEntity implements Parcelable {
    public String denominazione;
    public String icona;
    public String valore;
    /**
     * Android reads this public static field by name whenever it has to recreate an instance from
     * a Parcel.
     */
    public static final Parcelable.Creator<AttributiEntity> CREATOR = new ParcelCreator();

    public AttributiEntity(String denominazione, String icona, String valore) {
        this.denominazione = denominazione;
        this.icona = icona;
        this.valore = valore;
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
        if (obj instanceof AttributiEntity) {
            AttributiEntity attributiEntity = (AttributiEntity) obj;
            if (Intrinsics.areEqual(this.denominazione, attributiEntity.denominazione) && Intrinsics.areEqual(this.icona, attributiEntity.icona) && Intrinsics.areEqual(this.valore, attributiEntity.valore)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Uses the 31-multiplier fold ((denominazione*31) + icona)*31 + valore, with each null
     * counting as 0. Because of the multiplier, swapping the icona and valore values generally
     * changes the result.
     */
    public int hashCode() {
        String denominazione = this.denominazione;
        int lastHash = 0;
        int hash1 = (denominazione != null ? denominazione.hashCode() : 0) * 31;
        String icona = this.icona;
        int hash2 = (hash1 + (icona != null ? icona.hashCode() : 0)) * 31;
        String valore = this.valore;
        if (valore != null) {
            lastHash = valore.hashCode();
        }
        return hash2 + lastHash;
    }

    public String toString() {
        return new StringBuilder("AttributiEntity(denominazione=").append(this.denominazione).append(", icona=").append(this.icona).append(", valore=").append(this.valore).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.denominazione);
        parcel.writeString(this.icona);
        parcel.writeString(this.valore);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AttributiEntity> {
        @Override
        public AttributiEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The three readString calls run left to right and map to denominazione, icona and
            // valore. Reordering the constructor parameters would swap fields silently, without an
            // error.
            return new AttributiEntity(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AttributiEntity[] newArray(int size) {
            return new AttributiEntity[size];
        }
    }
}
