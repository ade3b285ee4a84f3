/*
 * Backs the DBAcceptSegmentIds model with a Realm proxy that stores its single string field,
 * acceptSegmentIds, in a table row instead of a Java field. The nested column-info class finds
 * that column's index in the schema. Each proxy instance takes its column info and proxy state
 * from the thread's object context the first time it is injected, and its getter and setter then
 * go through that state. Static helpers build managed objects from a JSONObject, a JsonReader
 * stream or another instance, write rows straight through the native table for bulk inserts, and
 * make detached copies. Equality and hashing use the realm path, table name and row index, not the
 * stored string.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.module.viewBooking.dataModel.DBAcceptSegmentIds;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so the proxy can be used anywhere a DBAcceptSegmentIds is expected, and
 * implements the accessor pair from the proxy interface over a row.
 */
public class com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy extends DBAcceptSegmentIds
        implements RealmObjectProxy, com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface {

    /**
     * Holds the column index of acceptSegmentIds and the schema's max column index value, which
     * copy passes to OsObjectBuilder when it builds a row.
     */
    static final class DBAcceptSegmentIdsColumnInfo extends ColumnInfo {
        long acceptSegmentIdsIndex;
        long maxColumnIndexValue;

        DBAcceptSegmentIdsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DBAcceptSegmentIds");
            this.acceptSegmentIdsIndex = a("acceptSegmentIds", "acceptSegmentIds", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies both indices from one column-info object to another. The casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBAcceptSegmentIdsColumnInfo src = (DBAcceptSegmentIdsColumnInfo) rawSrc;
            final DBAcceptSegmentIdsColumnInfo dst = (DBAcceptSegmentIdsColumnInfo) rawDst;
            dst.acceptSegmentIdsIndex = src.acceptSegmentIdsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private DBAcceptSegmentIdsColumnInfo columnInfo;
    private ProxyState<DBAcceptSegmentIds> proxyState;

    /**
     * Package-private, and in this class only newProxyInstance calls it, after it has filled the
     * thread's object context.
     */
    com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check means only the first call does anything; later calls keep the state
        // captured then.
        if (proxyState != null) {
            return;
        }
        // This context must already be filled for this thread, which newProxyInstance does before
        // it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DBAcceptSegmentIdsColumnInfo) context.c();
        proxyState = new ProxyState<DBAcceptSegmentIds>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptSegmentIds() {
        proxyState.c().b();
        // The value is read straight from the row, so a null column gives a null String.
        return (java.lang.String) proxyState.d().getString(columnInfo.acceptSegmentIdsIndex);
    }

    public void realmSet$acceptSegmentIds(String value) {
        // Two paths. When proxyState.f() is true, the setter returns without writing unless
        // proxyState.a() holds, then writes through the row's table with a trailing true.
        // Otherwise it calls proxyState.c().b() and writes to the row directly.
        if ((proxyState.f())) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null goes through a separate call, not as a string value, so the column holds a real
            // null rather than text.
            if (value == null) {
                row.getTable().a(columnInfo.acceptSegmentIdsIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.acceptSegmentIdsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.acceptSegmentIdsIndex);
            } else {
                proxyState.d().setString(columnInfo.acceptSegmentIdsIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBAcceptSegmentIds", 1, 0);
        // Adds exactly one property, a STRING named acceptSegmentIds, matching the one field the
        // proxy reads and writes.
        builder.a("acceptSegmentIds", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DBAcceptSegmentIdsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBAcceptSegmentIdsColumnInfo(schemaInfo);
    }

    /**
     * Gets the object from realm.a with an empty string list, then sets the field only if the key
     * is present. For example, {"acceptSegmentIds":"S1"} stores S1, an explicit JSON null stores
     * null, and {} leaves the column as realm.a returned it. The update flag is not read in this
     * method.
     */
    public static DBAcceptSegmentIds createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        DBAcceptSegmentIds obj = realm.a(com.jallenex.mobile.module.viewBooking.dataModel.DBAcceptSegmentIds.class, true, Collections.<String> emptyList());
        if (json.has("acceptSegmentIds")) {
            if (json.isNull("acceptSegmentIds")) {
                ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) obj).realmSet$acceptSegmentIds(null);
            } else {
                ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) obj).realmSet$acceptSegmentIds(json.getString("acceptSegmentIds"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DBAcceptSegmentIds createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain instance first and passes it to realm.a only after the whole object has
        // been read, so an IOException thrown partway through returns before realm.a is reached.
        final DBAcceptSegmentIds obj = new DBAcceptSegmentIds();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("acceptSegmentIds")) {
                // A JSON null still has to be consumed with skipValue. Otherwise the reader stays
                // on the null token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) obj).realmSet$acceptSegmentIds(null);
                } else {
                    ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) obj).realmSet$acceptSegmentIds((String)reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields in the input do not break the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Returns the object itself when it is a proxy whose BaseRealm has the same path as this
     * realm. It throws when that BaseRealm runs on another thread. Otherwise it returns a cached
     * copy, or makes a new one through copy.
     */
    public static DBAcceptSegmentIds copyOrUpdate(Realm realm, DBAcceptSegmentIdsColumnInfo columnInfo, DBAcceptSegmentIds object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // The thread check runs before the path check, so an object from the same file on
                // another thread is rejected instead of returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies already made in the same operation, so a
        // source reached twice still yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBAcceptSegmentIds) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row with OsObjectBuilder from the source's current value and wraps it with
     * newProxyInstance. It then stores the pair in the cache so later lookups of the same source
     * return this proxy.
     */
    public static DBAcceptSegmentIds copy(Realm realm, DBAcceptSegmentIdsColumnInfo columnInfo, DBAcceptSegmentIds newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBAcceptSegmentIds) cachedRealmObject;
        }
        Table table = realm.b(DBAcceptSegmentIds.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.acceptSegmentIdsIndex, newObject.realmGet$acceptSegmentIds());
        com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy managedCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static String getSimpleClassName() {
        return "DBAcceptSegmentIds";
    }

    /**
     * If the object is already managed by a realm at the same path, returns its existing row index
     * and creates nothing. Otherwise it creates a row, caches its index, and writes the string
     * only when it is not null, leaving the new row's column as created.
     */
    public static long insert(Realm realm, DBAcceptSegmentIds object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DBAcceptSegmentIds.class);
        long tableNativePtr = table.getNativePtr();
        // Static methods have no proxy instance holding column info, so it is looked up through
        // realm.r() on each call.
        DBAcceptSegmentIdsColumnInfo columnInfo = (DBAcceptSegmentIdsColumnInfo) realm.r().a(DBAcceptSegmentIds.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$acceptSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) object).realmGet$acceptSegmentIds();
        if (realmGet$acceptSegmentIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptSegmentIdsIndex, rowIndex, realmGet$acceptSegmentIds, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole iterator. Objects
     * already in the cache are skipped, so a duplicate in the iterator gives one row. A managed
     * object at the same path gets its existing index cached instead of a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DBAcceptSegmentIds.class);
        long tableNativePtr = table.getNativePtr();
        DBAcceptSegmentIdsColumnInfo columnInfo = (DBAcceptSegmentIdsColumnInfo) realm.r().a(DBAcceptSegmentIds.class);
        DBAcceptSegmentIds object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (DBAcceptSegmentIds) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$acceptSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) object).realmGet$acceptSegmentIds();
            if (realmGet$acceptSegmentIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acceptSegmentIdsIndex, rowIndex, realmGet$acceptSegmentIds, false);
            }
        }
    }

    /**
     * Follows the same steps as the single insert, except that a null value is written explicitly
     * with nativeSetNull instead of being skipped. Every object not already managed at this path
     * gets a newly created row, and no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, DBAcceptSegmentIds object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DBAcceptSegmentIds.class);
        long tableNativePtr = table.getNativePtr();
        DBAcceptSegmentIdsColumnInfo columnInfo = (DBAcceptSegmentIdsColumnInfo) realm.r().a(DBAcceptSegmentIds.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$acceptSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) object).realmGet$acceptSegmentIds();
        if (realmGet$acceptSegmentIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptSegmentIdsIndex, rowIndex, realmGet$acceptSegmentIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptSegmentIdsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Works like the bulk insert, but writes nulls explicitly. For example, unmanaged objects A,
     * B, A create two rows, because the second A is found in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DBAcceptSegmentIds.class);
        long tableNativePtr = table.getNativePtr();
        DBAcceptSegmentIdsColumnInfo columnInfo = (DBAcceptSegmentIdsColumnInfo) realm.r().a(DBAcceptSegmentIds.class);
        DBAcceptSegmentIds object = null;
        while (objects.hasNext()) {
            object = (DBAcceptSegmentIds) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$acceptSegmentIds = ((com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) object).realmGet$acceptSegmentIds();
            if (realmGet$acceptSegmentIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acceptSegmentIdsIndex, rowIndex, realmGet$acceptSegmentIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acceptSegmentIdsIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth. For example, with
     * maxDepth 0, depth 0 copies and depth 1 returns null. The cache stores the shallowest depth
     * at which each source was copied.
     */
    public static DBAcceptSegmentIds createDetachedCopy(DBAcceptSegmentIds realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBAcceptSegmentIds unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBAcceptSegmentIds();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy reached again at the same or greater depth is reused as it is. One reached by
            // a shorter path, say depth 1 after depth 3, is filled again and its minDepth lowered
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBAcceptSegmentIds) cachedObject.object;
            }
            unmanagedObject = (DBAcceptSegmentIds) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface unmanagedCopy = (com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) unmanagedObject;
        com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface realmSource = (com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxyInterface) realmObject;
        // Only the one string is copied. There are no links to follow, so depth only limits the
        // top-level call.
        unmanagedCopy.realmSet$acceptSegmentIds(realmSource.realmGet$acceptSegmentIds());
        return unmanagedObject;
    }

    /**
     * In this class only copy calls it, to wrap the row that OsObjectBuilder produced.
     */
    private static com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy takes its realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DBAcceptSegmentIds.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy obj = new com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when their realm paths, table names and row indices all match, so
     * separate proxy instances for the same row compare equal. A plain DBAcceptSegmentIds is never
     * equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy aDBAcceptSegmentIds = (com_jallenex_mobile_module_viewBooking_dataModel_DBAcceptSegmentIdsRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDBAcceptSegmentIds.proxyState.c().getPath();
        // The comparison handles null: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDBAcceptSegmentIds.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aDBAcceptSegmentIds.proxyState.d().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to 32 bits by XOR of its halves. For example, index 5 adds 5,
        // while index 2^32 gives 2^32+1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // For an invalid object it returns fixed text, so the getter is never called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBAcceptSegmentIds = proxy[");
        stringBuilder.append("{acceptSegmentIds:");
        // The getter runs twice here, once for the test and once for the value. A null prints as
        // text, giving DBAcceptSegmentIds = proxy[{acceptSegmentIds:null}].
        stringBuilder.append(realmGet$acceptSegmentIds() != null ? realmGet$acceptSegmentIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
