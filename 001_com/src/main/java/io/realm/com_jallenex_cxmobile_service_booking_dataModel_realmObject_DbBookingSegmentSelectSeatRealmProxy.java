package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSelectSeat;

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
 * Managed proxy for DbBookingSegmentSelectSeat with two stored fields: errorMessage, a string that
 * may be null, and canSelectSeat, a primitive boolean whose JSON readers reject null. Every
 * accessor reads or writes the backing Row instead of Java fields.
 */
public  class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy extends  DbBookingSegmentSelectSeat implements  RealmObjectProxy,  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface {

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo;
    private  ProxyState< DbBookingSegmentSelectSeat> proxyState;

    /**
     * proxyState has no initializer, so it is non-null here only if realm$injectObjectContext
     * already ran during construction. Otherwise this line throws NullPointerException.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the thread-local context that newProxy fills just before construction
     * and resets with context.a() just after. A proxy built outside that window gets whatever
     * context the thread holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the first columnInfo and proxyState stay in place.
        if (proxyState != null) {
            return;
        }

         final  BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) context.c();

        proxyState = new  ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.errorMessageIndex);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        // On this path the write goes through the Table with the row index and is dropped
        // silently, with no exception, when proxyState.a() is false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final  Row row = this.proxyState.d();
            // Null is stored as a real null, so a null errorMessage and an empty string stay
            // distinct after a round trip.
            if (value == null) {
                row.getTable().a(columnInfo.errorMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.errorMessageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.errorMessageIndex);
        } else {
            proxyState.d().setString(columnInfo.errorMessageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canSelectSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.canSelectSeatIndex);
    }

    @Override
    public void realmSet$canSelectSeat(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final  Row row = this.proxyState.d();
            row.getTable().a(columnInfo.canSelectSeatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.canSelectSeatIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 must equal the number of properties added below and the super(2) in
        // DbBookingSegmentSelectSeatColumnInfo. Adding a field means changing all three together.
        final  OsObjectSchemaInfo.b_2 builder = new  OsObjectSchemaInfo.b_2("DbBookingSegmentSelectSeat", 2, 0);
        builder.a("errorMessage", RealmFieldType.STRING, false, false, false);
        builder.a("canSelectSeat", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo(schemaInfo);
    }

    public static  DbBookingSegmentSelectSeat copyOrUpdate(Realm realm, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo,  DbBookingSegmentSelectSeat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
            // The thread check runs before the path check, so an object from another thread is
            // rejected even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned as is, not copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return ( DbBookingSegmentSelectSeat) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

     /**
      * The cache keys on the source object, so an object reached twice in one call maps to one new
      * row, not two.
      */
     public static  DbBookingSegmentSelectSeat copy(Realm realm, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo,  DbBookingSegmentSelectSeat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return ( DbBookingSegmentSelectSeat) cachedRealmObject;
        }

        final Table table = realm.b( DbBookingSegmentSelectSeat.class);
        // The builder is sized from maxColumnIndexValue, taken from the runtime schema, so it fits
        // the table as actually opened.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.errorMessageIndex, newObject.realmGet$errorMessage());
        builder.a(columnInfo.canSelectSeatIndex, newObject.realmGet$canSelectSeat());

        // Create the underlying object and cache it
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy realmObjectCopy = newProxy(realm, builder.a());
        // Cached only after the row exists, so later lookups in the same call reuse this proxy.
        cache.put(newObject,  realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index for an object already in a realm at this path and writes
     * nothing. Otherwise it always creates a new row. The row is cached before its fields are set.
     */
    public static long insert(Realm realm,  DbBookingSegmentSelectSeat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b( DbBookingSegmentSelectSeat.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.r().a( DbBookingSegmentSelectSeat.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$errorMessage = object.realmGet$errorMessage();
        // A null errorMessage is not written at all, so the new row keeps the column's default.
        // insertOrUpdate writes an explicit null here instead.
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canSelectSeatIndex, rowIndex, object.realmGet$canSelectSeat(), false);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so duplicates in the iterator produce one row.
     * Objects already stored at this path are recorded with their current index and are not
     * copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b( DbBookingSegmentSelectSeat.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.r().a( DbBookingSegmentSelectSeat.class);
         DbBookingSegmentSelectSeat object = null;
        while (objects.hasNext()) {
            object = ( DbBookingSegmentSelectSeat) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canSelectSeatIndex, rowIndex, object.realmGet$canSelectSeat(), false);
        }
    }

    /**
     * Same as insert except that errorMessage is always written, null included. Objects not
     * already in this realm still always get a fresh row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm,  DbBookingSegmentSelectSeat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b( DbBookingSegmentSelectSeat.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.r().a( DbBookingSegmentSelectSeat.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canSelectSeatIndex, rowIndex, object.realmGet$canSelectSeat(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b( DbBookingSegmentSelectSeat.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo columnInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.r().a( DbBookingSegmentSelectSeat.class);
         DbBookingSegmentSelectSeat object = null;
        while (objects.hasNext()) {
            object = ( DbBookingSegmentSelectSeat) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canSelectSeatIndex, rowIndex, object.realmGet$canSelectSeat(), false);
        }
    }

    /**
     * Builds an unmanaged copy. Null input, or currentDepth above maxDepth, yields null. For
     * example, maxDepth 0 copies at depth 0 and returns null at depth 1.
     */
    public static  DbBookingSegmentSelectSeat createDetachedCopy( DbBookingSegmentSelectSeat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
         DbBookingSegmentSelectSeat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new  DbBookingSegmentSelectSeat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return ( DbBookingSegmentSelectSeat)cachedObject.object;
            }
            unmanagedObject = ( DbBookingSegmentSelectSeat)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copy all fields
        unmanagedObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());
        unmanagedObject.realmSet$canSelectSeat(realmObject.realmGet$canSelectSeat());
        return unmanagedObject;
    }

    /**
     * The context must be filled before the constructor runs, because realm$injectObjectContext
     * reads it there.
     */
    private static  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy newProxy(BaseRealm realm, Row row) {
         final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.r().a( DbBookingSegmentSelectSeat.class), false, Collections.<String>emptyList());
         com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy result = new  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy();
        context.a();
        return result;
    }
    /**
     * The object is created before any key is read. A null canSelectSeat therefore throws after
     * that creation, and keys that are absent leave their columns untouched.
     */
    @SuppressWarnings("cast")
    public static  DbBookingSegmentSelectSeat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
         DbBookingSegmentSelectSeat obj = realm.a( DbBookingSegmentSelectSeat.class, true, excludeFields);

        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface) obj).realmSet$errorMessage(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface) obj).realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        if (json.has("canSelectSeat")) {
            if (json.isNull("canSelectSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canSelectSeat' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface) obj).realmSet$canSelectSeat((boolean) json.getBoolean("canSelectSeat"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object first and hands it to realm.a only after endObject, so a
     * parse error or a null canSelectSeat leaves nothing passed to the realm. Unknown keys are
     * skipped.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static  DbBookingSegmentSelectSeat createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
         DbBookingSegmentSelectSeat obj = new  DbBookingSegmentSelectSeat();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("errorMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface) obj).realmSet$errorMessage(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface) obj).realmSet$errorMessage((String) reader.nextString());
                }
            } else if (name.equals("canSelectSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canSelectSeat' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxyInterface) obj).realmSet$canSelectSeat((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    public static String getSimpleClassName() {
        return "DbBookingSegmentSelectSeat";
    }

    /**
     * Equality is identity of the stored row: same realm path, same table name, same row index.
     * Two rows with identical field values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.class != o.getClass()) return false;


        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy aDbBookingSegmentSelectSeat = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentSelectSeat.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;


        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentSelectSeat.proxyState.d().getTable().d();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aDbBookingSegmentSelectSeat.proxyState.d().getIndex();

    }

    /**
     * Uses the same three parts as equals, so equal proxies hash equally. The row index is folded
     * as high 32 bits XOR low 32 bits. For example, 5 gives 5, and 4294967297 (2^32 + 1) gives 0.
     */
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
    public String toString() {
        // A valid proxy prints as DbBookingSegmentSelectSeat =
        // proxy[{errorMessage:null},{canSelectSeat:true}], with a null message shown as the text
        // null.
        if (!RealmObject.isValid( this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentSelectSeat = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("canSelectSeat:");
        stringBuilder.append(realmGet$canSelectSeat());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column indices are looked up by name in the schema at runtime, so they follow the table as
     * it is opened, not the order of declaration here.
     */
    static final class DbBookingSegmentSelectSeatColumnInfo extends io.realm.internal.ColumnInfo {

         long errorMessageIndex;
         long canSelectSeatIndex;
         long maxColumnIndexValue;

        DbBookingSegmentSelectSeatColumnInfo(OsSchemaInfo schemaInfo) {
            // Must match the property count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(2);
            final  OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentSelectSeat");
            this.errorMessageIndex = this.a("errorMessage", "errorMessage", objectSchemaInfo);
            this.canSelectSeatIndex = this.a("canSelectSeat", "canSelectSeat", objectSchemaInfo);
            // The highest column index in the table, used to size OsObjectBuilder in copy.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src to dst. A new column field must be added here as well, or
         * dst keeps a stale index.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo srcInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) src;
            final  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo dstInfo = ( com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) dst;
            dstInfo.errorMessageIndex = srcInfo.errorMessageIndex;
            dstInfo.canSelectSeatIndex = srcInfo.canSelectSeatIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
