/*
 * Creates the Moshi JSON adapter for one MareColoreEntity from the shared Moshi instance.
 * DataRegistry exposes the result as both mareColoreDao and mareColoreAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.MareColoreEntity;

public final class MareColoreDaoProvider extends Lambda implements Function0 {
    public static final MareColoreDaoProvider INSTANCE = new MareColoreDaoProvider();

    public MareColoreDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(MareColoreEntity.class);
    }
}
