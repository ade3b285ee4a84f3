/*
 * Stand-in for Realm's io.realm.RealmSchema: the classes of a Realm, by name; the column infos of
 * the model classes.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema {
    protected final BaseRealm realm;
    private ColumnIndices columnIndices;

    protected RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    /** Null or empty names are refused with the given message. */
    protected static void a(String className, String message) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public RealmObjectSchema get(String className) {
        return b(className);
    }

    public RealmObjectSchema b(String className) {
        a(className, "Null or empty class names are not allowed");
        String tableName = Table.getTableNameForClass(className);
        if (!realm.s().hasTable(tableName)) {
            return null;
        }
        return new MutableRealmObjectSchema(realm, this, realm.s().getTable(tableName));
    }

    public RealmObjectSchema create(String className) {
        return a(className);
    }

    public RealmObjectSchema a(String className) {
        a(className, "Null or empty class names are not allowed");
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException("Class name is too long. Limit is " + Table.CLASS_NAME_MAX_LENGTH + " characters: " + className.length());
        }
        return new MutableRealmObjectSchema(realm, this, realm.s().createTable(Table.getTableNameForClass(className)));
    }

    public boolean contains(String className) {
        return realm.s().hasTable(Table.getTableNameForClass(className));
    }

    public void remove(String className) {
        realm.s().removeTable(Table.getTableNameForClass(className));
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (String name : realm.s().getTablesNames()) {
            all.add(new MutableRealmObjectSchema(realm, this, realm.s().getTable(name)));
        }
        return all;
    }

    private ColumnIndices indices() {
        if (columnIndices == null) {
            RealmProxyMediator mediator = realm.getConfiguration().getSchemaMediator();
            columnIndices = new ColumnIndices(mediator, realm.s().readSchema());
        }
        return columnIndices;
    }

    /** Column infos are read again from the file after its schema changed. */
    void refresh() {
        columnIndices = null;
    }

    public boolean a() {
        return columnIndices != null;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return indices().getColumnInfo(clazz);
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    public ColumnInfo getColumnInfo(String className) {
        return indices().getColumnInfo(className);
    }

    public ColumnInfo c(String className) {
        return getColumnInfo(className);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        String name = realm.getConfiguration().getSchemaMediator().getSimpleClassName(clazz);
        return getTable(name);
    }

    public Table getTable(String className) {
        return realm.s().getTable(Table.getTableNameForClass(className));
    }

    public Table e(String className) {
        return getTable(className);
    }
}
