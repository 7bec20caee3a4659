/*
 * Creates the Moshi JSON adapter for a single TipologiaEntity from the shared Moshi instance.
 * DataRegistry exposes it as tipologiaDao and tipologiaAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.TipologiaEntity;

public final class TipologiaDaoProvider extends Lambda implements Function0 {
    public static final TipologiaDaoProvider INSTANCE = new TipologiaDaoProvider();

    public TipologiaDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(TipologiaEntity.class);
    }
}
