/*
 * Stand-in for Realm's io.realm.RealmMigration: the app's step from an older schema version.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
