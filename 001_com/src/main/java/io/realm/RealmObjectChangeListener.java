/*
 * Callback receiving a changed object together with its ObjectChangeSet.
 */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void a(T object, ObjectChangeSet changeSet);
}
