/*
 * Decodes one TipologiaEntity from a JSON string through JsonReads and the tipologia adapter.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.TipologiaEntity;

public final class TipologiaConverter {

    public final TipologiaEntity fromJson(String value) {
        return (TipologiaEntity) JsonReads.fromJson(DataRegistry.tipologiaAdapter.getValue(), value);
    }
}
