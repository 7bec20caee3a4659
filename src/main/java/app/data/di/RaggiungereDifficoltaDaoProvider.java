package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity;

/**
 * Supplies DataRegistry.raggiungereDifficoltaDao from the shared x, keyed by
 * RaggiungereDifficoltaEntity.
 */
public final class RaggiungereDifficoltaDaoProvider extends Lambda implements Function0 {
    public static final RaggiungereDifficoltaDaoProvider INSTANCE = new RaggiungereDifficoltaDaoProvider();

    public RaggiungereDifficoltaDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Goes through getRetrofit, so it shares the one x.
        return DataRegistry.INSTANCE.getRetrofit().a(RaggiungereDifficoltaEntity.class);
    }
}
