/*
 * Stand-in for Realm's io.realm.DynamicRealm: a Realm read by class and field names; it is what a
 * migration gets. Opening one changes no schema.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.Table;

/**
 * Shares BaseRealm's store, checks and transactions, but finds tables by class name. In this stub
 * getInstance opens a new instance on every call, where Realm hands back the cached one for the
 * same configuration and thread.
 */
public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(this, null);

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, DynamicRealmObject.class, className);
    }

    public DynamicRealmObject createObject(String className) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTable(className);
        if (table.getPrimaryKeyName() != null) {
            throw new io.realm.exceptions.RealmException("'" + className + "' has a primary key, use 'createObject(String, Object)' instead.");
        }
        return new DynamicRealmObject(this, OsObject.create(table));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        return new DynamicRealmObject(this, OsObject.createWithPrimaryKey(schema.getTable(className), primaryKeyValue));
    }

    public void delete(String className) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(className).clear();
    }
}
