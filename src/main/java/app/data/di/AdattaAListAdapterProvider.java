/*
 * Supplies, on demand, the Moshi JSON adapter for a List of AdattaAEntity. It builds that adapter
 * from the shared Moshi instance and the list type held in DataRegistry.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class AdattaAListAdapterProvider extends Lambda implements Function0 {
    public static final AdattaAListAdapterProvider INSTANCE = new AdattaAListAdapterProvider();

    public AdattaAListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading the type Lazy may build it first; EntityListTypes index 0 returns the
        // ParameterizedType this cast expects.
        Object value = DataRegistry.adattaAListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
