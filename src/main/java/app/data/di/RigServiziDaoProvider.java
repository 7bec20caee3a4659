/*
 * Creates the Moshi JSON adapter for a single RIGServiziServizioCollegatoEntity from the shared
 * Moshi instance. DataRegistry caches it in rigServiziDao, which has no alias field.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity;

public final class RigServiziDaoProvider extends Lambda implements Function0 {
    public static final RigServiziDaoProvider INSTANCE = new RigServiziDaoProvider();

    public RigServiziDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(RIGServiziServizioCollegatoEntity.class);
    }
}
