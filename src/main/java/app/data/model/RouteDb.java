/*
 * Holds one route record and lets it travel through an Android Parcel. The record has two ids,
 * text fields, an optional cover image and author record, and two lists of linked entities.
 * writeToParcel and RouteDbCreator.createFromParcel must stay in step: the creator reads back the
 * same fields, in the same order and encoding, that the writer wrote. Adding, removing or
 * reordering a field therefore means editing both. equals and hashCode cover all eleven fields, so
 * two routes are equal only when every value matches.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity;
import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;
import it.emis.rockingreece.data_storage.entity.PercorsiEntity;
import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity;

import java.util.ArrayList;
import java.util.List;

/*
 * Modello per i percorsi (RouteDB)
 *  + @param roomID id
 *  + @param idroute id del percorso
 *  + @param denominazione
 *  + @param sottotitolo
 *  + @param descrizione
 *  + @param immagineCopertina
 *  + @param url
 *  + @param descrizioneHtml
 *  + @param anagraficheAutore
 *  + @param rigIsoleCollegate
 *  + @param percorsi
 */
public final class RouteDb implements Parcelable {
    /**
     * Android finds the creator through this field name; it rebuilds a route from the byte
     * sequence that writeToParcel produces.
     */
    public static final Parcelable.Creator<RouteDb> CREATOR = new RouteDbCreator();
    public final int roomId;
    public final long routeId;
    public String title;
    public String subtitle;
    public String description;
    public ImmagineCopertinaEntity coverImage;
    public String url;
    public String htmlDescription;
    public AnagraficheAutoreEntity authorInfo;
    public List<RIGIsoleCollegateEntity> islands;
    public List<PercorsiEntity> paths;

    /**
     * Only the two lists are checked, and each throws at once if null; every other reference
     * argument may be null. The lists are stored as given, not copied, so later changes made by
     * the caller show through islands and paths.
     */
    public RouteDb(int roomId, long routeId, String title, String subtitle, String description, ImmagineCopertinaEntity coverImage, String url, String htmlDescription, AnagraficheAutoreEntity authorInfo, List<RIGIsoleCollegateEntity> rigIsoleCollegate, List<PercorsiEntity> percorsi) {
        Intrinsics.checkNotNullParameter(rigIsoleCollegate, "rigIsoleCollegate");
        Intrinsics.checkNotNullParameter(percorsi, "percorsi");
        this.roomId = roomId;
        this.routeId = routeId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.coverImage = coverImage;
        this.url = url;
        this.htmlDescription = htmlDescription;
        this.authorInfo = authorInfo;
        this.islands = rigIsoleCollegate;
        this.paths = percorsi;
    }

    @Override
    public String toString() {
        return "RouteDB(roomID=" + this.roomId + ", idroute=" + this.routeId + ", denominazione=" + this.title + ", sottotitolo=" + this.subtitle + ", descrizione=" + this.description + ", immagineCopertina=" + this.coverImage + ", url=" + this.url + ", descrizioneHtml=" + this.htmlDescription + ", anagraficheAutore=" + this.authorInfo + ", rigIsoleCollegate=" + this.islands + ", percorsi=" + this.paths + ")";
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, with null counting as 0, and then multiplies the
        // running total by 31. For roomId 1 and routeId 2 the first step gives (1 * 31 + 2) * 31 =
        // 1023, since Long.hashCode of a small non-negative value is the value itself.
        int result = (this.roomId * 31 + Long.hashCode(this.routeId)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.coverImage != null ? this.coverImage.hashCode() : 0)) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.htmlDescription != null ? this.htmlDescription.hashCode() : 0)) * 31;
        result = (result + (this.authorInfo != null ? this.authorInfo.hashCode() : 0)) * 31;
        result = (result + (this.islands != null ? this.islands.hashCode() : 0)) * 31;
        return result + (this.paths != null ? this.paths.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a RouteDb that
        // matches on both ids and, by null-safe comparison, on all nine reference fields, with the
        // lists compared element by element.
        if (this != other) {
            if (other instanceof RouteDb) {
                RouteDb route = (RouteDb) other;
                return this.roomId == route.roomId && this.routeId == route.routeId && Intrinsics.areEqual(this.title, route.title) && Intrinsics.areEqual(this.subtitle, route.subtitle) && Intrinsics.areEqual(this.description, route.description) && Intrinsics.areEqual(this.coverImage, route.coverImage) && Intrinsics.areEqual(this.url, route.url) && Intrinsics.areEqual(this.htmlDescription, route.htmlDescription) && Intrinsics.areEqual(this.authorInfo, route.authorInfo) && Intrinsics.areEqual(this.islands, route.islands) && Intrinsics.areEqual(this.paths, route.paths);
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
        // The ids go first, then the remaining fields in declaration order; the reader depends on
        // exactly this sequence.
        parcel.writeInt(this.roomId);
        parcel.writeLong(this.routeId);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        // 1 indica un oggetto presente, 0 un valore null
        ImmagineCopertinaEntity coverImage = this.coverImage;
        if (coverImage != null) {
            parcel.writeInt(1);
            coverImage.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.url);
        parcel.writeString(this.htmlDescription);
        AnagraficheAutoreEntity authorInfo = this.authorInfo;
        if (authorInfo != null) {
            parcel.writeInt(1);
            authorInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Each list is written as a count followed by its elements, with no presence flag per
        // element. Both lists must therefore be non-null here and hold no null elements, or the
        // call fails partway through the parcel.
        parcel.writeInt(this.islands.size());
        for (RIGIsoleCollegateEntity island : this.islands) {
            island.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.paths.size());
        for (PercorsiEntity path : this.paths) {
            path.writeToParcel(parcel, 0);
        }
    }

    public static final class RouteDbCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int roomId = in.readInt();
            long routeId = in.readLong();
            String title = in.readString();
            String subtitle = in.readString();
            String description = in.readString();
            ImmagineCopertinaEntity coverImage = null;
            // Any non-zero flag means a cover image follows, which matches the 1 the writer uses;
            // 0 leaves the field null and reads nothing more for it.
            if (in.readInt() != 0) {
                coverImage = ImmagineCopertinaEntity.CREATOR.createFromParcel(in);
            }

            String url = in.readString();
            String htmlDescription = in.readString();
            AnagraficheAutoreEntity authorInfo = null;
            if (in.readInt() != 0) {
                authorInfo = AnagraficheAutoreEntity.CREATOR.createFromParcel(in);
            }

            // The count sizes the list and bounds the loop, and a count of 0 gives an empty list.
            // The loop stops on equality, so the count must be the exact size that writeToParcel
            // wrote; a negative value makes the ArrayList constructor throw.
            int length = in.readInt();
            List<RIGIsoleCollegateEntity> islands = new ArrayList<>(length);

            int index;
            for (index = 0; index != length; ++index) {
                islands.add(RIGIsoleCollegateEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<PercorsiEntity> paths = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                paths.add(PercorsiEntity.CREATOR.createFromParcel(in));
            }

            // Both lists are freshly built and non-null, so the constructor checks pass; strings
            // that come back null are kept as null.
            return new RouteDb(roomId, routeId, title, subtitle, description, coverImage, url, htmlDescription, authorInfo, islands, paths);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract requires.
            return new RouteDb[size];
        }
    }
}
