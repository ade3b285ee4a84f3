/*
 * Maps the DbBookingSegmentAirport model onto a Realm table with four nullable string columns:
 * code, displayName, url and displayTerminal. The nested column-info class finds each field's
 * column index in the runtime schema. The accessor overrides read and write those columns on the
 * row held by proxyState, which realm$injectObjectContext fills from the shared object context
 * that newProxy seeds. Static helpers move data in and out: copy builds a row through
 * OsObjectBuilder, insert and insertOrUpdate write to the native table, createDetachedCopy makes a
 * plain object, and two readers build objects from JSON, with caller-supplied caches mapping each
 * source object to its result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport;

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

/**
 * Extends the model class so callers can hold it as a DbBookingSegmentAirport. Every field access
 * is redirected from the plain Java fields to the database row it is bound to.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy extends DbBookingSegmentAirport
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface {

    /**
     * Keeps the runtime column index of each of the four fields, so accessors address columns by
     * number instead of looking them up by name on every call.
     */
    static final class DbBookingSegmentAirportColumnInfo extends ColumnInfo {
        long codeIndex;
        long displayNameIndex;
        long urlIndex;
        long displayTerminalIndex;
        long maxColumnIndexValue;

        DbBookingSegmentAirportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls that follow.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentAirport");
            // Each call pairs the Java field name with the column name, which are identical here,
            // and returns the index the accessors later use; the lookups run against the schema
            // object for the DbBookingSegmentAirport class.
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.displayTerminalIndex = addColumnDetails("displayTerminal", "displayTerminal", objectSchemaInfo);
            // Kept so that copy can size its OsObjectBuilder from it.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DbBookingSegmentAirportColumnInfo srcInfo = (DbBookingSegmentAirportColumnInfo) src;
            final DbBookingSegmentAirportColumnInfo dstInfo = (DbBookingSegmentAirportColumnInfo) dst;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.displayTerminalIndex = srcInfo.displayTerminalIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor, hashCode and equals dereferences them.
     */
    private DbBookingSegmentAirportColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentAirport> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes values from the context; later calls return here, so a proxy
        // keeps the realm and row it was first given.
        if (this.proxyState != null) {
            return;
        }
        // Reads the same context that newProxy fills just before it constructs the proxy, so the
        // values seen here are the ones newProxy set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info arrives through the context; newProxy seeds it with
        // realm.r().a(DbBookingSegmentAirport.class).
        this.columnInfo = (DbBookingSegmentAirportColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentAirport>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$code() {
        // The BaseRealm call runs before the row is read, and the string comes from the code
        // column found through columnInfo.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // Two write paths. When proxyState.f() holds, the value goes through the row's Table using
        // the column and row index, and when proxyState.a() is false the assignment is dropped
        // without an error. Otherwise the BaseRealm call runs first and the row is written
        // directly. On both paths null goes to a null-writing call instead of a string write.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // The null overload of the Table call takes no value, only the column, row index
                // and flag.
                row.getTable().a(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            // Null takes its own branch because it is written with setNull; setString is reached
            // only with a non-null value.
            proxyState.d().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.codeIndex, value);
    }

    @Override
    public String realmGet$displayName() {
        // Same read pattern as realmGet$code, on the displayName column.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same two-path write as realmSet$code, aimed at the displayName column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.displayNameIndex, value);
    }

    @Override
    public String realmGet$url() {
        // Same read pattern as realmGet$code, on the url column.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Same two-path write as realmSet$code, aimed at the url column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.d().setString(columnInfo.urlIndex, value);
    }

    @Override
    public String realmGet$displayTerminal() {
        // Same read pattern as realmGet$code, on the displayTerminal column.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayTerminalIndex);
    }

    @Override
    public void realmSet$displayTerminal(String value) {
        // Same two-path write as realmSet$code, aimed at the displayTerminal column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayTerminalIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayTerminalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayTerminalIndex);
            return;
        }
        proxyState.d().setString(columnInfo.displayTerminalIndex, value);
    }

    /**
     * Declares the schema this proxy expects. The class name and the four field names must match
     * the strings the column-info class passes to addColumnDetails, since both refer to the same
     * schema entry.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four builder.a calls below, each declaring a STRING column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentAirport", 4, 0);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("displayName", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("displayTerminal", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh column-info object on each call, with indices resolved against the schema
     * passed in.
     */
    public static DbBookingSegmentAirportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentAirportColumnInfo(schemaInfo);
    }

    /**
     * The same string is used as the schema lookup key in the column-info constructor and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentAirport";
    }

    /**
     * Order matters: the shared context is filled with the realm, the row and this class's column
     * info before the constructor runs, so realm$injectObjectContext, which copies from that
     * context, sees these values. context.a() is called only after construction.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy newProxy(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.r().a(DbBookingSegmentAirport.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy realmObjectProxy = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy();
        context.a();
        return realmObjectProxy;
    }

    public static DbBookingSegmentAirport copyOrUpdate(Realm realm, DbBookingSegmentAirportColumnInfo columnInfo, DbBookingSegmentAirport object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Looks for an object that is already a proxy with a BaseRealm. If that realm is on
        // another thread it throws IllegalArgumentException; if it has the same path, the object
        // is returned as is. Any other input falls through to the cache and then to copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().c();
                // The thread check comes before the path check, so an object from the same path
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Example: a proxy on the same thread but in a realm with a different path is not
                // returned here and goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source seen earlier in the same operation
        // yields the earlier copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentAirport) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Public and checks the cache itself, so a direct caller also gets an earlier copy of the same
     * source. Otherwise it writes all four fields into a new row and wraps that row in a proxy.
     */
    public static DbBookingSegmentAirport copy(Realm realm, DbBookingSegmentAirportColumnInfo columnInfo, DbBookingSegmentAirport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentAirport) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentAirport.class);
        // The builder is sized from maxColumnIndexValue in the column info, and the caller's
        // import flags are passed on.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.codeIndex, newObject.realmGet$code());
        builder.a(columnInfo.displayNameIndex, newObject.realmGet$displayName());
        builder.a(columnInfo.urlIndex, newObject.realmGet$url());
        builder.a(columnInfo.displayTerminalIndex, newObject.realmGet$displayTerminal());

        // Create the underlying object and cache it
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy realmObjectCopy = newProxy(realm, builder.a());
        // Cached after creation, so later references to the same source within this operation
        // return this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, DbBookingSegmentAirport object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy in a realm at the same path is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentAirport.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentAirportColumnInfo columnInfo = (DbBookingSegmentAirportColumnInfo) realm.r().a(DbBookingSegmentAirport.class);
        // Unlike the bulk version, this overload does not consult the cache first; it always
        // creates a new row for input that passes the check above.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, under the same index this method returns.
        cache.put(object, rowIndex);
        String realmGet$code = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$code();
        // A null field is skipped, so that column of the new row gets no write here; the same
        // holds for the other three fields.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$url = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$displayTerminal = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$displayTerminal();
        if (realmGet$displayTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTerminalIndex, rowIndex, realmGet$displayTerminal, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole iterator.
     * Every element is cast to DbBookingSegmentAirport, so an element of another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentAirport.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentAirportColumnInfo columnInfo = (DbBookingSegmentAirportColumnInfo) realm.r().a(DbBookingSegmentAirport.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentAirport) objects.next();
            // Skips objects already in the cache, so repeats collapse. Example: with an empty
            // cache, iterating a, a, b creates two rows, one for a and one for b.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy in a realm at the same path gets its existing row index recorded instead of
            // a new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$code = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            }
            String realmGet$url = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            String realmGet$displayTerminal = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$displayTerminal();
            if (realmGet$displayTerminal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTerminalIndex, rowIndex, realmGet$displayTerminal, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that every null field is written explicitly with
     * nativeSetNull, so each of the four columns of the new row gets a write.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentAirport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentAirport.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentAirportColumnInfo columnInfo = (DbBookingSegmentAirportColumnInfo) realm.r().a(DbBookingSegmentAirport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            // The null branch is what separates this method from insert, which leaves that column
            // without a write.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$url = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$displayTerminal = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)object).realmGet$displayTerminal();
        if (realmGet$displayTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTerminalIndex, rowIndex, realmGet$displayTerminal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTerminalIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path skips as the bulk insert, and
     * explicit null writes for each field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentAirport.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentAirportColumnInfo columnInfo = (DbBookingSegmentAirportColumnInfo) realm.r().a(DbBookingSegmentAirport.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentAirport) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$code = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
            }
            String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$url = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            String realmGet$displayTerminal = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) object).realmGet$displayTerminal();
            if (realmGet$displayTerminal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTerminalIndex, rowIndex, realmGet$displayTerminal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayTerminalIndex, rowIndex, false);
            }
        }
    }

    public static DbBookingSegmentAirport createDetachedCopy(DbBookingSegmentAirport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond the limit, yields null. Example: with maxDepth 0, a call
        // at currentDepth 0 copies the object and a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentAirport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentAirport();
            // The new object is cached with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentAirport)cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentAirport)cachedObject.object;
            // Lowering minDepth records the shallower visit, so a later visit at this depth or
            // deeper returns the cached object unchanged.
            cachedObject.minDepth = currentDepth;
        }
        // Reads each field through the proxy interface getters and stores it on the plain object,
        // which is unmanaged and keeps no link to the row.
        unmanagedObject.realmSet$code(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)realmObject).realmGet$code());
        unmanagedObject.realmSet$displayName(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)realmObject).realmGet$displayName());
        unmanagedObject.realmSet$url(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)realmObject).realmGet$url());
        unmanagedObject.realmSet$displayTerminal(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface)realmObject).realmGet$displayTerminal());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects gives "Invalid object" without touching its
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: code "ABC" with the other fields null gives DbBookingSegmentAirport =
        // proxy[{code:ABC},{displayName:null},{url:null},{displayTerminal:null}]. Each getter is
        // called twice for a non-null value.
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentAirport = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayTerminal:");
        stringBuilder.append(realmGet$displayTerminal() != null ? realmGet$displayTerminal() : "null");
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
        // Hashes the same three values that equals compares, the realm path, the string from the
        // table's d() and the row index, so equal proxies get equal hashes.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Seed 17 with multiplier 31; the row index is folded by XOR of its high and low 32 bits,
        // so rowIndex 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain DbBookingSegmentAirport is never equal to
        // a proxy, even with the same field values.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy aDbBookingSegmentAirport = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentAirport.proxyState.c().getPath();
        // A null path equals only another null path; the table-name test below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentAirport.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances bound to the same row in the same realm are equal.
        return proxyState.d().getIndex() == aDbBookingSegmentAirport.proxyState.d().getIndex();

    }

    public static DbBookingSegmentAirport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object comes from realm.a before any JSON is read, so the writes below go through
        // the proxy setters.
        DbBookingSegmentAirport obj = realm.a(DbBookingSegmentAirport.class, true, excludeFields);
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) obj;
        // Each of the four keys is applied only when present: JSON null clears the field, any
        // other value is read with getString, and an absent key leaves the field as realm.a
        // created it. Keys outside these four are ignored.
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code(json.getString("code"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName(json.getString("displayName"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("displayTerminal")) {
            if (json.isNull("displayTerminal")) {
                objProxy.realmSet$displayTerminal(null);
            } else {
                objProxy.realmSet$displayTerminal(json.getString("displayTerminal"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentAirport createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds a plain object first and passes it to realm.a only after the whole JSON object
        // has been read, so a parse error stops before that call.
        DbBookingSegmentAirport obj = new DbBookingSegmentAirport();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each matching name overwrites its field, so a key that repeats ends with its last
            // value.
            if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code(reader.nextString());
                } else {
                    // skipValue consumes the null token before the field is cleared; without it
                    // the reader would still be on that token when the next name is read.
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("displayTerminal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayTerminal(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayTerminal(null);
                }
            } else {
                // Any other name is skipped with its whole value, nested objects included, so
                // extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // further.
        reader.endObject();
        return realm.a(obj);
    }
}
