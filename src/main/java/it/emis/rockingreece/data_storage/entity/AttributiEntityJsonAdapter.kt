/*
 * Converts AttributiEntity to and from a JSON object with the names denominazione, icona and
 * valore, all read and written by one shared String adapter.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [AttributiEntity].
 */
class AttributiEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AttributiEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("denominazione", "icona", "valore")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "denominazione")
    override fun toString(): String = "GeneratedJsonAdapter(AttributiEntity)"
    /**
     * The when branches follow the order in options (0 denominazione, 1 icona, 2 valore), so
     * reordering either one breaks the mapping. Unknown names are skipped, missing ones stay null,
     * and repeated ones keep the last value.
     */
    override fun fromJson(reader: JsonReader): AttributiEntity {
        reader.beginObject()
        var denominazione: String? = null
        var icona: String? = null
        var valore: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> denominazione = stringAdapter.fromJson(reader)
                1 -> icona = stringAdapter.fromJson(reader)
                2 -> valore = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributiEntity(denominazione, icona, valore)
    }

    override fun toJson(writer: JsonWriter, value: AttributiEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as options, each through the shared adapter whether
        // null or not.
        writer.beginObject()
        writer.name("denominazione")
        stringAdapter.toJson(writer, value.denominazione)
        writer.name("icona")
        stringAdapter.toJson(writer, value.icona)
        writer.name("valore")
        stringAdapter.toJson(writer, value.valore)
        writer.endObject()
    }
}
