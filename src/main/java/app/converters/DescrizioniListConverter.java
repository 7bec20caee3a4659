package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;

import java.io.IOException;
import java.util.List;

public final class DescrizioniListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<DescrizioniEntity> fromJson(String value) {
        try {
            // The adapter is fetched from DataRegistry on every call.
            List attempt = (List) ((m.i.a.l_2) DataRegistry.descrizioniListAdapter.getValue()).b(value);
            return attempt != null ? attempt : (List) h.t.m_2.f;
        } catch (IOException e) {
            // Only IOException is caught; other exceptions from the adapter reach the caller.
            t.a.a.d.c(e);
            return (List) h.t.m_2.f;
        }
    }

    public final String toJson(List<DescrizioniEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((m.i.a.l_2) DataRegistry.descrizioniListAdapter.getValue()).d(list);
        return json;
    }

}
