/*
 * Holds one serialized entry, reading the JSON key adatta_a into adattaA, and converts a list of
 * entries into AdattaA objects.
 */
package it.emis.rockingreece.network.models

import app.data.model.AdattaA
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RIGIsoleAdatta (
    @SerialName("adatta_a")
    val adattaA: Long,

    val denominazione: String
) {
    companion object{
        fun toAdattaADB(current: List<RIGIsoleAdatta>): List<AdattaA> {
            val returnValue = mutableListOf<AdattaA>()
            for(adatta in current) {
                // Each entry gives one AdattaA in input order, with 0 as the first argument.
                returnValue.add(AdattaA(0,adatta.adattaA,adatta.denominazione))
            }
            return returnValue
        }
    }
}
