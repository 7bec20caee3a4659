/*
 * Converts CostoEntity objects to and from a JSON object with the keys fontAwesome, costo and
 * denominazione. fromJson reads the object once and matches each key by its position in options.
 * It hands the value to the adapter for that slot, then builds the entity from whatever it
 * collected. toJson writes the same three keys in the same order. A key that is absent from the
 * input leaves its field null.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.data.builders.CostoEntity

class CostoEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CostoEntity>() {

    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fontAwesome",
            "costo",
            "denominazione")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fontAwesome")

    /**
     * The boxed Long type is requested so that a JSON null for costo reads back as null instead of
     * failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "costo")

    override fun toString(): String = "GeneratedJsonAdapter(CostoEntity)"

    override fun fromJson(reader: JsonReader): CostoEntity? {
        var fontAwesome: String? = null
        var costo: Long? = null
        var denominazione: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fontAwesome = stringAdapter.fromJson(reader)
                1 -> costo = longAdapter.fromJson(reader)
                2 -> denominazione = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown entry's whole value, nested objects included,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CostoEntity(
                fontAwesome = fontAwesome,
                costo = costo,
                denominazione = denominazione
        )
    }

    override fun toJson(writer: JsonWriter, value: CostoEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fontAwesome")
        stringAdapter.toJson(writer, value.fontAwesome)
        writer.name("costo")
        longAdapter.toJson(writer, value.costo)
        writer.name("denominazione")
        stringAdapter.toJson(writer, value.denominazione)
        writer.endObject()
    }
}
