/*
 * Decodes one ServicesIslandEntity from JSON text through JsonReads and the registry's
 * servicesIsland adapter.
 */
package app.converters;

import app.data.di.DataRegistry;

import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity;

public final class ServicesIslandConverter {

    public final ServicesIslandEntity fromJson(String value) {
        return (ServicesIslandEntity) JsonReads.fromJson(DataRegistry.servicesIslandAdapter.getValue(), value);
    }
}
