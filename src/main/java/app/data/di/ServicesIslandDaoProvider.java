/*
 * Creates the Moshi JSON adapter for one ServicesIslandEntity from the shared Moshi instance.
 * DataRegistry exposes the result as servicesIslandDao and servicesIslandAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity;

public final class ServicesIslandDaoProvider extends Lambda implements Function0 {
    public static final ServicesIslandDaoProvider INSTANCE = new ServicesIslandDaoProvider();

    public ServicesIslandDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(ServicesIslandEntity.class);
    }
}
