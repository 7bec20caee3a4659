/*
 * Builds the Moshi adapter for a List of RIGIsoleCollegateEntity. DataRegistry publishes it as
 * both rigIsoleListAdapter and rigIsoleCollegateListAdapter.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.Moshi;

public final class RigIsoleListAdapterProvider extends Lambda implements Function0 {
    public static final RigIsoleListAdapterProvider INSTANCE = new RigIsoleListAdapterProvider();

    public RigIsoleListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DataRegistry dataRegistry = DataRegistry.INSTANCE;
        Moshi retrofit = dataRegistry.getRetrofit();
        // Reading this Lazy may build the type first; EntityListTypes index 5 yields the
        // ParameterizedType the cast expects.
        Object value = DataRegistry.rigIsoleListType.getValue();
        return retrofit.adapter((ParameterizedType) value);
    }
}
