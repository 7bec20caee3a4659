package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.MareColoreEntity;

public final class MareColoreConverter {

    public final MareColoreEntity fromJson(String value) {
        // Adapter exceptions and null results pass straight to the caller.
        return (MareColoreEntity) JsonReads.fromJson(DataRegistry.mareColoreAdapter.getValue(), value);
    }

    // The Room DAO code reads its JSON columns under this name.
    public final MareColoreEntity decode(String value) {
        return fromJson(value);
    }
}
