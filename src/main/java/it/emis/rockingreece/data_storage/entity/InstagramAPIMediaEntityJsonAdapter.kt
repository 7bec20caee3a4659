/*
 * Maps InstagramAPIMediaEntity to and from a flat JSON object of eight keys. Only id is mandatory:
 * fromJson leaves each string field null when its key is absent, but throws if id never appears.
 * toJson writes all eight keys in the order of options. Two adapters are fetched from Moshi at
 * construction and reused for every call: one for nullable strings and one for the primitive long
 * id.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.data.builders.InstagramAPIMediaEntity

class InstagramAPIMediaEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstagramAPIMediaEntity>() {

    /**
     * Positions 0 to 7 here are the branch numbers in fromJson; thumbnailURL is last at 7, so a
     * key appended here needs a branch 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption",
            "id",
            "mediaType",
            "mediaURL",
            "permalink",
            "timestamp",
            "username",
            "thumbnailURL")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "caption")

    /**
     * The primitive long type is requested for id, matching the non-null Long that the entity
     * receives when it is built.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(InstagramAPIMediaEntity)"

    override fun fromJson(reader: JsonReader): InstagramAPIMediaEntity? {
        var caption: String? = null
        // Kept as a nullable box so that "id not seen yet" can be told apart from a real value
        // such as 0 when the entity is built.
        var id: Long? = null
        var mediaType: String? = null
        var mediaURL: String? = null
        var permalink: String? = null
        var timestamp: String? = null
        var username: String? = null
        var thumbnailURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caption = stringAdapter.fromJson(reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> mediaType = stringAdapter.fromJson(reader)
                3 -> mediaURL = stringAdapter.fromJson(reader)
                4 -> permalink = stringAdapter.fromJson(reader)
                5 -> timestamp = stringAdapter.fromJson(reader)
                6 -> username = stringAdapter.fromJson(reader)
                7 -> thumbnailURL = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"caption":"a"} alone, id is still null at this point, and missingProperty throws,
        // naming id and the reader's path.
        return InstagramAPIMediaEntity(
                caption = caption,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                mediaType = mediaType,
                mediaURL = mediaURL,
                permalink = permalink,
                timestamp = timestamp,
                username = username,
                thumbnailURL = thumbnailURL
        )
    }

    override fun toJson(writer: JsonWriter, value: InstagramAPIMediaEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("mediaType")
        stringAdapter.toJson(writer,value.mediaType)
        writer.name("mediaURL")
        stringAdapter.toJson(writer, value.mediaURL)
        writer.name("permalink")
        stringAdapter.toJson(writer,value.permalink)
        writer.name("timestamp")
        stringAdapter.toJson(writer,value.timestamp)
        writer.name("username")
        stringAdapter.toJson(writer,value.username)
        writer.name("thumbnailURL")
        stringAdapter.toJson(writer,value.thumbnailURL)
        writer.endObject()
    }
}
