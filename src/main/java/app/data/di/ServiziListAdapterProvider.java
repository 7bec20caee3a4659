package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import java.lang.reflect.ParameterizedType;

import m.i.a.x;

/**
 * Supplies DataRegistry.serviziListAdapter from the shared x and the ServiziEntity list type.
 */
public final class ServiziListAdapterProvider extends Lambda implements Function0 {
    public static final ServiziListAdapterProvider INSTANCE = new ServiziListAdapterProvider();

    public ServiziListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        x retrofit = dataRegistry.getRetrofit();
        Object value = DataRegistry.serviziListType.getValue();
        // The cast depends on EntityListTypes index 9 returning a ParameterizedType.
        return retrofit.b((ParameterizedType) value);
    }
}
