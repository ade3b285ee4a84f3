/*
 * Maps the DbBookingSegmentOLCIReminder model, which holds two string columns named Content and
 * ActionsStr, onto a Realm table and back. The nested column info looks up both column indexes by
 * name in the live schema, and every getter, setter and native write goes through those indexes.
 * The static helpers move data in several directions: insert and insertOrUpdate write unmanaged
 * objects straight into new rows; copyOrUpdate and copy build a row and wrap it in a proxy through
 * newProxy; two JSON readers fill objects from a JSONObject or a JsonReader stream; and
 * createDetachedCopy reads a managed object back into a plain one. A proxy gets its realm, row and
 * column info from the thread-local BaseRealm.objectContext, which newProxy fills before it
 * constructs the proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy extends DbBookingSegmentOLCIReminder
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface {

    /**
     * Holds the table column indexes for the two fields. They are resolved by column name, so they
     * stay correct even when the table lays its columns out in a different order from the one in
     * createExpectedObjectSchemaInfo.
     */
    static final class DbBookingSegmentOLCIReminderColumnInfo extends ColumnInfo {
        long ContentIndex;
        long ActionsStrIndex;
        /**
         * Passed to OsObjectBuilder in copy. It comes from the schema object, not from the count
         * of two columns given to super.
         */
        long maxColumnIndexValue;

        DbBookingSegmentOLCIReminderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below. A field added to the model needs
            // its own call here and a matching larger count.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentOLCIReminder");
            this.ContentIndex = addColumnDetails("Content", "Content", objectSchemaInfo);
            this.ActionsStrIndex = addColumnDetails("ActionsStr", "ActionsStr", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in dst with the value from src. Any field added to this class
         * must also be copied here, or dst keeps a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentOLCIReminderColumnInfo src = (DbBookingSegmentOLCIReminderColumnInfo) rawSrc;
            final DbBookingSegmentOLCIReminderColumnInfo dst = (DbBookingSegmentOLCIReminderColumnInfo) rawDst;
            dst.ContentIndex = src.ContentIndex;
            dst.ActionsStrIndex = src.ActionsStrIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Accessors and equals dereference
     * them without a check.
     */
    private DbBookingSegmentOLCIReminderColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentOLCIReminder> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so repeated calls keep the first binding rather than
        // rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values that newProxy stored in this thread's context just before it
        // constructed the proxy. Calling this with no context set up would bind the proxy to
        // whatever that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentOLCIReminderColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentOLCIReminder>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$Content() {
        // Calls b() on the BaseRealm returned by c() before every row read. The same call guards
        // the direct-write branch of each setter.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.ContentIndex);
    }

    /**
     * A setter has two paths. When proxyState.f() is true, it returns without writing unless
     * proxyState.a() is true, and otherwise writes through the row's table with a trailing true
     * flag. When f() is false, it writes directly on the row.
     */
    public void realmSet$Content(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            // Null takes a separate overload, or setNull, instead of the string write. A Java null
            // therefore reaches the column as a null value rather than as text.
            if (value == null) {
                row.getTable().a(columnInfo.ContentIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.ContentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.ContentIndex);
            } else {
                proxyState.d().setString(columnInfo.ContentIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ActionsStr() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.ActionsStrIndex);
    }

    /**
     * Follows the same branching as realmSet$Content, applied to the ActionsStr column index.
     */
    public void realmSet$ActionsStr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.ActionsStrIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.ActionsStrIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.ActionsStrIndex);
            } else {
                proxyState.d().setString(columnInfo.ActionsStrIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table name and room for the two properties added below. Each builder.a call
        // registers one STRING property with three false flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentOLCIReminder", 2, 0);
        builder.a("Content", RealmFieldType.STRING, false, false, false);
        builder.a("ActionsStr", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbBookingSegmentOLCIReminderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentOLCIReminderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DbBookingSegmentOLCIReminder";
    }

    /**
     * When the object is already a proxy in a realm with this realm's path, its existing row index
     * is returned, no new row is made and the cache is not touched. Any other object, including a
     * proxy from a realm at another path, gets a new row.
     */
    public static long insert(Realm realm, DbBookingSegmentOLCIReminder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentOLCIReminder.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentOLCIReminderColumnInfo columnInfo = (DbBookingSegmentOLCIReminderColumnInfo) realm.r().a(DbBookingSegmentOLCIReminder.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so it is already recorded by the
        // time its values are copied.
        cache.put(object, rowIndex);
        String realmGet$Content = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$Content();
        // A null value is skipped here, so that column keeps whatever a fresh row holds.
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
        }
        String realmGet$ActionsStr = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$ActionsStr();
        if (realmGet$ActionsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionsStrIndex, rowIndex, realmGet$ActionsStr, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch. Objects already in the cache
     * are skipped entirely, so an object that appears twice in the iterator gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentOLCIReminder.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentOLCIReminderColumnInfo columnInfo = (DbBookingSegmentOLCIReminderColumnInfo) realm.r().a(DbBookingSegmentOLCIReminder.class);
        DbBookingSegmentOLCIReminder object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentOLCIReminder) objects.next();
            if(!cache.containsKey(object)) {
                // Unlike the single-object insert, a proxy already managed by this realm path is
                // still recorded in the cache, with its existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$Content = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
                }
                String realmGet$ActionsStr = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$ActionsStr();
                if (realmGet$ActionsStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ActionsStrIndex, rowIndex, realmGet$ActionsStr, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert. The difference is that a null field is written as an
     * explicit null instead of being skipped. The method always makes a new row and never searches
     * for an existing one to update.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentOLCIReminder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentOLCIReminder.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentOLCIReminderColumnInfo columnInfo = (DbBookingSegmentOLCIReminderColumnInfo) realm.r().a(DbBookingSegmentOLCIReminder.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$Content = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$Content();
        if (realmGet$Content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
        } else {
            // Sets the column to null explicitly, so a null in the Java object always ends up as
            // null in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIndex, rowIndex, false);
        }
        String realmGet$ActionsStr = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$ActionsStr();
        if (realmGet$ActionsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionsStrIndex, rowIndex, realmGet$ActionsStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionsStrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache skipping as the batch insert and the
     * same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentOLCIReminder.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentOLCIReminderColumnInfo columnInfo = (DbBookingSegmentOLCIReminderColumnInfo) realm.r().a(DbBookingSegmentOLCIReminder.class);
        DbBookingSegmentOLCIReminder object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentOLCIReminder) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$Content = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$Content();
                if (realmGet$Content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIndex, rowIndex, realmGet$Content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentIndex, rowIndex, false);
                }
                String realmGet$ActionsStr = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) object).realmGet$ActionsStr();
                if (realmGet$ActionsStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ActionsStrIndex, rowIndex, realmGet$ActionsStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ActionsStrIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Starts from the object returned by realm.a and applies only the keys present in json. An
     * absent key leaves that field as it was, while a key holding JSON null sets the field to
     * null. For example, {"Content":null} nulls Content and leaves ActionsStr alone.
     */
    public static DbBookingSegmentOLCIReminder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DbBookingSegmentOLCIReminder obj = realm.a(DbBookingSegmentOLCIReminder.class, true, Collections.<String>emptyList());
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) obj;
        if (json.has("Content")) {
            if (json.isNull("Content")) {
                objProxy.realmSet$Content(null);
            } else {
                objProxy.realmSet$Content(json.getString("Content"));
            }
        }
        if (json.has("ActionsStr")) {
            if (json.isNull("ActionsStr")) {
                objProxy.realmSet$ActionsStr(null);
            } else {
                objProxy.realmSet$ActionsStr(json.getString("ActionsStr"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentOLCIReminder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbBookingSegmentOLCIReminder obj = new DbBookingSegmentOLCIReminder();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Content")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before moving on, or the next nextName
                    // call would meet a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$Content(null);
                } else {
                    objProxy.realmSet$Content(reader.nextString());
                }
            } else if (name.equals("ActionsStr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ActionsStr(null);
                } else {
                    objProxy.realmSet$ActionsStr(reader.nextString());
                }
            } else {
                // Skips the value of any unknown key, including nested objects or arrays, so extra
                // JSON fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Throws when the object belongs to a realm on another thread, checked by comparing threadId.
     * It returns the same object when the realm path matches. Otherwise it returns a copy already
     * in the cache, or makes a new one through copy.
     */
    public static DbBookingSegmentOLCIReminder copyOrUpdate(Realm realm, DbBookingSegmentOLCIReminderColumnInfo columnInfo, DbBookingSegmentOLCIReminder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentOLCIReminder) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again so that copy can also be called on its own. It adds both string
     * values to an OsObjectBuilder, turns the result of builder.a() into a proxy, and maps the
     * source object to that proxy in the cache.
     */
    public static DbBookingSegmentOLCIReminder copy(Realm realm, DbBookingSegmentOLCIReminderColumnInfo columnInfo, DbBookingSegmentOLCIReminder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentOLCIReminder) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentOLCIReminder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.ContentIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) newObject).realmGet$Content());
        builder.a(columnInfo.ActionsStrIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) newObject).realmGet$ActionsStr());

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy realmObject = newProxy(realm, builder.a());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. For example, with maxDepth 2 a call at
     * depth 3 yields null. A call at depth 0 copies the object, because 0 is never greater than a
     * non-negative maxDepth.
     */
    public static DbBookingSegmentOLCIReminder createDetachedCopy(DbBookingSegmentOLCIReminder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentOLCIReminder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentOLCIReminder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was cached at a depth no deeper than this call, that copy is returned
            // as is. For example, a copy cached at minDepth 1 is reused by a call at depth 2. A
            // shallower call, such as depth 0 against minDepth 3, reuses the same instance, lowers
            // minDepth and refills its fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentOLCIReminder)cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentOLCIReminder) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxyInterface) realmObject;
        // The fields are copied through the proxy's getters, so the unmanaged result holds plain
        // String values read from the row at this moment.
        unmanagedCopy.realmSet$Content(realmSource.realmGet$Content());
        unmanagedCopy.realmSet$ActionsStr(realmSource.realmGet$ActionsStr());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. An unmanaged
        // DbBookingSegmentOLCIReminder with the same field values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy aDbBookingSegmentOLCIReminder = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentOLCIReminder.proxyState.c().getPath();
        // Treats two null paths as equal. The table name check below does the same with two null
        // names.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentOLCIReminder.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;


        // Equality is by location (realm path, table name, row index), not by field values, so two
        // rows with identical strings are unequal.
        return proxyState.d().getIndex() == aDbBookingSegmentOLCIReminder.proxyState.d().getIndex();
     }

    @Override
    public int hashCode() {
        String path = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Uses the same three parts as equals, so equal proxies hash alike. For example, with a
        // null path and null table name and row index 5: 17*31=527, 527*31=16337, then
        // 16337*31+5=506452.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long into the low ones. For any row index below 2^32 this
        // leaves the value unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentOLCIReminder = proxy[");
        stringBuilder.append("{Content:");
        // A null field prints as the text null, so it looks the same as the string "null". For
        // example, Content "Hi" with ActionsStr null gives DbBookingSegmentOLCIReminder =
        // proxy[{Content:Hi},{ActionsStr:null}].
        stringBuilder.append(realmGet$Content() != null ? realmGet$Content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionsStr:");
        stringBuilder.append(realmGet$ActionsStr() != null ? realmGet$ActionsStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Binds a new proxy to the given row through the thread's shared object context.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy newProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The realm, row and column info must be in the thread's context before the constructor
        // runs, because realm$injectObjectContext reads them from this same thread-local context.
        objectContext.a(
                realm,
                row,
                realm.r().a(DbBookingSegmentOLCIReminder.class),
                false,
                Collections.<String> emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy object = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy();
        // Called on the context once construction finishes, after the proxy has taken its values
        // from it.
        objectContext.a();
        return object;
    }
}
