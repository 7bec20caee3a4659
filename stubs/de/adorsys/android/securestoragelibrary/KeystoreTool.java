// Stand-in for de.adorsys.android:securestoragelibrary's internal KeystoreTool (library not served by Maven Central; the device keystore cannot run on the JVM host): a simple reversible encoding of its own (XOR with a key kept in the same preferences file, then Base64) instead of RSA keys in the Android keystore.
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

final class KeystoreTool {

    private static final String KEY_PAIR = "SecurePreferences.KeyPair";

    private KeystoreTool() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(SecurePreferences.KEY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    static boolean keyPairExists(Context context) {
        return preferences(context).contains(KEY_PAIR);
    }

    static void generateKeyPair(Context context) {
        if (!keyPairExists(context)) {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            preferences(context).edit().putString(KEY_PAIR, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        }
    }

    private static byte[] key(Context context) throws SecureStorageException {
        String key = preferences(context).getString(KEY_PAIR, null);
        if (key == null) {
            throw new SecureStorageException("KeyPair does not exist");
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    static String encryptMessage(Context context, String plainMessage) throws SecureStorageException {
        return Base64.encodeToString(xor(plainMessage.getBytes(StandardCharsets.UTF_8), key(context)), Base64.NO_WRAP);
    }

    static String decryptMessage(Context context, String encryptedMessage) throws SecureStorageException {
        try {
            return new String(xor(Base64.decode(encryptedMessage, Base64.NO_WRAP), key(context)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new SecureStorageException("Cannot decrypt message", e);
        }
    }
}
