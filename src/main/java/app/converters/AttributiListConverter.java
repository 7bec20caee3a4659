/*
 * Parses a JSON array into a list of AttributiEntity and never hands null back to the caller.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.AttributiEntity;

import java.io.IOException;
import java.util.List;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class AttributiListConverter {

    // Falls back to an empty list when parsing fails or yields null
    public final List<AttributiEntity> fromJson(String value) {
        try {
            List attempt = (List) ((JsonAdapter) DataRegistry.attributiListAdapter.getValue()).fromJson(value);
            // A JSON null literal decodes to null, so it is replaced here by an empty list.
            return attempt != null ? attempt : (List) CollectionsKt.emptyList();
        } catch (IOException e) {
            // Malformed text raises an IOException, which is logged before an immutable empty list
            // is returned.
            Timber.e(e);
            return (List) CollectionsKt.emptyList();
        }
    }

}
