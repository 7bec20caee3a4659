/*
 * Serializable island record holding a numeric id and a name, with a companion converter that
 * builds a ServicesIslandEntity from it.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity
import kotlinx.serialization.Serializable
import app.data.builders.ServicesIslandEntity

@Serializable
data class Isola(
    val idisola : Long,
    val denominazione: String
){
    companion object{
        /**
         * Takes the model as an argument rather than as a receiver and copies idisola and
         * denominazione unchanged, with no checks, so an empty name carries through as is.
         */
        fun toIsolaEntity(current: Isola): ServicesIslandEntity{
            return ServicesIslandEntity(
                idisola = current.idisola,
                denominazione = current.denominazione
            )
        }
    }
}
