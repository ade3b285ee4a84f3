/*
 * Maps the DBCancelledSegmentIds model, which has one string column named "cancelledSegmentIds",
 * onto a Realm table and back. The nested column info resolves that column's index from the
 * schema, and the instance accessors read and write the current row through the proxy state that
 * realm$injectObjectContext sets up. Static helpers bring data in: copyOrUpdate and copy build a
 * new row through an object builder, insert and insertOrUpdate write rows through the native table
 * pointer, and the two JSON factories parse input into an object. createDetachedCopy goes the
 * other way and fills a plain DBCancelledSegmentIds from a proxy. equals and hashCode identify an
 * object by realm path, table name and row index, not by its field value.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.module.viewBooking.dataModel.DBCancelledSegmentIds;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that redirects its single field to a table row, so any
 * DBCancelledSegmentIds handed out by these factories is one of these proxies.
 */
public class com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy extends DBCancelledSegmentIds implements RealmObjectProxy, com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index used by every accessor and insert below, plus maxColumnIndexValue,
     * which copy uses to size its OsObjectBuilder.
     */
    static final class DBCancelledSegmentIdsColumnInfo extends ColumnInfo {
        long cancelledSegmentIdsIndex;
        long maxColumnIndexValue;
        DBCancelledSegmentIdsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a(getSimpleClassName()
);
            // The index is found by the field name in the schema entry for
            // "DBCancelledSegmentIds", so the name here must match the one declared in
            // createExpectedObjectSchemaInfo.
            this.cancelledSegmentIdsIndex = a("cancelledSegmentIds", "cancelledSegmentIds", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        @SuppressWarnings("UnusedParameters")
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both casts fail with ClassCastException if either argument is a different ColumnInfo
            // subclass; both stored values are copied from src to dst.
            final DBCancelledSegmentIdsColumnInfo srcInfo = (DBCancelledSegmentIdsColumnInfo) src;
            final DBCancelledSegmentIdsColumnInfo dstInfo = (DBCancelledSegmentIdsColumnInfo) dst;
            dstInfo.cancelledSegmentIdsIndex = srcInfo.cancelledSegmentIdsIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema is registered under getSimpleClassName(), the same name the column info
        // constructor looks up, so renaming one without the other breaks the lookup.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(getSimpleClassName(), 1, 0);
        builder.a("cancelledSegmentIds", RealmFieldType.STRING, false, false, false);

        return builder.a();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; the accessors, equals and
     * hashCode all dereference proxyState.
     */
    private com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo columnInfo;
    private ProxyState<DBCancelledSegmentIds> proxyState;

    com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once if a proxy state already exists, so only the first call takes effect.
     * Otherwise it reads the thread-local objectContext that createProxy fills just before
     * constructing the proxy, and copies its values into a fresh ProxyState.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBCancelledSegmentIdsColumnInfo) context.c();

        this.proxyState = new ProxyState<DBCancelledSegmentIds>(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    @Override
    public String realmGet$cancelledSegmentIds() {
        // Reads from the row held by the proxy state at the column index resolved for
        // "cancelledSegmentIds".
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cancelledSegmentIdsIndex);
    }

    @Override
    public void realmSet$cancelledSegmentIds(String value) {
        // Two write paths. When proxyState.f() is true the value goes through the row's table by
        // column and row index, and the write is dropped with no error if proxyState.a() is false.
        // Otherwise it is written straight to the row. Null takes a separate call on both paths,
        // so the column can be cleared.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cancelledSegmentIdsIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.cancelledSegmentIdsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.cancelledSegmentIdsIndex);
        } else {
            proxyState.d().setString(columnInfo.cancelledSegmentIdsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a stored value "7" the result is "DBCancelledSegmentIds =
        // proxy[{cancelledSegmentIds:7}]"; a null value prints the word null.
        StringBuilder stringBuilder = new StringBuilder("DBCancelledSegmentIds = proxy[");
        stringBuilder.append("{cancelledSegmentIds:");
        stringBuilder.append(realmGet$cancelledSegmentIds() != null ? realmGet$cancelledSegmentIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same three parts that equals compares, so equal proxies hash alike.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half; row 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain DBCancelledSegmentIds never equals a proxy,
        // even with the same value.
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy aDBCancelledSegmentIds = (com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDBCancelledSegmentIds.proxyState.c().getPath();
        // The path and table name checks treat two nulls as equal and a single null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDBCancelledSegmentIds.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDBCancelledSegmentIds.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Gives objectContext the realm, the row and this class's column info before the proxy is
     * constructed, then calls objectContext.a() once the object exists.
     */
    private static com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy createProxy(io.realm.BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DBCancelledSegmentIds.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy obj = new com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy();
        objectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static DBCancelledSegmentIds copyOrUpdate(Realm realm, com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo columnInfo, DBCancelledSegmentIds object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that is already a proxy tied to a realm on another thread raises
        // IllegalArgumentException. One tied to a realm with the same path is returned as is, with
        // no copy. One tied to a different path on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made from them during one operation, so a
        // source met twice gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBCancelledSegmentIds) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again, so calling it directly still reuses an earlier copy. The field value
     * goes into a builder sized by maxColumnIndexValue; builder.a() yields the row that
     * createProxy wraps. The cache entry is added before returning, so later references to the
     * same source resolve to this proxy.
     */
    public static DBCancelledSegmentIds copy(Realm realm, com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo columnInfo, DBCancelledSegmentIds newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBCancelledSegmentIds) cachedRealmObject;
        }

        Table table = realm.b(DBCancelledSegmentIds.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.cancelledSegmentIdsIndex, newObject.realmGet$cancelledSegmentIds());

        com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy realmObjectCopy = createProxy(realm, builder.a());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A source already stored in a realm with this path returns its existing row index and nothing
     * is written.
     */
    public static long insert(Realm realm, DBCancelledSegmentIds object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        long tableNativePtr = realm.b(DBCancelledSegmentIds.class).getNativePtr();
        com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo columnInfo = (com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo) realm.r().a(DBCancelledSegmentIds.class);
        long rowIndex = OsObject.createRow(realm.b(DBCancelledSegmentIds.class));
        // The new row is cached before its value is written. A null value is skipped, so the row
        // keeps whatever the new row starts with.
        cache.put(object, rowIndex);
        String realmGet$cancelledSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface)object).realmGet$cancelledSegmentIds();
        if (realmGet$cancelledSegmentIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledSegmentIdsIndex, rowIndex, realmGet$cancelledSegmentIds, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table pointer and column info once for the whole batch. Objects already in the
     * cache are skipped, so a source repeated in the iterator gets one row. Objects already stored
     * in this realm only have their existing index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.b(DBCancelledSegmentIds.class).getNativePtr();
        DBCancelledSegmentIdsColumnInfo columnInfo = (DBCancelledSegmentIdsColumnInfo) realm.r().a(DBCancelledSegmentIds.class);
        DBCancelledSegmentIds object = null;
        while (objects.hasNext()) {
            object = (DBCancelledSegmentIds) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.b(DBCancelledSegmentIds.class));
                cache.put(object, rowIndex);
                String realmGet$cancelledSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface) object).realmGet$cancelledSegmentIds();
                if (realmGet$cancelledSegmentIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelledSegmentIdsIndex, rowIndex, realmGet$cancelledSegmentIds, false);
                }
            }
        }
    }

    /**
     * Same steps as insert, except that a null value is written explicitly with nativeSetNull. A
     * fresh row is still created on each call.
     */
    public static long insertOrUpdate(Realm realm, DBCancelledSegmentIds object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        long tableNativePtr = realm.b(DBCancelledSegmentIds.class).getNativePtr();
        com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo columnInfo = (com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxy.DBCancelledSegmentIdsColumnInfo) realm.r().a(DBCancelledSegmentIds.class);
        long rowIndex = OsObject.createRow(realm.b(DBCancelledSegmentIds.class));
        cache.put(object, rowIndex);
        String realmGet$cancelledSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface)object).realmGet$cancelledSegmentIds();
        if (realmGet$cancelledSegmentIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledSegmentIdsIndex, rowIndex, realmGet$cancelledSegmentIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelledSegmentIdsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.b(DBCancelledSegmentIds.class).getNativePtr();
        DBCancelledSegmentIdsColumnInfo columnInfo = (DBCancelledSegmentIdsColumnInfo) realm.r().a(DBCancelledSegmentIds.class);
        DBCancelledSegmentIds object = null;
        while (objects.hasNext()) {
            object = (DBCancelledSegmentIds) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.b(DBCancelledSegmentIds.class));
                cache.put(object, rowIndex);
                String realmGet$cancelledSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface) object).realmGet$cancelledSegmentIds();
                if (realmGet$cancelledSegmentIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelledSegmentIdsIndex, rowIndex, realmGet$cancelledSegmentIds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelledSegmentIdsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. The cache keeps each
     * source's copy together with the smallest depth it was reached at.
     */
    public static DBCancelledSegmentIds createDetachedCopy(DBCancelledSegmentIds realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DBCancelledSegmentIds unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBCancelledSegmentIds();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as it is. If the source is
            // now reached at a shallower depth, the same copy is kept, its minDepth is lowered and
            // its field is filled again; first seen at depth 3, then at depth 1, gives minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBCancelledSegmentIds)cachedObject.object;
            }
            unmanagedObject = (DBCancelledSegmentIds) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DBCancelledSegmentIds realmObjectSource = realmObject;
        DBCancelledSegmentIds unmanagedCopy = unmanagedObject;

        // Copies the one string field from the source into the copy.
        unmanagedCopy.realmSet$cancelledSegmentIds(realmObjectSource.realmGet$cancelledSegmentIds());

        return unmanagedObject;
    }

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, an explicit null sets the field to
     * null, and a missing key leaves the new object's default. The parsed object is then passed to
     * realm.a with an empty flag array, and that call's result is returned.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DBCancelledSegmentIds createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBCancelledSegmentIds result = new DBCancelledSegmentIds();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cancelledSegmentIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    result.realmSet$cancelledSegmentIds(null);
                } else {
                    result.realmSet$cancelledSegmentIds((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(result, new ImportFlag[0]);
    }

    /**
     * Creates the object first through realm.a, then sets the field on it. A missing key leaves
     * the field untouched and a JSON null sets it to null.
     */
    @SuppressWarnings("cast")
    public static DBCancelledSegmentIds createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DBCancelledSegmentIds obj = realm.a(DBCancelledSegmentIds.class, true, excludeFields);
        final com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface objProxy = (com_jallenex_mobile_module_viewBooking_dataModel_DBCancelledSegmentIdsRealmProxyInterface) obj;
        if (json.has("cancelledSegmentIds")) {
            if (json.isNull("cancelledSegmentIds")) {
                objProxy.realmSet$cancelledSegmentIds(null);
            } else {
                objProxy.realmSet$cancelledSegmentIds((String) json.getString("cancelledSegmentIds"));
            }
        }
        return obj;
    }

    /**
     * Returns the schema that was built once in the static initializer.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the given schema each time it is called.
     */
    public static DBCancelledSegmentIdsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBCancelledSegmentIdsColumnInfo(schemaInfo);
    }

    /**
     * The schema builder and the column info lookup both use this name as the table's key, so it
     * must stay in step with the schema.
     */
    public static String getSimpleClassName() {
        return "DBCancelledSegmentIds";
    }
}
