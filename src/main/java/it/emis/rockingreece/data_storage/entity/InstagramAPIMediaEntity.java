package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import h.x.c.i;

import m.i.a.m_2;

@m_2(generateAdapter = true)
public final class InstagramAPIMediaEntity implements Parcelable {
    public String caption;
    public String mediaId;
    public String mediaType;
    public String mediaUrl;
    public String permalink;
    public String thumbnailUrl;
    public long takenAt;
    public String username;
    public static final Parcelable.Creator<InstagramAPIMediaEntity> CREATOR = new ParcelCreator();

    public InstagramAPIMediaEntity(String mediaId, long takenAt, String mediaType, String permalink, String thumbnailUrl, String mediaUrl, String username, String caption) {
        this.mediaId = mediaId;
        this.takenAt = takenAt;
        this.mediaType = mediaType;
        this.permalink = permalink;
        this.thumbnailUrl = thumbnailUrl;
        this.mediaUrl = mediaUrl;
        this.username = username;
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.e(parcel, "parcel");
        parcel.writeString(this.mediaId);
        // takenAt is a primitive long in the second slot. The reader must call readLong between
        // the first and second readString.
        parcel.writeLong(this.takenAt);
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
            i.e(in, "in");
            // Arguments follow the writeToParcel order: mediaId, takenAt, mediaType, permalink,
            // thumbnailUrl, mediaUrl, username, caption.
            return new InstagramAPIMediaEntity(in.readString(), in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public InstagramAPIMediaEntity[] newArray(int size) {
            return new InstagramAPIMediaEntity[size];
        }
    }
}
