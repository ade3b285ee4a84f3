/*
 * Stand-in for Realm's io.realm.RealmModel: the marker of Realm model classes.
 */
package io.realm;

public interface RealmModel {
}
