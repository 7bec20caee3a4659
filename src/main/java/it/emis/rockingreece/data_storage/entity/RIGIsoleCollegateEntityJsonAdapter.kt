/*
 * Converts RIGIsoleCollegateEntity to and from a JSON object with the keys idisola, denominazione
 * and url, all of which are required. fromJson fails at once through Util.unexpectedNull when a
 * read gives null. It fails after endObject through Util.missingProperty when a key never
 * appeared. toJson writes the three keys in a fixed order and refuses a null entity.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RIGIsoleCollegateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RIGIsoleCollegateEntity>() {
    /**
     * The index order here (0 idisola, 1 denominazione, 2 url) must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idisola", "denominazione", "url")

    /**
     * This adapter is looked up for the primitive long type, and idisola is its only user.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "idisola")

    /**
     * A single non-null String adapter serves both denominazione and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "denominazione")

    override fun fromJson(reader: JsonReader): RIGIsoleCollegateEntity {
        var idisola: Long? = null
        var denominazione: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis guard turns a null result into an error that names the idisola
                // property, rather than storing null.
                0 -> idisola = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idisola", "idisola", reader)
                1 -> denominazione = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("denominazione", "denominazione", reader)
                2 -> url = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra fields in the input do
                    // not break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only once the whole object is read. For example,
        // {"idisola":3,"url":"x"} gets through the loop but throws here for denominazione.
        if (idisola == null) {
            throw Util.missingProperty("idisola", "idisola", reader)
        }
        if (denominazione == null) {
            throw Util.missingProperty("denominazione", "denominazione", reader)
        }
        // Once url is also non-null, all three locals are smart-cast to non-null types for the
        // constructor call.
        if (url != null) {
            return RIGIsoleCollegateEntity(idisola, denominazione, url)
        }
        throw Util.missingProperty("url", "url", reader)
    }

    override fun toJson(writer: JsonWriter, value: RIGIsoleCollegateEntity?) {
        // A null entity throws, and wrapping the adapter with nullSafe() is the way to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idisola")
        this.longAdapter.toJson(writer, value.idisola)
        writer.name("denominazione")
        this.stringAdapter.toJson(writer, value.denominazione)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 45 matches the length of the label that follows.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(RIGIsoleCollegateEntity)")
        return sb.toString()
    }
}
