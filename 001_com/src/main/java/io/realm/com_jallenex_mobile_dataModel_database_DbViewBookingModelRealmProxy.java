/*
 * Maps DbViewBookingModel onto a Realm table with an int primary key column and a string column.
 * a_2 holds the column indexes resolved from the schema, and each proxy reads and writes its row
 * through those indexes and its ProxyState. The static methods move data in from JSON objects,
 * JSON streams and unmanaged objects (by copy, update or direct row insert), and back out as
 * detached unmanaged copies. Proxies are only constructed while BaseRealm.objectContext holds the
 * realm, row and column info, because their state is pulled from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.DbViewBookingModel;

import io.realm.exceptions.RealmException;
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

public class com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy extends DbViewBookingModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface {

    /**
     * Column indexes for the two fields, looked up by name in the DbViewBookingModel object
     * schema. maxColumnIndexValue is passed to OsObjectBuilder as its column bound in copy and
     * update.
     */
    static final class a_2 extends ColumnInfo {
        long primaryKeyIndex;
        long viewBookingModelJsonIndex;
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbViewBookingModel");
            this.primaryKeyIndex = addColumnDetails(
                    "primaryKey", "primaryKey", objectSchemaInfo
            );
            this.viewBookingModelJsonIndex = addColumnDetails(
                    "viewBookingModelJson", "viewBookingModelJson", objectSchemaInfo
            );
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 src = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) rawSrc;
            final com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 dst = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.viewBookingModelJsonIndex = src.viewBookingModelJsonIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and the field
     * accessors below dereference both.
     */
    private com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo;
    private ProxyState<DbViewBookingModel> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy() {
        // proxyState has no initializer, so realm$injectObjectContext must already have filled it
        // before this body runs, or this line throws NullPointerException.
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is filled only between objectContext.a(...) and objectContext.a() in the
        // creating code, which is why every caller constructs com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to hold this class's a_2, which each caller here supplies,
        // either from realm.r().a(DbViewBookingModel.class) or the a_2 passed to copyOrUpdate.
        this.columnInfo = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) context.c();
        this.proxyState = new ProxyState(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }


    @Override
    public int realmGet$primaryKey() {
        proxyState.c().b();
        // The column is read as a long and narrowed to int to match the field's int type.
        return (int) proxyState.d().getLong(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(int value) {
        // Outside the f() branch any change attempt throws after the realm's b() call, so a
        // managed row keeps the key it was created with.
        if (proxyState.f()) {
            // Ignored while the object is still under construction.
        } else {
            proxyState.c().b();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }


    @Override
    public String realmGet$viewBookingModelJson() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.viewBookingModelJsonIndex);
    }

    @Override
    public void realmSet$viewBookingModelJson(String value) {
        // In the f() branch the value goes through the row's table, and only when proxyState.a()
        // also holds; otherwise the call does nothing. A null value selects the overload without a
        // string argument.
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                if (value == null) {
                    row.getTable().a(columnInfo.viewBookingModelJsonIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.viewBookingModelJsonIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Normal path: null maps to setNull and any other value to setString on the same
            // column index.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.viewBookingModelJsonIndex);
            } else {
                proxyState.d().setString(columnInfo.viewBookingModelJsonIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table shape: primaryKey as INTEGER and viewBookingModelJson as
        // STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbViewBookingModel", 2, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.a("viewBookingModelJson", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes from the given schema on each call; nothing is cached here.
     */
    public static com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2(schemaInfo);
    }

    /**
     * With update true, an existing row whose key equals the JSON primaryKey is wrapped in a new
     * proxy; otherwise a new object is created from the key. Only fields present in the JSON are
     * then applied, so an absent viewBookingModelJson leaves that column unchanged while an
     * explicit null writes null. Example: {"primaryKey":5} with update and row 5 present returns a
     * proxy on row 5 with its string untouched.
     */
    public static DbViewBookingModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DbViewBookingModel obj = null;
        if (update) {
            Table table = realm.b(DbViewBookingModel.class);
            long pkColumnIndex = ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) realm.r().a(DbViewBookingModel.class)).primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so in both cases rowIndex stays
            // NO_MATCH and the method falls through to creating an object.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally clears the context even if the constructor throws, so no stale
                    // realm or row is left for the next proxy built from objectContext.
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbViewBookingModel.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // With no match or no update the key must be present: a null key goes to realm.a as
            // null, a number as an int, and a missing key throws IllegalArgumentException.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy) realm.a(DbViewBookingModel.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy) realm.a(DbViewBookingModel.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        final com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface objProxy = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) obj;
        if (json.has("viewBookingModelJson")) {
            if (json.isNull("viewBookingModelJson")) {
                objProxy.realmSet$viewBookingModelJson(null);
            } else {
                objProxy.realmSet$viewBookingModelJson(json.getString("viewBookingModelJson"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DbViewBookingModel, then passes it
     * to realm.a with no import flags and returns what that call gives back. Unknown names are
     * skipped, a null viewBookingModelJson sets null, and primaryKey must appear with a non-null
     * value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbViewBookingModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DbViewBookingModel obj = new DbViewBookingModel();
        final com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface objProxy = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left sitting
                    // on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    objProxy.realmSet$primaryKey(reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("viewBookingModelJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$viewBookingModelJson(null);
                } else {
                    objProxy.realmSet$viewBookingModelJson(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object lacking primaryKey is read fully before being
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        final DbViewBookingModel realmObj = realm.a(obj, new ImportFlag[0]);
        return realmObj;
    }

    /**
     * Objects already managed by a realm are checked first: one on another thread is refused, one
     * in a realm with the same path is returned unchanged, and one from a realm at another path
     * goes on to be copied. The cache maps source objects to results already produced, so an
     * object reached twice yields one result.
     */
    public static DbViewBookingModel copyOrUpdate(Realm realm, com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo, DbViewBookingModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbViewBookingModel) cachedRealmObject;
        }
        DbViewBookingModel realmObject = null;
        if (update) {
            Table table = realm.b(DbViewBookingModel.class);
            // pkColumnIndex holds the result of the key lookup, compared to NO_MATCH; when nothing
            // matches, update becomes false so the object is copied as a new row instead.
            long pkColumnIndex = table.a(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
            if (pkColumnIndex != Table.NO_MATCH) {
                try {
                    objectContext.a(realm, table.g(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy();
                    // Caching the proxy before update runs lets later references to the same
                    // newObject resolve to this row.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }
        if (update) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        }
        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Builds the row from both field values in one OsObjectBuilder, turns the Row from builder.a()
     * into a proxy and caches it under the source object.
     */
    public static DbViewBookingModel copy(Realm realm, com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo, DbViewBookingModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbViewBookingModel) cachedRealmObject;
        }
        Table table = realm.b(DbViewBookingModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(newObject.realmGet$primaryKey()));
        builder.a(columnInfo.viewBookingModelJsonIndex, newObject.realmGet$viewBookingModelJson());
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without creating a proxy and returns its row
     * index. An object already managed by a realm at the same path just returns its own row index
     * and nothing is written.
     */
    public static long insert(Realm realm, DbViewBookingModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbViewBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) realm.r().a(DbViewBookingModel.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        // primaryKey is an int, so the boxed value is never null and the key lookup always runs.
        Object primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$primaryKey());
        }
        // With no match a row is created holding the key; on a match the key value is passed to
        // Table.a and rowIndex keeps the found row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$primaryKey());
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only a non-null string is written, so a null leaves the column as the row already has
        // it; insertOrUpdate writes null explicitly instead.
        String realmGet$viewBookingModelJson = object.realmGet$viewBookingModelJson();
        if (realmGet$viewBookingModelJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewBookingModelJsonIndex, rowIndex, realmGet$viewBookingModelJson, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as the single insert for each object, with the table, pointer and column info
     * looked up once. Objects already in cache are skipped, so a source object repeated in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbViewBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) realm.r().a(DbViewBookingModel.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            DbViewBookingModel object = (DbViewBookingModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$primaryKey();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$primaryKey());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$primaryKey());
                    } else {
                        Table.a(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$viewBookingModelJson = ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$viewBookingModelJson();
                    if (realmGet$viewBookingModelJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.viewBookingModelJsonIndex, rowIndex, realmGet$viewBookingModelJson, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the found row without any Table.a call, and a null
     * string is written as null. Example: with row 7 holding "x", an object with key 7 and a null
     * string leaves row 7 with null, where insert would keep "x".
     */
    public static long insertOrUpdate(Realm realm, DbViewBookingModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbViewBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) realm.r().a(DbViewBookingModel.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$primaryKey()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$primaryKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$primaryKey());
        }
        cache.put(object, rowIndex);
        String realmGet$viewBookingModelJson = object.realmGet$viewBookingModelJson();
        if (realmGet$viewBookingModelJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewBookingModelJsonIndex, rowIndex, realmGet$viewBookingModelJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewBookingModelJsonIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip for objects already handled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbViewBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2) realm.r().a(DbViewBookingModel.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            DbViewBookingModel object = (DbViewBookingModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    if (Integer.valueOf(((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$primaryKey()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$primaryKey());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$primaryKey());
                    }
                    cache.put(object, rowIndex);
                    String realmGet$viewBookingModelJson = ((com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) object).realmGet$viewBookingModelJson();
                    if (realmGet$viewBookingModelJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.viewBookingModelJsonIndex, rowIndex, realmGet$viewBookingModelJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.viewBookingModelJsonIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Copies the managed object into a new unmanaged DbViewBookingModel, returning null past
     * maxDepth or for a null input. The cache keeps the shallowest depth at which each source was
     * copied: a later visit at the same or greater depth returns the cached copy, while a
     * shallower one refills it and lowers minDepth. Example: cached with minDepth 3 and reached
     * again at depth 1, the copy is refilled and minDepth becomes 1.
     */
    public static DbViewBookingModel createDetachedCopy(DbViewBookingModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbViewBookingModel unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (DbViewBookingModel) cachedObject.object;
            }
            unmanagedObject = (DbViewBookingModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DbViewBookingModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface unmanagedCopy = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) unmanagedObject;
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface realmSource = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$viewBookingModelJson(realmSource.realmGet$viewBookingModelJson());
        return unmanagedObject;
    }

    /**
     * Loads newObject's two values into an OsObjectBuilder for the table and finishes it with b(),
     * unlike copy's a(); no proxy is created and the caller's realmObject, already bound to the
     * matching row, is returned.
     */
    static DbViewBookingModel update(Realm realm, com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.a_2 columnInfo, DbViewBookingModel realmObject, DbViewBookingModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(DbViewBookingModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(newObject.realmGet$primaryKey()));
        builder.a(columnInfo.viewBookingModelJsonIndex, newObject.realmGet$viewBookingModelJson());
        builder.b();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed string without touching its row; otherwise the output
        // looks like DbViewBookingModel = proxy[{primaryKey:5},{viewBookingModelJson:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbViewBookingModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewBookingModelJson:");
        stringBuilder.append(realmGet$viewBookingModelJson() != null ? realmGet$viewBookingModelJson() : "null");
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
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal to a com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.
        if (o == null || com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy.class != o.getClass()) {
            return false;
        }
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy other = (com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = other.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().getTable().d();
        String otherTableName = other.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    private static com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Builds a proxy for row through the shared object context, clearing the context right
        // after the constructor returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbViewBookingModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy obj = new com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxy();
        objectContext.a();
        return obj;
    }
}
