/*
 * Maps a model with five boolean seat-eligibility fields onto rows of a Realm table, and maps rows
 * back to objects. The nested column-info class turns each field name into a column key once per
 * schema, and the getters and setters use those keys on the row held in proxyState. createProxy
 * fills the shared object context just before it builds a proxy, and realm$injectObjectContext
 * reads columnInfo and proxyState from that context. JSON import, copy/copyOrUpdate and the
 * insert/insertOrUpdate families all write the same five values into a row, and they use identity
 * caches so one source object maps to one row. createDetachedCopy goes the other way, while equals
 * and hashCode identify a proxy by its realm path, table and row index rather than by its field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSpecialSeatEligibility;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy extends DbBookingSegmentSpecialSeatEligibility
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface {

    /**
     * Holds the column key of each of the five boolean fields, looked up by name in the schema
     * entry "DbBookingSegmentSpecialSeatEligibility". Every getter, setter and insert path reads
     * its keys from here, so a field added to the model needs a new key here and in copy below.
     */
    static final class DbBookingSegmentSpecialSeatEligibilityColumnInfo extends ColumnInfo {
        long exlSeatIndex;
        long asrSeatIndex;
        long exitRowSeatIndex;
        long bcstSeatIndex;
        long umSeatIndex;
        long maxColumnIndexValue;

        DbBookingSegmentSpecialSeatEligibilityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must equal the number of addColumnDetails calls below; change both together
            // when a field is added or removed.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentSpecialSeatEligibility");
            // The same string is passed twice for every field, so the Java field name and the
            // stored column name are identical in this mapping.
            this.exlSeatIndex = addColumnDetails("exlSeat", "exlSeat", objectSchemaInfo);
            this.asrSeatIndex = addColumnDetails("asrSeat", "asrSeat", objectSchemaInfo);
            this.exitRowSeatIndex = addColumnDetails("exitRowSeat", "exitRowSeat", objectSchemaInfo);
            this.bcstSeatIndex = addColumnDetails("bcstSeat", "bcstSeat", objectSchemaInfo);
            this.umSeatIndex = addColumnDetails("umSeat", "umSeat", objectSchemaInfo);
            // The stored value is passed to the OsObjectBuilder constructor in copy.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentSpecialSeatEligibilityColumnInfo src = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) rawSrc;
            final DbBookingSegmentSpecialSeatEligibilityColumnInfo dst = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) rawDst;
            dst.exlSeatIndex = src.exlSeatIndex;
            dst.asrSeatIndex = src.asrSeatIndex;
            dst.exitRowSeatIndex = src.exitRowSeatIndex;
            dst.bcstSeatIndex = src.bcstSeatIndex;
            dst.umSeatIndex = src.umSeatIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and it is set in the same step as proxyState;
     * every accessor dereferences both.
     */
    private DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentSpecialSeatEligibility> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy() {
        // proxyState must already be non-null when this body runs, since the call dereferences it
        // and would otherwise throw NullPointerException.
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // createProxy stores the result of
        // realm.r().a(DbBookingSegmentSpecialSeatEligibility.class) in the context, and this cast
        // requires it to be this class's column-info type.
        this.columnInfo = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$exlSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.exlSeatIndex);
    }

    public void realmSet$exlSeat(boolean value) {
        // Takes one of two write paths. When proxyState.f() is true it either writes through the
        // table, or returns without writing and without an exception when proxyState.a() is false,
        // so callers cannot detect the dropped value. Otherwise it writes through the row
        // directly. The other four setters repeat this logic, so change all five together.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Object is still under construction: write through the table as a default value
            Row row = proxyState.d();
            // Addresses the row by row.getIndex() inside its own table instead of going through
            // the Row setter used in the normal path below.
            row.getTable().a(columnInfo.exlSeatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.exlSeatIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$asrSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.asrSeatIndex);
    }

    public void realmSet$asrSeat(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Object is still under construction: write through the table as a default value
            Row row = proxyState.d();
            row.getTable().a(columnInfo.asrSeatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.asrSeatIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$exitRowSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.exitRowSeatIndex);
    }

    public void realmSet$exitRowSeat(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Object is still under construction: write through the table as a default value
            Row row = proxyState.d();
            row.getTable().a(columnInfo.exitRowSeatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.exitRowSeatIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$bcstSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.bcstSeatIndex);
    }

    public void realmSet$bcstSeat(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Object is still under construction: write through the table as a default value
            Row row = proxyState.d();
            row.getTable().a(columnInfo.bcstSeatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.bcstSeatIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$umSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.umSeatIndex);
    }

    /**
     * Same two-path write as the other setters; here too a false proxyState.a() during the first
     * branch discards the value silently.
     */
    public void realmSet$umSeat(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Object is still under construction: write through the table as a default value
            Row row = proxyState.d();
            row.getTable().a(columnInfo.umSeatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.umSeatIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // This class name must match the string in the column-info constructor and
        // getSimpleClassName, because schema lookups go by this exact string.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentSpecialSeatEligibility", 5, 0);
        builder.a("exlSeat", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.a("asrSeat", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.a("exitRowSeat", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.a("bcstSeat", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.a("umSeat", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbBookingSegmentSpecialSeatEligibilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentSpecialSeatEligibilityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DbBookingSegmentSpecialSeatEligibility";
    }

    @SuppressWarnings("cast")
    public static DbBookingSegmentSpecialSeatEligibility createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Called with the empty exclude list.
        DbBookingSegmentSpecialSeatEligibility obj = realm.a(DbBookingSegmentSpecialSeatEligibility.class, true, excludeFields);
        if (json.has("exlSeat")) {
            if (json.isNull("exlSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exlSeat' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$exlSeat((boolean) json.getBoolean("exlSeat"));
            }
        }
        if (json.has("asrSeat")) {
            if (json.isNull("asrSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'asrSeat' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$asrSeat((boolean) json.getBoolean("asrSeat"));
            }
        }
        if (json.has("exitRowSeat")) {
            if (json.isNull("exitRowSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exitRowSeat' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$exitRowSeat((boolean) json.getBoolean("exitRowSeat"));
            }
        }
        if (json.has("bcstSeat")) {
            if (json.isNull("bcstSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bcstSeat' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$bcstSeat((boolean) json.getBoolean("bcstSeat"));
            }
        }
        if (json.has("umSeat")) {
            if (json.isNull("umSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'umSeat' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$umSeat((boolean) json.getBoolean("umSeat"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static DbBookingSegmentSpecialSeatEligibility createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DbBookingSegmentSpecialSeatEligibility obj = new DbBookingSegmentSpecialSeatEligibility();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("exlSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader stands past the
                    // bad value when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exlSeat' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$exlSeat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("asrSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'asrSeat' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$asrSeat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("exitRowSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exitRowSeat' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$exitRowSeat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bcstSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bcstSeat' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$bcstSeat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("umSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'umSeat' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) obj).realmSet$umSeat((boolean) reader.nextBoolean());
                }
            } else {
                // skipValue also consumes nested objects or arrays under an unknown key, which
                // keeps the reader aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reached only after the whole object parsed without error; any exception above means
        // realm.a is never called with this object.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Fills the object context with the realm, the row, the column info for this model, false and
     * an empty list, and then constructs the proxy. realm$injectObjectContext reads these same
     * values from that context, so the constructor must run between filling the context and the
     * closing objectContext.a() call.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentSpecialSeatEligibility.class), false, Collections.emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy();
        objectContext.a();
        return obj;
    }

    public static DbBookingSegmentSpecialSeatEligibility copyOrUpdate(Realm realm, DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo, DbBookingSegmentSpecialSeatEligibility object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the argument unchanged when it is already a proxy belonging to a realm at the
        // same path, so nothing is copied. A proxy from another thread is rejected first, which
        // means a same-path object from a different thread still throws. Any other object,
        // unmanaged or from a different path, goes through the cache and then copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().c() != null) {
                BaseRealm realm$realm = objProxy.realmGet$proxyState().c();
                if (realm$realm.threadId != realm.threadId) {
                  throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
        // Identity lookup: when this source was already copied during the same operation, its
        // existing proxy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSpecialSeatEligibility) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DbBookingSegmentSpecialSeatEligibility copy(Realm realm, DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo, DbBookingSegmentSpecialSeatEligibility newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rechecks the cache, since copy is also public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSpecialSeatEligibility) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentSpecialSeatEligibility.class);
        // The builder is created for this model's table with the column count from columnInfo and
        // the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.exlSeatIndex, Boolean.valueOf(newObject.realmGet$exlSeat()));
        // Values are read from the source through its getters and boxed, one builder entry per
        // column key.
        builder.a(columnInfo.asrSeatIndex, Boolean.valueOf(newObject.realmGet$asrSeat()));
        builder.a(columnInfo.exitRowSeatIndex, Boolean.valueOf(newObject.realmGet$exitRowSeat()));
        builder.a(columnInfo.bcstSeatIndex, Boolean.valueOf(newObject.realmGet$bcstSeat()));
        builder.a(columnInfo.umSeatIndex, Boolean.valueOf(newObject.realmGet$umSeat()));

        // Create the underlying object and cache it
        Row row = builder.a();
        // The new row is wrapped in a proxy, and the cache entry is added before returning, so
        // later references to the same source object resolve to this proxy. Copying a list [x, x]
        // therefore produces one row, and the second x returns the cached proxy.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy realmObjectCopy = createProxy(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, DbBookingSegmentSpecialSeatEligibility object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path returns its current row index and
        // nothing is written. This single-object form does not consult the cache first, so two
        // calls with the same unmanaged object create two rows.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSpecialSeatEligibility.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.r().a(DbBookingSegmentSpecialSeatEligibility.class);
        long rowIndex = OsObject.createRow(table);
        // The object is entered in the cache as soon as its row exists, before the five values are
        // written.
        cache.put(object, rowIndex);
        // Writes go straight to the native table through its pointer, in the same column order as
        // the schema.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exlSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exlSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.asrSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$asrSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exitRowSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exitRowSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bcstSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$bcstSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.umSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$umSeat(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once before the loop and reused for
        // every object.
        Table table = realm.b(DbBookingSegmentSpecialSeatEligibility.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.r().a(DbBookingSegmentSpecialSeatEligibility.class);
        DbBookingSegmentSpecialSeatEligibility object = null;
        while (objects.hasNext()) {
            // Every element must be this model type, or the cast throws ClassCastException partway
            // through, after rows for earlier elements were already created.
            object = (DbBookingSegmentSpecialSeatEligibility) objects.next();
            // Skips objects already in the cache, so duplicates in the iterator create one row.
            // Objects yielding a, b, a (all unmanaged) give two rows and the cache {a to r0, b to
            // r1}.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                // Objects already managed here are recorded under their existing row index without
                // writing any values.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.exlSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exlSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.asrSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$asrSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.exitRowSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exitRowSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bcstSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$bcstSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.umSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$umSeat(), false);
        }
    }

    /**
     * Runs the same steps as the single-object insert: it never looks for an existing row to
     * update, so an unmanaged object always gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentSpecialSeatEligibility object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSpecialSeatEligibility.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.r().a(DbBookingSegmentSpecialSeatEligibility.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exlSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exlSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.asrSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$asrSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exitRowSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exitRowSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bcstSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$bcstSeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.umSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$umSeat(), false);
        return rowIndex;
    }

    /**
     * Same loop as the iterator insert, with the same cache skip for duplicates and index reuse
     * for objects already managed here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSpecialSeatEligibility.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSpecialSeatEligibilityColumnInfo columnInfo = (DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.r().a(DbBookingSegmentSpecialSeatEligibility.class);
        DbBookingSegmentSpecialSeatEligibility object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSpecialSeatEligibility) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.exlSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exlSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.asrSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$asrSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.exitRowSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$exitRowSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bcstSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$bcstSeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.umSeatIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxyInterface) object).realmGet$umSeat(), false);
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null, and that check comes
     * before the cache lookup. The cache maps each managed object to its unmanaged copy and the
     * smallest depth at which it was met. With maxDepth 2, an object first met at depth 2 is
     * cached with minDepth 2. Meeting it again at depth 2 or deeper returns the cached copy.
     * Meeting it at depth 1 refills that same copy and lowers minDepth to 1.
     */
    public static DbBookingSegmentSpecialSeatEligibility createDetachedCopy(DbBookingSegmentSpecialSeatEligibility realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentSpecialSeatEligibility unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentSpecialSeatEligibility();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentSpecialSeatEligibility) cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentSpecialSeatEligibility) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are read from the managed object through its getters, and each value is written
        // to the unmanaged copy, which has no row.
        unmanagedObject.realmSet$exlSeat(realmObject.realmGet$exlSeat());
        unmanagedObject.realmSet$asrSeat(realmObject.realmGet$asrSeat());
        unmanagedObject.realmSet$exitRowSeat(realmObject.realmGet$exitRowSeat());
        unmanagedObject.realmSet$bcstSeat(realmObject.realmGet$bcstSeat());
        unmanagedObject.realmSet$umSeat(realmObject.realmGet$umSeat());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the fixed text before any column is read. For a valid row the
        // result looks like DbBookingSegmentSpecialSeatEligibility =
        // proxy[{exlSeat:true},{asrSeat:false},{exitRowSeat:false},{bcstSeat:true},{umSeat:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentSpecialSeatEligibility = proxy[");
        stringBuilder.append("{exlSeat:");
        stringBuilder.append(realmGet$exlSeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asrSeat:");
        stringBuilder.append(realmGet$asrSeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exitRowSeat:");
        stringBuilder.append(realmGet$exitRowSeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bcstSeat:");
        stringBuilder.append(realmGet$bcstSeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{umSeat:");
        stringBuilder.append(realmGet$umSeat());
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
        // Requires a proxy whose state was injected; with a null proxyState this throws
        // NullPointerException.
        String realmName = this.proxyState.c().getPath();
        String tableName = this.proxyState.d().getTable().d();
        long rowIndex = this.proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy aDbBookingSegmentSpecialSeatEligibility = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy)o;

        String path = this.proxyState.c().getPath();
        String otherPath = aDbBookingSegmentSpecialSeatEligibility.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, while exactly one null path makes
        // the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentSpecialSeatEligibility.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last: the paths and table strings already match here, so the row index alone
        // decides the result.
        if (this.proxyState.d().getIndex() != aDbBookingSegmentSpecialSeatEligibility.proxyState.d().getIndex()) return false;

        return true;
    }
}
