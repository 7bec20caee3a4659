/*
 * Decodes records whose snake_case key piace_a maps to piaceA, and converts a list of them into
 * PiaceAEntity objects, one per element.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.PiaceAEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PiaceA(
    @SerialName("piace_a")
    val piaceA: Long,
    val denominazione: String,
    val voto: Long
) {
    companion object {
        /**
         * Unlike the Percorsi converter, this input is non-null; an empty list gives an empty
         * result, and the order is preserved.
         */
        fun toPiaceAEntity(current: List<PiaceA>): List<PiaceAEntity> {
            return mutableListOf<PiaceAEntity>().apply {
                current.forEach { add(
                    PiaceAEntity(
                        it.piaceA,
                        it.denominazione,
                        it.voto
                    )
                ) }
            }
        }
    }
}
