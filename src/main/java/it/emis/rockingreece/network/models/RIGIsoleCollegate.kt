/*
 * Holds one serialized entry with an id, a name and a url, and copies a list of them field by
 * field into RIGIsoleCollegateEntity objects.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity
import kotlinx.serialization.Serializable

@Serializable
data class RIGIsoleCollegate (
    val idisola: Long,
    val denominazione: String,
    val url: String
){
    companion object {
        fun toRIGIsoleCollegateEntity(current: List<RIGIsoleCollegate>): List<RIGIsoleCollegateEntity> {
            val returnList = mutableListOf<RIGIsoleCollegateEntity>()
            for(collegate in current) {
                // The output keeps input order and length, so an empty input list returns an empty
                // list.
                returnList.add(RIGIsoleCollegateEntity(collegate.idisola,collegate.denominazione,collegate.url))
            }
            return returnList
        }
    }
}
