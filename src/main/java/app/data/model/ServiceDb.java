/*
 * Holds one service record, moves it through an Android Parcel and turns it into a ServiceItem for
 * list display. The record has ids, text fields, coordinates kept as strings, five optional nested
 * objects and seven lists of related entities. writeToParcel and ServiceDbCreator.createFromParcel
 * are a matched pair: the creator reads each field back in the writer's order and encoding, so a
 * change to one needs the same change to the other. equals and hashCode cover all 23 fields, and
 * the getters at the end return the fields unchanged.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.ui.items.ServiceItem;

import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.data_storage.entity.AttributiEntity;
import it.emis.rockingreece.data_storage.entity.ContattiEntity;
import it.emis.rockingreece.data_storage.entity.CostoEntity;
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity;
import it.emis.rockingreece.data_storage.entity.PiaceAEntity;
import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;
import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;
import it.emis.rockingreece.enums.TypeOfRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 * Modello per i servizi (ServicesDB)
 *  + @param roomID id
 *  + @param idservizio id del servizio
 *  + @param denominazione
 *  + @param massima
 *  + @param costo
 *  + @param raggiungereDifficolta
 *  + @param descrizione testuale per il servizio
 *  + @param coordinataX della posizione geografica
 *  + @param coordinataY della posizione geografica
 *  + @param telefono del servizio
 *  + @param sito web del servizio
 *  + @param anteprima
 *  + @param url
 *  + @param descrizioneSenzaHTML
 *  + @param isola
 *  + @param tipologia
 *  + @param adattaA
 *  + @param piaceA
 *  + @param ricercaDi
 *  + @param descrizioni
 *  + @param contatti
 *  + @param attributi
 *  + @param istagramAPIMedia
 */
public final class ServiceDb implements Parcelable {
    /**
     * Android finds the creator through this field name; it rebuilds a service from the sequence
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<ServiceDb> CREATOR = new ServiceDbCreator();
    public final int roomId;
    public long serviceId;
    public String title;
    public String summary;
    public CostoEntity cost;
    public RaggiungereDifficoltaEntity reachDifficulty;
    public String description;
    public String coordinateX;
    public String coordinateY;
    public String phone;
    public String website;
    public AnteprimaEntity preview;
    public String url;
    public String plainDescription;
    public ServicesIslandEntity island;
    /**
     * The type is final, so unlike most fields it cannot be replaced after construction; it may
     * still be null.
     */
    public final TipologiaEntity type;
    public List<AdattaAEntity> suitableFor;
    public List<PiaceAEntity> likedBy;
    public List<RicercaDiEntity> searchFor;
    public List<DescrizioniEntity> descriptions;
    public List<ContattiEntity> contacts;
    public List<AttributiEntity> attributes;
    public List<InstagramAPIMediaEntity> instagramMedia;

    /**
     * Builds the list item label by joining the type name and the island name with " - ". A
     * missing type or island is concatenated as the text "null", so a type named "Hotel" with no
     * island gives "Hotel - null". The type id is boxed to a Long, or passed as null when there is
     * no type. The three lists are handed over as they are, and showItems passes straight through.
     * Both object arguments throw if null.
     */
    public static final ServiceItem toAdapterItem(ServiceDb current, TypeOfRecyclerView type, boolean showItems) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(type, "type");
        TipologiaEntity serviceType = current.type;
        String typeName = serviceType != null ? serviceType.denominazione : null;
        ServicesIslandEntity island = current.island;
        TipologiaEntity typeForId = current.type;
        return new ServiceItem(type, typeName + " - " + (island != null ? island.denominazione : null), current.serviceId, current.title, current.summary, current.preview, current.suitableFor, current.likedBy, current.searchFor, typeForId != null ? Long.valueOf(typeForId.idtipologia) : null, showItems);
    }

    /**
     * Title, summary, url and all seven lists are checked in that order and throw if null, before
     * any field is set. Cost, difficulty, description, coordinates, phone, website, preview, plain
     * description, island and type may be null. Every argument is stored as given, with no copies
     * made of the lists.
     */
    public ServiceDb(int roomId, long serviceId, String denominazione, String massima, CostoEntity cost, RaggiungereDifficoltaEntity reachDifficulty, String description, String coordinateX, String coordinateY, String phone, String website, AnteprimaEntity preview, String url, String plainDescription, ServicesIslandEntity island, TipologiaEntity type, List<AdattaAEntity> adattaA, List<PiaceAEntity> piaceA, List<RicercaDiEntity> ricercaDi, List<DescrizioniEntity> descrizioni, List<ContattiEntity> contatti, List<AttributiEntity> attributi, List<InstagramAPIMediaEntity> istagramAPIMedia) {
        Intrinsics.checkNotNullParameter(denominazione, "denominazione");
        Intrinsics.checkNotNullParameter(massima, "massima");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(adattaA, "adattaA");
        Intrinsics.checkNotNullParameter(piaceA, "piaceA");
        Intrinsics.checkNotNullParameter(ricercaDi, "ricercaDi");
        Intrinsics.checkNotNullParameter(descrizioni, "descrizioni");
        Intrinsics.checkNotNullParameter(contatti, "contatti");
        Intrinsics.checkNotNullParameter(attributi, "attributi");
        Intrinsics.checkNotNullParameter(istagramAPIMedia, "istagramAPIMedia");
        this.roomId = roomId;
        this.serviceId = serviceId;
        this.title = denominazione;
        this.summary = massima;
        this.cost = cost;
        this.reachDifficulty = reachDifficulty;
        this.description = description;
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
        this.phone = phone;
        this.website = website;
        this.preview = preview;
        this.url = url;
        this.plainDescription = plainDescription;
        this.island = island;
        this.type = type;
        this.suitableFor = adattaA;
        this.likedBy = piaceA;
        this.searchFor = ricercaDi;
        this.descriptions = descrizioni;
        this.contacts = contatti;
        this.attributes = attributi;
        this.instagramMedia = istagramAPIMedia;
    }

    @Override
    public String toString() {
        return "ServicesDB(roomID=" + this.roomId + ", idservizio=" + this.serviceId + ", denominazione=" + this.title + ", massima=" + this.summary + ", costo=" + this.cost + ", raggiungereDifficolta=" + this.reachDifficulty + ", descrizione=" + this.description + ", coordinataX=" + this.coordinateX + ", coordinataY=" + this.coordinateY + ", telefono=" + this.phone + ", sito=" + this.website + ", anteprima=" + this.preview + ", url=" + this.url + ", descrizioneSenzaHTML=" + this.plainDescription + ", isola=" + this.island + ", tipologia=" + this.type + ", adattaA=" + this.suitableFor + ", piaceA=" + this.likedBy + ", ricercaDi=" + this.searchFor + ", descrizioni=" + this.descriptions + ", contatti=" + this.contacts + ", attributi=" + this.attributes + ", istagramAPIMedia=" + this.instagramMedia + ")";
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, with null counting as 0, and multiplies the total
        // by 31, following the fields in declaration order. For roomId 1 and serviceId 2 the first
        // step yields (1 * 31 + 2) * 31 = 1023 before the title is folded in. The lists hash by
        // their contents, so editing a list changes the result.
        int result = (this.roomId * 31 + Long.hashCode(this.serviceId)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.summary != null ? this.summary.hashCode() : 0)) * 31;
        result = (result + (this.cost != null ? this.cost.hashCode() : 0)) * 31;
        result = (result + (this.reachDifficulty != null ? this.reachDifficulty.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.coordinateX != null ? this.coordinateX.hashCode() : 0)) * 31;
        result = (result + (this.coordinateY != null ? this.coordinateY.hashCode() : 0)) * 31;
        result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        result = (result + (this.website != null ? this.website.hashCode() : 0)) * 31;
        result = (result + (this.preview != null ? this.preview.hashCode() : 0)) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.plainDescription != null ? this.plainDescription.hashCode() : 0)) * 31;
        result = (result + (this.island != null ? this.island.hashCode() : 0)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        result = (result + (this.suitableFor != null ? this.suitableFor.hashCode() : 0)) * 31;
        result = (result + (this.likedBy != null ? this.likedBy.hashCode() : 0)) * 31;
        result = (result + (this.searchFor != null ? this.searchFor.hashCode() : 0)) * 31;
        result = (result + (this.descriptions != null ? this.descriptions.hashCode() : 0)) * 31;
        result = (result + (this.contacts != null ? this.contacts.hashCode() : 0)) * 31;
        result = (result + (this.attributes != null ? this.attributes.hashCode() : 0)) * 31;
        return result + (this.instagramMedia != null ? this.instagramMedia.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a ServiceDb that
        // matches on both ids and, by null-safe comparison, on all 21 reference fields, with the
        // lists compared element by element.
        if (this != other) {
            if (other instanceof ServiceDb) {
                ServiceDb service = (ServiceDb) other;
                return this.roomId == service.roomId && this.serviceId == service.serviceId && Intrinsics.areEqual(this.title, service.title) && Intrinsics.areEqual(this.summary, service.summary) && Intrinsics.areEqual(this.cost, service.cost) && Intrinsics.areEqual(this.reachDifficulty, service.reachDifficulty) && Intrinsics.areEqual(this.description, service.description) && Intrinsics.areEqual(this.coordinateX, service.coordinateX) && Intrinsics.areEqual(this.coordinateY, service.coordinateY) && Intrinsics.areEqual(this.phone, service.phone) && Intrinsics.areEqual(this.website, service.website) && Intrinsics.areEqual(this.preview, service.preview) && Intrinsics.areEqual(this.url, service.url) && Intrinsics.areEqual(this.plainDescription, service.plainDescription) && Intrinsics.areEqual(this.island, service.island) && Intrinsics.areEqual(this.type, service.type) && Intrinsics.areEqual(this.suitableFor, service.suitableFor) && Intrinsics.areEqual(this.likedBy, service.likedBy) && Intrinsics.areEqual(this.searchFor, service.searchFor) && Intrinsics.areEqual(this.descriptions, service.descriptions) && Intrinsics.areEqual(this.contacts, service.contacts) && Intrinsics.areEqual(this.attributes, service.attributes) && Intrinsics.areEqual(this.instagramMedia, service.instagramMedia);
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
        // The order is fixed: the two ids, title and summary, then the flagged optional objects
        // interleaved with the plain strings, and finally the seven lists. Any reordering here
        // must be mirrored in createFromParcel.
        parcel.writeInt(this.roomId);
        parcel.writeLong(this.serviceId);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        // 1 indica un oggetto presente, 0 un valore null
        CostoEntity cost = this.cost;
        if (cost != null) {
            parcel.writeInt(1);
            cost.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        RaggiungereDifficoltaEntity reachDifficulty = this.reachDifficulty;
        if (reachDifficulty != null) {
            parcel.writeInt(1);
            reachDifficulty.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.description);
        parcel.writeString(this.coordinateX);
        parcel.writeString(this.coordinateY);
        parcel.writeString(this.phone);
        parcel.writeString(this.website);
        AnteprimaEntity preview = this.preview;
        if (preview != null) {
            parcel.writeInt(1);
            preview.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.url);
        parcel.writeString(this.plainDescription);
        ServicesIslandEntity island = this.island;
        if (island != null) {
            parcel.writeInt(1);
            island.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // The type is the last flagged object, written just before the lists; the reader expects
        // its flag at exactly this point.
        TipologiaEntity type = this.type;
        if (type != null) {
            parcel.writeInt(1);
            type.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Each list is written as a count followed by its elements, with no per-element flag. All
        // seven lists must therefore be non-null here and hold no null elements, or the write
        // stops partway.
        parcel.writeInt(this.suitableFor.size());
        for (AdattaAEntity entity : this.suitableFor) {
            entity.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.likedBy.size());
        for (PiaceAEntity entity : this.likedBy) {
            entity.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.searchFor.size());
        for (RicercaDiEntity entity : this.searchFor) {
            entity.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.descriptions.size());
        for (DescrizioniEntity entity : this.descriptions) {
            entity.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.contacts.size());
        for (ContattiEntity entity : this.contacts) {
            entity.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.attributes.size());
        for (AttributiEntity entity : this.attributes) {
            entity.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.instagramMedia.size());
        for (InstagramAPIMediaEntity entity : this.instagramMedia) {
            entity.writeToParcel(parcel, 0);
        }
    }

    public static final class ServiceDbCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int roomId = in.readInt();
            long serviceId = in.readLong();
            // readString can return null, but the constructor rejects a null title, summary or
            // url. A parcel carrying null for any of them makes this method throw instead of
            // returning.
            String title = in.readString();
            String summary = in.readString();
            CostoEntity cost = null;
            // Any non-zero flag means the object follows; 0 leaves the field null and reads
            // nothing more for it.
            if (in.readInt() != 0) {
                cost = CostoEntity.CREATOR.createFromParcel(in);
            }

            RaggiungereDifficoltaEntity reachDifficulty = null;
            if (in.readInt() != 0) {
                reachDifficulty = RaggiungereDifficoltaEntity.CREATOR.createFromParcel(in);
            }

            String description = in.readString();
            String coordinateX = in.readString();
            String coordinateY = in.readString();
            String phone = in.readString();
            String website = in.readString();
            AnteprimaEntity preview = null;
            if (in.readInt() != 0) {
                preview = AnteprimaEntity.CREATOR.createFromParcel(in);
            }

            String url = in.readString();
            String plainDescription = in.readString();
            ServicesIslandEntity island = null;
            if (in.readInt() != 0) {
                island = ServicesIslandEntity.CREATOR.createFromParcel(in);
            }

            TipologiaEntity type = null;
            if (in.readInt() != 0) {
                type = TipologiaEntity.CREATOR.createFromParcel(in);
            }

            // Each count sizes the ArrayList and bounds its loop, and 0 gives an empty list. The
            // count must be exactly what writeToParcel wrote: a negative value makes the ArrayList
            // constructor throw, and any mismatch shifts every later read.
            int length = in.readInt();
            List<AdattaAEntity> suitableFor = new ArrayList<>(length);

            int index;
            for (index = 0; index != length; ++index) {
                suitableFor.add(AdattaAEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<PiaceAEntity> likedBy = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                likedBy.add(PiaceAEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<RicercaDiEntity> searchFor = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                searchFor.add(RicercaDiEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<DescrizioniEntity> descriptions = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                descriptions.add(DescrizioniEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<ContattiEntity> contacts = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                contacts.add(ContattiEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<AttributiEntity> attributes = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                attributes.add(AttributiEntity.CREATOR.createFromParcel(in));
            }

            length = in.readInt();
            List<InstagramAPIMediaEntity> instagramMedia = new ArrayList<>(length);

            for (index = 0; index != length; ++index) {
                instagramMedia.add(InstagramAPIMediaEntity.CREATOR.createFromParcel(in));
            }

            // The seven lists are freshly built here, so the returned service is the only holder
            // of them.
            return new ServiceDb(roomId, serviceId, title, summary, cost, reachDifficulty, description, coordinateX, coordinateY, phone, website, preview, url, plainDescription, island, type, suitableFor, likedBy, searchFor, descriptions, contacts, attributes, instagramMedia);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract requires.
            return new ServiceDb[size];
        }
    }

    // Getters under the API names the DAO reads.
    public int getRoomId() {
        return roomId;
    }
    public long getIdservizio() {
        return serviceId;
    }
    public String getDenominazione() {
        return title;
    }
    public String getMassima() {
        return summary;
    }
    public CostoEntity getCosto() {
        return cost;
    }
    public RaggiungereDifficoltaEntity getRaggiungereDifficolta() {
        return reachDifficulty;
    }
    public String getDescrizione() {
        return description;
    }
    public String getCoordinataX() {
        return coordinateX;
    }
    public String getCoordinataY() {
        return coordinateY;
    }
    public String getTelefono() {
        return phone;
    }
    public String getSito() {
        return website;
    }
    public AnteprimaEntity getAnteprima() {
        return preview;
    }
    public String getUrl() {
        return url;
    }
    public String getDescrizioneSenzaHTML() {
        return plainDescription;
    }
    public ServicesIslandEntity getIsola() {
        return island;
    }
    /**
     * Returns null when the service has no type, a case that toAdapterItem also allows for.
     */
    public TipologiaEntity getTipologia() {
        return type;
    }
    /**
     * The list getters hand back the stored lists, not copies. Changes made through them alter
     * this service and its equals and hashCode results.
     */
    public List<AdattaAEntity> getAdattaA() {
        return suitableFor;
    }
    public List<PiaceAEntity> getPiaceA() {
        return likedBy;
    }
    public List<RicercaDiEntity> getRicercaDi() {
        return searchFor;
    }
    public List<DescrizioniEntity> getDescrizioni() {
        return descriptions;
    }
    public List<ContattiEntity> getContatti() {
        return contacts;
    }
    public List<AttributiEntity> getAttributi() {
        return attributes;
    }
    public List<InstagramAPIMediaEntity> getIstagramAPIMedia() {
        return instagramMedia;
    }
}
