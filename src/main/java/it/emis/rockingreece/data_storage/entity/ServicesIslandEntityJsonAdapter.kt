/*
 * Converts ServicesIslandEntity to and from a JSON object with the keys idIsola and denominazione.
 * idIsola is required: a null read or an absent key throws a Moshi error naming it. denominazione
 * is optional and becomes null when it is missing or null. toJson writes both keys in order and
 * refuses a null entity.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServicesIslandEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesIslandEntity>() {
    /**
     * Index 0 is idIsola and index 1 is denominazione, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idIsola", "denominazione")

    /**
     * This adapter is for the primitive long type and is used only for the required idIsola.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "idIsola")

    /**
     * This String adapter is nullable, which is why the denominazione read has no unexpectedNull
     * guard.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "denominazione")

    override fun fromJson(reader: JsonReader): ServicesIslandEntity {
        var idIsola: Long? = null
        var denominazione: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis guard turns a null read into an error that names idIsola, so the local
                // is never explicitly null.
                0 -> idIsola = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idIsola", "idIsola", reader)
                1 -> denominazione = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only idIsola is checked after the loop. For example, {"denominazione":"x"} throws
        // missingProperty here, while {"idIsola":7} returns an entity with a null denominazione.
        if (idIsola != null) {
            return ServicesIslandEntity(idIsola, denominazione)
        }
        throw Util.missingProperty("idIsola", "idIsola", reader)
    }

    override fun toJson(writer: JsonWriter, value: ServicesIslandEntity?) {
        // A null entity throws, and nullSafe() wrapping is needed to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idIsola")
        this.longAdapter.toJson(writer, value.idIsola)
        writer.name("denominazione")
        this.stringAdapter.toJson(writer, value.denominazione)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 equals the label's length.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(ServicesIslandEntity)")
        return sb.toString()
    }
}
