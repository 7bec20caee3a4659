/*
 * Converts PiaceAEntity to and from a JSON object with the keys piaceA, denominazione and voto,
 * using Moshi adapters for each value type. fromJson reads the keys in any order into local
 * nullable variables and builds the entity only after the object closes. toJson writes the three
 * keys in a fixed order. Every field is nullable, so a missing key or a JSON null just leaves that
 * field null and nothing is rejected.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PiaceAEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PiaceAEntity>() {
    /**
     * The position in this list is the index selectName returns, so reordering it means changing
     * the when branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("piaceA", "denominazione", "voto")

    /**
     * This Long adapter is for the boxed type, so a JSON null reads as null rather than failing.
     * It is shared by piaceA and voto.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "piaceA")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "denominazione")

    override fun fromJson(reader: JsonReader): PiaceAEntity {
        var piaceA: Long? = null
        var denominazione: String? = null
        var voto: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> piaceA = this.longAdapter.fromJson(reader)
                1 -> denominazione = this.stringAdapter.fromJson(reader)
                2 -> voto = this.longAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1. Skipping both its name and its value keeps the
                    // reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PiaceAEntity(piaceA, denominazione, voto)
    }

    override fun toJson(writer: JsonWriter, value: PiaceAEntity?) {
        // A null entity throws instead of writing JSON null, so callers that may hold null need
        // the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("piaceA")
        this.longAdapter.toJson(writer, value.piaceA)
        writer.name("denominazione")
        this.stringAdapter.toJson(writer, value.denominazione)
        writer.name("voto")
        this.longAdapter.toJson(writer, value.voto)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 equals the length of the fixed label appended below.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(PiaceAEntity)")
        return sb.toString()
    }
}
