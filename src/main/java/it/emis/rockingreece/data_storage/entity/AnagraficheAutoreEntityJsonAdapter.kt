/*
 * Converts AnagraficheAutoreEntity to and from a JSON object with denominazioneCompleta and
 * idanagrafica, both of which are required. Unlike the other entity adapters here, fromJson
 * rejects a JSON null for either name and also rejects an object that lacks either name.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.data.builders.AnagraficheAutoreEntity

/** Moshi adapter for [AnagraficheAutoreEntity]. */
class AnagraficheAutoreEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AnagraficheAutoreEntity>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("denominazioneCompleta", "idanagrafica")
    private val denominazioneCompletaAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "denominazioneCompleta")
    /**
     * Built for the primitive long type, while its result is still checked for null in fromJson.
     */
    private val idanagraficaAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "idanagrafica")
    override fun toString(): String = "GeneratedJsonAdapter(AnagraficheAutoreEntity)"
    override fun fromJson(reader: JsonReader): AnagraficheAutoreEntity {
        var denominazioneCompleta: String? = null
        var idanagrafica: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws unexpectedNull at once, naming the field and the reader's
                // position; a repeated name keeps its last value.
                0 -> denominazioneCompleta =
                        denominazioneCompletaAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("denominazioneCompleta", "denominazioneCompleta", reader)
                1 -> idanagrafica = idanagraficaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idanagrafica", "idanagrafica", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing name throws missingProperty once
        // the whole object has been read; for example, {"idanagrafica": 5} fails for
        // denominazioneCompleta.
        return AnagraficheAutoreEntity(
                denominazioneCompleta = denominazioneCompleta
                        ?: throw Util.missingProperty("denominazioneCompleta", "denominazioneCompleta", reader),
                idanagrafica =
                        idanagrafica ?: throw Util.missingProperty("idanagrafica", "idanagrafica", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnagraficheAutoreEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, in the order denominazioneCompleta, then idanagrafica.
        writer.beginObject()
        writer.name("denominazioneCompleta")
        denominazioneCompletaAdapter.toJson(writer, value.denominazioneCompleta)
        writer.name("idanagrafica")
        idanagraficaAdapter.toJson(writer, value.idanagrafica)
        writer.endObject()
    }
}
