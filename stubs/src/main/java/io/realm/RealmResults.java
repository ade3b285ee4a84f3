/*
 * Stand-in for Realm's io.realm.RealmResults: the live result of a query; each read sees the table
 * as it is now.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final RealmQuery<E> query;
    private final Class<E> clazz;
    private final String className;

    RealmResults(BaseRealm realm, RealmQuery<E> query, Class<E> clazz, String className) {
        this.realm = realm;
        this.query = query;
        this.clazz = clazz;
        this.className = className;
    }

    private List<Long> keys() {
        return query.keys();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, className, keys().get(location));
    }

    @Override
    public int size() {
        return realm.isClosed() ? 0 : keys().size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    public RealmQuery<E> where() {
        return query;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Long> keys = keys();
        for (Long key : keys) query.table().deleteRow(key);
        return !keys.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        List<Long> keys = keys();
        if (keys.isEmpty()) return false;
        realm.checkIfInTransaction();
        query.table().deleteRow(keys.get(0));
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkIfInTransaction();
        query.table().deleteRow(keys().get(location));
    }
}
