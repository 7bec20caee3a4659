/*
 * Decodes an id and name pair from JSON; the companion converts it to a TipologiaEntity, passing
 * id then name positionally.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.TipologiaEntity
import kotlinx.serialization.Serializable

@Serializable
data class Tipologia(val idtipologia: Long, val denominazione: String) {
    companion object {
        fun toTipologiaEntity(current: Tipologia): TipologiaEntity {
            return TipologiaEntity(current.idtipologia, current.denominazione);
        }
    }
}
