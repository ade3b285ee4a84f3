/*
 * Stores DbBookingSegmentMeal objects in a Realm database. Each object has four nullable strings,
 * four required booleans and one optional link to a DbMMBBookingSegmentMealMealPreSelect. The
 * proxy subclass sends every field read and write to a database row, with column positions
 * resolved once per schema into DbBookingSegmentMealColumnInfo. Static helpers build rows from
 * JSON objects, JSON streams or unmanaged instances (copy, insert, insertOrUpdate) and make
 * unmanaged copies back out (createDetachedCopy). Each of these hands the linked object to the
 * matching helper of the DbMMBBookingSegmentMealMealPreSelect proxy and passes along a shared
 * identity cache, so that an object reached twice maps to one row or copy. A proxy must get its
 * context from the thread-local BaseRealm.objectContext (see newProxy) before its constructor body
 * runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBBookingSegmentMealMealPreSelect;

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

/**
 * Managed form of DbBookingSegmentMeal. Every realmGet$/realmSet$ override reads or writes the row
 * held in proxyState rather than Java fields, so a change made through one proxy is seen through
 * every other proxy of the same row.
 */
@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy extends DbBookingSegmentMeal
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the table. The indexes are resolved by
     * property name, so they stay right even when the table's physical column order differs from
     * the order declared in createExpectedObjectSchemaInfo.
     */
    static final class DbBookingSegmentMealColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column number for the property of the same name; the
         * getters and setters pass it to Row and Table calls.
         */
        long displayNameIndex;
        long mealCodeIndex;
        long displayStatusIndex;
        long statusCodeIndex;
        long isAbleToApplyAllIndex;
        long isCheckedAtApplyAllIndex;
        long isTappableIndex;
        long showBottomSheetIndex;
        long mealPreSelectIndex;
        /**
         * Highest column index in the table's schema; copy hands it to OsObjectBuilder, which
         * sizes its buffer of pending column values from it.
         */
        long maxColumnIndexValue;

        /**
         * super(9) reserves room for the nine column entries registered below, one for each
         * persisted property, including the mealPreSelect link.
         */
        DbBookingSegmentMealColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The lookup key "DbBookingSegmentMeal" must match the name given to the builder in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName, or no schema info
            // is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegmentMeal");
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.mealCodeIndex = addColumnDetails("mealCode", "mealCode", objectSchemaInfo);
            this.displayStatusIndex = addColumnDetails("displayStatus", "displayStatus", objectSchemaInfo);
            this.statusCodeIndex = addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.isAbleToApplyAllIndex = addColumnDetails("isAbleToApplyAll", "isAbleToApplyAll", objectSchemaInfo);
            this.isCheckedAtApplyAllIndex = addColumnDetails("isCheckedAtApplyAll", "isCheckedAtApplyAll", objectSchemaInfo);
            this.isTappableIndex = addColumnDetails("isTappable", "isTappable", objectSchemaInfo);
            this.showBottomSheetIndex = addColumnDetails("showBottomSheet", "showBottomSheet", objectSchemaInfo);
            this.mealPreSelectIndex = addColumnDetails("mealPreSelect", "mealPreSelect", objectSchemaInfo);
            // Read after all addColumnDetails calls; it comes from the live schema rather than
            // from the nine properties listed here, so it also covers any extra columns the table
            // holds.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc, so an existing ColumnInfo
         * instance can be refreshed in place after a schema change; both arguments must be
         * DbBookingSegmentMealColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentMealColumnInfo src = (DbBookingSegmentMealColumnInfo) rawSrc;
            final DbBookingSegmentMealColumnInfo dst = (DbBookingSegmentMealColumnInfo) rawDst;
            dst.displayNameIndex = src.displayNameIndex;
            dst.mealCodeIndex = src.mealCodeIndex;
            dst.displayStatusIndex = src.displayStatusIndex;
            dst.statusCodeIndex = src.statusCodeIndex;
            dst.isAbleToApplyAllIndex = src.isAbleToApplyAllIndex;
            dst.isCheckedAtApplyAllIndex = src.isCheckedAtApplyAllIndex;
            dst.isTappableIndex = src.isTappableIndex;
            dst.showBottomSheetIndex = src.showBottomSheetIndex;
            dst.mealPreSelectIndex = src.mealPreSelectIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local context in realm$injectObjectContext; every accessor dereferences
     * it, so it must be present before any getter or setter runs.
     */
    private DbBookingSegmentMealColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<DbBookingSegmentMeal> proxyState;

    /**
     * proxyState is dereferenced here, so it must already hold a value when this body runs or the
     * line throws NullPointerException; realm$injectObjectContext is the method in this class that
     * assigns it, reading the context that newProxy places in BaseRealm.objectContext. Marking
     * construction finished switches every setter from the default-value path to the normal write
     * path.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The null check makes a second call do nothing,
     * so the first injected state is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so it must be filled on the same thread just before this
        // proxy is created, as newProxy does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DbBookingSegmentMealColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DbBookingSegmentMeal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string stored in the row; the cast only narrows the declared return type.
     * checkIfValid runs first so that a read through an unusable Realm fails there rather than on
     * the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * Two write paths. While the proxy is still under construction, a value is written only when
     * the context accepted default values, and it goes through the table with the default flag set
     * to true. Once construction has finished, the value is written straight to the row after
     * checkIfValid. A null value clears the column, which the schema allows because displayName is
     * not required.
     */
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, for example a proxy made by newProxy, any value set
            // during construction is dropped, so values already in the row are kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is addressed by table plus row index, and the trailing
            // true marks the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction every write checks the Realm first, the same check each getter
        // makes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$displayName, for the mealCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mealCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mealCodeIndex);
    }

    /**
     * Same construction and normal write paths as realmSet$displayName, applied to the mealCode
     * column; null clears the column.
     */
    public void realmSet$mealCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mealCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mealCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mealCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mealCodeIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$displayName, for the displayStatus column.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayStatusIndex);
    }

    /**
     * Same two write paths as realmSet$displayName, applied to displayStatus; a null argument
     * stores null.
     */
    public void realmSet$displayStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayStatusIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$displayName, for the statusCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$statusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusCodeIndex);
    }

    /**
     * Same two write paths as realmSet$displayName, applied to statusCode; a null argument stores
     * null.
     */
    public void realmSet$statusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusCodeIndex, value);
        }
    }

    /**
     * The boolean columns are declared required in the schema, so a row always yields a primitive
     * value and there is no null branch here or in the matching setter.
     */
    public boolean realmGet$isAbleToApplyAll() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAbleToApplyAllIndex);
    }

    /**
     * Same two write paths as the string setters, without a null case; during construction the
     * value is written only if default values are accepted.
     */
    public void realmSet$isAbleToApplyAll(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAbleToApplyAllIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAbleToApplyAllIndex, value);
    }

    public boolean realmGet$isCheckedAtApplyAll() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCheckedAtApplyAllIndex);
    }

    /**
     * Uses if/else rather than an early return, which gives the same behaviour as the other
     * boolean setters: the construction branch never reaches the normal write.
     */
    public void realmSet$isCheckedAtApplyAll(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCheckedAtApplyAllIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCheckedAtApplyAllIndex, value);
        }
    }

    /**
     * Same read pattern as the other boolean getters, for isTappable.
     */
    public boolean realmGet$isTappable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTappableIndex);
    }

    public void realmSet$isTappable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTappableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTappableIndex, value);
    }

    /**
     * Same read pattern as the other boolean getters, for showBottomSheet.
     */
    public boolean realmGet$showBottomSheet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showBottomSheetIndex);
    }

    public void realmSet$showBottomSheet(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showBottomSheetIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showBottomSheetIndex, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a
     * DbMMBBookingSegmentMealMealPreSelect proxy bound to the linked row index, passing false for
     * default values and no excluded fields, so each call builds a fresh proxy for the same row.
     */
    @SuppressWarnings("cast")
    public DbMMBBookingSegmentMealMealPreSelect realmGet$mealPreSelect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mealPreSelectIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbMMBBookingSegmentMealMealPreSelect.class, proxyState.getRow$realm().getLink(columnInfo.mealPreSelectIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to another object's row. A null value clears the link. A non-null value has
     * its row index stored in the link column, so it must be a managed object, and during
     * construction an unmanaged one is first copied into the Realm.
     */
    public void realmSet$mealPreSelect(DbMMBBookingSegmentMealMealPreSelect value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import supplies mealPreSelect itself, createOrUpdateUsingJsonObject puts
            // the name in the excluded fields; returning here keeps a construction-time value from
            // making a link that the import would then overwrite.
            if (proxyState.getExcludeFields$realm().contains("mealPreSelect")) {
                return;
            }
            // An unmanaged object has no row to link to, so it is copied into this Realm first;
            // the managed copy returned by copyToRealm is linked instead of the argument.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mealPreSelectIndex);
            } else {
                // checkValidObject vets the value before its row index is read through the
                // RealmObjectProxy cast below.
                proxyState.checkValidObject(value);
                // The link stores the target's row index, with the default flag set as in the
                // other construction-time writes.
                row.getTable().setLink(columnInfo.mealPreSelectIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Outside construction no copy is made, so the value must already be a managed proxy for
        // the cast on the last line to work.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mealPreSelectIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mealPreSelectIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Exposes proxyState to the static helpers, which use it to tell whether an object is managed
     * and, if so, in which Realm file and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: name "DbBookingSegmentMeal", nine persisted
     * properties and no computed ones. Each addPersistedProperty takes primary key, indexed and
     * required flags; no property is a primary key or indexed, the strings are optional (nullable)
     * and the booleans are required, which is why only the boolean paths reject null elsewhere in
     * this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentMeal", 9, 0);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mealCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statusCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAbleToApplyAll", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isCheckedAtApplyAll", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isTappable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("showBottomSheet", RealmFieldType.BOOLEAN, false, false, true);
        // Declares mealPreSelect as a single-object link to the
        // DbMMBBookingSegmentMealMealPreSelect table; such a link can be empty, which
        // realmGet$mealPreSelect reports as null.
        builder.addPersistedLinkProperty("mealPreSelect", RealmFieldType.OBJECT, "DbMMBBookingSegmentMealMealPreSelect");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index map against the given schema each time; the constructor throws nothing
     * here but depends on the table named "DbBookingSegmentMeal" being present in schemaInfo.
     */
    public static DbBookingSegmentMealColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentMealColumnInfo(schemaInfo);
    }

    /**
     * The table name used for this class; it must stay equal to the names used in the ColumnInfo
     * constructor and the schema builder.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentMeal";
    }

    /**
     * Creates a new managed row and fills it from the JSON keys that are present; absent keys
     * leave the row's default values in place. The class has no primary key, so a new row is
     * always created, and update is only passed on to the nested mealPreSelect import. For example
     * {"mealCode":null,"isTappable":true} sets mealCode to null and isTappable to true and leaves
     * the other seven columns untouched. A JSON null for any boolean throws
     * IllegalArgumentException after the row has already been created.
     */
    @SuppressWarnings("cast")
    public static DbBookingSegmentMeal createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for one name is enough, since mealPreSelect is the only link field that can be
        // excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("mealPreSelect")) {
            excludeFields.add("mealPreSelect");
        }
        // The true argument accepts default values during construction, while excludeFields keeps
        // the link setter from acting on a key that the JSON sets explicitly further down.
        DbBookingSegmentMeal obj = realm.createObjectInternal(DbBookingSegmentMeal.class, true, excludeFields);
        // Strings: an explicit JSON null clears the column and any other value is read with
        // getString, which for a non-string JSON value gives its string form.
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayName(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("mealCode")) {
            if (json.isNull("mealCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealCode((String) json.getString("mealCode"));
            }
        }
        if (json.has("displayStatus")) {
            if (json.isNull("displayStatus")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayStatus(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayStatus((String) json.getString("displayStatus"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$statusCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$statusCode((String) json.getString("statusCode"));
            }
        }
        // The booleans are required columns, so a JSON null cannot be stored and throws;
        // getBoolean also accepts the strings "true" and "false".
        if (json.has("isAbleToApplyAll")) {
            if (json.isNull("isAbleToApplyAll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAbleToApplyAll' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$isAbleToApplyAll((boolean) json.getBoolean("isAbleToApplyAll"));
            }
        }
        if (json.has("isCheckedAtApplyAll")) {
            if (json.isNull("isCheckedAtApplyAll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCheckedAtApplyAll' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$isCheckedAtApplyAll((boolean) json.getBoolean("isCheckedAtApplyAll"));
            }
        }
        if (json.has("isTappable")) {
            if (json.isNull("isTappable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTappable' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$isTappable((boolean) json.getBoolean("isTappable"));
            }
        }
        if (json.has("showBottomSheet")) {
            if (json.isNull("showBottomSheet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showBottomSheet' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$showBottomSheet((boolean) json.getBoolean("showBottomSheet"));
            }
        }
        // A nested JSON object becomes its own managed DbMMBBookingSegmentMealMealPreSelect row
        // before being linked; a JSON null clears the link.
        if (json.has("mealPreSelect")) {
            if (json.isNull("mealPreSelect")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealPreSelect(null);
            } else {
                // The nested import gets the same realm and update flag, so it creates or updates
                // under the same rules its own proxy applies.
                DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mealPreSelect"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealPreSelect(mealPreSelectObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged DbBookingSegmentMeal and copies
     * it into the Realm at the end, so a read that throws partway leaves nothing in the Realm from
     * this object. Unknown keys are skipped. Keys may come in any order, and a repeated key keeps
     * its last value.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DbBookingSegmentMeal createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The instance is unmanaged, so the realmSet$ calls below set its Java fields rather than
        // a row.
        final DbBookingSegmentMeal obj = new DbBookingSegmentMeal();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayName")) {
                // Peeking first lets a JSON null be consumed with skipValue, since nextString
                // would throw on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayName(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayName((String) reader.nextString());
                }
            } else if (name.equals("mealCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealCode(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealCode((String) reader.nextString());
                }
            } else if (name.equals("displayStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayStatus(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$displayStatus((String) reader.nextString());
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$statusCode(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$statusCode((String) reader.nextString());
                }
            } else if (name.equals("isAbleToApplyAll")) {
                // skipValue consumes the null token before the throw, leaving the reader just past
                // the value, but the object stays open and nothing is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAbleToApplyAll' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$isAbleToApplyAll((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCheckedAtApplyAll")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCheckedAtApplyAll' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$isCheckedAtApplyAll((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isTappable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTappable' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$isTappable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showBottomSheet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showBottomSheet' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$showBottomSheet((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mealPreSelect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealPreSelect(null);
                } else {
                    // The nested call reads the whole inner object from the shared reader and
                    // returns it already managed, which is why it receives the realm.
                    DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) obj).realmSet$mealPreSelect(mealPreSelectObj);
                }
            } else {
                // Skipping unknown names, nested objects or arrays included, keeps the reader in
                // step with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject must run before the copy so the reader is left positioned after this object
        // for the caller. copyToRealm then writes every field, including the mealPreSelect object
        // read above.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same file path.
     * It throws when the object belongs to a Realm on another thread. Otherwise it returns the
     * cached copy if the same instance was copied earlier in this operation, or makes a new copy.
     * A managed object from a Realm with a different path falls through and is copied like an
     * unmanaged one.
     */
    public static DbBookingSegmentMeal copyOrUpdate(Realm realm, DbBookingSegmentMealColumnInfo columnInfo, DbBookingSegmentMeal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread is rejected even
                // when the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source instance, so the same unmanaged object reached twice in
        // one operation, for example from two parents, maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentMeal) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding the source's eight plain values, caches the resulting proxy,
     * then sets the link. Placing the proxy in the cache before the link is copied means a chain
     * of links that leads back to newObject resolves to this proxy instead of recursing forever.
     */
    public static DbBookingSegmentMeal copy(Realm realm, DbBookingSegmentMealColumnInfo columnInfo, DbBookingSegmentMeal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentMeal) cachedRealmObject;
        } else {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface unmanagedSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) newObject;

            Table table = realm.getTable(DbBookingSegmentMeal.class);
            // The builder collects values by column index and writes them all when createNewObject
            // creates the row, so the plain fields need no per-field setter calls.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.displayNameIndex, unmanagedSource.realmGet$displayName());
            builder.addString(columnInfo.mealCodeIndex, unmanagedSource.realmGet$mealCode());
            builder.addString(columnInfo.displayStatusIndex, unmanagedSource.realmGet$displayStatus());
            builder.addString(columnInfo.statusCodeIndex, unmanagedSource.realmGet$statusCode());
            builder.addBoolean(columnInfo.isAbleToApplyAllIndex, unmanagedSource.realmGet$isAbleToApplyAll());
            builder.addBoolean(columnInfo.isCheckedAtApplyAllIndex, unmanagedSource.realmGet$isCheckedAtApplyAll());
            builder.addBoolean(columnInfo.isTappableIndex, unmanagedSource.realmGet$isTappable());
            builder.addBoolean(columnInfo.showBottomSheetIndex, unmanagedSource.realmGet$showBottomSheet());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // newProxy binds the proxy to the new row with default values refused, so setters
            // running during its construction leave the builder's values alone.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy realmObjectCopy = newProxy(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) newObject).realmGet$mealPreSelect();
            // A null source link is written explicitly as a cleared link on the copy.
            if (mealPreSelectObj == null) {
                realmObjectCopy.realmSet$mealPreSelect(null);
            } else {
                // An object already copied in this operation is reused, so two sources that share
                // one DbMMBBookingSegmentMealMealPreSelect end up linking to the same row.
                DbMMBBookingSegmentMealMealPreSelect cachemealPreSelect = (DbMMBBookingSegmentMealMealPreSelect) cache.get(mealPreSelectObj);
                if (cachemealPreSelect != null) {
                    realmObjectCopy.realmSet$mealPreSelect(cachemealPreSelect);
                } else {
                    // Otherwise the linked object goes through its own copyOrUpdate with that
                    // class's column info and the same cache and flags, and the managed result is
                    // linked.
                    realmObjectCopy.realmSet$mealPreSelect(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.DbMMBBookingSegmentMealMealPreSelectColumnInfo) realm.getSchema().getColumnInfo(DbMMBBookingSegmentMealMealPreSelect.class), mealPreSelectObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object as a new row with low-level table calls, skipping proxy creation, and
     * returns the row index. An object already managed by a Realm with the same path is not
     * written again; its existing row index is returned. Null strings are skipped, so those
     * columns keep whatever the new row holds by default. All four booleans are written, and the
     * link is set only when mealPreSelect is non-null.
     */
    public static long insert(Realm realm, DbBookingSegmentMeal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbBookingSegmentMeal.class);
        // The native table pointer is read once and reused by every static Table.nativeSet* call
        // below.
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealColumnInfo columnInfo = (DbBookingSegmentMealColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into the cache before the link is followed, so a chain of links
        // returning to this object finds its row instead of creating a second one.
        cache.put(object, rowIndex);
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$mealCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealCode();
        if (realmGet$mealCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealCodeIndex, rowIndex, realmGet$mealCode, false);
        }
        String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
        }
        String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbleToApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isAbleToApplyAll(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedAtApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isCheckedAtApplyAll(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isTappable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomSheetIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$showBottomSheet(), false);

        DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealPreSelect();
        if (mealPreSelectObj != null) {
            // A linked object already inserted in this operation reuses its row; otherwise it is
            // inserted now and the returned index is linked. For example, with two parents sharing
            // one child, the second parent finds the child's index in the cache.
            Long cachemealPreSelect = cache.get(mealPreSelectObj);
            if (cachemealPreSelect == null) {
                cachemealPreSelect = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insert(realm, mealPreSelectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mealPreSelectIndex, rowIndex, cachemealPreSelect, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert for an iterator of DbBookingSegmentMeal objects, reading table, pointer
     * and column info once for the whole batch. Objects already in the cache, including repeats
     * earlier in the same iterator, are skipped, so each instance yields at most one row. An
     * element of another type fails the cast with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbBookingSegmentMeal.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealColumnInfo columnInfo = (DbBookingSegmentMealColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class);
        DbBookingSegmentMeal object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentMeal) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a Realm with the same path only records its existing row
                // index; no new row is written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
                String realmGet$mealCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealCode();
                if (realmGet$mealCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealCodeIndex, rowIndex, realmGet$mealCode, false);
                }
                String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayStatus();
                if (realmGet$displayStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
                }
                String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$statusCode();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbleToApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isAbleToApplyAll(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedAtApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isCheckedAtApplyAll(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isTappable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomSheetIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$showBottomSheet(), false);

                DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealPreSelect();
                if (mealPreSelectObj != null) {
                    Long cachemealPreSelect = cache.get(mealPreSelectObj);
                    if (cachemealPreSelect == null) {
                        cachemealPreSelect = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insert(realm, mealPreSelectObj, cache);
                    }
                    // Unlike the single-object insert, this link write goes through the Table
                    // instance rather than the static native call, with the same column, row,
                    // target and default flag.
                    table.setLink(columnInfo.mealPreSelectIndex, rowIndex, cachemealPreSelect, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, with two differences: a null string is written as an
     * explicit null, and a null mealPreSelect clears the link, so every column of the new row is
     * set from the object. Linked objects go through insertOrUpdate of their own class. With no
     * primary key, a new row is still created each time.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentMeal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbBookingSegmentMeal.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealColumnInfo columnInfo = (DbBookingSegmentMealColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            // Writing null explicitly, rather than skipping as insert does, makes the column's
            // state come from the object and not from the row's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$mealCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealCode();
        if (realmGet$mealCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealCodeIndex, rowIndex, realmGet$mealCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealCodeIndex, rowIndex, false);
        }
        String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
        }
        String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbleToApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isAbleToApplyAll(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedAtApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isCheckedAtApplyAll(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isTappable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomSheetIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$showBottomSheet(), false);

        DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealPreSelect();
        if (mealPreSelectObj != null) {
            Long cachemealPreSelect = cache.get(mealPreSelectObj);
            if (cachemealPreSelect == null) {
                cachemealPreSelect = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insertOrUpdate(realm, mealPreSelectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mealPreSelectIndex, rowIndex, cachemealPreSelect, false);
        } else {
            // A missing mealPreSelect is recorded as an empty link rather than left as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mealPreSelectIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: objects already in the cache are skipped, and a managed object
     * from a Realm with the same path only records its row index. Every other element gets a new
     * row written with explicit nulls and link clearing, as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbBookingSegmentMeal.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealColumnInfo columnInfo = (DbBookingSegmentMealColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class);
        DbBookingSegmentMeal object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentMeal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
                String realmGet$mealCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealCode();
                if (realmGet$mealCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealCodeIndex, rowIndex, realmGet$mealCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mealCodeIndex, rowIndex, false);
                }
                String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$displayStatus();
                if (realmGet$displayStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
                }
                String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$statusCode();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAbleToApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isAbleToApplyAll(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedAtApplyAllIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isCheckedAtApplyAll(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTappableIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$isTappable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomSheetIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$showBottomSheet(), false);

                DbMMBBookingSegmentMealMealPreSelect mealPreSelectObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) object).realmGet$mealPreSelect();
                if (mealPreSelectObj != null) {
                    Long cachemealPreSelect = cache.get(mealPreSelectObj);
                    if (cachemealPreSelect == null) {
                        cachemealPreSelect = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insertOrUpdate(realm, mealPreSelectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mealPreSelectIndex, rowIndex, cachemealPreSelect, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mealPreSelectIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged DbBookingSegmentMeal holding this object's values, following links while
     * currentDepth stays within maxDepth. Returns null when the depth is exceeded or realmObject
     * is null. For example, with currentDepth 0 and maxDepth 0 the eight plain fields are copied,
     * but the nested call runs at depth 1, returns null, and the copy's mealPreSelect is null.
     */
    public static DbBookingSegmentMeal createDetachedCopy(DbBookingSegmentMeal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DbBookingSegmentMeal unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache maps a source to the copy made for it and the smallest depth at which it was
        // reached. A later visit at that depth or deeper reuses the copy as it is. A visit at a
        // shallower depth refills the same copy, so it can hold links that were cut off the first
        // time.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentMeal)cachedObject.object;
            }
            // The existing copy is refilled rather than replaced, so references handed out earlier
            // still point to the updated object.
            unmanagedObject = (DbBookingSegmentMeal)cachedObject.object;
            // Store the depth observed right now.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DbBookingSegmentMeal();
            // The copy is cached before its fields are filled, so a chain of links leading back to
            // this object gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxyInterface) realmObject;
        // Setters on an unmanaged instance write plain Java fields, so these calls need no open
        // Realm.
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$mealCode(realmSource.realmGet$mealCode());
        unmanagedCopy.realmSet$displayStatus(realmSource.realmGet$displayStatus());
        unmanagedCopy.realmSet$statusCode(realmSource.realmGet$statusCode());
        unmanagedCopy.realmSet$isAbleToApplyAll(realmSource.realmGet$isAbleToApplyAll());
        unmanagedCopy.realmSet$isCheckedAtApplyAll(realmSource.realmGet$isCheckedAtApplyAll());
        unmanagedCopy.realmSet$isTappable(realmSource.realmGet$isTappable());
        unmanagedCopy.realmSet$showBottomSheet(realmSource.realmGet$showBottomSheet());

        // Deep copy of mealPreSelect
        unmanagedCopy.realmSet$mealPreSelect(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createDetachedCopy(realmSource.realmGet$mealPreSelect(), currentDepth + 1, maxDepth, cache));

        // Returned copies are detached from the Realm, so later changes to either side do not
        // reach the other.
        return unmanagedObject;
    }

    /**
     * Produces text such as DbBookingSegmentMeal =
     * proxy[{displayName:X},{mealCode:null},...,{mealPreSelect:DbMMBBookingSegmentMealMealPreSelect}],
     * printing null strings as "null". The link shows only the target type name or "null", never
     * its contents. A deleted or otherwise invalid object returns "Invalid object" without reading
     * any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentMeal = proxy[");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealCode:");
        stringBuilder.append(realmGet$mealCode() != null ? realmGet$mealCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayStatus:");
        stringBuilder.append(realmGet$displayStatus() != null ? realmGet$displayStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAbleToApplyAll:");
        stringBuilder.append(realmGet$isAbleToApplyAll());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheckedAtApplyAll:");
        stringBuilder.append(realmGet$isCheckedAtApplyAll());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTappable:");
        stringBuilder.append(realmGet$isTappable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showBottomSheet:");
        stringBuilder.append(realmGet$showBottomSheet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealPreSelect:");
        stringBuilder.append(realmGet$mealPreSelect() != null ? "DbMMBBookingSegmentMealMealPreSelect" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes row identity, not field values: Realm file path, table name and row index, combined
     * with the usual 17 and 31 multipliers. The row index is 64 bits, so its high and low halves
     * are XORed before the cast to int; for index 5 the high half is zero and the term is 5. This
     * stays consistent with equals, which compares the same three values.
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
     * Two proxies are equal when they are of this exact proxy class and refer to the same row
     * index in the same table of the same Realm file; field values are not compared. An unmanaged
     * DbBookingSegmentMeal has a different class, so it is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy aDbBookingSegmentMeal = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbBookingSegmentMeal.proxyState.getRealm$realm().getPath();
        // The null-tolerant comparison treats two null paths as equal and a single null path as
        // unequal, without calling equals on null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbBookingSegmentMeal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDbBookingSegmentMeal.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Makes a proxy bound to the given row by placing the realm, row and column info in the
     * thread-local context, running the constructor, which takes that context through
     * realm$injectObjectContext, and then clearing the context.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy newProxy(
        BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag refuses default values, so any setter reached while the proxy is still
        // under construction returns without writing, and values already put in the row by
        // OsObjectBuilder stay as they are; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class), false, Collections.<String> emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy realmObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy();
        // Clearing right after construction keeps this row and realm from being picked up by the
        // next proxy created on this thread.
        objectContext.clear();
        return realmObject;
    }
}
