package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;

import java.io.IOException;
import java.util.List;

public final class RicercaDiListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<RicercaDiEntity> fromJson(String value) {
        try {
            List attempt = (List) ((m.i.a.l_2) DataRegistry.ricercaDiListAdapter.getValue()).b(value);
            return attempt != null ? attempt : (List) h.t.m_2.f;
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the adapter reaches the caller.
            t.a.a.d.c(e);
            return (List) h.t.m_2.f;
        }
    }

    public final String toJson(List<RicercaDiEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((m.i.a.l_2) DataRegistry.ricercaDiListAdapter.getValue()).d(list);
        return json;
    }

}
