/*
 * Binds a model object with two nullable boolean fields and two to-one links to a row of a Realm
 * table, so that each get and set reads or writes that row directly through column indices
 * resolved from the loaded schema. Static helpers declare the expected schema, build objects from
 * a JSONObject or a JsonReader stream, copy unmanaged object graphs into a Realm, insert rows in
 * bulk through the native table pointer, and make unmanaged detached copies down to a depth limit.
 * A proxy works only after realm$injectObjectContext has taken the realm, row and column info from
 * the thread-local object context, which newProxyInstance fills just before construction and
 * clears just after. Copy and insert calls share a caller-supplied identity cache that maps each
 * source object to its managed proxy or row index, so an object reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowanceDetail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCabinBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy extends DbBookingSegmentBaggageAllowanceDetail
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the live schema, so
     * accessors never hard-code positions; the indices can differ from declaration order in an
     * existing file.
     */
    static final class DbBookingSegmentBaggageAllowanceDetailColumnInfo extends ColumnInfo {
        long completedIndex;
        long cabinBaggageUnavailableIndex;
        long checkInBaggageIndex;
        long cabinBaggageIndex;
        long maxColumnIndexValue;

        DbBookingSegmentBaggageAllowanceDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Four is the number of columns this class registers below; it sizes the base class's
            // column map.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegmentBaggageAllowanceDetail");
            this.completedIndex = addColumnDetails("completed", "completed", objectSchemaInfo);
            this.cabinBaggageUnavailableIndex = addColumnDetails("cabinBaggageUnavailable", "cabinBaggageUnavailable", objectSchemaInfo);
            this.checkInBaggageIndex = addColumnDetails("checkInBaggage", "checkInBaggage", objectSchemaInfo);
            this.cabinBaggageIndex = addColumnDetails("cabinBaggage", "cabinBaggage", objectSchemaInfo);
            // The highest column index in the table, later passed to OsObjectBuilder so its value
            // buffer covers every column.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in the destination with the source's values so an existing
         * ColumnInfo instance can be refreshed in place; both arguments must be this concrete type
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentBaggageAllowanceDetailColumnInfo src = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) rawSrc;
            final DbBookingSegmentBaggageAllowanceDetailColumnInfo dst = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) rawDst;
            dst.completedIndex = src.completedIndex;
            dst.cabinBaggageUnavailableIndex = src.cabinBaggageUnavailableIndex;
            dst.checkInBaggageIndex = src.checkInBaggageIndex;
            dst.cabinBaggageIndex = src.cabinBaggageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the table this proxy's row lives in; set only by
     * realm$injectObjectContext.
     */
    private DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs, so every accessor depends on injection having happened
     * first.
     */
    private ProxyState<DbBookingSegmentBaggageAllowanceDetail> proxyState;

    /**
     * The field proxyState must already be non-null when this body runs, since it is dereferenced
     * at once; once construction is finished, setters stop treating writes as default values.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads everything from the thread-local context set by newProxyInstance, so that context must
     * be filled on this thread before the proxy is constructed.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call so the first injected realm and row are kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DbBookingSegmentBaggageAllowanceDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm is still usable, then maps a null cell to a null Boolean instead of
     * false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$completed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.completedIndex);
    }

    @Override
    public void realmSet$completed(Boolean value) {
        // While the proxy is under construction, a write can only come from a field initializer,
        // so it is handled as a default value rather than a user write.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the initializer's value is dropped and the row keeps
            // what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, unlike the post-construction
                // path below.
                row.getTable().setNull(columnInfo.completedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.completedIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes go to the row immediately; a null argument stores a null cell
        // rather than false.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.completedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$cabinBaggageUnavailable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cabinBaggageUnavailableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cabinBaggageUnavailableIndex);
    }

    @Override
    public void realmSet$cabinBaggageUnavailable(Boolean value) {
        // Same construction-time rule as realmSet$completed: an initializer value is written as a
        // default only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cabinBaggageUnavailableIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.cabinBaggageUnavailableIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction write of the nullable boolean; null clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cabinBaggageUnavailableIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.cabinBaggageUnavailableIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public DbCheckInBaggage realmGet$checkInBaggage() {
        // A null link gives null; otherwise a managed DbCheckInBaggage proxy is built over the
        // linked row with no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkInBaggageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbCheckInBaggage.class, proxyState.getRow$realm().getLink(columnInfo.checkInBaggageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$checkInBaggage(DbCheckInBaggage value) {
        // A link initializer runs during construction; the value is stored only when defaults are
        // accepted and the field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields excluded from default values are left untouched
            if (!proxyState.getExcludeFields$realm().contains("checkInBaggage")) {
                // An unmanaged default object has no row to link to, so it is copied into this
                // Realm first and the managed copy is linked.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.checkInBaggageIndex);
                } else {
                    proxyState.checkValidObject(value);
                    // The link stores the target's row index with the default flag set, so the
                    // target must be managed by the time this runs.
                    row.getTable().setLink(columnInfo.checkInBaggageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Outside construction an unmanaged value is not copied; checkValidObject vets it before
        // its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.checkInBaggageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target row's index; the cast assumes the value is a proxy, which
        // checkValidObject has just vetted.
        proxyState.getRow$realm().setLink(columnInfo.checkInBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public DbCabinBaggage realmGet$cabinBaggage() {
        // Same lookup as realmGet$checkInBaggage but for the DbCabinBaggage link column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cabinBaggageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbCabinBaggage.class, proxyState.getRow$realm().getLink(columnInfo.cabinBaggageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cabinBaggage(DbCabinBaggage value) {
        // Default-value handling mirrors realmSet$checkInBaggage: skipped when defaults are
        // refused or when the field is in the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields excluded from default values are left untouched
            if (!proxyState.getExcludeFields$realm().contains("cabinBaggage")) {
                // Copies an unmanaged default into the Realm so there is a row index to link to.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.cabinBaggageIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.cabinBaggageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Direct write once construction is done: null clears the link, otherwise the vetted
        // value's row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cabinBaggageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cabinBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The class name here must match getSimpleClassName and the lookup in the column info
     * constructor; 4 is the persisted property count and 0 the computed count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentBaggageAllowanceDetail", 4, 0);
        // The three false flags leave each boolean without primary key or index and not required,
        // which is why the accessors accept and return null.
        builder.addPersistedProperty("completed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("cabinBaggageUnavailable", RealmFieldType.BOOLEAN, false, false, false);
        // Each link names its target class, so that class's own schema must exist for the link to
        // resolve.
        builder.addPersistedLinkProperty("checkInBaggage", RealmFieldType.OBJECT, "DbCheckInBaggage");
        builder.addPersistedLinkProperty("cabinBaggage", RealmFieldType.OBJECT, "DbCabinBaggage");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so repeated calls share one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column indices from the given schema on each call.
     */
    public static DbBookingSegmentBaggageAllowanceDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentBaggageAllowanceDetailColumnInfo(schemaInfo);
    }

    /**
     * Matches the name used in the schema builder and column info lookup.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentBaggageAllowanceDetail";
    }

    /**
     * Always creates a new row, because the schema has no primary key; the update flag is only
     * passed down to the nested creators for the two links.
     */
    @SuppressWarnings("cast")
    public static DbBookingSegmentBaggageAllowanceDetail createOrUpdateUsingJsonObject(Realm realm1, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are excluded from default handling so initializer defaults
        // are not stored for fields the JSON will overwrite; capacity 2 covers both link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("checkInBaggage")) {
            excludeFields.add("checkInBaggage");
        }
        if (json.has("cabinBaggage")) {
            excludeFields.add("cabinBaggage");
        }
        // Keys absent from the JSON keep whatever values this creation leaves; for example,
        // {"completed": true, "cabinBaggage": null} sets completed to true, clears cabinBaggage,
        // and leaves checkInBaggage as created.
        DbBookingSegmentBaggageAllowanceDetail obj = realm1.createObjectInternal(DbBookingSegmentBaggageAllowanceDetail.class, true, excludeFields);
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj;
        // An explicit JSON null clears the column; getBoolean throws JSONException if the value is
        // neither a boolean nor the text true or false.
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$completed(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        if (json.has("cabinBaggageUnavailable")) {
            if (json.isNull("cabinBaggageUnavailable")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$cabinBaggageUnavailable(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$cabinBaggageUnavailable((boolean) json.getBoolean("cabinBaggageUnavailable"));
            }
        }
        // A non-null nested object is created or updated first, then linked, so the link always
        // points at a managed row.
        if (json.has("checkInBaggage")) {
            if (json.isNull("checkInBaggage")) {
                objProxy.realmSet$checkInBaggage(null);
            } else {
                DbCheckInBaggage checkInBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createOrUpdateUsingJsonObject(realm1, json.getJSONObject("checkInBaggage"), update);
                objProxy.realmSet$checkInBaggage(checkInBaggageObj);
            }
        }
        if (json.has("cabinBaggage")) {
            if (json.isNull("cabinBaggage")) {
                objProxy.realmSet$cabinBaggage(null);
            } else {
                DbCabinBaggage cabinBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createOrUpdateUsingJsonObject(realm1, json.getJSONObject("cabinBaggage"), update);
                objProxy.realmSet$cabinBaggage(cabinBaggageObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance while reading the stream, then copies the whole object into the
     * Realm in one step at the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentBaggageAllowanceDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DbBookingSegmentBaggageAllowanceDetail obj = new DbBookingSegmentBaggageAllowanceDetail();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj;
        // Expects the reader to be positioned at an object start; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Non-null values must be JSON booleans; nextBoolean throws for other tokens such as
            // the string "true".
            if (name.equals("completed")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$completed((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$completed(null);
                }
            } else if (name.equals("cabinBaggageUnavailable")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$cabinBaggageUnavailable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) obj).realmSet$cabinBaggageUnavailable(null);
                }
            } else if (name.equals("checkInBaggage")) {
                // A nested object is read from the same stream, leaving the reader after that
                // object when the call returns.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkInBaggage(null);
                } else {
                    DbCheckInBaggage checkInBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$checkInBaggage(checkInBaggageObj);
                }
            } else if (name.equals("cabinBaggage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cabinBaggage(null);
                } else {
                    DbCabinBaggage cabinBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cabinBaggage(cabinBaggageObj);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged instance built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row; clearing the context right after construction
     * keeps a later construction on this thread from picking up this row.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provide the context that realm$injectObjectContext() picks up while the proxy is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values, so field initializers run during construction do not
        // overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the input unchanged when it is already managed by a Realm at the same path; a
     * managed object from another thread is rejected, and one from the same thread but a different
     * path is copied.
     */
    public static DbBookingSegmentBaggageAllowanceDetail copyOrUpdate(Realm realm1, DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo, DbBookingSegmentBaggageAllowanceDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (realm.threadId != realm1.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm.getPath().equals(realm1.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its existing copy, keeping shared
        // references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentBaggageAllowanceDetail) cachedRealmObject;
        } else {
            return copy(realm1, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding the scalar fields, wraps it in a proxy, then copies the linked
     * objects and sets them on that proxy.
     */
    public static DbBookingSegmentBaggageAllowanceDetail copy(Realm realm1, DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo, DbBookingSegmentBaggageAllowanceDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentBaggageAllowanceDetail) cachedRealmObject;
        }

        Table table = realm1.getTable(DbBookingSegmentBaggageAllowanceDetail.class);
        // The builder is sized by the highest column index and takes the import flags, which
        // govern how values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.completedIndex, newObject.realmGet$completed());
        builder.addBoolean(columnInfo.cabinBaggageUnavailableIndex, newObject.realmGet$cabinBaggageUnavailable());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy realmObjectCopy = newProxyInstance(realm1, row);
        // Caching before copying links means a nested copy that reaches newObject again reuses
        // this proxy instead of making another row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        DbCheckInBaggage checkInBaggageObj = newObject.realmGet$checkInBaggage();
        if (checkInBaggageObj == null) {
            // The copy's construction is already finished, so this goes through the direct setter
            // path and clears the link.
            realmObjectCopy.realmSet$checkInBaggage(null);
        } else {
            // Reuses a copy already made during this operation, so one source object linked from
            // several places maps to one row.
            DbCheckInBaggage cachecheckInBaggage = (DbCheckInBaggage) cache.get(checkInBaggageObj);
            if (cachecheckInBaggage != null) {
                realmObjectCopy.realmSet$checkInBaggage(cachecheckInBaggage);
            } else {
                // Otherwise copies the nested object with its own column info and the shared
                // cache, then links the result.
                realmObjectCopy.realmSet$checkInBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.copyOrUpdate(realm1, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.DbCheckInBaggageColumnInfo) realm1.getSchema().getColumnInfo(DbCheckInBaggage.class), checkInBaggageObj, update, cache, flags));
            }
        }

        DbCabinBaggage cabinBaggageObj = newObject.realmGet$cabinBaggage();
        if (cabinBaggageObj == null) {
            realmObjectCopy.realmSet$cabinBaggage(null);
        } else {
            DbCabinBaggage cachecabinBaggage = (DbCabinBaggage) cache.get(cabinBaggageObj);
            if (cachecabinBaggage != null) {
                realmObjectCopy.realmSet$cabinBaggage(cachecabinBaggage);
            } else {
                // Same as the check-in baggage branch, using DbCabinBaggage's proxy and column
                // info.
                realmObjectCopy.realmSet$cabinBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.copyOrUpdate(realm1, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.DbCabinBaggageColumnInfo) realm1.getSchema().getColumnInfo(DbCabinBaggage.class), cabinBaggageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without building a proxy and returns its row index; an object
     * already managed by a Realm at the same path only returns its existing index.
     */
    public static long insert(Realm realm, DbBookingSegmentBaggageAllowanceDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbBookingSegmentBaggageAllowanceDetail.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class);
        // The row is created and cached before its links are written, so a nested insert that
        // meets this object again gets this row index from the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$completed = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$completed();
        // Null booleans are not written at all, so those columns keep the value the new row was
        // created with.
        if (realmGet$completed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedIndex, rowIndex, realmGet$completed, false);
        }
        Boolean realmGet$cabinBaggageUnavailable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggageUnavailable();
        if (realmGet$cabinBaggageUnavailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cabinBaggageUnavailableIndex, rowIndex, realmGet$cabinBaggageUnavailable, false);
        }

        DbCheckInBaggage checkInBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$checkInBaggage();
        // A null link is left unset; a linked object already inserted in this operation is reused
        // through the cache, otherwise it is inserted first to obtain its row index.
        if (checkInBaggageObj != null) {
            Long cachecheckInBaggage = cache.get(checkInBaggageObj);
            if (cachecheckInBaggage == null) {
                cachecheckInBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insert(realm, checkInBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkInBaggageIndex, rowIndex, cachecheckInBaggage, false);
        }

        DbCabinBaggage cabinBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggage();
        if (cabinBaggageObj != null) {
            Long cachecabinBaggage = cache.get(cabinBaggageObj);
            if (cachecabinBaggage == null) {
                cachecabinBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insert(realm, cabinBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cabinBaggageIndex, rowIndex, cachecabinBaggage, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbBookingSegmentBaggageAllowanceDetail.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class);
        DbBookingSegmentBaggageAllowanceDetail object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentBaggageAllowanceDetail) objects.next();
            // Objects already in the cache, such as a duplicate in the iterator or one inserted as
            // a link earlier, are skipped, so each object yields at most one row.
            if(!cache.containsKey(object)) {
                // A same-path managed object only records its existing row index so later links to
                // it resolve through the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$completed = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$completed();
                if (realmGet$completed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.completedIndex, rowIndex, realmGet$completed, false);
                }
                Boolean realmGet$cabinBaggageUnavailable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggageUnavailable();
                if (realmGet$cabinBaggageUnavailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.cabinBaggageUnavailableIndex, rowIndex, realmGet$cabinBaggageUnavailable, false);
                }

                DbCheckInBaggage checkInBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$checkInBaggage();
                if (checkInBaggageObj != null) {
                    Long cachecheckInBaggage = cache.get(checkInBaggageObj);
                    if (cachecheckInBaggage == null) {
                        cachecheckInBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insert(realm, checkInBaggageObj, cache);
                    }
                    // Links here go through the Table instance rather than the static native call
                    // used in the single-object insert.
                    table.setLink(columnInfo.checkInBaggageIndex, rowIndex, cachecheckInBaggage, false);
                }

                DbCabinBaggage cabinBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggage();
                if (cabinBaggageObj != null) {
                    Long cachecabinBaggage = cache.get(cabinBaggageObj);
                    if (cachecabinBaggage == null) {
                        cachecabinBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insert(realm, cabinBaggageObj, cache);
                    }
                    table.setLink(columnInfo.cabinBaggageIndex, rowIndex, cachecabinBaggage, false);
                }
            }
        }
    }

    /**
     * Like insert, but null values are written explicitly as null cells and cleared links, so
     * every column is set from the source object.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentBaggageAllowanceDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbBookingSegmentBaggageAllowanceDetail.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class);
        // A new row is created on each call; with no primary key there is no existing row to look
        // up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$completed = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$completed();
        if (realmGet$completed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedIndex, rowIndex, realmGet$completed, false);
        } else {
            // Writes an explicit null where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.completedIndex, rowIndex, false);
        }
        Boolean realmGet$cabinBaggageUnavailable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggageUnavailable();
        if (realmGet$cabinBaggageUnavailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cabinBaggageUnavailableIndex, rowIndex, realmGet$cabinBaggageUnavailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinBaggageUnavailableIndex, rowIndex, false);
        }

        DbCheckInBaggage checkInBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$checkInBaggage();
        if (checkInBaggageObj != null) {
            Long cachecheckInBaggage = cache.get(checkInBaggageObj);
            if (cachecheckInBaggage == null) {
                // Nested objects go through insertOrUpdate as well, so the whole graph gets the
                // same null-writing behaviour.
                cachecheckInBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insertOrUpdate(realm, checkInBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkInBaggageIndex, rowIndex, cachecheckInBaggage, false);
        } else {
            // Clears the link explicitly when the source holds no object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkInBaggageIndex, rowIndex);
        }

        DbCabinBaggage cabinBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggage();
        if (cabinBaggageObj != null) {
            Long cachecabinBaggage = cache.get(cabinBaggageObj);
            if (cachecabinBaggage == null) {
                cachecabinBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insertOrUpdate(realm, cabinBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cabinBaggageIndex, rowIndex, cachecabinBaggage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cabinBaggageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; resolves the table, pointer and column info once, and skips
     * objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbBookingSegmentBaggageAllowanceDetail.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceDetailColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class);
        DbBookingSegmentBaggageAllowanceDetail object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentBaggageAllowanceDetail) objects.next();
            if(!cache.containsKey(object)) {
                // A same-path managed object is recorded by its existing index and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean realmGet$completed = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$completed();
                if (realmGet$completed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.completedIndex, rowIndex, realmGet$completed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completedIndex, rowIndex, false);
                }
                Boolean realmGet$cabinBaggageUnavailable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggageUnavailable();
                if (realmGet$cabinBaggageUnavailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.cabinBaggageUnavailableIndex, rowIndex, realmGet$cabinBaggageUnavailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cabinBaggageUnavailableIndex, rowIndex, false);
                }

                DbCheckInBaggage checkInBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$checkInBaggage();
                if (checkInBaggageObj != null) {
                    Long cachecheckInBaggage = cache.get(checkInBaggageObj);
                    if (cachecheckInBaggage == null) {
                        cachecheckInBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insertOrUpdate(realm, checkInBaggageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.checkInBaggageIndex, rowIndex, cachecheckInBaggage, false);
                } else {
                    // Every column is set for each new row, with nulls and cleared links where the
                    // source has no value.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.checkInBaggageIndex, rowIndex);
                }

                DbCabinBaggage cabinBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) object).realmGet$cabinBaggage();
                if (cabinBaggageObj != null) {
                    Long cachecabinBaggage = cache.get(cabinBaggageObj);
                    if (cachecabinBaggage == null) {
                        cachecabinBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insertOrUpdate(realm, cabinBaggageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cabinBaggageIndex, rowIndex, cachecabinBaggage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cabinBaggageIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy whose links are followed to at most maxDepth; for maxDepth 1, the
     * object at depth 0 and its two links at depth 1 are copied, and links below them become null.
     */
    public static DbBookingSegmentBaggageAllowanceDetail createDetachedCopy(DbBookingSegmentBaggageAllowanceDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // filled, so an object met more than once yields one shared copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentBaggageAllowanceDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentBaggageAllowanceDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already holds at least as many levels,
            // so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentBaggageAllowanceDetail) cachedObject.object;
            }
            // The object was first reached deeper, for example at depth 2, and is now reached at
            // depth 1; its existing copy is refilled so more of its links are included, and
            // minDepth becomes 1.
            unmanagedObject = (DbBookingSegmentBaggageAllowanceDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$completed(realmSource.realmGet$completed());
        unmanagedCopy.realmSet$cabinBaggageUnavailable(realmSource.realmGet$cabinBaggageUnavailable());

        // Deep copy of checkInBaggage
        unmanagedCopy.realmSet$checkInBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createDetachedCopy(realmSource.realmGet$checkInBaggage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cabinBaggage
        unmanagedCopy.realmSet$cabinBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createDetachedCopy(realmSource.realmGet$cabinBaggage(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentBaggageAllowanceDetail = proxy[");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed() != null ? realmGet$completed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinBaggageUnavailable:");
        stringBuilder.append(realmGet$cabinBaggageUnavailable() != null ? realmGet$cabinBaggageUnavailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkInBaggage:");
        // Linked objects are shown only by class name, so printing does not walk into the linked
        // rows.
        stringBuilder.append(realmGet$checkInBaggage() != null ? "DbCheckInBaggage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinBaggage:");
        stringBuilder.append(realmGet$cabinBaggage() != null ? "DbCabinBaggage" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, so two proxies over one row share a hash code;
     * the final step folds the 64-bit row index into an int, for example row 5 gives 5.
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
     * Two proxies are equal only when they are the same class, in Realms at the same path, in the
     * same table and on the same row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain unmanaged DbBookingSegmentBaggageAllowanceDetail
        // never equals a proxy, even with identical values.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy aDbBookingSegmentBaggageAllowanceDetail = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbBookingSegmentBaggageAllowanceDetail.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbBookingSegmentBaggageAllowanceDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; it is the only check that tells apart different rows of one
        // table.
        if (proxyState.getRow$realm().getIndex() != aDbBookingSegmentBaggageAllowanceDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
