/*
 * Holds one serialized cost entry whose icon field comes from the JSON key font-awesome, and
 * converts a single entry into a CostoEntity.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.CostoEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Costo(
	@SerialName("font-awesome")
	val fontAwesome: String,
	val costo: Long?,
	val denominazione: String?
) {
	
	companion object {
		fun toCostoEntity(costo: Costo): CostoEntity {
			with (costo) {
				// A bare costo here would resolve to the parameter rather than the Long property,
				// so this.costo is needed.
				return CostoEntity(fontAwesome, this.costo, denominazione)
			}
		}
	}
}
