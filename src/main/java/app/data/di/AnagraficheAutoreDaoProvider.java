/*
 * Creates the Moshi JSON adapter for a single AnagraficheAutoreEntity from the shared Moshi
 * instance. DataRegistry wraps this provider in a Lazy that it publishes as both
 * anagraficheAutoreDao and anagraficheAutoreAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity;

public final class AnagraficheAutoreDaoProvider extends Lambda implements Function0 {
    public static final AnagraficheAutoreDaoProvider INSTANCE = new AnagraficheAutoreDaoProvider();

    public AnagraficheAutoreDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(AnagraficheAutoreEntity.class);
    }
}
