/*
 * Parcelable aggregate of one island record: ids, texts, coordinates held as strings, three
 * optional nested entities and six lists of related entities. equals and hashCode cover every
 * field, lists included, so two models are equal only when their lists hold equal elements in the
 * same order. writeToParcel and IslandModelCreator are a matched pair: optional entities go behind
 * a 1/0 presence flag, lists as a count followed by each element, and the reader consumes the same
 * sequence in the same order. Any field added or moved must be changed on both sides.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.data_storage.entity.ContattiEntity;
import it.emis.rockingreece.data_storage.entity.CostoEntity;
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity;
import it.emis.rockingreece.data_storage.entity.MareColoreEntity;
import it.emis.rockingreece.data_storage.entity.PiaceAEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;

import java.util.ArrayList;
import java.util.List;

public final class IslandModel implements Parcelable {

    /**
     * Platform code looks this static field up by the name CREATOR to rebuild instances, so it has
     * to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<IslandModel> CREATOR = new IslandModelCreator();

    /**
     * Local database row id; it is final, unlike the other fields, which callers may reassign.
     */
    public final int roomId;
    /**
     * Island id, also final and part of both equality and hashing.
     */
    public final long idIsola;
    public String denominazione;
    public String massima;
    public CostoEntity costo;
    public MareColoreEntity mareColore;
    public String descrizione;
    public String descrizioneHtml;
    public AnteprimaEntity anteprima;
    public String coordinataX;
    public String coordinataY;
    public String url;
    public String descrizioneSenzaHtml;
    /**
     * The six lists must be non-null when writing to a Parcel, since writeToParcel calls size() on
     * each; after unparceling they are always non-null ArrayLists, possibly empty.
     */
    public List<AdattaAEntity> adattaA;
    public List<PiaceAEntity> piaceA;
    public List<RicercaDiEntity> ricercaDi;
    public List<ContattiEntity> contatti;
    public List<DescrizioniEntity> descrizioni;
    public List<InstagramAPIMediaEntity> instagramMedia;

    /**
     * Stores every argument as given, with no copy of the lists, so later changes to a passed list
     * show through this model.
     */
    public IslandModel(int roomId,
                       long idIsola,
                       String denominazione,
                       String massima,
                       CostoEntity costo,
                       MareColoreEntity mareColore,
                       String descrizione,
                       String descrizioneHtml,
                       AnteprimaEntity anteprima,
                       String coordinataX,
                       String coordinataY,
                       String url,
                       String descrizioneSenzaHtml,
                       List<AdattaAEntity> adattaA,
                       List<PiaceAEntity> piaceA,
                       List<RicercaDiEntity> ricercaDi,
                       List<ContattiEntity> contatti,
                       List<DescrizioniEntity> descrizioni,
                       List<InstagramAPIMediaEntity> instagramMedia) {
        this.roomId = roomId;
        this.idIsola = idIsola;
        this.denominazione = denominazione;
        this.massima = massima;
        this.costo = costo;
        this.mareColore = mareColore;
        this.descrizione = descrizione;
        this.descrizioneHtml = descrizioneHtml;
        this.anteprima = anteprima;
        this.coordinataX = coordinataX;
        this.coordinataY = coordinataY;
        this.url = url;
        this.descrizioneSenzaHtml = descrizioneSenzaHtml;
        this.adattaA = adattaA;
        this.piaceA = piaceA;
        this.ricercaDi = ricercaDi;
        this.contatti = contatti;
        this.descrizioni = descrizioni;
        this.instagramMedia = instagramMedia;
    }

    @Override
    public String toString() {
        // The text is labelled IslandsDB and names the last field istagramAPIMedia, so logs show
        // those labels rather than the Java names.
        return "IslandsDB(roomID=" + roomId + ", idisola=" + idIsola + ", denominazione=" + denominazione +
                ", massima=" + massima + ", costo=" + costo + ", mareColore=" + mareColore +
                ", descrizione=" + descrizione + ", descrizioneHtml=" + descrizioneHtml +
                ", anteprima=" + anteprima +
                ", coordinataX=" + coordinataX + ", coordinataY=" + coordinataY + ", url=" + url +
                ", descrizioneSenzaHTML=" + descrizioneSenzaHtml + ", adattaA=" + adattaA + ", " +
                "piaceA=" + piaceA + ", ricercaDi=" + ricercaDi + ", contatti=" + contatti + ", " +
                "descrizioni=" + descrizioni + ", istagramAPIMedia=" + instagramMedia + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof IslandModel)) return false;

        final IslandModel subother = (IslandModel) other;
        // Fields compare in declaration order and stop at the first mismatch; the nullable ones go
        // through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals,
        // so list contents and their order both count.
        return
                (this.roomId == subother.roomId) &&
                        (this.idIsola == subother.idIsola) &&
                        (Intrinsics.areEqual(this.denominazione, subother.denominazione)) &&
                        (Intrinsics.areEqual(this.massima, subother.massima)) &&
                        (Intrinsics.areEqual(this.costo, subother.costo)) &&
                        (Intrinsics.areEqual(this.mareColore, subother.mareColore)) &&
                        (Intrinsics.areEqual(this.descrizione, subother.descrizione)) &&
                        (Intrinsics.areEqual(this.descrizioneHtml, subother.descrizioneHtml)) &&
                        (Intrinsics.areEqual(this.anteprima, subother.anteprima)) &&
                        (Intrinsics.areEqual(this.coordinataX, subother.coordinataX)) &&
                        (Intrinsics.areEqual(this.coordinataY, subother.coordinataY)) &&
                        (Intrinsics.areEqual(this.url, subother.url)) &&
                        (Intrinsics.areEqual(this.descrizioneSenzaHtml, subother.descrizioneSenzaHtml)) &&
                        (Intrinsics.areEqual(this.adattaA, subother.adattaA)) &&
                        (Intrinsics.areEqual(this.piaceA, subother.piaceA)) &&
                        (Intrinsics.areEqual(this.ricercaDi, subother.ricercaDi)) &&
                        (Intrinsics.areEqual(this.contatti, subother.contatti)) &&
                        (Intrinsics.areEqual(this.descrizioni, subother.descrizioni)) &&
                        (Intrinsics.areEqual(this.instagramMedia, subother.instagramMedia));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null giving 0. Example
        // with roomId 1, idIsola 2 and everything else null: 1, then 31+2=33, then 33*31=1023, and
        // so on.
        int result = roomId;
        result = 31 * result + Long.hashCode(idIsola);
        result = 31 * result + (denominazione != null ? denominazione.hashCode() : 0);
        result = 31 * result + (massima != null ? massima.hashCode() : 0);
        result = 31 * result + (costo != null ? costo.hashCode() : 0);
        result = 31 * result + (mareColore != null ? mareColore.hashCode() : 0);
        result = 31 * result + (descrizione != null ? descrizione.hashCode() : 0);
        result = 31 * result + (descrizioneHtml != null ? descrizioneHtml.hashCode() : 0);
        result = 31 * result + (anteprima != null ? anteprima.hashCode() : 0);
        result = 31 * result + (coordinataX != null ? coordinataX.hashCode() : 0);
        result = 31 * result + (coordinataY != null ? coordinataY.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (descrizioneSenzaHtml != null ? descrizioneSenzaHtml.hashCode() : 0);
        // List.hashCode depends on element order, matching the ordered comparison in equals.
        result = 31 * result + (adattaA != null ? adattaA.hashCode() : 0);
        result = 31 * result + (piaceA != null ? piaceA.hashCode() : 0);
        result = 31 * result + (ricercaDi != null ? ricercaDi.hashCode() : 0);
        result = 31 * result + (contatti != null ? contatti.hashCode() : 0);
        result = 31 * result + (descrizioni != null ? descrizioni.hashCode() : 0);
        result = 31 * result + (instagramMedia != null ? instagramMedia.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(roomId);
        parcel.writeLong(idIsola);
        parcel.writeString(denominazione);
        parcel.writeString(massima);
        // Presence flag: the int 1 followed by the entity's own fields, or only 0 when it is null;
        // the reader checks this int before deciding whether to read an entity.
        if (costo != null) {
            parcel.writeInt(1);
            // Nested writes pass flags 0, so each entity writes its plain form.
            costo.writeToParcel(parcel, 0);
        } else parcel.writeInt(0);
        if (mareColore != null) {
            parcel.writeInt(1);
            mareColore.writeToParcel(parcel, 0);
        } else parcel.writeInt(0);
        // Plain strings need no flag, because writeString stores null itself and readString gives
        // it back as null.
        parcel.writeString(descrizione);
        parcel.writeString(descrizioneHtml);
        if (anteprima != null) {
            parcel.writeInt(1);
            anteprima.writeToParcel(parcel, 0);
        } else parcel.writeInt(0);
        parcel.writeString(coordinataX);
        parcel.writeString(coordinataY);
        parcel.writeString(url);
        parcel.writeString(descrizioneSenzaHtml);
        // Each list is written as its size and then its elements; two AdattaAEntity items give the
        // int 2 followed by the two entities' data.
        parcel.writeInt(adattaA.size());
        for (AdattaAEntity each : adattaA) each.writeToParcel(parcel, 0);
        parcel.writeInt(piaceA.size());
        for (PiaceAEntity each : piaceA) each.writeToParcel(parcel, 0);
        parcel.writeInt(ricercaDi.size());
        for (RicercaDiEntity each : ricercaDi) each.writeToParcel(parcel, 0);
        parcel.writeInt(contatti.size());
        for (ContattiEntity each : contatti) each.writeToParcel(parcel, 0);
        parcel.writeInt(descrizioni.size());
        for (DescrizioniEntity each : descrizioni) each.writeToParcel(parcel, 0);
        parcel.writeInt(instagramMedia.size());
        // instagramMedia is written last and the reader stops after consuming it, so anything
        // appended here needs a matching read at the end of createFromParcel.
        for (InstagramAPIMediaEntity each : instagramMedia) each.writeToParcel(parcel, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class IslandModelCreator implements Parcelable.Creator<IslandModel> {
        @Override
        public IslandModel createFromParcel(Parcel in) {
            // Reads must follow writeToParcel exactly: int, long, two strings, then the
            // flag-guarded costo and mareColore, and so on; one step out of order shifts every
            // later read.
            int roomId = in.readInt();
            long idIsola = in.readLong();
            String denominazione = in.readString();
            String massima = in.readString();
            // A leading non-zero flag marks a nullable entity that was written
            CostoEntity costo = in.readInt() != 0 ? CostoEntity.CREATOR.createFromParcel(in) : null;
            // mareColore's flag comes after all of costo's data, not right after costo's flag,
            // because each entity is read in full before the next flag.
            MareColoreEntity mareColore = in.readInt() != 0 ? MareColoreEntity.CREATOR.createFromParcel(in) : null;
            String descrizione = in.readString();
            String descrizioneHtml = in.readString();
            // Same flag check as for costo; a 0 consumes only the int and leaves anteprima null.
            AnteprimaEntity anteprima = in.readInt() != 0 ? AnteprimaEntity.CREATOR.createFromParcel(in) : null;
            String coordinataX = in.readString();
            String coordinataY = in.readString();
            String url = in.readString();
            String descrizioneSenzaHtml = in.readString();
            int adattaACount = in.readInt();
            // The count-sized capacity avoids regrowth; the loop counts down to 0, so a count of 2
            // runs twice and a count of 0 yields an empty list, not null.
            ArrayList<AdattaAEntity> adattaA = new ArrayList<>(adattaACount);
            for (; adattaACount != 0; adattaACount--) {
                adattaA.add(AdattaAEntity.CREATOR.createFromParcel(in));
            }
            int piaceACount = in.readInt();
            ArrayList<PiaceAEntity> piaceA = new ArrayList<>(piaceACount);
            for (; piaceACount != 0; piaceACount--) {
                piaceA.add(PiaceAEntity.CREATOR.createFromParcel(in));
            }
            int ricercaDiCount = in.readInt();
            ArrayList<RicercaDiEntity> ricercaDi = new ArrayList<>(ricercaDiCount);
            for (; ricercaDiCount != 0; ricercaDiCount--) {
                ricercaDi.add(RicercaDiEntity.CREATOR.createFromParcel(in));
            }
            int contattiCount = in.readInt();
            ArrayList<ContattiEntity> contatti = new ArrayList<>(contattiCount);
            for (; contattiCount != 0; contattiCount--) {
                contatti.add(ContattiEntity.CREATOR.createFromParcel(in));
            }
            int descrizioniCount = in.readInt();
            ArrayList<DescrizioniEntity> descrizioni = new ArrayList<>(descrizioniCount);
            for (; descrizioniCount != 0; descrizioniCount--) {
                descrizioni.add(DescrizioniEntity.CREATOR.createFromParcel(in));
            }
            // Each list's count is read right before its items, so the counts are interleaved with
            // list data rather than grouped at the start.
            int instagramMediaCount = in.readInt();
            ArrayList<InstagramAPIMediaEntity> instagramMedia = new ArrayList<>(instagramMediaCount);
            for (; instagramMediaCount != 0; instagramMediaCount--) {
                instagramMedia.add(InstagramAPIMediaEntity.CREATOR.createFromParcel(in));
            }
            // The arguments follow the constructor's parameter order, which here is also the
            // parcel order.
            return new IslandModel(roomId, idIsola, denominazione, massima, costo, mareColore, descrizione,
                    descrizioneHtml, anteprima, coordinataX, coordinataY, url, descrizioneSenzaHtml, adattaA, piaceA,
                    ricercaDi, contatti, descrizioni, instagramMedia);
        }

        @Override
        public IslandModel[] newArray(int size) {
            // Returns a null-filled array for the platform to fill when it unparcels typed arrays.
            return new IslandModel[size];
        }
    }
}
