/*
 * Decodes a service record from JSON with kotlinx.serialization and turns lists of such records
 * into ServiceDb objects. The @SerialName annotations bind snake_case JSON keys to the properties.
 * toServicesDB walks each record, copies plain fields directly and hands every nested object or
 * list to the companion converter of its own type.
 */
package it.emis.rockingreece.network.models

import app.data.model.ServiceDb
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.ServiceDb

/**
 * Properties without a default are required keys in the JSON, so a missing one such as "url" or
 * "isola" makes decoding fail. Coordinates, phone, site, the "descrizione_html" text and
 * instagramAPIMedia become null when their keys are absent.
 */
@Serializable
data class RIGServizi(
    val idservizio: Long,
    val denominazione: String,
    val massima: String,
    val costo: Costo,
    @SerialName(value = "video_youtube")
    val videoYoutube: String?,
    @SerialName(value = "raggiungere_difficolta")
    val raggiungereDifficolta: RaggiungereDifficolta,
    val descrizione: String?,
    @SerialName(value = "coordinata_x")
    val coordinataX: String? = null,
    @SerialName(value = "coordinata_y")
    val coordinataY: String? = null,
    val telefono: String? = null,
    val sito: String? = null,
    val anteprima: Anteprima,
    val url: String,
    @SerialName(value = "descrizione_html")
    val descrizioneSenzaHTML: String? = null,
    val isola: Isola,
    val tipologia: Tipologia,
    @SerialName(value = "adatta_a")
    val adattaA: List<AdattaA>,
    @SerialName(value = "piace_a")
    val piaceA: List<PiaceA>,
    @SerialName(value = "ricerca_di")
    val ricercaDi: List<RicercaDi>,
    val descrizioni: List<Descrizioni>,
    @SerialName(value = "contatti_utili")
    val contattiUtili: List<Contatti>,
    val attributi: List<Attributi>,
    val instagramAPIMedia: List<InstagramAPIMedia>? = null,
) {
    companion object {
        /**
         * Keeps input order and size: an empty list yields an empty list, and three records yield
         * three ServiceDb values in the same order.
         */
        fun toServicesDB(rigServizi: List<RIGServizi>): List<ServiceDb> {
            return rigServizi.map {
                // with exposes the current record's properties unqualified, so each name on the
                // right of an argument below reads from that record.
                with(it) {
                    // Every result gets id 0 whatever the record holds, and the service's own
                    // identifier travels in idServizio instead. The list decoded from
                    // "contatti_utili" is stored as contatti.
                    ServiceDb(
                        id = 0,
                        idServizio = idservizio,
                        denominazione = denominazione,
                        massima = massima,
                        costo = Costo.toCostoEntity(costo),
                        raggiungereDifficolta = RaggiungereDifficolta.toRaggiungereDifficoltaEntity(
                            raggiungereDifficolta
                        ),
                        descrizione = descrizione,
                        coordinate_x = coordinataX,
                        coordinate_y = coordinataY,
                        telefono = telefono,
                        sito = sito,
                        anteprima = Anteprima.toAnteprimaEntity(anteprima),
                        url = url,
                        descrizioneSenzaHtml = descrizioneSenzaHTML,
                        isola = Isola.toIsolaEntity(isola),
                        tipologia = Tipologia.toTipologiaEntity(tipologia),
                        adattaA = AdattaA.toAdattaAEntity(adattaA),
                        piaceA = PiaceA.toPiaceAEntity(piaceA),
                        ricercaDi = RicercaDi.toRicercaDiEntity(ricercaDi),
                        descrizioni = Descrizioni.toDescrizioniEntity(descrizioni),
                        attributi = Attributi.toAttributiEntity(attributi),
                        contatti = Contatti.toContattiEntity(contattiUtili),
                        instagramAPIMedia = InstagramAPIMedia.toInstagramEntity(instagramAPIMedia)
                    )
                }
            }
        }
    }
}
