/*
 * Builds the Moshi instance that DataRegistry.retrofit caches and every adapter provider draws
 * from. No adapters or factories are added to the builder, so only Moshi's own built-in adapters
 * are registered.
 */
package app.data.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.Moshi;

public final class RetrofitProvider extends Lambda implements Function0 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Moshi.Builder retrofitBuilder = new Moshi.Builder();
        return retrofitBuilder.build();
    }
}
