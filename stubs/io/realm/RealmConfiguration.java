// Stand-in for Realm's Java library, whose native core does not load on the JVM: a configuration owns one in-memory Realm.
package io.realm;

import android.content.Context;

public class RealmConfiguration {
    final Realm realm = new Realm();

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * Ignored here; Realm checks it against the stored schema.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
