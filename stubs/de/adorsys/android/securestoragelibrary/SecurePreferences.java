// Stand-in for de.adorsys.android:securestoragelibrary's SecurePreferences (library not served by Maven Central; the device keystore cannot run on the JVM host): values kept in the "SecurePreferences" SharedPreferences file, encoded by the stand-in KeystoreTool.
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Unlike the library's class, this stub stores and reads only String values; it lacks the boolean,
 * int, long, float and string-set forms of setValue and their getters, and clearing all values.
 */
public final class SecurePreferences {

    static final String KEY_SHARED_PREFERENCES_NAME = "SecurePreferences";

    private SecurePreferences() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(KEY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, String value) throws SecureStorageException {
        Context applicationContext = context.getApplicationContext();
        KeystoreTool.generateKeyPair(applicationContext);
        String transformedValue = KeystoreTool.encryptMessage(applicationContext, value);
        if (TextUtils.isEmpty(transformedValue)) {
            throw new SecureStorageException("Problem during encryption");
        }
        preferences(applicationContext).edit().putString(key, transformedValue).commit();
    }

    public static String getStringValue(Context context, String key, String defValue) {
        Context applicationContext = context.getApplicationContext();
        String result = preferences(applicationContext).getString(key, null);
        try {
            if (!TextUtils.isEmpty(result)) {
                return KeystoreTool.decryptMessage(applicationContext, result);
            }
            return defValue;
        } catch (SecureStorageException e) {
            return defValue;
        }
    }

    public static boolean contains(Context context, String key) {
        Context applicationContext = context.getApplicationContext();
        return preferences(applicationContext).contains(key) && KeystoreTool.keyPairExists(applicationContext);
    }

    public static void removeValue(Context context, String key) {
        preferences(context).edit().remove(key).commit();
    }
}
