/*
 * Decodes the JSON keys adatta_a, denominazione and voto into a data class, and its companion
 * turns a list of these into AdattaAEntity objects with the same three values.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.AdattaAEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdattaA(
    @SerialName("adatta_a") val adattaA: Long,
    @SerialName("denominazione") val denominazione: String,
    @SerialName("voto") val voto: Long
) {
    companion object {
        fun toAdattaAEntity(current: List<AdattaA>) : List<AdattaAEntity> {
            val list : MutableList<AdattaAEntity> = mutableListOf()
            // The output has the same order and length as the input, so an empty list gives an
            // empty list and duplicate items become separate entities.
            current.forEach {
                list.add(AdattaAEntity(it.adattaA, it.denominazione, it.voto))
            }
            return list
        }
    }
}
