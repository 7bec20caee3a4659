/*
 * Holds a cover image's path tag and URL as decoded from JSON, where the tag arrives under the key
 * path_tag. The companion method copies both fields unchanged into an ImmagineCopertinaEntity for
 * storage.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.ImmagineCopertinaEntity

@Serializable
data class ImmagineCopertina(
    @SerialName("path_tag")
    val pathTag: String,
    val url: String
) {
    companion object {
        fun toImmagineCopertinaEntity(current: ImmagineCopertina): ImmagineCopertinaEntity {
            return ImmagineCopertinaEntity(
                pathTag = current.pathTag,
                url = current.url
            )
        }
    }
}
