/*
 * Turns decoded JSON search entries, each holding a ricerca_di number and a denominazione, into
 * database-side RicercaDi objects, producing one object per entry in the same order.
 */
package it.emis.rockingreece.network.models

import app.data.model.RicercaDi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.RicercaDi

@Serializable
data class RIGIsoleRicercaDi(
    @SerialName("ricerca_di") val ricerca: Long,
    @SerialName("denominazione") val denominazione: String
) {
    companion object {


        /**
         * Every built RicercaDi gets id 0, and an empty input list gives an empty result.
         */
        fun toRicercaDiDB(current: List<RIGIsoleRicercaDi>): List<RicercaDi> {
            return buildList {
                for (item in current) {
                    add(RicercaDi( id = 0, ricerca = item.ricerca, denominazione = item.denominazione

                    ))
                }
            }
        }
    }

}
