/*
 * Converts AdattaAEntity to and from a JSON object with the names adattaA, denominazione and voto.
 * One Long adapter serves both adattaA and voto, and a String adapter serves denominazione.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [AdattaAEntity].
 */
class AdattaAEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AdattaAEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("adattaA", "denominazione", "voto")
    private val adattaAAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "adattaA")
    private val denominazioneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "denominazione")
    override fun toString(): String = "GeneratedJsonAdapter(AdattaAEntity)"
    /**
     * selectName returns the index of the name in options (0 adattaA, 1 denominazione, 2 voto), or
     * -1 for any other name. Unknown names are skipped together with their values, absent names
     * leave the field null, and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AdattaAEntity {
        reader.beginObject()
        var adattaA: Long? = null
        var denominazione: String? = null
        var voto: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adattaA = adattaAAdapter.fromJson(reader)
                1 -> denominazione = denominazioneAdapter.fromJson(reader)
                2 -> voto = adattaAAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdattaAEntity(adattaA, denominazione, voto)
    }

    override fun toJson(writer: JsonWriter, value: AdattaAEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in a fixed order, and each field, null or not, goes through
        // its own adapter.
        writer.beginObject()
        writer.name("adattaA")
        adattaAAdapter.toJson(writer, value.adattaA)
        writer.name("denominazione")
        denominazioneAdapter.toJson(writer, value.denominazione)
        writer.name("voto")
        adattaAAdapter.toJson(writer, value.voto)
        writer.endObject()
    }
}
