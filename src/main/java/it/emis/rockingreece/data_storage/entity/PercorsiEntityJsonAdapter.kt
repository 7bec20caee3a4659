/*
 * Converts PercorsiEntity to and from JSON, where denominazione and servizi are required and
 * descrizione may be left out to take its Kotlin default. Passing null through the primary
 * constructor would not apply that default. fromJson therefore calls the Kotlin defaults
 * constructor through reflection, with a bitmask that marks which optional arguments were
 * supplied. That constructor is looked up once and cached in constructorRef. toJson writes all
 * three keys without any default handling.
 */
package it.emis.rockingreece.data_storage.entity

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PercorsiEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PercorsiEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("denominazione",
            "descrizione",
            "servizi")

    private val denominazioneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "denominazione")

    private val descrizioneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "descrizione")

    /**
     * Built from a List<ServiziEntity> parameterized type, so each element is decoded by the
     * adapter Moshi has for ServiziEntity.
     */
    private val serviziAdapter: JsonAdapter<List<ServiziEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiziEntity::class.java),
            emptySet(), "servizi")

    override fun toString(): String = "GeneratedJsonAdapter(PercorsiEntity)"

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads racing
     * here each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<PercorsiEntity>? = null

    override fun fromJson(reader: JsonReader): PercorsiEntity? {
        var denominazione: String? = null
        var descrizione: String? = null
        var servizi: List<ServiziEntity>? = null
        // Bit n set means parameter n was not supplied and should take its default; all bits start
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> denominazione = denominazioneAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("denominazione", "denominazione", reader)
                1 -> {
                    descrizione = descrizioneAdapter.fromJson(reader)
                    // Clears bit 1, the position of descrizione: -1 and 0xfffffffd gives -3. Even
                    // {"descrizione": null} clears it, so null is passed and "---" is not used.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> servizi = serviziAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "servizi", "servizi", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PercorsiEntity> = this.constructorRef ?:
        PercorsiEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
        // The trailing null fills the marker parameter; if descrizione was absent, mask0 is still
        // -1 and the constructor substitutes "---".
        return localConstructor.newInstance(
                denominazione ?: throw Util.missingProperty("denominazione", "denominazione", reader),
                descrizione,
                servizi ?: throw Util.missingProperty("servizi", "servizi", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PercorsiEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("denominazione")
        denominazioneAdapter.toJson(writer, value.denominazione)
        writer.name("descrizione")
        descrizioneAdapter.toJson(writer, value.descrizione)
        writer.name("servizi")
        serviziAdapter.toJson(writer, value.servizi)
        writer.endObject()
    }
}
