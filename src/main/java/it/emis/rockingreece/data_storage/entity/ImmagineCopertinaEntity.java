/*
 * Holds pathTag and url, both of which must be non-null at construction, as a Parcelable value
 * object decoded from JSON by a Moshi generated adapter. It has the same two-string shape as
 * AnteprimaEntity, but url is final and cannot be reassigned, while pathTag stays mutable.
 * Equality, hashing and the parcel format all cover the two strings in pathTag, url order.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ImmagineCopertinaEntity implements Parcelable {
    public String pathTag;
    public final String url;
    public static final Parcelable.Creator<ImmagineCopertinaEntity> CREATOR = new ParcelCreator();

    /**
     * Both checks run before any field is set, so construction fails on a null argument, including
     * construction from a parcel, instead of producing an instance with a missing string.
     */
    public ImmagineCopertinaEntity(String pathTag, String url) {
        Intrinsics.checkNotNullParameter(pathTag, "pathTag");
        Intrinsics.checkNotNullParameter(url, "url");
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
        if (obj instanceof ImmagineCopertinaEntity) {
            ImmagineCopertinaEntity immagineCopertinaEntity = (ImmagineCopertinaEntity) obj;
            if (Intrinsics.areEqual(this.pathTag, immagineCopertinaEntity.pathTag) && Intrinsics.areEqual(this.url, immagineCopertinaEntity.url)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The null branch for pathTag is kept because the public field can be set to null later. When
     * both fields are set, the result is pathTagHash*31 + urlHash.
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
        return new StringBuilder("ImmagineCopertinaEntity(pathTag=").append(this.pathTag).append(", url=").append(this.url).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.pathTag);
        parcel.writeString(this.url);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ImmagineCopertinaEntity> {
        @Override
        public ImmagineCopertinaEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // readString returns null for a string that was written as null, and the constructor
            // then rejects it.
            return new ImmagineCopertinaEntity(in.readString(), in.readString());
        }

        @Override
        public ImmagineCopertinaEntity[] newArray(int size) {
            return new ImmagineCopertinaEntity[size];
        }
    }
}
