package io.realm;

/**
 * Receives an ordered collection together with the change set describing its changes.
 *
 * @param <T> the type of the collection.
 */
public interface OrderedRealmCollectionChangeListener<T> {

    /**
     * This is the only abstract method, so a lambda can implement the interface.
     */
    void a(T collection, OrderedCollectionChangeSet changeSet);
}
