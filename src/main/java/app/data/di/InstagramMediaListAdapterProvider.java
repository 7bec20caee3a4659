/*
 * Builds the Moshi adapter for a List of InstagramAPIMediaEntity. It combines the shared Moshi
 * instance with the list type cached in DataRegistry.instagramMediaListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class InstagramMediaListAdapterProvider extends Lambda implements Function0 {
    public static final InstagramMediaListAdapterProvider INSTANCE = new InstagramMediaListAdapterProvider();

    public InstagramMediaListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 4 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.instagramMediaListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
