/*
 * Serializable network model for one Instagram media item, decoded from JSON, with a companion
 * converter that copies each item field by field into the storage entity used for persistence.
 */
package it.emis.rockingreece.network.models

import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.builders.InstagramAPIMediaEntity

/**
 * SerialName maps the snake_case JSON keys to camelCase properties, and id is the only
 * non-nullable field.
 */
@Serializable
data class InstagramAPIMedia(
    val caption: String?,
    val id : Long,
    @SerialName("media_type")
    val mediaType : String?,
    @SerialName("media_url")
    val mediaURL : String?,
    val permalink : String?,
    val timestamp : String?,
    val username : String?,
    @SerialName("thumbnail_url")
    val thumbnailURL : String?,
){
    companion object {
        /**
         * A null feed gives an empty list, never null. Otherwise item count and order are kept, so
         * three media in give three entities out in the same order.
         */
        fun toInstagramEntity(instagramFeed: List<InstagramAPIMedia>?): List<InstagramAPIMediaEntity> {
            val instagramEntityList = mutableListOf<InstagramAPIMediaEntity>()
            instagramFeed?.forEach {
                instagramEntityList.add(
                    InstagramAPIMediaEntity(
                        caption = it.caption,
                        id = it.id,
                        mediaType = it.mediaType,
                        mediaURL = it.mediaURL,
                        permalink = it.permalink,
                        timestamp = it.timestamp,
                        username = it.username,
                        thumbnailURL = it.thumbnailURL
                    )
                )
            }

            return instagramEntityList
        }
    }
}
