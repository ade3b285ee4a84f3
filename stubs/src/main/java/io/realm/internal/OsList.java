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
    public void addRow(long rowKey) { items().add(rowKey); }
    public void b(long rowKey) { addRow(rowKey); }
    public void insertRow(long pos, long rowKey) { items().add((int) pos, rowKey); }
    public void setRow(long pos, long rowKey) { items().set((int) pos, rowKey); }
    public void d(int pos, long rowKey) { setRow(pos, rowKey); }
    public long getRowKey(long pos) { return (Long) items().get((int) pos); }
    public UncheckedRow getUncheckedRow(long pos) { return getTargetTable().getUncheckedRow(getRowKey(pos)); }
    public void move(long from, long to) { items().add((int) to, items().remove((int) from)); }
    public void remove(long pos) { items().remove((int) pos); }
    public void removeAll() { items().clear(); }
    public void e() { removeAll(); }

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
    public void addNull() { items().add(null); }
    public void a() { addNull(); }
    public void addString(String value) { items().add(value); }
    public void addLong(long value) { items().add(value); }
    public void addBoolean(boolean value) { items().add(value); }
    public void addDouble(double value) { items().add(value); }
    public void addFloat(float value) { items().add(value); }
    public void addDate(Date value) { items().add(value); }
    public void a(Object value) { items().add(value); }
    public void a(int pos, Object value) { items().add(pos, value); }
    public void b(int pos, Object value) { items().set(pos, value); }
    public void insertNull(long pos) { items().add((int) pos, null); }
    public void setNull(long pos) { items().set((int) pos, null); }
}
