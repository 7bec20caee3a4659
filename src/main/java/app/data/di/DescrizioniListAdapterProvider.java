/*
 * Builds the Moshi adapter for a List of DescrizioniEntity. It combines the shared Moshi instance
 * with the list type from DataRegistry.descrizioniListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class DescrizioniListAdapterProvider extends Lambda implements Function0 {
    public static final DescrizioniListAdapterProvider INSTANCE = new DescrizioniListAdapterProvider();

    public DescrizioniListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 3 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.descrizioniListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
