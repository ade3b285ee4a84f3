/*
 * Maps the DbCprJourney model onto a database table of 16 columns: a nullable string journeyId,
 * two link lists (passengerSegments and passengers) and 13 boolean flags. The nested column-info
 * class resolves each field name to a column index once per schema, and every accessor and static
 * helper reads and writes through those indices. Instances become bound to a row through
 * newProxyInstance, which fills the shared BaseRealm.objectContext before construction so that
 * realm$injectObjectContext can pick it up. The static helpers move data in and out: from JSON
 * objects and streams, by copying or inserting plain DbCprJourney graphs (recursing into the
 * passenger-segment and passenger proxies with a shared cache), and back out as detached copies
 * cut off at a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy extends DbCprJourney
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxyInterface {

    /**
     * Holds the column index of every persisted field of DbCprJourney, looked up by name in the
     * schema entry "DbCprJourney". Adding or renaming a field means changing the constructor, copy
     * and the count passed to super together, or indices will be missing or mismatched.
     */
    static final class DbCprJourneyColumnInfo extends ColumnInfo {

        /**
         * Index of the journeyId string column; each field below is the index of the column whose
         * name matches the field name minus the Index suffix.
         */
        long journeyIdIndex;
        long canCheckInIndex;
        long passengerSegmentsIndex;
        long passengersIndex;
        long openToCheckInIndex;
        long postCheckInIndex;
        long allowSPBPIndex;
        long allowMBPIndex;
        long inhibitUSBPIndex;
        long withUS24hIndex;
        long occiEligibleIndex;
        long beforeCheckInIndex;
        long enabledPriorityCheckInIndex;
        long canCheckInAfterUpgradeIndex;
        long priorityCheckInEligibleIndex;
        long baggageDeliveryEligibleIndex;
        /**
         * Read from the object schema after all columns are registered and later passed to
         * OsObjectBuilder in copy to size the builder.
         */
        long maxColumnIndexValue;

        /**
         * Registers each of the 16 fields with addColumnDetails, which yields the index stored in
         * the matching field; Java and schema names are identical for every column here.
         */
        DbCprJourneyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 here must equal the number of addColumnDetails calls below and the count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(16);
            // Fetches the schema entry for the table name "DbCprJourney", the same name returned
            // by getSimpleClassName and used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbCprJourney");
            this.journeyIdIndex = addColumnDetails("journeyId", "journeyId", objectSchemaInfo);
            this.canCheckInIndex = addColumnDetails("canCheckIn", "canCheckIn", objectSchemaInfo);
            this.passengerSegmentsIndex = addColumnDetails("passengerSegments", "passengerSegments", objectSchemaInfo);
            this.passengersIndex = addColumnDetails("passengers", "passengers", objectSchemaInfo);
            this.openToCheckInIndex = addColumnDetails("openToCheckIn", "openToCheckIn", objectSchemaInfo);
            this.postCheckInIndex = addColumnDetails("postCheckIn", "postCheckIn", objectSchemaInfo);
            this.allowSPBPIndex = addColumnDetails("allowSPBP", "allowSPBP", objectSchemaInfo);
            this.allowMBPIndex = addColumnDetails("allowMBP", "allowMBP", objectSchemaInfo);
            this.inhibitUSBPIndex = addColumnDetails("inhibitUSBP", "inhibitUSBP", objectSchemaInfo);
            this.withUS24hIndex = addColumnDetails("withUS24h", "withUS24h", objectSchemaInfo);
            this.occiEligibleIndex = addColumnDetails("occiEligible", "occiEligible", objectSchemaInfo);
            this.beforeCheckInIndex = addColumnDetails("beforeCheckIn", "beforeCheckIn", objectSchemaInfo);
            this.enabledPriorityCheckInIndex = addColumnDetails("enabledPriorityCheckIn", "enabledPriorityCheckIn", objectSchemaInfo);
            this.canCheckInAfterUpgradeIndex = addColumnDetails("canCheckInAfterUpgrade", "canCheckInAfterUpgrade", objectSchemaInfo);
            this.priorityCheckInEligibleIndex = addColumnDetails("priorityCheckInEligible", "priorityCheckInEligible", objectSchemaInfo);
            this.baggageDeliveryEligibleIndex = addColumnDetails("baggageDeliveryEligible", "baggageDeliveryEligible", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Transfers every index, including maxColumnIndexValue, from one column-info object to
         * another of the same type; both casts fail with ClassCastException if either argument
         * belongs to another model.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbCprJourneyColumnInfo src = (DbCprJourneyColumnInfo) rawSrc;
            final DbCprJourneyColumnInfo dst = (DbCprJourneyColumnInfo) rawDst;
            dst.journeyIdIndex = src.journeyIdIndex;
            dst.canCheckInIndex = src.canCheckInIndex;
            dst.passengerSegmentsIndex = src.passengerSegmentsIndex;
            dst.passengersIndex = src.passengersIndex;
            dst.openToCheckInIndex = src.openToCheckInIndex;
            dst.postCheckInIndex = src.postCheckInIndex;
            dst.allowSPBPIndex = src.allowSPBPIndex;
            dst.allowMBPIndex = src.allowMBPIndex;
            dst.inhibitUSBPIndex = src.inhibitUSBPIndex;
            dst.withUS24hIndex = src.withUS24hIndex;
            dst.occiEligibleIndex = src.occiEligibleIndex;
            dst.beforeCheckInIndex = src.beforeCheckInIndex;
            dst.enabledPriorityCheckInIndex = src.enabledPriorityCheckInIndex;
            dst.canCheckInAfterUpgradeIndex = src.canCheckInAfterUpgradeIndex;
            dst.priorityCheckInEligibleIndex = src.priorityCheckInEligibleIndex;
            dst.baggageDeliveryEligibleIndex = src.baggageDeliveryEligibleIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Column indices for this proxy's schema, taken from the object context in
     * realm$injectObjectContext; every getter and setter dereferences it.
     */
    private DbCprJourneyColumnInfo columnInfo;
    /**
     * Connects this proxy to its realm and row; it stays null until realm$injectObjectContext
     * runs, and that method uses the null check to run its setup only once.
     */
    private ProxyState<DbCprJourney> proxyState;
    /**
     * Lazily built wrapper around the row's passengerSegments link list, kept so repeated calls to
     * the getter return the same RealmList instance.
     */
    private RealmList<DbCprPassengerSegment> passengerSegmentsRealmList;
    /**
     * Lazily built wrapper around the row's passengers link list, cached for the same reason as
     * passengerSegmentsRealmList.
     */
    private RealmList<DbCprPassenger> passengersRealmList;

    /**
     * Calls through proxyState, so that field must already be assigned when this body runs; in the
     * code shown, realm$injectObjectContext is the only place that assigns it, and
     * newProxyInstance sets up the context it reads just before invoking this constructor.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds the proxy to the values staged in the shared object context: the column info is cast
     * to this model's type, and a new ProxyState receives four further values from the context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the proxy cannot be rebound to a different
        // row after the first injection.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever newProxyInstance, or another caller, placed in BaseRealm.objectContext;
        // the cast on the next line throws if that context holds column info for another model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbCprJourneyColumnInfo) context.c();

        // The ProxyState is created with this proxy as its owner before the four context values
        // are handed over, in the order e, f, b, d of the context.
        this.proxyState = new ProxyState<DbCprJourney>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads journeyId from the bound row; the column is declared nullable in the schema, so this
     * can return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$journeyId() {
        // Every getter makes this call on the object returned by proxyState.c() before touching
        // the row; the same call precedes each direct row write in the setters.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.journeyIdIndex);
    }

    /**
     * Writes journeyId by one of two routes chosen by proxyState.f(): through the row's table with
     * the row index, or directly on the row; a null value is stored as a database null on both.
     */
    public void realmSet$journeyId(String value) {
        // When f() is true and a() is false the setter returns without writing anything, so the
        // assignment is silently dropped.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null and non-null values go through different table calls, so null never reaches the
            // string overload.
            if (value == null) {
                row.getTable().a(columnInfo.journeyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.journeyIdIndex, row.getIndex(), value, true);
            }
        } else {
            // The ordinary route: the object from proxyState.c() is checked first, then the row is
            // updated with setNull or setString.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.journeyIdIndex);
            } else {
                proxyState.d().setString(columnInfo.journeyIdIndex, value);
            }
        }
    }

    /**
     * Reads the non-nullable canCheckIn flag as a primitive boolean from the bound row.
     */
    public boolean realmGet$canCheckIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.canCheckInIndex);
    }

    /**
     * Same two-route pattern as realmSet$journeyId without the null branch, since a primitive
     * boolean cannot be null; every boolean setter in this class follows this shape.
     */
    public void realmSet$canCheckIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.canCheckInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.canCheckInIndex, value);
        }
    }

    /**
     * Returns the live RealmList over the row's passengerSegments links, built on the first call
     * from the model list at passengerSegmentsIndex and reused afterwards.
     */
    public RealmList<DbCprPassengerSegment> realmGet$passengerSegments() {
        proxyState.c().b();
        // Once built, the wrapper is returned without asking the row again, so all callers share
        // one list object bound to this row.
        if (passengerSegmentsRealmList != null) {
            return passengerSegmentsRealmList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.passengerSegmentsIndex);
            passengerSegmentsRealmList = new RealmList<DbCprPassengerSegment>(DbCprPassengerSegment.class, osList, proxyState.c());
            return passengerSegmentsRealmList;
        }
    }

    /**
     * Replaces the whole passengerSegments link list with the elements of value; passing null
     * leaves the stored list empty.
     */
    public void realmSet$passengerSegments(RealmList<DbCprPassengerSegment> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // On the f() route, if proxyState.b() contains "passengerSegments" the call returns
            // without touching the stored list.
            if (proxyState.b().contains("passengerSegments")) {
                return;
            }
            // On the f() route, a list for which c() is false is rebuilt: null and managed items
            // are kept as they are, and every other item is replaced by the result of
            // realm.a(item), so the write below receives objects it can take row indices from.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<DbCprPassengerSegment> original = value;
                value = new RealmList<DbCprPassengerSegment>();
                for (DbCprPassengerSegment item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        // Both routes reach this write; on the other route no conversion happens, so each element
        // must already be a RealmObjectProxy for the cast below to succeed.
        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.passengerSegmentsIndex);
        // Example: with 3 links stored and a 3-element value, positions 0, 1 and 2 are overwritten
        // in turn; with a 2-element value the sizes differ and the else branch runs instead.
        if (value != null && value.size() == osList.f()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbCprPassengerSegment linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element passes through proxyState.a before its row index is read, and that
                // index is what gets stored at position i.
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // The stored list goes through e() before anything is appended, so it is rebuilt from
            // scratch; when value is null the method returns right after this, leaving the list
            // empty.
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbCprPassengerSegment linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Elements are appended in value's order, so the stored order matches the given
                // list.
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Returns the live RealmList over the row's passengers links, created once from the model list
     * at passengersIndex and cached in passengersRealmList.
     */
    public RealmList<DbCprPassenger> realmGet$passengers() {
        proxyState.c().b();
        if (passengersRealmList != null) {
            return passengersRealmList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.passengersIndex);
            passengersRealmList = new RealmList<DbCprPassenger>(DbCprPassenger.class, osList, proxyState.c());
            return passengersRealmList;
        }
    }

    /**
     * Replaces the passengers link list the same way realmSet$passengerSegments handles segments;
     * null leaves the stored list empty.
     */
    public void realmSet$passengers(RealmList<DbCprPassenger> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Skips the write on the f() route when "passengers" appears in proxyState.b(),
            // mirroring the check for "passengerSegments".
            if (proxyState.b().contains("passengers")) {
                return;
            }
            // Unmanaged passengers are replaced by the result of realm.a(item) before linking;
            // null and managed items pass through unchanged.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<DbCprPassenger> original = value;
                value = new RealmList<DbCprPassenger>();
                for (DbCprPassenger item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.passengersIndex);
        // Equal lengths overwrite by position; any other length, or a null value, goes to the
        // rebuilding branch below.
        if (value != null && value.size() == osList.f()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbCprPassenger linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbCprPassenger linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Reads the openToCheckIn flag from its column; the remaining boolean getters below differ
     * only in the column index.
     */
    public boolean realmGet$openToCheckIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.openToCheckInIndex);
    }

    /**
     * Two-route write of openToCheckIn, dropped silently when f() holds and a() does not.
     */
    public void realmSet$openToCheckIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.openToCheckInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.openToCheckInIndex, value);
        }
    }

    /**
     * Reads postCheckIn from the bound row.
     */
    public boolean realmGet$postCheckIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.postCheckInIndex);
    }

    /**
     * Two-route write of postCheckIn.
     */
    public void realmSet$postCheckIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.postCheckInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.postCheckInIndex, value);
        }
    }

    /**
     * Reads allowSPBP from the bound row.
     */
    public boolean realmGet$allowSPBP() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.allowSPBPIndex);
    }

    /**
     * Two-route write of allowSPBP.
     */
    public void realmSet$allowSPBP(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.allowSPBPIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.allowSPBPIndex, value);
        }
    }

    /**
     * Reads allowMBP from the bound row.
     */
    public boolean realmGet$allowMBP() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.allowMBPIndex);
    }

    /**
     * Two-route write of allowMBP.
     */
    public void realmSet$allowMBP(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.allowMBPIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.allowMBPIndex, value);
        }
    }

    /**
     * Reads inhibitUSBP from the bound row.
     */
    public boolean realmGet$inhibitUSBP() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.inhibitUSBPIndex);
    }

    /**
     * Two-route write of inhibitUSBP.
     */
    public void realmSet$inhibitUSBP(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.inhibitUSBPIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.inhibitUSBPIndex, value);
        }
    }

    /**
     * Reads withUS24h from the bound row.
     */
    public boolean realmGet$withUS24h() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.withUS24hIndex);
    }

    /**
     * Two-route write of withUS24h.
     */
    public void realmSet$withUS24h(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.withUS24hIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.withUS24hIndex, value);
        }
    }

    /**
     * Reads occiEligible from the bound row.
     */
    public boolean realmGet$occiEligible() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.occiEligibleIndex);
    }

    /**
     * Two-route write of occiEligible.
     */
    public void realmSet$occiEligible(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.occiEligibleIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.occiEligibleIndex, value);
        }
    }

    /**
     * Reads beforeCheckIn from the bound row.
     */
    public boolean realmGet$beforeCheckIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.beforeCheckInIndex);
    }

    /**
     * Two-route write of beforeCheckIn.
     */
    public void realmSet$beforeCheckIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.beforeCheckInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.beforeCheckInIndex, value);
        }
    }

    /**
     * Reads enabledPriorityCheckIn from the bound row.
     */
    public boolean realmGet$enabledPriorityCheckIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.enabledPriorityCheckInIndex);
    }

    /**
     * Two-route write of enabledPriorityCheckIn.
     */
    public void realmSet$enabledPriorityCheckIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.enabledPriorityCheckInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.enabledPriorityCheckInIndex, value);
        }
    }

    /**
     * Reads canCheckInAfterUpgrade from the bound row.
     */
    public boolean realmGet$canCheckInAfterUpgrade() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.canCheckInAfterUpgradeIndex);
    }

    /**
     * Two-route write of canCheckInAfterUpgrade.
     */
    public void realmSet$canCheckInAfterUpgrade(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.canCheckInAfterUpgradeIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.canCheckInAfterUpgradeIndex, value);
        }
    }

    /**
     * Reads priorityCheckInEligible from the bound row.
     */
    public boolean realmGet$priorityCheckInEligible() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.priorityCheckInEligibleIndex);
    }

    /**
     * Two-route write of priorityCheckInEligible.
     */
    public void realmSet$priorityCheckInEligible(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.priorityCheckInEligibleIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.priorityCheckInEligibleIndex, value);
        }
    }

    /**
     * Reads baggageDeliveryEligible from the bound row.
     */
    public boolean realmGet$baggageDeliveryEligible() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.baggageDeliveryEligibleIndex);
    }

    /**
     * Two-route write of baggageDeliveryEligible.
     */
    public void realmSet$baggageDeliveryEligible(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.baggageDeliveryEligibleIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.baggageDeliveryEligibleIndex, value);
        }
    }

    /**
     * Exposes the proxy state so static helpers can reach the realm and row of any proxy, as
     * copyOrUpdate, insert and the list setters do with other objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: name "DbCprJourney", 16 fields, and a 0 as the third
     * builder argument, listed in the same order as the column-info constructor registers them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbCprJourney", 16, 0);
        // journeyId is the only string field and is declared with a last flag of false, while
        // every boolean below uses true; the JSON readers likewise accept null only for journeyId
        // and the two lists.
        builder.a("journeyId", RealmFieldType.STRING, false, false, false);
        builder.a("canCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        // List columns name their target table instead of taking flags; these names must match the
        // schema names of the linked models.
        builder.a("passengerSegments", RealmFieldType.LIST, "DbCprPassengerSegment");
        builder.a("passengers", RealmFieldType.LIST, "DbCprPassenger");
        builder.a("openToCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("postCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allowSPBP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("allowMBP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("inhibitUSBP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("withUS24h", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("occiEligible", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("beforeCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("enabledPriorityCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canCheckInAfterUpgrade", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("priorityCheckInEligible", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("baggageDeliveryEligible", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema description built once when the class is initialised, so every caller
     * gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column indices against a given schema; each call creates a new
     * DbCprJourneyColumnInfo, so indices always follow the schema passed in.
     */
    public static DbCprJourneyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbCprJourneyColumnInfo(schemaInfo);
    }

    /**
     * The table and schema name for this model, matching the string used in
     * createExpectedObjectSchemaInfo and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "DbCprJourney";
    }

    /**
     * Fills a new object from a JSONObject: keys that are absent leave their field untouched, a
     * null journeyId is stored as null, a null boolean throws IllegalArgumentException, and list
     * arrays are converted element by element with the update flag passed down.
     */
    public static DbCprJourney createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields present in the JSON; at most both names are added, which is why
        // the capacity is 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("passengerSegments")) {
            excludeFields.add("passengerSegments");
        }
        if (json.has("passengers")) {
            excludeFields.add("passengers");
        }
        // The object is obtained from realm.a with the model class, true and the collected names;
        // it must accept the setters below, as each field is written through it.
        DbCprJourney obj = realm.a(DbCprJourney.class, true, excludeFields);

        // Fields are applied one key at a time in schema order; if a later key throws, the fields
        // already written stay set on obj.
        if (json.has("journeyId")) {
            if (json.isNull("journeyId")) {
                obj.realmSet$journeyId(null);
            } else {
                obj.realmSet$journeyId(json.getString("journeyId"));
            }
        }
        // For a boolean key the JSON null check comes first, so {"canCheckIn": null} throws even
        // though the field exists.
        if (json.has("canCheckIn")) {
            if (json.isNull("canCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
            } else {
                obj.realmSet$canCheckIn(json.getBoolean("canCheckIn"));
            }
        }
        // A JSON null clears the stored list through the setter, while an array replaces its
        // contents.
        if (json.has("passengerSegments")) {
            if (json.isNull("passengerSegments")) {
                obj.realmSet$passengerSegments(null);
            } else {
                // The current list is emptied before the array elements are appended, so an empty
                // array leaves an empty list rather than keeping old links.
                obj.realmGet$passengerSegments().clear();
                JSONArray array = json.getJSONArray("passengerSegments");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes a passenger segment through that model's own JSON
                    // factory, with the same update flag, so nested objects follow their own null
                    // and key rules.
                    DbCprPassengerSegment item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$passengerSegments().add(item);
                }
            }
        }
        if (json.has("passengers")) {
            if (json.isNull("passengers")) {
                obj.realmSet$passengers(null);
            } else {
                obj.realmGet$passengers().clear();
                JSONArray array = json.getJSONArray("passengers");
                for (int i = 0; i < array.length(); i++) {
                    // Same element-by-element conversion as for segments, through the passenger
                    // model's JSON factory.
                    DbCprPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$passengers().add(item);
                }
            }
        }
        // Each remaining boolean key follows the same rule: absent means untouched, null throws,
        // otherwise getBoolean is stored.
        if (json.has("openToCheckIn")) {
            if (json.isNull("openToCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openToCheckIn' to null.");
            } else {
                obj.realmSet$openToCheckIn(json.getBoolean("openToCheckIn"));
            }
        }
        if (json.has("postCheckIn")) {
            if (json.isNull("postCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postCheckIn' to null.");
            } else {
                obj.realmSet$postCheckIn(json.getBoolean("postCheckIn"));
            }
        }
        if (json.has("allowSPBP")) {
            if (json.isNull("allowSPBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowSPBP' to null.");
            } else {
                obj.realmSet$allowSPBP(json.getBoolean("allowSPBP"));
            }
        }
        if (json.has("allowMBP")) {
            if (json.isNull("allowMBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowMBP' to null.");
            } else {
                obj.realmSet$allowMBP(json.getBoolean("allowMBP"));
            }
        }
        if (json.has("inhibitUSBP")) {
            if (json.isNull("inhibitUSBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inhibitUSBP' to null.");
            } else {
                obj.realmSet$inhibitUSBP(json.getBoolean("inhibitUSBP"));
            }
        }
        if (json.has("withUS24h")) {
            if (json.isNull("withUS24h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withUS24h' to null.");
            } else {
                obj.realmSet$withUS24h(json.getBoolean("withUS24h"));
            }
        }
        if (json.has("occiEligible")) {
            if (json.isNull("occiEligible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'occiEligible' to null.");
            } else {
                obj.realmSet$occiEligible(json.getBoolean("occiEligible"));
            }
        }
        if (json.has("beforeCheckIn")) {
            if (json.isNull("beforeCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beforeCheckIn' to null.");
            } else {
                obj.realmSet$beforeCheckIn(json.getBoolean("beforeCheckIn"));
            }
        }
        if (json.has("enabledPriorityCheckIn")) {
            if (json.isNull("enabledPriorityCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabledPriorityCheckIn' to null.");
            } else {
                obj.realmSet$enabledPriorityCheckIn(json.getBoolean("enabledPriorityCheckIn"));
            }
        }
        if (json.has("canCheckInAfterUpgrade")) {
            if (json.isNull("canCheckInAfterUpgrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckInAfterUpgrade' to null.");
            } else {
                obj.realmSet$canCheckInAfterUpgrade(json.getBoolean("canCheckInAfterUpgrade"));
            }
        }
        if (json.has("priorityCheckInEligible")) {
            if (json.isNull("priorityCheckInEligible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priorityCheckInEligible' to null.");
            } else {
                obj.realmSet$priorityCheckInEligible(json.getBoolean("priorityCheckInEligible"));
            }
        }
        if (json.has("baggageDeliveryEligible")) {
            if (json.isNull("baggageDeliveryEligible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'baggageDeliveryEligible' to null.");
            } else {
                obj.realmSet$baggageDeliveryEligible(json.getBoolean("baggageDeliveryEligible"));
            }
        }
        // Returned after all present keys have been applied.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged DbCprJourney and passes the finished object to
     * realm.a, returning that result; unknown keys are skipped and keys may come in any order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbCprJourney createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on a plain object first, so nothing goes through realm.a until the
        // whole JSON object has been read without error.
        DbCprJourney obj = new DbCprJourney();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("journeyId")) {
                // The null token is consumed before the setter runs, so the reader stays
                // positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$journeyId(null);
                } else {
                    obj.realmSet$journeyId(reader.nextString());
                }
            } else if (name.equals("canCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing; reading stops at the exception
                    // and obj is never passed to realm.a.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
                } else {
                    obj.realmSet$canCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("passengerSegments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$passengerSegments(null);
                } else {
                    // A fresh list is installed before the array is read; if the key appears
                    // twice, the later array replaces the earlier list rather than adding to it.
                    obj.realmSet$passengerSegments(new RealmList<DbCprPassengerSegment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the passenger-segment factory, which reads one
                        // whole object from the same reader, so the loop stays aligned on array
                        // boundaries.
                        DbCprPassengerSegment item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$passengerSegments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("passengers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$passengers(null);
                } else {
                    // Same handling as passengerSegments, building a new passengers list from the
                    // array.
                    obj.realmSet$passengers(new RealmList<DbCprPassenger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbCprPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$passengers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("openToCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openToCheckIn' to null.");
                } else {
                    // For scalar keys that appear more than once, the last value read wins, since
                    // each occurrence just calls the setter again.
                    obj.realmSet$openToCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("postCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'postCheckIn' to null.");
                } else {
                    obj.realmSet$postCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("allowSPBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowSPBP' to null.");
                } else {
                    obj.realmSet$allowSPBP(reader.nextBoolean());
                }
            } else if (name.equals("allowMBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowMBP' to null.");
                } else {
                    obj.realmSet$allowMBP(reader.nextBoolean());
                }
            } else if (name.equals("inhibitUSBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inhibitUSBP' to null.");
                } else {
                    obj.realmSet$inhibitUSBP(reader.nextBoolean());
                }
            } else if (name.equals("withUS24h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withUS24h' to null.");
                } else {
                    obj.realmSet$withUS24h(reader.nextBoolean());
                }
            } else if (name.equals("occiEligible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'occiEligible' to null.");
                } else {
                    obj.realmSet$occiEligible(reader.nextBoolean());
                }
            } else if (name.equals("beforeCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'beforeCheckIn' to null.");
                } else {
                    obj.realmSet$beforeCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("enabledPriorityCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabledPriorityCheckIn' to null.");
                } else {
                    obj.realmSet$enabledPriorityCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("canCheckInAfterUpgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckInAfterUpgrade' to null.");
                } else {
                    obj.realmSet$canCheckInAfterUpgrade(reader.nextBoolean());
                }
            } else if (name.equals("priorityCheckInEligible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priorityCheckInEligible' to null.");
                } else {
                    obj.realmSet$priorityCheckInEligible(reader.nextBoolean());
                }
            } else if (name.equals("baggageDeliveryEligible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'baggageDeliveryEligible' to null.");
                } else {
                    obj.realmSet$baggageDeliveryEligible(reader.nextBoolean());
                }
            } else {
                // Skipping the value of an unrecognised key keeps the reader on the next name, so
                // extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject must run before returning so the caller's reader resumes after this object.
        return realm.a(obj);
    }

    /**
     * Returns object unchanged when it is already a proxy bound to a realm with the same path;
     * otherwise returns a cached copy or makes a new one through copy.
     */
    public static DbCprJourney copyOrUpdate(Realm realm, DbCprJourneyColumnInfo columnInfo, DbCprJourney object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only proxies that have a realm are checked; unmanaged objects and proxies without a
            // realm fall through to the cache lookup.
            if (realmObjectProxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().c();
                // A proxy from a realm with another thread id is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in the target, so no copy is made; a
                // proxy from another path on the same thread is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects already copied during this operation are returned from the cache, so shared or
        // cyclic references map to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbCprJourney) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields, wraps it in a proxy, caches it, then
     * copies both link lists, recursing into the linked models through their copyOrUpdate.
     */
    public static DbCprJourney copy(Realm realm, DbCprJourneyColumnInfo columnInfo, DbCprJourney newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbCprJourney) cachedRealmObject;
        }

        // Table and builder are set up first; all scalar columns go into the builder and are
        // written together when the row is created.
        Table table = realm.b(DbCprJourney.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // journeyId is handed over as is, including null; the lists are not part of the builder
        // and are filled after the row exists.
        builder.a(columnInfo.journeyIdIndex, newObject.realmGet$journeyId());
        builder.a(columnInfo.canCheckInIndex, newObject.realmGet$canCheckIn());
        builder.a(columnInfo.openToCheckInIndex, newObject.realmGet$openToCheckIn());
        builder.a(columnInfo.postCheckInIndex, newObject.realmGet$postCheckIn());
        builder.a(columnInfo.allowSPBPIndex, newObject.realmGet$allowSPBP());
        builder.a(columnInfo.allowMBPIndex, newObject.realmGet$allowMBP());
        builder.a(columnInfo.inhibitUSBPIndex, newObject.realmGet$inhibitUSBP());
        builder.a(columnInfo.withUS24hIndex, newObject.realmGet$withUS24h());
        builder.a(columnInfo.occiEligibleIndex, newObject.realmGet$occiEligible());
        builder.a(columnInfo.beforeCheckInIndex, newObject.realmGet$beforeCheckIn());
        builder.a(columnInfo.enabledPriorityCheckInIndex, newObject.realmGet$enabledPriorityCheckIn());
        builder.a(columnInfo.canCheckInAfterUpgradeIndex, newObject.realmGet$canCheckInAfterUpgrade());
        builder.a(columnInfo.priorityCheckInEligibleIndex, newObject.realmGet$priorityCheckInEligible());
        builder.a(columnInfo.baggageDeliveryEligibleIndex, newObject.realmGet$baggageDeliveryEligible());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.a();
        // The new proxy is bound to the created row through newProxyInstance, which stages the
        // realm, row and column info in the object context.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DbCprPassengerSegment> passengerSegmentsList = newObject.realmGet$passengerSegments();
        if (passengerSegmentsList != null) {
            // The copy's live link list is cleared before refilling, so its order matches the
            // source list exactly.
            RealmList<DbCprPassengerSegment> passengerSegmentsRealmList = realmObjectCopy.realmGet$passengerSegments();
            passengerSegmentsRealmList.clear();
            for (int i = 0; i < passengerSegmentsList.size(); i++) {
                DbCprPassengerSegment passengerSegmentsItem = passengerSegmentsList.get(i);
                // Looks the item up in the cache first; an item met earlier in this copy,
                // including the journey's own passengers, is reused rather than copied twice.
                DbCprPassengerSegment cachepassengerSegments = (DbCprPassengerSegment) cache.get(passengerSegmentsItem);
                if (cachepassengerSegments != null) {
                    passengerSegmentsRealmList.add(cachepassengerSegments);
                } else {
                    // Uncached items are copied with the passenger-segment model's own column info
                    // from realm.r(), sharing this call's cache, update flag and flags.
                    passengerSegmentsRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.DbCprPassengerSegmentColumnInfo) realm.r().a(DbCprPassengerSegment.class), passengerSegmentsItem, update, cache, flags));
                }
            }
        }

        RealmList<DbCprPassenger> passengersList = newObject.realmGet$passengers();
        if (passengersList != null) {
            RealmList<DbCprPassenger> passengersRealmList = realmObjectCopy.realmGet$passengers();
            passengersRealmList.clear();
            for (int i = 0; i < passengersList.size(); i++) {
                DbCprPassenger passengersItem = passengersList.get(i);
                DbCprPassenger cachepassengers = (DbCprPassenger) cache.get(passengersItem);
                if (cachepassengers != null) {
                    passengersRealmList.add(cachepassengers);
                } else {
                    // Passengers follow the same lookup-then-copy pattern, using the passenger
                    // model's column info.
                    passengersRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.DbCprPassengerColumnInfo) realm.r().a(DbCprPassenger.class), passengersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one DbCprJourney into a new row with direct native table calls and returns its row
     * index; a proxy already bound to a realm with the same path only has its existing index
     * returned.
     */
    public static long insert(Realm realm, DbCprJourney object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Both the realm and its path must match; a proxy without a realm or from another path
            // gets a new row like any unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().c() != null && realmObjectProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().d().getIndex();
            }
        }
        Table table = realm.b(DbCprJourney.class);
        long tableNativePtr = table.getNativePtr();
        DbCprJourneyColumnInfo columnInfo = (DbCprJourneyColumnInfo) realm.r().a(DbCprJourney.class);
        // A row is created before any field is written, and the object is cached with its index
        // next so nested inserts that lead back to this journey reuse the row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$journeyId = object.realmGet$journeyId();
        // A null journeyId is left unwritten here, whereas insertOrUpdate writes an explicit null.
        if (realmGet$journeyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);

        // A null list is skipped entirely; otherwise each item is appended using its cached row
        // index, or the index returned by the passenger-segment insert.
        RealmList<DbCprPassengerSegment> passengerSegmentsList = object.realmGet$passengerSegments();
        if (passengerSegmentsList != null) {
            OsList passengerSegmentsOsList = new OsList(table.g(rowIndex), columnInfo.passengerSegmentsIndex);
            for (DbCprPassengerSegment passengerSegmentsItem : passengerSegmentsList) {
                // The cache maps objects to row indices, so an item that appears twice is inserted
                // once and linked twice.
                Long cacheItemIndexpassengerSegments = cache.get(passengerSegmentsItem);
                if (cacheItemIndexpassengerSegments == null) {
                    cacheItemIndexpassengerSegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insert(realm, passengerSegmentsItem, cache);
                }
                passengerSegmentsOsList.b(cacheItemIndexpassengerSegments);
            }
        }

        RealmList<DbCprPassenger> passengersList = object.realmGet$passengers();
        if (passengersList != null) {
            OsList passengersOsList = new OsList(table.g(rowIndex), columnInfo.passengersIndex);
            for (DbCprPassenger passengersItem : passengersList) {
                Long cacheItemIndexpassengers = cache.get(passengersItem);
                if (cacheItemIndexpassengers == null) {
                    cacheItemIndexpassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insert(realm, passengersItem, cache);
                }
                passengersOsList.b(cacheItemIndexpassengers);
            }
        }
        // The remaining booleans are written after the lists; their values are read from object,
        // so the order of these writes does not change the stored result.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, object.realmGet$openToCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.postCheckInIndex, rowIndex, object.realmGet$postCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, rowIndex, object.realmGet$allowSPBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, rowIndex, object.realmGet$allowMBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitUSBPIndex, rowIndex, object.realmGet$inhibitUSBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withUS24hIndex, rowIndex, object.realmGet$withUS24h(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.occiEligibleIndex, rowIndex, object.realmGet$occiEligible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.beforeCheckInIndex, rowIndex, object.realmGet$beforeCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPriorityCheckInIndex, rowIndex, object.realmGet$enabledPriorityCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInAfterUpgradeIndex, rowIndex, object.realmGet$canCheckInAfterUpgrade(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityCheckInEligibleIndex, rowIndex, object.realmGet$priorityCheckInEligible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageDeliveryEligibleIndex, rowIndex, object.realmGet$baggageDeliveryEligible(), false);
        return rowIndex;
    }

    /**
     * Inserts every DbCprJourney from the iterator with one table and column-info lookup shared
     * across all of them, applying the same per-object steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DbCprJourney.class);
        long tableNativePtr = table.getNativePtr();
        DbCprJourneyColumnInfo columnInfo = (DbCprJourneyColumnInfo) realm.r().a(DbCprJourney.class);
        // Every element is cast to DbCprJourney, so the iterator must yield only this model or the
        // cast throws.
        DbCprJourney object = null;
        while (objects.hasNext()) {
            object = (DbCprJourney) objects.next();
            // Objects already in the cache, for example inserted as links of an earlier element,
            // are skipped so no object gets two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy from a realm with the same path records its existing row index and
                    // creates no row.
                    if (realmObjectProxy.realmGet$proxyState().c() != null && realmObjectProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().d().getIndex()));
                        continue;
                    }
                }
                // A new row is cached before its links are written, as in the single-object
                // insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$journeyId = object.realmGet$journeyId();
                if (realmGet$journeyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);

                RealmList<DbCprPassengerSegment> passengerSegmentsList = object.realmGet$passengerSegments();
                if (passengerSegmentsList != null) {
                    OsList passengerSegmentsOsList = new OsList(table.g(rowIndex), columnInfo.passengerSegmentsIndex);
                    for (DbCprPassengerSegment passengerSegmentsItem : passengerSegmentsList) {
                        Long cacheItemIndexpassengerSegments = cache.get(passengerSegmentsItem);
                        if (cacheItemIndexpassengerSegments == null) {
                            cacheItemIndexpassengerSegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insert(realm, passengerSegmentsItem, cache);
                        }
                        passengerSegmentsOsList.b(cacheItemIndexpassengerSegments);
                    }
                }

                RealmList<DbCprPassenger> passengersList = object.realmGet$passengers();
                if (passengersList != null) {
                    OsList passengersOsList = new OsList(table.g(rowIndex), columnInfo.passengersIndex);
                    for (DbCprPassenger passengersItem : passengersList) {
                        Long cacheItemIndexpassengers = cache.get(passengersItem);
                        if (cacheItemIndexpassengers == null) {
                            cacheItemIndexpassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insert(realm, passengersItem, cache);
                        }
                        passengersOsList.b(cacheItemIndexpassengers);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, object.realmGet$openToCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.postCheckInIndex, rowIndex, object.realmGet$postCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, rowIndex, object.realmGet$allowSPBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, rowIndex, object.realmGet$allowMBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitUSBPIndex, rowIndex, object.realmGet$inhibitUSBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.withUS24hIndex, rowIndex, object.realmGet$withUS24h(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.occiEligibleIndex, rowIndex, object.realmGet$occiEligible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.beforeCheckInIndex, rowIndex, object.realmGet$beforeCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPriorityCheckInIndex, rowIndex, object.realmGet$enabledPriorityCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInAfterUpgradeIndex, rowIndex, object.realmGet$canCheckInAfterUpgrade(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityCheckInEligibleIndex, rowIndex, object.realmGet$priorityCheckInEligible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageDeliveryEligibleIndex, rowIndex, object.realmGet$baggageDeliveryEligible(), false);
            }
        }
    }

    /**
     * Like insert, it creates a new row for every object that is not already in the same-path
     * realm, but writes null for a missing journeyId and fills the link lists with position-wise
     * overwriting when sizes match.
     */
    public static long insertOrUpdate(Realm realm, DbCprJourney object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().c() != null && realmObjectProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().d().getIndex();
            }
        }
        Table table = realm.b(DbCprJourney.class);
        long tableNativePtr = table.getNativePtr();
        DbCprJourneyColumnInfo columnInfo = (DbCprJourneyColumnInfo) realm.r().a(DbCprJourney.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$journeyId = object.realmGet$journeyId();
        // Unlike insert, a null journeyId is written explicitly as null.
        if (realmGet$journeyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);

        // The OsList is created even when the source list is null, because the else branch below
        // needs it to clear the stored links.
        OsList passengerSegmentsOsList = new OsList(table.g(rowIndex), columnInfo.passengerSegmentsIndex);
        RealmList<DbCprPassengerSegment> passengerSegmentsList = object.realmGet$passengerSegments();
        // Example: a source of 2 segments against a stored list of 2 overwrites positions 0 and 1;
        // against any other stored size the list is cleared and the 2 are appended.
        if (passengerSegmentsList != null && passengerSegmentsList.size() == passengerSegmentsOsList.f()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objects = passengerSegmentsList.size();
            for (int i = 0; i < objects; i++) {
                DbCprPassengerSegment passengerSegmentsItem = passengerSegmentsList.get(i);
                Long cacheItemIndexpassengerSegments = cache.get(passengerSegmentsItem);
                if (cacheItemIndexpassengerSegments == null) {
                    // Nested items go through insertOrUpdate rather than insert, so the recursion
                    // keeps the same write rules throughout the graph.
                    cacheItemIndexpassengerSegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, passengerSegmentsItem, cache);
                }
                passengerSegmentsOsList.d(i, cacheItemIndexpassengerSegments);
            }
        } else {
            // Clearing happens for a null source as well, so a null list ends up as an empty
            // stored list.
            passengerSegmentsOsList.e();
            if (passengerSegmentsList != null) {
                for (DbCprPassengerSegment passengerSegmentsItem : passengerSegmentsList) {
                    Long cacheItemIndexpassengerSegments = cache.get(passengerSegmentsItem);
                    if (cacheItemIndexpassengerSegments == null) {
                        cacheItemIndexpassengerSegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, passengerSegmentsItem, cache);
                    }
                    passengerSegmentsOsList.b(cacheItemIndexpassengerSegments);
                }
            }
        }


        // Passengers are handled exactly like segments, through the passenger model's
        // insertOrUpdate.
        OsList passengersOsList = new OsList(table.g(rowIndex), columnInfo.passengersIndex);
        RealmList<DbCprPassenger> passengersList = object.realmGet$passengers();
        if (passengersList != null && passengersList.size() == passengersOsList.f()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objects = passengersList.size();
            for (int i = 0; i < objects; i++) {
                DbCprPassenger passengersItem = passengersList.get(i);
                Long cacheItemIndexpassengers = cache.get(passengersItem);
                if (cacheItemIndexpassengers == null) {
                    cacheItemIndexpassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, passengersItem, cache);
                }
                passengersOsList.d(i, cacheItemIndexpassengers);
            }
        } else {
            passengersOsList.e();
            if (passengersList != null) {
                for (DbCprPassenger passengersItem : passengersList) {
                    Long cacheItemIndexpassengers = cache.get(passengersItem);
                    if (cacheItemIndexpassengers == null) {
                        cacheItemIndexpassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, passengersItem, cache);
                    }
                    passengersOsList.b(cacheItemIndexpassengers);
                }
            }
        }
        // The remaining booleans are written last with no null handling, as primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, object.realmGet$openToCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.postCheckInIndex, rowIndex, object.realmGet$postCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, rowIndex, object.realmGet$allowSPBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, rowIndex, object.realmGet$allowMBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitUSBPIndex, rowIndex, object.realmGet$inhibitUSBP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withUS24hIndex, rowIndex, object.realmGet$withUS24h(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.occiEligibleIndex, rowIndex, object.realmGet$occiEligible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.beforeCheckInIndex, rowIndex, object.realmGet$beforeCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPriorityCheckInIndex, rowIndex, object.realmGet$enabledPriorityCheckIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInAfterUpgradeIndex, rowIndex, object.realmGet$canCheckInAfterUpgrade(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityCheckInEligibleIndex, rowIndex, object.realmGet$priorityCheckInEligible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageDeliveryEligibleIndex, rowIndex, object.realmGet$baggageDeliveryEligible(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object rules to every element of the iterator, sharing one
     * table pointer and column-info lookup.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DbCprJourney.class);
        long tableNativePtr = table.getNativePtr();
        DbCprJourneyColumnInfo columnInfo = (DbCprJourneyColumnInfo) realm.r().a(DbCprJourney.class);
        DbCprJourney object = null;
        while (objects.hasNext()) {
            object = (DbCprJourney) objects.next();
            // An object already in the cache is skipped, so each object is written at most once
            // per call even when it appears as a link and in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().c() != null && realmObjectProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().d().getIndex()));
                        continue;
                    }
                }
                // The row is created and cached before its lists are filled, allowing links that
                // return to this journey to use its index.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$journeyId = object.realmGet$journeyId();
                if (realmGet$journeyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);

                OsList passengerSegmentsOsList = new OsList(table.g(rowIndex), columnInfo.passengerSegmentsIndex);
                RealmList<DbCprPassengerSegment> passengerSegmentsList = object.realmGet$passengerSegments();
                // Uses objectsSize because the iterator parameter already takes the name objects.
                if (passengerSegmentsList != null && passengerSegmentsList.size() == passengerSegmentsOsList.f()) {
                    // Same length: overwrite each element in place instead of clearing the list.
                    int objectsSize = passengerSegmentsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        DbCprPassengerSegment passengerSegmentsItem = passengerSegmentsList.get(i);
                        Long cacheItemIndexpassengerSegments = cache.get(passengerSegmentsItem);
                        if (cacheItemIndexpassengerSegments == null) {
                            cacheItemIndexpassengerSegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, passengerSegmentsItem, cache);
                        }
                        passengerSegmentsOsList.d(i, cacheItemIndexpassengerSegments);
                    }
                } else {
                    passengerSegmentsOsList.e();
                    if (passengerSegmentsList != null) {
                        for (DbCprPassengerSegment passengerSegmentsItem : passengerSegmentsList) {
                            Long cacheItemIndexpassengerSegments = cache.get(passengerSegmentsItem);
                            if (cacheItemIndexpassengerSegments == null) {
                                cacheItemIndexpassengerSegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, passengerSegmentsItem, cache);
                            }
                            passengerSegmentsOsList.b(cacheItemIndexpassengerSegments);
                        }
                    }
                }


                OsList passengersOsList = new OsList(table.g(rowIndex), columnInfo.passengersIndex);
                RealmList<DbCprPassenger> passengersList = object.realmGet$passengers();
                if (passengersList != null && passengersList.size() == passengersOsList.f()) {
                    // Same length: overwrite each element in place instead of clearing the list.
                    int objectsSize = passengersList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        DbCprPassenger passengersItem = passengersList.get(i);
                        Long cacheItemIndexpassengers = cache.get(passengersItem);
                        if (cacheItemIndexpassengers == null) {
                            cacheItemIndexpassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, passengersItem, cache);
                        }
                        passengersOsList.d(i, cacheItemIndexpassengers);
                    }
                } else {
                    passengersOsList.e();
                    if (passengersList != null) {
                        for (DbCprPassenger passengersItem : passengersList) {
                            Long cacheItemIndexpassengers = cache.get(passengersItem);
                            if (cacheItemIndexpassengers == null) {
                                cacheItemIndexpassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, passengersItem, cache);
                            }
                            passengersOsList.b(cacheItemIndexpassengers);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, object.realmGet$openToCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.postCheckInIndex, rowIndex, object.realmGet$postCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSPBPIndex, rowIndex, object.realmGet$allowSPBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowMBPIndex, rowIndex, object.realmGet$allowMBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inhibitUSBPIndex, rowIndex, object.realmGet$inhibitUSBP(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.withUS24hIndex, rowIndex, object.realmGet$withUS24h(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.occiEligibleIndex, rowIndex, object.realmGet$occiEligible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.beforeCheckInIndex, rowIndex, object.realmGet$beforeCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPriorityCheckInIndex, rowIndex, object.realmGet$enabledPriorityCheckIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInAfterUpgradeIndex, rowIndex, object.realmGet$canCheckInAfterUpgrade(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priorityCheckInEligibleIndex, rowIndex, object.realmGet$priorityCheckInEligible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.baggageDeliveryEligibleIndex, rowIndex, object.realmGet$baggageDeliveryEligible(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, descending into the lists until maxDepth; cache
     * records each source object with the shallowest depth it was copied at.
     */
    public static DbCprJourney createDetachedCopy(DbCprJourney realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source or a depth past the limit; example: maxDepth 0 copies the
        // journey's scalars and stores null for both lists, and maxDepth 1 also copies each list
        // item at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A fresh copy is cached before its fields are set, so links that loop back to this
        // journey resolve to the copy in progress.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbCprJourney unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbCprJourney();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at the same or a shallower depth is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbCprJourney) cachedObject.object;
            }
            // Reached at a shallower depth than before: the earlier copy is reused and refilled,
            // so it can now hold links that the deeper visit had to leave out.
            unmanagedObject = (DbCprJourney) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalars are copied on every fill, including refills of a cached object.
        unmanagedObject.realmSet$journeyId(realmObject.realmGet$journeyId());
        unmanagedObject.realmSet$canCheckIn(realmObject.realmGet$canCheckIn());

        // Linked lists are left out once the maximum depth is reached.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$passengerSegments(null);
        } else {
            // Below the limit, a new list is attached first and then filled with detached copies
            // at depth currentDepth + 1, which may be null for items past the limit.
            RealmList<DbCprPassengerSegment> managedPassengerSegmentsList = realmObject.realmGet$passengerSegments();
            RealmList<DbCprPassengerSegment> unmanagedPassengerSegmentsList = new RealmList<DbCprPassengerSegment>();
            unmanagedObject.realmSet$passengerSegments(unmanagedPassengerSegmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedPassengerSegmentsList.size();
            for (int i = 0; i < size; i++) {
                DbCprPassengerSegment item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createDetachedCopy(managedPassengerSegmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedPassengerSegmentsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$passengers(null);
        } else {
            // Passengers are detached the same way, one level deeper than the journey.
            RealmList<DbCprPassenger> managedPassengersList = realmObject.realmGet$passengers();
            RealmList<DbCprPassenger> unmanagedPassengersList = new RealmList<DbCprPassenger>();
            unmanagedObject.realmSet$passengers(unmanagedPassengersList);
            int nextDepth = currentDepth + 1;
            int size = managedPassengersList.size();
            for (int i = 0; i < size; i++) {
                DbCprPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createDetachedCopy(managedPassengersList.get(i), nextDepth, maxDepth, cache);
                unmanagedPassengersList.add(item);
            }
        }
        // The remaining flags are copied after the lists; none of them depend on depth.
        unmanagedObject.realmSet$openToCheckIn(realmObject.realmGet$openToCheckIn());
        unmanagedObject.realmSet$postCheckIn(realmObject.realmGet$postCheckIn());
        unmanagedObject.realmSet$allowSPBP(realmObject.realmGet$allowSPBP());
        unmanagedObject.realmSet$allowMBP(realmObject.realmGet$allowMBP());
        unmanagedObject.realmSet$inhibitUSBP(realmObject.realmGet$inhibitUSBP());
        unmanagedObject.realmSet$withUS24h(realmObject.realmGet$withUS24h());
        unmanagedObject.realmSet$occiEligible(realmObject.realmGet$occiEligible());
        unmanagedObject.realmSet$beforeCheckIn(realmObject.realmGet$beforeCheckIn());
        unmanagedObject.realmSet$enabledPriorityCheckIn(realmObject.realmGet$enabledPriorityCheckIn());
        unmanagedObject.realmSet$canCheckInAfterUpgrade(realmObject.realmGet$canCheckInAfterUpgrade());
        unmanagedObject.realmSet$priorityCheckInEligible(realmObject.realmGet$priorityCheckInEligible());
        unmanagedObject.realmSet$baggageDeliveryEligible(realmObject.realmGet$baggageDeliveryEligible());
        return unmanagedObject;
    }

    /**
     * Describes the row's values as text, or returns "Invalid object" when the proxy is not valid,
     * so no field is read from an invalid row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "DbCprJourney = proxy[{journeyId:null},{canCheckIn:false},...]", each
        // field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("DbCprJourney = proxy[");
        stringBuilder.append("{journeyId:");
        // A null journeyId is printed as the text null.
        stringBuilder.append(realmGet$journeyId() != null ? realmGet$journeyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCheckIn:");
        stringBuilder.append(realmGet$canCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerSegments:");
        // Lists are shown only by type and size, for example RealmList<DbCprPassengerSegment>[3],
        // not by their contents.
        stringBuilder.append("RealmList<DbCprPassengerSegment>[").append(realmGet$passengerSegments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengers:");
        stringBuilder.append("RealmList<DbCprPassenger>[").append(realmGet$passengers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openToCheckIn:");
        stringBuilder.append(realmGet$openToCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCheckIn:");
        stringBuilder.append(realmGet$postCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowSPBP:");
        stringBuilder.append(realmGet$allowSPBP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowMBP:");
        stringBuilder.append(realmGet$allowMBP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inhibitUSBP:");
        stringBuilder.append(realmGet$inhibitUSBP());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withUS24h:");
        stringBuilder.append(realmGet$withUS24h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{occiEligible:");
        stringBuilder.append(realmGet$occiEligible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beforeCheckIn:");
        stringBuilder.append(realmGet$beforeCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabledPriorityCheckIn:");
        stringBuilder.append(realmGet$enabledPriorityCheckIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCheckInAfterUpgrade:");
        stringBuilder.append(realmGet$canCheckInAfterUpgrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priorityCheckInEligible:");
        stringBuilder.append(realmGet$priorityCheckInEligible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baggageDeliveryEligible:");
        stringBuilder.append(realmGet$baggageDeliveryEligible());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies have equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Starts at 17 and folds in each part as result = 31 * result + part; a null path or table
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int by XOR of its halves; example: index 5 gives 5,
        // and index 2^32 + 1 gives 2^32 XOR 1 XOR 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: same realm
     * path, same table name, same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a plain DbCprJourney or any subclass is never equal to a
        // proxy, even with identical field values.
        if (o == null || o.getClass() != com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.class) {
            return false;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy other = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy) o;

        // Null paths count as equal only to each other; the table-name check below follows the
        // same rule.
        String path = proxyState.c().getPath();
        String otherPath = other.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().getTable().d();
        String otherTableName = other.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Index equality is checked last, after path and table have matched.
        return proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    /**
     * Creates a proxy bound to row: the context is filled with the realm, row, this model's column
     * info, false and an empty name list, then the constructor runs, then objectContext.a() is
     * called.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must come before the constructor, since realm$injectObjectContext reads these values
        // from the same context while the proxy is being set up.
        objectContext.a(realm, row,
            realm.r().a(DbCprJourney.class),
            false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy();
        // Called only after the new proxy exists, so its construction has already taken what it
        // needed from the context.
        objectContext.a();
        return obj;
    }

    /**
     * Built once when the class is initialised; createExpectedObjectSchemaInfo depends on no other
     * static field, so its place at the end of the class is safe.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
}
