/*
 * Turns a JSON string into one AnagraficheAutoreEntity by passing the registry's adapter and the
 * text to JsonReads.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity;

public final class AnagraficheAutoreConverter {

    public final AnagraficheAutoreEntity fromJson(String value) {
        return (AnagraficheAutoreEntity) JsonReads.fromJson(DataRegistry.anagraficheAutoreAdapter.getValue(), value);
    }

}
