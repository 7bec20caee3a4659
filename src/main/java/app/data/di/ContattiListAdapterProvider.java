/*
 * Builds the Moshi adapter for a List of ContattiEntity. It joins the shared Moshi instance with
 * the list type cached in DataRegistry.contattiListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class ContattiListAdapterProvider extends Lambda implements Function0 {
    public static final ContattiListAdapterProvider INSTANCE = new ContattiListAdapterProvider();

    public ContattiListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 2 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.contattiListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
