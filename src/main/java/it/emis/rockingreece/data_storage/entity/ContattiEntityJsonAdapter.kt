package it.emis.rockingreece.data_storage.entity

import m.i.a.l_2
import m.i.a.q_2
import m.i.a.u
import m.i.a.x

/**
 * Moshi adapter for [ContattiEntity].
 */
class ContattiEntityJsonAdapter(moshi: x) : l_2<ContattiEntity>() {
    /**
     * Index order, 0 nome through 4 descrizione, must match the when branches.
     */
    private val options: q_2.a = q_2.a.a("nome", "tipologia", "link", "valore", "descrizione")
    /**
     * One nullable String adapter is shared by all five fields.
     */
    private val stringAdapter: l_2<String?> = moshi.d(String::class.java, emptySet(), "nome")
    override fun toString(): String = "GeneratedJsonAdapter(ContattiEntity)"
    override fun a(reader: q_2): ContattiEntity {
        reader.f()
        var nome: String? = null
        var tipologia: String? = null
        var link: String? = null
        var valore: String? = null
        var descrizione: String? = null
        while (reader.r()) {
            when (reader.P(options)) {
                0 -> nome = stringAdapter.a(reader)
                1 -> tipologia = stringAdapter.a(reader)
                2 -> link = stringAdapter.a(reader)
                3 -> valore = stringAdapter.a(reader)
                4 -> descrizione = stringAdapter.a(reader)
                -1 -> {
                    reader.R()
                    reader.b0()
                }
            }
        }
        reader.k()
        // Every field is optional; a key that never appeared stays null.
        return ContattiEntity(nome, tipologia, link, valore, descrizione)
    }

    override fun e(writer: u, value: ContattiEntity?) {
        // Only a null entity is rejected; null fields are passed on to their adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        // Keys are written in the same order as options.
        writer.s("nome")
        stringAdapter.e(writer, value.nome)
        writer.s("tipologia")
        stringAdapter.e(writer, value.tipologia)
        writer.s("link")
        stringAdapter.e(writer, value.link)
        writer.s("valore")
        stringAdapter.e(writer, value.valore)
        writer.s("descrizione")
        stringAdapter.e(writer, value.descrizione)
        writer.r()
    }
}
