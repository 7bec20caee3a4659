package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity;

import java.io.IOException;
import java.util.List;

public final class InstagramMediaListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<InstagramAPIMediaEntity> fromJson(String value) {
        try {
            // The adapter is fetched from DataRegistry on every call.
            List attempt = (List) ((m.i.a.l_2) DataRegistry.instagramMediaListAdapter.getValue()).b(value);
            return attempt != null ? attempt : (List) h.t.m_2.f;
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the adapter reaches the caller.
            t.a.a.d.c(e);
            return (List) h.t.m_2.f;
        }
    }

    public final String toJson(List<InstagramAPIMediaEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((m.i.a.l_2) DataRegistry.instagramMediaListAdapter.getValue()).d(list);
        return json;
    }
}
