package it.emis.rockingreece.data_storage.entity

import m.i.a.l_2
import m.i.a.q_2
import m.i.a.u
import m.i.a.x

/**
 * Moshi adapter for [AttributiEntity].
 */
class AttributiEntityJsonAdapter(moshi: x) : l_2<AttributiEntity>() {
    /**
     * Index order, 0 denominazione, 1 icona, 2 valore, must match the when branches.
     */
    private val options: q_2.a = q_2.a.a("denominazione", "icona", "valore")
    /**
     * One nullable String adapter is shared by all three fields.
     */
    private val stringAdapter: l_2<String?> = moshi.d(String::class.java, emptySet(), "denominazione")
    override fun toString(): String = "GeneratedJsonAdapter(AttributiEntity)"
    override fun a(reader: q_2): AttributiEntity {
        reader.f()
        var denominazione: String? = null
        var icona: String? = null
        var valore: String? = null
        while (reader.r()) {
            when (reader.P(options)) {
                0 -> denominazione = stringAdapter.a(reader)
                1 -> icona = stringAdapter.a(reader)
                2 -> valore = stringAdapter.a(reader)
                -1 -> {
                    reader.R()
                    reader.b0()
                }
            }
        }
        reader.k()
        // Absent keys leave fields null; no key is required.
        return AttributiEntity(denominazione, icona, valore)
    }

    override fun e(writer: u, value: AttributiEntity?) {
        // Only a null entity is rejected; null fields are passed on to their adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.s("denominazione")
        stringAdapter.e(writer, value.denominazione)
        writer.s("icona")
        stringAdapter.e(writer, value.icona)
        writer.s("valore")
        stringAdapter.e(writer, value.valore)
        writer.r()
    }
}
