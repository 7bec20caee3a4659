/*
 * Top-level Kotlin functions, each named like a Java storage class, that take named arguments and
 * call that class's constructor. Most pass their values through in the order they are declared.
 * InstagramAPIMediaEntity and ServiceDb reorder the values to match their constructors, and the
 * rest only supply parameter names. Nothing is checked or defaulted: nullability comes from each
 * parameter's type, so a null for a non-null parameter fails at the Kotlin call.
 */
package app.data.builders

// The storage classes are Java, and Kotlin allows named arguments only for Kotlin functions.
// The Kotlin callers (JSON adapters, network model converters) build them with named arguments,
// some under other names than the Java constructors use: these functions take the callers' names
// and pass each value to its Java constructor slot. A caller imports the one it uses; one that
// also calls the Java constructor by position in another package must not import it.

import app.data.model.IslandModel
import app.data.model.RouteDb
import app.data.model.ServiceDb
import it.emis.rockingreece.data_storage.entity.AdattaAEntity
import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import it.emis.rockingreece.data_storage.entity.AttributiEntity
import it.emis.rockingreece.data_storage.entity.ContattiEntity
import it.emis.rockingreece.data_storage.entity.CostoEntity
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity
import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity
import it.emis.rockingreece.data_storage.entity.MareColoreEntity
import it.emis.rockingreece.data_storage.entity.PercorsiEntity
import it.emis.rockingreece.data_storage.entity.PiaceAEntity
import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity
import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity
import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity
import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity
import it.emis.rockingreece.data_storage.entity.TipologiaEntity

/**
 * For example, AnagraficheAutoreEntity(idanagrafica = 7, denominazioneCompleta = "x") still
 * reaches the constructor as ("x", 7), because named arguments may come in any order.
 */
fun AnagraficheAutoreEntity(denominazioneCompleta: String, idanagrafica: Long): AnagraficheAutoreEntity =
    AnagraficheAutoreEntity(denominazioneCompleta, idanagrafica)

/**
 * All three parameters are nullable, so a caller may pass null for any of them; fontAwesome goes
 * first.
 */
fun CostoEntity(fontAwesome: String?, costo: Long?, denominazione: String?): CostoEntity =
    CostoEntity(fontAwesome, costo, denominazione)

/**
 * This builder names its parameter descrizioneHtml, while app.data.builders.models has the same
 * builder with descrizioneHTML, so the parameter name decides which import a caller needs.
 */
fun DescrizioniEntity(
    titolo: String?,
    descrizione: String?,
    immagine: AnteprimaEntity?,
    descrizioneHtml: String?
): DescrizioniEntity = DescrizioniEntity(titolo, descrizione, immagine, descrizioneHtml)

/**
 * Both parameters are non-null, so a null from a Java-typed source fails at this call rather than
 * inside the entity.
 */
fun ImmagineCopertinaEntity(pathTag: String, url: String): ImmagineCopertinaEntity =
    ImmagineCopertinaEntity(pathTag, url)

/**
 * Reorders the values: the constructor takes id, timestamp, mediaType, permalink, thumbnailURL,
 * mediaURL, username, caption. So caption = "c" and id = 5 arrive in the last and first slots, as
 * (5, ..., "c").
 */
fun InstagramAPIMediaEntity(
    caption: String?,
    id: Long,
    mediaType: String?,
    mediaURL: String?,
    permalink: String?,
    timestamp: String?,
    username: String?,
    thumbnailURL: String?
): InstagramAPIMediaEntity =
    InstagramAPIMediaEntity(id, timestamp, mediaType, permalink, thumbnailURL, mediaURL, username, caption)

/**
 * Only the colour entity has hex; otherwise it follows the same fontAwesome, value, denominazione
 * pattern as CostoEntity and RaggiungereDifficoltaEntity.
 */
fun MareColoreEntity(fontAwesome: String?, hex: String?, mareColore: Long?, denominazione: String?): MareColoreEntity =
    MareColoreEntity(fontAwesome, hex, mareColore, denominazione)

/**
 * A non-null island id and name, for the island that a service row points to through ServiceDb's
 * isola.
 */
fun ServicesIslandEntity(idisola: Long, denominazione: String): ServicesIslandEntity =
    ServicesIslandEntity(idisola, denominazione)

/**
 * Every field is non-null, including the anteprima image entity and the url.
 */
fun RIGServiziServizioCollegatoEntity(
    idservizio: Long,
    denominazione: String,
    massima: String,
    anteprima: ImmagineCopertinaEntity,
    url: String
): RIGServiziServizioCollegatoEntity = RIGServiziServizioCollegatoEntity(idservizio, denominazione, massima, anteprima, url)

fun RaggiungereDifficoltaEntity(fontAwesome: String?, raggiungereDifficolta: Long?, denominazione: String?): RaggiungereDifficoltaEntity =
    RaggiungereDifficoltaEntity(fontAwesome, raggiungereDifficolta, denominazione)

/**
 * Here the name comes second and voto comes last, unlike the fontAwesome-first order of the other
 * value entities.
 */
fun RicercaDiEntity(ricercaDi: Long?, denominazione: String?, voto: Long?): RicercaDiEntity =
    RicercaDiEntity(ricercaDi, denominazione, voto)

/** The island row: youtube fills the plain-text description slot (a NOT NULL column). */
fun IslandModel(
    islandId: Int,
    idIsola: Long,
    denominazione: String,
    massima: String,
    costo: CostoEntity?,
    mareColore: MareColoreEntity?,
    descrizione: String,
    descrizioneHTML: String?,
    anteprima: AnteprimaEntity?,
    coordinataX: String?,
    coordinataY: String?,
    url: String,
    youtube: String,
    adattaA: List<AdattaAEntity>,
    piaceA: List<PiaceAEntity>,
    ricercaDi: List<RicercaDiEntity>,
    contattiUtili: List<ContattiEntity>,
    descrizioni: List<DescrizioniEntity>,
    instagramMedia: List<InstagramAPIMediaEntity>
): IslandModel = IslandModel(
    islandId, idIsola, denominazione, massima, costo, mareColore, descrizione, descrizioneHTML,
    anteprima, coordinataX, coordinataY, url, youtube, adattaA, piaceA, ricercaDi, contattiUtili,
    descrizioni, instagramMedia
)

/**
 * Builds app.data.model.RicercaDi under its full name, because the simple name RicercaDi is this
 * function's own name; it is a different class from RicercaDiEntity.
 */
fun RicercaDi(id: Int, ricerca: Long, denominazione: String): app.data.model.RicercaDi =
    app.data.model.RicercaDi(id, ricerca, denominazione)

/**
 * Only the two ids and the two lists are non-null; every other value may be null and goes to the
 * constructor in the order declared.
 */
fun RouteDb(
    id: Int,
    idRoute: Long,
    denominazione: String?,
    sottotitolo: String?,
    descrizione: String?,
    immagineCopertina: ImmagineCopertinaEntity?,
    url: String?,
    descrizioneHTML: String?,
    anagraficheAutore: AnagraficheAutoreEntity?,
    rigIsoleCollegate: List<RIGIsoleCollegateEntity>,
    percorsi: List<PercorsiEntity>
): RouteDb = RouteDb(
    id, idRoute, denominazione, sottotitolo, descrizione, immagineCopertina, url, descrizioneHTML,
    anagraficheAutore, rigIsoleCollegate, percorsi
)

/**
 * Reorders one pair: attributi is declared before contatti, but the constructor takes contatti
 * first. For example, attributi = A and contatti = C give ServiceDb(..., descrizioni, C, A,
 * instagramAPIMedia).
 */
fun ServiceDb(
    id: Int,
    idServizio: Long,
    denominazione: String,
    massima: String,
    costo: CostoEntity?,
    raggiungereDifficolta: RaggiungereDifficoltaEntity?,
    descrizione: String?,
    coordinate_x: String?,
    coordinate_y: String?,
    telefono: String?,
    sito: String?,
    anteprima: AnteprimaEntity?,
    url: String,
    descrizioneSenzaHtml: String?,
    isola: ServicesIslandEntity?,
    tipologia: TipologiaEntity?,
    adattaA: List<AdattaAEntity>,
    piaceA: List<PiaceAEntity>,
    ricercaDi: List<RicercaDiEntity>,
    descrizioni: List<DescrizioniEntity>,
    attributi: List<AttributiEntity>,
    contatti: List<ContattiEntity>,
    instagramAPIMedia: List<InstagramAPIMediaEntity>
): ServiceDb = ServiceDb(
    id, idServizio, denominazione, massima, costo, raggiungereDifficolta, descrizione,
    coordinate_x, coordinate_y, telefono, sito, anteprima, url, descrizioneSenzaHtml, isola,
    tipologia, adattaA, piaceA, ricercaDi, descrizioni, contatti, attributi, instagramAPIMedia
)
