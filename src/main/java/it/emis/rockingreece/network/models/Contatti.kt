/*
 * Holds one serialized contact whose five text fields are all required, and copies lists of them
 * into ContattiEntity objects in the same order. The read-only list overload delegates to the
 * mutable one.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.ContattiEntity
import kotlinx.serialization.Serializable

@Serializable
data class Contatti(val nome: String, val tipologia: String, val link: String, val valore: String, val descrizione: String) {
	
	companion object {
		fun toContattiEntity(current: MutableList<Contatti>): MutableList<ContattiEntity> {
			val list: MutableList<ContattiEntity> = mutableListOf()
			for (contatti in current) {
				with(contatti) {
					// Arguments are passed by position, and all five are Strings, so a reordered
					// ContattiEntity constructor would still compile but swap values.
					list.add(ContattiEntity(nome, tipologia, link, valore, descrizione))
				}
			}
			return list
		}

		/** The same copy for a read-only list. */
		@JvmName("toContattiEntityFromList")
		fun toContattiEntity(current: List<Contatti>): MutableList<ContattiEntity> =
			toContattiEntity(current.toMutableList())
	}
}
