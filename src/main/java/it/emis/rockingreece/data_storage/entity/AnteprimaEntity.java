/*
 * Holds two nullable strings, pathTag and url, as a value object that a Moshi generated adapter
 * maps from JSON and that Android passes between components as a Parcelable. DescrizioniEntity
 * embeds it. That class writes it into its own parcel through writeToParcel and reads it back
 * through CREATOR, so this two-string layout is part of the enclosing format too.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AnteprimaEntity implements Parcelable {
    public String pathTag;
    public String url;
    public static final Parcelable.Creator<AnteprimaEntity> CREATOR = new ParcelCreator();

    public AnteprimaEntity(String pathTag, String url) {
        this.pathTag = pathTag;
        this.url = url;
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
        if (obj instanceof AnteprimaEntity) {
            AnteprimaEntity anteprimaEntity = (AnteprimaEntity) obj;
            if (Intrinsics.areEqual(this.pathTag, anteprimaEntity.pathTag) && Intrinsics.areEqual(this.url, anteprimaEntity.url)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Computes pathTagHash*31 + urlHash, with 0 standing in for a null field, so two null fields
     * give 0.
     */
    public int hashCode() {
        String pathTag = this.pathTag;
        int lastHash = 0;
        int hash1 = (pathTag != null ? pathTag.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            lastHash = url.hashCode();
        }
        return hash1 + lastHash;
    }

    public String toString() {
        return new StringBuilder("AnteprimaEntity(pathTag=").append(this.pathTag).append(", url=").append(this.url).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.writeString accepts null, so no presence flag is needed. createFromParcel must
        // read the two strings in this same pathTag, url order.
        parcel.writeString(this.pathTag);
        parcel.writeString(this.url);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AnteprimaEntity> {
        @Override
        public AnteprimaEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new AnteprimaEntity(in.readString(), in.readString());
        }

        @Override
        public AnteprimaEntity[] newArray(int size) {
            return new AnteprimaEntity[size];
        }
    }
}
