/*
 * Decodes a preview's path_tag and url JSON keys, and its companion copies one instance into an
 * AnteprimaEntity.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Anteprima(
    @SerialName("path_tag") val pathTag: String,
    @SerialName("url") val url: String) {

    companion object {
        /**
         * Both arguments are Strings and are passed by position, so swapping their order would
         * still compile but would exchange the values.
         */
        fun toAnteprimaEntity(current : Anteprima) = AnteprimaEntity(
            current.pathTag,
            current.url
        )
    }
}
