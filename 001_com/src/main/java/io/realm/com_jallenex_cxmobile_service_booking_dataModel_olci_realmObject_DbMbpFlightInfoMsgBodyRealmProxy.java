/*
 * Maps a DbMbpFlightInfoMsgBody with its two nullable string fields, reminder and atTheAirport,
 * onto a Realm table of the same name. The column-info class looks up each field's column index in
 * the schema. The proxy's getters and setters read and write its Row through those indexes once
 * realm$injectObjectContext has filled columnInfo and proxyState from BaseRealm.objectContext.
 * Static helpers copy an unmanaged object into a realm, insert objects straight into native rows
 * (with or without explicit nulls), copy a managed row back out to a depth limit, and build
 * objects from JSON. Equality and hashing follow the realm path, table name and row index, not the
 * field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy extends com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface {

    /**
     * Holds the column index of each field in the "DbMbpFlightInfoMsgBody" table, plus
     * maxColumnIndexValue, which the copy path passes to OsObjectBuilder. The indexes come from
     * the live schema, so they follow the table as it is stored rather than the order the fields
     * are declared in.
     */
    static final class DbMbpFlightInfoMsgBodyColumnInfo extends ColumnInfo {
        long reminderIndex;
        long atTheAirportIndex;
        long maxColumnIndexValue;

        DbMbpFlightInfoMsgBodyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two indexes looked up below. Adding a field means changing this
            // count, adding another lookup and adding another line to the copy override, all
            // together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbMbpFlightInfoMsgBody");
            // Each field is looked up with the same text as its field name and its column name.
            this.reminderIndex = a("reminder", "reminder", objectSchemaInfo);
            this.atTheAirportIndex = a("atTheAirport", "atTheAirport", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src to dst, including maxColumnIndexValue. Both must be DbMbpFlightInfoMsgBodyColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the src and dst infos belong to this class. Info from another
            // model class fails here with ClassCastException before anything is copied.
            final DbMbpFlightInfoMsgBodyColumnInfo src = (DbMbpFlightInfoMsgBodyColumnInfo) rawSrc;
            final DbMbpFlightInfoMsgBodyColumnInfo dst = (DbMbpFlightInfoMsgBodyColumnInfo) rawDst;
            dst.reminderIndex = src.reminderIndex;
            dst.atTheAirportIndex = src.atTheAirportIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, by the static a() below. getExpectedObjectSchemaInfo hands
     * out this single instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

    /**
     * Both fields are set only in realm$injectObjectContext. The accessors, equals and hashCode
     * below all read them.
     */
    private DbMbpFlightInfoMsgBodyColumnInfo columnInfo;
    private ProxyState<com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check means injection runs only once, and a later call keeps the first context.
        // The context must already hold this proxy's realm and row when the call happens.
        if (this.proxyState != null) {
            return;
        }

        // a(BaseRealm, Row) loads this context with the realm, the row and this class's column
        // info right before it constructs the proxy. Injection reads those values back from here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded for this class. Column info of another model
        // fails here with ClassCastException.
        this.columnInfo = (DbMbpFlightInfoMsgBodyColumnInfo) context.c();

        this.proxyState = new ProxyState<com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$reminder() {
        proxyState.c().b();
        // Returns the cell at reminderIndex of the proxy's Row as it is, with no default put in
        // for null.
        return (java.lang.String) proxyState.d().getString(columnInfo.reminderIndex);
    }

    @Override
    public void realmSet$reminder(String value) {
        // There are two write paths. When proxyState.f() holds, the value goes through the row's
        // Table at the row's index, and it is skipped entirely if proxyState.a() is false.
        // Otherwise it is written on the Row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null and non-null take separate Table overloads, so a null stays a null cell and is
            // never turned into text.
            if (value == null) {
                row.getTable().a(columnInfo.reminderIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.reminderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            // Null becomes an explicit setNull and is not stored as an empty string, so readers
            // can tell "absent" from "blank".
            if (value == null) {
                proxyState.d().setNull(columnInfo.reminderIndex);
            } else {
                proxyState.d().setString(columnInfo.reminderIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$atTheAirport() {
        proxyState.c().b();
        // Reads atTheAirport the same way reminder is read, from its own column index.
        return (java.lang.String) proxyState.d().getString(columnInfo.atTheAirportIndex);
    }

    @Override
    public void realmSet$atTheAirport(String value) {
        // Follows the same two paths as realmSet$reminder, applied to atTheAirportIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.atTheAirportIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.atTheAirportIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.atTheAirportIndex);
            } else {
                proxyState.d().setString(columnInfo.atTheAirportIndex, value);
            }
        }
    }

    /**
     * Registers both fields as STRING columns under the same names the column info looks up. The
     * two lists must stay in step, or the index lookup finds no column.
     */
    private static OsObjectSchemaInfo a() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMbpFlightInfoMsgBody", 2, 0);
        builder.a("reminder", RealmFieldType.STRING, false, false, false);
        builder.a("atTheAirport", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbMbpFlightInfoMsgBodyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbMbpFlightInfoMsgBodyColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The shared context is loaded with the realm, the row
     * and the column info from realm.r() before the constructor runs, and objectContext.a() is
     * called before the proxy is returned.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbMbpFlightInfoMsgBody.class), false, Collections.<String> emptyList());
        final com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Gives back a managed copy of object in realm. An object already held by a realm at the same
     * path is returned as it is. One held by a realm on another thread throws
     * IllegalArgumentException. An object already copied during this run returns its cached copy.
     * Anything else is copied by a(...) below.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody b(Realm realm, DbMbpFlightInfoMsgBodyColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no BaseRealm is treated like an unmanaged object and falls through to
            // the copy.
            if (proxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so no new row is made and the caller
                // gets its own object back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its copy, so an object reached twice during one copy
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody) cachedRealmObject;
        } else {
            return a(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row with an OsObjectBuilder holding both field values, nulls included. It
     * wraps the row in a proxy and records source→proxy in cache before returning it.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody a(Realm realm, DbMbpFlightInfoMsgBodyColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody) cachedRealmObject;
        } else {
            final Table table = realm.b(DbMbpFlightInfoMsgBody.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // The values are read through the source's own getters, so a proxy source gives its
            // stored values and an unmanaged one gives its fields.
            builder.a(columnInfo.reminderIndex, newObject.realmGet$reminder());
            builder.a(columnInfo.atTheAirportIndex, newObject.realmGet$atTheAirport());

            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy realmObject = a(realm, builder.a());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row value for the cache. An object already managed by
     * this realm returns its own row index and adds no row. Only non-null strings are written, so
     * a null field leaves the fresh row's cell untouched.
     */
    public static long a(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbMbpFlightInfoMsgBody.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightInfoMsgBodyColumnInfo columnInfo = (DbMbpFlightInfoMsgBodyColumnInfo) realm.r().a(DbMbpFlightInfoMsgBody.class);
        long nativeRowPtr = OsObject.createRow(table);
        // The cache entry is written before the fields are set, so the object counts as inserted
        // from this point on.
        cache.put(object, nativeRowPtr);
        String realmGet$reminder = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$reminder();
        if (realmGet$reminder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderIndex, nativeRowPtr, realmGet$reminder, false);
        }
        String realmGet$atTheAirport = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$atTheAirport();
        if (realmGet$atTheAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.atTheAirportIndex, nativeRowPtr, realmGet$atTheAirport, false);
        }
        return nativeRowPtr;
    }

    /**
     * Bulk form of the single insert. Objects already in cache are skipped, so an iterator
     * yielding x, x, y creates two rows, not three. Objects managed by this realm record their
     * existing index and add no row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbMbpFlightInfoMsgBody.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightInfoMsgBodyColumnInfo columnInfo = (DbMbpFlightInfoMsgBodyColumnInfo) realm.r().a(DbMbpFlightInfoMsgBody.class);
        com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody) objects.next();
            if(!cache.containsKey(object)) {
                // The check runs for each object in turn, so a mix of managed and unmanaged
                // objects is handled one by one.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long nativeRowPtr = OsObject.createRow(table);
                cache.put(object, nativeRowPtr);
                String realmGet$reminder = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$reminder();
                if (realmGet$reminder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reminderIndex, nativeRowPtr, realmGet$reminder, false);
                }
                String realmGet$atTheAirport = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$atTheAirport();
                if (realmGet$atTheAirport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.atTheAirportIndex, nativeRowPtr, realmGet$atTheAirport, false);
                }
            }
        }
    }

    /**
     * Same as the single insert, except that every column is written. A null field becomes
     * nativeSetNull instead of being left alone.
     */
    public static long b(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbMbpFlightInfoMsgBody.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightInfoMsgBodyColumnInfo columnInfo = (DbMbpFlightInfoMsgBodyColumnInfo) realm.r().a(DbMbpFlightInfoMsgBody.class);
        long nativeRowPtr = OsObject.createRow(table);
        cache.put(object, nativeRowPtr);
        String realmGet$reminder = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$reminder();
        if (realmGet$reminder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reminderIndex, nativeRowPtr, realmGet$reminder, false);
        } else {
            // This explicit null is the one difference from a(Realm, object, cache).
            Table.nativeSetNull(tableNativePtr, columnInfo.reminderIndex, nativeRowPtr, false);
        }
        String realmGet$atTheAirport = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$atTheAirport();
        if (realmGet$atTheAirport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.atTheAirportIndex, nativeRowPtr, realmGet$atTheAirport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.atTheAirportIndex, nativeRowPtr, false);
        }
        return nativeRowPtr;
    }

    /**
     * Bulk form of b(Realm, object, cache), with the same cache skipping as insert and explicit
     * nulls for absent values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbMbpFlightInfoMsgBody.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightInfoMsgBodyColumnInfo columnInfo = (DbMbpFlightInfoMsgBodyColumnInfo) realm.r().a(DbMbpFlightInfoMsgBody.class);
        com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long nativeRowPtr = OsObject.createRow(table);
                cache.put(object, nativeRowPtr);
                String realmGet$reminder = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$reminder();
                if (realmGet$reminder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reminderIndex, nativeRowPtr, realmGet$reminder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reminderIndex, nativeRowPtr, false);
                }
                String realmGet$atTheAirport = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) object).realmGet$atTheAirport();
                if (realmGet$atTheAirport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.atTheAirportIndex, nativeRowPtr, realmGet$atTheAirport, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.atTheAirportIndex, nativeRowPtr, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a fresh unmanaged one. It returns null past maxDepth or for
     * null input. The cache keeps the shallowest depth each object was seen at. For example, an
     * object first copied at depth 3 and met again at depth 1 has its minDepth lowered to 1 and
     * its fields copied again, while a later visit at depth 2 just returns the cached copy.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody a(com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching the object again at the same depth or deeper cannot add anything, so the
            // existing copy is returned without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody) cachedObject.object;
            }
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain strings, so the copy needs no recursion and currentDepth is only
        // passed along to the cache.
        unmanagedObject.realmSet$reminder(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) realmObject).realmGet$reminder());
        unmanagedObject.realmSet$atTheAirport(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) realmObject).realmGet$atTheAirport());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints, for example, DbMbpFlightInfoMsgBody = proxy[{reminder:Check
        // in},{atTheAirport:null}], where a null field shows as the text null.
        StringBuilder stringBuilder = new StringBuilder("DbMbpFlightInfoMsgBody = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("reminder:");
        stringBuilder.append(realmGet$reminder() != null ? realmGet$reminder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{atTheAirport:");
        stringBuilder.append(realmGet$atTheAirport() != null ? realmGet$atTheAirport() : "null");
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
        // Built from the same three parts that equals compares, so proxies of one row hash alike
        // whatever their field values.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its upper half. For row 5 that is 5 ^
        // 0, which is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain DbMbpFlightInfoMsgBody never equals a proxy, even when
        // their strings agree.
        if (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy aMbpFlightInfoMsgBody = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aMbpFlightInfoMsgBody.proxyState.c().getPath();
        // Null-safe comparison of the realm paths. Two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aMbpFlightInfoMsgBody.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the path, the table name and the row index all match, which means the
        // same stored row.
        if (proxyState.d().getIndex() != aMbpFlightInfoMsgBody.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Creates a new object in realm, then sets only the keys that are present. An absent key
     * leaves its field as created, a JSON null sets the field to null, and any other value goes in
     * through getString, so a number such as 5 is stored as "5".
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody obj = realm.a(DbMbpFlightInfoMsgBody.class, true, excludeFields);
        // has() comes before isNull(), so a missing key and an explicit null are told apart.
        if (json.has("reminder")) {
            if (json.isNull("reminder")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$reminder(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$reminder(json.getString("reminder"));
            }
        }
        if (json.has("atTheAirport")) {
            if (json.isNull("atTheAirport")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$atTheAirport(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$atTheAirport(json.getString("atTheAirport"));
            }
        }
        return obj;
    }

    /**
     * Reads an object from the stream into a new unmanaged instance and then copies it into realm.
     * The reader must be at the start of an object, or beginObject throws.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody obj = new com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reminder")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the field is set, so the reader moves on
                    // to the next name.
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$reminder(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$reminder(reader.nextString());
                }
            } else if (name.equals("atTheAirport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$atTheAirport(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxyInterface) obj).realmSet$atTheAirport(reader.nextString());
                }
            } else {
            // Unknown keys are skipped together with their whole value, nested or not, so extra
            // fields in the payload are ignored.
            reader.skipValue();
        }
    }
    reader.endObject();
    // The caller gets the result of realm.a(obj, no flags), not the unmanaged obj built above.
    return realm.a(obj, new ImportFlag[0]);
    }
}
