/*
 * Serves as a base for data managers that read and write Realm objects of type T, with subclasses
 * supplying publish and storeValue. Each helper gets a Realm from getRealm, does its work inside
 * try and closes the Realm in finally. Results are returned as copies made with copyFromRealm, so
 * they stay usable after the close. Exceptions are printed and swallowed, so callers get null, or
 * an empty list from findAll, instead of an exception.
 */
package com.jallenex.mobile.manager;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmDataAccess<T extends RealmObject> {

    public static final String TAG = "f";

    public abstract void publish();
    public abstract Object storeValue(String key, Object obj);

    private Realm getRealm() {
        Realm realm = Realm.v();
        return realm;
    }

    /**
     * Passes obj to the Realm inside a write transaction and returns an unmanaged copy of the
     * resulting model. Any exception leaves the result null.
     */
    protected T insertCopy(final T obj) {
        Realm realm = getRealm();
        RealmModel result = null;
        try {
            realm.beginTransaction();
            RealmModel model = realm.b(obj, new ImportFlag[0]);
            result = realm.copyFromRealm(model);
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (T) result;
    }

    /**
     * Returns a detached copy of the first object of class c. Any error, caught below, gives null.
     */
    protected RealmObject findFirstObject(Class<? extends RealmObject> c) {
        Realm realm = getRealm();
        RealmObject result = null;
        try {
            result = realm.copyFromRealm((RealmObject) realm.c(c).d());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return result;
    }

    /**
     * Copies out the first object whose field equals val, and returns null without an exception
     * when nothing matches. The method declares its own type parameter, separate from the class's
     * T, so the caller's assignment decides the cast.
     */
    protected <T> T findFirstByField(Class<? extends RealmObject> c, String val, String field) {
        Realm realm = getRealm();
        RealmModel result = null;
        try {
            RealmObject first = (RealmObject) realm.c(c).a(field, val).d();
            if (first != null) {
                result = realm.copyFromRealm(first);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (T) result;
    }

    /**
     * Wraps the lookup by id in a write transaction and returns a detached copy, or null if
     * anything throws.
     */
    protected T findByPrimaryKey(Class<T> c, String id) {
        Realm realm = getRealm();
        RealmModel result = null;
        try {
            // All writes must be wrapped in a transaction to facilitate safe multi threading
            realm.beginTransaction();

            RealmModel realmModel = realm.a(c, id);
            result = realm.copyFromRealm(realmModel);

            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (T) result;
    }

    protected List<? extends RealmObject> findAll(Class<? extends RealmObject> c) {
        Realm realm = getRealm();
        // Starting from an empty list means an error still returns a non-null list.
        List<?> result = new ArrayList<>();
        try {
            result = realm.a((Iterable) realm.c(c).c());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (List<? extends RealmObject>) result;
    }

    /**
     * Deletes at most the first match, and no match leaves the data unchanged.
     */
    protected void deleteFirstByField(Class<? extends RealmObject> c, String val, String field) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            RealmObject first = (RealmObject) realm.c(c).a(field, val).d();
            if (first != null) {
                first.deleteFromRealm();
            }
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
    }

    /**
     * The class-wide operation runs inside a write transaction, and the Realm is closed even if it
     * fails.
     */
    protected void deleteAll(Class<? extends RealmObject> c) {
        Realm realm = getRealm();
        try {
            // All writes must be wrapped in a transaction to facilitate safe multi threading
            realm.beginTransaction();

            realm.a(c);
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
    }

}
