package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.MareColoreEntity;

public final class MareColoreConverter {

    public final MareColoreEntity fromJson(String value) {
        // Adapter exceptions and null results pass straight to the caller.
        return (MareColoreEntity) ((m.i.a.l_2) DataRegistry.mareColoreAdapter.getValue()).b(value);
    }
}
