/*
 * Converts ContattiEntity to and from a JSON object with five string names: nome, tipologia, link,
 * valore and descrizione. One String adapter handles all five fields in both directions.
 */
package it.emis.rockingreece.data_storage.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ContattiEntity].
 */
class ContattiEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ContattiEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nome", "tipologia", "link", "valore", "descrizione")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nome")
    override fun toString(): String = "GeneratedJsonAdapter(ContattiEntity)"
    /**
     * selectName maps each name to its index in options, from 0 for nome through 4 for
     * descrizione, matching the when branches. Names outside the five are skipped with their
     * values, absent ones leave the field null, and repeated ones keep the last value.
     */
    override fun fromJson(reader: JsonReader): ContattiEntity {
        reader.beginObject()
        var nome: String? = null
        var tipologia: String? = null
        var link: String? = null
        var valore: String? = null
        var descrizione: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nome = stringAdapter.fromJson(reader)
                1 -> tipologia = stringAdapter.fromJson(reader)
                2 -> link = stringAdapter.fromJson(reader)
                3 -> valore = stringAdapter.fromJson(reader)
                4 -> descrizione = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the ContattiEntity
        // constructor.
        return ContattiEntity(nome, tipologia, link, valore, descrizione)
    }

    override fun toJson(writer: JsonWriter, value: ContattiEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The five names are written in the options order, and each value, null or not, goes
        // through the shared adapter.
        writer.beginObject()
        writer.name("nome")
        stringAdapter.toJson(writer, value.nome)
        writer.name("tipologia")
        stringAdapter.toJson(writer, value.tipologia)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("valore")
        stringAdapter.toJson(writer, value.valore)
        writer.name("descrizione")
        stringAdapter.toJson(writer, value.descrizione)
        writer.endObject()
    }
}
