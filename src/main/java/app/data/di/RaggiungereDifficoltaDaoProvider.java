/*
 * Creates the Moshi JSON adapter for a single RaggiungereDifficoltaEntity from the shared Moshi
 * instance. DataRegistry publishes it as both raggiungereDifficoltaDao and
 * raggiungereDifficoltaAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity;

public final class RaggiungereDifficoltaDaoProvider extends Lambda implements Function0 {
    public static final RaggiungereDifficoltaDaoProvider INSTANCE = new RaggiungereDifficoltaDaoProvider();

    public RaggiungereDifficoltaDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(RaggiungereDifficoltaEntity.class);
    }
}
