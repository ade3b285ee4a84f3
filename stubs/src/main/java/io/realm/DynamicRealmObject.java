/*
 * Stand-in for Realm's io.realm.DynamicRealmObject: an object read and set by field name.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;

/**
 * Each accessor turns the field name into a column key through key(), which first checks that the
 * owning Realm is open. It then reads or writes that column of the row kept in proxyState.
 */
public class DynamicRealmObject extends RealmObject implements io.realm.internal.RealmObjectProxy {
    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.a(realm);
        proxyState.b(row);
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private long key(String fieldName) {
        proxyState.c().b();
        long c = proxyState.d().getColumnKey(fieldName);
        if (c == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return c;
    }

    public String getType() {
        return proxyState.d().getTable().getClassName();
    }

    public boolean hasField(String fieldName) {
        return proxyState.d().hasColumn(fieldName);
    }

    public boolean isNull(String fieldName) {
        return proxyState.d().isNull(key(fieldName));
    }

    public String getString(String fieldName) { return proxyState.d().getString(key(fieldName)); }
    public boolean getBoolean(String fieldName) { return proxyState.d().getBoolean(key(fieldName)); }
    public int getInt(String fieldName) { return (int) proxyState.d().getLong(key(fieldName)); }
    public long getLong(String fieldName) { return proxyState.d().getLong(key(fieldName)); }
    public double getDouble(String fieldName) { return proxyState.d().getDouble(key(fieldName)); }
    public Date getDate(String fieldName) { return proxyState.d().getDate(key(fieldName)); }

    public DynamicRealmObject getObject(String fieldName) {
        long c = key(fieldName);
        Row row = proxyState.d();
        if (row.isNullLink(c)) return null;
        Table target = row.getTable().getLinkTarget(c);
        return new DynamicRealmObject(proxyState.c(), target.getCheckedRow(row.getLink(c)));
    }

    /** Sets a value; numbers are stored as the column's type. */
    public void set(String fieldName, Object value) {
        long c = key(fieldName);
        Row row = proxyState.d();
        if (value == null) {
            row.setNull(c);
            return;
        }
        // This stub parses text only for boolean and integer columns. Realm's set also parses text
        // for float, double and date columns, where this code throws ClassCastException.
        switch (row.getColumnType(c)) {
            case BOOLEAN: row.setBoolean(c, value instanceof String ? Boolean.parseBoolean((String) value) : (Boolean) value); break;
            case INTEGER: row.setLong(c, value instanceof String ? Long.parseLong((String) value) : ((Number) value).longValue()); break;
            case FLOAT: row.setFloat(c, ((Number) value).floatValue()); break;
            case DOUBLE: row.setDouble(c, ((Number) value).doubleValue()); break;
            case DATE: row.setDate(c, (Date) value); break;
            case STRING: row.setString(c, (String) value); break;
            case OBJECT: row.setLink(c, ((DynamicRealmObject) value).proxyState.d().getIndex()); break;
            default: throw new IllegalArgumentException("Value type not supported: " + value.getClass());
        }
    }

    public void setString(String fieldName, String value) { set(fieldName, value); }
    public void setBoolean(String fieldName, boolean value) { set(fieldName, value); }
    public void setInt(String fieldName, int value) { set(fieldName, value); }
    public void setLong(String fieldName, long value) { set(fieldName, value); }
}
