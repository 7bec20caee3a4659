/*
 * Holds one media item's id, timestamp text, type, permalink, thumbnail and media URLs, username
 * and caption. A Moshi generated adapter decodes it from JSON, and Android passes it between
 * components as a Parcelable. The getters return existing fields under other names and compute
 * nothing. No equals or hashCode is declared, so instances compare by reference identity.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstagramAPIMediaEntity implements Parcelable {
    public String caption;
    public long mediaId;
    public String mediaType;
    public String mediaUrl;
    public String permalink;
    public String thumbnailUrl;
    public String takenAt;
    public String username;
    public static final Parcelable.Creator<InstagramAPIMediaEntity> CREATOR = new ParcelCreator();

    /**
     * The parcel uses this parameter order: the id first, then takenAt, then the six remaining
     * strings.
     */
    public InstagramAPIMediaEntity(long mediaId, String takenAt, String mediaType, String permalink, String thumbnailUrl, String mediaUrl, String username, String caption) {
        this.mediaId = mediaId;
        this.takenAt = takenAt;
        this.mediaType = mediaType;
        this.permalink = permalink;
        this.thumbnailUrl = thumbnailUrl;
        this.mediaUrl = mediaUrl;
        this.username = username;
        this.caption = caption;
    }

    // The JSON adapter and the network model name these id, mediaURL, timestamp and thumbnailURL.
    public long getId() {
        return mediaId;
    }

    public String getMediaURL() {
        return mediaUrl;
    }

    public String getTimestamp() {
        return takenAt;
    }

    public String getThumbnailURL() {
        return thumbnailUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The primitive id needs no presence flag. Each string may be null because writeString
        // encodes that itself.
        parcel.writeLong(this.mediaId);
        parcel.writeString(this.takenAt);
        parcel.writeString(this.mediaType);
        parcel.writeString(this.permalink);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.username);
        parcel.writeString(this.caption);
    }

    public static final class ParcelCreator implements Parcelable.Creator<InstagramAPIMediaEntity> {
        @Override
        public InstagramAPIMediaEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The first read is the long, followed by seven strings in constructor order, matching
            // writeToParcel exactly.
            return new InstagramAPIMediaEntity(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        /**
         * Parcelable.Creator requires this method so the platform can allocate typed arrays when
         * it unparcels arrays of this class.
         */
        @Override
        public InstagramAPIMediaEntity[] newArray(int size) {
            return new InstagramAPIMediaEntity[size];
        }
    }
}
