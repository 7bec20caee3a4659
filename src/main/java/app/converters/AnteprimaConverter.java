package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;

public final class AnteprimaConverter {

    public final AnteprimaEntity fromJson(String value) {
        // Adapter exceptions and null results pass straight to the caller.
        return (AnteprimaEntity) ((m.i.a.l_2) DataRegistry.anteprimaAdapter.getValue()).b(value);
    }

    public final String toJson(AnteprimaEntity anteprimaEntity) {
        // Uses the same adapter as fromJson.
        String json = ((m.i.a.l_2) DataRegistry.anteprimaAdapter.getValue()).d(anteprimaEntity);
        return json;
    }
}
