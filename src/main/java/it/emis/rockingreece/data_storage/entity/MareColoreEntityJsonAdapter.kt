/*
 * Converts MareColoreEntity to and from a JSON object with the keys fontAwesome, hex, mareColore
 * and denominazione. fromJson matches each key by its position in options and stores the value in
 * a local. It skips unknown keys together with their values, and builds the entity once the object
 * closes. toJson writes the four keys back in the same order. The three text fields share one
 * string adapter, while mareColore is the only numeric field.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.data.builders.MareColoreEntity

class MareColoreEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MareColoreEntity>() {

    /**
     * Keys are matched exactly, so spelling and case must agree: "Hex" would fall into the -1
     * branch and be dropped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fontAwesome",
            "hex",
            "mareColore",
            "denominazione")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fontAwesome")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
            "mareColore")

    override fun toString(): String = "GeneratedJsonAdapter(MareColoreEntity)"

    override fun fromJson(reader: JsonReader): MareColoreEntity? {
        var fontAwesome: String? = null
        var hex: String? = null
        var mareColore: Long? = null
        var denominazione: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fontAwesome = stringAdapter.fromJson(reader)
                1 -> hex = stringAdapter.fromJson(reader)
                // mareColore is read as a whole number, so an input value such as 3.5 makes this
                // call fail rather than round.
                2 -> mareColore = longAdapter.fromJson(reader)
                3 -> denominazione = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MareColoreEntity(
                fontAwesome = fontAwesome,
                hex = hex,
                mareColore = mareColore,
                denominazione = denominazione
        )
    }

    override fun toJson(writer: JsonWriter, value: MareColoreEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fontAwesome")
        stringAdapter.toJson(writer, value.fontAwesome)
        writer.name("hex")
        stringAdapter.toJson(writer, value.hex)
        writer.name("mareColore")
        longAdapter.toJson(writer, value.mareColore)
        writer.name("denominazione")
        stringAdapter.toJson(writer, value.denominazione)
        writer.endObject()
    }
}
