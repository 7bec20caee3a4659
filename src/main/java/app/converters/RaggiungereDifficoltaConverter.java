/*
 * Decodes one RaggiungereDifficoltaEntity from JSON text by passing the registry's adapter and the
 * string to JsonReads.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity;

public final class RaggiungereDifficoltaConverter {

    public final RaggiungereDifficoltaEntity fromJson(String value) {
        return (RaggiungereDifficoltaEntity) JsonReads.fromJson(DataRegistry.raggiungereDifficoltaAdapter.getValue(), value);
    }
}
