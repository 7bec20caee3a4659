package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;

public final class ImmagineCopertinaConverter {

    public final ImmagineCopertinaEntity fromJson(String value) {
        // Adapter exceptions and null results pass straight to the caller.
        return (ImmagineCopertinaEntity) ((m.i.a.l_2) DataRegistry.immagineCopertinaAdapter.getValue()).b(value);
    }
}
