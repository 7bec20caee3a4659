/*
 * Creates the Moshi JSON adapter for a single ImmagineCopertinaEntity from the shared Moshi
 * instance. DataRegistry caches the result under immagineCopertinaDao, and
 * immagineCopertinaAdapter shares that Lazy.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;

public final class ImmagineCopertinaDaoProvider extends Lambda implements Function0 {
    public static final ImmagineCopertinaDaoProvider INSTANCE = new ImmagineCopertinaDaoProvider();

    public ImmagineCopertinaDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().adapter(ImmagineCopertinaEntity.class);
    }
}
