package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;

import java.io.IOException;
import java.util.List;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class RicercaDiListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<RicercaDiEntity> fromJson(String value) {
        try {
            List attempt = (List) ((JsonAdapter) DataRegistry.ricercaDiListAdapter.getValue()).fromJson(value);
            return attempt != null ? attempt : (List) CollectionsKt.emptyList();
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the adapter reaches the caller.
            Timber.e(e);
            return (List) CollectionsKt.emptyList();
        }
    }

    public final String toJson(List<RicercaDiEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((JsonAdapter) DataRegistry.ricercaDiListAdapter.getValue()).toJson(list);
        return json;
    }

    // The Room DAO code reads its JSON columns under this name.
    public final List<RicercaDiEntity> decode(String value) {
        return fromJson(value);
    }
}
