package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity;

import java.io.IOException;
import java.util.List;

public final class RigIsoleCollegateListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<RIGIsoleCollegateEntity> fromJson(String value) {
        try {
            // The adapter is fetched from DataRegistry on every call.
            List attempt = (List) ((m.i.a.l_2) DataRegistry.rigIsoleCollegateListAdapter.getValue()).b(value);
            return attempt != null ? attempt : (List) h.t.m_2.f;
        } catch (IOException e) {
            // Only IOException is caught; other exceptions from the adapter propagate.
            t.a.a.d.c(e);
            return (List) h.t.m_2.f;
        }
    }
}
