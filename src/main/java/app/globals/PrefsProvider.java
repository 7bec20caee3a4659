/*
 * Opens the SharedPreferences file named general through the application instance, passing mode 0.
 * AppGlobals.sharedPrefs wraps this provider, so the file is opened on the first read of that
 * Lazy.
 */
package app.globals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import it.emis.rockingreece.RockInGreeceApplication;

public final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return RockInGreeceApplication.Companion.getInstance().getSharedPreferences("general", 0);
    }
}
