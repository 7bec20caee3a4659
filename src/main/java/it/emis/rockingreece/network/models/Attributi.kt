/*
 * Holds one serialized attribute whose name, icon and value may all be null, and copies lists of
 * them into AttributiEntity objects field by field, keeping the input order. The read-only list
 * overload first copies into a mutable list and then delegates.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.AttributiEntity
import kotlinx.serialization.Serializable

@Serializable
data class Attributi(val denominazione: String?, val icona: String?, val valore: String?) {
	
	companion object {
		fun toAttributiEntity(current: MutableList<Attributi>): MutableList<AttributiEntity> {
			// The input list is only read, and an empty input gives a new empty list.
			val list: MutableList<AttributiEntity> = mutableListOf()
			for (attributi in current) {
				with(attributi) {
					list.add(AttributiEntity(denominazione, icona, valore))
				}
			}
			return list
		}

		/** The same copy for a read-only list. */
		@JvmName("toAttributiEntityFromList")
		fun toAttributiEntity(current: List<Attributi>): MutableList<AttributiEntity> =
			toAttributiEntity(current.toMutableList())
	}
}
