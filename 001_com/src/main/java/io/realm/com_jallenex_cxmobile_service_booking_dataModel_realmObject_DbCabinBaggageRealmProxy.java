/*
 * Backs a DbCabinBaggage with one row of a Realm table holding three DbBaggageItem links, one
 * DisplayDetails link, a nullable integer and two nullable strings. Instance getters and setters
 * read and write that row through proxyState, using the column keys held in
 * DbCabinBaggageColumnInfo, and both must be filled by realm$injectObjectContext before any
 * accessor runs. The static methods turn outside data into rows: JSON objects and streams,
 * unmanaged objects through copyOrUpdate and copy, and bulk insert or insertOrUpdate, each
 * recursing into the linked types' proxies for the four link fields. A cache map passed down every
 * recursion keeps one row per source object and stops cycles, while createDetachedCopy walks the
 * other way, from rows back to plain objects up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCabinBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails;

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

/**
 * Managed subclass of DbCabinBaggage: each instance is bound to one table row, and the realmGet$
 * and realmSet$ methods replace plain field storage with reads and writes on that row.
 */
@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy extends DbCabinBaggage
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface {

    /**
     * Maps each persisted property to its column key in the open Realm's schema. The keys are
     * resolved by name once per schema and read by every accessor, so no accessor looks up a
     * column by name at run time.
     */
    static final class DbCabinBaggageColumnInfo extends ColumnInfo {
        long standardBaggageIndex;
        long totalIndex;
        long limitIndex;
        long smallItemIndex;
        long displayTotalBaggageIndex;
        long displayTotalBaggageLimitIndex;
        long displayDetailsIndex;
        /**
         * Highest column index in the DbCabinBaggage schema; copy uses it to size the
         * OsObjectBuilder so every column index has a slot.
         */
        long maxColumnIndexValue;

        DbCabinBaggageColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 7 matches the seven properties registered below. Each key is read from the
            // DbCabinBaggage object schema by name, so these names must match those declared in
            // createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbCabinBaggage");
            this.standardBaggageIndex = addColumnDetails("standardBaggage", "standardBaggage", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.smallItemIndex = addColumnDetails("smallItem", "smallItem", objectSchemaInfo);
            this.displayTotalBaggageIndex = addColumnDetails("displayTotalBaggage", "displayTotalBaggage", objectSchemaInfo);
            this.displayTotalBaggageLimitIndex = addColumnDetails("displayTotalBaggageLimit", "displayTotalBaggageLimit", objectSchemaInfo);
            this.displayDetailsIndex = addColumnDetails("displayDetails", "displayDetails", objectSchemaInfo);
            // Read after all columns are registered, so it covers every key assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbCabinBaggageColumnInfo src = (DbCabinBaggageColumnInfo) rawSrc;
            final DbCabinBaggageColumnInfo dst = (DbCabinBaggageColumnInfo) rawDst;
            dst.standardBaggageIndex = src.standardBaggageIndex;
            dst.totalIndex = src.totalIndex;
            dst.limitIndex = src.limitIndex;
            dst.smallItemIndex = src.smallItemIndex;
            dst.displayTotalBaggageIndex = src.displayTotalBaggageIndex;
            dst.displayTotalBaggageLimitIndex = src.displayTotalBaggageLimitIndex;
            dst.displayDetailsIndex = src.displayDetailsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and read by every accessor without a null check.
     */
    private DbCabinBaggageColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields, and whether
     * construction has finished; every getter and setter goes through it.
     */
    private ProxyState<DbCabinBaggage> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local object context before this body runs; newProxyInstance sets that
     * context just before calling this constructor. Marking construction finished switches every
     * setter from the default-value path to the normal write path.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call cannot rebind the proxy to a different row or
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // creator stored in the thread-local context just before building this proxy, as
        // newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbCabinBaggageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DbCabinBaggage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Returns a proxy for the linked DbBaggageItem row, or null when the link is empty. Each call
     * asks the Realm for a new proxy object for the target row, so results should be compared with
     * equals rather than ==.
     */
    @Override
    public DbBaggageItem realmGet$standardBaggage() {
        // checkIfValid throws when the Realm is closed or used from another thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standardBaggageIndex)) {
            return null;
        }
        // The false and the empty list mean no default values are applied and no fields are
        // excluded, since the target row already exists.
        return proxyState.getRealm$realm().get(DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.standardBaggageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is still under construction a write is treated as a default
     * value: it is dropped unless the creator accepted defaults and did not exclude this field,
     * and an unmanaged value is first copied into the Realm so there is a row to link to. After
     * construction the value must already be managed by this Realm, and null clears the link.
     */
    @Override
    public void realmSet$standardBaggage(DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            // createOrUpdateUsingJsonObject excludes the link fields its JSON supplies, so a
            // default DbBaggageItem is not created here only to be replaced moments later.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standardBaggage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm is needed because copyToRealm is declared on Realm, not on
                // BaseRealm.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link rather than deleting the target row; the DbBaggageItem it
                // pointed to stays in its table.
                row.nullifyLink(columnInfo.standardBaggageIndex);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table by row index, and the trailing true marks the value as
                // a default rather than an ordinary write.
                row.getTable().setLink(columnInfo.standardBaggageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standardBaggageIndex);
        } else {
            // Unlike the construction path nothing is copied in here, so checkValidObject is
            // relied on to reject an unmanaged object or one from another Realm.
            proxyState.checkValidObject(value);
            // The link stores the target's row index, read from the target's own proxyState.
            proxyState.getRow$realm().setLink(columnInfo.standardBaggageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$standardBaggage, reading the total column instead.
     */
    @Override
    public DbBaggageItem realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.totalIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.totalIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$standardBaggage, writing the total column and checking
     * "total" in the excluded fields.
     */
    @Override
    public void realmSet$total(DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("total")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged value becomes managed here, so the row index read below exists.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.totalIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.totalIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction the Realm must be open and on this thread before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.totalIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.totalIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$standardBaggage, reading the limit column; total and limit may link
     * to the same DbBaggageItem row.
     */
    @Override
    public DbBaggageItem realmGet$limit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.limitIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.limitIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$standardBaggage, writing the limit column and checking
     * "limit" in the excluded fields.
     */
    @Override
    public void realmSet$limit(DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("limit")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.limitIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.limitIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.limitIndex);
        } else {
            // Throws here rather than storing a link to an object that has no row in this Realm.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.limitIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Null is tested first because getLong has no way to report a null cell; a stored 7 comes back
     * as Integer 7. Values written through the setter arrive as Integer, so the narrowing cast
     * loses nothing for them.
     */
    @Override
    public Integer realmGet$smallItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.smallItemIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.smallItemIndex);
    }

    /**
     * Under construction only the accept-default flag is checked; excludeFields is not consulted
     * for this column, unlike the link setters.
     */
    @Override
    public void realmSet$smallItem(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Uses the table-level write with the default flag set to true, as the link
                // setters do during construction.
                row.getTable().setNull(columnInfo.smallItemIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.smallItemIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smallItemIndex);
        } else {
            // The Integer is unboxed and widened to the long the column stores.
            proxyState.getRow$realm().setLong(columnInfo.smallItemIndex, value);
        }
    }

    /**
     * The cell is nullable, and its null value is returned directly without a separate isNull
     * test.
     */
    @Override
    public String realmGet$displayTotalBaggage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayTotalBaggageIndex);
    }

    /**
     * Same two-path shape as realmSet$smallItem: during construction the value is written as a
     * default only when defaults are accepted, afterwards it is written after checkIfValid, with
     * null stored as an empty cell.
     */
    @Override
    public void realmSet$displayTotalBaggage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayTotalBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayTotalBaggageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayTotalBaggageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayTotalBaggageIndex, value);
        }
    }

    /**
     * Returns the string as stored, including null for an empty cell.
     */
    @Override
    public String realmGet$displayTotalBaggageLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayTotalBaggageLimitIndex);
    }

    /**
     * Same logic as realmSet$displayTotalBaggage, writing the displayTotalBaggageLimit column.
     */
    @Override
    public void realmSet$displayTotalBaggageLimit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayTotalBaggageLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayTotalBaggageLimitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayTotalBaggageLimitIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayTotalBaggageLimitIndex, value);
        }
    }

    /**
     * Returns a proxy for the linked DisplayDetails row, or null when the link is empty.
     */
    @Override
    public DisplayDetails realmGet$displayDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.displayDetailsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DisplayDetails.class, proxyState.getRow$realm().getLink(columnInfo.displayDetailsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as the DbBaggageItem link setters, but the value type is DisplayDetails
     * and the excluded-field name checked is "displayDetails".
     */
    @Override
    public void realmSet$displayDetails(DisplayDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("displayDetails")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // A plain DisplayDetails is stored as a new row before linking.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.displayDetailsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.displayDetailsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.displayDetailsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.displayDetailsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Exposes the row binding so other proxies and the static methods here can read an object's
     * Realm and row index, as the link setters and the insert methods do.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Seven persisted properties and no computed ones. The three false flags on each plain column
     * mark it as not a primary key, not indexed and not required, so each may hold null; the link
     * properties name the table of their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbCabinBaggage", 7, 0);
        builder.addPersistedLinkProperty("standardBaggage", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedLinkProperty("total", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedLinkProperty("limit", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedProperty("smallItem", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("displayTotalBaggage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayTotalBaggageLimit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("displayDetails", RealmFieldType.OBJECT, "DisplayDetails");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve this type's column keys.
     */
    public static DbCabinBaggageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbCabinBaggageColumnInfo(schemaInfo);
    }

    /**
     * The schema and table name for this type, matching the name used in the column info and
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "DbCabinBaggage";
    }

    /**
     * Creates a managed row first, then applies each key present in json through the normal
     * setters; keys absent from json keep the row's default values, and a key present with JSON
     * null stores null. Nested objects are created recursively with the same update flag. Adding a
     * row means this must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static DbCabinBaggage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 fits the four link fields, which are the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("standardBaggage")) {
            excludeFields.add("standardBaggage");
        }
        if (json.has("total")) {
            excludeFields.add("total");
        }
        if (json.has("limit")) {
            excludeFields.add("limit");
        }
        if (json.has("displayDetails")) {
            excludeFields.add("displayDetails");
        }
        // true accepts the model's default values for every field except the excluded link fields.
        DbCabinBaggage obj = realm.createObjectInternal(DbCabinBaggage.class, true, excludeFields);

        if (json.has("standardBaggage")) {
            // An explicit JSON null clears the link; a missing key leaves the default untouched.
            if (json.isNull("standardBaggage")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$standardBaggage(null);
            } else {
                // The nested call returns an already managed DbBaggageItem, so the setter's
                // post-construction path links it directly.
                DbBaggageItem standardBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("standardBaggage"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$standardBaggage(standardBaggageObj);
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$total(null);
            } else {
                // Each link field gets its own nested object, so two equal JSON objects under
                // total and limit become two separate rows.
                DbBaggageItem totalObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("total"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$total(totalObj);
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$limit(null);
            } else {
                DbBaggageItem limitObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("limit"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$limit(limitObj);
            }
        }
        // getInt throws JSONException when the value cannot be read as a number.
        if (json.has("smallItem")) {
            if (json.isNull("smallItem")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$smallItem(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$smallItem((int) json.getInt("smallItem"));
            }
        }
        if (json.has("displayTotalBaggage")) {
            if (json.isNull("displayTotalBaggage")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggage(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggage((String) json.getString("displayTotalBaggage"));
            }
        }
        if (json.has("displayTotalBaggageLimit")) {
            if (json.isNull("displayTotalBaggageLimit")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggageLimit(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggageLimit((String) json.getString("displayTotalBaggageLimit"));
            }
        }
        // Handled last, recursing into DisplayDetails' proxy with the same update flag.
        if (json.has("displayDetails")) {
            if (json.isNull("displayDetails")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayDetails(null);
            } else {
                DisplayDetails displayDetailsObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("displayDetails"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayDetails(displayDetailsObj);
            }
        }
        // The returned object is managed and bound to the new row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged DbCabinBaggage, then copies it into
     * the Realm in one step at the end. Unknown keys are skipped, and a key repeated in the stream
     * overwrites the earlier value because the last setter call wins. There is no update flag
     * here, and fields missing from the stream keep the plain object's defaults.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbCabinBaggage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the setters below just store Java values; no row exists until copyToRealm
        // at the end.
        final DbCabinBaggage obj = new DbCabinBaggage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("standardBaggage")) {
                // A JSON null must be consumed with skipValue, otherwise the reader would still
                // sit on that token when the next name is requested.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$standardBaggage(null);
                } else {
                    // The nested call returns an already managed DbBaggageItem; when obj is copied
                    // at the end, copyOrUpdate sees it belongs to a Realm with the same path and
                    // links it as is instead of copying it again.
                    DbBaggageItem standardBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$standardBaggage(standardBaggageObj);
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$total(null);
                } else {
                    DbBaggageItem totalObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$total(totalObj);
                }
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$limit(null);
                } else {
                    DbBaggageItem limitObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$limit(limitObj);
                }
            } else if (name.equals("smallItem")) {
                // nextInt consumes the number token; a JSON null is handled above so it never
                // reaches nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$smallItem(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$smallItem((int) reader.nextInt());
                }
            } else if (name.equals("displayTotalBaggage")) {
                // nextString consumes the string value for this key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggage(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggage((String) reader.nextString());
                }
            } else if (name.equals("displayTotalBaggageLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggageLimit(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayTotalBaggageLimit((String) reader.nextString());
                }
            } else if (name.equals("displayDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayDetails(null);
                } else {
                    // Same pattern as the DbBaggageItem links, recursing into DisplayDetails'
                    // proxy.
                    DisplayDetails displayDetailsObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) obj).realmSet$displayDetails(displayDetailsObj);
                }
            } else {
                // Consumes the whole value of an unrecognized key, nested objects and arrays
                // included, so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is positioned after it for any caller that continues
        // reading.
        reader.endObject();
        // Turns the filled plain object into a managed row; its already managed children are
        // linked rather than copied.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path, returns
     * the earlier copy when this source was already copied in the same operation, and otherwise
     * copies it into a new row. The update flag is only passed down to copy.
     */
    public static DbCabinBaggage copyOrUpdate(Realm realm, DbCabinBaggageColumnInfo columnInfo, DbCabinBaggage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Throws before reading anything from another thread's object, since managed objects
            // are confined to the thread of their Realm.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object is already in this Realm, so no copy is
            // made; an object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their new proxies for the whole copy operation, so an
        // object reached twice, for example one DbBaggageItem used as both total and limit, ends
        // up as one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (DbCabinBaggage) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row in two phases: plain values go into an OsObjectBuilder and the row is
     * created, then the proxy is cached, and only after that are the four links resolved, each
     * through the cache or a recursive copyOrUpdate of the linked type.
     */
    public static DbCabinBaggage copy(Realm realm, DbCabinBaggageColumnInfo columnInfo, DbCabinBaggage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbCabinBaggage) cachedRealmObject;
        }

        Table table = realm.getTable(DbCabinBaggage.class);
        // flags carry the caller's import options through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.smallItemIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$smallItem());
        // Null strings are handed to the builder as they are, so the new cell stays null.
        builder.addString(columnInfo.displayTotalBaggageIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$displayTotalBaggage());
        builder.addString(columnInfo.displayTotalBaggageLimitIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$displayTotalBaggageLimit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Example: if a linked object refers back to newObject, the recursive copyOrUpdate finds
        // this entry and returns realmObjectCopy instead of copying newObject a second time.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$standardBaggage();
        // A null source link still goes through the setter, so the new row's link is written
        // explicitly as empty.
        if (standardBaggageObj == null) {
            realmObjectCopy.realmSet$standardBaggage(null);
        } else {
            // A cache hit means the linked object was already copied earlier in this operation;
            // its proxy is reused so both links point to one row.
            DbBaggageItem cachestandardBaggage = (DbBaggageItem) cache.get(standardBaggageObj);
            if (cachestandardBaggage != null) {
                realmObjectCopy.realmSet$standardBaggage(cachestandardBaggage);
            } else {
                // Looks up DbBaggageItem's column info in this Realm's schema and recurses; the
                // returned proxy is managed, so the setter's post-construction path accepts it.
                realmObjectCopy.realmSet$standardBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), standardBaggageObj, update, cache, flags));
            }
        }

        // Same cache-or-copy resolution for the total link.
        DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$total();
        if (totalObj == null) {
            realmObjectCopy.realmSet$total(null);
        } else {
            DbBaggageItem cachetotal = (DbBaggageItem) cache.get(totalObj);
            if (cachetotal != null) {
                realmObjectCopy.realmSet$total(cachetotal);
            } else {
                realmObjectCopy.realmSet$total(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), totalObj, update, cache, flags));
            }
        }

        // Same cache-or-copy resolution for the limit link.
        DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$limit();
        if (limitObj == null) {
            realmObjectCopy.realmSet$limit(null);
        } else {
            DbBaggageItem cachelimit = (DbBaggageItem) cache.get(limitObj);
            if (cachelimit != null) {
                realmObjectCopy.realmSet$limit(cachelimit);
            } else {
                realmObjectCopy.realmSet$limit(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), limitObj, update, cache, flags));
            }
        }

        // Same cache-or-copy resolution for the DisplayDetails link, using DisplayDetails' column
        // info.
        DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) newObject).realmGet$displayDetails();
        if (displayDetailsObj == null) {
            realmObjectCopy.realmSet$displayDetails(null);
        } else {
            DisplayDetails cachedisplayDetails = (DisplayDetails) cache.get(displayDetailsObj);
            if (cachedisplayDetails != null) {
                realmObjectCopy.realmSet$displayDetails(cachedisplayDetails);
            } else {
                realmObjectCopy.realmSet$displayDetails(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.DisplayDetailsColumnInfo) realm.getSchema().getColumnInfo(DisplayDetails.class), displayDetailsObj, update, cache, flags));
            }
        }

        // Every column is set by now, so the returned proxy reflects the whole source object.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with raw table calls, without building a proxy, and returns the
     * new row key. Null fields are not written, so they keep the new row's empty values. An object
     * already managed by a Realm with the same path is not copied, and its existing row index is
     * returned instead.
     */
    public static long insert(Realm realm, DbCabinBaggage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbCabinBaggage.class);
        // The native table handle is fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        DbCabinBaggageColumnInfo columnInfo = (DbCabinBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCabinBaggage.class);
        // The key is cached before links are written, so a linked object that refers back to
        // object resolves to this key instead of being inserted again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$standardBaggage();
        if (standardBaggageObj != null) {
            // A cached key means the linked object was already inserted in this call tree;
            // otherwise it is inserted now through DbBaggageItem's insert, which adds its own
            // entries to cache.
            Long cachestandardBaggage = cache.get(standardBaggageObj);
            if (cachestandardBaggage == null) {
                cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, standardBaggageObj, cache);
            }
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.standardBaggageIndex, objKey, cachestandardBaggage, false);
        }

        DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$total();
        if (totalObj != null) {
            Long cachetotal = cache.get(totalObj);
            if (cachetotal == null) {
                cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, totalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalIndex, objKey, cachetotal, false);
        }

        DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$limit();
        if (limitObj != null) {
            Long cachelimit = cache.get(limitObj);
            if (cachelimit == null) {
                cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, limitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitIndex, objKey, cachelimit, false);
        }

        // A null Integer skips the write; unboxing it into the long parameter would throw.
        Integer smallItemValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$smallItem();
        if (smallItemValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.smallItemIndex, objKey, smallItemValue, false);
        }
        String displayTotalBaggageValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggage();
        if (displayTotalBaggageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, objKey, displayTotalBaggageValue, false);
        }
        String displayTotalBaggageLimitValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggageLimit();
        if (displayTotalBaggageLimitValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, objKey, displayTotalBaggageLimitValue, false);
        }

        // Resolved through the cache or DisplayDetails' insert, like the DbBaggageItem links.
        DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayDetails();
        if (displayDetailsObj != null) {
            Long cachedisplayDetails = cache.get(displayDetailsObj);
            if (cachedisplayDetails == null) {
                cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, displayDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayDetailsIndex, objKey, cachedisplayDetails, false);
        }
        // Returned so a caller linking to this object can store the key.
        return objKey;
    }

    /**
     * Inserts each DbCabinBaggage from objects with the same per-field rules as the single insert,
     * sharing one table handle and one column info for the whole loop. Objects already in cache,
     * including duplicates earlier in the same iterator, are skipped, and objects already managed
     * by a Realm with the same path are only recorded under their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbCabinBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbCabinBaggageColumnInfo columnInfo = (DbCabinBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCabinBaggage.class);
        DbCabinBaggage object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (DbCabinBaggage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets later objects in the batch link to this
                    // row without inserting it again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                // Cached before links are written, as in the single insert, so back-references
                // within the batch resolve to this key.
                cache.put(object, objKey);
                DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$standardBaggage();
                if (standardBaggageObj != null) {
                    Long cachestandardBaggage = cache.get(standardBaggageObj);
                    if (cachestandardBaggage == null) {
                        cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, standardBaggageObj, cache);
                    }
                    table.setLink(columnInfo.standardBaggageIndex, objKey, cachestandardBaggage, false);
                }

                DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$total();
                if (totalObj != null) {
                    Long cachetotal = cache.get(totalObj);
                    if (cachetotal == null) {
                        cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, totalObj, cache);
                    }
                    table.setLink(columnInfo.totalIndex, objKey, cachetotal, false);
                }

                DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$limit();
                if (limitObj != null) {
                    Long cachelimit = cache.get(limitObj);
                    if (cachelimit == null) {
                        cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, limitObj, cache);
                    }
                    table.setLink(columnInfo.limitIndex, objKey, cachelimit, false);
                }

                Integer smallItemValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$smallItem();
                if (smallItemValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.smallItemIndex, objKey, smallItemValue, false);
                }
                String displayTotalBaggageValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggage();
                if (displayTotalBaggageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, objKey, displayTotalBaggageValue, false);
                }
                String displayTotalBaggageLimitValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggageLimit();
                if (displayTotalBaggageLimitValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, objKey, displayTotalBaggageLimitValue, false);
                }

                DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayDetails();
                if (displayDetailsObj != null) {
                    Long cachedisplayDetails = cache.get(displayDetailsObj);
                    if (cachedisplayDetails == null) {
                        cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, displayDetailsObj, cache);
                    }
                    table.setLink(columnInfo.displayDetailsIndex, objKey, cachedisplayDetails, false);
                }
            }
        }
    }

    /**
     * Like the single insert, but every column is written: null values are stored explicitly, and
     * linked objects go through the linked types' insertOrUpdate. OsObject.createRow is called on
     * this table without any lookup key, so a new row is added for each object not already managed
     * in this Realm.
     */
    public static long insertOrUpdate(Realm realm, DbCabinBaggage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbCabinBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbCabinBaggageColumnInfo columnInfo = (DbCabinBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCabinBaggage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$standardBaggage();
        if (standardBaggageObj != null) {
            Long cachestandardBaggage = cache.get(standardBaggageObj);
            if (cachestandardBaggage == null) {
                // Children are passed to insertOrUpdate, not insert, so the whole graph is written
                // with the same update rules.
                cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, standardBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standardBaggageIndex, objKey, cachestandardBaggage, false);
        } else {
            // Writing the empty link explicitly means every column of the row is set by this call,
            // not left to its initial value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.standardBaggageIndex, objKey);
        }

        DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$total();
        if (totalObj != null) {
            Long cachetotal = cache.get(totalObj);
            if (cachetotal == null) {
                cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, totalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalIndex, objKey, cachetotal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalIndex, objKey);
        }

        DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$limit();
        if (limitObj != null) {
            Long cachelimit = cache.get(limitObj);
            if (cachelimit == null) {
                cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, limitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitIndex, objKey, cachelimit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.limitIndex, objKey);
        }

        Integer smallItemValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$smallItem();
        if (smallItemValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.smallItemIndex, objKey, smallItemValue, false);
        } else {
            // Stores null as an ordinary write, with the default flag false.
            Table.nativeSetNull(tableNativePtr, columnInfo.smallItemIndex, objKey, false);
        }
        String displayTotalBaggageValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggage();
        if (displayTotalBaggageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, objKey, displayTotalBaggageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageIndex, objKey, false);
        }
        String displayTotalBaggageLimitValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggageLimit();
        if (displayTotalBaggageLimitValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, objKey, displayTotalBaggageLimitValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, objKey, false);
        }

        DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayDetails();
        if (displayDetailsObj != null) {
            Long cachedisplayDetails = cache.get(displayDetailsObj);
            if (cachedisplayDetails == null) {
                cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, displayDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayDetailsIndex, objKey, cachedisplayDetails, false);
        } else {
            // Clears the DisplayDetails link explicitly, matching the other null branches.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.displayDetailsIndex, objKey);
        }
        // The key of the newly written row, used by callers linking to it.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same per-object writes, with the same skipping of cached
     * objects and of objects already managed in this Realm as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbCabinBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbCabinBaggageColumnInfo columnInfo = (DbCabinBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCabinBaggage.class);
        DbCabinBaggage object = null;
        while (objects.hasNext()) {
            object = (DbCabinBaggage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row is recorded but not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$standardBaggage();
                if (standardBaggageObj != null) {
                    Long cachestandardBaggage = cache.get(standardBaggageObj);
                    if (cachestandardBaggage == null) {
                        cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, standardBaggageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.standardBaggageIndex, objKey, cachestandardBaggage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.standardBaggageIndex, objKey);
                }

                DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$total();
                if (totalObj != null) {
                    Long cachetotal = cache.get(totalObj);
                    if (cachetotal == null) {
                        cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, totalObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.totalIndex, objKey, cachetotal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.totalIndex, objKey);
                }

                DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$limit();
                if (limitObj != null) {
                    Long cachelimit = cache.get(limitObj);
                    if (cachelimit == null) {
                        cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, limitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.limitIndex, objKey, cachelimit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.limitIndex, objKey);
                }

                Integer smallItemValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$smallItem();
                if (smallItemValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.smallItemIndex, objKey, smallItemValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smallItemIndex, objKey, false);
                }
                String displayTotalBaggageValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggage();
                if (displayTotalBaggageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, objKey, displayTotalBaggageValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageIndex, objKey, false);
                }
                String displayTotalBaggageLimitValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayTotalBaggageLimit();
                if (displayTotalBaggageLimitValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, objKey, displayTotalBaggageLimitValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, objKey, false);
                }

                DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface)object).realmGet$displayDetails();
                if (displayDetailsObj != null) {
                    Long cachedisplayDetails = cache.get(displayDetailsObj);
                    if (cachedisplayDetails == null) {
                        cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, displayDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.displayDetailsIndex, objKey, cachedisplayDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.displayDetailsIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed row and its links, going at most maxDepth levels down;
     * links beyond that depth become null. Example: with maxDepth 0 the result keeps smallItem and
     * both strings, but all four links are null, since the children are requested at depth 1 and 1
     * > 0 returns null. The cache keeps one unmanaged copy per managed object, so shared or cyclic
     * links become shared Java references.
     */
    public static DbCabinBaggage createDetachedCopy(DbCabinBaggage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null link also ends here, so callers can pass a getter's result straight in.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DbCabinBaggage unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth already has at least as much filled in,
            // so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbCabinBaggage) cachedObject.object;
            }
            // The object was first reached deeper, where its links may have been cut off; reached
            // now at a shallower depth, the same instance is refilled so its links go further.
            // Example: first seen at depth 2 with maxDepth 2 its links were null; seen again at
            // depth 1 they are copied down to depth 2.
            unmanagedObject = (DbCabinBaggage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DbCabinBaggage();
            // Cached before the children are copied, so a cycle back to realmObject returns this
            // instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Every child is copied one level deeper than this object.
        int nextDepth = currentDepth + 1;

        // Deep copy of standardBaggage
        unmanagedObject.realmSet$standardBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$standardBaggage(), nextDepth, maxDepth, cache));

        // Deep copy of total
        unmanagedObject.realmSet$total(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$total(), nextDepth, maxDepth, cache));

        // Deep copy of limit
        unmanagedObject.realmSet$limit(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$limit(), nextDepth, maxDepth, cache));

        // Plain values are copied directly; on the unmanaged object the setters just store them.
        unmanagedObject.realmSet$smallItem(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$smallItem());
        unmanagedObject.realmSet$displayTotalBaggage(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$displayTotalBaggage());
        unmanagedObject.realmSet$displayTotalBaggageLimit(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$displayTotalBaggageLimit());

        // Deep copy of displayDetails
        unmanagedObject.realmSet$displayDetails(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxyInterface) realmObject).realmGet$displayDetails(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context so that realm$injectObjectContext binds the new proxy to row
     * while it is constructed.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbCabinBaggage.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy();
        // Cleared straight after construction so this row does not linger in the context for the
        // next object built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives a one-line summary; linked objects print only as their type name or null, never their
     * contents, so this does not walk the object graph. Example: DbCabinBaggage =
     * proxy[{standardBaggage:null},{total:DbBaggageItem},...,{smallItem:2},...]. Returns Invalid
     * object when the row has been deleted or the Realm closed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbCabinBaggage = proxy[");
        stringBuilder.append("{standardBaggage:");
        stringBuilder.append(realmGet$standardBaggage() != null ? "DbBaggageItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? "DbBaggageItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(realmGet$limit() != null ? "DbBaggageItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallItem:");
        // The getter runs twice for each plain field, once for the null test and once for the
        // value, reading the row both times.
        stringBuilder.append(realmGet$smallItem() != null ? realmGet$smallItem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayTotalBaggage:");
        stringBuilder.append(realmGet$displayTotalBaggage() != null ? realmGet$displayTotalBaggage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayTotalBaggageLimit:");
        stringBuilder.append(realmGet$displayTotalBaggageLimit() != null ? realmGet$displayTotalBaggageLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDetails:");
        stringBuilder.append(realmGet$displayDetails() != null ? "DisplayDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the row index, the same three parts equals
     * compares, so equal proxies hash alike. The row index is folded into 32 bits by xoring its
     * halves: 4294967299, which is 2^32 + 3, gives 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point to the same row index of the
     * same table in the same Realm file, so two separate proxy objects for one row compare equal.
     * An unmanaged DbCabinBaggage is never equal to a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy aDbCabinBaggage = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbCabinBaggage.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the paths; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbCabinBaggage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the Realm file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aDbCabinBaggage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
