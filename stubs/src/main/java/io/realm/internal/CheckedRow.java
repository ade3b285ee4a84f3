/*
 * Stand-in for Realm's io.realm.internal.CheckedRow: a row that checks that its column exists.
 */
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    CheckedRow(Table table, long key) {
        super(table, key);
    }

    @Override
    public long getColumnKey(String columnName) {
        long c = super.getColumnKey(columnName);
        if (c == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + columnName);
        }
        return c;
    }
}
