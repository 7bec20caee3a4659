/*
 * Converts AnteprimaEntity to and from a JSON object with the names pathTag and url, using one
 * String adapter for both.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [AnteprimaEntity].
 */
class AnteprimaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AnteprimaEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pathTag", "url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pathTag")
    override fun toString(): String = "GeneratedJsonAdapter(AnteprimaEntity)"
    /**
     * Index 0 is pathTag and index 1 is url, following options. Unknown names are skipped with
     * their values, a missing name leaves the field null, and a repeated one keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AnteprimaEntity {
        reader.beginObject()
        var pathTag: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pathTag = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnteprimaEntity(pathTag, url)
    }

    override fun toJson(writer: JsonWriter, value: AnteprimaEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields go through the string adapter in the order pathTag, url, whether null or
        // not.
        writer.beginObject()
        writer.name("pathTag")
        stringAdapter.toJson(writer, value.pathTag)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
