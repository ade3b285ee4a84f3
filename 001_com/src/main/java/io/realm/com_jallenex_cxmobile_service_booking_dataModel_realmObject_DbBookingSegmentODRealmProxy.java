/*
 * Maps the DbBookingSegmentOD model onto a Realm table with five nullable string columns and two
 * single-object links to DbBookingSegmentAirport rows. The proxy subclass routes every field read
 * and write to the stored row. Column keys are resolved once into DbBookingSegmentODColumnInfo and
 * shared with each proxy. Each proxy also holds a ProxyState carrying its Realm, Row,
 * default-value flag and excluded field names. newProxy builds a proxy by filling the thread-local
 * BaseRealm.objectContext, constructing the object so realm$injectObjectContext can read that
 * context, and clearing it again. The static helpers bring data in from a JSONObject, a JsonReader
 * or unmanaged objects, and take a depth-limited unmanaged copy back out; each of them recurses
 * into the airport proxy for the two links, and the map-based ones share one cache so an object
 * reached twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy extends DbBookingSegmentOD
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface {

    /**
     * Holds the column keys of this table, looked up by property name in the schema, so accessors
     * can address row cells by number rather than by name on every call.
     */
    static final class DbBookingSegmentODColumnInfo extends ColumnInfo {
        long displayRouteIndex;
        long stopOverPortIndex;
        long displayGateIndex;
        long originCityIndex;
        long destinationCityIndex;
        long originIndex;
        long destinationIndex;
        /**
         * Largest column index in the object schema, read after the seven columns are registered;
         * copy passes it to OsObjectBuilder when it assembles a new row.
         */
        long maxColumnIndexValue;

        DbBookingSegmentODColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the seven addColumnDetails calls below, five strings and two links;
            // adding or removing a property means changing this count, those calls and
            // createExpectedObjectSchemaInfo together.
            super(7);
            // The class name used for this lookup must match the one given in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName, or no object
            // schema is found for it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegmentOD");
            this.displayRouteIndex = addColumnDetails("displayRoute", "displayRoute", objectSchemaInfo);
            this.stopOverPortIndex = addColumnDetails("stopOverPort", "stopOverPort", objectSchemaInfo);
            this.displayGateIndex = addColumnDetails("displayGate", "displayGate", objectSchemaInfo);
            this.originCityIndex = addColumnDetails("originCity", "originCity", objectSchemaInfo);
            this.destinationCityIndex = addColumnDetails("destinationCity", "destinationCity", objectSchemaInfo);
            this.originIndex = addColumnDetails("origin", "origin", objectSchemaInfo);
            this.destinationIndex = addColumnDetails("destination", "destination", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentODColumnInfo src = (DbBookingSegmentODColumnInfo) rawSrc;
            final DbBookingSegmentODColumnInfo dst = (DbBookingSegmentODColumnInfo) rawDst;
            dst.displayRouteIndex = src.displayRouteIndex;
            dst.stopOverPortIndex = src.stopOverPortIndex;
            dst.displayGateIndex = src.displayGateIndex;
            dst.originCityIndex = src.originCityIndex;
            dst.destinationCityIndex = src.destinationCityIndex;
            dst.originIndex = src.originIndex;
            dst.destinationIndex = src.destinationIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the object context when the proxy is wired up; null until
     * realm$injectObjectContext has run, and every accessor relies on it.
     */
    private DbBookingSegmentODColumnInfo columnInfo;
    /**
     * Gives this proxy its Realm, Row, default-value flag and excluded fields; every accessor
     * dereferences it, so it must be set before any getter or setter is called.
     */
    private ProxyState<DbBookingSegmentOD> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy() {
        // Depends on proxyState already having been set from the thread-local context that
        // newProxy fills in; once construction is marked finished, setters stop taking their
        // under-construction branch and write to the live row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be filled for this thread, as newProxy does immediately before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentODColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DbBookingSegmentOD>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction store
        // anything, and the excluded fields name links those setters must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayRoute() {
        // checkIfValid guards the read against a closed or invalid Realm instance before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared nullable, so this returns null when nothing or null was stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayRouteIndex);
    }

    @Override
    public void realmSet$displayRoute(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is dropped and
            // the column keeps what the row already had. For example, newProxy passes false, so
            // field initialisers in the model cannot overwrite a row that already exists in
            // storage.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the row index and a final true, which flags the
                // write as a default value rather than an ordinary edit.
                row.getTable().setNull(columnInfo.displayRouteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayRouteIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, checkIfValid runs first, so a write to a closed Realm fails before
        // any cell is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the cell, which is allowed because the column is nullable.
            proxyState.getRow$realm().setNull(columnInfo.displayRouteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayRouteIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stopOverPort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stopOverPortIndex);
    }

    @Override
    public void realmSet$stopOverPort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopOverPortIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stopOverPortIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopOverPortIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stopOverPortIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayGate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayGateIndex);
    }

    @Override
    public void realmSet$displayGate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayGateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayGateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayGateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayGateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$originCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originCityIndex);
    }

    @Override
    public void realmSet$originCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originCityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originCityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originCityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$destinationCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationCityIndex);
    }

    @Override
    public void realmSet$destinationCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationCityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationCityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationCityIndex, value);
        }
    }

    @Override
    public DbBookingSegmentAirport realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null without building any accessor object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.originIndex)) {
            return null;
        }
        // Each call builds a new accessor for the linked airport row, with defaults off and no
        // excluded fields, so two calls return distinct Java objects backed by the same row.
        return proxyState.getRealm$realm().get(DbBookingSegmentAirport.class, proxyState.getRow$realm().getLink(columnInfo.originIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$origin(DbBookingSegmentAirport value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link named in excludeFields is skipped during construction.
            // createOrUpdateUsingJsonObject lists origin here when its JSON carries that key, so a
            // default airport set by the model constructor is not stored ahead of the JSON value.
            if (proxyState.getExcludeFields$realm().contains("origin")) {
                return;
            }
            // An unmanaged airport is first copied into this Realm, because only a managed object
            // has a row index to link to; the cast assumes the owning instance is a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.originIndex);
            } else {
                // checkValidObject confirms the airport belongs to this Realm before its row index
                // is used as the link target.
                proxyState.checkValidObject(value);
                // Links this row to the airport's row by index, with the final true flagging the
                // write as a default.
                row.getTable().setLink(columnInfo.originIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no copy step, so the airport passed in must already be a
        // managed object of this Realm, which checkValidObject enforces.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null empties the link and leaves the airport row itself untouched.
            proxyState.getRow$realm().nullifyLink(columnInfo.originIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.originIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public DbBookingSegmentAirport realmGet$destination() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link shortcut as realmGet$origin, applied to the destination column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.destinationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingSegmentAirport.class, proxyState.getRow$realm().getLink(columnInfo.destinationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$destination(DbBookingSegmentAirport value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds destination here when its JSON has that key, so a
            // constructor default is not written first.
            if (proxyState.getExcludeFields$realm().contains("destination")) {
                return;
            }
            // An unmanaged airport is copied into the Realm first, so it has a row index that the
            // link can point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.destinationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.destinationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction the airport must already be managed by this Realm; no copy is made
        // here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.destinationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.destinationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as "Invalid object" instead of
        // reading columns that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentOD = proxy[");
        stringBuilder.append("{displayRoute:");
        // Each getter is called twice, once for the null test and once for the text, and a null
        // string prints as the word null.
        stringBuilder.append(realmGet$displayRoute() != null ? realmGet$displayRoute() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopOverPort:");
        stringBuilder.append(realmGet$stopOverPort() != null ? realmGet$stopOverPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayGate:");
        stringBuilder.append(realmGet$displayGate() != null ? realmGet$displayGate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCity:");
        stringBuilder.append(realmGet$originCity() != null ? realmGet$originCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationCity:");
        stringBuilder.append(realmGet$destinationCity() != null ? realmGet$destinationCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        // A link is shown only by its type name, never by its contents, so printing does not
        // recurse into the airport. With every field empty the whole result is "DbBookingSegmentOD
        // =
        // proxy[{displayRoute:null},{stopOverPort:null},{displayGate:null},{originCity:null},{destinationCity:null},{origin:null},{destination:null}]".
        stringBuilder.append(realmGet$origin() != null ? "DbBookingSegmentAirport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        stringBuilder.append(realmGet$destination() != null ? "DbBookingSegmentAirport" : "null");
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
        // The hash is derived from the Realm file path, the table name and the row index, the same
        // three values equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seeds with 17 and multiplies by 31 before each field. For example, a null path and a
        // null table give 31 * (31 * 17 + 0) + 0 = 16337, and the folded row index is added to
        // that.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Row 5 gives 5
        // ^ 0 = 5, while row 2^32 gives a low half of 0 and a high half of 1, so it contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check means an unmanaged DbBookingSegmentOD never equals a proxy, even
        // when every field holds the same value.
        if (getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy aDbBookingSegmentOD = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbBookingSegmentOD.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison in which two null paths count as equal and a null path never
        // matches a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbBookingSegmentOD.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table agree, the row index alone decides equality.
        return proxyState.getRow$realm().getIndex() == aDbBookingSegmentOD.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the schema built once by createExpectedObjectSchemaInfo, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and zero computed ones; the class name must match the one
        // used by DbBookingSegmentODColumnInfo and getSimpleClassName.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentOD", 7, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, which is why each string column accepts null.
        builder.addPersistedProperty("displayRoute", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stopOverPort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayGate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destinationCity", RealmFieldType.STRING, false, false, false);
        // Both links target the DbBookingSegmentAirport table, and an OBJECT link holds at most
        // one row.
        builder.addPersistedLinkProperty("origin", RealmFieldType.OBJECT, "DbBookingSegmentAirport");
        builder.addPersistedLinkProperty("destination", RealmFieldType.OBJECT, "DbBookingSegmentAirport");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static DbBookingSegmentOD createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 2 covers the two link names that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("origin")) {
            excludeFields.add("origin");
        }
        if (json.has("destination")) {
            excludeFields.add("destination");
        }
        // Passes true for default acceptance, so values the model constructor sets are stored,
        // except for the links listed in excludeFields that the JSON will supply.
        DbBookingSegmentOD obj = realm.createObjectInternal(DbBookingSegmentOD.class, true, excludeFields);
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) obj;
        if (json.has("displayRoute")) {
            // A present key with a null value differs from a missing key: {"displayRoute":null}
            // clears the column, while {} leaves it untouched.
            if (json.isNull("displayRoute")) {
                objProxy.realmSet$displayRoute(null);
            } else {
                objProxy.realmSet$displayRoute((String) json.getString("displayRoute"));
            }
        }
        if (json.has("stopOverPort")) {
            if (json.isNull("stopOverPort")) {
                objProxy.realmSet$stopOverPort(null);
            } else {
                objProxy.realmSet$stopOverPort((String) json.getString("stopOverPort"));
            }
        }
        if (json.has("displayGate")) {
            if (json.isNull("displayGate")) {
                objProxy.realmSet$displayGate(null);
            } else {
                objProxy.realmSet$displayGate((String) json.getString("displayGate"));
            }
        }
        if (json.has("originCity")) {
            if (json.isNull("originCity")) {
                objProxy.realmSet$originCity(null);
            } else {
                objProxy.realmSet$originCity((String) json.getString("originCity"));
            }
        }
        if (json.has("destinationCity")) {
            if (json.isNull("destinationCity")) {
                objProxy.realmSet$destinationCity(null);
            } else {
                objProxy.realmSet$destinationCity((String) json.getString("destinationCity"));
            }
        }
        // The nested airport is built or updated from its own JSON object first and then linked; a
        // non-object value makes getJSONObject throw JSONException.
        if (json.has("origin")) {
            if (json.isNull("origin")) {
                objProxy.realmSet$origin(null);
            } else {
                DbBookingSegmentAirport originObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("origin"), update);
                objProxy.realmSet$origin(originObj);
            }
        }
        // Same handling as origin, with the nested airport JSON linked through the destination
        // column.
        if (json.has("destination")) {
            if (json.isNull("destination")) {
                objProxy.realmSet$destination(null);
            } else {
                DbBookingSegmentAirport destinationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("destination"), update);
                objProxy.realmSet$destination(destinationObj);
            }
        }
        // Returns the managed proxy created by createObjectInternal, with its links already set.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentOD createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbBookingSegmentOD obj = new DbBookingSegmentOD();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayRoute")) {
                // The next token is peeked first, because a null token still has to be consumed
                // with skipValue for the reader to move on.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayRoute(reader.nextString());
                } else {
                    // skipValue consumes the null token, leaving the reader at the next name
                    // before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$displayRoute(null);
                }
            } else if (name.equals("stopOverPort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stopOverPort(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stopOverPort(null);
                }
            } else if (name.equals("displayGate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayGate(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayGate(null);
                }
            } else if (name.equals("originCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originCity(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originCity(null);
                }
            } else if (name.equals("destinationCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destinationCity(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destinationCity(null);
                }
            } else if (name.equals("origin")) {
                // For links the null test is inverted, but the outcome is the same: a null token
                // is skipped and the link is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$origin(null);
                } else {
                    // The airport reader consumes the whole nested object, leaving this reader
                    // positioned at the next name in the outer object.
                    DbBookingSegmentAirport originObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$origin(originObj);
                }
            } else if (name.equals("destination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$destination(null);
                } else {
                    DbBookingSegmentAirport destinationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$destination(destinationObj);
                }
            } else {
                // Any unrecognised key is skipped together with its whole value, whether that
                // value is nested or not.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be at the closing brace of this object; JsonReader
        // throws otherwise.
        reader.endObject();
        // copyToRealm turns the unmanaged object and its linked airports into rows and returns the
        // managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into the table with native calls, without building proxies, and
     * returns its row index. The cache maps each model object already written to its row, so
     * linked objects are written once per cache.
     */
    public static long insert(Realm realm, DbBookingSegmentOD object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            // An object already managed by a Realm with the same file path is not copied; its
            // existing row index is returned as it stands.
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DbBookingSegmentOD.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentODColumnInfo columnInfo = (DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class);
        // A fresh row is created for an unmanaged object or one managed by a Realm with another
        // path.
        long rowIndex = OsObject.createRow(table);
        // The object is registered in the cache before its links are followed, so any later lookup
        // of this object during the same call resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$displayRoute = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayRoute();
        // A null string is skipped, leaving the column as the new row holds it.
        if (realmGet$displayRoute != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayRouteIndex, rowIndex, realmGet$displayRoute, false);
        }
        String realmGet$stopOverPort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$stopOverPort();
        if (realmGet$stopOverPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopOverPortIndex, rowIndex, realmGet$stopOverPort, false);
        }
        String realmGet$displayGate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayGate();
        if (realmGet$displayGate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayGateIndex, rowIndex, realmGet$displayGate, false);
        }
        String realmGet$originCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$originCity();
        if (realmGet$originCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
        }
        String realmGet$destinationCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destinationCity();
        if (realmGet$destinationCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCityIndex, rowIndex, realmGet$destinationCity, false);
        }

        DbBookingSegmentAirport realmGet$origin = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            // The cache lookup lets shared airports map to one row. If origin and destination are
            // the same unmanaged airport, the first insert records its row and the second lookup
            // reuses it, giving one airport row with two links.
            Long cacheoriginIndex = cache.get(realmGet$origin);
            if (cacheoriginIndex == null) {
                cacheoriginIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, realmGet$origin, cache);
            }
            // The final false means this write is not flagged as a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheoriginIndex, false);
        }

        DbBookingSegmentAirport realmGet$destination = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destination();
        if (realmGet$destination != null) {
            Long cachedestinationIndex = cache.get(realmGet$destination);
            if (cachedestinationIndex == null) {
                cachedestinationIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, realmGet$destination, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestinationIndex, false);
        }
        // Callers can store the returned index to link other rows to this object.
        return rowIndex;
    }

    /**
     * Follows the same steps as single-object insert, but writes null strings explicitly, empties
     * missing links and sends nested airports through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentOD object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DbBookingSegmentOD.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentODColumnInfo columnInfo = (DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$displayRoute = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayRoute();
        if (realmGet$displayRoute != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayRouteIndex, rowIndex, realmGet$displayRoute, false);
        } else {
            // Unlike insert, a null value is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayRouteIndex, rowIndex, false);
        }
        String realmGet$stopOverPort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$stopOverPort();
        if (realmGet$stopOverPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopOverPortIndex, rowIndex, realmGet$stopOverPort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopOverPortIndex, rowIndex, false);
        }
        String realmGet$displayGate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayGate();
        if (realmGet$displayGate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayGateIndex, rowIndex, realmGet$displayGate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayGateIndex, rowIndex, false);
        }
        String realmGet$originCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$originCity();
        if (realmGet$originCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCityIndex, rowIndex, false);
        }
        String realmGet$destinationCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destinationCity();
        if (realmGet$destinationCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCityIndex, rowIndex, realmGet$destinationCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCityIndex, rowIndex, false);
        }

        DbBookingSegmentAirport realmGet$origin = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Long cacheoriginIndex = cache.get(realmGet$origin);
            if (cacheoriginIndex == null) {
                // A nested airport not yet in the cache goes through the airport proxy's
                // insertOrUpdate with the same cache.
                cacheoriginIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, realmGet$origin, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheoriginIndex, false);
        } else {
            // A missing origin empties the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originIndex, rowIndex);
        }

        DbBookingSegmentAirport realmGet$destination = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destination();
        if (realmGet$destination != null) {
            Long cachedestinationIndex = cache.get(realmGet$destination);
            if (cachedestinationIndex == null) {
                cachedestinationIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, realmGet$destination, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestinationIndex, false);
        } else {
            // A missing destination empties the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form that fetches the table, its native pointer and the column keys once for every
     * object in the iterator. Each element must be a DbBookingSegmentOD, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbBookingSegmentOD.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentODColumnInfo columnInfo = (DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class);
        DbBookingSegmentOD object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentOD) objects.next();
            // Objects already in the cache, from earlier in this batch or from a linked insert,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of a Realm with the same path is recorded under its
                        // existing row and nothing is written for it.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Registered before its links are followed, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$displayRoute = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayRoute();
                if (realmGet$displayRoute != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayRouteIndex, rowIndex, realmGet$displayRoute, false);
                }
                String realmGet$stopOverPort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$stopOverPort();
                if (realmGet$stopOverPort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopOverPortIndex, rowIndex, realmGet$stopOverPort, false);
                }
                String realmGet$displayGate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayGate();
                if (realmGet$displayGate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayGateIndex, rowIndex, realmGet$displayGate, false);
                }
                String realmGet$originCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$originCity();
                if (realmGet$originCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
                }
                String realmGet$destinationCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destinationCity();
                if (realmGet$destinationCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCityIndex, rowIndex, realmGet$destinationCity, false);
                }

                DbBookingSegmentAirport realmGet$origin = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$origin();
                if (realmGet$origin != null) {
                    Long cacheoriginIndex = cache.get(realmGet$origin);
                    if (cacheoriginIndex == null) {
                        cacheoriginIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, realmGet$origin, cache);
                    }
                    // Links through Table.setLink rather than nativeSetLink, using the same
                    // column, row, target index and false default flag.
                    table.setLink(columnInfo.originIndex, rowIndex, cacheoriginIndex, false);
                }

                DbBookingSegmentAirport realmGet$destination = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destination();
                if (realmGet$destination != null) {
                    Long cachedestinationIndex = cache.get(realmGet$destination);
                    if (cachedestinationIndex == null) {
                        cachedestinationIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, realmGet$destination, cache);
                    }
                    // Uses the same setLink call as for origin, with the cached or freshly
                    // inserted airport row.
                    table.setLink(columnInfo.destinationIndex, rowIndex, cachedestinationIndex, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: the per-object work matches the single-object version, and the
     * cache and path checks match batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbBookingSegmentOD.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentODColumnInfo columnInfo = (DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class);
        DbBookingSegmentOD object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentOD) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of a Realm with the same path keeps its existing row.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayRoute = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayRoute();
                if (realmGet$displayRoute != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayRouteIndex, rowIndex, realmGet$displayRoute, false);
                } else {
                    // Writes an explicit null instead of skipping the cell.
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayRouteIndex, rowIndex, false);
                }
                String realmGet$stopOverPort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$stopOverPort();
                if (realmGet$stopOverPort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopOverPortIndex, rowIndex, realmGet$stopOverPort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopOverPortIndex, rowIndex, false);
                }
                String realmGet$displayGate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$displayGate();
                if (realmGet$displayGate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayGateIndex, rowIndex, realmGet$displayGate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayGateIndex, rowIndex, false);
                }
                String realmGet$originCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$originCity();
                if (realmGet$originCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCityIndex, rowIndex, realmGet$originCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originCityIndex, rowIndex, false);
                }
                String realmGet$destinationCity = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destinationCity();
                if (realmGet$destinationCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCityIndex, rowIndex, realmGet$destinationCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationCityIndex, rowIndex, false);
                }

                DbBookingSegmentAirport realmGet$origin = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$origin();
                if (realmGet$origin != null) {
                    Long cacheoriginIndex = cache.get(realmGet$origin);
                    if (cacheoriginIndex == null) {
                        cacheoriginIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, realmGet$origin, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheoriginIndex, false);
                } else {
                    // Empties the origin link when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originIndex, rowIndex);
                }

                DbBookingSegmentAirport realmGet$destination = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) object).realmGet$destination();
                if (realmGet$destination != null) {
                    Long cachedestinationIndex = cache.get(realmGet$destination);
                    if (cachedestinationIndex == null) {
                        cachedestinationIndex = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, realmGet$destination, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestinationIndex, false);
                } else {
                    // Empties the destination link when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns a managed equivalent of object. An object already owned by a Realm with the same
     * path is returned unchanged, and one already copied under this cache returns that copy;
     * anything else goes to copy.
     */
    public static DbBookingSegmentOD copyOrUpdate(Realm realm, DbBookingSegmentODColumnInfo columnInfo, DbBookingSegmentOD object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from the same file
            // is rejected with IllegalArgumentException when its Realm instance lives on another
            // thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, so that
        // copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentOD) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the row in one step with OsObjectBuilder holding the five strings, wraps it in a
     * proxy, and then sets both links through the proxy's setters.
     */
    public static DbBookingSegmentOD copy(Realm realm, DbBookingSegmentODColumnInfo columnInfo, DbBookingSegmentOD newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentOD) cachedRealmObject;
        }
        Table table = realm.getTable(DbBookingSegmentOD.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.displayRouteIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$displayRoute());
        builder.addString(columnInfo.stopOverPortIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$stopOverPort());
        builder.addString(columnInfo.displayGateIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$displayGate());
        builder.addString(columnInfo.originCityIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$originCity());
        builder.addString(columnInfo.destinationCityIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$destinationCity());

        // createNewObject inserts the row, and newProxy wraps it with defaults off, so the new
        // proxy is already past construction.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy realmObjectCopy = newProxy(realm, builder.createNewObject());
        // The copy is cached before any link is followed, so a chain of links that leads back to
        // newObject reuses this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Links are set on the finished proxy, so the setters take their live-row path and need an
        // airport that is already managed; the cached copy or copyOrUpdate supplies one.
        DbBookingSegmentAirport originObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$origin();
        if (originObj == null) {
            ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObjectCopy).realmSet$origin(null);
        } else {
            // An airport already copied earlier in this operation is reused; otherwise the airport
            // proxy's copyOrUpdate runs with the airport column info and the same cache.
            DbBookingSegmentAirport cachedorigin = (DbBookingSegmentAirport) cache.get(originObj);
            if (cachedorigin != null) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObjectCopy).realmSet$origin(cachedorigin);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObjectCopy).realmSet$origin(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.DbBookingSegmentAirportColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentAirport.class), originObj, update, cache, flags));
            }
        }

        // Handled the same way as origin, so a source whose origin and destination are one airport
        // object ends up with both links pointing at one copied row.
        DbBookingSegmentAirport destinationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) newObject).realmGet$destination();
        if (destinationObj == null) {
            ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObjectCopy).realmSet$destination(null);
        } else {
            DbBookingSegmentAirport cacheddestination = (DbBookingSegmentAirport) cache.get(destinationObj);
            if (cacheddestination != null) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObjectCopy).realmSet$destination(cacheddestination);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObjectCopy).realmSet$destination(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.DbBookingSegmentAirportColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentAirport.class), destinationObj, update, cache, flags));
            }
        }

        // The returned proxy is the same instance now held in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Builds fresh column keys for the given schema through the ColumnInfo constructor.
     */
    public static DbBookingSegmentODColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentODColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name also used by the ColumnInfo lookup and
     * createExpectedObjectSchemaInfo, so all three must stay in step.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentOD";
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * records, for each source object, its copy and the shallowest depth at which it was filled.
     */
    public static DbBookingSegmentOD createDetachedCopy(DbBookingSegmentOD realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null. For example, with maxDepth 0
        // only the five strings are copied, and both links come out null because they are
        // requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentOD unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentOD();
            // The new copy is cached before its fields are filled, so a chain of links that
            // returns to this source yields this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is. When the
            // object is reached again at a shallower depth, its copy is refilled so its links can
            // go deeper. For example, first reached at depth 2 with maxDepth 2 its links were cut
            // off; reached again at depth 1, minDepth becomes 1 and its airports are copied at
            // depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentOD)cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentOD) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$displayRoute(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$displayRoute());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$stopOverPort(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$stopOverPort());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$displayGate(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$displayGate());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$originCity(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$originCity());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$destinationCity(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$destinationCity());

        // Deep copy of origin
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$origin(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$origin(), currentDepth + 1, maxDepth, cache));

        // Deep copy of destination
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) unmanagedObject).realmSet$destination(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface) realmObject).realmGet$destination(), currentDepth + 1, maxDepth, cache));

        // The returned object is unmanaged, so later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context with the Realm, the row,
     * this class's column info, defaults off and no excluded fields, constructs the proxy, and
     * then clears the context.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction, because realm$injectObjectContext reads it
        // while the proxy is being built.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(DbBookingSegmentOD.class),
                false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy();
        // Clearing right after construction stops this row from being picked up by a later
        // construction on the same thread.
        objectContext.clear();
        return obj;
    }
}
