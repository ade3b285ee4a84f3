/*
 * Stand-in for Realm's io.realm.internal.Util: small helpers of the Realm runtime.
 */
package io.realm.internal;

import io.realm.RealmModel;

public final class Util {
    private Util() {
    }

    /** The model class of a proxy class (its superclass), or the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && RealmObjectProxy.class.isAssignableFrom(clazz) && !superclass.equals(Object.class)
                && !superclass.getName().equals("io.realm.RealmObject")) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
