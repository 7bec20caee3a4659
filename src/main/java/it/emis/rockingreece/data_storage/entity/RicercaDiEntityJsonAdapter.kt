/*
 * Converts RicercaDiEntity to and from a JSON object with the keys ricercaDi, denominazione and
 * voto. fromJson reads the keys in any order into nullable locals and builds the entity after the
 * object closes. A missing key or JSON null simply leaves that field null. toJson writes all three
 * keys in a fixed order.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RicercaDiEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RicercaDiEntity>() {
    /**
     * The index of each name here is what the when branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ricercaDi", "denominazione", "voto")

    /**
     * This adapter is for the boxed Long type, so it accepts null, and it is shared by ricercaDi
     * and voto.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "ricercaDi")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "denominazione")

    override fun fromJson(reader: JsonReader): RicercaDiEntity {
        var ricercaDi: Long? = null
        var denominazione: String? = null
        var voto: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ricercaDi = this.longAdapter.fromJson(reader)
                1 -> denominazione = this.stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last one read is kept.
                2 -> voto = this.longAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped with its value, keeping the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} this still returns an entity with all three fields null.
        return RicercaDiEntity(ricercaDi, denominazione, voto)
    }

    override fun toJson(writer: JsonWriter, value: RicercaDiEntity?) {
        // A null entity throws, and callers writing nullable values need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ricercaDi")
        this.longAdapter.toJson(writer, value.ricercaDi)
        writer.name("denominazione")
        this.stringAdapter.toJson(writer, value.denominazione)
        writer.name("voto")
        this.longAdapter.toJson(writer, value.voto)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 matches the label length.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(RicercaDiEntity)")
        return sb.toString()
    }
}
