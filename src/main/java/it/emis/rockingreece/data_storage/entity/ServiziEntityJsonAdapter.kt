/*
 * Converts ServiziEntity to and from a JSON object with four keys using Moshi. fromJson matches
 * each key against the options table and hands its value to a per-type adapter. It also tracks in
 * an int mask which optional fields were read, then builds the entity through a cached reflective
 * constructor. toJson writes the same four keys in a fixed order.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ServiziEntity].
 *
 * See [ServiziEntity].
 */
internal class ServiziEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ServiziEntity>() {
    /**
     * Order matters: selectName returns the index in this list, so positions 0 to 3 must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("denominazione", "descrizione",
            "descrizioneHTML", "rigServiziServizioCollegato")

    private val denominazioneAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "denominazione")

    /**
     * Also used for descrizioneHTML, since both values are nullable strings.
     */
    private val descrizioneAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "descrizione")

    private val rigServiziServizioCollegatoAdapter:
            JsonAdapter<RIGServiziServizioCollegatoEntity> =
            moshi.adapter<RIGServiziServizioCollegatoEntity>(RIGServiziServizioCollegatoEntity::class.java,
            emptySet(), "rigServiziServizioCollegato")

    /**
     * Set on the first fromJson call and reused after that; Volatile lets other threads see the
     * stored value, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiziEntity>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ServiziEntity").append(')') }

    override fun fromJson(reader: JsonReader): ServiziEntity {
        // Each set bit tells the constructor to use the default for that parameter, and reading a
        // key clears its bit. Example: if both descriptions are read, -1 and -3 and -5 gives -7,
        // so both read values are passed on, even when they are null.
        var mask0 = -1
        var denominazione: String? = null
        var descrizione: String? = null
        var descrizioneHTML: String? = null
        var rigServiziServizioCollegato: RIGServiziServizioCollegatoEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught later by
                // missingProperty; a repeated key overwrites the earlier value.
                0 ->
                    denominazione = denominazioneAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("denominazione", "denominazione", reader)
                1 -> {
                    descrizione = descrizioneAdapter.fromJson(reader)

                    // $mask = 0xfffffffd
                    mask0 = mask0 and -3
                }
                2 -> {
                    descrizioneHTML = descrizioneAdapter.fromJson(reader)

                    // $mask = 0xfffffffb
                    mask0 = mask0 and -5
                }
                3 -> rigServiziServizioCollegato =
                        rigServiziServizioCollegatoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rigServiziServizioCollegato",
                                "rigServiziServizioCollegato", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The extra Int and marker parameters select Kotlin's default-argument constructor, which
        // takes the mask.
        val localConstructor: Constructor<ServiziEntity> = this.constructorRef ?: ServiziEntity::
                class.java.getDeclaredConstructor(String::class.java, String::class.java, String::
                class.java, RIGServiziServizioCollegatoEntity::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required fields are checked here, so a missing denominazione or
        // rigServiziServizioCollegato fails with the reader's path before any entity is built; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
                denominazione ?: throw Util.missingProperty("denominazione", "denominazione", reader),
                descrizione,
                descrizioneHTML,
                rigServiziServizioCollegato ?: throw Util.missingProperty("rigServiziServizioCollegato",
                        "rigServiziServizioCollegato", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiziEntity?) {
        // Nullable values need the nullSafe() wrapper that this message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("denominazione")
        denominazioneAdapter.toJson(writer, value.denominazione)
        writer.name("descrizione")
        descrizioneAdapter.toJson(writer, value.descrizione)
        writer.name("descrizioneHTML")
        descrizioneAdapter.toJson(writer, value.descrizioneHTML)
        writer.name("rigServiziServizioCollegato")
        rigServiziServizioCollegatoAdapter.toJson(writer, value.rigServiziServizioCollegato)
        writer.endObject()
    }
}
