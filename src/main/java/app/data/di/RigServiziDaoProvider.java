package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity;

/**
 * Backs DataRegistry.rigServiziDao, calling a on the shared x with
 * RIGServiziServizioCollegatoEntity.
 */
public final class RigServiziDaoProvider extends Lambda implements Function0 {
    public static final RigServiziDaoProvider INSTANCE = new RigServiziDaoProvider();

    public RigServiziDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DataRegistry.INSTANCE.getRetrofit().a(RIGServiziServizioCollegatoEntity.class);
    }
}
