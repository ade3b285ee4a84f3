/*
 * Binds the stored model DbBookingSegmentBaggageAllowance to a native Realm table row and moves
 * its data in and out of the database. The model has six persisted properties: two nullable
 * strings, three nullable booleans, and one link to a DbBookingSegmentBaggageAllowanceDetail row.
 * The nested ColumnInfo class resolves column indices once, and every instance accessor then reads
 * or writes the row held in proxyState through those indices. The accessors take a separate path
 * while the proxy is still under construction. Static helpers bring data in from a JSONObject, a
 * streaming JsonReader, an unmanaged object copied through OsObjectBuilder, or direct native row
 * writes, and each one recurses into the detail proxy for the link. The helpers share a cache map,
 * so an object reached twice in one call tree is written once. createDetachedCopy does the
 * reverse, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowance;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowanceDetail;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy extends DbBookingSegmentBaggageAllowance
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface {

    /**
     * Holds the column index of each property in the "DbBookingSegmentBaggageAllowance" table,
     * resolved by name from the schema when the object is built. Accessors and static writers then
     * address columns by number and never by name.
     */
    static final class DbBookingSegmentBaggageAllowanceColumnInfo extends ColumnInfo {

        /**
         * Each index field belongs to the property with the same name minus the "Index" suffix.
         * Every getter, setter, insert and builder call below reads one of these fields, so a
         * field that is left unset points the code at the wrong column.
         */
        long displayNameIndex;
        long displayBaggageAllowanceIndex;
        long baggageIsTappableIndex;
        long baggageAllowanceDetailIndex;
        long isWaiverBaggageUnitWrongIndex;
        long isSharedWaiverBaggageUnitWrongIndex;
        /**
         * Passed to OsObjectBuilder in copy together with the table and import flags. It is not
         * used anywhere else in this class.
         */
        long maxColumnIndexValue;

        DbBookingSegmentBaggageAllowanceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the six properties declared
            // in createExpectedObjectSchemaInfo. Adding or removing a property means changing all
            // three places together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegmentBaggageAllowance");
            // The Java field name and the stored column name are identical for every property
            // here. The returned value is the column's position in the table for the current
            // schema.
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.displayBaggageAllowanceIndex = addColumnDetails("displayBaggageAllowance", "displayBaggageAllowance", objectSchemaInfo);
            this.baggageIsTappableIndex = addColumnDetails("baggageIsTappable", "baggageIsTappable", objectSchemaInfo);
            this.baggageAllowanceDetailIndex = addColumnDetails("baggageAllowanceDetail", "baggageAllowanceDetail", objectSchemaInfo);
            this.isWaiverBaggageUnitWrongIndex = addColumnDetails("isWaiverBaggageUnitWrong", "isWaiverBaggageUnitWrong", objectSchemaInfo);
            this.isSharedWaiverBaggageUnitWrongIndex = addColumnDetails("isSharedWaiverBaggageUnitWrong", "isSharedWaiverBaggageUnitWrong", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentBaggageAllowanceColumnInfo src = (DbBookingSegmentBaggageAllowanceColumnInfo) rawSrc;
            final DbBookingSegmentBaggageAllowanceColumnInfo dst = (DbBookingSegmentBaggageAllowanceColumnInfo) rawDst;
            dst.displayNameIndex = src.displayNameIndex;
            dst.displayBaggageAllowanceIndex = src.displayBaggageAllowanceIndex;
            dst.baggageIsTappableIndex = src.baggageIsTappableIndex;
            dst.baggageAllowanceDetailIndex = src.baggageAllowanceDetailIndex;
            dst.isWaiverBaggageUnitWrongIndex = src.isWaiverBaggageUnitWrongIndex;
            dst.isSharedWaiverBaggageUnitWrongIndex = src.isSharedWaiverBaggageUnitWrongIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState both stay null until realm$injectObjectContext fills them. Every
     * accessor, equals, hashCode and toString dereferences them without a null check.
     */
    private DbBookingSegmentBaggageAllowanceColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentBaggageAllowance> proxyState;

    /**
     * Requires proxyState to be set already by realm$injectObjectContext, which reads the
     * thread-local context. createProxy fills that context right before constructing this class.
     * Once construction is marked finished, the setters stop taking the under-construction path.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already bound proxy keeps its realm, row and
        // column info and is never rebound to whatever the thread context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that createProxy (or the realm's own object factory) fills
        // just before construction. That context supplies the realm, the row, the column info, the
        // default-value flag and the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentBaggageAllowanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DbBookingSegmentBaggageAllowance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter during construction. acceptDefaultValue decides whether the
        // setters write at all, and excludeFields lets the link setter skip a field that a caller
        // is about to fill itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$displayName() {
        // Every getter first checks the owning realm and only then reads the row, so reads through
        // a proxy whose realm can no longer be used fail here rather than at the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // While the proxy is still being constructed, setter calls go straight to the table with
        // the default flag set to true. They are dropped entirely when the context did not accept
        // default values. createProxy passes false, so a proxy made by copy ignores such calls,
        // whereas createObjectInternal in createOrUpdateUsingJsonObject passes true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null, because the column was declared as not required
                // in createExpectedObjectSchemaInfo. The trailing true marks the write as a
                // default value rather than a user write.
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction: checks the realm first, then writes the row directly. A
        // null argument clears the column instead of calling setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    @Override
    public String realmGet$displayBaggageAllowance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayBaggageAllowanceIndex);
    }

    @Override
    public void realmSet$displayBaggageAllowance(String value) {
        // Same two paths as realmSet$displayName: a default-value write through the table while
        // under construction, a checked direct row write afterwards, and null stored as null in
        // both.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayBaggageAllowanceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayBaggageAllowanceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayBaggageAllowanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayBaggageAllowanceIndex, value);
    }

    @Override
    public Boolean realmGet$baggageIsTappable() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null is detected here and returned as null, so it never reaches getBoolean and
        // the three-state value (true, false, absent) survives the read.
        if (proxyState.getRow$realm().isNull(columnInfo.baggageIsTappableIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.baggageIsTappableIndex);
    }

    @Override
    public void realmSet$baggageIsTappable(Boolean value) {
        // Follows the construction and non-construction split of the string setters, using
        // setBoolean. The Boolean argument is unboxed only on the non-null branches, so null never
        // reaches setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baggageIsTappableIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.baggageIsTappableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baggageIsTappableIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.baggageIsTappableIndex, value);
    }

    @Override
    public DbBookingSegmentBaggageAllowanceDetail realmGet$baggageAllowanceDetail() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null. Otherwise realm.get builds a fresh
        // DbBookingSegmentBaggageAllowanceDetail proxy for the linked row index, with default
        // values off and no excluded fields, so each call yields a new wrapper over the same row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.baggageAllowanceDetailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingSegmentBaggageAllowanceDetail.class, proxyState.getRow$realm().getLink(columnInfo.baggageAllowanceDetailIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$baggageAllowanceDetail(DbBookingSegmentBaggageAllowanceDetail value) {
        // During construction this setter may also persist its argument. An unmanaged detail is
        // first copied into the realm with copyToRealm, and the link then points at the copy's row
        // rather than at the object passed in.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "baggageAllowanceDetail" in excludeFields
            // whenever the JSON contains that key. That way a model default is not written here
            // and then immediately replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("baggageAllowanceDetail")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The cast requires the proxy's realm to be a Realm rather than some other
                    // BaseRealm subtype, and copyToRealm needs to run inside a write transaction
                    // on that realm.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.baggageAllowanceDetailIndex);
            } else {
                proxyState.checkValidObject(value);
                Table table = row.getTable();
                // A link stores only the target's row index in this table's link column, so the
                // target must live in the same realm, which checkValidObject just checked.
                long targetIndex = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex();
                table.setLink(columnInfo.baggageAllowanceDetailIndex, row.getIndex(), targetIndex, true);
            }
        } else {
            // After construction there is no copyToRealm step, so the value must already be a
            // managed object of this realm. checkValidObject rejects anything else before setLink
            // runs.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.baggageAllowanceDetailIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.baggageAllowanceDetailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public Boolean realmGet$isWaiverBaggageUnitWrong() {
        // Same null-preserving read as realmGet$baggageIsTappable, against the
        // isWaiverBaggageUnitWrong column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isWaiverBaggageUnitWrongIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isWaiverBaggageUnitWrongIndex);
    }

    @Override
    public void realmSet$isWaiverBaggageUnitWrong(Boolean value) {
        // Same construction and non-construction split as the other Boolean setters, writing the
        // isWaiverBaggageUnitWrong column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isWaiverBaggageUnitWrongIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isWaiverBaggageUnitWrongIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isWaiverBaggageUnitWrongIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isWaiverBaggageUnitWrongIndex, value);
    }

    @Override
    public Boolean realmGet$isSharedWaiverBaggageUnitWrong() {
        // Same null-preserving read as the other Boolean getters, against the
        // isSharedWaiverBaggageUnitWrong column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSharedWaiverBaggageUnitWrongIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isSharedWaiverBaggageUnitWrongIndex);
    }

    @Override
    public void realmSet$isSharedWaiverBaggageUnitWrong(Boolean value) {
        // Same construction and non-construction split as the other Boolean setters, writing the
        // isSharedWaiverBaggageUnitWrong column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSharedWaiverBaggageUnitWrongIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSharedWaiverBaggageUnitWrongIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSharedWaiverBaggageUnitWrongIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSharedWaiverBaggageUnitWrongIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted and zero computed properties. The order here matches the
        // addColumnDetails order in the ColumnInfo constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentBaggageAllowance", 6, 0);
        // The three false flags mean not a primary key, not indexed and not required. Every scalar
        // column therefore accepts null, and that is what lets the setters store null and the
        // getters return it.
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayBaggageAllowance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("baggageIsTappable", RealmFieldType.BOOLEAN, false, false, false);
        // A single-object link to the "DbBookingSegmentBaggageAllowanceDetail" table. It carries
        // no required flag, and realmGet$baggageAllowanceDetail treats an empty link as null.
        builder.addPersistedLinkProperty("baggageAllowanceDetail", RealmFieldType.OBJECT, "DbBookingSegmentBaggageAllowanceDetail");
        builder.addPersistedProperty("isWaiverBaggageUnitWrong", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isSharedWaiverBaggageUnitWrong", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbBookingSegmentBaggageAllowanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentBaggageAllowanceColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class-name string used for the schema lookup in the ColumnInfo constructor
     * and for the builder in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentBaggageAllowance";
    }

    /**
     * Creates a managed row first and then applies only the keys present in the JSON. A missing
     * key keeps whatever value the object got at creation, while a key with JSON null stores null.
     * For example, {"displayName":null} clears displayName, but {} leaves it untouched.
     */
    public static DbBookingSegmentBaggageAllowance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Starts with room for one name because baggageAllowanceDetail is the only link property
        // that might need excluding.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("baggageAllowanceDetail")) {
            excludeFields.add("baggageAllowanceDetail");
        }
        // Passing true accepts default values during construction, so the setters write defaults
        // unless the field appears in excludeFields.
        DbBookingSegmentBaggageAllowance obj = realm.createObjectInternal(DbBookingSegmentBaggageAllowance.class, true, excludeFields);
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) obj;
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName(json.getString("displayName"));
            }
        }
        if (json.has("displayBaggageAllowance")) {
            if (json.isNull("displayBaggageAllowance")) {
                objProxy.realmSet$displayBaggageAllowance(null);
            } else {
                objProxy.realmSet$displayBaggageAllowance(json.getString("displayBaggageAllowance"));
            }
        }
        if (json.has("baggageIsTappable")) {
            if (json.isNull("baggageIsTappable")) {
                objProxy.realmSet$baggageIsTappable(null);
            } else {
                // org.json's getBoolean accepts a JSON boolean or the strings "true" and "false"
                // in any case. Any other value throws JSONException, and by then the fields set
                // above are already on the managed object.
                objProxy.realmSet$baggageIsTappable((Boolean) json.getBoolean("baggageIsTappable"));
            }
        }
        if (json.has("baggageAllowanceDetail")) {
            if (json.isNull("baggageAllowanceDetail")) {
                objProxy.realmSet$baggageAllowanceDetail(null);
            } else {
                // The nested JSON object becomes its own managed detail row through the detail
                // proxy, with the same update flag, and is then linked. A non-object value makes
                // getJSONObject throw JSONException.
                DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baggageAllowanceDetail"), update);
                objProxy.realmSet$baggageAllowanceDetail(baggageAllowanceDetailObj);
            }
        }
        if (json.has("isWaiverBaggageUnitWrong")) {
            if (json.isNull("isWaiverBaggageUnitWrong")) {
                objProxy.realmSet$isWaiverBaggageUnitWrong(null);
            } else {
                objProxy.realmSet$isWaiverBaggageUnitWrong((Boolean) json.getBoolean("isWaiverBaggageUnitWrong"));
            }
        }
        if (json.has("isSharedWaiverBaggageUnitWrong")) {
            if (json.isNull("isSharedWaiverBaggageUnitWrong")) {
                objProxy.realmSet$isSharedWaiverBaggageUnitWrong(null);
            } else {
                objProxy.realmSet$isSharedWaiverBaggageUnitWrong((Boolean) json.getBoolean("isSharedWaiverBaggageUnitWrong"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentBaggageAllowance createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged instance and fills it from the stream. Nothing touches the
        // database until the copyToRealm call at the end.
        final DbBookingSegmentBaggageAllowance obj = new DbBookingSegmentBaggageAllowance();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may arrive in any order, and a repeated key is simply assigned again, so the last
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayName")) {
                // A JSON null is consumed with skipValue before null is stored. Without that the
                // reader would still sit on the null token and nextName would fail on the next
                // loop pass.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("displayBaggageAllowance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayBaggageAllowance(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayBaggageAllowance(null);
                }
            } else if (name.equals("baggageIsTappable")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextBoolean throws IllegalStateException if the token is not a
                    // boolean, for example the string "true". That differs from the lenient
                    // org.json path above.
                    objProxy.realmSet$baggageIsTappable((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baggageIsTappable(null);
                }
            } else if (name.equals("baggageAllowanceDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The detail's parser consumes the whole nested object from this same reader,
                    // so the loop resumes at the next key of this object afterwards.
                    DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$baggageAllowanceDetail(baggageAllowanceDetailObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baggageAllowanceDetail(null);
                }
            } else if (name.equals("isWaiverBaggageUnitWrong")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isWaiverBaggageUnitWrong((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isWaiverBaggageUnitWrong(null);
                }
            } else if (name.equals("isSharedWaiverBaggageUnitWrong")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSharedWaiverBaggageUnitWrong((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSharedWaiverBaggageUnitWrong(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persists the filled object and whatever it references in one call, and returns the
        // managed copy rather than obj.
        return realm.copyToRealm(obj);
    }

    public static DbBookingSegmentBaggageAllowance copyOrUpdate(Realm realm, DbBookingSegmentBaggageAllowanceColumnInfo columnInfo, DbBookingSegmentBaggageAllowance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed on this thread by the realm with the same path is returned
        // unchanged. One managed on another thread is rejected. One managed by a different realm
        // file on this thread falls through and gets copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means the object was already copied earlier in this same call tree, so the
        // earlier copy is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentBaggageAllowance) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DbBookingSegmentBaggageAllowance copy(Realm realm, DbBookingSegmentBaggageAllowanceColumnInfo columnInfo, DbBookingSegmentBaggageAllowance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentBaggageAllowance) cachedRealmObject;
        }

        // The builder collects the scalar values and writes the row in one step at
        // createNewObject. The import flags are passed along for it to apply.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DbBookingSegmentBaggageAllowance.class), columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.displayNameIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) newObject).realmGet$displayName());
        builder.addString(columnInfo.displayBaggageAllowanceIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) newObject).realmGet$displayBaggageAllowance());
        builder.addBoolean(columnInfo.baggageIsTappableIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) newObject).realmGet$baggageIsTappable());
        builder.addBoolean(columnInfo.isWaiverBaggageUnitWrongIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) newObject).realmGet$isWaiverBaggageUnitWrong());
        builder.addBoolean(columnInfo.isSharedWaiverBaggageUnitWrongIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) newObject).realmGet$isSharedWaiverBaggageUnitWrong());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy realmObjectCopy = createProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/objectlist references
        // baggageAllowanceDetail
        DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) newObject).realmGet$baggageAllowanceDetail();
        // A missing link is written as an explicit null on the new copy rather than left at the
        // new row's default.
        if (baggageAllowanceDetailObj == null) {
            realmObjectCopy.realmSet$baggageAllowanceDetail(null);
        } else {
            // The cache holds proxies keyed by the source objects, so a detail already copied in
            // this call tree is linked to its existing copy rather than copied a second time.
            DbBookingSegmentBaggageAllowanceDetail cachebaggageAllowanceDetail = (DbBookingSegmentBaggageAllowanceDetail) cache.get(baggageAllowanceDetailObj);
            if (cachebaggageAllowanceDetail != null) {
                realmObjectCopy.realmSet$baggageAllowanceDetail(cachebaggageAllowanceDetail);
            } else {
                // Otherwise the detail is copied through its own proxy class using its column info
                // from the schema. The same cache and flags are passed along, so anything deeper
                // is also copied only once.
                realmObjectCopy.realmSet$baggageAllowanceDetail(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class), baggageAllowanceDetailObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into a new row with native setters. An object already managed by
     * the realm with the same path just returns its current row index, and in that case it is not
     * added to the cache.
     */
    public static long insert(Realm realm, DbBookingSegmentBaggageAllowance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbBookingSegmentBaggageAllowance.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is cached before the link is followed, so a recursive insert that reaches
        // this object again gets this row index instead of creating a duplicate.
        cache.put(object, rowIndex);
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayName();
        // Null values are skipped here, leaving the new row's column at whatever value row
        // creation gave it. insertOrUpdate writes explicit nulls instead.
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$displayBaggageAllowance = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayBaggageAllowance();
        if (realmGet$displayBaggageAllowance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayBaggageAllowanceIndex, rowIndex, realmGet$displayBaggageAllowance, false);
        }
        Boolean realmGet$baggageIsTappable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageIsTappable();
        if (realmGet$baggageIsTappable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageIsTappableIndex, rowIndex, realmGet$baggageIsTappable, false);
        }

        DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageAllowanceDetail();
        if (baggageAllowanceDetailObj != null) {
            // The cache is shared with the detail proxy's insert, so a detail reached from several
            // parents in one call tree is written once. Every parent then links to that one row
            // index.
            Long cachebaggageAllowanceDetail = cache.get(baggageAllowanceDetailObj);
            if (cachebaggageAllowanceDetail == null) {
                cachebaggageAllowanceDetail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insert(realm, baggageAllowanceDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baggageAllowanceDetailIndex, rowIndex, cachebaggageAllowanceDetail, false);
        }
        Boolean realmGet$isWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isWaiverBaggageUnitWrong();
        if (realmGet$isWaiverBaggageUnitWrong != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isWaiverBaggageUnitWrong, false);
        }
        Boolean realmGet$isSharedWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isSharedWaiverBaggageUnitWrong();
        if (realmGet$isSharedWaiverBaggageUnitWrong != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isSharedWaiverBaggageUnitWrong, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert. It looks up the table, its native pointer and the column info once,
     * then processes the iterator in order.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbBookingSegmentBaggageAllowance.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class);
        DbBookingSegmentBaggageAllowance object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentBaggageAllowance) objects.next();
            // Objects already handled earlier in this call, including ones reached as linked
            // details, are skipped, so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this realm gets no new row. Its existing index is cached, so
                // later links to it resolve to that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            }
            String realmGet$displayBaggageAllowance = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayBaggageAllowance();
            if (realmGet$displayBaggageAllowance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayBaggageAllowanceIndex, rowIndex, realmGet$displayBaggageAllowance, false);
            }
            Boolean realmGet$baggageIsTappable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageIsTappable();
            if( realmGet$baggageIsTappable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageIsTappableIndex, rowIndex, realmGet$baggageIsTappable, false);
            }

            DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageAllowanceDetail();
            if (baggageAllowanceDetailObj != null) {
                Long cachebaggageAllowanceDetail = cache.get(baggageAllowanceDetailObj);
                if (cachebaggageAllowanceDetail == null) {
                    cachebaggageAllowanceDetail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insert(realm, baggageAllowanceDetailObj, cache);
                }
                // Reaches the same link column through the Table object rather than the static
                // native call used in the single-object insert.
                table.setLink(columnInfo.baggageAllowanceDetailIndex, rowIndex, cachebaggageAllowanceDetail, false);
            }
            Boolean realmGet$isWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isWaiverBaggageUnitWrong();
            if (realmGet$isWaiverBaggageUnitWrong != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isWaiverBaggageUnitWrong, false);
            }
            Boolean realmGet$isSharedWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isSharedWaiverBaggageUnitWrong();
            if (realmGet$isSharedWaiverBaggageUnitWrong != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isSharedWaiverBaggageUnitWrong, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that null values are written as explicit nulls
     * and an absent detail clears the link, so every column of the new row is set. The detail goes
     * through the detail proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentBaggageAllowance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbBookingSegmentBaggageAllowance.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            // Writes null explicitly where insert would leave the column alone. The other nullable
            // columns below follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$displayBaggageAllowance = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayBaggageAllowance();
        if (realmGet$displayBaggageAllowance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayBaggageAllowanceIndex, rowIndex, realmGet$displayBaggageAllowance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayBaggageAllowanceIndex, rowIndex, false);
        }
        Boolean realmGet$baggageIsTappable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageIsTappable();
        if (realmGet$baggageIsTappable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageIsTappableIndex, rowIndex, realmGet$baggageIsTappable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baggageIsTappableIndex, rowIndex, false);
        }

        DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageAllowanceDetail();
        if (baggageAllowanceDetailObj != null) {
            Long cachebaggageAllowanceDetail = cache.get(baggageAllowanceDetailObj);
            if (cachebaggageAllowanceDetail == null) {
                cachebaggageAllowanceDetail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insertOrUpdate(realm, baggageAllowanceDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baggageAllowanceDetailIndex, rowIndex, cachebaggageAllowanceDetail, false);
        } else {
            // Clears the link explicitly when there is no detail, matching the explicit nulls
            // written for the scalar columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baggageAllowanceDetailIndex, rowIndex);
        }
        Boolean realmGet$isWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isWaiverBaggageUnitWrong();
        if (realmGet$isWaiverBaggageUnitWrong != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isWaiverBaggageUnitWrong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isWaiverBaggageUnitWrongIndex, rowIndex, false);
        }
        Boolean realmGet$isSharedWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isSharedWaiverBaggageUnitWrong();
        if (realmGet$isSharedWaiverBaggageUnitWrong != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isSharedWaiverBaggageUnitWrong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSharedWaiverBaggageUnitWrongIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. It has the same cache and skip rules as the bulk insert, and
     * writes explicit nulls for absent values and links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbBookingSegmentBaggageAllowance.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentBaggageAllowanceColumnInfo columnInfo = (DbBookingSegmentBaggageAllowanceColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class);
        DbBookingSegmentBaggageAllowance object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentBaggageAllowance) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // As in the bulk insert, an object managed by this realm only records its current row
            // index in the cache and is not written again.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$displayBaggageAllowance = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$displayBaggageAllowance();
            if (realmGet$displayBaggageAllowance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayBaggageAllowanceIndex, rowIndex, realmGet$displayBaggageAllowance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayBaggageAllowanceIndex, rowIndex, false);
            }
            Boolean realmGet$baggageIsTappable = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageIsTappable();
            if( realmGet$baggageIsTappable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageIsTappableIndex, rowIndex, realmGet$baggageIsTappable, false);
            } else{
                Table.nativeSetNull(tableNativePtr, columnInfo.baggageIsTappableIndex, rowIndex, false);
            }

            DbBookingSegmentBaggageAllowanceDetail baggageAllowanceDetailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$baggageAllowanceDetail();
            if (baggageAllowanceDetailObj != null) {
                Long cachebaggageAllowanceDetail = cache.get(baggageAllowanceDetailObj);
                if (cachebaggageAllowanceDetail == null) {
                    // A detail not yet in the cache goes through the detail proxy's insertOrUpdate
                    // with the shared cache, so its returned row index can be linked here.
                    cachebaggageAllowanceDetail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insertOrUpdate(realm, baggageAllowanceDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baggageAllowanceDetailIndex, rowIndex, cachebaggageAllowanceDetail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.baggageAllowanceDetailIndex, rowIndex);
            }
            Boolean realmGet$isWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isWaiverBaggageUnitWrong();
            if (realmGet$isWaiverBaggageUnitWrong != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isWaiverBaggageUnitWrong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isWaiverBaggageUnitWrongIndex, rowIndex, false);
            }
            Boolean realmGet$isSharedWaiverBaggageUnitWrong = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) object).realmGet$isSharedWaiverBaggageUnitWrong();
            if (realmGet$isSharedWaiverBaggageUnitWrong != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedWaiverBaggageUnitWrongIndex, rowIndex, realmGet$isSharedWaiverBaggageUnitWrong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSharedWaiverBaggageUnitWrongIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that can outlive the realm. It returns null for a null source or
     * once currentDepth passes maxDepth, so links deeper than the limit become null in the copy.
     */
    public static DbBookingSegmentBaggageAllowance createDetachedCopy(DbBookingSegmentBaggageAllowance realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DbBookingSegmentBaggageAllowance unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Replace with unmanaged version
            unmanagedObject = new DbBookingSegmentBaggageAllowance();
            // The cache records the depth at which each source was first copied, which lets a
            // later, shallower visit go deeper than the first visit could.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse already existing object
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentBaggageAllowance) cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentBaggageAllowance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface) realmObject;

        // Deep copy of displayName
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());

        // Deep copy of displayBaggageAllowance
        unmanagedCopy.realmSet$displayBaggageAllowance(realmSource.realmGet$displayBaggageAllowance());

        // Deep copy of baggageIsTappable
        unmanagedCopy.realmSet$baggageIsTappable(realmSource.realmGet$baggageIsTappable());

        // Deep copy of baggageAllowanceDetail
        unmanagedCopy.realmSet$baggageAllowanceDetail(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createDetachedCopy(realmSource.realmGet$baggageAllowanceDetail(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isWaiverBaggageUnitWrong
        unmanagedCopy.realmSet$isWaiverBaggageUnitWrong(realmSource.realmGet$isWaiverBaggageUnitWrong());

        // Deep copy of isSharedWaiverBaggageUnitWrong
        unmanagedCopy.realmSet$isSharedWaiverBaggageUnitWrong(realmSource.realmGet$isSharedWaiverBaggageUnitWrong());

        return unmanagedObject;
    }

    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy createProxy(BaseRealm realm, Row row) {
        // Fills the thread-local context with this realm, the new row, this class's column info,
        // default values off and no excluded fields, so the constructed proxy binds to that row in
        // realm$injectObjectContext.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy();
        // The context is cleared right after construction so its values cannot leak into the next
        // object built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Static helpers cast other objects to RealmObjectProxy and call this to reach their realm and
     * row, for example to read a linked detail's row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have this exact class and share the same realm path,
     * table name and row index. Two wrappers obtained separately for the same row therefore
     * compare equal. A null path or table name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy that = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy) o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = that.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == that.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three parts equals compares, so equal proxies always hash alike. The row
     * index is folded into an int by XOR with its upper half. For example, index 4294967297 gives
     * 4294967297 ^ 1 = 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of calling the
        // getters, since reading the row would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints each property as {name:value} inside "DbBookingSegmentBaggageAllowance =
        // proxy[...]", with the literal null for empty values.
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentBaggageAllowance = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("displayName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("displayBaggageAllowance");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$displayBaggageAllowance() != null ? realmGet$displayBaggageAllowance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("baggageIsTappable");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$baggageIsTappable() != null ? realmGet$baggageIsTappable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("baggageAllowanceDetail");
        stringBuilder.append(":");
        // The link prints only the target class name when it is set, never the detail's fields, so
        // printing does not walk the object graph.
        stringBuilder.append(realmGet$baggageAllowanceDetail() != null ? "DbBookingSegmentBaggageAllowanceDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isWaiverBaggageUnitWrong");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isWaiverBaggageUnitWrong() != null ? realmGet$isWaiverBaggageUnitWrong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSharedWaiverBaggageUnitWrong");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isSharedWaiverBaggageUnitWrong() != null ? realmGet$isSharedWaiverBaggageUnitWrong() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
