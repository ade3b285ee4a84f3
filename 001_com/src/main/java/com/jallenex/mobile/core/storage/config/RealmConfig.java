/*
 * Holds Realm database settings (database name, key name, schema version and migration) behind
 * final getters on top of EncryptionOption. The constructor assigns none of these fields, so each
 * getter returns null or 0 until a field is set.
 */
package com.jallenex.mobile.core.storage.config;

import io.realm.RealmMigration;

public final class RealmConfig extends EncryptionOption {

    private String dataKeyName;
    private String databaseName;
    private RealmMigration realmMigrationObj;
    private long schemaVersion;

    public final String getDataKeyName() {
        return dataKeyName;
    }

    public final String getDatabaseName() {
        return databaseName;
    }

    public final RealmMigration getRealmMigration() {
        return realmMigrationObj;
    }

    public final long getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Passes false and an empty search key to EncryptionOption.
     */
    protected RealmConfig() {
        super(false, "");
    }

}
