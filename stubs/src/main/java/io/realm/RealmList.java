/*
 * Stand-in for Realm's io.realm.RealmList: a plain list until it is managed; then a view of the
 * list column of a row (objects are held as row keys, values as they are).
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    final BaseRealm realm;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        unmanagedList = new ArrayList<>(Arrays.asList(objects));
        clazz = null;
        osList = null;
        realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean c() {
        return isManaged();
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed() && osList.isValid();
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        if (!isManaged()) return unmanagedList.get(location);
        realm.checkIfValid();
        if (holdsObjects()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, null, osList.getRowKey(location));
        }
        return convert(osList.getValue(location));
    }

    @SuppressWarnings("unchecked")
    private E convert(Object value) {
        if (value instanceof Long && clazz == Integer.class) return (E) Integer.valueOf(((Long) value).intValue());
        return (E) value;
    }

    @Override
    public int size() {
        if (!isManaged()) return unmanagedList.size();
        realm.checkIfValid();
        return (int) osList.size();
    }

    /** The row key of an object for this list; an unmanaged object is copied into the Realm first. */
    private long keyOf(E object) {
        RealmModel model = (RealmModel) object;
        if (!(model instanceof RealmObjectProxy) || ((RealmObjectProxy) model).realmGet$proxyState().c() != realm) {
            model = ((Realm) realm).copyToRealm(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().d().getIndex();
    }

    private void checkManagedWrite(E object) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (object == null && holdsObjects()) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        checkManagedWrite(object);
        if (holdsObjects()) {
            osList.insertRow(location, keyOf(object));
        } else {
            osList.a(location, object instanceof Integer ? (Object) ((Integer) object).longValue() : object);
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) return unmanagedList.set(location, object);
        checkManagedWrite(object);
        E old = get(location);
        if (holdsObjects()) {
            osList.setRow(location, keyOf(object));
        } else {
            osList.b(location, object);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) return unmanagedList.remove(location);
        realm.checkIfInTransaction();
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfInTransaction();
        osList.removeAll();
        modCount++;
    }

    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfInTransaction();
        boolean any = osList.size() > 0;
        osList.deleteAll();
        return any;
    }

    public OsList getOsList() {
        return osList;
    }
}
