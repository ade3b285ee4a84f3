/*
 * Stand-in for Realm's io.realm.internal.OsList: the list held in a list column of a row. A list
 * of objects holds the row keys of its target table; a list of values holds the values.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OsList {
    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    /** The list to change: only inside a write transaction. */
    private List<Object> writable() {
        if (!row.table.store.inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return items();
    }

    @SuppressWarnings("unchecked")
    private List<Object> items() {
        Object v = row.table.get(columnKey, row.key);
        if (v == null) {
            v = new ArrayList<>();
            row.table.row(row.key).set((int) columnKey, v);
        }
        return (List<Object>) v;
    }

    public Table getTargetTable() {
        return row.table.getLinkTarget(columnKey);
    }

    public boolean isValid() {
        return row.isValid();
    }

    public long size() { return items().size(); }
    public long f() { return size(); }
    public boolean isEmpty() { return items().isEmpty(); }

    // object lists
    public void addRow(long rowKey) { writable().add(rowKey); }
    public void b(long rowKey) { addRow(rowKey); }
    public void insertRow(long pos, long rowKey) { writable().add((int) pos, rowKey); }
    public void setRow(long pos, long rowKey) { writable().set((int) pos, rowKey); }
    public void d(int pos, long rowKey) { setRow(pos, rowKey); }
    public long getRowKey(long pos) { return (Long) items().get((int) pos); }
    public UncheckedRow getUncheckedRow(long pos) { return getTargetTable().getUncheckedRow(getRowKey(pos)); }
    public void move(long from, long to) { writable().add((int) to, items().remove((int) from)); }
    public void remove(long pos) { writable().remove((int) pos); }
    public void removeAll() { writable().clear(); }
    public void e() { removeAll(); }

    /**
     * Like deleteAll, this deletes even outside a write transaction in this stub, while Realm
     * refuses any change to a managed list outside one; the value-changing methods above do check,
     * through writable().
     */
    public void delete(long pos) {
        long key = getRowKey(pos);
        items().remove((int) pos);
        getTargetTable().deleteRow(key);
    }

    public void deleteAll() {
        Table target = getTargetTable();
        for (Object k : new ArrayList<>(items())) {
            target.deleteRow((Long) k);
        }
        items().clear();
    }

    // value lists
    public Object getValue(long pos) { return items().get((int) pos); }
    public Object d(int pos) { return getValue(pos); }
    public void addNull() { writable().add(null); }
    public void a() { addNull(); }
    public void addString(String value) { writable().add(value); }
    public void addLong(long value) { writable().add(value); }
    public void addBoolean(boolean value) { writable().add(value); }
    public void addDouble(double value) { writable().add(value); }
    public void addFloat(float value) { writable().add(value); }
    public void addDate(Date value) { writable().add(value); }
    public void a(Object value) { writable().add(value); }
    public void a(int pos, Object value) { writable().add(pos, value); }
    public void b(int pos, Object value) { writable().set(pos, value); }
    public void insertNull(long pos) { writable().add((int) pos, null); }
    public void setNull(long pos) { writable().set((int) pos, null); }
}
