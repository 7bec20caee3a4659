package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.CostoEntity;

public final class CostoConverter {

    public final CostoEntity fromJson(String value) {
        // Adapter exceptions and null results pass straight to the caller.
        return (CostoEntity) ((m.i.a.l_2) DataRegistry.costoAdapter.getValue()).b(value);
    }

    public final String toJson(CostoEntity costoEntity) {
        // Uses the same adapter as fromJson.
        String json = ((m.i.a.l_2) DataRegistry.costoAdapter.getValue()).d(costoEntity);
        return json;
    }
}
