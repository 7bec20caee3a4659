package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;

import java.io.IOException;
import java.util.List;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class DescrizioniListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<DescrizioniEntity> fromJson(String value) {
        try {
            // The adapter is fetched from DataRegistry on every call.
            List attempt = (List) ((JsonAdapter) DataRegistry.descrizioniListAdapter.getValue()).fromJson(value);
            return attempt != null ? attempt : (List) CollectionsKt.emptyList();
        } catch (IOException e) {
            // Only IOException is caught; other exceptions from the adapter reach the caller.
            Timber.e(e);
            return (List) CollectionsKt.emptyList();
        }
    }

    public final String toJson(List<DescrizioniEntity> list) {
        // Writes with the same adapter fromJson reads, so the output parses back.
        String json = ((JsonAdapter) DataRegistry.descrizioniListAdapter.getValue()).toJson(list);
        return json;
    }

    // The Room DAO code reads its JSON columns under this name.
    public final List<DescrizioniEntity> decode(String value) {
        return fromJson(value);
    }
}
