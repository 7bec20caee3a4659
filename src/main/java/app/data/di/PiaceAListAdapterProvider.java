/*
 * Builds the Moshi adapter for a List of PiaceAEntity. It combines the shared Moshi instance with
 * the list type from DataRegistry.piaceAListType.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class PiaceAListAdapterProvider extends Lambda implements Function0 {
    public static final PiaceAListAdapterProvider INSTANCE = new PiaceAListAdapterProvider();

    public PiaceAListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 7 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.piaceAListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
