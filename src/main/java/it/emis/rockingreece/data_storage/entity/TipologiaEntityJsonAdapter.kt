/*
 * Reads and writes TipologiaEntity as a JSON object with the keys idtipologia and denominazione
 * through Moshi. fromJson collects both values in a loop, skips unknown keys and then calls the
 * constructor directly. toJson writes both keys in the same order.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [TipologiaEntity].
 *
 * See [TipologiaEntity].
 */
internal class TipologiaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TipologiaEntity>() {
    /**
     * Indices 0 and 1 map to the when branches below; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idtipologia", "denominazione")

    /**
     * Uses the primitive long type, so a JSON null for idtipologia is reported through
     * unexpectedNull.
     */
    private val idtipologiaAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "idtipologia")

    private val denominazioneAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "denominazione")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TipologiaEntity").append(')') }

    override fun fromJson(reader: JsonReader): TipologiaEntity {
        var idtipologia: Long? = null
        var denominazione: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    idtipologia = idtipologiaAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("idtipologia", "idtipologia", reader)
                1 -> denominazione = denominazioneAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // idtipologia is required and throws missingProperty when absent; denominazione may stay
        // null whether the key is absent or holds null.
        return TipologiaEntity(
                idtipologia ?: throw Util.missingProperty("idtipologia", "idtipologia", reader),
                denominazione
        )
    }

    override fun toJson(writer: JsonWriter, value: TipologiaEntity?) {
        // A null value fails at once; nullable values are handled by wrapping the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idtipologia")
        idtipologiaAdapter.toJson(writer, value.idtipologia)
        writer.name("denominazione")
        denominazioneAdapter.toJson(writer, value.denominazione)
        writer.endObject()
    }
}
