/*
 * Generic base for Realm-backed data access: each helper gets a Realm, runs one query or
 * transaction, and closes the Realm in a finally block. Exceptions raised inside the work are
 * caught and printed, so callers see null, an empty list or no effect rather than an exception.
 */
package com.jallenex.cxmobile.service.booking.dataProvider.common;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmDao<T extends RealmObject> {

    public static final String TAG = "a";

    private Realm getRealm() {
        return Realm.v();
    }

    /**
     * Looks up the first object whose idName field equals id; returns null when none matches or
     * the query throws. This method's own T shadows the class's T, so the returned cast is
     * unchecked.
     */
    protected <T> T findFirst(Class<? extends RealmObject> clazz, String id, String idName) {
        Realm realm = getRealm();
        RealmObject realmObject = null;
        try {
            RealmObject object = realm.c(clazz).a(idName, id).d();
            if (object != null)
                realmObject = realm.d(object);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (T) realmObject;
    }

    /**
     * Saves inside a transaction opened here and returns the result, or null if any step throws.
     */
    protected T saveObject(T object) {
        RealmObject newObject = null;
        Realm realm = getRealm();
        try {
            realm.beginTransaction();
            newObject = realm.d(realm.b(object, new ImportFlag[0]));
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (T) newObject;
    }

    protected List<? extends RealmObject> findAll(Class<? extends RealmObject> clazz) {
        Realm realm = getRealm();
        // Starts with an empty list so a failed query returns an empty list rather than null.
        List<? extends RealmObject> copyFromRealmList = new ArrayList<>();
        try {
            copyFromRealmList = realm.a(realm.c(clazz).c());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return copyFromRealmList;
    }

    /**
     * Passes the class and the string to the Realm inside one transaction; BookingDao supplies a
     * whole model as JSON for the string, and null is returned on failure.
     */
    protected T createObject(Class<T> clazz, String id) {
        Realm realm = getRealm();
        RealmObject newObject = null;
        try {
            realm.beginTransaction();
            newObject = realm.d(realm.a(clazz, id));
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
        return (T) newObject;
    }

    /**
     * Only the first object whose idName field equals id is deleted; no match leaves the data as
     * it is.
     */
    protected void deleteFirst(Class<? extends RealmObject> clazz, String id, String idName) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            RealmObject object = realm.c(clazz).a(idName, id).d();
            if (object != null)
                object.deleteFromRealm();
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
    }

    /**
     * BookingDao calls this before saving a full new list; a failure here is only printed, so the
     * caller goes on saving on top of whatever is still stored.
     */
    protected void deleteAll(Class<? extends RealmObject> clazz) {
        Realm realm = getRealm();
        try {
            realm.beginTransaction();
            realm.a(clazz);
            realm.d();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            realm.close();
        }
    }

}
