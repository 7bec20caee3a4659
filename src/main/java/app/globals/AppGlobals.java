/*
 * Exposes process-wide Android handles as static fields. The application Context is read once,
 * when this class is initialized. The general SharedPreferences are opened by PrefsProvider only
 * when the Lazy is first read.
 */
package app.globals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.storage.dao.AdattaDao;

import kotlin.Lazy;

import it.emis.rockingreece.RockInGreeceApplication;

@SuppressLint("StaticFieldLeak")
public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();

    public static final Context appContext = RockInGreeceApplication.Companion.getAppContext();

    public static final Lazy<SharedPreferences> sharedPrefs = AdattaDao.ViewUtils.lazy(PrefsProvider.INSTANCE);
}
