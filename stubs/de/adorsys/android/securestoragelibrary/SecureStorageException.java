// Stand-in for de.adorsys.android:securestoragelibrary's SecureStorageException (library not served by Maven Central).
package de.adorsys.android.securestoragelibrary;

public class SecureStorageException extends Exception {

    public SecureStorageException(String message) {
        super(message);
    }

    public SecureStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
