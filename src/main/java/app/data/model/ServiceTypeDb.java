/*
 * Holds one service type (a row id, a string type id and a name) and moves it through an Android
 * Parcel. writeToParcel writes the id, type id and name in that order, and ServiceTypeDbCreator
 * reads them back in the same order. equals and hashCode use all three fields.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/*
 * Modello per le tipologie dei servizi (ServiziTipologieDB)
 *  + @param roomID id
 *  + @param idtipologia id della tipologia
 *  + @param denominazione
 */
public final class ServiceTypeDb implements Parcelable {
    public static final Parcelable.Creator<ServiceTypeDb> CREATOR = new ServiceTypeDbCreator();
    public final int roomId;
    public String typeId;
    public String title;

    /**
     * Both strings throw if null. A parcel that carried a null type id or name therefore makes
     * createFromParcel fail here.
     */
    public ServiceTypeDb(int roomId, String idtipologia, String denominazione) {
        Intrinsics.checkNotNullParameter(idtipologia, "idtipologia");
        Intrinsics.checkNotNullParameter(denominazione, "denominazione");
        this.roomId = roomId;
        this.typeId = idtipologia;
        this.title = denominazione;
    }

    @Override
    public String toString() {
        return "ServiziTipologieDB(roomID=" + this.roomId + ", idtipologia=" + this.typeId + ", denominazione=" + this.title + ")";
    }

    @Override
    public int hashCode() {
        // The result is (roomId * 31 + typeId hash) * 31 + title hash, with null counting as 0.
        // For roomId 1 with strings hashing to 5 and 7 it gives (31 + 5) * 31 + 7 = 1123.
        int result = (this.roomId * 31 + (this.typeId != null ? this.typeId.hashCode() : 0)) * 31;
        return result + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServiceTypeDb) {
                ServiceTypeDb serviceType = (ServiceTypeDb) other;
                // The same instance is equal at once; otherwise the other object must be a
                // ServiceTypeDb with the same roomId and null-safe equal strings.
                return this.roomId == serviceType.roomId && Intrinsics.areEqual(this.typeId, serviceType.typeId) && Intrinsics.areEqual(this.title, serviceType.title);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.roomId);
        parcel.writeString(this.typeId);
        parcel.writeString(this.title);
    }

    public static final class ServiceTypeDbCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int roomId = in.readInt();
            // These reads must follow the writer's order of roomId, type id, then name.
            String typeId = in.readString();
            String title = in.readString();
            return new ServiceTypeDb(roomId, typeId, title);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract requires.
            return new ServiceTypeDb[size];
        }
    }
}
