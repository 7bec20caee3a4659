package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;

/**
 * Supplies DataRegistry.immagineCopertinaDao from the shared x, keyed by ImmagineCopertinaEntity.
 */
public final class ImmagineCopertinaDaoProvider extends Lambda implements Function0 {
    public static final ImmagineCopertinaDaoProvider INSTANCE = new ImmagineCopertinaDaoProvider();

    public ImmagineCopertinaDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Uses getRetrofit, so it shares the one x.
        return DataRegistry.INSTANCE.getRetrofit().a(ImmagineCopertinaEntity.class);
    }
}
