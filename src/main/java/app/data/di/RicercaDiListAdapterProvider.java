/*
 * Builds the Moshi adapter for a List of RicercaDiEntity. It joins the shared Moshi instance with
 * the list type from DataRegistry.ricercaDiListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class RicercaDiListAdapterProvider extends Lambda implements Function0 {
    public static final RicercaDiListAdapterProvider INSTANCE = new RicercaDiListAdapterProvider();

    public RicercaDiListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 8 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.ricercaDiListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
