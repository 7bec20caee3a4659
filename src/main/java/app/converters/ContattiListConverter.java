package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.ContattiEntity;

import java.io.IOException;
import java.util.List;

public final class ContattiListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<ContattiEntity> fromJson(String value) {
        try {
            List attempt = (List) ((m.i.a.l_2) DataRegistry.contattiListAdapter.getValue()).b(value);
            return attempt != null ? attempt : (List) h.t.m_2.f;
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the adapter reaches the caller.
            t.a.a.d.c(e);
            return (List) h.t.m_2.f;
        }
    }

    public final String toJson(List<ContattiEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((m.i.a.l_2) DataRegistry.contattiListAdapter.getValue()).d(list);
        return json;
    }

}
