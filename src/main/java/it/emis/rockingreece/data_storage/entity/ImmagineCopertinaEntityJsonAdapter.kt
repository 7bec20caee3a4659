/*
 * Converts ImmagineCopertinaEntity to and from a JSON object whose pathTag and url strings are
 * both required. fromJson rejects an explicit null for either key as soon as it reads it. It
 * rejects a missing key after the object closes, so a returned entity carries two non-null
 * strings. toJson writes both keys in order.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.data.builders.ImmagineCopertinaEntity

class ImmagineCopertinaEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ImmagineCopertinaEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pathTag",
            "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "pathTag")

    override fun toString(): String = "GeneratedJsonAdapter(ImmagineCopertinaEntity)"

    override fun fromJson(reader: JsonReader): ImmagineCopertinaEntity? {
        var pathTag: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull reports a key that is present with a JSON null value, along
                // with the reader's path; for example {"pathTag": null} fails here before url is
                // even read.
                0 -> pathTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathTag",
                        "pathTag", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url","url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and Util.missingProperty turns that
        // into an error, so {"url":"x"} on its own fails on pathTag.
        return ImmagineCopertinaEntity(
                pathTag = pathTag ?: throw Util.missingProperty("pathTag", "pathTag", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImmagineCopertinaEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pathTag")
        stringAdapter.toJson(writer, value.pathTag)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
