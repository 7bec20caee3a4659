/*
 * Holds an icon name string, a nullable numeric level and a name, with value-based equality and a
 * Parcelable form. The nullable long sits between the two strings. The parcel layout is therefore:
 * string, int presence flag, optional long, string. writeToParcel and the creator must keep that
 * order. No field is checked for null. writeString carries a null string through, and equals and
 * hashCode treat null as a plain value.
 */
package it.emis.rockingreece.data_storage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RaggiungereDifficoltaEntity implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<RaggiungereDifficoltaEntity> CREATOR = new RaggiungereParcelCreator();
    public String fontAwesome;
    public Long raggiungereDifficolta;
    public String denominazione;


    public RaggiungereDifficoltaEntity(String fontAwesome, Long raggiungereDifficolta, String denominazione) {
        this.fontAwesome = fontAwesome;
        this.raggiungereDifficolta = raggiungereDifficolta;
        this.denominazione = denominazione;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RaggiungereDifficoltaEntity(fontAwesome=" + fontAwesome + ", raggiungereDifficolta=" + raggiungereDifficolta + ", denominazione=" + denominazione + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RaggiungereDifficoltaEntity) {
                RaggiungereDifficoltaEntity raggiungereDifficoltaEntity = (RaggiungereDifficoltaEntity) object;
                return (Intrinsics.areEqual(fontAwesome, raggiungereDifficoltaEntity.fontAwesome) && Intrinsics.areEqual(raggiungereDifficolta, raggiungereDifficoltaEntity.raggiungereDifficolta) && Intrinsics.areEqual(denominazione, raggiungereDifficoltaEntity.denominazione));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with null counting as 0. For
        // example, a null icon, level 3 and a null name give (0*31 + 3)*31 + 0 = 93.
        int result = (fontAwesome != null ? fontAwesome.hashCode() : 0) * 31;
        result = (result + (raggiungereDifficolta != null ? raggiungereDifficolta.hashCode() : 0)) * 31;
        return result + (denominazione != null ? denominazione.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The icon string goes first, ahead of the presence flag, so the creator must also read a
        // string before reading any int.
        parcel.writeString(this.fontAwesome);
        // A leading 1 marks a present value, 0 a null one
        if (this.raggiungereDifficolta != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.raggiungereDifficolta.longValue());
        } else {
            parcel.writeInt(0);
        }
            parcel.writeString(this.denominazione);
    }

    public static final class RaggiungereParcelCreator implements Creator {
        @Override
        public RaggiungereDifficoltaEntity createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the icon string, then the flag; readLong is called only for a nonzero flag,
            // mirroring the lone 0 written for a null level. The name string is read last.
            return new RaggiungereDifficoltaEntity(in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString());
        }
        @Override
        public RaggiungereDifficoltaEntity[] newArray(int size) {
            return new RaggiungereDifficoltaEntity[size];
        }}
}
