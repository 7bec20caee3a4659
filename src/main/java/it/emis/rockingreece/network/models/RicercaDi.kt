/*
 * Serializable record whose JSON key "ricerca_di" maps to ricercaDi, alongside denominazione and
 * voto; its companion turns lists of these into RicercaDiEntity objects field by field.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.RicercaDiEntity
import kotlinx.serialization.SerialName
import app.data.builders.RicercaDiEntity

@kotlinx.serialization.Serializable
data class RicercaDi(
    @SerialName("ricerca_di")
    val ricercaDi : Long,
    val denominazione : String,
    val voto : Long
){
    companion object {
        /**
         * Builds one entity per input element, keeping the input order; an empty list gives an
         * empty list.
         */
        fun toRicercaDiEntity(current: List<RicercaDi>): List<RicercaDiEntity> {
            return current.map {
                RicercaDiEntity(
                   ricercaDi = it.ricercaDi,
                    denominazione = it.denominazione,
                    voto = it.voto
                )
            }
        }
    }
}
