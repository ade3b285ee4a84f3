/*
 * Stand-in for Realm's io.realm.OrderedCollectionChangeSet: what changed in a collection.
 */
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
