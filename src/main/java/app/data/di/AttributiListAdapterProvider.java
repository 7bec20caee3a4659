/*
 * Builds the Moshi adapter that reads and writes a List of AttributiEntity. It combines the shared
 * Moshi instance with the list type from DataRegistry.attributiListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class AttributiListAdapterProvider extends Lambda implements Function0 {
    public static final AttributiListAdapterProvider INSTANCE = new AttributiListAdapterProvider();

    public AttributiListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 1 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.attributiListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
