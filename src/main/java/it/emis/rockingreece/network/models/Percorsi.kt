/*
 * Decodes a record that carries a nested list of Servizi, and converts lists of these records into
 * PercorsiEntity lists, handing each nested list to Servizi.toServiziEntity.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.PercorsiEntity
import kotlinx.serialization.Serializable

@Serializable
data class Percorsi(
    val denominazione: String,
    val descrizione: String? = null,
    val servizi: List<Servizi>
) {
    companion object {
        /**
         * A null input yields an empty list rather than null, and the output keeps the input
         * order.
         */
        fun toPercorsiEntity(current: List<Percorsi>?): List<PercorsiEntity> {
            return mutableListOf<PercorsiEntity>().apply {
                current?.forEach {
                    add(
                        PercorsiEntity(
                            it.denominazione,
                            it.descrizione,
                            Servizi.toServiziEntity(it.servizi)
                        )
                    )
                }
            }
        }
    }
}
