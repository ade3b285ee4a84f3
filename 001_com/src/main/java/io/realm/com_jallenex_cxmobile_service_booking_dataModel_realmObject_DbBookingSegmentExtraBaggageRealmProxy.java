/*
 * Maps DbBookingSegmentExtraBaggage objects onto a Realm table with seven columns: four scalars,
 * one list of strings, one list of DbProductValue links and one link to DbExtraBaggageEligibility.
 * The column-info class resolves each field's column index from the schema, and the proxy's
 * accessors read and write the proxy's Row through those indexes. Static entry points cover every
 * other path: building from a JSONObject or a JsonReader, copying an object into a Realm, bulk
 * insert and insertOrUpdate, and detached copies limited by depth. Every traversal passes an
 * identity cache down to the child proxies, so an object reached twice maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentExtraBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbExtraBaggageEligibility;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbProductValue;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy extends DbBookingSegmentExtraBaggage
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface {

    /**
     * Holds the column index of each of the seven persisted fields. The accessors and the static
     * writers never use field names at run time. They only use these indexes, so every new field
     * needs an index here, an entry in the constructor and a line in copy.
     */
    static final class DbBookingSegmentExtraBaggageColumnInfo extends ColumnInfo {
        long isExtraBaggageAvailableIndex;
        long productTypeIndex;
        long segmentIdsIndex;
        long passengerIdIndex;
        long unitIndex;
        long productValuesIndex;
        long extraBaggageEligibilityIndex;
        /**
         * Read from the schema after the seven columns are registered. copy passes it to
         * OsObjectBuilder together with the table and the import flags.
         */
        long maxColumnIndexValue;

        DbBookingSegmentExtraBaggageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must match the number of addColumnDetails calls below and the column count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(7);
            // Each addColumnDetails call below reads this schema entry. Both the Java field name
            // and the stored column name are the same string for every field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentExtraBaggage");
            this.isExtraBaggageAvailableIndex = addColumnDetails("isExtraBaggageAvailable", "isExtraBaggageAvailable", objectSchemaInfo);
            this.productTypeIndex = addColumnDetails("productType", "productType", objectSchemaInfo);
            this.segmentIdsIndex = addColumnDetails("segmentIds", "segmentIds", objectSchemaInfo);
            this.passengerIdIndex = addColumnDetails("passengerId", "passengerId", objectSchemaInfo);
            this.unitIndex = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.productValuesIndex = addColumnDetails("productValues", "productValues", objectSchemaInfo);
            this.extraBaggageEligibilityIndex = addColumnDetails("extraBaggageEligibility", "extraBaggageEligibility", objectSchemaInfo);
            // Read only after all seven columns are registered, so it reflects the schema as
            // resolved for this class.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentExtraBaggageColumnInfo src = (DbBookingSegmentExtraBaggageColumnInfo) rawSrc;
            final DbBookingSegmentExtraBaggageColumnInfo dst = (DbBookingSegmentExtraBaggageColumnInfo) rawDst;
            dst.isExtraBaggageAvailableIndex = src.isExtraBaggageAvailableIndex;
            dst.productTypeIndex = src.productTypeIndex;
            dst.segmentIdsIndex = src.segmentIdsIndex;
            dst.passengerIdIndex = src.passengerIdIndex;
            dst.unitIndex = src.unitIndex;
            dst.productValuesIndex = src.productValuesIndex;
            dst.extraBaggageEligibilityIndex = src.extraBaggageEligibilityIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so accessors work
     * only on a proxy whose context has been injected.
     */
    private DbBookingSegmentExtraBaggageColumnInfo columnInfo;
    /**
     * Also set only in realm$injectObjectContext. hashCode, equals and every accessor reach the
     * BaseRealm and the Row through it.
     */
    private ProxyState<DbBookingSegmentExtraBaggage> proxyState;
    /**
     * Filled lazily by realmGet$segmentIds, so repeated calls return the same RealmList wrapper
     * instead of building a new one around the value list each time.
     */
    private RealmList<String> segmentIdsRealmList;
    /**
     * Lazily filled by realmGet$productValues in the same way as the segmentIds cache.
     */
    private RealmList<DbProductValue> productValuesRealmList;

    /**
     * proxyState is dereferenced here. The constructor therefore depends on
     * realm$injectObjectContext having already run for this instance, using the context that
     * newProxyInstance fills just before construction.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy() {
        proxyState.i();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name with 7 columns, the same count given to the column-info
        // constructor. The order of the calls below is the order in which the columns are
        // declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentExtraBaggage", 7, 0);
        // The boolean column differs from the string columns only in its last flag. Both JSON
        // importers reject a null for this field with an IllegalArgumentException that calls it
        // non-nullable.
        builder.a("isExtraBaggageAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("productType", RealmFieldType.STRING, false, false, false);
        // A list of plain strings. It is stored as a value list, read through getValueList with
        // RealmFieldType.STRING_LIST rather than as links to another class.
        builder.a("segmentIds", RealmFieldType.STRING_LIST, false);
        builder.a("passengerId", RealmFieldType.STRING, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        // A list of links to rows of the DbProductValue class. The accessors read it through
        // getModelList and write row indexes into it.
        builder.a("productValues", RealmFieldType.LIST, "DbProductValue");
        // A single link to one DbExtraBaggageEligibility row. It can be null, which isNullLink and
        // nullifyLink handle.
        builder.a("extraBaggageEligibility", RealmFieldType.OBJECT, "DbExtraBaggageEligibility");
        return builder.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance fills just before constructing a proxy.
        // Injecting at any other time picks up whatever that context holds then.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentExtraBaggageColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentExtraBaggage>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isExtraBaggageAvailable() {
        // Every getter and setter calls b() on the BaseRealm before touching the Row. Keep that
        // call first in any new accessor so reads and writes follow the same order.
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.isExtraBaggageAvailableIndex);
    }

    @Override
    public void realmSet$isExtraBaggageAvailable(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // This path passes the Row's own index to the Table call instead of calling the Row
            // setter used on the other path.
            row.getTable().a(columnInfo.isExtraBaggageAvailableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.isExtraBaggageAvailableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productType() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.productTypeIndex);
    }

    @Override
    public void realmSet$productType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // The three-argument Table call is the null case of the path taken when
                // proxyState.f() is true. The four-argument form below carries the string.
                row.getTable().a(columnInfo.productTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.productTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            // Writes an explicit null into the column instead of skipping the write, so a
            // previously stored string is replaced.
            proxyState.d().setNull(columnInfo.productTypeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.productTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$segmentIds() {
        proxyState.c().b();
        // use the cached value if available
        if (segmentIdsRealmList != null) {
            return segmentIdsRealmList;
        } else {
            OsList osList = proxyState.d().getValueList(columnInfo.segmentIdsIndex, RealmFieldType.STRING_LIST);
            segmentIdsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.c());
            return segmentIdsRealmList;
        }
    }
    @SuppressWarnings("cast")
    public void realmSet$segmentIds(RealmList<String> value) {
        if (proxyState.f()) {
            // The same guard as the link setters. createOrUpdateUsingJsonObject builds its object
            // with an exclusion list of field names, and "segmentIds" is added there when the JSON
            // carries that key.
            if (!proxyState.a() || proxyState.b().contains("segmentIds")) {
                return;
            }
        }
        proxyState.c().b();
        OsList osList = proxyState.d().getValueList(columnInfo.segmentIdsIndex, RealmFieldType.STRING_LIST);
        // osList.e() runs before the null check. A null argument therefore still reaches this call
        // and then stops before any element is added.
        osList.e();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String _item = it.next();
            // Null entries are kept as their own case. They go to the no-argument osList.a(),
            // while strings go to osList.a(String), so null items are not dropped.
            if (_item == null) {
                osList.a();
            } else {
                osList.a(_item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$passengerId() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.passengerIdIndex);
    }

    @Override
    public void realmSet$passengerId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.passengerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.passengerIdIndex, row.getIndex(), value, true);
            }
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
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.unitIndex);
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.unitIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.unitIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.unitIndex);
            return;
        }
        proxyState.d().setString(columnInfo.unitIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<DbProductValue> realmGet$productValues() {
        proxyState.c().b();
        // use the cached value if available
        if (productValuesRealmList != null) {
            return productValuesRealmList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.productValuesIndex);
            productValuesRealmList = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbProductValue>(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbProductValue.class, osList, proxyState.c());
            return productValuesRealmList;
        }
    }
    @SuppressWarnings("cast")
    public void realmSet$productValues(RealmList<DbProductValue> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("productValues")) {
                return;
            }
            // When value.c() is false, the list is copied into a fresh RealmList. Null entries and
            // entries that RealmObject.isManaged reports as managed are kept as they are. Every
            // other entry is replaced by realm.a(item), and the order stays the same.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<DbProductValue> original = value;
                value = new RealmList<DbProductValue>();
                for (DbProductValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }
        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.productValuesIndex);
        // Chooses between two ways of writing. Example: a value of 3 items with osList.f() equal
        // to 3 makes d(0,…), d(1,…) and d(2,…). With osList.f() equal to 2, e() runs first,
        // followed by three b(…) calls in list order.
        if (value != null && value.size() == osList.f()) {
            // Same length: overwrite the elements in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbProductValue linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs before each item is cast to RealmObjectProxy to
                // read its row index. The cast requires every element written here to be a proxy.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // On the other branch, including a null value, osList.e() runs before the null check,
            // so null stops after this call with nothing added.
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbProductValue linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public DbExtraBaggageEligibility realmGet$extraBaggageEligibility() {
        proxyState.c().b();
        // Checked first so an empty link never reaches getLink.
        if (proxyState.d().isNullLink(columnInfo.extraBaggageEligibilityIndex)) {
            return null;
        }
        return proxyState.c().a(DbExtraBaggageEligibility.class, proxyState.d().getLink(columnInfo.extraBaggageEligibilityIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$extraBaggageEligibility(DbExtraBaggageEligibility value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("extraBaggageEligibility")) {
                return;
            }
            // Only non-null values that RealmObject.isManaged reports as unmanaged are replaced.
            // Null values and managed values pass through unchanged.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.a(value);
            }

            Row row = proxyState.d();
            // Null clears the link. A non-null value passes through proxyState.a(value) before its
            // row index is written through the Table call with a trailing true.
            if (value == null) {
                row.nullifyLink(columnInfo.extraBaggageEligibilityIndex);
            } else {
                proxyState.a(value);
                row.getTable().a(columnInfo.extraBaggageEligibilityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
            return;
        }

        // On this path no unmanaged value is replaced, so the value must already be a
        // RealmObjectProxy for the cast below to succeed.
        proxyState.c().b();
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.extraBaggageEligibilityIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().setLink(columnInfo.extraBaggageEligibilityIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
    }

    /**
     * Returns the instance built once in the static initialiser, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object against the given schema on every call. Nothing is cached
     * here.
     */
    public static DbBookingSegmentExtraBaggageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentExtraBaggageColumnInfo(schemaInfo);
    }

    /**
     * The same class name used for the schema entry and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentExtraBaggage";
    }

    /**
     * Creates a new object through realm.a with true and an exclusion list, then applies only the
     * keys present in json. A missing key leaves that field as created, and an explicit null
     * clears it. The update flag only reaches the nested DbProductValue and
     * DbExtraBaggageEligibility imports.
     */
    public static DbBookingSegmentExtraBaggage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three list and link fields. Only the ones present in json are
        // listed, and the exclusion list is passed to realm.a when the object is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("segmentIds")) {
            excludeFields.add("segmentIds");
        }
        if (json.has("productValues")) {
            excludeFields.add("productValues");
        }
        if (json.has("extraBaggageEligibility")) {
            excludeFields.add("extraBaggageEligibility");
        }
        // The object exists before any field is applied, so a JSONException or
        // IllegalArgumentException thrown below leaves a partly set object behind.
        DbBookingSegmentExtraBaggage obj = realm.a(DbBookingSegmentExtraBaggage.class, true, excludeFields);

        // An explicit null for the boolean throws instead of being written. A missing key leaves
        // the value chosen when the object was created.
        if (json.has("isExtraBaggageAvailable")) {
            if (json.isNull("isExtraBaggageAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExtraBaggageAvailable' to null.");
            }
            ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$isExtraBaggageAvailable(json.getBoolean("isExtraBaggageAvailable"));
        }
        if (json.has("productType")) {
            if (json.isNull("productType")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productType(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productType(json.getString("productType"));
            }
        }
        // Unlike the other fields, this call is made whether or not json has "segmentIds".
        // ProxyUtils.a receives the live list, the JSON and the key.
        ProxyUtils.a(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmGet$segmentIds(), json, "segmentIds");
        if (json.has("passengerId")) {
            if (json.isNull("passengerId")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$passengerId(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$passengerId(json.getString("passengerId"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$unit(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$unit(json.getString("unit"));
            }
        }
        // A null value clears the list through the setter. An array clears the list first and then
        // appends one imported DbProductValue per element. Example: a two-element array leaves
        // exactly two items, in array order, whatever the list held before.
        if (json.has("productValues")) {
            if (json.isNull("productValues")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productValues(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmGet$productValues().clear();
                // getJSONArray and getJSONObject throw JSONException if the value is not an array
                // or if an element is not an object, so the import stops at that element.
                JSONArray array = json.getJSONArray("productValues");
                for (int i = 0; i < array.length(); i++) {
                    DbProductValue item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmGet$productValues().add(item);
                }
            }
        }
        // A nested object is imported through its own proxy with the same realm and update flag,
        // and the result is then linked.
        if (json.has("extraBaggageEligibility")) {
            if (json.isNull("extraBaggageEligibility")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$extraBaggageEligibility(null);
            } else {
                DbExtraBaggageEligibility extraBaggageEligibilityObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("extraBaggageEligibility"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$extraBaggageEligibility(extraBaggageEligibilityObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DbBookingSegmentExtraBaggage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Every field is set on this plain object first. Only the return statement passes it to
        // the Realm, so a parse failure never reaches realm.a.
        DbBookingSegmentExtraBaggage obj = new DbBookingSegmentExtraBaggage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isExtraBaggageAvailable")) {
                // The null token is consumed before the exception is thrown, so the reader has
                // moved past this value when the caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExtraBaggageAvailable' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$isExtraBaggageAvailable(reader.nextBoolean());
                }
            } else if (name.equals("productType")) {
                // For nullable fields, the null token must be skipped explicitly. Without
                // skipValue the reader would still sit on the null, and the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productType(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productType(reader.nextString());
                }
            } else if (name.equals("segmentIds")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$segmentIds(ProxyUtils.a(java.lang.String.class, reader));
            } else if (name.equals("passengerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$passengerId(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$passengerId(reader.nextString());
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$unit(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$unit(reader.nextString());
                }
            } else if (name.equals("productValues")) {
                // A null token clears the list. Otherwise an empty RealmList is installed first,
                // so each parsed DbProductValue can be appended through realmGet$productValues()
                // in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productValues(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$productValues(new RealmList<DbProductValue>());
                    // The nested reader calls expect the reader to be positioned at each element
                    // object. endArray requires every element to have been fully consumed.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbProductValue item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmGet$productValues().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("extraBaggageEligibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$extraBaggageEligibility(null);
                } else {
                    // The nested proxy parses the object from the same reader, so the reader
                    // continues after that object when control comes back here.
                    DbExtraBaggageEligibility extraBaggageEligibilityObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) obj).realmSet$extraBaggageEligibility(extraBaggageEligibilityObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects and
                // arrays, so extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Passes the fully parsed object to realm.a and returns that result rather than the plain
        // object built above.
        return realm.a(obj);
    }

    /**
     * The only place in this class that constructs a proxy. It fills the shared object context
     * with the realm, the row, this class's column info, false and an empty list, and builds the
     * proxy while that context is filled.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Prepare the object context so the new proxy picks up realm, row and column info on construction
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from realm.r().a for this class, so the proxy uses the indexes of
        // the Realm the row belongs to.
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentExtraBaggage.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy();
        // objectContext.a() is called once the constructor has returned. Any other injection that
        // reads this context reads it only after this call.
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a proxy whose BaseRealm has the same path as realm, and
     * throws when that BaseRealm has a different threadId. Every other case is looked up in the
     * cache and, if not found there, copied.
     */
    public static DbBookingSegmentExtraBaggage copyOrUpdate(Realm realm, DbBookingSegmentExtraBaggageColumnInfo columnInfo, DbBookingSegmentExtraBaggage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only proxies with a non-null BaseRealm take part in the thread and path checks.
            // Plain objects go straight to the cache and copy.
            if (realmObjectProxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().c();
                // Checked before the path, so an object from the same file but a different thread
                // still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the object already belongs here, so it is returned as is
                // without consulting the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy already made earlier in the same traversal, for example when one object is
        // reachable twice in a graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentExtraBaggage) cachedRealmObject;
        }

        // update, cache and flags are passed on unchanged so nested copies share the same identity
        // cache.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar and string-list columns in one OsObjectBuilder pass, wraps the resulting
     * Row in a new proxy, and then copies the productValues list and the eligibility link through
     * their own proxies.
     */
    public static DbBookingSegmentExtraBaggage copy(Realm realm, DbBookingSegmentExtraBaggageColumnInfo columnInfo, DbBookingSegmentExtraBaggage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentExtraBaggage) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentExtraBaggage.class);
        // The builder is sized with maxColumnIndexValue from the column info and carries the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.isExtraBaggageAvailableIndex, Boolean.valueOf(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$isExtraBaggageAvailable()));
        builder.a(columnInfo.productTypeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$productType());
        builder.b(columnInfo.segmentIdsIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$segmentIds());
        builder.a(columnInfo.passengerIdIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$passengerId());
        builder.a(columnInfo.unitIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$unit());

        // builder.a() yields the Row that newProxyInstance wraps. The links are set afterwards on
        // the new proxy, not through the builder.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        // Cached before the links are copied. A child that refers back to this object then gets
        // this copy from the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<DbProductValue> productValuesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$productValues();
        // A null source list leaves the copy's list as the builder made it. A non-null list is
        // cleared on the copy and rebuilt in source order, reusing cached child copies and calling
        // copyOrUpdate for the others.
        if (productValuesList != null) {
            RealmList<DbProductValue> productValuesRealmList = realmObjectCopy.realmGet$productValues();
            productValuesRealmList.clear();
            for (int i = 0; i < productValuesList.size(); i++) {
                DbProductValue productValuesItem = productValuesList.get(i);
                // Children already copied in this traversal are reused, so two references to one
                // DbProductValue end up as the same row.
                DbProductValue cacheproductValues = (DbProductValue) cache.get(productValuesItem);
                if (cacheproductValues != null) {
                    productValuesRealmList.add(cacheproductValues);
                } else {
                    productValuesRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.DbProductValueColumnInfo) realm.r().a(DbProductValue.class), productValuesItem, update, cache, flags));
                }
            }
        }

        DbExtraBaggageEligibility extraBaggageEligibilityObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) newObject).realmGet$extraBaggageEligibility();
        // A null link on the source sets a null link on the copy. Otherwise a cached copy is
        // reused, or the child is copied through its own proxy with the same cache and flags.
        if (extraBaggageEligibilityObj == null) {
            realmObjectCopy.realmSet$extraBaggageEligibility(null);
        } else {
            DbExtraBaggageEligibility cacheextraBaggageEligibility = (DbExtraBaggageEligibility) cache.get(extraBaggageEligibilityObj);
            if (cacheextraBaggageEligibility != null) {
                realmObjectCopy.realmSet$extraBaggageEligibility(cacheextraBaggageEligibility);
            } else {
                realmObjectCopy.realmSet$extraBaggageEligibility(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.DbExtraBaggageEligibilityColumnInfo) realm.r().a(DbExtraBaggageEligibility.class), extraBaggageEligibilityObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one new row and returns its index, unless the object is already a proxy of a Realm with
     * the same path, in which case the existing row index is returned and nothing is written. Null
     * strings, a null list and a null link are skipped, so those columns keep what the new row
     * starts with.
     */
    public static long insert(Realm realm, DbBookingSegmentExtraBaggage object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, there is no thread check here, only the BaseRealm path comparison.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentExtraBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentExtraBaggageColumnInfo columnInfo = (DbBookingSegmentExtraBaggageColumnInfo) realm.r().a(DbBookingSegmentExtraBaggage.class);
        // Each call that gets past the path check creates a fresh row, so inserting the same plain
        // object in two separate calls with two separate caches makes two rows.
        long rowIndex = OsObject.createRow(table);
        // Cached before any link is written, so a child that refers back to this object resolves
        // to this row instead of being inserted again.
        cache.put(object, rowIndex);
        // The boolean is written unconditionally. The strings below are written only when
        // non-null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraBaggageAvailableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$isExtraBaggageAvailable(), false);
        String realmGet$productType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
        }

        RealmList<String> segmentIdsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$segmentIds();
        if (segmentIdsList != null) {
            // The OsList is opened on the new row's string-list column, and items are added in
            // iteration order. Null items go to the no-argument a().
            OsList segmentIdsOsList = new OsList(table.g(rowIndex), columnInfo.segmentIdsIndex);
            for (String segmentIdsItem : segmentIdsList) {
                if (segmentIdsItem == null) {
                    segmentIdsOsList.a();
                } else {
                    segmentIdsOsList.a(segmentIdsItem);
                }
            }
        }

        String realmGet$passengerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$passengerId();
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
        }
        String realmGet$unit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
        }

        RealmList<DbProductValue> productValuesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) object).realmGet$productValues();
        if (productValuesList != null) {
            OsList productValuesOsList = new OsList(table.g(rowIndex), columnInfo.productValuesIndex);
            for (DbProductValue productValuesItem : productValuesList) {
                // A child already inserted in this traversal is linked by its cached row index.
                // Otherwise it is inserted now and the index that insert returns is used.
                Long cacheItemIndexproductValues = cache.get(productValuesItem);
                if (cacheItemIndexproductValues == null) {
                    cacheItemIndexproductValues = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insert(realm, productValuesItem, cache);
                }
                productValuesOsList.b(cacheItemIndexproductValues);
            }
        }

        DbExtraBaggageEligibility extraBaggageEligibilityObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$extraBaggageEligibility();
        // The link is written only for a non-null child. A missing link stays as the new row
        // created it.
        if (extraBaggageEligibilityObj != null) {
            Long cacheextraBaggageEligibility = cache.get(extraBaggageEligibilityObj);
            if (cacheextraBaggageEligibility == null) {
                cacheextraBaggageEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insert(realm, extraBaggageEligibilityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraBaggageEligibilityIndex, rowIndex, cacheextraBaggageEligibility, false);
        }
        return rowIndex;
    }

    /**
     * The same per-object writes as the single insert, but the Table, its native pointer and the
     * column info are looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentExtraBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentExtraBaggageColumnInfo columnInfo = (DbBookingSegmentExtraBaggageColumnInfo) realm.r().a(DbBookingSegmentExtraBaggage.class);
        DbBookingSegmentExtraBaggage object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentExtraBaggage) objects.next();
            // Objects already in the cache are skipped. Duplicates in the iterator, or objects
            // inserted earlier as someone's child, are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy from a Realm with the same path is recorded in the cache with its existing
            // row index and is not written again.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraBaggageAvailableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$isExtraBaggageAvailable(), false);
            String realmGet$productType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$productType();
            if (realmGet$productType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
            }

            RealmList<String> segmentIdsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$segmentIds();
            if (segmentIdsList != null) {
                OsList segmentIdsOsList = new OsList(table.g(rowIndex), columnInfo.segmentIdsIndex);
                for (String segmentIdsItem : segmentIdsList) {
                    if (segmentIdsItem == null) {
                        segmentIdsOsList.a();
                    } else {
                        segmentIdsOsList.a(segmentIdsItem);
                    }
                }
            }

            String realmGet$passengerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$passengerId();
            if (realmGet$passengerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
            }
            String realmGet$unit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
            }

            RealmList<DbProductValue> productValuesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) object).realmGet$productValues();
            if (productValuesList != null) {
                OsList productValuesOsList = new OsList(table.g(rowIndex), columnInfo.productValuesIndex);
                for (DbProductValue productValuesItem : productValuesList) {
                    Long cacheItemIndexproductValues = cache.get(productValuesItem);
                    if (cacheItemIndexproductValues == null) {
                        cacheItemIndexproductValues = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insert(realm, productValuesItem, cache);
                    }
                    productValuesOsList.b(cacheItemIndexproductValues);
                }
            }

            DbExtraBaggageEligibility extraBaggageEligibilityObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$extraBaggageEligibility();
            if (extraBaggageEligibilityObj != null) {
                Long cacheextraBaggageEligibility = cache.get(extraBaggageEligibilityObj);
                if (cacheextraBaggageEligibility == null) {
                    cacheextraBaggageEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insert(realm, extraBaggageEligibilityObj, cache);
                }
                // The link is written through the Table object here, where the single insert uses
                // Table.nativeSetLink with the native pointer.
                table.a(columnInfo.extraBaggageEligibilityIndex, rowIndex, cacheextraBaggageEligibility, false);
            }
        }
    }

    /**
     * Writes every column of a newly created row, including explicit nulls, emptied lists and a
     * nullified link, where insert skips absent values. Children go through their own
     * insertOrUpdate, and the row index is returned.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentExtraBaggage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentExtraBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentExtraBaggageColumnInfo columnInfo = (DbBookingSegmentExtraBaggageColumnInfo) realm.r().a(DbBookingSegmentExtraBaggage.class);
        // Every call that gets past the path check creates a new row with OsObject.createRow. Only
        // children can end up at rows that already exist, through their own insertOrUpdate.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraBaggageAvailableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$isExtraBaggageAvailable(), false);
        String realmGet$productType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
        } else {
            // An explicit null is written instead of skipping the column as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.productTypeIndex, rowIndex, false);
        }
        // The string list is opened and e() is called on it before the source list is read. A null
        // source list therefore goes through e() and nothing is added.
        OsList segmentIdsOsList = new OsList(table.g(rowIndex), columnInfo.segmentIdsIndex);
        segmentIdsOsList.e();

        RealmList<String> segmentIdsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$segmentIds();
        if (segmentIdsList != null) {
            for (String segmentIdsItem : segmentIdsList) {
                if (segmentIdsItem == null) {
                    segmentIdsOsList.a();
                } else {
                    segmentIdsOsList.a(segmentIdsItem);
                }
            }
        }

        String realmGet$passengerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$passengerId();
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, false);
        }
        String realmGet$unit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }

        OsList productValuesOsList = new OsList(table.g(rowIndex), columnInfo.productValuesIndex);
        RealmList<DbProductValue> productValuesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) object).realmGet$productValues();
        // On the new row, the list is compared by size with the source list. Equal sizes take the
        // d(i, …) per-index branch. Other sizes, or a null source, call e() and then append with
        // b(…).
        if (productValuesList != null && productValuesList.size() == productValuesOsList.f()) {
            // Same length: overwrite the elements in place.
            int objects = productValuesList.size();
            for (int i = 0; i < objects; i++) {
                DbProductValue productValuesItem = productValuesList.get(i);
                Long cacheItemIndexproductValues = cache.get(productValuesItem);
                if (cacheItemIndexproductValues == null) {
                    cacheItemIndexproductValues = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, productValuesItem, cache);
                }
                productValuesOsList.d(i, cacheItemIndexproductValues);
            }
        } else {
            // A null source list stops after e(), so nothing is appended.
            productValuesOsList.e();
            if (productValuesList != null) {
                for (DbProductValue productValuesItem : productValuesList) {
                    Long cacheItemIndexproductValues = cache.get(productValuesItem);
                    if (cacheItemIndexproductValues == null) {
                        cacheItemIndexproductValues = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, productValuesItem, cache);
                    }
                    productValuesOsList.b(cacheItemIndexproductValues);
                }
            }
        }

        DbExtraBaggageEligibility extraBaggageEligibilityObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$extraBaggageEligibility();
        if (extraBaggageEligibilityObj != null) {
            Long cacheextraBaggageEligibility = cache.get(extraBaggageEligibilityObj);
            if (cacheextraBaggageEligibility == null) {
                cacheextraBaggageEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insertOrUpdate(realm, extraBaggageEligibilityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraBaggageEligibilityIndex, rowIndex, cacheextraBaggageEligibility, false);
        } else {
            // A null child explicitly nullifies the link column instead of leaving it as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extraBaggageEligibilityIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate logic to each object while reusing one Table, pointer and
     * column-info lookup. Cached objects and same-path proxies are handled as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentExtraBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentExtraBaggageColumnInfo columnInfo = (DbBookingSegmentExtraBaggageColumnInfo) realm.r().a(DbBookingSegmentExtraBaggage.class);
        DbBookingSegmentExtraBaggage object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentExtraBaggage) objects.next();
            // An object already in the cache, whether met earlier in this iterator or as a child,
            // is not written a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraBaggageAvailableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$isExtraBaggageAvailable(), false);
            String realmGet$productType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$productType();
            if (realmGet$productType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeIndex, rowIndex, realmGet$productType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productTypeIndex, rowIndex, false);
            }
            OsList segmentIdsOsList = new OsList(table.g(rowIndex), columnInfo.segmentIdsIndex);
            segmentIdsOsList.e();

            RealmList<String> segmentIdsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$segmentIds();
            if (segmentIdsList != null) {
                for (String segmentIdsItem : segmentIdsList) {
                    if (segmentIdsItem == null) {
                        segmentIdsOsList.a();
                    } else {
                        segmentIdsOsList.a(segmentIdsItem);
                    }
                }
            }

            String realmGet$passengerId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$passengerId();
            if (realmGet$passengerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, false);
            }
            String realmGet$unit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
            }

            OsList productValuesOsList = new OsList(table.g(rowIndex), columnInfo.productValuesIndex);
            RealmList<DbProductValue> productValuesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) object).realmGet$productValues();
            if (productValuesList != null && productValuesList.size() == productValuesOsList.f()) {
                // Same length: overwrite the elements in place.
                int size = productValuesList.size();
                for (int i = 0; i < size; i++) {
                    DbProductValue productValuesItem = productValuesList.get(i);
                    Long cacheItemIndexproductValues = cache.get(productValuesItem);
                    if (cacheItemIndexproductValues == null) {
                        cacheItemIndexproductValues = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, productValuesItem, cache);
                    }
                    productValuesOsList.d(i, cacheItemIndexproductValues);
                }
            } else {
                productValuesOsList.e();
                if (productValuesList != null) {
                    for (DbProductValue productValuesItem : productValuesList) {
                        Long cacheItemIndexproductValues = cache.get(productValuesItem);
                        if (cacheItemIndexproductValues == null) {
                            cacheItemIndexproductValues = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, productValuesItem, cache);
                        }
                        productValuesOsList.b(cacheItemIndexproductValues);
                    }
                }
            }

            DbExtraBaggageEligibility extraBaggageEligibilityObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface)object).realmGet$extraBaggageEligibility();
            if (extraBaggageEligibilityObj != null) {
                Long cacheextraBaggageEligibility = cache.get(extraBaggageEligibilityObj);
                if (cacheextraBaggageEligibility == null) {
                    cacheextraBaggageEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insertOrUpdate(realm, extraBaggageEligibilityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.extraBaggageEligibilityIndex, rowIndex, cacheextraBaggageEligibility, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.extraBaggageEligibilityIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. Returns null when
     * realmObject is null or currentDepth is already past maxDepth.
     */
    public static DbBookingSegmentExtraBaggage createDetachedCopy(DbBookingSegmentExtraBaggage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies its productValues children at depth
        // 1. At depth 1 each child's own links would be requested at depth 2, where this check
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth at which that
        // copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentExtraBaggage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentExtraBaggage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentExtraBaggage) cachedObject.object;
            }
            // The source object was met before but deeper, so its lists and links may have been
            // cut short. The same copy is refilled from this shallower depth and its recorded
            // minDepth is lowered.
            unmanagedObject = (DbBookingSegmentExtraBaggage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$isExtraBaggageAvailable(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$isExtraBaggageAvailable());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$productType(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$productType());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$segmentIds(new RealmList<java.lang.String>());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmGet$segmentIds().addAll(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$segmentIds());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$passengerId(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$passengerId());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$unit(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$unit());

        // Deep copy of productValues
        if (currentDepth == maxDepth) {
            ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$productValues(null);
        } else {
            RealmList<DbProductValue> managedproductValuesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$productValues();
            RealmList<DbProductValue> unmanagedproductValuesList = new RealmList<DbProductValue>();
            ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$productValues(unmanagedproductValuesList);
            // The children are copied one level deeper, and the same cache is used so shared
            // children map to one copy.
            int nextDepth = currentDepth + 1;
            // A managed productValues list is expected here, because size() is called on it
            // without a null check.
            int size = managedproductValuesList.size();
            for (int i = 0; i < size; i++) {
                DbProductValue item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createDetachedCopy(managedproductValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductValuesList.add(item);
            }
        }

        // Deep copy of extraBaggageEligibility
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) unmanagedObject).realmSet$extraBaggageEligibility(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface) realmObject).realmGet$extraBaggageEligibility(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false. Otherwise it returns one
     * braced entry per field inside "DbBookingSegmentExtraBaggage = proxy[…]".
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentExtraBaggage = proxy[");
        stringBuilder.append("{isExtraBaggageAvailable:");
        stringBuilder.append(realmGet$isExtraBaggageAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productType:");
        stringBuilder.append(realmGet$productType() != null ? realmGet$productType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segmentIds:");
        // The lists are shown only by size. Example: two segment ids print as
        // RealmList<String>[2].
        stringBuilder.append("RealmList<String>[").append(realmGet$segmentIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerId:");
        stringBuilder.append(realmGet$passengerId() != null ? realmGet$passengerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productValues:");
        stringBuilder.append("RealmList<DbProductValue>[").append(realmGet$productValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraBaggageEligibility:");
        // The link prints only its class name or "null". Its fields are never read.
        stringBuilder.append(realmGet$extraBaggageEligibility() != null ? "DbExtraBaggageEligibility" : "null");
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
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Example: row
        // index 5 gives 5, and 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged DbBookingSegmentExtraBaggage never equals a
        // proxy, even if it holds the same values.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy aDbBookingSegmentExtraBaggage = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentExtraBaggage.proxyState.c().getPath();
        // A null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentExtraBaggage.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table, because row indexes are only comparable within
        // one table.
        return proxyState.d().getIndex() == aDbBookingSegmentExtraBaggage.proxyState.d().getIndex();

    }
}
