package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.PiaceAEntity;

import java.io.IOException;
import java.util.List;

public final class PiaceAListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<PiaceAEntity> fromJson(String value) {
        try {
            List attempt = (List) ((m.i.a.l_2) DataRegistry.piaceAListAdapter.getValue()).b(value);
            return attempt != null ? attempt : (List) h.t.m_2.f;
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the adapter reaches the caller.
            t.a.a.d.c(e);
            return (List) h.t.m_2.f;
        }
    }

    public final String toJson(List<PiaceAEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((m.i.a.l_2) DataRegistry.piaceAListAdapter.getValue()).d(list);
        return json;
    }

}
