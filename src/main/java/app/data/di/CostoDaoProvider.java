/*
 * Creates the Moshi JSON adapter for one CostoEntity from the shared Moshi instance. DataRegistry
 * exposes the result under both costoDao and costoAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.CostoEntity;

public final class CostoDaoProvider extends Lambda implements Function0 {
    public static final CostoDaoProvider INSTANCE = new CostoDaoProvider();

    public CostoDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(CostoEntity.class);
    }
}
