/*
 * Stand-in for Realm's io.realm.internal.UncheckedRow: a row of an in-memory Table, addressed by
 * its key.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Holds the Table and row key instead of a native row pointer, so every access goes through the
 * Table's row map and its checks.
 */
public class UncheckedRow implements Row {
    final Table table;
    final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override public long getColumnCount() { return table.getColumnCount(); }
    @Override public String[] getColumnNames() { return table.getColumnNames(); }
    @Override public long getColumnKey(String columnName) { return table.getColumnKey(columnName); }
    @Override public String getColumnName(long columnKey) { return table.getColumnName(columnKey); }
    @Override public RealmFieldType getColumnType(long columnKey) { return table.getColumnType(columnKey); }
    @Override public Table getTable() { return table; }
    @Override public long getIndex() { return key; }
    @Override public long getObjectKey() { return key; }

    private Object get(long c) { return table.get(c, key); }

    @Override public long getLong(long c) { Object v = get(c); return v == null ? 0 : ((Number) v).longValue(); }
    @Override public boolean getBoolean(long c) { Object v = get(c); return v != null && (Boolean) v; }
    @Override public float getFloat(long c) { Object v = get(c); return v == null ? 0 : ((Number) v).floatValue(); }
    @Override public double getDouble(long c) { Object v = get(c); return v == null ? 0 : ((Number) v).doubleValue(); }
    @Override public Date getDate(long c) { return (Date) get(c); }
    @Override public String getString(long c) { return (String) get(c); }
    @Override public byte[] getBinaryByteArray(long c) { return (byte[]) get(c); }
    @Override public long getLink(long c) { Object v = get(c); return v == null ? Table.NO_MATCH : (Long) v; }
    @Override public boolean isNullLink(long c) { return get(c) == null; }
    @Override public OsList getModelList(long c) { return new OsList(this, c); }
    @Override public OsList getValueList(long c, RealmFieldType fieldType) { return new OsList(this, c); }

    @Override public void setLong(long c, long value) { table.set(c, key, value); }
    @Override public void setBoolean(long c, boolean value) { table.set(c, key, value); }
    @Override public void setFloat(long c, float value) { table.set(c, key, value); }
    @Override public void setDouble(long c, double value) { table.set(c, key, value); }
    @Override public void setDate(long c, Date date) { table.set(c, key, date); }
    @Override public void setString(long c, String value) { table.set(c, key, value); }
    @Override public void setBinaryByteArray(long c, byte[] data) { table.set(c, key, data); }
    @Override public void setLink(long c, long value) { table.set(c, key, value); }
    @Override public void nullifyLink(long c) { table.set(c, key, null); }
    @Override public boolean isNull(long c) { return get(c) == null; }
    @Override public void setNull(long c) { table.set(c, key, null); }
    @Override public boolean isValid() { return table.isValid() && table.hasRow(key); }
    @Override public void checkIfAttached() {
        if (!isValid()) throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
    }
    @Override public boolean hasColumn(String fieldName) { return table.getColumnKey(fieldName) != Table.NO_MATCH; }
}
