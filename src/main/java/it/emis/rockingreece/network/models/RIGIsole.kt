/*
 * Defines an island record decoded from JSON by kotlinx.serialization, where SerialName maps
 * snake_case keys onto camelCase properties. It also turns lists of these records into IslandModel
 * objects. Nested values are converted by the companion functions of Costo, MareColore, Anteprima
 * and each list element type.
 */
package it.emis.rockingreece.network.models

import app.data.model.IslandModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.IslandModel

/**
 * Under the default Json configuration, every property without a default must appear in the input
 * or decoding throws. Only descrizioneHTML and descrizioneSenzaHTML may be omitted, and they then
 * become null.
 */
@Serializable
data class RIGIsole(
    val idisola: Long,
    val denominazione: String,
    val massima: String,
    val costo: Costo,
    @SerialName("video_youtube")
    val videoYoutube: String?,
    @SerialName("mare_colore")
    val mareColore: MareColore,
    val descrizione: String,
    @SerialName("coordinata_x")
    val coordinataX: String?,
    @SerialName("coordinata_y")
    val coordinataY: String?,
    val anteprima: Anteprima,
    val url: String,
    @SerialName("descrizione_html")
    val descrizioneHTML: String? = null,
    @SerialName("descrizione_senza_html")
    val descrizioneSenzaHTML: String? = null,
    @SerialName("adatta_a")
    val adattaA: List<AdattaA>,
    @SerialName("piace_a")
    val piaceA: List<PiaceA>,
    @SerialName("ricerca_di")
    val ricercaDi: List<RicercaDi>,
    @SerialName("contatti_utili")
    val contattiUtili: List<Contatti>,
    val descrizioni: List<Descrizioni>,
    val instagramAPIMedia: List<InstagramAPIMedia>
) {
    companion object {
        /**
         * Produces exactly one model per record, in input order. An empty input gives an empty
         * list.
         */
        fun toIslandDB(rigIsole: List<RIGIsole>): List<IslandModel> {
            val islandModel: MutableList<IslandModel> = mutableListOf()
            rigIsole.forEach {
                // Plain fields are copied unchanged. Each nested object or list goes through its
                // own type's converter.
                islandModel.add(
                    IslandModel(
                        islandId = 0,
                        idIsola = it.idisola,
                        denominazione = it.denominazione,
                        massima = it.massima,
                        costo = Costo.toCostoEntity(it.costo),
                        mareColore = MareColore.toMareColoreEntity(it.mareColore),
                        descrizione = it.descrizione,
                        descrizioneHTML = it.descrizioneHTML,
                        anteprima = Anteprima.toAnteprimaEntity(it.anteprima),
                        coordinataX = it.coordinataX,
                        coordinataY = it.coordinataY,
                        url = it.url,
                        youtube = "",
                        adattaA = AdattaA.toAdattaAEntity(it.adattaA),
                        piaceA = PiaceA.toPiaceAEntity(it.piaceA),
                        ricercaDi = RicercaDi.toRicercaDiEntity(it.ricercaDi),
                        contattiUtili = Contatti.toContattiEntity(it.contattiUtili),
                        descrizioni = Descrizioni.toDescrizioniEntity(it.descrizioni),
                        instagramMedia = InstagramAPIMedia.toInstagramEntity(it.instagramAPIMedia)
                    )
                )
            }
            // The mutable list is returned through the read-only List type.
            return islandModel
        }
    }
}
