/*
 * Maps the DbCprPassenger model onto a database table with two string columns that accept null and
 * four boolean columns that reject null on JSON import. DbCprPassengerColumnInfo looks up each
 * column key by name in the schema. The realmGet$/realmSet$ accessors read and write the Row held
 * in proxyState, which realm$injectObjectContext fills from the thread-local
 * BaseRealm.objectContext that newProxyInstance prepares just before it constructs a proxy. The
 * static helpers declare the expected schema, build objects from JSON, copy plain objects into a
 * realm through OsObjectBuilder, bulk-insert through native Table setters with an identity cache,
 * and make depth-limited detached copies. equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassenger;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy extends DbCprPassenger
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields. Every key is found by its field
     * name in the "DbCprPassenger" object schema, so the field names here must match those in
     * createExpectedObjectSchemaInfo exactly.
     */
    static final class DbCprPassengerColumnInfo extends ColumnInfo {
        long passengerIdIndex;
        long cprUniqueCustomerIdIndex;
        long canCheckInIndex;
        long inhibitBPIndex;
        long allowMBPIndex;
        long allowSPBPIndex;
        /**
         * Taken from objectSchemaInfo.a() after every key has been added. copy passes it to the
         * OsObjectBuilder constructor together with the table.
         */
        long maxColumnIndexValue;

        DbCprPassengerColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the 6 given to the schema
            // builder. Adding or removing a persisted field means changing all three places plus
            // the copy method.
            super(6);
            // The object schema for the "DbCprPassenger" class. All six column lookups below
            // resolve against it.
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbCprPassenger");
            this.passengerIdIndex = addColumnDetails("passengerId", "passengerId", objectSchemaInfo);
            this.cprUniqueCustomerIdIndex = addColumnDetails("cprUniqueCustomerId", "cprUniqueCustomerId", objectSchemaInfo);
            this.canCheckInIndex = addColumnDetails("canCheckIn", "canCheckIn", objectSchemaInfo);
            this.inhibitBPIndex = addColumnDetails("inhibitBP", "inhibitBP", objectSchemaInfo);
            this.allowMBPIndex = addColumnDetails("allowMBP", "allowMBP", objectSchemaInfo);
            this.allowSPBPIndex = addColumnDetails("allowSPBP", "allowSPBP", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbCprPassengerColumnInfo src = (DbCprPassengerColumnInfo) rawSrc;
            final DbCprPassengerColumnInfo dst = (DbCprPassengerColumnInfo) rawDst;
            dst.passengerIdIndex = src.passengerIdIndex;
            dst.cprUniqueCustomerIdIndex = src.cprUniqueCustomerIdIndex;
            dst.canCheckInIndex = src.canCheckInIndex;
            dst.inhibitBPIndex = src.inhibitBPIndex;
            dst.allowMBPIndex = src.allowMBPIndex;
            dst.allowSPBPIndex = src.allowSPBPIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor indexes the row through it, so no
     * getter or setter may run before injection.
     */
    private DbCprPassengerColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and its row. proxyState.c() supplies the BaseRealm, as
     * copyOrUpdate shows, and proxyState.d() supplies the Row, as the setters show.
     */
    private ProxyState<DbCprPassenger> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be set when this line runs,
     * after the DbCprPassenger constructor has finished. A proxy built outside the context
     * prepared by newProxyInstance would fail here.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbCprPassengerColumnInfo) context.c();
        this.proxyState = new ProxyState<DbCprPassenger>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$passengerId() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.passengerIdIndex);
    }

    @Override
    public void realmSet$passengerId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.passengerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.passengerIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.passengerIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.passengerIdIndex, value);
    }

    @Override
    public String realmGet$cprUniqueCustomerId() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cprUniqueCustomerIdIndex);
    }

    @Override
    public void realmSet$cprUniqueCustomerId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cprUniqueCustomerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.cprUniqueCustomerIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.cprUniqueCustomerIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.cprUniqueCustomerIdIndex, value);
    }

    @Override
    public boolean realmGet$canCheckIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.canCheckInIndex);
    }

    @Override
    public void realmSet$canCheckIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.getTable().a(columnInfo.canCheckInIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.canCheckInIndex, value);
    }

    @Override
    public boolean realmGet$inhibitBP() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.inhibitBPIndex);
    }

    @Override
    public void realmSet$inhibitBP(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.getTable().a(columnInfo.inhibitBPIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.inhibitBPIndex, value);
    }

    @Override
    public boolean realmGet$allowMBP() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.allowMBPIndex);
    }

    @Override
    public void realmSet$allowMBP(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.getTable().a(columnInfo.allowMBPIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.allowMBPIndex, value);
    }

    @Override
    public boolean realmGet$allowSPBP() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.allowSPBPIndex);
    }

    @Override
    public void realmSet$allowSPBP(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.getTable().a(columnInfo.allowSPBPIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.allowSPBPIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 6 properties, the same count as the six builder calls below. The last flag is
        // true only for the four booleans, which are exactly the fields that both JSON importers
        // refuse to set to null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbCprPassenger", 6, 0);
        builder.a("passengerId", RealmFieldType.STRING, false, false, false);
        builder.a("cprUniqueCustomerId", RealmFieldType.STRING, false, false, false);
        builder.a("canCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("inhibitBP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allowMBP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allowSPBP", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the single instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info and resolves the keys against the given schema, unlike the
     * cached expected schema.
     */
    public static DbCprPassengerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbCprPassengerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DbCprPassenger";
    }

    @SuppressWarnings("cast")
    public static DbCprPassenger createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DbCprPassenger obj = realm.a(DbCprPassenger.class, true, Collections.emptyList());
        if (json.has("passengerId")) {
            if (json.isNull("passengerId")) {
                obj.realmSet$passengerId(null);
            } else {
                obj.realmSet$passengerId(json.getString("passengerId"));
            }
        }
        if (json.has("cprUniqueCustomerId")) {
            if (json.isNull("cprUniqueCustomerId")) {
                obj.realmSet$cprUniqueCustomerId(null);
            } else {
                obj.realmSet$cprUniqueCustomerId(json.getString("cprUniqueCustomerId"));
            }
        }
        if (json.has("canCheckIn")) {
            if (json.isNull("canCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
            }
            obj.realmSet$canCheckIn(json.getBoolean("canCheckIn"));
        }
        if (json.has("inhibitBP")) {
            if (json.isNull("inhibitBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inhibitBP' to null.");
            }
            obj.realmSet$inhibitBP(json.getBoolean("inhibitBP"));
        }
        if (json.has("allowMBP")) {
            if (json.isNull("allowMBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowMBP' to null.");
            }
            obj.realmSet$allowMBP(json.getBoolean("allowMBP"));
        }
        if (json.has("allowSPBP")) {
            if (json.isNull("allowSPBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowSPBP' to null.");
            }
            obj.realmSet$allowSPBP(json.getBoolean("allowSPBP"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DbCprPassenger createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DbCprPassenger obj = new DbCprPassenger();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("passengerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$passengerId(reader.nextString());
                } else {
                    // The null token must be consumed before the field is set, so that the reader
                    // stays aligned on the next key.
                    reader.skipValue();
                    obj.realmSet$passengerId(null);
                }
            } else if (name.equals("cprUniqueCustomerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cprUniqueCustomerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cprUniqueCustomerId(null);
                }
            } else if (name.equals("canCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is already past
                    // the bad value when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
                }
                obj.realmSet$canCheckIn(reader.nextBoolean());
            } else if (name.equals("inhibitBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inhibitBP' to null.");
                }
                obj.realmSet$inhibitBP(reader.nextBoolean());
            } else if (name.equals("allowMBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowMBP' to null.");
                }
                obj.realmSet$allowMBP(reader.nextBoolean());
            } else if (name.equals("allowSPBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowSPBP' to null.");
                }
                obj.realmSet$allowSPBP(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a new proxy. copy uses it on the row that its builder produces.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Prepare the thread-local object context so the new proxy picks up realm, row and column info
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbCprPassenger.class), false, Collections.emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static DbCprPassenger copyOrUpdate(Realm realm, DbCprPassengerColumnInfo columnInfo, DbCprPassenger object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that already belongs to a realm is checked here. A plain DbCprPassenger
        // goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            // An object from a realm on another thread is refused outright rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already stored in this realm, so
            // it is returned unchanged and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied in the current operation.
        // Returning that copy stops the same object from producing two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbCprPassenger) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DbCprPassenger copy(Realm realm, DbCprPassengerColumnInfo columnInfo, DbCprPassenger newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache again because callers may reach it directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbCprPassenger) cachedRealmObject;
        }

        Table table = realm.b(DbCprPassenger.class);
        // The builder gathers all six values before a row is created. The update argument is not
        // read on this path.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.passengerIdIndex, newObject.realmGet$passengerId());
        builder.a(columnInfo.cprUniqueCustomerIdIndex, newObject.realmGet$cprUniqueCustomerId());
        // The boolean getters return primitives, so each value is boxed with Boolean.valueOf
        // before it is handed to the builder.
        builder.a(columnInfo.canCheckInIndex, Boolean.valueOf(newObject.realmGet$canCheckIn()));
        builder.a(columnInfo.inhibitBPIndex, Boolean.valueOf(newObject.realmGet$inhibitBP()));
        builder.a(columnInfo.allowMBPIndex, Boolean.valueOf(newObject.realmGet$allowMBP()));
        builder.a(columnInfo.allowSPBPIndex, Boolean.valueOf(newObject.realmGet$allowSPBP()));

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        // Caching the new proxy under the source object lets later references to the same source,
        // within this cache's lifetime, reuse this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, DbCprPassenger object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbCprPassenger.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerColumnInfo columnInfo = (DbCprPassengerColumnInfo) realm.r().a(DbCprPassenger.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the object maps to its row as soon as
        // that row exists.
        cache.put(object, objKey);
        String realmGet$passengerId = object.realmGet$passengerId();
        // A null string is simply not written, which leaves the new row's column at whatever value
        // it was created with. insertOrUpdate writes an explicit null instead.
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, objKey, realmGet$passengerId, false);
        }
        String realmGet$cprUniqueCustomerId = object.realmGet$cprUniqueCustomerId();
        if (realmGet$cprUniqueCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, objKey, realmGet$cprUniqueCustomerId, false);
        }
        // Booleans are always written because they can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, objKey, object.realmGet$canCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitBPIndex, objKey, object.realmGet$inhibitBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, objKey, object.realmGet$allowMBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, objKey, object.realmGet$allowSPBP(), false);
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbCprPassenger.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerColumnInfo columnInfo = (DbCprPassengerColumnInfo) realm.r().a(DbCprPassenger.class);
        DbCprPassenger object = null;
        while (objects.hasNext()) {
            object = (DbCprPassenger) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                            && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    // A same-path managed object gets no new row; its existing row index is cached
                    // instead, so later lookups find it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Fields are read through the proxy interface because the iterator is typed as
                // RealmModel.
                String realmGet$passengerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$passengerId();
                if (realmGet$passengerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, objKey, realmGet$passengerId, false);
                }
                String realmGet$cprUniqueCustomerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$cprUniqueCustomerId();
                if (realmGet$cprUniqueCustomerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, objKey, realmGet$cprUniqueCustomerId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$canCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitBPIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$inhibitBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$allowMBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$allowSPBP(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single insert, except that null strings are written as
     * explicit nulls. Each call still creates a new row through OsObject.createRow; no existing
     * row is looked up and overwritten.
     */
    public static long insertOrUpdate(Realm realm, DbCprPassenger object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbCprPassenger.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerColumnInfo columnInfo = (DbCprPassengerColumnInfo) realm.r().a(DbCprPassenger.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$passengerId = object.realmGet$passengerId();
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, objKey, realmGet$passengerId, false);
        } else {
            // Writes the null explicitly instead of leaving the column untouched as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, objKey, false);
        }
        String realmGet$cprUniqueCustomerId = object.realmGet$cprUniqueCustomerId();
        if (realmGet$cprUniqueCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, objKey, realmGet$cprUniqueCustomerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, objKey, object.realmGet$canCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitBPIndex, objKey, object.realmGet$inhibitBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, objKey, object.realmGet$allowMBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, objKey, object.realmGet$allowSPBP(), false);
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbCprPassenger.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerColumnInfo columnInfo = (DbCprPassengerColumnInfo) realm.r().a(DbCprPassenger.class);
        DbCprPassenger object = null;
        while (objects.hasNext()) {
            object = (DbCprPassenger) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                            && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$passengerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$passengerId();
                if (realmGet$passengerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, objKey, realmGet$passengerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, objKey, false);
                }
                String realmGet$cprUniqueCustomerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$cprUniqueCustomerId();
                if (realmGet$cprUniqueCustomerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, objKey, realmGet$cprUniqueCustomerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$canCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitBPIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$inhibitBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$allowMBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxyInterface) object).realmGet$allowSPBP(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each source to its plain copy
     * and the shallowest depth at which it was reached. Example with maxDepth 2: a source first
     * reached at depth 2 and later at depth 1 reuses the same copy, lowers minDepth to 1 and
     * copies the fields again. A source reached again at depth 2 or deeper returns the cached copy
     * untouched.
     */
    public static DbCprPassenger createDetachedCopy(DbCprPassenger realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DbCprPassenger unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbCprPassenger();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reaching the source again at an equal or greater depth cannot fill in anything new,
            // so the earlier copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbCprPassenger) cachedObject.object;
            }
            unmanagedObject = (DbCprPassenger) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The six fields are copied at every depth within the limit, because this model has no
        // linked objects to go deeper into.
        unmanagedObject.realmSet$passengerId(realmObject.realmGet$passengerId());
        unmanagedObject.realmSet$cprUniqueCustomerId(realmObject.realmGet$cprUniqueCustomerId());
        unmanagedObject.realmSet$canCheckIn(realmObject.realmGet$canCheckIn());
        unmanagedObject.realmSet$inhibitBP(realmObject.realmGet$inhibitBP());
        unmanagedObject.realmSet$allowMBP(realmObject.realmGet$allowMBP());
        unmanagedObject.realmSet$allowSPBP(realmObject.realmGet$allowSPBP());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" without any of the getters being called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DbCprPassenger =
        // proxy[{passengerId:P1},{cprUniqueCustomerId:null},{canCheckIn:true},...], with a null
        // string shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("DbCprPassenger = proxy[");
        stringBuilder.append("{passengerId:");
        stringBuilder.append(realmGet$passengerId() != null ? realmGet$passengerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cprUniqueCustomerId:");
        stringBuilder.append(realmGet$cprUniqueCustomerId() != null ? realmGet$cprUniqueCustomerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCheckIn:");
        stringBuilder.append(realmGet$canCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inhibitBP:");
        stringBuilder.append(realmGet$inhibitBP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowMBP:");
        stringBuilder.append(realmGet$allowMBP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowSPBP:");
        stringBuilder.append(realmGet$allowSPBP());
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
        // Uses the same three values that equals compares, so two proxies that are equal always
        // get the same hash.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Uses the standard 17/31 mix, counting a null path or table name as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves. For example,
        // row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class, so a plain DbCprPassenger never equals a proxy, even when its
        // fields hold the same values.
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy aDbCprPassenger = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbCprPassenger.proxyState.c().getPath();
        // A null-safe comparison: two null paths count as equal, while exactly one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbCprPassenger.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDbCprPassenger.proxyState.d().getIndex()) return false;

        return true;
    }
}
