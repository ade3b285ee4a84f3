/*
 * Maps the DbCheckInBaggage model onto one Realm table row. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, finding that column through indexes
 * looked up once by name in DbCheckInBaggageColumnInfo. The nine columns are five DbBaggageItem
 * links, one DisplayDetails link, a list of DbSharedWaiverBaggage and two nullable strings. Static
 * helpers move whole object graphs in through JSON import, copy/copyOrUpdate and
 * insert/insertOrUpdate, and out through createDetachedCopy. Each of these uses an identity cache
 * so a source object reached twice maps to one row or one copy. A proxy only works once
 * realm$injectObjectContext has pulled its Realm and row from the thread-local
 * BaseRealm.objectContext.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy extends com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface {

    /**
     * Holds the table's column index for each persisted field, resolved by property name so
     * accessors can address columns by number instead of by name on every read or write.
     */
    static final class DbCheckInBaggageColumnInfo extends ColumnInfo {
        /**
         * Column of the standardBaggage link; the other index fields below follow the same
         * pattern, one per persisted property.
         */
        long standardBaggageIndex;
        long memberBaggageIndex;
        long totalIndex;
        long limitIndex;
        long waiverBaggageIndex;
        long sharedWaiverBaggagesIndex;
        long displayTotalBaggageIndex;
        long displayTotalBaggageLimitIndex;
        long displayDetailsIndex;
        /**
         * Largest column index in the table's schema; copy passes it to OsObjectBuilder so the
         * builder can address any column of the row it creates.
         */
        long maxColumnIndexValue;

        /**
         * super(9) sizes the details for the nine columns registered below. Each addColumnDetails
         * call finds the named property in the DbCheckInBaggage schema and returns its index, so
         * the order of these lines does not have to match the table's column order.
         */
        DbCheckInBaggageColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbCheckInBaggage");
            this.standardBaggageIndex = addColumnDetails("standardBaggage", "standardBaggage", objectSchemaInfo);
            this.memberBaggageIndex = addColumnDetails("memberBaggage", "memberBaggage", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.waiverBaggageIndex = addColumnDetails("waiverBaggage", "waiverBaggage", objectSchemaInfo);
            this.sharedWaiverBaggagesIndex = addColumnDetails("sharedWaiverBaggages", "sharedWaiverBaggages", objectSchemaInfo);
            this.displayTotalBaggageIndex = addColumnDetails("displayTotalBaggage", "displayTotalBaggage", objectSchemaInfo);
            this.displayTotalBaggageLimitIndex = addColumnDetails("displayTotalBaggageLimit", "displayTotalBaggageLimit", objectSchemaInfo);
            this.displayDetailsIndex = addColumnDetails("displayDetails", "displayDetails", objectSchemaInfo);
            // Read after the nine lookups, from the same object schema they used.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbCheckInBaggageColumnInfo src = (DbCheckInBaggageColumnInfo) rawSrc;
            final DbCheckInBaggageColumnInfo dst = (DbCheckInBaggageColumnInfo) rawDst;
            dst.standardBaggageIndex = src.standardBaggageIndex;
            dst.memberBaggageIndex = src.memberBaggageIndex;
            dst.totalIndex = src.totalIndex;
            dst.limitIndex = src.limitIndex;
            dst.waiverBaggageIndex = src.waiverBaggageIndex;
            dst.sharedWaiverBaggagesIndex = src.sharedWaiverBaggagesIndex;
            dst.displayTotalBaggageIndex = src.displayTotalBaggageIndex;
            dst.displayTotalBaggageLimitIndex = src.displayTotalBaggageLimitIndex;
            dst.displayDetailsIndex = src.displayDetailsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table, set in realm$injectObjectContext; each accessor reads
     * its field's index from here before touching the row.
     */
    private DbCheckInBaggageColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row, and records whether construction is still running. It
     * is null until realm$injectObjectContext runs, and almost every method dereferences it.
     */
    private ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage> proxyState;
    /**
     * Lazily created wrapper over the list column. It is kept after the first
     * realmGet$sharedWaiverBaggages so later calls return the same RealmList instance.
     */
    private RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> sharedWaiverBaggagesRealmList;

    /**
     * The body only marks construction as finished, so proxyState must already be set by
     * realm$injectObjectContext or this line throws NullPointerException. Until this runs, setters
     * take their under-construction branch. After it, they go through the ordinary path with Realm
     * validity checks.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbCheckInBaggageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem realmGet$standardBaggage() {
        // checkIfValid runs first so that a closed Realm, or a call from the wrong thread, fails
        // before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column yields null instead of a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.standardBaggageIndex)) {
            return null;
        }
        // getLink returns the linked row index, and the Realm's get wraps it as a DbBaggageItem
        // with no excluded fields.
        return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem) proxyState.getRealm$realm().get(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.standardBaggageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$standardBaggage(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("standardBaggage")) {
                return;
            }
            // copyToRealm returns the managed counterpart, and only a managed object has a row
            // index that a link can point to.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The return right after nullifying keeps the validity check and cast below from
                // ever seeing null.
                row.nullifyLink(columnInfo.standardBaggageIndex);
                return;
            }

            // Validation comes before the cast to RealmObjectProxy and the row-index read that
            // depends on it.
            proxyState.checkValidObject(value);
            // Written through the Table with the trailing true, which marks the write as a default
            // value instead of an ordinary change.
            row.getTable().setLink(columnInfo.standardBaggageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standardBaggageIndex);
            return;
        }

        // Unlike the construction branch, an unmanaged value is not copied here, so
        // checkValidObject is the only check before its row index is read.
        proxyState.checkValidObject(value);
        // Example: if value sits at row 4 of the DbBaggageItem table, this row's standardBaggage
        // column now holds 4.
        proxyState.getRow$realm().setLink(columnInfo.standardBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem realmGet$memberBaggage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.memberBaggageIndex)) {
            return null;
        }
        return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem) proxyState.getRealm$realm().get(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.memberBaggageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$memberBaggage(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("memberBaggage")) {
                return;
            }
            // A managed value is linked as is; only an object outside any Realm is copied before
            // linking.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.memberBaggageIndex);
                return;
            }

            proxyState.checkValidObject(value);
            // The row index read from value's own proxyState is what this column stores.
            row.getTable().setLink(columnInfo.memberBaggageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Past construction, writes need a valid Realm on its own thread, the same rule the
        // getters follow.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.memberBaggageIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.memberBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.totalIndex)) {
            return null;
        }
        return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem) proxyState.getRealm$realm().get(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.totalIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$total(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This literal must equal the schema property name, because excludeFields holds schema
            // names.
            if (proxyState.getExcludeFields$realm().contains("total")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.totalIndex);
                return;
            }

            proxyState.checkValidObject(value);
            // The trailing true flags this as a default write, matching the other
            // construction-time link writes.
            row.getTable().setLink(columnInfo.totalIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.totalIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.totalIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem realmGet$limit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.limitIndex)) {
            return null;
        }
        return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem) proxyState.getRealm$realm().get(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.limitIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$limit(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("limit")) {
                return;
            }
            // Without this copy, an unmanaged default would fail at checkValidObject, because it
            // has no row.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.limitIndex);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.limitIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.limitIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.limitIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem realmGet$waiverBaggage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.waiverBaggageIndex)) {
            return null;
        }
        return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem) proxyState.getRealm$realm().get(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class, proxyState.getRow$realm().getLink(columnInfo.waiverBaggageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$waiverBaggage(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("waiverBaggage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.waiverBaggageIndex);
                return;
            }

            proxyState.checkValidObject(value);
            // The link goes from this row to value's row, both looked up at write time.
            row.getTable().setLink(columnInfo.waiverBaggageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.waiverBaggageIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.waiverBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> realmGet$sharedWaiverBaggages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sharedWaiverBaggagesRealmList != null) {
            return sharedWaiverBaggagesRealmList;
        } else {
            // The OsList addresses this row's list column directly, so changes made through the
            // returned RealmList land in the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sharedWaiverBaggagesIndex);
            sharedWaiverBaggagesRealmList = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage>(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class, osList, proxyState.getRealm$realm());
            return sharedWaiverBaggagesRealmList;
        }
    }

    @Override
    public void realmSet$sharedWaiverBaggages(RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sharedWaiverBaggages")) {
                return;
            }
            // copy unmanaged elements into the Realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> original = value;
                // A new RealmList is built rather than editing the caller's list, so the list
                // passed in keeps its own elements untouched.
                value = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage>();
                for (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage item : original) {
                    // Null and already-managed items pass through unchanged; only unmanaged items
                    // are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and also after a construction-time default, so both paths
        // share this validity check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sharedWaiverBaggagesIndex);
        // objects is zero for a null value, so neither loop runs in that case.
        int objects = (value == null) ? 0 :value.size();

        // lists of equal length are overwritten element by element instead of being cleared
        if (value != null && value.size() == osList.size()) {
            // Example: the current list holds 3 rows and value has 3 elements, so positions 0 to 2
            // are replaced in place. If value had 2 elements, the list would be emptied and 2 rows
            // appended.
            for (int i = 0; i < objects; i++) {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage linkedObject = value.get(i);
                // Each element is validated before its row index is read, so one bad element stops
                // the loop partway.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value stops right after this removal, so setting null leaves an empty list
            // rather than no list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Row indexes are appended in value's order, which keeps its element order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$displayTotalBaggage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayTotalBaggageIndex);
    }

    @Override
    public void realmSet$displayTotalBaggage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The last argument true marks this as a default write.
                row.getTable().setNull(columnInfo.displayTotalBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayTotalBaggageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayTotalBaggageIndex);
            return;
        }
        // Only reached for a non-null value, since the null case returned above.
        proxyState.getRow$realm().setString(columnInfo.displayTotalBaggageIndex, value);
    }

    @Override
    public String realmGet$displayTotalBaggageLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayTotalBaggageLimitIndex);
    }

    @Override
    public void realmSet$displayTotalBaggageLimit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a null cell through the Table, flagged as a default.
                row.getTable().setNull(columnInfo.displayTotalBaggageLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayTotalBaggageLimitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayTotalBaggageLimitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayTotalBaggageLimitIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails realmGet$displayDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.displayDetailsIndex)) {
            return null;
        }
        return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails) proxyState.getRealm$realm().get(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails.class, proxyState.getRow$realm().getLink(columnInfo.displayDetailsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$displayDetails(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("displayDetails")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.displayDetailsIndex);
                return;
            }

            // The check applies to the possibly copied value, not to the object originally passed
            // in.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.displayDetailsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.displayDetailsIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.displayDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for nine persisted properties and no computed ones: six single
        // links (five to DbBaggageItem, one to DisplayDetails), one list and two strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbCheckInBaggage", 9, 0);
        builder.addPersistedLinkProperty("standardBaggage", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedLinkProperty("memberBaggage", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedLinkProperty("total", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedLinkProperty("limit", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.addPersistedLinkProperty("waiverBaggage", RealmFieldType.OBJECT, "DbBaggageItem");
        // LIST marks a to-many link, unlike the OBJECT links above.
        builder.addPersistedLinkProperty("sharedWaiverBaggages", RealmFieldType.LIST, "DbSharedWaiverBaggage");
        // The three false flags mean not a primary key, not indexed and not required, so the
        // column accepts null.
        builder.addPersistedProperty("displayTotalBaggage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayTotalBaggageLimit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("displayDetails", RealmFieldType.OBJECT, "DisplayDetails");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization; no new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new DbCheckInBaggageColumnInfo, with indexes resolved against the given
     * schema.
     */
    public static DbCheckInBaggageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbCheckInBaggageColumnInfo(schemaInfo);
    }

    /**
     * The table-facing class name; it matches the name used by the schema builder and the
     * ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "DbCheckInBaggage";
    }

    // wraps a freshly created row in a proxy bound to the given Realm
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context carries acceptDefaultValue false and no excluded names. Any setter the model
        // constructor calls therefore returns without writing, and the values already placed in
        // the row are kept.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbCheckInBaggage.class), false, Collections.<String>emptyList());
        // The constructor reads the context through realm$injectObjectContext, so the set above
        // has to come first.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy();
        // The context is thread-local, so clearing it stops a later proxy built on this thread
        // from being bound to this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates one managed DbCheckInBaggage and then sets only the keys present in the JSON. A key
     * with JSON null clears its field. A missing key leaves what the object received at creation.
     * Nested objects are created by the linked types' createOrUpdateUsingJsonObject with the same
     * update flag. Example: for {"total": null, "displayTotalBaggage": "2"}, excludeFields is
     * ["total"], total is cleared and the string is stored.
     */
    public static DbCheckInBaggage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 7 fits the seven link and list keys checked below. The two strings are
        // never excluded, because their setters do not consult this list.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("standardBaggage")) {
            excludeFields.add("standardBaggage");
        }
        if (json.has("memberBaggage")) {
            excludeFields.add("memberBaggage");
        }
        if (json.has("total")) {
            excludeFields.add("total");
        }
        if (json.has("limit")) {
            excludeFields.add("limit");
        }
        if (json.has("waiverBaggage")) {
            excludeFields.add("waiverBaggage");
        }
        if (json.has("sharedWaiverBaggages")) {
            excludeFields.add("sharedWaiverBaggages");
        }
        if (json.has("displayDetails")) {
            excludeFields.add("displayDetails");
        }
        // true asks for model defaults to be written, except for the names in excludeFields; those
        // fields are filled from the JSON alone.
        DbCheckInBaggage obj = realm.createObjectInternal(DbCheckInBaggage.class, true, excludeFields);

        // obj is a managed proxy whose construction has finished, so each setter below writes
        // straight to its row.
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) obj;
        if (json.has("standardBaggage")) {
            // isNull is true for an explicit JSON null, which is set as null rather than skipped.
            if (json.isNull("standardBaggage")) {
                objProxy.realmSet$standardBaggage(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, and this
                // method passes it on to its caller.
                objProxy.realmSet$standardBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("standardBaggage"), update));
            }
        }
        if (json.has("memberBaggage")) {
            if (json.isNull("memberBaggage")) {
                objProxy.realmSet$memberBaggage(null);
            } else {
                objProxy.realmSet$memberBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("memberBaggage"), update));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                objProxy.realmSet$total(null);
            } else {
                objProxy.realmSet$total(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("total"), update));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                objProxy.realmSet$limit(null);
            } else {
                objProxy.realmSet$limit(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("limit"), update));
            }
        }
        if (json.has("waiverBaggage")) {
            if (json.isNull("waiverBaggage")) {
                objProxy.realmSet$waiverBaggage(null);
            } else {
                objProxy.realmSet$waiverBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("waiverBaggage"), update));
            }
        }
        if (json.has("sharedWaiverBaggages")) {
            if (json.isNull("sharedWaiverBaggages")) {
                objProxy.realmSet$sharedWaiverBaggages(null);
            } else {
                // The existing list is emptied first, so the array replaces the list instead of
                // extending it; an empty array leaves an empty list.
                objProxy.realmGet$sharedWaiverBaggages().clear();
                // getJSONArray throws JSONException when the value is not an array.
                JSONArray array = json.getJSONArray("sharedWaiverBaggages");
                for (int i = 0; i < array.length(); i++) {
                    DbSharedWaiverBaggage item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached managed list, so each add writes a link into
                    // this row in array order.
                    objProxy.realmGet$sharedWaiverBaggages().add(item);
                }
            }
        }
        if (json.has("displayTotalBaggage")) {
            if (json.isNull("displayTotalBaggage")) {
                objProxy.realmSet$displayTotalBaggage(null);
            } else {
                // Strings are written only when the key exists, so an absent key keeps the value
                // the object was created with.
                objProxy.realmSet$displayTotalBaggage(json.getString("displayTotalBaggage"));
            }
        }
        if (json.has("displayTotalBaggageLimit")) {
            if (json.isNull("displayTotalBaggageLimit")) {
                objProxy.realmSet$displayTotalBaggageLimit(null);
            } else {
                objProxy.realmSet$displayTotalBaggageLimit(json.getString("displayTotalBaggageLimit"));
            }
        }
        if (json.has("displayDetails")) {
            if (json.isNull("displayDetails")) {
                objProxy.realmSet$displayDetails(null);
            } else {
                // The nested object is created and managed before this link is set to it.
                objProxy.realmSet$displayDetails(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("displayDetails"), update));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DbCheckInBaggage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DbCheckInBaggage obj = new DbCheckInBaggage();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("standardBaggage")) {
                // peek does not consume anything, so a null has to be skipped explicitly to keep
                // the reader aligned with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standardBaggage(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next name of this one.
                    objProxy.realmSet$standardBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("memberBaggage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memberBaggage(null);
                } else {
                    objProxy.realmSet$memberBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$total(null);
                } else {
                    objProxy.realmSet$total(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$limit(null);
                } else {
                    objProxy.realmSet$limit(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("waiverBaggage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$waiverBaggage(null);
                } else {
                    objProxy.realmSet$waiverBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("sharedWaiverBaggages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sharedWaiverBaggages(null);
                } else {
                    // A new list is set before the array is read, so elements are added into a
                    // fresh list.
                    objProxy.realmSet$sharedWaiverBaggages(new RealmList<DbSharedWaiverBaggage>());
                    // beginArray and endArray bracket the loop; a non-array value makes beginArray
                    // throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbSharedWaiverBaggage item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sharedWaiverBaggages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("displayTotalBaggage")) {
                // The string branches test for non-null first, the reverse of the link branches,
                // with the same effect.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayTotalBaggage(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayTotalBaggage(null);
                }
            } else if (name.equals("displayTotalBaggageLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayTotalBaggageLimit(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayTotalBaggageLimit(null);
                }
            } else if (name.equals("displayDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayDetails(null);
                } else {
                    objProxy.realmSet$displayDetails(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Skipping the value of an unknown name keeps the reader positioned at the next
                // name.
                reader.skipValue();
            }
        }
        // endObject closes the object opened by beginObject; the reader is left after it for the
        // caller.
        reader.endObject();
        // copyToRealm writes obj together with the nested objects and list items attached to it
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path. It refuses
     * a managed object from another thread with IllegalArgumentException. Otherwise it returns the
     * proxy already cached for this source or makes one with copy. A managed object from a
     * different Realm file on the same thread is copied like an unmanaged one.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage copyOrUpdate(Realm realm, DbCheckInBaggageColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so a cross-thread object is
                // refused even when it shares this Realm's path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this copy operation, so
        // shared or cyclic references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row holding the two strings, wraps it in a proxy, then sets each link by reusing a
     * cached copy or recursing into the linked type's copyOrUpdate. update and flags are only
     * passed down. For a source not yet in the cache, this method always creates a new row.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage copy(Realm realm, DbCheckInBaggageColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage) cachedRealmObject;
        }

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) newObject;

        Table table = realm.getTable(DbCheckInBaggage.class);
        // The builder collects column values and writes them in one step when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // plain fields are written with the new row, links are set afterwards
        builder.addString(columnInfo.displayTotalBaggageIndex, realmObjectSource.realmGet$displayTotalBaggage());
        builder.addString(columnInfo.displayTotalBaggageLimitIndex, realmObjectSource.realmGet$displayTotalBaggageLimit());

        // createNewObject inserts the row with the strings already set. The proxy wrapping it has
        // finished construction, so its setters use the ordinary write path.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is followed: if the graph leads back to newObject, the
        // recursive calls find this proxy in the cache instead of copying without end.
        cache.put(newObject, realmObject);

        // standardBaggage
        DbBaggageItem standardBaggageObj = realmObjectSource.realmGet$standardBaggage();
        if (standardBaggageObj == null) {
            // A null source link is written explicitly, which clears the column through the
            // finished proxy's setter.
            realmObject.realmSet$standardBaggage(null);
        } else {
            // The cast is needed because the cache stores RealmObjectProxy values; a hit means
            // this DbBaggageItem was already copied earlier in the same operation.
            DbBaggageItem cachestandardBaggageObj = (DbBaggageItem) cache.get(standardBaggageObj);
            if (cachestandardBaggageObj != null) {
                realmObject.realmSet$standardBaggage(cachestandardBaggageObj);
            } else {
                realmObject.realmSet$standardBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), standardBaggageObj, update, cache, flags));
            }
        }

        // memberBaggage
        DbBaggageItem memberBaggageObj = realmObjectSource.realmGet$memberBaggage();
        if (memberBaggageObj == null) {
            realmObject.realmSet$memberBaggage(null);
        } else {
            DbBaggageItem cachememberBaggageObj = (DbBaggageItem) cache.get(memberBaggageObj);
            if (cachememberBaggageObj != null) {
                realmObject.realmSet$memberBaggage(cachememberBaggageObj);
            } else {
                realmObject.realmSet$memberBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), memberBaggageObj, update, cache, flags));
            }
        }

        // total
        DbBaggageItem totalObj = realmObjectSource.realmGet$total();
        if (totalObj == null) {
            realmObject.realmSet$total(null);
        } else {
            // Example: if the same DbBaggageItem instance is both standardBaggage and total, the
            // first copies it and this lookup returns that proxy, so both columns point to one
            // row.
            DbBaggageItem cachetotalObj = (DbBaggageItem) cache.get(totalObj);
            if (cachetotalObj != null) {
                realmObject.realmSet$total(cachetotalObj);
            } else {
                realmObject.realmSet$total(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), totalObj, update, cache, flags));
            }
        }

        // limit
        DbBaggageItem limitObj = realmObjectSource.realmGet$limit();
        if (limitObj == null) {
            realmObject.realmSet$limit(null);
        } else {
            // Each link is handled on its own, so one cached item can be shared by any number of
            // link columns.
            DbBaggageItem cachelimitObj = (DbBaggageItem) cache.get(limitObj);
            if (cachelimitObj != null) {
                realmObject.realmSet$limit(cachelimitObj);
            } else {
                realmObject.realmSet$limit(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), limitObj, update, cache, flags));
            }
        }

        // waiverBaggage
        DbBaggageItem waiverBaggageObj = realmObjectSource.realmGet$waiverBaggage();
        if (waiverBaggageObj == null) {
            realmObject.realmSet$waiverBaggage(null);
        } else {
            DbBaggageItem cachewaiverBaggageObj = (DbBaggageItem) cache.get(waiverBaggageObj);
            if (cachewaiverBaggageObj != null) {
                realmObject.realmSet$waiverBaggage(cachewaiverBaggageObj);
            } else {
                realmObject.realmSet$waiverBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), waiverBaggageObj, update, cache, flags));
            }
        }

        // sharedWaiverBaggages
        RealmList<DbSharedWaiverBaggage> sharedWaiverBaggagesList = realmObjectSource.realmGet$sharedWaiverBaggages();
        // A null source list is skipped, leaving the list column as the new row was created.
        if (sharedWaiverBaggagesList != null) {
            RealmList<DbSharedWaiverBaggage> sharedWaiverBaggagesRealmList = realmObject.realmGet$sharedWaiverBaggages();
            // Cleared first so that the items below are only appended, in source order.
            sharedWaiverBaggagesRealmList.clear();
            for (int i = 0; i < sharedWaiverBaggagesList.size(); i++) {
                DbSharedWaiverBaggage sharedWaiverBaggagesItem = sharedWaiverBaggagesList.get(i);
                // Shared list items resolve through the cache like single links, so an item that
                // appears twice is copied once.
                DbSharedWaiverBaggage cachesharedWaiverBaggages = (DbSharedWaiverBaggage) cache.get(sharedWaiverBaggagesItem);
                if (cachesharedWaiverBaggages != null) {
                    sharedWaiverBaggagesRealmList.add(cachesharedWaiverBaggages);
                } else {
                    sharedWaiverBaggagesRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.DbSharedWaiverBaggageColumnInfo) realm.getSchema().getColumnInfo(DbSharedWaiverBaggage.class), sharedWaiverBaggagesItem, update, cache, flags));
                }
            }
        }

        // displayDetails
        DisplayDetails displayDetailsObj = realmObjectSource.realmGet$displayDetails();
        if (displayDetailsObj == null) {
            realmObject.realmSet$displayDetails(null);
        } else {
            // DisplayDetails takes the same cache-then-copy path as the DbBaggageItem links, using
            // DisplayDetails column info.
            DisplayDetails cachedisplayDetailsObj = (DisplayDetails) cache.get(displayDetailsObj);
            if (cachedisplayDetailsObj != null) {
                realmObject.realmSet$displayDetails(cachedisplayDetailsObj);
            } else {
                realmObject.realmSet$displayDetails(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.DisplayDetailsColumnInfo) realm.getSchema().getColumnInfo(DisplayDetails.class), displayDetailsObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes object into the Realm by row index without building proxies, and returns its row
     * index. An object already managed by a Realm at this path is not written; its existing index
     * is returned. Otherwise a new row is created and registered in cache. Links and list items
     * reuse cached indexes or insert their targets recursively. Null fields are not written and
     * keep the new row's initial values.
     */
    public static long insert(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        // The raw table pointer is what the static native setters below take.
        long tableNativePtr = table.getNativePtr();
        DbCheckInBaggageColumnInfo columnInfo = (DbCheckInBaggageColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        long rowIndex = OsObject.createRow(table);
        // Putting the row in cache first lets a cycle back to object reuse this index instead of
        // inserting again.
        cache.put(object, rowIndex);

        // standardBaggage
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$standardBaggage();
        if (standardBaggageObj != null) {
            // Example: if standardBaggageObj was already inserted under this cache at row 7, 7 is
            // linked with no second insert.
            Long cachestandardBaggage = cache.get(standardBaggageObj);
            if (cachestandardBaggage == null) {
                cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, standardBaggageObj, cache);
            }
            // The final false marks an ordinary write rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.standardBaggageIndex, rowIndex, cachestandardBaggage, false);
        }

        // memberBaggage
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem memberBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$memberBaggage();
        if (memberBaggageObj != null) {
            Long cachememberBaggage = cache.get(memberBaggageObj);
            if (cachememberBaggage == null) {
                cachememberBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, memberBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memberBaggageIndex, rowIndex, cachememberBaggage, false);
        }

        // total
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$total();
        if (totalObj != null) {
            Long cachetotal = cache.get(totalObj);
            if (cachetotal == null) {
                cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, totalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalIndex, rowIndex, cachetotal, false);
        }

        // limit
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$limit();
        if (limitObj != null) {
            Long cachelimit = cache.get(limitObj);
            if (cachelimit == null) {
                cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, limitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitIndex, rowIndex, cachelimit, false);
        }

        // waiverBaggage
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem waiverBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$waiverBaggage();
        if (waiverBaggageObj != null) {
            Long cachewaiverBaggage = cache.get(waiverBaggageObj);
            if (cachewaiverBaggage == null) {
                cachewaiverBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, waiverBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.waiverBaggageIndex, rowIndex, cachewaiverBaggage, false);
        }

        RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> sharedWaiverBaggagesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$sharedWaiverBaggages();
        if (sharedWaiverBaggagesList != null) {
            // Bound to the new row's list column; items are appended in the order the source list
            // iterates.
            OsList sharedWaiverBaggagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sharedWaiverBaggagesIndex);
            for (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage sharedWaiverBaggagesItem : sharedWaiverBaggagesList) {
                // List items share the same cache as single links, so an item also used by a link
                // column is inserted once.
                Long cacheItemIndexsharedWaiverBaggages = cache.get(sharedWaiverBaggagesItem);
                if (cacheItemIndexsharedWaiverBaggages == null) {
                    cacheItemIndexsharedWaiverBaggages = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insert(realm, sharedWaiverBaggagesItem, cache);
                }
                sharedWaiverBaggagesOsList.addRow(cacheItemIndexsharedWaiverBaggages);
            }
        }

        String realmGet$displayTotalBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggage();
        // A null string is simply not written here, unlike in insertOrUpdate.
        if (realmGet$displayTotalBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
        }

        String realmGet$displayTotalBaggageLimit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggageLimit();
        if (realmGet$displayTotalBaggageLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, rowIndex, realmGet$displayTotalBaggageLimit, false);
        }

        // displayDetails
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayDetails();
        if (displayDetailsObj != null) {
            Long cachedisplayDetails = cache.get(displayDetailsObj);
            if (cachedisplayDetails == null) {
                cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, displayDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.displayDetailsIndex, rowIndex, cachedisplayDetails, false);
        }

        // Callers use this index to link other rows to this object.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator by the same rules as the single-object insert, with
     * one cache shared across the batch. Objects managed by a Realm at this path are only recorded
     * with their existing index. Nothing is returned; callers read row indexes from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbCheckInBaggageColumnInfo columnInfo = (DbCheckInBaggageColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage) objects.next();
            // Example: an iterator yielding A, B, A inserts A once; the second A is found here and
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing index lets later links in this batch point to the managed
                // object's row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Rows are created one object at a time, interleaved with the recursive inserts of
            // linked objects.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            // standardBaggage
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$standardBaggage();
            if (standardBaggageObj != null) {
                Long cachestandardBaggage = cache.get(standardBaggageObj);
                if (cachestandardBaggage == null) {
                    cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, standardBaggageObj, cache);
                }
                // Goes through the Table wrapper instead of nativeSetLink, with the same column,
                // row, target and a false default flag.
                table.setLink(columnInfo.standardBaggageIndex, rowIndex, cachestandardBaggage, false);
            }

            // memberBaggage
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem memberBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$memberBaggage();
            if (memberBaggageObj != null) {
                Long cachememberBaggage = cache.get(memberBaggageObj);
                if (cachememberBaggage == null) {
                    cachememberBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, memberBaggageObj, cache);
                }
                table.setLink(columnInfo.memberBaggageIndex, rowIndex, cachememberBaggage, false);
            }

            // total
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$total();
            if (totalObj != null) {
                Long cachetotal = cache.get(totalObj);
                if (cachetotal == null) {
                    cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, totalObj, cache);
                }
                table.setLink(columnInfo.totalIndex, rowIndex, cachetotal, false);
            }

            // limit
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$limit();
            if (limitObj != null) {
                Long cachelimit = cache.get(limitObj);
                if (cachelimit == null) {
                    cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, limitObj, cache);
                }
                table.setLink(columnInfo.limitIndex, rowIndex, cachelimit, false);
            }

            // waiverBaggage
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem waiverBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$waiverBaggage();
            if (waiverBaggageObj != null) {
                Long cachewaiverBaggage = cache.get(waiverBaggageObj);
                if (cachewaiverBaggage == null) {
                    cachewaiverBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, waiverBaggageObj, cache);
                }
                table.setLink(columnInfo.waiverBaggageIndex, rowIndex, cachewaiverBaggage, false);
            }

            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> sharedWaiverBaggagesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$sharedWaiverBaggages();
            if (sharedWaiverBaggagesList != null) {
                // Each object gets its own OsList, bound to its own new row.
                OsList sharedWaiverBaggagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sharedWaiverBaggagesIndex);
                for (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage sharedWaiverBaggagesItem : sharedWaiverBaggagesList) {
                    Long cacheItemIndexsharedWaiverBaggages = cache.get(sharedWaiverBaggagesItem);
                    if (cacheItemIndexsharedWaiverBaggages == null) {
                        cacheItemIndexsharedWaiverBaggages = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insert(realm, sharedWaiverBaggagesItem, cache);
                    }
                    sharedWaiverBaggagesOsList.addRow(cacheItemIndexsharedWaiverBaggages);
                }
            }

            String realmGet$displayTotalBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggage();
            if (realmGet$displayTotalBaggage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
            }

            String realmGet$displayTotalBaggageLimit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggageLimit();
            if (realmGet$displayTotalBaggageLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, rowIndex, realmGet$displayTotalBaggageLimit, false);
            }

            // displayDetails
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayDetails();
            if (displayDetailsObj != null) {
                Long cachedisplayDetails = cache.get(displayDetailsObj);
                if (cachedisplayDetails == null) {
                    cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, displayDetailsObj, cache);
                }
                table.setLink(columnInfo.displayDetailsIndex, rowIndex, cachedisplayDetails, false);
            }

        }
    }

    /**
     * Same flow as insert, but every field is written even when null: empty links are nullified
     * and null strings stored as null. Linked objects go through the linked types' insertOrUpdate.
     * The row is still created with createRow; no existing row is looked up by field values.
     */
    public static long insertOrUpdate(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbCheckInBaggageColumnInfo columnInfo = (DbCheckInBaggageColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links are followed, so a cycle back to object resolves to this row.
        cache.put(object, rowIndex);

        // standardBaggage
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$standardBaggage();
        if (standardBaggageObj != null) {
            Long cachestandardBaggage = cache.get(standardBaggageObj);
            if (cachestandardBaggage == null) {
                cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, standardBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standardBaggageIndex, rowIndex, cachestandardBaggage, false);
        } else {
            // Nullifying explicitly makes the result not depend on the column's initial value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.standardBaggageIndex, rowIndex);
        }

        // memberBaggage
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem memberBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$memberBaggage();
        if (memberBaggageObj != null) {
            Long cachememberBaggage = cache.get(memberBaggageObj);
            if (cachememberBaggage == null) {
                cachememberBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, memberBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.memberBaggageIndex, rowIndex, cachememberBaggage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.memberBaggageIndex, rowIndex);
        }

        // total
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$total();
        if (totalObj != null) {
            Long cachetotal = cache.get(totalObj);
            if (cachetotal == null) {
                cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, totalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalIndex, rowIndex, cachetotal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalIndex, rowIndex);
        }

        // limit
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$limit();
        if (limitObj != null) {
            Long cachelimit = cache.get(limitObj);
            if (cachelimit == null) {
                cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, limitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitIndex, rowIndex, cachelimit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.limitIndex, rowIndex);
        }

        // waiverBaggage
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem waiverBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$waiverBaggage();
        if (waiverBaggageObj != null) {
            Long cachewaiverBaggage = cache.get(waiverBaggageObj);
            if (cachewaiverBaggage == null) {
                cachewaiverBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, waiverBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.waiverBaggageIndex, rowIndex, cachewaiverBaggage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.waiverBaggageIndex, rowIndex);
        }

        // The list is reconciled the same way as in realmSet$sharedWaiverBaggages: equal sizes
        // overwrite by position, otherwise the list is emptied and refilled. A null source list
        // leaves it empty.
        OsList sharedWaiverBaggagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sharedWaiverBaggagesIndex);
        RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> sharedWaiverBaggagesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$sharedWaiverBaggages();
        if (sharedWaiverBaggagesList != null && sharedWaiverBaggagesList.size() == sharedWaiverBaggagesOsList.size()) {
            int objectCount = sharedWaiverBaggagesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage sharedWaiverBaggagesItem = sharedWaiverBaggagesList.get(i);
                Long cacheItemIndexsharedWaiverBaggages = cache.get(sharedWaiverBaggagesItem);
                if (cacheItemIndexsharedWaiverBaggages == null) {
                    cacheItemIndexsharedWaiverBaggages = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, sharedWaiverBaggagesItem, cache);
                }
                // setRow replaces the link at position i and keeps the list length.
                sharedWaiverBaggagesOsList.setRow(i, cacheItemIndexsharedWaiverBaggages);
            }
        } else {
            // A null source reaches this branch too and stops after the removal, giving an empty
            // list.
            sharedWaiverBaggagesOsList.removeAll();
            if (sharedWaiverBaggagesList != null) {
                for (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage sharedWaiverBaggagesItem : sharedWaiverBaggagesList) {
                    Long cacheItemIndexsharedWaiverBaggages = cache.get(sharedWaiverBaggagesItem);
                    if (cacheItemIndexsharedWaiverBaggages == null) {
                        cacheItemIndexsharedWaiverBaggages = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, sharedWaiverBaggagesItem, cache);
                    }
                    sharedWaiverBaggagesOsList.addRow(cacheItemIndexsharedWaiverBaggages);
                }
            }
        }

        String realmGet$displayTotalBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggage();
        if (realmGet$displayTotalBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
        } else {
            // The false here is the default-value flag; the cell itself is set to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, false);
        }

        String realmGet$displayTotalBaggageLimit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggageLimit();
        if (realmGet$displayTotalBaggageLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, rowIndex, realmGet$displayTotalBaggageLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, rowIndex, false);
        }

        // displayDetails
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayDetails();
        if (displayDetailsObj != null) {
            Long cachedisplayDetails = cache.get(displayDetailsObj);
            if (cachedisplayDetails == null) {
                cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, displayDetailsObj, cache);
            }
            // Written after the strings; each column is independent, so this order does not change
            // the result.
            Table.nativeSetLink(tableNativePtr, columnInfo.displayDetailsIndex, rowIndex, cachedisplayDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.displayDetailsIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one cache shared by all objects. Repeats and objects
     * already in cache are skipped. Objects managed at this path only have their row index
     * recorded. Every other object gets a new row with all fields written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbCheckInBaggageColumnInfo columnInfo = (DbCheckInBaggageColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage) objects.next();
            // Skipping cached objects is what stops a second occurrence in the iterator from
            // creating another row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Only the index is recorded; the managed object's own fields are not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            // standardBaggage
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem standardBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$standardBaggage();
            if (standardBaggageObj != null) {
                Long cachestandardBaggage = cache.get(standardBaggageObj);
                if (cachestandardBaggage == null) {
                    cachestandardBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, standardBaggageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.standardBaggageIndex, rowIndex, cachestandardBaggage, false);
            } else {
                // Clears the link so an absent value is stored as an empty link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.standardBaggageIndex, rowIndex);
            }

            // memberBaggage
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem memberBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$memberBaggage();
            if (memberBaggageObj != null) {
                Long cachememberBaggage = cache.get(memberBaggageObj);
                if (cachememberBaggage == null) {
                    cachememberBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, memberBaggageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.memberBaggageIndex, rowIndex, cachememberBaggage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.memberBaggageIndex, rowIndex);
            }

            // total
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$total();
            if (totalObj != null) {
                Long cachetotal = cache.get(totalObj);
                if (cachetotal == null) {
                    cachetotal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, totalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.totalIndex, rowIndex, cachetotal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.totalIndex, rowIndex);
            }

            // limit
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem limitObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$limit();
            if (limitObj != null) {
                Long cachelimit = cache.get(limitObj);
                if (cachelimit == null) {
                    cachelimit = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, limitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.limitIndex, rowIndex, cachelimit, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.limitIndex, rowIndex);
            }

            // waiverBaggage
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem waiverBaggageObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$waiverBaggage();
            if (waiverBaggageObj != null) {
                Long cachewaiverBaggage = cache.get(waiverBaggageObj);
                if (cachewaiverBaggage == null) {
                    cachewaiverBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, waiverBaggageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.waiverBaggageIndex, rowIndex, cachewaiverBaggage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.waiverBaggageIndex, rowIndex);
            }

            // Example: a source list of 2 items against a list column with a different number of
            // entries takes the else branch and appends both row indexes in order.
            OsList sharedWaiverBaggagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sharedWaiverBaggagesIndex);
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> sharedWaiverBaggagesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$sharedWaiverBaggages();
            if (sharedWaiverBaggagesList != null && sharedWaiverBaggagesList.size() == sharedWaiverBaggagesOsList.size()) {
                int objectCount = sharedWaiverBaggagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage sharedWaiverBaggagesItem = sharedWaiverBaggagesList.get(i);
                    Long cacheItemIndexsharedWaiverBaggages = cache.get(sharedWaiverBaggagesItem);
                    if (cacheItemIndexsharedWaiverBaggages == null) {
                        cacheItemIndexsharedWaiverBaggages = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, sharedWaiverBaggagesItem, cache);
                    }
                    sharedWaiverBaggagesOsList.setRow(i, cacheItemIndexsharedWaiverBaggages);
                }
            } else {
                sharedWaiverBaggagesOsList.removeAll();
                if (sharedWaiverBaggagesList != null) {
                    for (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage sharedWaiverBaggagesItem : sharedWaiverBaggagesList) {
                        Long cacheItemIndexsharedWaiverBaggages = cache.get(sharedWaiverBaggagesItem);
                        if (cacheItemIndexsharedWaiverBaggages == null) {
                            cacheItemIndexsharedWaiverBaggages = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, sharedWaiverBaggagesItem, cache);
                        }
                        sharedWaiverBaggagesOsList.addRow(cacheItemIndexsharedWaiverBaggages);
                    }
                }
            }

            String realmGet$displayTotalBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggage();
            if (realmGet$displayTotalBaggage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
            } else {
                // Null strings are written as null cells here, unlike in the batch insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, false);
            }

            String realmGet$displayTotalBaggageLimit = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayTotalBaggageLimit();
            if (realmGet$displayTotalBaggageLimit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, rowIndex, realmGet$displayTotalBaggageLimit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageLimitIndex, rowIndex, false);
            }

            // displayDetails
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails displayDetailsObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) object).realmGet$displayDetails();
            if (displayDetailsObj != null) {
                Long cachedisplayDetails = cache.get(displayDetailsObj);
                if (cachedisplayDetails == null) {
                    cachedisplayDetails = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, displayDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.displayDetailsIndex, rowIndex, cachedisplayDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.displayDetailsIndex, rowIndex);
            }

        }
    }

    /**
     * Builds an unmanaged DbCheckInBaggage that mirrors realmObject, following links down to
     * maxDepth. It returns null for a null object or when currentDepth exceeds maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth at which it was copied.
     * Example: with maxDepth 0 the root is copied at depth 0, its list is set to null, and links
     * are requested at depth 1, beyond the limit.
     */
    public static DbCheckInBaggage createDetachedCopy(DbCheckInBaggage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbCheckInBaggage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbCheckInBaggage();
            // The cache entry is added before fields are copied, so a link leading back to
            // realmObject finds this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the earlier copy unless it was made deeper in the graph than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (DbCheckInBaggage) cachedObject.object;
            }
            // When reached at a shallower depth than before, the same copy is refilled so links
            // cut off by the limit can now be followed. Example: first copied at depth 3 with
            // maxDepth 3, then reached at depth 1, its links are redone at depth 2.
            unmanagedObject = (DbCheckInBaggage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxyInterface) realmObject;
        // Every link and list item of this object is copied one level deeper.
        int nextDepth = currentDepth + 1;

        // A null link passes through as null, because the first check of a createDetachedCopy call
        // returns null for a null object.
        unmanagedCopy.realmSet$standardBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(realmSource.realmGet$standardBaggage(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$memberBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(realmSource.realmGet$memberBaggage(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$total(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(realmSource.realmGet$total(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$limit(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(realmSource.realmGet$limit(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$waiverBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(realmSource.realmGet$waiverBaggage(), nextDepth, maxDepth, cache));

        // At the last allowed level the list is set to null instead of an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sharedWaiverBaggages(null);
        } else {
            RealmList<DbSharedWaiverBaggage> managedSharedWaiverBaggagesList = realmSource.realmGet$sharedWaiverBaggages();
            RealmList<DbSharedWaiverBaggage> unmanagedSharedWaiverBaggagesList = new RealmList<DbSharedWaiverBaggage>();
            // The list is attached before it is filled; the items added afterwards go into this
            // same instance.
            unmanagedCopy.realmSet$sharedWaiverBaggages(unmanagedSharedWaiverBaggagesList);
            // Items are read by index from the managed list, so the copy keeps their order.
            int size = managedSharedWaiverBaggagesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedSharedWaiverBaggagesList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createDetachedCopy(managedSharedWaiverBaggagesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Strings are copied as values and need no depth check.
        unmanagedCopy.realmSet$displayTotalBaggage(realmSource.realmGet$displayTotalBaggage());
        unmanagedCopy.realmSet$displayTotalBaggageLimit(realmSource.realmGet$displayTotalBaggageLimit());
        unmanagedCopy.realmSet$displayDetails(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$displayDetails(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbCheckInBaggage = proxy[");
        stringBuilder.append("{standardBaggage:");
        stringBuilder.append(realmGet$standardBaggage() != null ? "DbBaggageItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberBaggage:");
        stringBuilder.append(realmGet$memberBaggage() != null ? "DbBaggageItem" : "null");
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
        stringBuilder.append("{waiverBaggage:");
        stringBuilder.append(realmGet$waiverBaggage() != null ? "DbBaggageItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharedWaiverBaggages:");
        // Only the size is printed, so list items are not read and no nested toString runs.
        stringBuilder.append("RealmList<DbSharedWaiverBaggage>[").append(realmGet$sharedWaiverBaggages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayTotalBaggage:");
        // Each string getter is called twice, once to test for null and once to append.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before each term, so the order of the terms affects
        // the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves: for 4294967299, the high half
        // 1 xors into the low half 3, giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged DbCheckInBaggage never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy aDbCheckInBaggage = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbCheckInBaggage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbCheckInBaggage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aDbCheckInBaggage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
