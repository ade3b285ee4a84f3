/*
 * Stand-in for Realm's io.realm.ManagedListOperator: reads and writes the values of a managed
 * list of one element type; its subclasses check and convert the values.
 */
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {
    protected final BaseRealm realm;
    protected final OsList osList;
    protected final Class<T> clazz;

    protected ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract T a(int index);

    protected abstract void c(Object value);

    protected abstract void d(int index, Object value);

    public abstract void b(Object value);

    public abstract void b(int index, Object value);

    public final int size() {
        return (int) osList.size();
    }

    /** Checks the value, then appends it. */
    public final void append(Object value) {
        c(value);
        b(value);
    }

    public final void insert(int index, Object value) {
        c(value);
        b(index, value);
    }

    public final void set(int index, Object value) {
        c(value);
        d(index, value);
    }
}
