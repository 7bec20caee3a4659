/*
 * Creates the Moshi JSON adapter for one AnteprimaEntity from the shared Moshi instance.
 * DataRegistry exposes the result through the Lazy fields anteprimaDao and anteprimaAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;

public final class AnteprimaDaoProvider extends Lambda implements Function0 {
    public static final AnteprimaDaoProvider INSTANCE = new AnteprimaDaoProvider();

    public AnteprimaDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(AnteprimaEntity.class);
    }
}
