/*
 * Stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder: gathers the values of one
 * object and writes them as a new row, or into the row that holds the same primary key.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final boolean ignoreFieldsWithSameValue;

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this(table, 0, flags);
    }

    /**
     * maxColumnKey is ignored here; Realm uses it to size the native builder's value storage.
     */
    public OsObjectBuilder(Table table, long maxColumnKey, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreFieldsWithSameValue = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) { put(columnKey, value == null ? null : value.longValue()); }
    public void addString(long columnKey, String value) { put(columnKey, value); }
    public void addBoolean(long columnKey, Boolean value) { put(columnKey, value); }
    public void addFloat(long columnKey, Float value) { put(columnKey, value); }
    public void addDouble(long columnKey, Double value) { put(columnKey, value); }
    public void addDate(long columnKey, Date value) { put(columnKey, value); }
    public void addNull(long columnKey) { put(columnKey, null); }

    public void a(long columnKey, String value) { addString(columnKey, value); }
    public void a(long columnKey, Boolean value) { addBoolean(columnKey, value); }
    public void a(long columnKey, Integer value) { addInteger(columnKey, value); }
    public void a(long columnKey, Long value) { addInteger(columnKey, value); }
    public void a(long columnKey, Short value) { addInteger(columnKey, value); }
    public void a(long columnKey, Float value) { addFloat(columnKey, value); }
    public void a(long columnKey, Double value) { addDouble(columnKey, value); }
    public void a(long columnKey, Date value) { addDate(columnKey, value); }

    public void addObject(long columnKey, RealmModel value) {
        put(columnKey, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().d().getIndex());
            }
        }
        put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    /** A list of objects (held as row keys) or of values. */
    @SuppressWarnings("unchecked")
    public void a(long columnKey, RealmList<?> list) {
        if (list != null && !list.isEmpty() && list.get(0) instanceof RealmModel) {
            addObjectList(columnKey, (RealmList<RealmModel>) list);
        } else {
            put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
        }
    }

    public void b(long columnKey, RealmList<String> list) { addStringList(columnKey, list); }
    public void a(long columnKey, RealmModel value) { addObject(columnKey, value); }
    public void g(long columnKey) { addNull(columnKey); }

    private void write(long rowKey) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            UncheckedRow row = table.getUncheckedRow(rowKey);
            Object v = e.getValue();
            if (v instanceof List) {
                io.realm.internal.OsList l = row.getModelList(e.getKey());
                l.removeAll();
                for (Object o : (List<?>) v) l.a(o);
            } else if (!(ignoreFieldsWithSameValue && java.util.Objects.equals(v, rowValue(row, e.getKey())))) {
                table.setRaw(e.getKey(), rowKey, v);
            }
        }
    }

    private static Object rowValue(UncheckedRow row, long columnKey) {
        return row.isNull(columnKey) ? null : table(row).getRaw(columnKey, row.getIndex());
    }

    private static Table table(UncheckedRow row) {
        return row.getTable();
    }

    public UncheckedRow createNewObject() {
        String pk = table.getPrimaryKeyName();
        long rowKey;
        if (pk != null && values.containsKey(table.getColumnKey(pk))) {
            rowKey = OsObject.createRowWithPrimaryKey(table, table.getColumnKey(pk), values.get(table.getColumnKey(pk)));
        } else {
            rowKey = OsObject.createRow(table);
        }
        // The values stay in the map after the row is written, so the builder can write them
        // again; Realm's createNewObject closes the builder once it has run.
        write(rowKey);
        return table.getUncheckedRow(rowKey);
    }

    public UncheckedRow a() { return createNewObject(); }

    /** Writes into the row with the same primary key, or a new row when there is none. */
    public void updateExistingObject() {
        String pk = table.getPrimaryKeyName();
        long rowKey = pk == null ? Table.NO_MATCH : table.findFirst(table.getColumnKey(pk), values.get(table.getColumnKey(pk)));
        if (rowKey == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(rowKey);
        }
    }

    public void b() { updateExistingObject(); }

    /**
     * This only empties the value map; Realm's close releases the builder's native memory.
     */
    public void close() {
        values.clear();
    }
}
