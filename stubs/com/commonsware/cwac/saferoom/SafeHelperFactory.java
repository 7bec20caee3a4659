// Stand-in for cwac-saferoom's SafeHelperFactory (com.commonsware.cwac:saferoom), which is not served by Maven Central and needs SQLCipher's native library: opens the database through Android's own SQLite (androidx.sqlite FrameworkSQLiteOpenHelperFactory), so the file is NOT encrypted here.
package com.commonsware.cwac.saferoom;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final char[] passphrase;

    private final Options options;

    public SafeHelperFactory(char[] passphrase) {
        this(passphrase, Options.builder().build());
    }

    public SafeHelperFactory(char[] passphrase, Options options) {
        this.passphrase = passphrase;
        this.options = options;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        // As in the library, the passphrase is wiped once handed over when the options ask for it.
        if (options.clearPassphrase && passphrase != null) {
            Arrays.fill(passphrase, (char) 0);
        }
        return helper;
    }

    public static class Options {
        /**
         * These are stored but never run in this stub, while the library runs preKeySql before
         * applying the key and postKeySql after it.
         */
        final String preKeySql;
        final String postKeySql;
        final boolean clearPassphrase;

        private Options(String preKeySql, String postKeySql, boolean clearPassphrase) {
            this.preKeySql = preKeySql;
            this.postKeySql = postKeySql;
            this.clearPassphrase = clearPassphrase;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private String preKeySql;
            private String postKeySql;
            private boolean clearPassphrase = true;

            public Builder setPreKeySql(String preKeySql) {
                this.preKeySql = preKeySql;
                return this;
            }

            public Builder setPostKeySql(String postKeySql) {
                this.postKeySql = postKeySql;
                return this;
            }

            public Builder setClearPassphrase(boolean clearPassphrase) {
                this.clearPassphrase = clearPassphrase;
                return this;
            }

            public Options build() {
                return new Options(preKeySql, postKeySql, clearPassphrase);
            }
        }
    }
}
