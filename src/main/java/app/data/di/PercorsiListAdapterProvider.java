package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import java.lang.reflect.ParameterizedType;

import m.i.a.x;

/**
 * Supplies DataRegistry.percorsiListAdapter from the shared x and the PercorsiEntity list type.
 */
public final class PercorsiListAdapterProvider extends Lambda implements Function0 {
    public static final PercorsiListAdapterProvider INSTANCE = new PercorsiListAdapterProvider();

    public PercorsiListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        x retrofit = dataRegistry.getRetrofit();
        Object value = DataRegistry.percorsiListType.getValue();
        // The cast depends on EntityListTypes index 6 returning a ParameterizedType.
        return retrofit.b((ParameterizedType) value);
    }
}
