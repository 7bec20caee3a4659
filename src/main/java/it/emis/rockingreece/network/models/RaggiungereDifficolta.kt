/*
 * Decodes a difficulty record from JSON and copies it field by field into a
 * RaggiungereDifficoltaEntity for storage.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.RaggiungereDifficoltaEntity

@Serializable
data class RaggiungereDifficolta(
    @SerialName("font-awesome")
    val fontAwesome: String,
    @SerialName("raggiungere_difficolta")
    val raggiungereDifficolta: Long,
    val denominazione: String,
) {
    companion object {
        /**
         * A plain copy with no conversion of any value.
         */
        fun toRaggiungereDifficoltaEntity(current: RaggiungereDifficolta): RaggiungereDifficoltaEntity {
            return RaggiungereDifficoltaEntity(
                fontAwesome = current.fontAwesome,
                raggiungereDifficolta = current.raggiungereDifficolta,
                denominazione = current.denominazione,
            )
        }
    }
}
