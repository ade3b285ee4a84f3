/*
 * Maps the DbMandatoryContactEmail model, which has a single string field named address, onto rows
 * of a Realm table. The nested ColumnInfo subclass holds the column index looked up from the
 * schema. Each proxy takes its ProxyState and column info from the thread-local BaseRealm object
 * context in realm$injectObjectContext, and newProxyInstance fills that context before it
 * constructs a proxy. The static helpers move data both ways: copy, copyOrUpdate, insert and
 * insertOrUpdate write plain objects into rows, keyed by an identity cache so that one source
 * object is written once, while createDetachedCopy reads a row back into a plain object and two
 * JSON entry points read the "address" key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactEmail;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy extends DbMandatoryContactEmail
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface {

    /**
     * Column lookup for this model; addressIndex is the handle passed to every row and table read
     * or write of the address field, so it must match the schema named "DbMandatoryContactEmail".
     */
    static final class DbMandatoryContactEmailColumnInfo extends ColumnInfo {
        long addressIndex;
        /**
         * Passed to the OsObjectBuilder constructor in copy along with the flags.
         */
        long maxColumnIndexValue;

        DbMandatoryContactEmailColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbMandatoryContactEmail");
            // Both the Java field name and the schema column name are "address"; renaming one side
            // without the other would break the lookup.
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies the two index values from one column info to another; both arguments must be this
         * subclass or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbMandatoryContactEmailColumnInfo src = (DbMandatoryContactEmailColumnInfo) rawSrc;
            final DbMandatoryContactEmailColumnInfo dst = (DbMandatoryContactEmailColumnInfo) rawDst;
            dst.addressIndex = src.addressIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load, so every call to getExpectedObjectSchemaInfo returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DbMandatoryContactEmailColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the accessors below dereference it with no
     * null check.
     */
    private ProxyState<DbMandatoryContactEmail> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs the setup only once per instance: an existing proxyState makes later calls do nothing.
     * The proxy state and column info are read from the same thread-local context that
     * newProxyInstance fills before it constructs the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as
        // newProxyInstance does.
        this.columnInfo = (DbMandatoryContactEmailColumnInfo) context.c();

        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        // c().b() is called on the proxy state before the row is read, and the column is addressed
        // through the injected addressIndex.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // When f() reports true, the value is written through the row's table by row index instead
        // of through the row, and the write is dropped with no error when a() is false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value goes through the null-writing overload rather than the string overload.
            if (value == null) {
                row.getTable().a(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Same prior call as in the getter; after it, null clears the column and any other string
        // overwrites it.
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.d().setString(columnInfo.addressIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm path, the table name and the row index,
     * so two rows holding the same address are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy aDbMandatoryContactEmail = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbMandatoryContactEmail.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, and a null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbMandatoryContactEmail.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aDbMandatoryContactEmail.proxyState.d().getIndex();

    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes; null
     * strings add 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for rowIndex 5 the high half is zero, so the
        // term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The same name is used for the schema lookup in the column info and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "DbMandatoryContactEmail";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbMandatoryContactEmailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbMandatoryContactEmailColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain, unmanaged DbMandatoryContactEmail holding the row's address value, with a
     * cache that stops one managed object from producing several copies.
     */
    public static DbMandatoryContactEmail createDetachedCopy(DbMandatoryContactEmail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Going past the depth limit yields null; for example currentDepth 2 with maxDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached copy made at depth 1 is returned as-is when the object is met again at depth 3.
        // One made at depth 3 and met again at depth 1 is reused, has its minDepth lowered to 1,
        // and has its fields copied again.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbMandatoryContactEmail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbMandatoryContactEmail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbMandatoryContactEmail)cachedObject.object;
            }
            unmanagedObject = (DbMandatoryContactEmail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Only one field exists, so the copy is shallow and currentDepth is never raised.
        unmanagedObject.realmSet$address(realmObject.realmGet$address());

        return unmanagedObject;
    }

    /**
     * Returns the object itself when it is already a proxy of a realm with this realm's path.
     * Otherwise it returns the cached copy if there is one, or makes a new copy.
     */
    public static DbMandatoryContactEmail copyOrUpdate(Realm realm, DbMandatoryContactEmailColumnInfo columnInfo, DbMandatoryContactEmail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // A proxy owned by a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so passing the same object twice yields the
        // same managed copy.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (DbMandatoryContactEmail) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the object's address into a new row through OsObjectBuilder and wraps that row in a
     * new proxy.
     */
    public static DbMandatoryContactEmail copy(Realm realm, DbMandatoryContactEmailColumnInfo columnInfo, DbMandatoryContactEmail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also reachable without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbMandatoryContactEmail) cachedRealmObject;
        }

        Table table = realm.b(DbMandatoryContactEmail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.addressIndex, newObject.realmGet$address());

        // The builder result is passed where newProxyInstance expects a Row, so the proxy is bound
        // to the row that was just built.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        // Cached after the write so that later references to the same source object reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row and returns that row's index; a proxy that already lives in
     * a realm at this path returns its own row index and nothing is written.
     */
    public static long insert(Realm realm, DbMandatoryContactEmail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbMandatoryContactEmail.class);
        long tableNativePtr = table.getNativePtr();
        DbMandatoryContactEmailColumnInfo columnInfo = (DbMandatoryContactEmailColumnInfo) realm.r().a(DbMandatoryContactEmail.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the field is set, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$address = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface)object).realmGet$address();
        // A null address is not written here, so the new row keeps whatever value the column has
        // after createRow.
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbMandatoryContactEmail.class);
        long tableNativePtr = table.getNativePtr();
        DbMandatoryContactEmailColumnInfo columnInfo = (DbMandatoryContactEmailColumnInfo) realm.r().a(DbMandatoryContactEmail.class);
        DbMandatoryContactEmail object = null;
        while (objects.hasNext()) {
            object = (DbMandatoryContactEmail) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // one row.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm gets its existing row index cached and no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$address = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
            }
        }
    }

    /**
     * Same as insert except that a null address is written as an explicit null. No existing row is
     * looked up, so every call that is not short-circuited creates a new row.
     */
    public static long insertOrUpdate(Realm realm, DbMandatoryContactEmail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbMandatoryContactEmail.class);
        long tableNativePtr = table.getNativePtr();
        DbMandatoryContactEmailColumnInfo columnInfo = (DbMandatoryContactEmailColumnInfo) realm.r().a(DbMandatoryContactEmail.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$address = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            // Explicit null write; this is the only difference from the insert path.
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbMandatoryContactEmail.class);
        long tableNativePtr = table.getNativePtr();
        DbMandatoryContactEmailColumnInfo columnInfo = (DbMandatoryContactEmailColumnInfo) realm.r().a(DbMandatoryContactEmail.class);
        DbMandatoryContactEmail object = null;
        while (objects.hasNext()) {
            object = (DbMandatoryContactEmail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$address = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Gets an object from realm.a and sets address only when the JSON has that key. A missing key
     * leaves the field untouched and a JSON null sets it to null; the update argument is not read.
     */
    public static DbMandatoryContactEmail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DbMandatoryContactEmail obj = realm.a(DbMandatoryContactEmail.class, true, excludeFields);
        if (json.has("address")) {
            // has is checked first because isNull alone would not tell a missing key from an
            // explicit null.
            if (json.isNull("address")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface) obj).realmSet$address(json.getString("address"));
            }
        }
        return obj;
    }

    /**
     * Fills a new unmanaged object from a streamed JSON object, then returns what realm.a gives
     * back for it.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbMandatoryContactEmail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DbMandatoryContactEmail obj = new DbMandatoryContactEmail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("address")) {
                // The null token has to be consumed with skipValue before moving on, or the next
                // nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface) obj).realmSet$address(reader.nextString());
                }
            } else {
                // Keys other than "address" are skipped along with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * The context is filled before the constructor runs because realm$injectObjectContext reads
     * its proxy state and column info from this same thread-local context.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbMandatoryContactEmail.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy();
        // Called only after the proxy exists, so the filled context is in place for the whole
        // construction.
        objectContext.a();
        return obj;
    }

    /**
     * Declares the expected schema: the table name plus one STRING property named "address".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMandatoryContactEmail", 1, 0);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Reads the address only when the object is valid; a null address prints as the text null, as
     * in DbMandatoryContactEmail = proxy[{address:null}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "DbMandatoryContactEmail = proxy[" +
                "{address:" +
                (realmGet$address() != null ? realmGet$address() : "null") +
                "}" +
                "]";
    }
}
