package it.emis.rockingreece.data_storage.entity

import m.i.a.l_2
import m.i.a.q_2
import m.i.a.u
import m.i.a.x

/**
 * Moshi adapter for [AdattaAEntity].
 */
class AdattaAEntityJsonAdapter(moshi: x) : l_2<AdattaAEntity>() {
    /**
     * The position of each name here is the index that P returns in the when below.
     */
    private val options: q_2.a = q_2.a.a("adattaA", "denominazione", "voto")
    /**
     * A boxed Long adapter, so an explicit JSON null is accepted as null.
     */
    private val adattaAAdapter: l_2<Long?> = moshi.d(Long::class.javaObjectType, emptySet(), "adattaA")
    private val denominazioneAdapter: l_2<String?> = moshi.d(String::class.java, emptySet(), "denominazione")
    override fun toString(): String = "GeneratedJsonAdapter(AdattaAEntity)"
    override fun a(reader: q_2): AdattaAEntity {
        reader.f()
        var adattaA: Long? = null
        var denominazione: String? = null
        // All fields stay null when their key is absent; nothing is required.
        var voto: Long? = null
        while (reader.r()) {
            when (reader.P(options)) {
                0 -> adattaA = adattaAAdapter.a(reader)
                1 -> denominazione = denominazioneAdapter.a(reader)
                // voto reuses the adattaA adapter because both are nullable Long.
                2 -> voto = adattaAAdapter.a(reader)
                -1 -> {
                    reader.R()
                    reader.b0()
                }
            }
        }
        reader.k()
        return AdattaAEntity(adattaA, denominazione, voto)
    }

    override fun e(writer: u, value: AdattaAEntity?) {
        // Only a null value itself is rejected; null fields are passed on to their adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.s("adattaA")
        adattaAAdapter.e(writer, value.adattaA)
        writer.s("denominazione")
        denominazioneAdapter.e(writer, value.denominazione)
        writer.s("voto")
        adattaAAdapter.e(writer, value.voto)
        writer.r()
    }
}
