// Stand-in for cwac-saferoom's SQLCipherUtils (com.commonsware.cwac:saferoom), not served by Maven Central: only the State values the app uses.
package com.commonsware.cwac.saferoom;

public class SQLCipherUtils {

    public enum State {
        DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED
    }
}
