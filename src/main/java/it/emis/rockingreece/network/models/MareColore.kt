/*
 * Decodes one record with kotlinx.serialization and converts it into a MareColoreEntity through
 * the companion function.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.MareColoreEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MareColore(
    @SerialName("font-awesome")
    val fontAwesome: String,
    val hex: String,
    @SerialName("mare_colore")
    val mareColore: Long,
    val denominazione: String
) {
    companion object {
        /**
         * Passes fields by position, so their order must match the MareColoreEntity constructor
         * parameters.
         */
        fun toMareColoreEntity(current: MareColore): MareColoreEntity =
            MareColoreEntity(
                current.fontAwesome,
                current.hex,
                current.mareColore,
                current.denominazione
            )
    }
}
