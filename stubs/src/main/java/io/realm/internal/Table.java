/*
 * Stand-in for Realm's io.realm.internal.Table (realm-android-library, whose native core can't load
 * here): one in-memory table of a Realm file. Columns are keyed by their position; rows by a key
 * that stays the same while the row lives. The static native* members take the table's handle.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";
    private static final Map<Long, Table> HANDLES = new HashMap<>();
    private static long nextHandle = 1;

    final OsSharedRealm.Store store;
    final String name;
    final long handle;
    final List<String> columnNames = new ArrayList<>();
    final List<RealmFieldType> columnTypes = new ArrayList<>();
    final List<String> columnTargets = new ArrayList<>();
    final List<Boolean> columnNullable = new ArrayList<>();
    final LinkedHashMap<Long, List<Object>> rows = new LinkedHashMap<>();
    String primaryKey;
    long nextRowKey;

    Table(OsSharedRealm.Store store, String name) {
        this.store = store;
        this.name = name;
        synchronized (HANDLES) {
            handle = nextHandle++;
            HANDLES.put(handle, this);
        }
    }

    static Table of(long handle) {
        synchronized (HANDLES) {
            return HANDLES.get(handle);
        }
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public static String c(String className) {
        return getTableNameForClass(className);
    }

    public static String getClassNameForTable(String tableName) {
        return tableName != null && tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public long getNativePtr() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public String d() {
        return getClassName();
    }

    public boolean isValid() {
        return store.tables.get(name) == this;
    }

    // ---- columns
    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(type, columnName, nullable, null);
    }

    long addColumn(RealmFieldType type, String columnName, boolean nullable, String targetTable) {
        if (getColumnKey(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + columnName);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        columnTargets.add(targetTable);
        columnNullable.add(nullable);
        Object initial = nullable ? null : defaultValue(type);
        for (List<Object> row : rows.values()) {
            row.add(initial);
        }
        return columnNames.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        return addColumn(type, columnName, true, target.getName());
    }

    public void removeColumn(long columnKey) {
        int i = (int) columnKey;
        columnNames.set(i, null); // keys of the other columns stay
        for (List<Object> row : rows.values()) {
            row.set(i, null);
        }
    }

    public void renameColumn(long columnKey, String newName) {
        columnNames.set((int) columnKey, newName);
    }

    private static Object defaultValue(RealmFieldType type) {
        switch (type) {
            case BOOLEAN: return Boolean.FALSE;
            case INTEGER: return 0L;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            default: return null;
        }
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public long getColumnKey(String columnName) {
        int i = columnNames.indexOf(columnName);
        return i < 0 ? NO_MATCH : i;
    }

    public String getColumnName(long columnKey) {
        return columnNames.get((int) columnKey);
    }

    public String[] getColumnNames() {
        List<String> names = new ArrayList<>();
        for (String n : columnNames) {
            if (n != null) names.add(n);
        }
        return names.toArray(new String[0]);
    }

    public RealmFieldType getColumnType(long columnKey) {
        return columnTypes.get((int) columnKey);
    }

    public boolean isColumnNullable(long columnKey) {
        return columnNullable.get((int) columnKey);
    }

    public Table getLinkTarget(long columnKey) {
        return store.tables.get(columnTargets.get((int) columnKey));
    }

    public String getPrimaryKeyName() {
        return primaryKey;
    }

    public void setPrimaryKey(String field) {
        primaryKey = field;
    }

    // ---- rows
    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    long createRow() {
        List<Object> row = new ArrayList<>();
        for (int i = 0; i < columnNames.size(); i++) {
            row.add(columnNullable.get(i) ? null : defaultValue(columnTypes.get(i)));
        }
        long key = nextRowKey++;
        rows.put(key, row);
        return key;
    }

    public boolean hasRow(long rowKey) {
        return rows.containsKey(rowKey);
    }

    List<Object> row(long rowKey) {
        List<Object> row = rows.get(rowKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    public List<Long> rowKeys() {
        return new ArrayList<>(rows.keySet());
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        return new UncheckedRow(this, rowKey);
    }

    public UncheckedRow g(long rowKey) {
        return getUncheckedRow(rowKey);
    }

    public CheckedRow getCheckedRow(long rowKey) {
        row(rowKey);
        return new CheckedRow(this, rowKey);
    }

    public void moveLastOver(long rowKey) {
        deleteRow(rowKey);
    }

    /** Removes the row, clears the links that point at it and takes it out of every list. */
    public void deleteRow(long rowKey) {
        if (rows.remove(rowKey) == null) {
            return;
        }
        for (Table t : store.tables.values()) {
            for (int c = 0; c < t.columnNames.size(); c++) {
                if (!name.equals(t.columnTargets.get(c))) continue;
                for (List<Object> r : t.rows.values()) {
                    Object v = r.get(c);
                    if (v instanceof Long && (Long) v == rowKey) {
                        r.set(c, null);
                    } else if (v instanceof List) {
                        ((List<?>) v).removeIf(k -> Objects.equals(k, rowKey));
                    }
                }
            }
        }
    }

    public void clear() {
        for (Long key : rowKeys()) {
            deleteRow(key);
        }
    }

    Object get(long columnKey, long rowKey) {
        return row(rowKey).get((int) columnKey);
    }

    void set(long columnKey, long rowKey, Object value) {
        List<Object> row = row(rowKey);
        int c = (int) columnKey;
        if (value == null && !columnNullable.get(c)) {
            throw new IllegalArgumentException("Trying to set a non-nullable field '" + columnNames.get(c) + "' to null.");
        }
        if (columnNames.get(c) != null && columnNames.get(c).equals(primaryKey) && value != null) {
            for (Map.Entry<Long, List<Object>> e : rows.entrySet()) {
                if (e.getKey() != rowKey && value.equals(e.getValue().get(c))) {
                    throwDuplicatePrimaryKeyException(value);
                }
            }
        }
        row.set(c, value);
    }

    /** The stored value as is (null, a boxed value, a row key or a list). */
    public Object getRaw(long columnKey, long rowKey) {
        return get(columnKey, rowKey);
    }

    public void setRaw(long columnKey, long rowKey, Object value) {
        set(columnKey, rowKey, value);
    }

    // ---- finders
    public long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, List<Object>> e : rows.entrySet()) {
            if (Objects.equals(e.getValue().get((int) columnKey), value)) return e.getKey();
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public long a(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public long a(long columnKey, long value) {
        return findFirstLong(columnKey, value);
    }

    public long b(long columnKey) {
        return findFirstNull(columnKey);
    }

    public static long nativeFindFirstString(long handle, long columnKey, String value) {
        return of(handle).findFirst(columnKey, value);
    }

    public static long nativeFindFirstInt(long handle, long columnKey, long value) {
        return of(handle).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long handle, long columnKey) {
        return of(handle).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void a(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    // ---- setters by row key (the isDefault flag of Realm's API has no meaning here)
    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setFloat(long columnKey, long rowKey, float value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDate(long columnKey, long rowKey, Date value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void a(long columnKey, long rowKey, String value, boolean isDefault) {
        setString(columnKey, rowKey, value, isDefault);
    }

    public void a(long columnKey, long rowKey, long value, boolean isDefault) {
        setLong(columnKey, rowKey, value, isDefault);
    }

    public void a(long columnKey, long rowKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, rowKey, value, isDefault);
    }

    public void a(long columnKey, long rowKey, double value, boolean isDefault) {
        setDouble(columnKey, rowKey, value, isDefault);
    }

    public void a(long columnKey, long rowKey, float value, boolean isDefault) {
        setFloat(columnKey, rowKey, value, isDefault);
    }

    public void a(long columnKey, long rowKey, Date value, boolean isDefault) {
        setDate(columnKey, rowKey, value, isDefault);
    }

    public void b(long columnKey, long rowKey, long value, boolean isDefault) {
        setLong(columnKey, rowKey, value, isDefault);
    }

    public void a(long columnKey, long rowKey, boolean isDefault) {
        setNull(columnKey, rowKey, isDefault);
    }

    public static void nativeSetString(long handle, long columnKey, long rowKey, String value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, value);
    }

    public static void nativeSetLong(long handle, long columnKey, long rowKey, long value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, value);
    }

    public static void nativeSetBoolean(long handle, long columnKey, long rowKey, boolean value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, value);
    }

    public static void nativeSetDouble(long handle, long columnKey, long rowKey, double value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, value);
    }

    public static void nativeSetFloat(long handle, long columnKey, long rowKey, float value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, value);
    }

    public static void nativeSetTimestamp(long handle, long columnKey, long rowKey, long value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, new Date(value));
    }

    public static void nativeSetLink(long handle, long columnKey, long rowKey, long value, boolean isDefault) {
        of(handle).set(columnKey, rowKey, value);
    }

    public static void nativeSetNull(long handle, long columnKey, long rowKey, boolean isDefault) {
        of(handle).set(columnKey, rowKey, null);
    }

    public static void nativeNullifyLink(long handle, long columnKey, long rowKey) {
        of(handle).set(columnKey, rowKey, null);
    }

    @Override
    public String toString() {
        return "Table " + name + " " + columnNames + " rows=" + rows.size();
    }

    Iterator<Map.Entry<Long, List<Object>>> iterator() {
        return rows.entrySet().iterator();
    }
}
