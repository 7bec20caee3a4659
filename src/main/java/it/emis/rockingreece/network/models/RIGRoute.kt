/*
 * Describes a route as decoded from JSON and turns lists of routes into RouteDb records. toRouteDB
 * walks the decoded list in order and builds one RouteDb per item. It copies the plain fields
 * directly and hands the cover image, the author, the linked islands and the paths to the
 * converters called on ImmagineCopertina, AnagraficheAutore, RIGIsoleCollegate and Percorsi.
 */
package it.emis.rockingreece.network.models

import app.data.model.RouteDb
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.RouteDb

/**
 * sottotitolo, descrizione, descrizione_html and percorsi default to null, so JSON without those
 * keys still decodes; every other key must be present.
 */
@Serializable
data class RIGRoute(
    @SerialName("idroute") val idroute: Long,
    @SerialName("denominazione") val denominazione: String,
    @SerialName("sottotitolo") val sottotitolo: String? = null,
    @SerialName("descrizione") val descrizione: String? = null,
    @SerialName("immagine_copertina") val immagineCopertina: ImmagineCopertina,
    @SerialName("url") val url: String,
    @SerialName("descrizione_html") val descrizioneHTML: String? = null,
    @SerialName("AnagraficheAutore") val anagraficheAutore: AnagraficheAutore,
    @SerialName("RIGIsoleCollegate") val rigIsoleCollegate: List<RIGIsoleCollegate>,
    @SerialName("percorsi") val percorsi: List<Percorsi>? = null
) {
    companion object {
        /**
         * The result has the same size and order as rigRoute, each record gets id 0, and idroute
         * is stored as idRoute.
         */
        fun toRouteDB(rigRoute: List<RIGRoute>): List<RouteDb> {
            return buildList {
                for (item in rigRoute) {
                    // percorsi is passed on even when null, so toPercorsiEntity receives a
                    // nullable list.
                    add(
                        RouteDb(
                            id = 0,
                            idRoute = item.idroute,
                            denominazione = item.denominazione,
                            sottotitolo = item.sottotitolo,
                            descrizione = item.descrizione,
                            immagineCopertina =
                                ImmagineCopertina.toImmagineCopertinaEntity(item.immagineCopertina),
                            url = item.url,
                            descrizioneHTML = item.descrizioneHTML,
                            anagraficheAutore =
                                AnagraficheAutore.toAnagragicheAutoreEntity(
                                    item.anagraficheAutore
                                ),
                            rigIsoleCollegate =
                                RIGIsoleCollegate.toRIGIsoleCollegateEntity(
                                    item.rigIsoleCollegate
                                ),
                            percorsi = Percorsi.toPercorsiEntity(item.percorsi)
                        )
                    )
                }
            }
        }
    }
}
