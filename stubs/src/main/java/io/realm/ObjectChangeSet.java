/*
 * Stand-in for Realm's io.realm.ObjectChangeSet: which fields of an object changed.
 */
package io.realm;

public interface ObjectChangeSet {
    boolean isDeleted();

    String[] getChangedFields();
}
