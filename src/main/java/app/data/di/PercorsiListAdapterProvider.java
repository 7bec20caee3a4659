/*
 * Builds the Moshi adapter for a List of PercorsiEntity. It joins the shared Moshi instance with
 * the list type from DataRegistry.percorsiListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class PercorsiListAdapterProvider extends Lambda implements Function0 {
    public static final PercorsiListAdapterProvider INSTANCE = new PercorsiListAdapterProvider();

    public PercorsiListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 6 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.percorsiListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
