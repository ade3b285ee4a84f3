/*
 * Maps the DbCprPassengerSegment model onto a Realm table of seven columns: four nullable strings
 * and three required booleans. A managed instance holds a ProxyState (its Realm and row) and a
 * table of column indices, and each realmGet$/realmSet$ reads or writes that row through the
 * indices instead of Java fields. The static methods bring data in: from a JSONObject, from a
 * streaming JsonReader, by copying an unmanaged object through OsObjectBuilder, or by writing rows
 * directly with the native Table setters in insert and insertOrUpdate. createDetachedCopy goes the
 * other way and builds plain unmanaged objects. createProxy must fill the thread-local object
 * context before it constructs a proxy, because realm$injectObjectContext builds the proxy state
 * from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;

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
 * Subclass of the model whose accessors are redirected to a database row. Instances are made in
 * createProxy, which first prepares the thread-local context that the proxy state is built from.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy extends DbCprPassengerSegment
        implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxyInterface {

    /**
     * Built once when the class loads. Its class name and property names must match those looked
     * up by name in DbCprPassengerSegmentColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this object's table, taken from the thread-local context in
     * realm$injectObjectContext. Every accessor goes through these indices, so the physical column
     * order does not have to follow declaration order.
     */
    private DbCprPassengerSegmentColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing Row, whether default values are accepted, and the
     * excluded fields. It is null until realm$injectObjectContext runs, and the accessors
     * dereference it without a null check.
     */
    private ProxyState<DbCprPassengerSegment> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy() {
        // Ends the under-construction phase. From then on, setters take the checked path that
        // writes straight to the row, not the default-value path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Describes the schema this class expects. The builder is told 7 persisted and 0 computed
     * properties, and each addPersistedProperty passes the name, type, primary-key, indexed and
     * required flags in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbCprPassengerSegment", 7, 0);
        // The four string properties are not primary key, not indexed and not required, so their
        // columns accept null. The string setters and both JSON readers rely on this when they
        // store null.
        builder.addPersistedProperty("passengerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cprUniqueCustomerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("segmentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cprProductIdentifierDID", RealmFieldType.STRING, false, false, false);
        // The three boolean properties are required, which is why each JSON path throws
        // IllegalArgumentException for them instead of storing null.
        builder.addPersistedProperty("canCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("checkedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("checkInStandBy", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Resolves this class's column indices against the given schema.
     */
    public static DbCprPassengerSegmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbCprPassengerSegmentColumnInfo(schemaInfo);
    }

    /**
     * Returns null past the depth limit or for a null input. With maxDepth 0, the top object at
     * depth 0 is still copied. All seven properties are strings or booleans, so depth matters here
     * only through the shared cache.
     */
    @SuppressWarnings("WeakerAccess")
    public static DbCprPassengerSegment createDetachedCopy(DbCprPassengerSegment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
        // which it was copied, so one row reached twice yields a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbCprPassengerSegment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbCprPassengerSegment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete, so it is returned
            // as is. For example, cached at minDepth 1 and reached again at depth 2, the test 2 >=
            // 1 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbCprPassengerSegment) cachedObject.object;
            }

            // When reached at a shallower depth than before (depth 1 after depth 3), the existing
            // copy is reused so references to it stay shared. minDepth drops to 1 and the fields
            // are copied again below.
            unmanagedObject = (DbCprPassengerSegment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Each value is read through the managed getter, so a closed Realm or a call from another
        // thread throws here before anything is returned.
        unmanagedObject.realmSet$passengerId(realmObject.realmGet$passengerId());
        unmanagedObject.realmSet$cprUniqueCustomerId(realmObject.realmGet$cprUniqueCustomerId());
        unmanagedObject.realmSet$segmentId(realmObject.realmGet$segmentId());
        unmanagedObject.realmSet$cprProductIdentifierDID(realmObject.realmGet$cprProductIdentifierDID());
        unmanagedObject.realmSet$canCheckIn(realmObject.realmGet$canCheckIn());
        unmanagedObject.realmSet$checkedIn(realmObject.realmGet$checkedIn());
        unmanagedObject.realmSet$checkInStandBy(realmObject.realmGet$checkInStandBy());
        return unmanagedObject;
    }

    /**
     * Guarded so the injection takes effect once; a second call keeps the first Realm, row and
     * column info.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that was set on this thread just before construction. createProxy
        // clears it right after the constructor returns, so it must be consumed here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbCprPassengerSegmentColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<DbCprPassengerSegment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called while still under construction write
        // to the row or are ignored; createProxy sets it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or used from a thread other than its own, before
     * the row is touched. A null cell comes back as null, matching the nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passengerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passengerIdIndex);
    }

    @Override
    public void realmSet$passengerId(String value) {
        // Writes made before construction finishes are kept only when the context allowed default
        // values. Otherwise they are dropped and the row is left unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This phase skips checkIfValid, writes through the Table using the row's index, and
            // passes true as the final flag. The insert methods, by contrast, pass false to their
            // native setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passengerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passengerIdIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction, each write checks the Realm first. Realm rejects row writes made
            // outside a write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passengerIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.passengerIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cprUniqueCustomerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cprUniqueCustomerIdIndex);
    }

    /**
     * Same two-phase write as realmSet$passengerId, targeting cprUniqueCustomerIdIndex. A Java
     * null becomes a null cell, not an empty string.
     */
    @Override
    public void realmSet$cprUniqueCustomerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cprUniqueCustomerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cprUniqueCustomerIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cprUniqueCustomerIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cprUniqueCustomerIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$segmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.segmentIdIndex);
    }

    /**
     * Same pattern for segmentId; its index comes from columnInfo, never from a fixed position.
     */
    @Override
    public void realmSet$segmentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.segmentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.segmentIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.segmentIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.segmentIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cprProductIdentifierDID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cprProductIdentifierDIDIndex);
    }

    @Override
    public void realmSet$cprProductIdentifierDID(String value) {
        // Same pattern for cprProductIdentifierDID, with null stored as a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cprProductIdentifierDIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cprProductIdentifierDIDIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cprProductIdentifierDIDIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cprProductIdentifierDIDIndex, value);
            }
        }
    }

    /**
     * Boolean columns are required, so the row always holds true or false for this getter to
     * return.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canCheckIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCheckInIndex);
    }

    /**
     * A primitive boolean cannot be null, so, unlike the string setters, neither phase has a
     * setNull branch.
     */
    @Override
    public void realmSet$canCheckIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCheckInIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.canCheckInIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checkedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedInIndex);
    }

    @Override
    public void realmSet$checkedIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedInIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.checkedInIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checkInStandBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkInStandByIndex);
    }

    @Override
    public void realmSet$checkInStandBy(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkInStandByIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.checkInStandByIndex, value);
        }
    }

    /**
     * Returns the instance built at class load. Each caller gets the same object, so a change made
     * by one caller would be seen by all.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the managed row first, inside the caller's write transaction, with default values
     * accepted and no excluded fields. It then overwrites only the keys present in json; an absent
     * key leaves the value the new object started with.
     */
    @SuppressWarnings("ConstantConditions")
    public static DbCprPassengerSegment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        DbCprPassengerSegment obj = realm.createObjectInternal(DbCprPassengerSegment.class, true, Collections.<String>emptyList());
        if (json.has("passengerId")) {
            // has() is true for an explicit JSON null, so isNull separates {"passengerId":null},
            // which stores null, from a missing key, which changes nothing.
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
        if (json.has("segmentId")) {
            if (json.isNull("segmentId")) {
                obj.realmSet$segmentId(null);
            } else {
                obj.realmSet$segmentId(json.getString("segmentId"));
            }
        }
        if (json.has("cprProductIdentifierDID")) {
            if (json.isNull("cprProductIdentifierDID")) {
                obj.realmSet$cprProductIdentifierDID(null);
            } else {
                obj.realmSet$cprProductIdentifierDID(json.getString("cprProductIdentifierDID"));
            }
        }
        if (json.has("canCheckIn")) {
            if (json.isNull("canCheckIn")) {
                // This throws after createObjectInternal has already added the row. Whether that
                // row is kept depends on what the caller does with its transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
            } else {
                // In the platform's org.json, getBoolean also accepts the strings "true" and
                // "false" regardless of case; any other value raises JSONException.
                obj.realmSet$canCheckIn(json.getBoolean("canCheckIn"));
            }
        }
        if (json.has("checkedIn")) {
            if (json.isNull("checkedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkedIn' to null.");
            } else {
                obj.realmSet$checkedIn(json.getBoolean("checkedIn"));
            }
        }
        if (json.has("checkInStandBy")) {
            if (json.isNull("checkInStandBy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkInStandBy' to null.");
            } else {
                obj.realmSet$checkInStandBy(json.getBoolean("checkInStandBy"));
            }
        }
        return obj;
    }

    /**
     * Fields are filled on a plain unmanaged object and written in a single copyToRealm at the
     * end. A parse error or a null boolean therefore leaves nothing in the database.
     */
    @TargetApi(11)
    public static DbCprPassengerSegment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbCprPassengerSegment obj = new DbCprPassengerSegment();
        reader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value. Names not
        // matched below are skipped with skipValue, which also consumes a nested object or array
        // whole.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("passengerId")) {
                // A JSON null must be consumed with skipValue, because nextString throws on a null
                // token; the field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$passengerId(null);
                } else {
                    obj.realmSet$passengerId(reader.nextString());
                }
            } else if (name.equals("cprUniqueCustomerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cprUniqueCustomerId(null);
                } else {
                    obj.realmSet$cprUniqueCustomerId(reader.nextString());
                }
            } else if (name.equals("segmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$segmentId(null);
                } else {
                    obj.realmSet$segmentId(reader.nextString());
                }
            } else if (name.equals("cprProductIdentifierDID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cprProductIdentifierDID(null);
                } else {
                    obj.realmSet$cprProductIdentifierDID(reader.nextString());
                }
            } else if (name.equals("canCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the exception still ends the
                    // parse, and nothing reaches the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
                } else {
                    // nextBoolean takes only a JSON boolean token; a quoted "true" fails with
                    // IllegalStateException.
                    obj.realmSet$canCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("checkedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkedIn' to null.");
                } else {
                    obj.realmSet$checkedIn(reader.nextBoolean());
                }
            } else if (name.equals("checkInStandBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkInStandBy' to null.");
                } else {
                    obj.realmSet$checkInStandBy(reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object from another thread is rejected. One that is already in a Realm at the same
     * path is returned unchanged, so nothing is duplicated. Plain unmanaged objects fail the
     * instanceof test, and objects from a Realm at another path fall through to copying.
     */
    public static DbCprPassengerSegment copyOrUpdate(Realm realm, DbCprPassengerSegmentColumnInfo columnInfo, DbCprPassengerSegment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so even an object from the same
                // file throws if it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; if this operation already copied it, the same
        // managed proxy is returned.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (DbCprPassengerSegment) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static DbCprPassengerSegment copy(Realm realm, DbCprPassengerSegmentColumnInfo columnInfo, DbCprPassengerSegment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, without copyOrUpdate.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (DbCprPassengerSegment) cachedProxy;
        }

        Table table = realm.getTable(DbCprPassengerSegment.class);
        // The builder is sized by maxColumnIndexValue and stores each value against its column
        // index; flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.passengerIdIndex, newObject.realmGet$passengerId());
        builder.addString(columnInfo.cprUniqueCustomerIdIndex, newObject.realmGet$cprUniqueCustomerId());
        builder.addString(columnInfo.segmentIdIndex, newObject.realmGet$segmentId());
        builder.addString(columnInfo.cprProductIdentifierDIDIndex, newObject.realmGet$cprProductIdentifierDID());
        builder.addBoolean(columnInfo.canCheckInIndex, newObject.realmGet$canCheckIn());
        builder.addBoolean(columnInfo.checkedInIndex, newObject.realmGet$checkedIn());
        builder.addBoolean(columnInfo.checkInStandByIndex, newObject.realmGet$checkInStandBy());

        // createNewObject adds the row to the table, and createProxy wraps it in a managed proxy.
        Row row = builder.createNewObject();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy realmObject = createProxy(realm, row);
        // Recorded so that later references to newObject in the same operation reuse this proxy
        // instead of adding a second row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * An object already managed by a Realm at this path is not written again; its existing row
     * index is returned. Unlike copyOrUpdate, no thread check is made here.
     */
    public static long insert(Realm realm, DbCprPassengerSegment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbCprPassengerSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerSegmentColumnInfo columnInfo = (DbCprPassengerSegmentColumnInfo) realm.getSchema().getColumnInfo(DbCprPassengerSegment.class);
        // The new row's index is cached before any field is written, mapping the object to that
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$passengerId = object.realmGet$passengerId();
        // A null string is not written, which leaves the new row's cell at its initial null
        // because the column is nullable. insertOrUpdate writes the null explicitly instead.
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
        }
        String realmGet$cprUniqueCustomerId = object.realmGet$cprUniqueCustomerId();
        if (realmGet$cprUniqueCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, rowIndex, realmGet$cprUniqueCustomerId, false);
        }
        String realmGet$segmentId = object.realmGet$segmentId();
        if (realmGet$segmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
        }
        String realmGet$cprProductIdentifierDID = object.realmGet$cprProductIdentifierDID();
        if (realmGet$cprProductIdentifierDID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cprProductIdentifierDIDIndex, rowIndex, realmGet$cprProductIdentifierDID, false);
        }
        // Booleans are written unconditionally because a primitive has no null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedInIndex, rowIndex, object.realmGet$checkedIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInStandByIndex, rowIndex, object.realmGet$checkInStandBy(), false);
        // Returns the new row's index, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Returns early for an object already managed at this path. Otherwise it creates a new row;
     * the schema declares no primary key, so there is nothing to match an existing row by.
     */
    public static long insertOrUpdate(Realm realm, DbCprPassengerSegment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbCprPassengerSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerSegmentColumnInfo columnInfo = (DbCprPassengerSegmentColumnInfo) realm.getSchema().getColumnInfo(DbCprPassengerSegment.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$passengerId = object.realmGet$passengerId();
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
        } else {
            // Null strings are written as explicit null cells on this path.
            Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, false);
        }
        String realmGet$cprUniqueCustomerId = object.realmGet$cprUniqueCustomerId();
        if (realmGet$cprUniqueCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, rowIndex, realmGet$cprUniqueCustomerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, rowIndex, false);
        }
        String realmGet$segmentId = object.realmGet$segmentId();
        if (realmGet$segmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, false);
        }
        String realmGet$cprProductIdentifierDID = object.realmGet$cprProductIdentifierDID();
        if (realmGet$cprProductIdentifierDID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cprProductIdentifierDIDIndex, rowIndex, realmGet$cprProductIdentifierDID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cprProductIdentifierDIDIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedInIndex, rowIndex, object.realmGet$checkedIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInStandByIndex, rowIndex, object.realmGet$checkInStandBy(), false);
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once and reused for each object from
     * the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbCprPassengerSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerSegmentColumnInfo columnInfo = (DbCprPassengerSegmentColumnInfo) realm.getSchema().getColumnInfo(DbCprPassengerSegment.class);
        DbCprPassengerSegment object = null;
        while (objects.hasNext()) {
            // Each element must be a DbCprPassengerSegment; anything else raises
            // ClassCastException here.
            object = (DbCprPassengerSegment) objects.next();
            // Objects already in the cache are skipped. An object that appears twice, or that an
            // earlier call sharing the cache already handled, gets one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is cached with its existing row index
                    // instead of being copied, so later lookups find that row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the body matches single-object insert, with null strings left
                // unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$passengerId = object.realmGet$passengerId();
                if (realmGet$passengerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
                }
                String realmGet$cprUniqueCustomerId = object.realmGet$cprUniqueCustomerId();
                if (realmGet$cprUniqueCustomerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, rowIndex, realmGet$cprUniqueCustomerId, false);
                }
                String realmGet$segmentId = object.realmGet$segmentId();
                if (realmGet$segmentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
                }
                String realmGet$cprProductIdentifierDID = object.realmGet$cprProductIdentifierDID();
                if (realmGet$cprProductIdentifierDID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cprProductIdentifierDIDIndex, rowIndex, realmGet$cprProductIdentifierDID, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedInIndex, rowIndex, object.realmGet$checkedIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInStandByIndex, rowIndex, object.realmGet$checkInStandBy(), false);
            }
        }
    }

    /**
     * Same loop as the bulk insert, except that null strings are written as explicit nulls, as in
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbCprPassengerSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbCprPassengerSegmentColumnInfo columnInfo = (DbCprPassengerSegmentColumnInfo) realm.getSchema().getColumnInfo(DbCprPassengerSegment.class);
        DbCprPassengerSegment object = null;
        while (objects.hasNext()) {
            object = (DbCprPassengerSegment) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$passengerId = object.realmGet$passengerId();
                if (realmGet$passengerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, false);
                }
                String realmGet$cprUniqueCustomerId = object.realmGet$cprUniqueCustomerId();
                if (realmGet$cprUniqueCustomerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, rowIndex, realmGet$cprUniqueCustomerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cprUniqueCustomerIdIndex, rowIndex, false);
                }
                String realmGet$segmentId = object.realmGet$segmentId();
                if (realmGet$segmentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, false);
                }
                String realmGet$cprProductIdentifierDID = object.realmGet$cprProductIdentifierDID();
                if (realmGet$cprProductIdentifierDID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cprProductIdentifierDIDIndex, rowIndex, realmGet$cprProductIdentifierDID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cprProductIdentifierDIDIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedInIndex, rowIndex, object.realmGet$checkedIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkInStandByIndex, rowIndex, object.realmGet$checkInStandBy(), false);
            }
        }
    }

    /**
     * Publishes the Realm, row and column info on this thread's object context, with
     * acceptDefaultValue false and no excluded fields. Setters run during construction are
     * therefore ignored and cannot alter the existing row.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy createProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(DbCprPassengerSegment.class),
                false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Must equal the class name given to the schema builder and to getObjectSchemaInfo in the
     * column info; all three spell DbCprPassengerSegment.
     */
    public static String getSimpleClassName() {
        return "DbCprPassengerSegment";
    }

    /**
     * Returns null if realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Requires the exact proxy class, so a plain DbCprPassengerSegment never equals a proxy, even
     * with the same field values. Two proxies are equal when Realm path, table name and row index
     * all match; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.class != o.getClass()) return false;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy aDbCprPassengerSegment = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbCprPassengerSegment.proxyState.getRealm$realm().getPath();
        // Null-safe comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbCprPassengerSegment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getIndex() == aDbCprPassengerSegment.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines path, table name and row index with the 17/31 scheme, using the same three inputs
     * as equals. The long index is folded by XOR with its high half: index 5 gives 5, while
     * 4294967299 (2^32 + 3) XOR 1 is 2^32 + 2, which the int cast truncates to 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Validity is checked first because the getters below throw for a deleted object or a closed
     * Realm.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings are printed as the text null. Each string getter runs twice, once for the
        // test and once for the value.
        return "DbCprPassengerSegment = proxy[" +
                "{passengerId:" +
                (realmGet$passengerId() != null ? realmGet$passengerId() : "null") +
                "}" +
                "," +
                "{cprUniqueCustomerId:" +
                (realmGet$cprUniqueCustomerId() != null ? realmGet$cprUniqueCustomerId() : "null") +
                "}" +
                "," +
                "{segmentId:" +
                (realmGet$segmentId() != null ? realmGet$segmentId() : "null") +
                "}" +
                "," +
                "{cprProductIdentifierDID:" +
                (realmGet$cprProductIdentifierDID() != null ? realmGet$cprProductIdentifierDID() : "null") +
                "}" +
                "," +
                "{canCheckIn:" +
                realmGet$canCheckIn() +
                "}" +
                "," +
                "{checkedIn:" +
                realmGet$checkedIn() +
                "}" +
                "," +
                "{checkInStandBy:" +
                realmGet$checkInStandBy() +
                "}" +
                "]";
    }

    /**
     * Holds each property's column index, looked up by name, plus the highest column index, which
     * sizes the OsObjectBuilder in copy.
     */
    static final class DbCprPassengerSegmentColumnInfo extends ColumnInfo {

        long passengerIdIndex;
        long cprUniqueCustomerIdIndex;
        long segmentIdIndex;
        long cprProductIdentifierDIDIndex;
        long canCheckInIndex;
        long checkedInIndex;
        long checkInStandByIndex;
        long maxColumnIndexValue;

        DbCprPassengerSegmentColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns this info tracks, one per addColumnDetails call below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbCprPassengerSegment");
            // Each call pairs the Java field name with the column name in the file (identical
            // here) and returns that column's index in this schema.
            this.passengerIdIndex = addColumnDetails("passengerId", "passengerId", objectSchemaInfo);
            this.cprUniqueCustomerIdIndex = addColumnDetails("cprUniqueCustomerId", "cprUniqueCustomerId", objectSchemaInfo);
            this.segmentIdIndex = addColumnDetails("segmentId", "segmentId", objectSchemaInfo);
            this.cprProductIdentifierDIDIndex = addColumnDetails("cprProductIdentifierDID", "cprProductIdentifierDID", objectSchemaInfo);
            this.canCheckInIndex = addColumnDetails("canCheckIn", "canCheckIn", objectSchemaInfo);
            this.checkedInIndex = addColumnDetails("checkedIn", "checkedIn", objectSchemaInfo);
            this.checkInStandByIndex = addColumnDetails("checkInStandBy", "checkInStandBy", objectSchemaInfo);
            // Read from the schema rather than counted here, so it reflects the table as the
            // schema reports it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites each of dst's indices with those from src. Both arguments must be this
         * subclass, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbCprPassengerSegmentColumnInfo src = (DbCprPassengerSegmentColumnInfo) rawSrc;
            final DbCprPassengerSegmentColumnInfo dst = (DbCprPassengerSegmentColumnInfo) rawDst;
            dst.passengerIdIndex = src.passengerIdIndex;
            dst.cprUniqueCustomerIdIndex = src.cprUniqueCustomerIdIndex;
            dst.segmentIdIndex = src.segmentIdIndex;
            dst.cprProductIdentifierDIDIndex = src.cprProductIdentifierDIDIndex;
            dst.canCheckInIndex = src.canCheckInIndex;
            dst.checkedInIndex = src.checkedInIndex;
            dst.checkInStandByIndex = src.checkInStandByIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
