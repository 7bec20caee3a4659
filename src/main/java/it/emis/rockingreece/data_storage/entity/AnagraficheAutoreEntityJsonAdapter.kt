package it.emis.rockingreece.data_storage.entity

import m.i.a.l_2
import m.i.a.q_2
import m.i.a.u
import m.i.a.x
import m.i.a.z.b

/** Moshi adapter for [AnagraficheAutoreEntity]. */
class AnagraficheAutoreEntityJsonAdapter(moshi: x) : l_2<AnagraficheAutoreEntity>() {
    private val options: q_2.a =
            q_2.a.a("denominazioneCompleta", "idanagrafica")
    /**
     * denominazioneCompleta is non-null, so absence and an explicit null are both errors.
     */
    private val denominazioneCompletaAdapter: l_2<String?> =
            moshi.d(String::class.java, emptySet(), "denominazioneCompleta")
    private val idanagraficaAdapter: l_2<Long?> =
            moshi.d(Long::class.javaPrimitiveType!!, emptySet(), "idanagrafica")
    override fun toString(): String = "GeneratedJsonAdapter(AnagraficheAutoreEntity)"
    override fun a(reader: q_2): AnagraficheAutoreEntity {
        var denominazioneCompleta: String? = null
        var idanagrafica: Long? = null
        reader.f()
        while (reader.r()) {
            when (reader.P(options)) {
                // An explicit JSON null fails right away through b.k, naming the field and the
                // reader.
                0 -> denominazioneCompleta =
                        denominazioneCompletaAdapter.a(reader)
                                ?: throw b.k("denominazioneCompleta", "denominazioneCompleta", reader)
                1 -> idanagrafica = idanagraficaAdapter.a(reader) ?: throw b.k(
                        "idanagrafica", "idanagrafica", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.R()
                    reader.b0()
                }
            }
        }
        reader.k()
        return AnagraficheAutoreEntity(
                denominazioneCompleta = denominazioneCompleta
                        ?: throw b.e("denominazioneCompleta", "denominazioneCompleta", reader),
                idanagrafica =
                        idanagrafica ?: throw b.e("idanagrafica", "idanagrafica", reader)
        )
    }

    override fun e(writer: u, value: AnagraficheAutoreEntity?) {
        // Only a null entity is rejected. Both of its fields are non-null by the checks in the
        // reader.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.s("denominazioneCompleta")
        denominazioneCompletaAdapter.e(writer, value.denominazioneCompleta)
        writer.s("idanagrafica")
        idanagraficaAdapter.e(writer, value.idanagrafica)
        writer.r()
    }
}
