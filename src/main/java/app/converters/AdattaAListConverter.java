package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.AdattaAEntity;

import java.io.IOException;
import java.util.List;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class AdattaAListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<AdattaAEntity> fromJson(String value) {
        try {
            List attempt = (List) ((JsonAdapter) DataRegistry.adattaAListAdapter.getValue()).fromJson(value);
            return attempt != null ? attempt : (List) CollectionsKt.emptyList();
        } catch (IOException e) {
            // Only IOException is caught; any other exception from the adapter reaches the caller.
            Timber.e(e);
            return (List) CollectionsKt.emptyList();
        }
    }

    public final String toJson(List<AdattaAEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((JsonAdapter) DataRegistry.adattaAListAdapter.getValue()).toJson(list);
        return json;
    }

    // The Room DAO code reads its JSON columns under this name.
    public final List<AdattaAEntity> decode(String value) {
        return fromJson(value);
    }
}
