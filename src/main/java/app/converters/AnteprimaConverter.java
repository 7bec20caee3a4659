/*
 * Converts an AnteprimaEntity to and from JSON text with the same DataRegistry adapter in both
 * directions, so fromJson reads the form that toJson writes.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import com.squareup.moshi.JsonAdapter;

public final class AnteprimaConverter {

    public final AnteprimaEntity fromJson(String value) {
        return (AnteprimaEntity) JsonReads.fromJson(DataRegistry.anteprimaAdapter.getValue(), value);
    }

    public final String toJson(AnteprimaEntity anteprimaEntity) {
        String json = ((JsonAdapter) DataRegistry.anteprimaAdapter.getValue()).toJson(anteprimaEntity);
        return json;
    }

    // The Room DAO code reads its JSON columns under this name.
    public final AnteprimaEntity decode(String value) {
        // Delegates, so both names share the single parse path through JsonReads.
        return fromJson(value);
    }
}
