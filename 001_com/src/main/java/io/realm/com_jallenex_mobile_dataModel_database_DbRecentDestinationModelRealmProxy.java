/*
 * Stores and reads a recent-destination record holding one nullable airportCode string in a Realm
 * table, backing the model's getter and setter with a native row. A nested column-info class
 * resolves that column's index from the schema, and each proxy's realm, row and default-value flag
 * are taken from a per-thread object context. Static helpers turn JSON objects, JSON streams and
 * unmanaged instances into rows. The copy paths return managed proxies, the insert paths return
 * bare row indexes, and both use an identity cache to skip objects already handled. A
 * detached-copy routine goes the other way, and equality and hashing rest on realm path, table
 * name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.DbRecentDestinationModel;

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

public class com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy extends DbRecentDestinationModel implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxyInterface {

    /**
     * Holds the resolved index of the airportCode column plus the schema's highest column index,
     * which copy passes to OsObjectBuilder to size the row it builds.
     */
    static final class a_2 extends ColumnInfo {

        long maxColumnIndexValue;
        long airportCodeIndex;


        a_2(OsSchemaInfo schemaInfo) {
            // One entry, for the single airportCode column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbRecentDestinationModel");
            this.airportCodeIndex = addColumnDetails("airportCode", "airportCode", objectSchemaInfo);

            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both indexes are copied; any column field added to this class must also be copied
            // here, or dst would keep an outdated offset.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.airportCodeIndex = src.airportCodeIndex;

            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor below dereferences it without a
     * check.
     */
    private a_2 columnInfo;
    private ProxyState<DbRecentDestinationModel> proxyState;

    /**
     * proxyState must already be non-null when this body runs; realm$injectObjectContext is what
     * sets it, from the context newProxyInstance fills before calling this constructor.
     */
    com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a repeated call cannot swap the realm or row under an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that newProxyInstance placed in this thread's context just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<DbRecentDestinationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("WeakerAccess")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$airportCode() {
        // Checking validity first makes a read on a closed or wrong-thread realm throw instead of
        // touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.airportCodeIndex);
    }

    @Override
    public void realmSet$airportCode(String value) {
        // While the proxy is still being built, writes count as default values and go through the
        // table with the trailing true flag; after construction they go straight to the row.
        if (proxyState.isUnderConstruction()) {
            // Default value set while the object is still being built
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value stores a null cell; the schema leaves this column not required, so null
            // is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.airportCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.airportCodeIndex, row.getIndex(), value, true);
            }
        }else{
            // Outside construction the same validity check as the getter guards the write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.airportCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.airportCodeIndex, value);
            }
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name with one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbRecentDestinationModel", 1, 0);
        // The three false flags make airportCode not a primary key, not indexed and not required.
        builder.addPersistedProperty("airportCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static DbRecentDestinationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates the managed row first, accepting defaults and excluding no fields, then
        // overwrites only the keys found in the JSON.
        DbRecentDestinationModel obj = realm.createObjectInternal(DbRecentDestinationModel.class, true, Collections.<String>emptyList());
        // An absent key leaves the field as created, while an explicit JSON null stores null; for
        // example {} changes nothing, and {"airportCode":null} clears it.
        if (json.has("airportCode")) {
            if (json.isNull("airportCode")) {
                obj.realmSet$airportCode(null);
            } else {
                obj.realmSet$airportCode(json.getString("airportCode"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DbRecentDestinationModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged instance from the stream and only copies it into the realm at the
        // end, so a parse error leaves no partial row.
        final DbRecentDestinationModel obj = new DbRecentDestinationModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("airportCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$airportCode(reader.nextString());
                } else {
                    // The null token must still be consumed, or the next nextName call would fail.
                    reader.skipValue();
                    obj.realmSet$airportCode(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    private static com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false here keeps model defaults from overwriting the freshly built
        // row's data during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbRecentDestinationModel.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy obj = new com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    public static DbRecentDestinationModel copyOrUpdate(Realm realm, a_2 columnInfo, DbRecentDestinationModel object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already managed by a realm on this thread at the same path is returned
        // unchanged, with no copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation maps to its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbRecentDestinationModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DbRecentDestinationModel copy(Realm realm, a_2 columnInfo, DbRecentDestinationModel newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup, since copy can be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbRecentDestinationModel) cachedRealmObject;
        }
        Table table = realm.getTable(DbRecentDestinationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // A null airportCode is passed to the builder as-is.
        builder.addString(columnInfo.airportCodeIndex, newObject.realmGet$airportCode());
        com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source instance, so later references to the same source in this copy
        // resolve to this managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, DbRecentDestinationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed at this realm path is not inserted again; its current row
            // index is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DbRecentDestinationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DbRecentDestinationModel.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before fields are written, recording the new row for this source
        // instance.
        cache.put(object, rowIndex);
        String airportCode = object.realmGet$airportCode();
        // A null airportCode writes nothing here, leaving the new row's column as created.
        if (airportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, airportCode, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch rather than
        // per object.
        Table table = realm.getTable(DbRecentDestinationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DbRecentDestinationModel.class);
        while (objects.hasNext()) {
            DbRecentDestinationModel object = (DbRecentDestinationModel) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each instance is inserted at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at this path is recorded under its existing row index
                    // instead of being given a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String airportCode = object.realmGet$airportCode();
            if (airportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, airportCode, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null airportCode is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, DbRecentDestinationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DbRecentDestinationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DbRecentDestinationModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String airportCode = object.realmGet$airportCode();
        if (airportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, airportCode, false);
        } else {
            // Writes null explicitly, where insert leaves the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbRecentDestinationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DbRecentDestinationModel.class);
        while (objects.hasNext()) {
            DbRecentDestinationModel object = (DbRecentDestinationModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String airportCode = object.realmGet$airportCode();
            if (airportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, airportCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, false);
            }
        }
    }

    public static DbRecentDestinationModel createDetachedCopy(DbRecentDestinationModel realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null; with maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            DbRecentDestinationModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DbRecentDestinationModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy; only refresh it when reached at a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (DbRecentDestinationModel) cachedObject.object;
                }
                unmanagedObject = (DbRecentDestinationModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // The field is read from the managed object on every fill, so a refill picks up the
            // current stored value.
            unmanagedObject.realmSet$airportCode(realmObject.realmGet$airportCode());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // Guards the accessor below, which would throw on a deleted row or closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbRecentDestinationModel = proxy[");

        stringBuilder.append("{airportCode:");
        stringBuilder.append(realmGet$airportCode() != null ? realmGet$airportCode() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hash rests on identity of the stored row, not on field values, so two proxies for the
        // same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves; an index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain model instance never equals a proxy.
        if (com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy aDbRecentDestinationModel = (com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbRecentDestinationModel.proxyState.getRealm$realm().getPath();
        // Paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbRecentDestinationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, only the row index decides equality, matching the fields
        // used by hashCode.
        if (proxyState.getRow$realm().getIndex() != aDbRecentDestinationModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
