/*
 * Reads and writes DescrizioniEntity as a JSON object with titolo, descrizione, immagine and
 * descrizioneHtml. immagine is a nested object handled by the AnteprimaEntity adapter, which is
 * obtained from the same Moshi instance. fromJson collects each recognised key into a local, skips
 * the rest, and builds the entity after the closing brace. toJson emits the four keys in fixed
 * order. Any key left out of the input stays null.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.data.builders.DescrizioniEntity

class DescrizioniEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DescrizioniEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("titolo",
            "descrizione",
            "immagine",
            "descrizioneHtml")

    /**
     * One string adapter serves all three text fields; the name passed here only labels errors
     * raised while Moshi looks up the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titolo")

    private val anteprimaAdapter: JsonAdapter<AnteprimaEntity?> =
            moshi.adapter(AnteprimaEntity::class.java, emptySet(), "immagine")

    override fun toString(): String = "GeneratedJsonAdapter(DescrizioniEntity)"

    override fun fromJson(reader: JsonReader): DescrizioniEntity? {
        var titolo: String? = null
        var descrizione: String? = null
        var immagine: AnteprimaEntity? = null
        var descrizioneHtml: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titolo = stringAdapter.fromJson(reader)
                1 -> descrizione = stringAdapter.fromJson(reader)
                // The nested adapter consumes the whole immagine object, so when it returns the
                // reader sits at this object's next name.
                2 -> immagine = anteprimaAdapter.fromJson(reader)
                3 -> descrizioneHtml = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs the reader to be at the closing brace, which holds because each branch
        // above consumes exactly one name and its value.
        reader.endObject()
        return DescrizioniEntity(
                titolo = titolo,
                descrizione = descrizione,
                immagine = immagine,
                descrizioneHtml = descrizioneHtml
        )
    }

    override fun toJson(writer: JsonWriter, value: DescrizioniEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titolo")
        stringAdapter.toJson(writer, value.titolo)
        writer.name("descrizione")
        stringAdapter.toJson(writer, value.descrizione)
        writer.name("immagine")
        anteprimaAdapter.toJson(writer, value.immagine)
        writer.name("descrizioneHtml")
        stringAdapter.toJson(writer, value.descrizioneHtml)
        writer.endObject()
    }
}
