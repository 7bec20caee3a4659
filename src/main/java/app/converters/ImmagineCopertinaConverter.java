/*
 * Reads a JSON string into an ImmagineCopertinaEntity through JsonReads with the registry's
 * immagineCopertina adapter, in the read direction only.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;

public final class ImmagineCopertinaConverter {

    public final ImmagineCopertinaEntity fromJson(String value) {
        return (ImmagineCopertinaEntity) JsonReads.fromJson(DataRegistry.immagineCopertinaAdapter.getValue(), value);
    }
}
