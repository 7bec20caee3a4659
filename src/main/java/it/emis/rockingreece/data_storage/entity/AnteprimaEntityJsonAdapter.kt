package it.emis.rockingreece.data_storage.entity

import m.i.a.l_2
import m.i.a.q_2
import m.i.a.u
import m.i.a.x

/**
 * Moshi adapter for [AnteprimaEntity].
 */
class AnteprimaEntityJsonAdapter(moshi: x) : l_2<AnteprimaEntity>() {
    /**
     * Index order, 0 for pathTag and 1 for url, must match the when branches.
     */
    private val options: q_2.a = q_2.a.a("pathTag", "url")
    /**
     * One String adapter serves both fields because they share a type.
     */
    private val stringAdapter: l_2<String?> = moshi.d(String::class.java, emptySet(), "pathTag")
    override fun toString(): String = "GeneratedJsonAdapter(AnteprimaEntity)"
    override fun a(reader: q_2): AnteprimaEntity {
        reader.f()
        var pathTag: String? = null
        var url: String? = null
        while (reader.r()) {
            when (reader.P(options)) {
                0 -> pathTag = stringAdapter.a(reader)
                1 -> url = stringAdapter.a(reader)
                -1 -> {
                    reader.R()
                    reader.b0()
                }
            }
        }
        reader.k()
        // Absent keys leave fields null; no key is required.
        return AnteprimaEntity(pathTag, url)
    }

    override fun e(writer: u, value: AnteprimaEntity?) {
        // Only a null entity is rejected; null fields are passed on to their adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.s("pathTag")
        stringAdapter.e(writer, value.pathTag)
        writer.s("url")
        stringAdapter.e(writer, value.url)
        writer.r()
    }
}
