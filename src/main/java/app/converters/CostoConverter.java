/*
 * Converts a CostoEntity to and from JSON with the costo adapter from DataRegistry, reading
 * through JsonReads and writing with the Moshi adapter directly.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.CostoEntity;
import com.squareup.moshi.JsonAdapter;

public final class CostoConverter {

    public final CostoEntity fromJson(String value) {
        return (CostoEntity) JsonReads.fromJson(DataRegistry.costoAdapter.getValue(), value);
    }

    public final String toJson(CostoEntity costoEntity) {
        String json = ((JsonAdapter) DataRegistry.costoAdapter.getValue()).toJson(costoEntity);
        return json;
    }

    // The Room DAO code reads its JSON columns under this name.
    public final CostoEntity decode(String value) {
        // Gives the same result as fromJson for any input.
        return fromJson(value);
    }
}
