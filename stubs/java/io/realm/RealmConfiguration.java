// Stands in for Realm's RealmConfiguration: the database file (in the app's files dir), schema version and migration.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(File file, long schemaVersion, RealmMigration migration) {
        this.file = file;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            if (Realm.context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }

        /**
         * These setters check nothing, unlike Realm, which throws IllegalArgumentException for an
         * empty name, negative version or null migration.
         */
        public Builder name(String name) { this.name = name; return this; }
        public Builder schemaVersion(long version) { schemaVersion = version; return this; }
        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.context.getFilesDir(), name), schemaVersion, migration);
        }
    }
}
