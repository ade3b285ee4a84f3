/*
 * Stand-in for Realm's io.realm.RealmObject: the base class of the model classes; a managed
 * instance is a generated proxy bound to a row.
 */
package io.realm;

import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

@RealmClass
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = state.d();
        if (row == null || !row.isValid()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.c().b();
        state.c().checkIfInTransaction();
        row.getTable().deleteRow(row.getIndex());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = state.d();
            return row != null && row.isValid() && !state.c().isClosed();
        }
        return object != null;
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /**
     * Always false in this stub, while Realm answers true for an object read from a frozen Realm.
     */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    /**
     * Always true in this stub, while Realm reports false for a managed object from an async query
     * until its data has loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public boolean load() {
        return true;
    }

    public static <E extends RealmModel> Realm getRealm(E object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            return realm instanceof Realm ? (Realm) realm : null;
        }
        return null;
    }
}
