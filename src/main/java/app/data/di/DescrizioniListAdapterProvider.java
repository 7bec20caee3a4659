package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import java.lang.reflect.ParameterizedType;

import m.i.a.x;

/**
 * Supplies DataRegistry.descrizioniListAdapter from the shared x and the DescrizioniEntity list
 * type.
 */
public final class DescrizioniListAdapterProvider extends Lambda implements Function0 {
    public static final DescrizioniListAdapterProvider INSTANCE = new DescrizioniListAdapterProvider();

    public DescrizioniListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        x retrofit = dataRegistry.getRetrofit();
        Object value = DataRegistry.descrizioniListType.getValue();
        // The cast depends on EntityListTypes index 3 returning a ParameterizedType.
        return retrofit.b((ParameterizedType) value);
    }
}
