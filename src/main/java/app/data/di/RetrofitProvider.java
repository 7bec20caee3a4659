package app.data.di;

import h.x.b.Function0;
import h.x.c.Lambda;

import m.i.a.x;

/**
 * Builds the single x behind DataRegistry.retrofit.
 */
public final class RetrofitProvider extends Lambda implements Function0 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        x.a retrofitBuilder = new x.a();
        // The builder is passed on with no settings changed here.
        return new x(retrofitBuilder);
    }
}
