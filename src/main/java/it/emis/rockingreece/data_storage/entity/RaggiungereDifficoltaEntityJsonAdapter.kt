/*
 * Converts RaggiungereDifficoltaEntity to and from a JSON object with the keys fontAwesome,
 * raggiungereDifficolta and denominazione. Every value is nullable: fromJson collects whichever of
 * these keys appear, leaves the rest null and never throws for missing data. toJson writes the
 * three keys in a fixed order and hands null values on to the field adapters.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RaggiungereDifficoltaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RaggiungereDifficoltaEntity>() {
    /**
     * Keys match on exact text. An input key spelled "fontawesome", the way the local variable is
     * spelled, would get -1 and be skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fontAwesome", "raggiungereDifficolta", "denominazione")

    /**
     * This nullable String adapter is shared by fontAwesome and denominazione.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fontAwesome")

    /**
     * This adapter is for the boxed Long type, so a JSON null gives a null raggiungereDifficolta
     * instead of an error.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "raggiungereDifficolta")

    override fun fromJson(reader: JsonReader): RaggiungereDifficoltaEntity {
        var fontawesome: String? = null
        var raggiungereDifficolta: Long? = null
        var denominazione: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> fontawesome = this.stringAdapter.fromJson(reader)
                1 -> raggiungereDifficolta = this.longAdapter.fromJson(reader)
                2 -> denominazione = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Any unknown key is skipped with its value so the loop can go on to the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The entity is built even from an empty object {}, with all three fields null.
        return RaggiungereDifficoltaEntity(fontawesome, raggiungereDifficolta, denominazione)
    }

    override fun toJson(writer: JsonWriter, value: RaggiungereDifficoltaEntity?) {
        // A null entity throws rather than writing JSON null, and nullSafe() wrapping is the way
        // round that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fontAwesome")
        this.stringAdapter.toJson(writer, value.fontAwesome)
        writer.name("raggiungereDifficolta")
        this.longAdapter.toJson(writer, value.raggiungereDifficolta)
        writer.name("denominazione")
        this.stringAdapter.toJson(writer, value.denominazione)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 49 equals the length of the appended label.
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(RaggiungereDifficoltaEntity)")
        return sb.toString()
    }
}
