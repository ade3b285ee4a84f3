/*
 * Maps the DbBookingSegmentSeat model onto a Realm table with nine columns: seven strings, one
 * boolean and one list of strings. Managed instances read and write their backing row through a
 * ProxyState and a map of column indices that is resolved by property name.
 * realm$injectObjectContext fills both from the object context, which newProxy sets up just before
 * it calls the constructor and resets right after. Static helpers build objects from JSON, copy
 * unmanaged objects into a Realm, insert rows directly through native Table calls, and make
 * detached unmanaged copies. Equality and hashing use the realm path, the table string and the row
 * index, so two proxies over one row compare equal.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeat;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Proxy subclass of the model. Every realmGet$/realmSet$ override goes to the backing row rather
 * than to Java fields. The static methods are the per-class entry points for schema setup, JSON
 * import, copying, inserting and detaching.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy extends DbBookingSegmentSeat
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted properties, plus maxColumnIndexValue.
     * Every accessor in the proxy reads its index from here rather than from a constant.
     */
    static final class DbBookingSegmentSeatColumnInfo extends ColumnInfo {
        long displayMessageIndex;
        long displayStatusIndex;
        long statusCodeIndex;
        long isTappableIndex;
        long displayRemarkIndex;
        long directionTypeIndex;
        long displaySelectionIndex;
        long seatPreferenceTypeIndex;
        long selectedSeatIndex;
        /**
         * Read from objectSchemaInfo.a() rather than counted here; copy passes it to the
         * OsObjectBuilder constructor for each new row.
         */
        long maxColumnIndexValue;

        DbBookingSegmentSeatColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 must equal the number of property lookups below. Adding a property means
            // raising it, adding a lookup and adding a line to the copy method a.
            super(9);
            // The class name must match getSimpleClassName and the Builder name in
            // createExpectedObjectSchemaInfo, or the lookup resolves a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentSeat");
            // Each property passes the same name twice, because the Java field name and the stored
            // column name are identical here. The returned long is the column index that the
            // accessors use.
            this.displayMessageIndex = a("displayMessage", "displayMessage", objectSchemaInfo);
            this.displayStatusIndex = a("displayStatus", "displayStatus", objectSchemaInfo);
            this.statusCodeIndex = a("statusCode", "statusCode", objectSchemaInfo);
            this.isTappableIndex = a("isTappable", "isTappable", objectSchemaInfo);
            this.displayRemarkIndex = a("displayRemark", "displayRemark", objectSchemaInfo);
            this.directionTypeIndex = a("directionType", "directionType", objectSchemaInfo);
            this.displaySelectionIndex = a("displaySelection", "displaySelection", objectSchemaInfo);
            this.seatPreferenceTypeIndex = a("seatPreferenceType", "seatPreferenceType", objectSchemaInfo);
            this.selectedSeatIndex = a("selectedSeat", "selectedSeat", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentSeatColumnInfo src = (DbBookingSegmentSeatColumnInfo) rawSrc;
            final DbBookingSegmentSeatColumnInfo dst = (DbBookingSegmentSeatColumnInfo) rawDst;
            dst.displayMessageIndex = src.displayMessageIndex;
            dst.displayStatusIndex = src.displayStatusIndex;
            dst.statusCodeIndex = src.statusCodeIndex;
            dst.isTappableIndex = src.isTappableIndex;
            dst.displayRemarkIndex = src.displayRemarkIndex;
            dst.directionTypeIndex = src.directionTypeIndex;
            dst.displaySelectionIndex = src.displaySelectionIndex;
            dst.seatPreferenceTypeIndex = src.seatPreferenceTypeIndex;
            dst.selectedSeatIndex = src.selectedSeatIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and the accessors dereference them
     * without a null check.
     */
    private DbBookingSegmentSeatColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentSeat> proxyState;
    /**
     * Created lazily by the selectedSeat getter and returned unchanged by later getter calls.
     */
    private RealmList<String> selectedSeatRealmList;

    /**
     * Package-private. newProxy, the caller shown here, fills the object context just before this
     * runs.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This is the context that newProxy filled with the realm, the row, the column map, a flag
        // and an exclude list before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentSeatColumnInfo) context.c();
        // The four setters below copy the context values into proxyState in this fixed order.
        this.proxyState = new ProxyState<DbBookingSegmentSeat>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$displayMessage() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayMessageIndex);
    }

    @Override
    public void realmSet$displayMessage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // Null uses the three-argument Table overload; the value branch inserts the string
                // before the same trailing flag.
                row.getTable().a(columnInfo.displayMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayMessageIndex, row.getIndex(), value, true);
            }
        } else {
            // Same b() call as the getters, made before the Row is written.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayMessageIndex);
            } else {
                proxyState.d().setString(columnInfo.displayMessageIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayStatus() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayStatusIndex);
    }

    @Override
    public void realmSet$displayStatus(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayStatusIndex);
            } else {
                proxyState.d().setString(columnInfo.displayStatusIndex, value);
            }
        }
    }

    @Override
    public String realmGet$statusCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.statusCodeIndex);
    }

    @Override
    public void realmSet$statusCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.statusCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.statusCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.statusCodeIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isTappable() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isTappableIndex);
    }

    @Override
    public void realmSet$isTappable(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Uses the boolean overload of the Table write with the same trailing true flag as the
            // string setters.
            row.getTable().a(columnInfo.isTappableIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isTappableIndex, value);
        }
    }

    @Override
    public String realmGet$displayRemark() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayRemarkIndex);
    }

    @Override
    public void realmSet$displayRemark(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayRemarkIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayRemarkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayRemarkIndex);
            } else {
                proxyState.d().setString(columnInfo.displayRemarkIndex, value);
            }
        }
    }

    @Override
    public String realmGet$directionType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.directionTypeIndex);
    }

    @Override
    public void realmSet$directionType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.directionTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.directionTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.directionTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.directionTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displaySelection() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displaySelectionIndex);
    }

    @Override
    public void realmSet$displaySelection(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displaySelectionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displaySelectionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displaySelectionIndex);
            } else {
                proxyState.d().setString(columnInfo.displaySelectionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$seatPreferenceType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.seatPreferenceTypeIndex);
    }

    @Override
    public void realmSet$seatPreferenceType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.seatPreferenceTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.seatPreferenceTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.seatPreferenceTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.seatPreferenceTypeIndex, value);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$selectedSeat() {
        proxyState.c().b();
        if (selectedSeatRealmList != null) {
            return selectedSeatRealmList;
        } else {
            // Asks for the STRING_LIST type, matching how createExpectedObjectSchemaInfo declares
            // this column; the wrapper is bound to the owning realm from proxyState.c().
            OsList osList = proxyState.d().getValueList(columnInfo.selectedSeatIndex, RealmFieldType.STRING_LIST);
            selectedSeatRealmList = new RealmList<>(String.class, osList, proxyState.c());
            return selectedSeatRealmList;
        }
    }

    @Override
    public void realmSet$selectedSeat(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // When proxyState.f() holds and proxyState.b() contains selectedSeat, the call returns
            // without writing. createOrUpdateUsingJsonObject puts that same name in the exclude
            // list it gives realm.a when the JSON has the key.
            if (proxyState.b().contains("selectedSeat")) {
                return;
            }
        }
        proxyState.c().b();
        OsList osList = proxyState.d().getValueList(columnInfo.selectedSeatIndex, RealmFieldType.STRING_LIST);
        // osList.e() runs before the null check, so a null value still goes through it before the
        // method returns.
        osList.e();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements use the no-argument a() and others use a(String). Each source element
            // adds one entry in order, nulls included; for example, ["12A", null] gives two
            // entries.
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentSeat", 9, 0);
        builder.a("displayMessage", RealmFieldType.STRING, false, false, false);
        builder.a("displayStatus", RealmFieldType.STRING, false, false, false);
        builder.a("statusCode", RealmFieldType.STRING, false, false, false);
        // Only isTappable gets a true last flag. It is also the only property that the JSON
        // readers turn away when the value is null.
        builder.a("isTappable", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("displayRemark", RealmFieldType.STRING, false, false, false);
        builder.a("directionType", RealmFieldType.STRING, false, false, false);
        builder.a("displaySelection", RealmFieldType.STRING, false, false, false);
        builder.a("seatPreferenceType", RealmFieldType.STRING, false, false, false);
        // The list property uses the three-argument overload, with a single flag instead of three.
        builder.a("selectedSeat", RealmFieldType.STRING_LIST, false);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column map by looking up all nine properties by name in the given
     * schema.
     */
    public static DbBookingSegmentSeatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentSeatColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in the schema lookup and in the Builder above.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentSeat";
    }

    /**
     * Creates a new managed object, then applies only the keys present in the JSON. Absent keys
     * keep the values the new row started with. A failure partway through leaves the earlier
     * fields already written on the object.
     */
    public static DbBookingSegmentSeat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1, because selectedSeat is the only property that can be put on the exclude
        // list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("selectedSeat")) {
            excludeFields.add("selectedSeat");
        }
        // The class, a true flag and the exclude list go to realm.a, whose returned object
        // receives every field write below.
        DbBookingSegmentSeat obj = realm.a(DbBookingSegmentSeat.class, true, excludeFields);
        // Each string key follows the same rule: a JSON null sets null, a value sets
        // json.getString, and an absent key is left alone. For example, {"statusCode":null} nulls
        // statusCode and leaves displayMessage as created.
        if (json.has("displayMessage")) {
            if (json.isNull("displayMessage")) {
                obj.realmSet$displayMessage(null);
            } else {
                obj.realmSet$displayMessage(json.getString("displayMessage"));
            }
        }
        if (json.has("displayStatus")) {
            if (json.isNull("displayStatus")) {
                obj.realmSet$displayStatus(null);
            } else {
                obj.realmSet$displayStatus(json.getString("displayStatus"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                obj.realmSet$statusCode(null);
            } else {
                obj.realmSet$statusCode(json.getString("statusCode"));
            }
        }
        // isTappable cannot be null, so an explicit JSON null throws IllegalArgumentException. The
        // string fields set above stay written on obj.
        if (json.has("isTappable")) {
            if (json.isNull("isTappable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTappable' to null.");
            } else {
                obj.realmSet$isTappable(json.getBoolean("isTappable"));
            }
        }
        if (json.has("displayRemark")) {
            if (json.isNull("displayRemark")) {
                obj.realmSet$displayRemark(null);
            } else {
                obj.realmSet$displayRemark(json.getString("displayRemark"));
            }
        }
        if (json.has("directionType")) {
            if (json.isNull("directionType")) {
                obj.realmSet$directionType(null);
            } else {
                obj.realmSet$directionType(json.getString("directionType"));
            }
        }
        if (json.has("displaySelection")) {
            if (json.isNull("displaySelection")) {
                obj.realmSet$displaySelection(null);
            } else {
                obj.realmSet$displaySelection(json.getString("displaySelection"));
            }
        }
        if (json.has("seatPreferenceType")) {
            if (json.isNull("seatPreferenceType")) {
                obj.realmSet$seatPreferenceType(null);
            } else {
                obj.realmSet$seatPreferenceType(json.getString("seatPreferenceType"));
            }
        }
        // Runs after every scalar is set. The object's managed list, the JSON and the key go to
        // ProxyUtils.a.
        ProxyUtils.a(obj.realmGet$selectedSeat(), json, "selectedSeat");
        return obj;
    }

    @TargetApi(11)
    public static DbBookingSegmentSeat createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Plain model instance, not a proxy, so the setters below only fill Java fields until
        // realm.a runs.
        final DbBookingSegmentSeat obj = new DbBookingSegmentSeat();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayMessage")) {
                // A null token is consumed with skipValue before null is set. Without that, the
                // reader would still sit on the null and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayMessage(null);
                }
            } else if (name.equals("displayStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayStatus(null);
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$statusCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$statusCode(null);
                }
            } else if (name.equals("isTappable")) {
                // nextBoolean accepts only a JSON boolean token here; the null case is handled in
                // the else branch.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTappable(reader.nextBoolean());
                } else {
                    // The null is consumed before the throw, but the exception aborts the whole
                    // read, so nothing reaches realm.a.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTappable' to null.");
                }
            } else if (name.equals("displayRemark")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayRemark(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayRemark(null);
                }
            } else if (name.equals("directionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$directionType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$directionType(null);
                }
            } else if (name.equals("displaySelection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displaySelection(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displaySelection(null);
                }
            } else if (name.equals("seatPreferenceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seatPreferenceType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seatPreferenceType(null);
                }
            } else if (name.equals("selectedSeat")) {
                // ProxyUtils.a reads the value from the reader and returns the RealmList<String>
                // that is set on the unmanaged object.
                obj.realmSet$selectedSeat(ProxyUtils.a(String.class, reader));
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored instead of
                // raising an error.
                reader.skipValue();
            }
        }
        // endObject has to follow the loop so the reader is left past this object for a caller
        // that keeps reading.
        reader.endObject();
        // The returned object comes from realm.a, not the local obj, so callers get whatever
        // realm.a returns.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a new proxy. The object context carries the realm, the row, this
     * class's column map from realm.r().a, a false flag and an empty exclude list.
     * realm$injectObjectContext reads all of these during construction.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy newProxy(BaseRealm realm, Row row) {
        // The object context is filled for the proxy constructor and cleared afterwards
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentSeat.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy();
        objectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static DbBookingSegmentSeat copyOrUpdate(Realm realm, DbBookingSegmentSeatColumnInfo columnInfo, DbBookingSegmentSeat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
            // The thread check comes before the path check, so a same-file object from another
            // thread is refused rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so a graph that references one seat twice produces one
        // managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSeat) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all nine values into an OsObjectBuilder, creates the row with builder.a(), then wraps
     * that row in a new proxy through newProxy.
     */
    public static DbBookingSegmentSeat copy(Realm realm, DbBookingSegmentSeatColumnInfo columnInfo, DbBookingSegmentSeat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy is public and can be reached without the lookup in
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSeat) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentSeat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.displayMessageIndex, newObject.realmGet$displayMessage());
        builder.a(columnInfo.displayStatusIndex, newObject.realmGet$displayStatus());
        builder.a(columnInfo.statusCodeIndex, newObject.realmGet$statusCode());
        builder.a(columnInfo.isTappableIndex, newObject.realmGet$isTappable());
        builder.a(columnInfo.displayRemarkIndex, newObject.realmGet$displayRemark());
        builder.a(columnInfo.directionTypeIndex, newObject.realmGet$directionType());
        builder.a(columnInfo.displaySelectionIndex, newObject.realmGet$displaySelection());
        builder.a(columnInfo.seatPreferenceTypeIndex, newObject.realmGet$seatPreferenceType());
        // The list is written through b() rather than a(); it is the only list-typed column.
        builder.b(columnInfo.selectedSeatIndex, newObject.realmGet$selectedSeat());

        // Create the underlying object and cache it
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy realmObjectCopy = newProxy(realm, builder.a());
        // Cached after creation, so later references to the same source in this operation resolve
        // to this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object directly to the native table and returns its row key. An object already
     * managed by a realm at this path is not written again; its existing row index is returned
     * instead. Otherwise a new row is created and its key is cached before any field is written.
     */
    public static long insert(Realm realm, DbBookingSegmentSeat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSeat.class);
        long tableNativePtr = table.getNativePtr();
        // The column map comes from realm.r().a rather than a parameter, so the indices match the
        // schema of the realm being written.
        DbBookingSegmentSeatColumnInfo columnInfo = (DbBookingSegmentSeatColumnInfo) realm.r().a(DbBookingSegmentSeat.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$displayMessage = object.realmGet$displayMessage();
        // A null string is skipped rather than written as null, so that cell keeps whatever value
        // createRow gave it.
        if (realmGet$displayMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMessageIndex, objKey, realmGet$displayMessage, false);
        }
        String realmGet$displayStatus = object.realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, objKey, realmGet$displayStatus, false);
        }
        String realmGet$statusCode = object.realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, objKey, realmGet$statusCode, false);
        }
        // The boolean is written on every call, because its getter returns a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, objKey, object.realmGet$isTappable(), false);
        String realmGet$displayRemark = object.realmGet$displayRemark();
        if (realmGet$displayRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayRemarkIndex, objKey, realmGet$displayRemark, false);
        }
        String realmGet$directionType = object.realmGet$directionType();
        if (realmGet$directionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionTypeIndex, objKey, realmGet$directionType, false);
        }
        String realmGet$displaySelection = object.realmGet$displaySelection();
        if (realmGet$displaySelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displaySelectionIndex, objKey, realmGet$displaySelection, false);
        }
        String realmGet$seatPreferenceType = object.realmGet$seatPreferenceType();
        if (realmGet$seatPreferenceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatPreferenceTypeIndex, objKey, realmGet$seatPreferenceType, false);
        }

        RealmList<String> realmGet$selectedSeat = object.realmGet$selectedSeat();
        // A null list writes nothing. A non-null list appends every element in order, with null
        // elements going through the no-argument a().
        if (realmGet$selectedSeat != null) {
            OsList osList = new OsList(table.g(objKey), columnInfo.selectedSeatIndex);
            for (String linkedObject : realmGet$selectedSeat) {
                if (linkedObject == null) {
                    osList.a();
                } else {
                    osList.a(linkedObject);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form. The table, its native pointer and the column map are fetched once, before the
     * loop. Objects already in cache are skipped, so an instance that appears twice in the
     * iterator produces one row. Each element is cast to DbBookingSegmentSeat, so an element of
     * another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSeat.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatColumnInfo columnInfo = (DbBookingSegmentSeatColumnInfo) realm.r().a(DbBookingSegmentSeat.class);
        DbBookingSegmentSeat object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSeat) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path gets its existing row index recorded instead of a new
            // row. That keeps later cache hits for it pointing at the right key.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Cached right after the row is created, so a later duplicate in the iterator is
            // skipped by the containsKey check above.
            cache.put(object, objKey);
            String realmGet$displayMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displayMessage();
            if (realmGet$displayMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayMessageIndex, objKey, realmGet$displayMessage, false);
            }
            String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, objKey, realmGet$displayStatus, false);
            }
            String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, objKey, realmGet$statusCode, false);
            }
            // The boolean is written on every call, as in the single-object insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$isTappable(), false);
            String realmGet$displayRemark = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displayRemark();
            if (realmGet$displayRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayRemarkIndex, objKey, realmGet$displayRemark, false);
            }
            String realmGet$directionType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$directionType();
            if (realmGet$directionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directionTypeIndex, objKey, realmGet$directionType, false);
            }
            String realmGet$displaySelection = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displaySelection();
            if (realmGet$displaySelection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displaySelectionIndex, objKey, realmGet$displaySelection, false);
            }
            String realmGet$seatPreferenceType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$seatPreferenceType();
            if (realmGet$seatPreferenceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seatPreferenceTypeIndex, objKey, realmGet$seatPreferenceType, false);
            }

            RealmList<String> realmGet$selectedSeat = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$selectedSeat();
            // Same list handling as the single insert: nothing is written for a null list, and
            // elements are appended in order otherwise.
            if (realmGet$selectedSeat != null) {
                OsList osList = new OsList(table.g(objKey), columnInfo.selectedSeatIndex);
                for (String linkedObject : realmGet$selectedSeat) {
                    if (linkedObject == null) {
                        osList.a();
                    } else {
                        osList.a(linkedObject);
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as the single insert, with two differences. Null strings are written
     * as explicit nulls. The list column always has osList.e() applied before any element is
     * appended, even when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentSeat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSeat.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatColumnInfo columnInfo = (DbBookingSegmentSeatColumnInfo) realm.r().a(DbBookingSegmentSeat.class);
        // A fresh row is created on each call here too, with its key cached before the fields are
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$displayMessage = object.realmGet$displayMessage();
        if (realmGet$displayMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMessageIndex, objKey, realmGet$displayMessage, false);
        } else {
            // Writing null explicitly means every string column gets a value set on this path,
            // unlike insert, which leaves null cells untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayMessageIndex, objKey, false);
        }
        String realmGet$displayStatus = object.realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, objKey, realmGet$displayStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, objKey, false);
        }
        String realmGet$statusCode = object.realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, objKey, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, objKey, object.realmGet$isTappable(), false);
        String realmGet$displayRemark = object.realmGet$displayRemark();
        if (realmGet$displayRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayRemarkIndex, objKey, realmGet$displayRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayRemarkIndex, objKey, false);
        }
        String realmGet$directionType = object.realmGet$directionType();
        if (realmGet$directionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directionTypeIndex, objKey, realmGet$directionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directionTypeIndex, objKey, false);
        }
        String realmGet$displaySelection = object.realmGet$displaySelection();
        if (realmGet$displaySelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displaySelectionIndex, objKey, realmGet$displaySelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displaySelectionIndex, objKey, false);
        }
        String realmGet$seatPreferenceType = object.realmGet$seatPreferenceType();
        if (realmGet$seatPreferenceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatPreferenceTypeIndex, objKey, realmGet$seatPreferenceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seatPreferenceTypeIndex, objKey, false);
        }

        // The OsList is opened before the source list is read, so osList.e() runs even when the
        // object's list is null.
        OsList osList = new OsList(table.g(objKey), columnInfo.selectedSeatIndex);
        osList.e();
        RealmList<String> realmGet$selectedSeat = object.realmGet$selectedSeat();
        if (realmGet$selectedSeat != null) {
            for (String linkedObject : realmGet$selectedSeat) {
                if (linkedObject == null) {
                    osList.a();
                } else {
                    osList.a(linkedObject);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and managed-object shortcut as the
     * bulk insert. For each new row it writes explicit nulls and applies osList.e() to the list
     * before appending.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSeat.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatColumnInfo columnInfo = (DbBookingSegmentSeatColumnInfo) realm.r().a(DbBookingSegmentSeat.class);
        DbBookingSegmentSeat object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSeat) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path records its current index and writes nothing.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$displayMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displayMessage();
            if (realmGet$displayMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayMessageIndex, objKey, realmGet$displayMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayMessageIndex, objKey, false);
            }
            String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, objKey, realmGet$displayStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, objKey, false);
            }
            String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, objKey, realmGet$statusCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, objKey, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$isTappable(), false);
            String realmGet$displayRemark = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displayRemark();
            if (realmGet$displayRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayRemarkIndex, objKey, realmGet$displayRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayRemarkIndex, objKey, false);
            }
            String realmGet$directionType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$directionType();
            if (realmGet$directionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directionTypeIndex, objKey, realmGet$directionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.directionTypeIndex, objKey, false);
            }
            String realmGet$displaySelection = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$displaySelection();
            if (realmGet$displaySelection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displaySelectionIndex, objKey, realmGet$displaySelection, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displaySelectionIndex, objKey, false);
            }
            String realmGet$seatPreferenceType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$seatPreferenceType();
            if (realmGet$seatPreferenceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seatPreferenceTypeIndex, objKey, realmGet$seatPreferenceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seatPreferenceTypeIndex, objKey, false);
            }

            // A new OsList is opened for each object's row, then e() is applied before its
            // elements are appended.
            OsList osList = new OsList(table.g(objKey), columnInfo.selectedSeatIndex);
            osList.e();
            RealmList<String> realmGet$selectedSeat = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) object).realmGet$selectedSeat();
            if (realmGet$selectedSeat != null) {
                for (String linkedObject : realmGet$selectedSeat) {
                    if (linkedObject == null) {
                        osList.a();
                    } else {
                        osList.a(linkedObject);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null for a null input or when
     * currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0 copies and a call at depth
     * 1 returns null. The cache maps each source to its copy and the shallowest depth it was
     * reached at.
     */
    public static DbBookingSegmentSeat createDetachedCopy(DbBookingSegmentSeat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw cast is needed because the map's value type is generic over RealmModel.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DbBookingSegmentSeat unmanagedObject;
        if (cachedObject == null) {
            // object not in cache, create a detached object
            unmanagedObject = new DbBookingSegmentSeat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // object in cache: reuse it, or lower its minDepth and copy again
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is reused
                // without copying the fields again.
                return (DbBookingSegmentSeat)cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentSeat) cachedObject.object;
            // Reached now at a shallower depth than before. The recorded depth drops, for example
            // from 3 to 1, and the fields below are copied again into the same instance.
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of all fields, including lists.
        unmanagedObject.realmSet$displayMessage(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$displayMessage());
        unmanagedObject.realmSet$displayStatus(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$displayStatus());
        unmanagedObject.realmSet$statusCode(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$statusCode());
        unmanagedObject.realmSet$isTappable(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$isTappable());
        unmanagedObject.realmSet$displayRemark(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$displayRemark());
        unmanagedObject.realmSet$directionType(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$directionType());
        unmanagedObject.realmSet$displaySelection(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$displaySelection());
        unmanagedObject.realmSet$seatPreferenceType(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$seatPreferenceType());
        // A fresh RealmList gives the detached copy its own list rather than sharing the managed
        // one; addAll then copies the strings in order.
        unmanagedObject.realmSet$selectedSeat(new RealmList<String>());
        unmanagedObject.realmGet$selectedSeat().addAll(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface) realmObject).realmGet$selectedSeat());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentSeat = proxy[");
        {
            stringBuilder.append("{displayMessage:");
            // For a non-null value the getter runs twice, once for the test and once for the
            // append, so each of those fields reads the row twice.
            stringBuilder.append(realmGet$displayMessage() != null ? realmGet$displayMessage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displayStatus:");
            stringBuilder.append(realmGet$displayStatus() != null ? realmGet$displayStatus() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{statusCode:");
            stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isTappable:");
            // The boolean is appended directly, with no null test, because the getter returns a
            // primitive.
            stringBuilder.append(realmGet$isTappable());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displayRemark:");
            stringBuilder.append(realmGet$displayRemark() != null ? realmGet$displayRemark() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{directionType:");
            stringBuilder.append(realmGet$directionType() != null ? realmGet$directionType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displaySelection:");
            stringBuilder.append(realmGet$displaySelection() != null ? realmGet$displaySelection() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{seatPreferenceType:");
            stringBuilder.append(realmGet$seatPreferenceType() != null ? realmGet$seatPreferenceType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{selectedSeat:");
            // Only the size is printed, so the list contents never appear in the string.
            stringBuilder.append("RealmList<String>[").append(realmGet$selectedSeat().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        // Each null string contributes 0, so a null path hashes the same as a path whose hashCode
        // is 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy aDbBookingSegmentSeat = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentSeat.proxyState.c().getPath();
        // A null-safe comparison: two null paths count as equal, while one null and one non-null
        // path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentSeat.proxyState.d().getTable().d();
        // The same null-safe rule is applied to the strings from getTable().d() on both rows.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Both proxies must point at the same index within that table; only this last comparison
        // separates two rows of one table.
        return proxyState.d().getIndex() == aDbBookingSegmentSeat.proxyState.d().getIndex();

    }
}
