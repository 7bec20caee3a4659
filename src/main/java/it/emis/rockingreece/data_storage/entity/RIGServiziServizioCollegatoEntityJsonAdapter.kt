/*
 * Converts RIGServiziServizioCollegatoEntity to and from a JSON object with five keys. The nested
 * anteprima object is read and written by whatever adapter Moshi supplies for
 * ImmagineCopertinaEntity. Every key is required and non-null: fromJson fails fast when a read
 * gives null, and after the object closes it reports the first absent key in the order idservizio,
 * denominazione, massima, anteprima, url. toJson writes the same five keys in that order.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RIGServiziServizioCollegatoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RIGServiziServizioCollegatoEntity>() {
    /**
     * selectName returns these positions: 0 idservizio, 1 denominazione, 2 massima, 3 anteprima, 4
     * url. The when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idservizio", "denominazione", "massima", "anteprima", "url")

    /**
     * This adapter is for the primitive long type and is used only for idservizio.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "idservizio")

    /**
     * One non-null String adapter serves denominazione, massima and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "denominazione")

    /**
     * The whole anteprima value is handed to this adapter, so the rules for the nested object come
     * from it and not from this class.
     */
    private val immagineCopertinaAdapter: JsonAdapter<ImmagineCopertinaEntity> = moshi.adapter(ImmagineCopertinaEntity::class.java, emptySet(), "anteprima")

    override fun fromJson(reader: JsonReader): RIGServiziServizioCollegatoEntity {
        var idservizio: Long? = null
        var denominazione: String? = null
        var massima: String? = null
        var anteprima: ImmagineCopertinaEntity? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch stores its value only when it is non-null. Otherwise it throws an
                // error naming the property, so no local ever holds an explicit null.
                0 -> idservizio = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idservizio", "idservizio", reader)
                1 -> denominazione = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("denominazione", "denominazione", reader)
                2 -> massima = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("massima", "massima", reader)
                // A null anteprima is rejected here on the read, not left for the missing-property
                // check after the loop.
                3 -> anteprima = this.immagineCopertinaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("anteprima", "anteprima", reader)
                4 -> url = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Keys outside the five known names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first missing key in this check order is reported. For example, input without
        // both massima and url throws for massima.
        if (idservizio == null) {
            throw Util.missingProperty("idservizio", "idservizio", reader)
        }
        if (denominazione == null) {
            throw Util.missingProperty("denominazione", "denominazione", reader)
        }
        if (massima == null) {
            throw Util.missingProperty("massima", "massima", reader)
        }
        if (anteprima == null) {
            throw Util.missingProperty("anteprima", "anteprima", reader)
        }
        // Once url is confirmed, all five locals are smart-cast to non-null for the constructor.
        if (url != null) {
            return RIGServiziServizioCollegatoEntity(idservizio, denominazione, massima, anteprima, url)
        }
        throw Util.missingProperty("url", "url", reader)
    }

    override fun toJson(writer: JsonWriter, value: RIGServiziServizioCollegatoEntity?) {
        // A null entity throws, so nullable values must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idservizio")
        this.longAdapter.toJson(writer, value.idservizio)
        writer.name("denominazione")
        this.stringAdapter.toJson(writer, value.denominazione)
        writer.name("massima")
        this.stringAdapter.toJson(writer, value.massima)
        writer.name("anteprima")
        // The nested adapter writes anteprima as an object inside this one.
        this.immagineCopertinaAdapter.toJson(writer, value.anteprima)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 55 equals the label's length.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter(RIGServiziServizioCollegatoEntity)")
        return sb.toString()
    }
}
