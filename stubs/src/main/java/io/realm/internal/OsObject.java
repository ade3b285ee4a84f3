/*
 * Stand-in for Realm's io.realm.internal.OsObject: creates rows in a Table.
 */
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(table.createRow());
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        if (primaryKeyValue instanceof Integer || primaryKeyValue instanceof Short || primaryKeyValue instanceof Byte) {
            primaryKeyValue = ((Number) primaryKeyValue).longValue();
        }
        if (table.findFirst(primaryKeyColumnKey, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.createRow();
        table.set(primaryKeyColumnKey, key, primaryKeyValue);
        return key;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        long pk = table.getColumnKey(table.getPrimaryKeyName());
        return table.getUncheckedRow(createRowWithPrimaryKey(table, pk, primaryKeyValue));
    }
}
