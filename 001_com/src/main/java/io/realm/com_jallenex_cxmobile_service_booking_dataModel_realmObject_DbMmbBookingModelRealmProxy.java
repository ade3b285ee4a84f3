/*
 * Maps DbMmbBookingModel objects onto rows of a Realm table and moves them into and out of the
 * database. Managed instances read and write through a Row, finding each cell by the column
 * indexes held in DbMmbBookingModelColumnInfo; link and list columns resolve to rows of the
 * related booking types. Static entry points do four jobs: create or update rows from a JSONObject
 * or a streaming JsonReader, copy or upsert unmanaged object graphs through per-call identity
 * caches, insert graphs straight into native tables, and build detached copies down to a chosen
 * depth. Before any instance accessor runs, realm$injectObjectContext must have taken the realm,
 * row, column info and construction flags from the thread's object context, which the creating
 * code sets just before the constructor and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBDisruptionInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingBasicInformation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTicketInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Managed form of DbMmbBookingModel. It implements the realmGet$ and realmSet$ accessors of the
 * proxy interface for all 32 columns, so reads and writes go to the backing row. Apart from the
 * three cached list wrappers it keeps no field values of its own. Equality and hashing depend only
 * on realm path, table name and row index, so two proxies of the same row compare equal.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy
        extends DbMmbBookingModel
        implements RealmObjectProxy,
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface {

    /**
     * Column positions of the DbMmbBookingModel table, looked up once by name in the realm's
     * schema, so accessors can address cells by number without string lookups. Each field is the
     * property name with an Index suffix. Thus firstSegmentIndexIndex is the column of the
     * firstSegmentIndex property, not an index into anything else.
     */
    static final class DbMmbBookingModelColumnInfo extends ColumnInfo {
        long compoundKeyIndex;
        long bookingReferenceIndex;
        long eTicketNumberIndex;
        long primaryPaxIdentifierIndex;
        long primaryPaxIdIndex;
        long firstSegmentIndexIndex;
        long firstSegmentCompoundKeyIndex;
        long summaryIndex;
        long basicInformationIndex;
        long lastUpdateTimestampIndex;
        long expiryTimeIndex;
        long isInvalidBookingIndex;
        long bookingTokenIndex;
        long requireLocalConsentPageIndex;
        long isRedemptionIndex;
        long isOnHoldIndex;
        long isPackageBookingIndex;
        long displayBookingTicketInfoIndex;
        long isFlownIndex;
        long displayPackageBookingRemarkIndex;
        long segmentsIndex;
        long flightDurationIndex;
        long tripTypeIndex;
        long signinIDIndex;
        long isSummaryIndex;
        long staffBookingIndex;
        long hasMandatoryContactInfoIndex;
        long isDisruptedIndex;
        long disruptionInfoIndex;
        long isExpiredIndex;
        long cprJourneysIndex;
        long issueTicketsExistingIndex;
        /**
         * Highest column index reported by the schema object. copy and update pass it to every
         * OsObjectBuilder they create, together with the table and the import flags.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all 32 properties by name against the given schema and stores the index each
         * addColumnDetails call returns. Because every index comes from the schema, the order of
         * these calls does not have to follow the column order stored in the realm file.
         */
        DbMmbBookingModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 32 is the number of addColumnDetails calls below and the property count declared in
            // createExpectedObjectSchemaInfo; all three must change together when a property is
            // added or removed.
            super(32);
            // The schema entry is keyed by the simple class name, the same string that
            // getSimpleClassName returns and createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbMmbBookingModel");
            // The first argument is the Java field name and the second the column name in the
            // schema. The two are identical for every property in this class, so renaming a
            // property means updating both strings here and the name in the schema builder.
            this.compoundKeyIndex = addColumnDetails("compoundKey", "compoundKey",
                    objectSchemaInfo);
            this.bookingReferenceIndex = addColumnDetails("bookingReference", "bookingReference",
                    objectSchemaInfo);
            this.eTicketNumberIndex = addColumnDetails("eTicketNumber", "eTicketNumber",
                    objectSchemaInfo);
            this.primaryPaxIdentifierIndex = addColumnDetails("primaryPaxIdentifier",
                    "primaryPaxIdentifier", objectSchemaInfo);
            this.primaryPaxIdIndex = addColumnDetails("primaryPaxId", "primaryPaxId",
                    objectSchemaInfo);
            this.firstSegmentIndexIndex = addColumnDetails("firstSegmentIndex",
                    "firstSegmentIndex", objectSchemaInfo);
            this.firstSegmentCompoundKeyIndex = addColumnDetails("firstSegmentCompoundKey",
                    "firstSegmentCompoundKey", objectSchemaInfo);
            // summary, basicInformation and disruptionInfo hold single links, while
            // displayBookingTicketInfo, segments and cprJourneys hold lists of links. The indexes
            // of these six go to the link and OsList calls, never to scalar getters.
            this.summaryIndex = addColumnDetails("summary", "summary",
                    objectSchemaInfo);
            this.basicInformationIndex = addColumnDetails("basicInformation", "basicInformation",
                    objectSchemaInfo);
            this.lastUpdateTimestampIndex = addColumnDetails("lastUpdateTimestamp",
                    "lastUpdateTimestamp", objectSchemaInfo);
            this.expiryTimeIndex = addColumnDetails("expiryTime", "expiryTime",
                    objectSchemaInfo);
            this.isInvalidBookingIndex = addColumnDetails("isInvalidBooking", "isInvalidBooking",
                    objectSchemaInfo);
            this.bookingTokenIndex = addColumnDetails("bookingToken", "bookingToken",
                    objectSchemaInfo);
            this.requireLocalConsentPageIndex = addColumnDetails("requireLocalConsentPage",
                    "requireLocalConsentPage", objectSchemaInfo);
            this.isRedemptionIndex = addColumnDetails("isRedemption", "isRedemption",
                    objectSchemaInfo);
            this.isOnHoldIndex = addColumnDetails("isOnHold", "isOnHold",
                    objectSchemaInfo);
            this.isPackageBookingIndex = addColumnDetails("isPackageBooking", "isPackageBooking",
                    objectSchemaInfo);
            this.displayBookingTicketInfoIndex = addColumnDetails("displayBookingTicketInfo",
                    "displayBookingTicketInfo", objectSchemaInfo);
            this.isFlownIndex = addColumnDetails("isFlown", "isFlown",
                    objectSchemaInfo);
            this.displayPackageBookingRemarkIndex = addColumnDetails("displayPackageBookingRemark",
                    "displayPackageBookingRemark", objectSchemaInfo);
            this.segmentsIndex = addColumnDetails("segments", "segments",
                    objectSchemaInfo);
            this.flightDurationIndex = addColumnDetails("flightDuration", "flightDuration",
                    objectSchemaInfo);
            this.tripTypeIndex = addColumnDetails("tripType", "tripType",
                    objectSchemaInfo);
            this.signinIDIndex = addColumnDetails("signinID", "signinID",
                    objectSchemaInfo);
            this.isSummaryIndex = addColumnDetails("isSummary", "isSummary",
                    objectSchemaInfo);
            this.staffBookingIndex = addColumnDetails("staffBooking", "staffBooking",
                    objectSchemaInfo);
            this.hasMandatoryContactInfoIndex = addColumnDetails("hasMandatoryContactInfo",
                    "hasMandatoryContactInfo", objectSchemaInfo);
            this.isDisruptedIndex = addColumnDetails("isDisrupted", "isDisrupted",
                    objectSchemaInfo);
            this.disruptionInfoIndex = addColumnDetails("disruptionInfo", "disruptionInfo",
                    objectSchemaInfo);
            this.isExpiredIndex = addColumnDetails("isExpired", "isExpired",
                    objectSchemaInfo);
            this.cprJourneysIndex = addColumnDetails("cprJourneys", "cprJourneys",
                    objectSchemaInfo);
            this.issueTicketsExistingIndex = addColumnDetails("issueTicketsExisting",
                    "issueTicketsExisting", objectSchemaInfo);
            // Read from the schema after all columns are registered, not counted locally, so it
            // reflects columns the schema has beyond these 32 as well.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all 32 indexes plus maxColumnIndexValue from one holder to another. A property
         * added to this class must also be added here, or the destination keeps its own earlier
         * value for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this holder type; any other ColumnInfo subtype
            // fails this cast with ClassCastException.
            final DbMmbBookingModelColumnInfo src = (DbMmbBookingModelColumnInfo) rawSrc;
            final DbMmbBookingModelColumnInfo dst = (DbMmbBookingModelColumnInfo) rawDst;
            dst.compoundKeyIndex = src.compoundKeyIndex;
            dst.bookingReferenceIndex = src.bookingReferenceIndex;
            dst.eTicketNumberIndex = src.eTicketNumberIndex;
            dst.primaryPaxIdentifierIndex = src.primaryPaxIdentifierIndex;
            dst.primaryPaxIdIndex = src.primaryPaxIdIndex;
            dst.firstSegmentIndexIndex = src.firstSegmentIndexIndex;
            dst.firstSegmentCompoundKeyIndex = src.firstSegmentCompoundKeyIndex;
            dst.summaryIndex = src.summaryIndex;
            dst.basicInformationIndex = src.basicInformationIndex;
            dst.lastUpdateTimestampIndex = src.lastUpdateTimestampIndex;
            dst.expiryTimeIndex = src.expiryTimeIndex;
            dst.isInvalidBookingIndex = src.isInvalidBookingIndex;
            dst.bookingTokenIndex = src.bookingTokenIndex;
            dst.requireLocalConsentPageIndex = src.requireLocalConsentPageIndex;
            dst.isRedemptionIndex = src.isRedemptionIndex;
            dst.isOnHoldIndex = src.isOnHoldIndex;
            dst.isPackageBookingIndex = src.isPackageBookingIndex;
            dst.displayBookingTicketInfoIndex = src.displayBookingTicketInfoIndex;
            dst.isFlownIndex = src.isFlownIndex;
            dst.displayPackageBookingRemarkIndex = src.displayPackageBookingRemarkIndex;
            dst.segmentsIndex = src.segmentsIndex;
            dst.flightDurationIndex = src.flightDurationIndex;
            dst.tripTypeIndex = src.tripTypeIndex;
            dst.signinIDIndex = src.signinIDIndex;
            dst.isSummaryIndex = src.isSummaryIndex;
            dst.staffBookingIndex = src.staffBookingIndex;
            dst.hasMandatoryContactInfoIndex = src.hasMandatoryContactInfoIndex;
            dst.isDisruptedIndex = src.isDisruptedIndex;
            dst.disruptionInfoIndex = src.disruptionInfoIndex;
            dst.isExpiredIndex = src.isExpiredIndex;
            dst.cprJourneysIndex = src.cprJourneysIndex;
            dst.issueTicketsExistingIndex = src.issueTicketsExistingIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, and returned as the same instance by every call
     * to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column position from here.
     */
    private DbMmbBookingModelColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row and carries the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a check.
     */
    private ProxyState<DbMmbBookingModel> proxyState;
    /**
     * Created lazily by realmGet$displayBookingTicketInfo on first use and returned by every later
     * call; the setter neither reads nor resets this cache.
     */
    private RealmList<DbBookingTicketInfo> displayBookingTicketInfoRealmList;
    /**
     * Same lazily built cache as the ticket-info list, kept for the segments column by
     * realmGet$segments.
     */
    private RealmList<DbBookingSegment> segmentsRealmList;
    /**
     * Same lazily built cache for the cprJourneys column, filled on the first call to
     * realmGet$cprJourneys.
     */
    private RealmList<DbCprJourney> cprJourneysRealmList;

    /**
     * Package-private, so only code in the io.realm package creates proxies. proxyState must
     * already be non-null when this body runs; its only assignment is in
     * realm$injectObjectContext, which reads the object context that the creators in this class
     * set just before calling new.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy() {
        // Ends the construction phase. From here on every setter writes straight to the row, and
        // realmSet$compoundKey throws instead of silently ignoring the value.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the thread's object context: realm, row, column info,
     * the accept-default flag and the excluded field names.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so the first binding of realm and row is
        // kept for the life of the proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. Callers here set it immediately before new and clear it
        // afterwards, so the proxy must be created on that same thread between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbMmbBookingModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DbMmbBookingModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False on every path in this class that builds a proxy over an existing or already filled
        // row (createOrUpdateUsingJsonObject on update, copyOrUpdate, newProxyInstance). That
        // makes the construction-time setter calls no-ops, so the stored values are not
        // overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the construction-time setters must leave alone.
        // Within this class only createOrUpdateUsingJsonObject passes a non-empty list, through
        // createObjectInternal; the other creators pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key string, which can be null because the column is not required.
     * checkIfValid runs first, so a read on an invalid realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$compoundKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyIndex);
    }

    /**
     * compoundKey is the primary key and cannot be changed through a managed proxy. During
     * construction the value is ignored; after construction any call throws RealmException, even
     * one that passes the value already stored.
     */
    public void realmSet$compoundKey(String value) {
        // Every row this class creates already has its key set by createObjectInternal,
        // OsObjectBuilder or createRowWithPrimaryKey, so an assignment during construction has
        // nothing left to do.
        if (proxyState.isUnderConstruction()) {
            return; // Primary keys are not supposed to be changed.
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so on an invalid realm that error is reported instead of
        // the primary-key message.
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable string cell; null means the cell holds null, which bookingReference
     * allows as a non-required column.
     */
    @SuppressWarnings("cast")
    public String realmGet$bookingReference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingReferenceIndex);
    }

    /**
     * Template for every nullable string setter in this class. During construction the value goes
     * through the table with an explicit row index and is flagged as a default (last argument
     * true). After construction it is written straight to the row once the realm is checked. A
     * null value stores null and is never turned into an empty string.
     */
    public void realmSet$bookingReference(String value) {
        if (proxyState.isUnderConstruction()) {
            // Calls made while acceptDefaultValue is false are dropped. The update and wrapping
            // paths depend on this, so a reused row keeps the bookingReference it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingReferenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookingReferenceIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction every write is preceded by checkIfValid, so a write on a closed or
        // invalid realm fails before it reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingReferenceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingReferenceIndex, value);
        }
    }

    /**
     * Reads eTicketNumber as stored, null included; the column accepts null, so callers must
     * handle a missing ticket number.
     */
    @SuppressWarnings("cast")
    public String realmGet$eTicketNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTicketNumberIndex);
    }

    /**
     * Same two-phase nullable-string write as bookingReference, aimed at the eTicketNumber column.
     * The JSON and copy paths all pass through here for managed objects.
     */
    public void realmSet$eTicketNumber(String value) {
        // Writes made while the object is still being built count as defaults and are skipped
        // entirely when the object context disallows defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTicketNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eTicketNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTicketNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eTicketNumberIndex, value);
        }
    }

    /**
     * Returns the nullable primaryPaxIdentifier string straight from the row, with no caching, so
     * each call reflects the current stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$primaryPaxIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryPaxIdentifierIndex);
    }

    /**
     * Stores primaryPaxIdentifier with the same construction and post-construction branches as the
     * other nullable strings; null clears the cell in both phases.
     */
    public void realmSet$primaryPaxIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryPaxIdentifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.primaryPaxIdentifierIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryPaxIdentifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.primaryPaxIdentifierIndex, value);
        }
    }

    /**
     * Reads primaryPaxId, a separate nullable string column alongside primaryPaxIdentifier; the
     * two are stored and checked independently.
     */
    @SuppressWarnings("cast")
    public String realmGet$primaryPaxId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryPaxIdIndex);
    }

    /**
     * Two-phase nullable-string write for primaryPaxId. During construction it is flagged as a
     * default; afterwards it is written directly after the validity check.
     */
    public void realmSet$primaryPaxId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryPaxIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.primaryPaxIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryPaxIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.primaryPaxIdIndex, value);
        }
    }

    /**
     * The column is a 64-bit INTEGER and the value is narrowed to int. Every write in this class
     * comes from an int (setter, JSON getInt or nextInt, and the int getters feeding the copy and
     * insert paths), so the cast returns exactly what was written.
     */
    @SuppressWarnings("cast")
    public int realmGet$firstSegmentIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.firstSegmentIndexIndex);
    }

    /**
     * No null branch: firstSegmentIndex is a required INTEGER column, and a primitive int always
     * carries a value, 0 included.
     */
    public void realmSet$firstSegmentIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.firstSegmentIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.firstSegmentIndexIndex, value);
    }

    /**
     * Reads firstSegmentCompoundKey, a nullable string column; nothing here ties it to the primary
     * key column or to the segments list.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstSegmentCompoundKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstSegmentCompoundKeyIndex);
    }

    /**
     * Nullable-string write for firstSegmentCompoundKey. It follows the same default-flag and null
     * rules as bookingReference, so a null clears the cell in either phase.
     */
    public void realmSet$firstSegmentCompoundKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstSegmentCompoundKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstSegmentCompoundKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstSegmentCompoundKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstSegmentCompoundKeyIndex, value);
        }
    }

    /**
     * Resolves the link into a new DbBookingSummary proxy on every call; an empty link returns
     * null through the isNullLink check. The false argument turns off default values for that new
     * proxy, so building it cannot change the linked row.
     */
    @SuppressWarnings("cast")
    public DbBookingSummary realmGet$summary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.summaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingSummary.class, proxyState.getRow$realm().getLink(columnInfo.summaryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Template for the single-link setters. During construction the write is skipped when defaults
     * are off or the field is listed in excludeFields; an unmanaged value is copied into the realm
     * first so there is a row to link to. After construction the value must pass checkValidObject,
     * and only its row index is stored in the link column.
     */
    public void realmSet$summary(DbBookingSummary value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists summary here when the JSON contains it. The
            // value assigned during construction is then neither copied into the realm nor linked,
            // and the JSON value is set further on.
            if (proxyState.getExcludeFields$realm().contains("summary")) {
                return;
            }
            // copyToRealm creates the rows of the unmanaged summary now and returns its managed
            // form. The cast assumes this proxy's realm is a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value only clears the link column; the DbBookingSummary row that was
                // linked stays in its table.
                row.nullifyLink(columnInfo.summaryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Only the target's row index is stored, taken from the target proxy's own state, and
            // it is flagged as a default value.
            row.getTable().setLink(columnInfo.summaryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.summaryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction the link is set directly on the row; the target must already be a
        // managed object that checkValidObject accepts.
        proxyState.getRow$realm().setLink(columnInfo.summaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lazy link resolution as realmGet$summary, for DbBookingBasicInformation. Each call
     * builds a new proxy, so two calls return equal but not identical objects.
     */
    @SuppressWarnings("cast")
    public DbBookingBasicInformation realmGet$basicInformation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.basicInformationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingBasicInformation.class, proxyState.getRow$realm().getLink(columnInfo.basicInformationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Single-link write for basicInformation. The construction branch copies an unmanaged value in
     * with copyToRealm and honours excludeFields. The later branch needs an object that is already
     * managed and valid, and it clears the link on null.
     */
    public void realmSet$basicInformation(DbBookingBasicInformation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON importer will supply basicInformation itself, so the value
            // assigned during construction does not create an extra row.
            if (proxyState.getExcludeFields$realm().contains("basicInformation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.basicInformationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.basicInformationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.basicInformationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the row index of the basicInformation target; the target's own data is not copied
        // or changed.
        proxyState.getRow$realm().setLink(columnInfo.basicInformationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the stored 64-bit timestamp unchanged. The column is required, so no null check is
     * needed.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastUpdateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateTimestampIndex);
    }

    /**
     * lastUpdateTimestamp is a required long. The construction branch writes it as a default and
     * the later branch writes it directly, with no narrowing in either.
     */
    public void realmSet$lastUpdateTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdateTimestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdateTimestampIndex, value);
    }

    /**
     * Reads expiryTime as a raw long; this class applies no unit or clock conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$expiryTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expiryTimeIndex);
    }

    /**
     * Required long column written without conversion. JSON input for it is read with getLong or
     * nextLong, and a JSON null is rejected before this setter is reached.
     */
    public void realmSet$expiryTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiryTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expiryTimeIndex, value);
    }

    /**
     * Reads a required boolean column, so the result is always true or false and never null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isInvalidBooking() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInvalidBookingIndex);
    }

    /**
     * Template for the twelve required boolean setters: there is no null branch, the
     * construction-time write is flagged as a default, and the later write follows checkIfValid.
     */
    public void realmSet$isInvalidBooking(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInvalidBookingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInvalidBookingIndex, value);
    }

    /**
     * bookingToken is stored as a plain nullable string; this class does not encode or transform
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$bookingToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingTokenIndex);
    }

    /**
     * Two-phase nullable-string write for bookingToken. Passing null clears it, and during
     * construction with defaults off the call changes nothing.
     */
    public void realmSet$bookingToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookingTokenIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingTokenIndex, value);
        }
    }

    /**
     * Reads requireLocalConsentPage from its required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$requireLocalConsentPage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requireLocalConsentPageIndex);
    }

    /**
     * Required boolean write for requireLocalConsentPage. The JSON readers throw on null before
     * calling here, so only real booleans arrive.
     */
    public void realmSet$requireLocalConsentPage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requireLocalConsentPageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requireLocalConsentPageIndex, value);
    }

    /**
     * Reads the required isRedemption flag straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isRedemption() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRedemptionIndex);
    }

    /**
     * Boolean write for isRedemption; during construction it is a default-flagged table write,
     * afterwards a direct row write.
     */
    public void realmSet$isRedemption(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRedemptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRedemptionIndex, value);
    }

    /**
     * Reads the required isOnHold flag; a row always has a value for it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isOnHold() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnHoldIndex);
    }

    /**
     * Boolean write for isOnHold, dropped during construction whenever the object context
     * disallows defaults.
     */
    public void realmSet$isOnHold(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnHoldIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnHoldIndex, value);
    }

    /**
     * Reads the required isPackageBooking flag. displayPackageBookingRemark is a separate column
     * and is not checked against it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPackageBooking() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPackageBookingIndex);
    }

    /**
     * Boolean write for isPackageBooking; no other column is updated along with it.
     */
    public void realmSet$isPackageBooking(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPackageBookingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPackageBookingIndex, value);
    }

    /**
     * Builds the RealmList over the row's link list once and returns the same object afterwards.
     * The list reads the stored links rather than a snapshot, so changes made through the setter
     * show up in it.
     */
    public RealmList<DbBookingTicketInfo> realmGet$displayBookingTicketInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (displayBookingTicketInfoRealmList != null) {
            return displayBookingTicketInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.displayBookingTicketInfoIndex);
            displayBookingTicketInfoRealmList = new RealmList<DbBookingTicketInfo>(DbBookingTicketInfo.class, osList, proxyState.getRealm$realm());
            return displayBookingTicketInfoRealmList;
        }
    }

    /**
     * Replaces the stored ticket-info list. Unlike the scalar setters, the construction branch has
     * no return after converting the list, so it falls through to the shared writing code below.
     * Conversion copies each unmanaged item into the realm and keeps managed and null items as
     * they are; a managed list is written unchanged.
     */
    public void realmSet$displayBookingTicketInfo(RealmList<DbBookingTicketInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lists named in excludeFields are skipped entirely during construction, so the
            // importer's own list handling is the only writer.
            if (proxyState.getExcludeFields$realm().contains("displayBookingTicketInfo")) {
                return;
            }

            // Only unmanaged lists are converted; the new RealmList keeps the original order, one
            // entry per source item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DbBookingTicketInfo> original = value;
                value = new RealmList<DbBookingTicketInfo>();
                for (DbBookingTicketInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared by both phases. When the new and stored lengths match, each position is
        // overwritten in place; otherwise the stored list is emptied and refilled. For example, 3
        // stored and 3 new items give three setRow calls, while 3 stored and 2 new give removeAll
        // followed by two addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.displayBookingTicketInfoIndex);
        // A null value counts as zero items. With an empty stored list the equal-length loop runs
        // zero times and nothing changes; otherwise removeAll empties the list and the null check
        // below returns.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int)links.size();
        if (objects == existing) {
            int i = 0;
            for (; i < objects; i++) {
                DbBookingTicketInfo linkedObject = value.get(i);
                // Each item is passed to checkValidObject before its row index is read, so items
                // must be managed objects this realm accepts.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }

        // Emptying the list removes only the links; the DbBookingTicketInfo rows they pointed to
        // stay in their table.
        links.removeAll();
        if (value == null) {
            return;
        }

        for (int i=0; i < objects; ++i) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the required isFlown flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFlown() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFlownIndex);
    }

    /**
     * Boolean write for isFlown, following the same construction and post-construction split as
     * the other flags.
     */
    public void realmSet$isFlown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFlownIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFlownIndex, value);
    }

    /**
     * Reads the nullable displayPackageBookingRemark string.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayPackageBookingRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayPackageBookingRemarkIndex);
    }

    /**
     * Nullable-string write for displayPackageBookingRemark. Null clears the cell, and the
     * construction-phase write is skipped when defaults are off.
     */
    public void realmSet$displayPackageBookingRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayPackageBookingRemarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayPackageBookingRemarkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayPackageBookingRemarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayPackageBookingRemarkIndex, value);
        }
    }

    /**
     * Lazily wraps the segments link list and caches the wrapper in segmentsRealmList for every
     * later call on this proxy.
     */
    public RealmList<DbBookingSegment> realmGet$segments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (segmentsRealmList != null) {
            return segmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.segmentsIndex);
            segmentsRealmList = new RealmList<DbBookingSegment>(DbBookingSegment.class, osList, proxyState.getRealm$realm());
            return segmentsRealmList;
        }
    }

    /**
     * Replaces the stored segments list. An unmanaged list is converted during construction by
     * copying each unmanaged DbBookingSegment into the realm, and then both phases share the same
     * equal-length or rebuild logic. A managed list skips conversion, and its items' row indexes
     * are written as they are.
     */
    public void realmSet$segments(RealmList<DbBookingSegment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the list while the JSON importer holds segments in excludeFields, because the
            // importer clears and refills it afterwards.
            if (proxyState.getExcludeFields$realm().contains("segments")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DbBookingSegment> original = value;
                value = new RealmList<DbBookingSegment>();
                for (DbBookingSegment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Also reached at the end of construction, since that branch does not return; the validity
        // check therefore applies to construction-time lists too.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.segmentsIndex);
        int objects = (value == null) ? 0 : value.size();
        int existing = (int)links.size();
        // Equal counts keep the same list and replace its entries; for example 2 stored and 2 new
        // segments give two setRow calls and no removal.
        if (objects == existing) {
            int i = 0;
            for (; i < objects; i++) {
                DbBookingSegment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }

        // Different counts rebuild the list: 4 stored and 1 new gives removeAll, then one addRow.
        links.removeAll();
        if (value == null) {
            return;
        }

        for (int i=0; i < objects; ++i) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * flightDuration is read from a 64-bit column and narrowed to int. It is only ever written
     * from int values in this class, so the narrowing preserves it.
     */
    @SuppressWarnings("cast")
    public int realmGet$flightDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.flightDurationIndex);
    }

    /**
     * Required integer write for flightDuration; the int widens to long on storage.
     */
    public void realmSet$flightDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.flightDurationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.flightDurationIndex, value);
    }

    /**
     * Reads the nullable tripType string as stored; no set of allowed values is checked here.
     */
    @SuppressWarnings("cast")
    public String realmGet$tripType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripTypeIndex);
    }

    /**
     * Nullable-string write for tripType under the shared two-phase rules.
     */
    public void realmSet$tripType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tripTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tripTypeIndex, value);
        }
    }

    /**
     * Reads the nullable signinID string.
     */
    @SuppressWarnings("cast")
    public String realmGet$signinID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signinIDIndex);
    }

    /**
     * Nullable-string write for signinID; null clears the cell in both phases.
     */
    public void realmSet$signinID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signinIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signinIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signinIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signinIDIndex, value);
        }
    }

    /**
     * Reads the required isSummary flag. It is a separate boolean column and does not depend on
     * whether the summary link is set.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSummaryIndex);
    }

    /**
     * Boolean write for isSummary; nothing checks it against the summary link.
     */
    public void realmSet$isSummary(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSummaryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSummaryIndex, value);
    }

    /**
     * Reads the required staffBooking flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$staffBooking() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.staffBookingIndex);
    }

    /**
     * Boolean write for staffBooking, flagged as a default during construction.
     */
    public void realmSet$staffBooking(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.staffBookingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.staffBookingIndex, value);
    }

    /**
     * Reads the required hasMandatoryContactInfo flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasMandatoryContactInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMandatoryContactInfoIndex);
    }

    /**
     * Boolean write for hasMandatoryContactInfo under the shared flag rules.
     */
    public void realmSet$hasMandatoryContactInfo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMandatoryContactInfoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasMandatoryContactInfoIndex, value);
    }

    /**
     * Reads the required isDisrupted flag. It is independent of the disruptionInfo link, which can
     * be null whatever this value is.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDisrupted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisruptedIndex);
    }

    /**
     * Boolean write for isDisrupted; the disruptionInfo link is left as it is.
     */
    public void realmSet$isDisrupted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDisruptedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDisruptedIndex, value);
    }

    /**
     * Resolves the disruptionInfo link into a new DBDisruptionInfo proxy with defaults disabled,
     * or returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public DBDisruptionInfo realmGet$disruptionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.disruptionInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DBDisruptionInfo.class, proxyState.getRow$realm().getLink(columnInfo.disruptionInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Single-link write for disruptionInfo. During construction excludeFields and the default flag
     * are honoured and an unmanaged value is copied in first. Afterwards a null clears the link
     * and any other value must pass checkValidObject before its row index is stored.
     */
    public void realmSet$disruptionInfo(DBDisruptionInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded while the JSON importer is about to set disruptionInfo from its own data.
            if (proxyState.getExcludeFields$realm().contains("disruptionInfo")) {
                return;
            }
            // An unmanaged DBDisruptionInfo gets its own row through copyToRealm before the link
            // can point at it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.disruptionInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.disruptionInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.disruptionInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.disruptionInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the required isExpired flag; expiryTime is not consulted, so the two can disagree.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpiredIndex);
    }

    /**
     * Boolean write for isExpired; expiryTime is not updated with it.
     */
    public void realmSet$isExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpiredIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpiredIndex, value);
    }

    /**
     * Lazily wraps the cprJourneys link list and reuses the wrapper on later calls.
     */
    public RealmList<DbCprJourney> realmGet$cprJourneys() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cprJourneysRealmList != null) {
            return cprJourneysRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cprJourneysIndex);
            cprJourneysRealmList = new RealmList<DbCprJourney>(DbCprJourney.class, osList, proxyState.getRealm$realm());
            return cprJourneysRealmList;
        }
    }

    /**
     * Replaces the stored cprJourneys list with the same conversion and write steps as the other
     * list setters. Null items of an unmanaged list are kept during conversion, and after
     * construction every item is checked with checkValidObject.
     */
    public void realmSet$cprJourneys(RealmList<DbCprJourney> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cprJourneys")) {
                return;
            }

            // Conversion builds a new unmanaged RealmList holding managed items, and that list is
            // what the shared code below writes.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DbCprJourney> original = value;
                value = new RealmList<DbCprJourney>();
                for (DbCprJourney item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cprJourneysIndex);
        int objects = (value == null) ? 0 : value.size();
        int existing = (int)links.size();
        // Matching lengths keep the stored list and overwrite each position in order, index 0
        // first.
        if (objects == existing) {
            int i = 0;
            for (; i < objects; i++) {
                DbCprJourney linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }

        // Mismatched lengths, or a null value with a non-empty stored list, clear the links before
        // any are added back.
        links.removeAll();
        if (value == null) {
            return;
        }

        for (int i=0; i < objects; ++i) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the required issueTicketsExisting flag.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$issueTicketsExisting() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.issueTicketsExistingIndex);
    }

    /**
     * Boolean write for issueTicketsExisting, the last of the twelve required flags.
     */
    public void realmSet$issueTicketsExisting(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.issueTicketsExistingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.issueTicketsExistingIndex, value);
    }

    /**
     * Declares the schema this class expects. compoundKey is the indexed primary key, all ten
     * string columns (compoundKey included) accept null, and the four integer and twelve boolean
     * columns are required, which is why the JSON readers reject null for them. Three properties
     * are single links and three are lists, each naming its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name must match the one DbMmbBookingModelColumnInfo looks up, and 32 equals
        // the number of add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMmbBookingModel", 32, 0);
        // The key is indexed but not required, so null is a legal key; every lookup in this class
        // handles it with findFirstNull.
        builder.addPersistedProperty("compoundKey", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bookingReference", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("eTicketNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("primaryPaxIdentifier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("primaryPaxId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("firstSegmentIndex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("firstSegmentCompoundKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties carry no nullability flag here; a link that is not set reads back as
        // null through isNullLink.
        builder.addPersistedLinkProperty("summary", RealmFieldType.OBJECT, "DbBookingSummary");
        builder.addPersistedLinkProperty("basicInformation", RealmFieldType.OBJECT, "DbBookingBasicInformation");
        builder.addPersistedProperty("lastUpdateTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("expiryTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isInvalidBooking", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("bookingToken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("requireLocalConsentPage", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isRedemption", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isOnHold", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isPackageBooking", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("displayBookingTicketInfo", RealmFieldType.LIST, "DbBookingTicketInfo");
        builder.addPersistedProperty("isFlown", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("displayPackageBookingRemark", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("segments", RealmFieldType.LIST, "DbBookingSegment");
        builder.addPersistedProperty("flightDuration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("tripType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("signinID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isSummary", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("staffBooking", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("hasMandatoryContactInfo", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isDisrupted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("disruptionInfo", RealmFieldType.OBJECT, "DBDisruptionInfo");
        builder.addPersistedProperty("isExpired", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("cprJourneys", RealmFieldType.LIST, "DbCprJourney");
        builder.addPersistedProperty("issueTicketsExisting", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Hands out the single schema description built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes for one realm's schema; the holder is cast back to
     * DbMmbBookingModelColumnInfo wherever columnInfo is fetched from the schema.
     */
    public static DbMmbBookingModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbMmbBookingModelColumnInfo(schemaInfo);
    }

    /**
     * Same table name as the schema builder and the column lookup use.
     */
    public static String getSimpleClassName() {
        return "DbMmbBookingModel";
    }

    /**
     * With update true, an existing row whose compoundKey matches the JSON is reused with defaults
     * disabled; otherwise createObjectInternal makes a new object, and a missing compoundKey
     * throws. Each property present in the JSON is then written in declaration order, and absent
     * ones are left alone. JSON null on a required column throws, by which time the earlier
     * properties have already been written. Nested objects and list items are created or updated
     * recursively with the same update flag.
     */
    public static DbMmbBookingModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 6 matches the six link and list fields that can be added below.
        final List<String> excludeFields = new ArrayList<String>(6);
        DbMmbBookingModel obj = null;
        if (update) {
            Table table = realm.getTable(DbMmbBookingModel.class);
            DbMmbBookingModelColumnInfo columnInfo = (DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class);
            long pkColumnIndex = columnInfo.compoundKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as an explicit null, so an
            // object without compoundKey looks for the row whose key is null.
            if (json.isNull("compoundKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("compoundKey"));
            }
            // NO_MATCH leaves obj null, so the create branch below runs even though update was
            // requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false stops the construction-time setter calls from
                    // overwriting the reused row, and no field is excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DbMmbBookingModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Only new objects use excludeFields: each link or list key present in the JSON is listed,
        // so the construction-time setters skip it and the JSON value is written later instead.
        if (obj == null) {
            if (json.has("summary")) {
                excludeFields.add("summary");
            }
            if (json.has("basicInformation")) {
                excludeFields.add("basicInformation");
            }
            if (json.has("displayBookingTicketInfo")) {
                excludeFields.add("displayBookingTicketInfo");
            }
            if (json.has("segments")) {
                excludeFields.add("segments");
            }
            if (json.has("disruptionInfo")) {
                excludeFields.add("disruptionInfo");
            }
            if (json.has("cprJourneys")) {
                excludeFields.add("cprJourneys");
            }
            // has() is checked here, not isNull(), so an explicit JSON null creates an object with
            // a null key, while a missing key throws below.
            if (json.has("compoundKey")) {
                if (json.isNull("compoundKey")) {
                    obj = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy) realm.createObjectInternal(DbMmbBookingModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy) realm.createObjectInternal(DbMmbBookingModel.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }
        // Nullable string: an explicit JSON null clears the stored value, while a missing key
        // leaves it untouched. This matters on the update path, where the row already holds data.
        if (json.has("bookingReference")) {
            if (json.isNull("bookingReference")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$bookingReference(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$bookingReference(json.getString("bookingReference"));
            }
        }
        if (json.has("eTicketNumber")) {
            if (json.isNull("eTicketNumber")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$eTicketNumber(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$eTicketNumber(json.getString("eTicketNumber"));
            }
        }
        if (json.has("primaryPaxIdentifier")) {
            if (json.isNull("primaryPaxIdentifier")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$primaryPaxIdentifier(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$primaryPaxIdentifier(json.getString("primaryPaxIdentifier"));
            }
        }
        if (json.has("primaryPaxId")) {
            if (json.isNull("primaryPaxId")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$primaryPaxId(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$primaryPaxId(json.getString("primaryPaxId"));
            }
        }
        // firstSegmentIndex is required, so JSON null throws IllegalArgumentException; otherwise
        // getInt reads the value as an int.
        if (json.has("firstSegmentIndex")) {
            if (json.isNull("firstSegmentIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstSegmentIndex' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$firstSegmentIndex(json.getInt("firstSegmentIndex"));
            }
        }
        if (json.has("firstSegmentCompoundKey")) {
            if (json.isNull("firstSegmentCompoundKey")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$firstSegmentCompoundKey(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$firstSegmentCompoundKey(json.getString("firstSegmentCompoundKey"));
            }
        }
        // A nested summary is created or updated first and then linked; JSON null clears the link
        // but does not delete the linked row.
        if (json.has("summary")) {
            if (json.isNull("summary")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$summary(null);
            } else {
                // The nested call gets this call's update flag, so the whole JSON tree is either
                // created fresh or merged, depending on the caller's choice.
                DbBookingSummary summaryObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("summary"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$summary(summaryObj);
            }
        }
        if (json.has("basicInformation")) {
            if (json.isNull("basicInformation")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$basicInformation(null);
            } else {
                // basicInformation follows the same nested create-or-update-then-link order as
                // summary.
                DbBookingBasicInformation basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("basicInformation"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$basicInformation(basicInformationObj);
            }
        }
        // Required long: null throws, and otherwise getLong supplies the full 64-bit value.
        if (json.has("lastUpdateTimestamp")) {
            if (json.isNull("lastUpdateTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateTimestamp' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$lastUpdateTimestamp(json.getLong("lastUpdateTimestamp"));
            }
        }
        if (json.has("expiryTime")) {
            if (json.isNull("expiryTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryTime' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$expiryTime(json.getLong("expiryTime"));
            }
        }
        // Required boolean: null throws and getBoolean reads the value. Every required flag below
        // follows this pattern.
        if (json.has("isInvalidBooking")) {
            if (json.isNull("isInvalidBooking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInvalidBooking' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isInvalidBooking(json.getBoolean("isInvalidBooking"));
            }
        }
        if (json.has("bookingToken")) {
            if (json.isNull("bookingToken")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$bookingToken(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$bookingToken(json.getString("bookingToken"));
            }
        }
        if (json.has("requireLocalConsentPage")) {
            if (json.isNull("requireLocalConsentPage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireLocalConsentPage' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$requireLocalConsentPage(json.getBoolean("requireLocalConsentPage"));
            }
        }
        if (json.has("isRedemption")) {
            if (json.isNull("isRedemption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRedemption' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isRedemption(json.getBoolean("isRedemption"));
            }
        }
        if (json.has("isOnHold")) {
            if (json.isNull("isOnHold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnHold' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isOnHold(json.getBoolean("isOnHold"));
            }
        }
        if (json.has("isPackageBooking")) {
            if (json.isNull("isPackageBooking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPackageBooking' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isPackageBooking(json.getBoolean("isPackageBooking"));
            }
        }
        // A JSON array replaces the whole list: the managed list is cleared, then each element is
        // created or updated and appended in array order. An explicit null goes through the setter
        // instead, which empties the list.
        if (json.has("displayBookingTicketInfo")) {
            if (json.isNull("displayBookingTicketInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$displayBookingTicketInfo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmGet$displayBookingTicketInfo().clear();
                // getJSONArray throws JSONException when the value is not an array; by then the
                // list has already been cleared.
                JSONArray array = json.getJSONArray("displayBookingTicketInfo");
                for (int i = 0; i < array.length(); i++) {
                    DbBookingTicketInfo item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmGet$displayBookingTicketInfo().add(item);
                }
            }
        }
        if (json.has("isFlown")) {
            if (json.isNull("isFlown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFlown' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isFlown(json.getBoolean("isFlown"));
            }
        }
        if (json.has("displayPackageBookingRemark")) {
            if (json.isNull("displayPackageBookingRemark")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$displayPackageBookingRemark(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$displayPackageBookingRemark(json.getString("displayPackageBookingRemark"));
            }
        }
        // segments are replaced the same way, cleared and refilled in array order, one nested
        // DbBookingSegment per element.
        if (json.has("segments")) {
            if (json.isNull("segments")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$segments(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmGet$segments().clear();
                JSONArray array = json.getJSONArray("segments");
                for (int i = 0; i < array.length(); i++) {
                    DbBookingSegment item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmGet$segments().add(item);
                }
            }
        }
        // flightDuration is read with getInt, matching the int accessor.
        if (json.has("flightDuration")) {
            if (json.isNull("flightDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flightDuration' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$flightDuration(json.getInt("flightDuration"));
            }
        }
        if (json.has("tripType")) {
            if (json.isNull("tripType")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$tripType(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$tripType(json.getString("tripType"));
            }
        }
        if (json.has("signinID")) {
            if (json.isNull("signinID")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$signinID(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$signinID(json.getString("signinID"));
            }
        }
        if (json.has("isSummary")) {
            if (json.isNull("isSummary")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSummary' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isSummary(json.getBoolean("isSummary"));
            }
        }
        if (json.has("staffBooking")) {
            if (json.isNull("staffBooking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'staffBooking' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$staffBooking(json.getBoolean("staffBooking"));
            }
        }
        if (json.has("hasMandatoryContactInfo")) {
            if (json.isNull("hasMandatoryContactInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasMandatoryContactInfo' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$hasMandatoryContactInfo(json.getBoolean("hasMandatoryContactInfo"));
            }
        }
        if (json.has("isDisrupted")) {
            if (json.isNull("isDisrupted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDisrupted' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isDisrupted(json.getBoolean("isDisrupted"));
            }
        }
        // disruptionInfo is linked after its nested object is created or updated; null clears the
        // link.
        if (json.has("disruptionInfo")) {
            if (json.isNull("disruptionInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$disruptionInfo(null);
            } else {
                DBDisruptionInfo disruptionInfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("disruptionInfo"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$disruptionInfo(disruptionInfoObj);
            }
        }
        if (json.has("isExpired")) {
            if (json.isNull("isExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$isExpired(json.getBoolean("isExpired"));
            }
        }
        // cprJourneys are cleared and rebuilt from the array, each element handled by
        // DbCprJourney's JSON importer.
        if (json.has("cprJourneys")) {
            if (json.isNull("cprJourneys")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$cprJourneys(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmGet$cprJourneys().clear();
                JSONArray array = json.getJSONArray("cprJourneys");
                for (int i = 0; i < array.length(); i++) {
                    DbCprJourney item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmGet$cprJourneys().add(item);
                }
            }
        }
        if (json.has("issueTicketsExisting")) {
            if (json.isNull("issueTicketsExisting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueTicketsExisting' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj).realmSet$issueTicketsExisting(json.getBoolean("issueTicketsExisting"));
            }
        }
        // obj is the managed proxy, whichever of the reuse or create branches produced it.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged DbMmbBookingModel and copies it into
     * the realm only after the closing brace. Unknown names are skipped, a JSON null on a required
     * column throws IllegalArgumentException, and a missing compoundKey throws once the whole
     * object has been read. Nested objects and list items are read by the related classes'
     * createUsingJsonStream.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbMmbBookingModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance: values collect in memory and reach the realm only through
        // copyToRealm at the end.
        DbMmbBookingModel obj = new DbMmbBookingModel();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) obj;
        // Set whenever the key appears, even with a null value, so {"compoundKey": null} passes
        // the check at the end.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek looks at the next token without consuming it, which is how a null is told
                // apart from a string before a value is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$compoundKey(reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue; otherwise the next
                    // nextName call would meet the value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$compoundKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("bookingReference")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bookingReference(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bookingReference(null);
                }
            } else if (name.equals("eTicketNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eTicketNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eTicketNumber(null);
                }
            } else if (name.equals("primaryPaxIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryPaxIdentifier(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryPaxIdentifier(null);
                }
            } else if (name.equals("primaryPaxId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryPaxId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryPaxId(null);
                }
            } else if (name.equals("firstSegmentIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader is positioned just past
                    // it when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstSegmentIndex' to null.");
                } else {
                    objProxy.realmSet$firstSegmentIndex(reader.nextInt());
                }
            } else if (name.equals("firstSegmentCompoundKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstSegmentCompoundKey(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstSegmentCompoundKey(null);
                }
            } else if (name.equals("summary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$summary(null);
                } else {
                    // The nested reader call consumes the whole sub-object, leaving the reader at
                    // the next name of this object.
                    DbBookingSummary summaryObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$summary(summaryObj);
                }
            } else if (name.equals("basicInformation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$basicInformation(null);
                } else {
                    DbBookingBasicInformation basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$basicInformation(basicInformationObj);
                }
            } else if (name.equals("lastUpdateTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateTimestamp' to null.");
                } else {
                    // nextLong reads the timestamp as a 64-bit number, matching the long accessor.
                    objProxy.realmSet$lastUpdateTimestamp(reader.nextLong());
                }
            } else if (name.equals("expiryTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiryTime' to null.");
                } else {
                    objProxy.realmSet$expiryTime(reader.nextLong());
                }
            } else if (name.equals("isInvalidBooking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInvalidBooking' to null.");
                } else {
                    objProxy.realmSet$isInvalidBooking(reader.nextBoolean());
                }
            } else if (name.equals("bookingToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bookingToken(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bookingToken(null);
                }
            } else if (name.equals("requireLocalConsentPage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireLocalConsentPage' to null.");
                } else {
                    objProxy.realmSet$requireLocalConsentPage(reader.nextBoolean());
                }
            } else if (name.equals("isRedemption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRedemption' to null.");
                } else {
                    objProxy.realmSet$isRedemption(reader.nextBoolean());
                }
            } else if (name.equals("isOnHold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnHold' to null.");
                } else {
                    objProxy.realmSet$isOnHold(reader.nextBoolean());
                }
            } else if (name.equals("isPackageBooking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPackageBooking' to null.");
                } else {
                    objProxy.realmSet$isPackageBooking(reader.nextBoolean());
                }
            } else if (name.equals("displayBookingTicketInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displayBookingTicketInfo(null);
                } else {
                    // A new empty RealmList is installed before the array is read, and each item
                    // is then appended through realmGet$displayBookingTicketInfo.
                    objProxy.realmSet$displayBookingTicketInfo(new RealmList<DbBookingTicketInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingTicketInfo item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$displayBookingTicketInfo().add(item);
                    }
                    // endArray has to match the beginArray above, or the loop over this object's
                    // names would read inside the array.
                    reader.endArray();
                }
            } else if (name.equals("isFlown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFlown' to null.");
                } else {
                    objProxy.realmSet$isFlown(reader.nextBoolean());
                }
            } else if (name.equals("displayPackageBookingRemark")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayPackageBookingRemark(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayPackageBookingRemark(null);
                }
            } else if (name.equals("segments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$segments(null);
                } else {
                    // segments are read the same way: an empty list is installed first and one
                    // nested segment is appended per array element.
                    objProxy.realmSet$segments(new RealmList<DbBookingSegment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegment item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$segments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("flightDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'flightDuration' to null.");
                } else {
                    objProxy.realmSet$flightDuration(reader.nextInt());
                }
            } else if (name.equals("tripType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tripType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tripType(null);
                }
            } else if (name.equals("signinID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$signinID(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$signinID(null);
                }
            } else if (name.equals("isSummary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSummary' to null.");
                } else {
                    objProxy.realmSet$isSummary(reader.nextBoolean());
                }
            } else if (name.equals("staffBooking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'staffBooking' to null.");
                } else {
                    objProxy.realmSet$staffBooking(reader.nextBoolean());
                }
            } else if (name.equals("hasMandatoryContactInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasMandatoryContactInfo' to null.");
                } else {
                    objProxy.realmSet$hasMandatoryContactInfo(reader.nextBoolean());
                }
            } else if (name.equals("isDisrupted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDisrupted' to null.");
                } else {
                    objProxy.realmSet$isDisrupted(reader.nextBoolean());
                }
            } else if (name.equals("disruptionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$disruptionInfo(null);
                } else {
                    DBDisruptionInfo disruptionInfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$disruptionInfo(disruptionInfoObj);
                }
            } else if (name.equals("isExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
                } else {
                    objProxy.realmSet$isExpired(reader.nextBoolean());
                }
            } else if (name.equals("cprJourneys")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cprJourneys(null);
                } else {
                    // cprJourneys get the same install-then-append handling, read element by
                    // element until the array ends.
                    objProxy.realmSet$cprJourneys(new RealmList<DbCprJourney>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbCprJourney item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cprJourneys().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("issueTicketsExisting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'issueTicketsExisting' to null.");
                } else {
                    objProxy.realmSet$issueTicketsExisting(reader.nextBoolean());
                }
            } else {
                // Unrecognised names are skipped together with their nested values, so extra JSON
                // keys cause no error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so this exception comes after every
        // other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // copyToRealm writes the object together with the related objects collected in it, and the
        // managed copy is returned instead of obj.
        return realm.copyToRealm(obj);
    }

    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps a freshly created row in a managed proxy bound to the given realm
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false: the row already holds the values given to OsObjectBuilder, and
        // construction must not overwrite them.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbMmbBookingModel.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy();
        // Clearing stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in this realm. An object managed by a realm with
     * the same path is returned as it is, and one from a realm on another thread is rejected.
     * Otherwise the cache is consulted first. With update true, a row with the same compoundKey is
     * wrapped and overwritten by update; with no match, or with update false, copy creates a new
     * row.
     */
    public static DbMmbBookingModel copyOrUpdate(Realm realm, DbMmbBookingModelColumnInfo columnInfo, DbMmbBookingModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // True when the object is managed by a realm opened on the same path as this one.
        boolean alreadyInList = false;
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            // A proxy without a realm skips both checks and goes through the copy logic like an
            // unmanaged object.
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot be moved across threads, so a thread mismatch throws
                // before the path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                alreadyInList = otherRealm.getPath().equals(realm.getPath());
            }
        }

        // fast path
        if (alreadyInList) {
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already produced in this call tree,
        // so an object reached twice, or through a cycle, ends up as one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (DbMmbBookingModel) cachedProxy;
        }

        DbMmbBookingModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DbMmbBookingModel.class);
            long pkColumnIndex = columnInfo.compoundKeyIndex;
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the object is copied instead; copy still passes the
                // original update flag on to its children.
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is cached before update runs, so children that
                    // refer back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the wrapped existing proxy; copy returns a proxy over a newly created
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar columns go into one OsObjectBuilder and
     * createNewObject makes the row. The proxy is cached before any link is followed, and links
     * and lists are then filled one by one, reusing cached copies or else calling the related
     * class's copyOrUpdate with the same update flag.
     */
    public static DbMmbBookingModel copy(Realm realm, DbMmbBookingModelColumnInfo columnInfo, DbMmbBookingModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Another branch of the same copy may already have produced this object; reusing it keeps
        // one row per source object.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (DbMmbBookingModel) cachedProxy;
        }

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) newObject;

        Table table = realm.getTable(DbMmbBookingModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // The primary key goes in with the other scalars, so the row is created with its key in
        // place.
        builder.addString(columnInfo.compoundKeyIndex, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.bookingReferenceIndex, realmObjectSource.realmGet$bookingReference());
        builder.addString(columnInfo.eTicketNumberIndex, realmObjectSource.realmGet$eTicketNumber());
        builder.addString(columnInfo.primaryPaxIdentifierIndex, realmObjectSource.realmGet$primaryPaxIdentifier());
        builder.addString(columnInfo.primaryPaxIdIndex, realmObjectSource.realmGet$primaryPaxId());
        builder.addInteger(columnInfo.firstSegmentIndexIndex, realmObjectSource.realmGet$firstSegmentIndex());
        builder.addString(columnInfo.firstSegmentCompoundKeyIndex, realmObjectSource.realmGet$firstSegmentCompoundKey());
        builder.addInteger(columnInfo.lastUpdateTimestampIndex, realmObjectSource.realmGet$lastUpdateTimestamp());
        builder.addInteger(columnInfo.expiryTimeIndex, realmObjectSource.realmGet$expiryTime());
        builder.addBoolean(columnInfo.isInvalidBookingIndex, realmObjectSource.realmGet$isInvalidBooking());
        builder.addString(columnInfo.bookingTokenIndex, realmObjectSource.realmGet$bookingToken());
        builder.addBoolean(columnInfo.requireLocalConsentPageIndex, realmObjectSource.realmGet$requireLocalConsentPage());
        builder.addBoolean(columnInfo.isRedemptionIndex, realmObjectSource.realmGet$isRedemption());
        builder.addBoolean(columnInfo.isOnHoldIndex, realmObjectSource.realmGet$isOnHold());
        builder.addBoolean(columnInfo.isPackageBookingIndex, realmObjectSource.realmGet$isPackageBooking());
        builder.addBoolean(columnInfo.isFlownIndex, realmObjectSource.realmGet$isFlown());
        builder.addString(columnInfo.displayPackageBookingRemarkIndex, realmObjectSource.realmGet$displayPackageBookingRemark());
        builder.addInteger(columnInfo.flightDurationIndex, realmObjectSource.realmGet$flightDuration());
        builder.addString(columnInfo.tripTypeIndex, realmObjectSource.realmGet$tripType());
        builder.addString(columnInfo.signinIDIndex, realmObjectSource.realmGet$signinID());
        builder.addBoolean(columnInfo.isSummaryIndex, realmObjectSource.realmGet$isSummary());
        builder.addBoolean(columnInfo.staffBookingIndex, realmObjectSource.realmGet$staffBooking());
        builder.addBoolean(columnInfo.hasMandatoryContactInfoIndex, realmObjectSource.realmGet$hasMandatoryContactInfo());
        builder.addBoolean(columnInfo.isDisruptedIndex, realmObjectSource.realmGet$isDisrupted());
        builder.addBoolean(columnInfo.isExpiredIndex, realmObjectSource.realmGet$isExpired());
        builder.addBoolean(columnInfo.issueTicketsExistingIndex, realmObjectSource.realmGet$issueTicketsExisting());

        // createNewObject inserts the row, and newProxyInstance wraps it with defaults disabled.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are copied lets a cycle that leads back to newObject link to
        // this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // The setters on realmObjectCopy run after construction, so each takes the direct-write
        // branch and needs a managed, valid value, which the cache or copyOrUpdate supplies.
        DbBookingSummary summaryObj = realmObjectSource.realmGet$summary();
        if (summaryObj == null) {
            realmObjectCopy.realmSet$summary(null);
        } else {
            DbBookingSummary cachesummary = (DbBookingSummary) cache.get(summaryObj);
            if (cachesummary != null) {
                realmObjectCopy.realmSet$summary(cachesummary);
            } else {
                realmObjectCopy.realmSet$summary(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.DbBookingSummaryColumnInfo) realm.getSchema().getColumnInfo(DbBookingSummary.class), summaryObj, update, cache, flags));
            }
        }

        DbBookingBasicInformation basicInformationObj = realmObjectSource.realmGet$basicInformation();
        if (basicInformationObj == null) {
            realmObjectCopy.realmSet$basicInformation(null);
        } else {
            DbBookingBasicInformation cachebasicInformation = (DbBookingBasicInformation) cache.get(basicInformationObj);
            if (cachebasicInformation != null) {
                realmObjectCopy.realmSet$basicInformation(cachebasicInformation);
            } else {
                realmObjectCopy.realmSet$basicInformation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.DbBookingBasicInformationColumnInfo) realm.getSchema().getColumnInfo(DbBookingBasicInformation.class), basicInformationObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null one is copied item by
        // item, in order, after clearing.
        RealmList<DbBookingTicketInfo> displayBookingTicketInfoList = realmObjectSource.realmGet$displayBookingTicketInfo();
        if (displayBookingTicketInfoList != null) {
            RealmList<DbBookingTicketInfo> displayBookingTicketInfoRealmList = realmObjectCopy.realmGet$displayBookingTicketInfo();
            displayBookingTicketInfoRealmList.clear();
            for (int i = 0; i < displayBookingTicketInfoList.size(); i++) {
                DbBookingTicketInfo displayBookingTicketInfoItem = displayBookingTicketInfoList.get(i);
                DbBookingTicketInfo cachedisplayBookingTicketInfo = (DbBookingTicketInfo) cache.get(displayBookingTicketInfoItem);
                if (cachedisplayBookingTicketInfo != null) {
                    displayBookingTicketInfoRealmList.add(cachedisplayBookingTicketInfo);
                } else {
                    displayBookingTicketInfoRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.DbBookingTicketInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingTicketInfo.class), displayBookingTicketInfoItem, update, cache, flags));
                }
            }
        }

        RealmList<DbBookingSegment> segmentsList = realmObjectSource.realmGet$segments();
        if (segmentsList != null) {
            RealmList<DbBookingSegment> segmentsRealmList = realmObjectCopy.realmGet$segments();
            segmentsRealmList.clear();
            for (int i = 0; i < segmentsList.size(); i++) {
                DbBookingSegment segmentsItem = segmentsList.get(i);
                DbBookingSegment cachesegments = (DbBookingSegment) cache.get(segmentsItem);
                if (cachesegments != null) {
                    segmentsRealmList.add(cachesegments);
                } else {
                    segmentsRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.DbBookingSegmentColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegment.class), segmentsItem, update, cache, flags));
                }
            }
        }

        // disruptionInfo goes through the same cache-then-copyOrUpdate steps as summary, after the
        // two lists before it.
        DBDisruptionInfo disruptionInfoObj = realmObjectSource.realmGet$disruptionInfo();
        if (disruptionInfoObj == null) {
            realmObjectCopy.realmSet$disruptionInfo(null);
        } else {
            DBDisruptionInfo cachedisruptionInfo = (DBDisruptionInfo) cache.get(disruptionInfoObj);
            if (cachedisruptionInfo != null) {
                realmObjectCopy.realmSet$disruptionInfo(cachedisruptionInfo);
            } else {
                realmObjectCopy.realmSet$disruptionInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class), disruptionInfoObj, update, cache, flags));
            }
        }

        RealmList<DbCprJourney> cprJourneysList = realmObjectSource.realmGet$cprJourneys();
        if (cprJourneysList != null) {
            RealmList<DbCprJourney> cprJourneysRealmList = realmObjectCopy.realmGet$cprJourneys();
            cprJourneysRealmList.clear();
            for (int i = 0; i < cprJourneysList.size(); i++) {
                DbCprJourney cprJourneysItem = cprJourneysList.get(i);
                DbCprJourney cachecprJourneys = (DbCprJourney) cache.get(cprJourneysItem);
                if (cachecprJourneys != null) {
                    cprJourneysRealmList.add(cachecprJourneys);
                } else {
                    cprJourneysRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.DbCprJourneyColumnInfo) realm.getSchema().getColumnInfo(DbCprJourney.class), cprJourneysItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into the table without creating proxies and returns its row index. A managed
     * object of the same realm path returns its own row. Otherwise a row is created with the
     * primary key, and an existing row with that key goes to throwDuplicatePrimaryKeyException
     * instead of being reused. Null strings and null links are not written, and related objects
     * are inserted recursively unless the cache already maps them to a row.
     */
    public static long insert(Realm realm, DbMmbBookingModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbMmbBookingModel.class);
        // The native table pointer is read once and reused by all the static native setters below.
        long tableNativePtr = table.getNativePtr();
        DbMmbBookingModelColumnInfo columnInfo = (DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class);
        long pkColumnIndex = columnInfo.compoundKeyIndex;
        String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The duplicate is reported rather than overwritten; insertOrUpdate is the method that
            // reuses a matching row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before related objects are inserted, so a cycle returning to object finds this
        // row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$bookingReference = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingReference();
        if (realmGet$bookingReference != null) {
            // The false argument marks the value as not a default, unlike the construction-time
            // setters.
            Table.nativeSetString(tableNativePtr, columnInfo.bookingReferenceIndex, rowIndex, realmGet$bookingReference, false);
        }
        String realmGet$eTicketNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$eTicketNumber();
        if (realmGet$eTicketNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTicketNumberIndex, rowIndex, realmGet$eTicketNumber, false);
        }
        String realmGet$primaryPaxIdentifier = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxIdentifier();
        if (realmGet$primaryPaxIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdentifierIndex, rowIndex, realmGet$primaryPaxIdentifier, false);
        }
        String realmGet$primaryPaxId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxId();
        if (realmGet$primaryPaxId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdIndex, rowIndex, realmGet$primaryPaxId, false);
        }
        // Required integer written unconditionally, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.firstSegmentIndexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentIndex(), false);
        String realmGet$firstSegmentCompoundKey = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentCompoundKey();
        if (realmGet$firstSegmentCompoundKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstSegmentCompoundKeyIndex, rowIndex, realmGet$firstSegmentCompoundKey, false);
        }

        DbBookingSummary summaryObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$summary();
        if (summaryObj != null) {
            // This cache holds row indexes, not proxies; a missing entry triggers a recursive
            // insert of the summary object.
            Long cacheSummary = cache.get(summaryObj);
            if (cacheSummary == null) {
                cacheSummary = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insert(realm, summaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.summaryIndex, rowIndex, cacheSummary, false);
        }

        DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$basicInformation();
        if (basicInformationObj != null) {
            Long cacheBasicInformation = cache.get(basicInformationObj);
            if (cacheBasicInformation == null) {
                cacheBasicInformation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, basicInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex, cacheBasicInformation, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$lastUpdateTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$expiryTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvalidBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isInvalidBooking(), false);
        String realmGet$bookingToken = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingToken();
        if (realmGet$bookingToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingTokenIndex, rowIndex, realmGet$bookingToken, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLocalConsentPageIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$requireLocalConsentPage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedemptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isRedemption(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isOnHold(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isPackageBooking(), false);

        RealmList<DbBookingTicketInfo> displayBookingTicketInfoList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayBookingTicketInfo();
        if (displayBookingTicketInfoList != null) {
            // The row is new, so its list is only appended to; nothing is removed first.
            OsList displayBookingTicketInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.displayBookingTicketInfoIndex);
            for (DbBookingTicketInfo displayBookingTicketInfoItem : displayBookingTicketInfoList) {
                Long cacheItemIndexdisplayBookingTicketInfo = cache.get(displayBookingTicketInfoItem);
                if (cacheItemIndexdisplayBookingTicketInfo == null) {
                    cacheItemIndexdisplayBookingTicketInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insert(realm, displayBookingTicketInfoItem, cache);
                }
                displayBookingTicketInfoOsList.addRow(cacheItemIndexdisplayBookingTicketInfo);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isFlown(), false);

        String realmGet$displayPackageBookingRemark = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayPackageBookingRemark();
        if (realmGet$displayPackageBookingRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayPackageBookingRemarkIndex, rowIndex, realmGet$displayPackageBookingRemark, false);
        }

        RealmList<DbBookingSegment> segmentsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$segments();
        if (segmentsList != null) {
            OsList segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.segmentsIndex);
            for (DbBookingSegment segmentsItem : segmentsList) {
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    cacheItemIndexsegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insert(realm, segmentsItem, cache);
                }
                segmentsOsList.addRow(cacheItemIndexsegments);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.flightDurationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$flightDuration(), false);
        String realmGet$tripType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$tripType();
        if (realmGet$tripType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripTypeIndex, rowIndex, realmGet$tripType, false);
        }
        String realmGet$signinID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$signinID();
        if (realmGet$signinID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signinIDIndex, rowIndex, realmGet$signinID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSummaryIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isSummary(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.staffBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$staffBooking(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMandatoryContactInfoIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$hasMandatoryContactInfo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isDisrupted(), false);

        DBDisruptionInfo disruptionInfoObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$disruptionInfo();
        if (disruptionInfoObj != null) {
            Long cacheDisruptionInfo = cache.get(disruptionInfoObj);
            if (cacheDisruptionInfo == null) {
                cacheDisruptionInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insert(realm, disruptionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.disruptionInfoIndex, rowIndex, cacheDisruptionInfo, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isExpired(), false);

        RealmList<DbCprJourney> cprJourneysList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$cprJourneys();
        if (cprJourneysList != null) {
            OsList cprJourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cprJourneysIndex);
            for (DbCprJourney cprJourneysItem : cprJourneysList) {
                Long cacheItemIndexcprJourneys = cache.get(cprJourneysItem);
                if (cacheItemIndexcprJourneys == null) {
                    cacheItemIndexcprJourneys = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insert(realm, cprJourneysItem, cache);
                }
                cprJourneysOsList.addRow(cacheItemIndexcprJourneys);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.issueTicketsExistingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$issueTicketsExisting(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert, with one table pointer and one column info shared by all objects.
     * Objects already in the cache are skipped, managed objects of this realm path are only
     * recorded in the cache, and every other object gets a new row; a duplicate key goes to
     * throwDuplicatePrimaryKeyException. Nothing is returned, and the cache carries the resulting
     * row indexes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbMmbBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMmbBookingModelColumnInfo columnInfo = (DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class);
        long pkColumnIndex = columnInfo.compoundKeyIndex;
        DbMmbBookingModel object = null;
        while (objects.hasNext()) {
            object = (DbMmbBookingModel) objects.next();
            // Skipping cached objects means one that appears twice in the iterator, or was reached
            // earlier through a link, is written only once.
            if(!cache.containsKey(object)) {
                // A managed object of the same realm needs no write, only its row index in the
                // cache for later links.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$compoundKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$bookingReference = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingReference();
                if (realmGet$bookingReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingReferenceIndex, rowIndex, realmGet$bookingReference, false);
                }
                String realmGet$eTicketNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$eTicketNumber();
                if (realmGet$eTicketNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTicketNumberIndex, rowIndex, realmGet$eTicketNumber, false);
                }
                String realmGet$primaryPaxIdentifier = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxIdentifier();
                if (realmGet$primaryPaxIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdentifierIndex, rowIndex, realmGet$primaryPaxIdentifier, false);
                }
                String realmGet$primaryPaxId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxId();
                if (realmGet$primaryPaxId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdIndex, rowIndex, realmGet$primaryPaxId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstSegmentIndexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentIndex(), false);
                String realmGet$firstSegmentCompoundKey = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentCompoundKey();
                if (realmGet$firstSegmentCompoundKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstSegmentCompoundKeyIndex, rowIndex, realmGet$firstSegmentCompoundKey, false);
                }

                DbBookingSummary summaryObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$summary();
                if (summaryObj != null) {
                    Long cacheSummary = cache.get(summaryObj);
                    if (cacheSummary == null) {
                        cacheSummary = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insert(realm, summaryObj, cache);
                    }
                    // Links are written with the cached or newly inserted row index of the related
                    // object.
                    table.setLink(columnInfo.summaryIndex, rowIndex, cacheSummary, false);
                }

                DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$basicInformation();
                if (basicInformationObj != null) {
                    Long cacheBasicInformation = cache.get(basicInformationObj);
                    if (cacheBasicInformation == null) {
                        cacheBasicInformation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, basicInformationObj, cache);
                    }
                    table.setLink(columnInfo.basicInformationIndex, rowIndex, cacheBasicInformation, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$lastUpdateTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$expiryTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvalidBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isInvalidBooking(), false);
                String realmGet$bookingToken = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingToken();
                if (realmGet$bookingToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingTokenIndex, rowIndex, realmGet$bookingToken, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLocalConsentPageIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$requireLocalConsentPage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedemptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isRedemption(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isOnHold(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isPackageBooking(), false);

                RealmList<DbBookingTicketInfo> displayBookingTicketInfoList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayBookingTicketInfo();
                if (displayBookingTicketInfoList != null) {
                    OsList displayBookingTicketInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.displayBookingTicketInfoIndex);
                    for (DbBookingTicketInfo displayBookingTicketInfoItem : displayBookingTicketInfoList) {
                        Long cacheItemIndexdisplayBookingTicketInfo = cache.get(displayBookingTicketInfoItem);
                        if (cacheItemIndexdisplayBookingTicketInfo == null) {
                            cacheItemIndexdisplayBookingTicketInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insert(realm, displayBookingTicketInfoItem, cache);
                        }
                        displayBookingTicketInfoOsList.addRow(cacheItemIndexdisplayBookingTicketInfo);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isFlown(), false);
                String realmGet$displayPackageBookingRemark = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayPackageBookingRemark();
                if (realmGet$displayPackageBookingRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayPackageBookingRemarkIndex, rowIndex, realmGet$displayPackageBookingRemark, false);
                }

                RealmList<DbBookingSegment> segmentsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$segments();
                if (segmentsList != null) {
                    OsList segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.segmentsIndex);
                    for (DbBookingSegment segmentsItem : segmentsList) {
                        Long cacheItemIndexsegments = cache.get(segmentsItem);
                        if (cacheItemIndexsegments == null) {
                            cacheItemIndexsegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insert(realm, segmentsItem, cache);
                        }
                        segmentsOsList.addRow(cacheItemIndexsegments);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.flightDurationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$flightDuration(), false);
                String realmGet$tripType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$tripType();
                if (realmGet$tripType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripTypeIndex, rowIndex, realmGet$tripType, false);
                }
                String realmGet$signinID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$signinID();
                if (realmGet$signinID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signinIDIndex, rowIndex, realmGet$signinID, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSummaryIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isSummary(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.staffBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$staffBooking(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMandatoryContactInfoIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$hasMandatoryContactInfo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isDisrupted(), false);

                DBDisruptionInfo disruptionInfoObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$disruptionInfo();
                if (disruptionInfoObj != null) {
                    Long cacheDisruptionInfo = cache.get(disruptionInfoObj);
                    if (cacheDisruptionInfo == null) {
                        cacheDisruptionInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insert(realm, disruptionInfoObj, cache);
                    }
                    table.setLink(columnInfo.disruptionInfoIndex, rowIndex, cacheDisruptionInfo, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isExpired(), false);

                RealmList<DbCprJourney> cprJourneysList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$cprJourneys();
                if (cprJourneysList != null) {
                    OsList cprJourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cprJourneysIndex);
                    for (DbCprJourney cprJourneysItem : cprJourneysList) {
                        Long cacheItemIndexcprJourneys = cache.get(cprJourneysItem);
                        if (cacheItemIndexcprJourneys == null) {
                            cacheItemIndexcprJourneys = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insert(realm, cprJourneysItem, cache);
                        }
                        cprJourneysOsList.addRow(cacheItemIndexcprJourneys);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.issueTicketsExistingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$issueTicketsExisting(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same compoundKey is reused and every column is overwritten:
     * null strings are written as null, null links are cleared, and lists are rewritten to match
     * the object. Related objects go through their own insertOrUpdate unless the cache already
     * holds their row index. Returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, DbMmbBookingModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbMmbBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMmbBookingModelColumnInfo columnInfo = (DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class);
        long pkColumnIndex = columnInfo.compoundKeyIndex;
        String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found row is reused without any error, which is
            // what sets this method apart from insert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$bookingReference = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingReference();
        if (realmGet$bookingReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingReferenceIndex, rowIndex, realmGet$bookingReference, false);
        } else {
            // The explicit null is needed because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingReferenceIndex, rowIndex, false);
        }
        String realmGet$eTicketNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$eTicketNumber();
        if (realmGet$eTicketNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTicketNumberIndex, rowIndex, realmGet$eTicketNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTicketNumberIndex, rowIndex, false);
        }
        String realmGet$primaryPaxIdentifier = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxIdentifier();
        if (realmGet$primaryPaxIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdentifierIndex, rowIndex, realmGet$primaryPaxIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryPaxIdentifierIndex, rowIndex, false);
        }
        String realmGet$primaryPaxId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxId();
        if (realmGet$primaryPaxId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdIndex, rowIndex, realmGet$primaryPaxId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryPaxIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.firstSegmentIndexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentIndex(), false);
        String realmGet$firstSegmentCompoundKey = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentCompoundKey();
        if (realmGet$firstSegmentCompoundKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstSegmentCompoundKeyIndex, rowIndex, realmGet$firstSegmentCompoundKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstSegmentCompoundKeyIndex, rowIndex, false);
        }
        DbBookingSummary summaryObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$summary();
        if (summaryObj != null) {
            Long cacheSummary = cache.get(summaryObj);
            if (cacheSummary == null) {
                cacheSummary = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insertOrUpdate(realm, summaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.summaryIndex, rowIndex, cacheSummary, false);
        } else {
            // Clearing the link stops a reused row from still pointing at a summary linked
            // earlier.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.summaryIndex, rowIndex);
        }
        DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$basicInformation();
        if (basicInformationObj != null) {
            Long cacheBasicInformation = cache.get(basicInformationObj);
            if (cacheBasicInformation == null) {
                cacheBasicInformation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, basicInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex, cacheBasicInformation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$lastUpdateTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$expiryTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvalidBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isInvalidBooking(), false);
        String realmGet$bookingToken = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingToken();
        if (realmGet$bookingToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingTokenIndex, rowIndex, realmGet$bookingToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingTokenIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLocalConsentPageIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$requireLocalConsentPage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedemptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isRedemption(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isOnHold(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isPackageBooking(), false);

        // The OsList is bound to the row's current list, and its size decides between in-place
        // updates and a full rewrite.
        OsList displayBookingTicketInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.displayBookingTicketInfoIndex);
        RealmList<DbBookingTicketInfo> displayBookingTicketInfoList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayBookingTicketInfo();
        // For example, 2 items in the object and 2 stored give two setRow calls; 2 items with 5
        // stored, or a null list, take the else branch, which empties the list and then adds the
        // items, if there are any.
        if (displayBookingTicketInfoList != null && displayBookingTicketInfoList.size() == displayBookingTicketInfoOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = displayBookingTicketInfoList.size();
            for (int i = 0; i < objects; i++) {
                DbBookingTicketInfo displayBookingTicketInfoItem = displayBookingTicketInfoList.get(i);
                Long cacheItemIndexdisplayBookingTicketInfo = cache.get(displayBookingTicketInfoItem);
                if (cacheItemIndexdisplayBookingTicketInfo == null) {
                    cacheItemIndexdisplayBookingTicketInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, displayBookingTicketInfoItem, cache);
                }
                displayBookingTicketInfoOsList.setRow(i, cacheItemIndexdisplayBookingTicketInfo);
            }
        } else {
            // Otherwise, remove existing elements and add all elements directly
            displayBookingTicketInfoOsList.removeAll();
            if (displayBookingTicketInfoList != null) {
                for (DbBookingTicketInfo displayBookingTicketInfoItem : displayBookingTicketInfoList) {
                    Long cacheItemIndexdisplayBookingTicketInfo = cache.get(displayBookingTicketInfoItem);
                    if (cacheItemIndexdisplayBookingTicketInfo == null) {
                        cacheItemIndexdisplayBookingTicketInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, displayBookingTicketInfoItem, cache);
                    }
                    displayBookingTicketInfoOsList.addRow(cacheItemIndexdisplayBookingTicketInfo);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isFlown(), false);
        String realmGet$displayPackageBookingRemark = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayPackageBookingRemark();
        if (realmGet$displayPackageBookingRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayPackageBookingRemarkIndex, rowIndex, realmGet$displayPackageBookingRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayPackageBookingRemarkIndex, rowIndex, false);
        }

        // segments are compared with their stored list in the same way, so an equal count keeps
        // the list and replaces entries by position.
        OsList segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.segmentsIndex);
        RealmList<DbBookingSegment> segmentsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$segments();
        if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = segmentsList.size();
            for (int i = 0; i < objects; i++) {
                DbBookingSegment segmentsItem = segmentsList.get(i);
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    cacheItemIndexsegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                }
                segmentsOsList.setRow(i, cacheItemIndexsegments);
            }
        } else {
            // Otherwise, remove existing elements and add all elements directly
            segmentsOsList.removeAll();
            if (segmentsList != null) {
                for (DbBookingSegment segmentsItem : segmentsList) {
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                    }
                    segmentsOsList.addRow(cacheItemIndexsegments);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.flightDurationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$flightDuration(), false);
        String realmGet$tripType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$tripType();
        if (realmGet$tripType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripTypeIndex, rowIndex, realmGet$tripType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripTypeIndex, rowIndex, false);
        }
        String realmGet$signinID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$signinID();
        if (realmGet$signinID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signinIDIndex, rowIndex, realmGet$signinID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signinIDIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSummaryIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isSummary(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.staffBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$staffBooking(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMandatoryContactInfoIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$hasMandatoryContactInfo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isDisrupted(), false);

        DBDisruptionInfo disruptionInfoObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$disruptionInfo();
        if (disruptionInfoObj != null) {
            Long cacheDisruptionInfo = cache.get(disruptionInfoObj);
            if (cacheDisruptionInfo == null) {
                cacheDisruptionInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insertOrUpdate(realm, disruptionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.disruptionInfoIndex, rowIndex, cacheDisruptionInfo, false);
        } else {
            // A null disruptionInfo clears any link left from an earlier write of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.disruptionInfoIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isExpired(), false);

        OsList cprJourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cprJourneysIndex);
        RealmList<DbCprJourney> cprJourneysList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$cprJourneys();
        if (cprJourneysList != null && cprJourneysList.size() == cprJourneysOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = cprJourneysList.size();
            for (int i = 0; i < objects; i++) {
                DbCprJourney cprJourneysItem = cprJourneysList.get(i);
                Long cacheItemIndexcprJourneys = cache.get(cprJourneysItem);
                if (cacheItemIndexcprJourneys == null) {
                    cacheItemIndexcprJourneys = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, cprJourneysItem, cache);
                }
                cprJourneysOsList.setRow(i, cacheItemIndexcprJourneys);
            }
        } else {
            // Otherwise, remove existing elements and add all elements directly
            cprJourneysOsList.removeAll();
            if (cprJourneysList != null) {
                for (DbCprJourney cprJourneysItem : cprJourneysList) {
                    Long cacheItemIndexcprJourneys = cache.get(cprJourneysItem);
                    if (cacheItemIndexcprJourneys == null) {
                        cacheItemIndexcprJourneys = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, cprJourneysItem, cache);
                    }
                    cprJourneysOsList.addRow(cacheItemIndexcprJourneys);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.issueTicketsExistingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$issueTicketsExisting(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet in the cache either reuses the row holding
     * its key or gets a new one, and then has every column, link and list overwritten. Managed
     * objects of the same realm path are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DbMmbBookingModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMmbBookingModelColumnInfo columnInfo = (DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class);
        long pkColumnIndex = columnInfo.compoundKeyIndex;
        DbMmbBookingModel object = null;
        while (objects.hasNext()) {
            object = (DbMmbBookingModel) objects.next();
            // An object already in the cache was written earlier in this call, directly or through
            // a link, so it is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$compoundKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check: a matching key means the existing row is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$bookingReference = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingReference();
                if (realmGet$bookingReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingReferenceIndex, rowIndex, realmGet$bookingReference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookingReferenceIndex, rowIndex, false);
                }
                String realmGet$eTicketNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$eTicketNumber();
                if (realmGet$eTicketNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTicketNumberIndex, rowIndex, realmGet$eTicketNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTicketNumberIndex, rowIndex, false);
                }
                String realmGet$primaryPaxIdentifier = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxIdentifier();
                if (realmGet$primaryPaxIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdentifierIndex, rowIndex, realmGet$primaryPaxIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryPaxIdentifierIndex, rowIndex, false);
                }
                String realmGet$primaryPaxId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$primaryPaxId();
                if (realmGet$primaryPaxId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryPaxIdIndex, rowIndex, realmGet$primaryPaxId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryPaxIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstSegmentIndexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentIndex(), false);
                String realmGet$firstSegmentCompoundKey = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$firstSegmentCompoundKey();
                if (realmGet$firstSegmentCompoundKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstSegmentCompoundKeyIndex, rowIndex, realmGet$firstSegmentCompoundKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstSegmentCompoundKeyIndex, rowIndex, false);
                }

                DbBookingSummary summaryObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$summary();
                if (summaryObj != null) {
                    Long cacheSummary = cache.get(summaryObj);
                    if (cacheSummary == null) {
                        cacheSummary = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insertOrUpdate(realm, summaryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.summaryIndex, rowIndex, cacheSummary, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.summaryIndex, rowIndex);
                }

                DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$basicInformation();
                if (basicInformationObj != null) {
                    Long cacheBasicInformation = cache.get(basicInformationObj);
                    if (cacheBasicInformation == null) {
                        cacheBasicInformation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, basicInformationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex, cacheBasicInformation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$lastUpdateTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expiryTimeIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$expiryTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvalidBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isInvalidBooking(), false);
                String realmGet$bookingToken = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$bookingToken();
                if (realmGet$bookingToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingTokenIndex, rowIndex, realmGet$bookingToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookingTokenIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLocalConsentPageIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$requireLocalConsentPage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRedemptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isRedemption(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isOnHold(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isPackageBooking(), false);

                OsList displayBookingTicketInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.displayBookingTicketInfoIndex);
                RealmList<DbBookingTicketInfo> displayBookingTicketInfoList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayBookingTicketInfo();
                // Uses objectsCount because objects is already the iterator's name in this method.
                if (displayBookingTicketInfoList != null && displayBookingTicketInfoList.size() == displayBookingTicketInfoOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = displayBookingTicketInfoList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DbBookingTicketInfo displayBookingTicketInfoItem = displayBookingTicketInfoList.get(i);
                        Long cacheItemIndexdisplayBookingTicketInfo = cache.get(displayBookingTicketInfoItem);
                        if (cacheItemIndexdisplayBookingTicketInfo == null) {
                            cacheItemIndexdisplayBookingTicketInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, displayBookingTicketInfoItem, cache);
                        }
                        displayBookingTicketInfoOsList.setRow(i, cacheItemIndexdisplayBookingTicketInfo);
                    }
                } else {
                    // Otherwise, remove existing elements and add all elements directly
                    displayBookingTicketInfoOsList.removeAll();
                    if (displayBookingTicketInfoList != null) {
                        for (DbBookingTicketInfo displayBookingTicketInfoItem : displayBookingTicketInfoList) {
                            Long cacheItemIndexdisplayBookingTicketInfo = cache.get(displayBookingTicketInfoItem);
                            if (cacheItemIndexdisplayBookingTicketInfo == null) {
                                cacheItemIndexdisplayBookingTicketInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, displayBookingTicketInfoItem, cache);
                            }
                            displayBookingTicketInfoOsList.addRow(cacheItemIndexdisplayBookingTicketInfo);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isFlown(), false);
                String realmGet$displayPackageBookingRemark = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$displayPackageBookingRemark();
                if (realmGet$displayPackageBookingRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayPackageBookingRemarkIndex, rowIndex, realmGet$displayPackageBookingRemark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayPackageBookingRemarkIndex, rowIndex, false);
                }

                OsList segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.segmentsIndex);
                RealmList<DbBookingSegment> segmentsList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$segments();
                if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = segmentsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DbBookingSegment segmentsItem = segmentsList.get(i);
                        Long cacheItemIndexsegments = cache.get(segmentsItem);
                        if (cacheItemIndexsegments == null) {
                            cacheItemIndexsegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                        }
                        segmentsOsList.setRow(i, cacheItemIndexsegments);
                    }
                } else {
                    // Otherwise, remove existing elements and add all elements directly
                    segmentsOsList.removeAll();
                    if (segmentsList != null) {
                        for (DbBookingSegment segmentsItem : segmentsList) {
                            Long cacheItemIndexsegments = cache.get(segmentsItem);
                            if (cacheItemIndexsegments == null) {
                                cacheItemIndexsegments = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                            }
                            segmentsOsList.addRow(cacheItemIndexsegments);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.flightDurationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$flightDuration(), false);
                String realmGet$tripType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$tripType();
                if (realmGet$tripType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripTypeIndex, rowIndex, realmGet$tripType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripTypeIndex, rowIndex, false);
                }
                String realmGet$signinID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$signinID();
                if (realmGet$signinID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signinIDIndex, rowIndex, realmGet$signinID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signinIDIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSummaryIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isSummary(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.staffBookingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$staffBooking(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMandatoryContactInfoIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$hasMandatoryContactInfo(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isDisrupted(), false);

                DBDisruptionInfo disruptionInfoObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$disruptionInfo();
                if (disruptionInfoObj != null) {
                    Long cacheDisruptionInfo = cache.get(disruptionInfoObj);
                    if (cacheDisruptionInfo == null) {
                        cacheDisruptionInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insertOrUpdate(realm, disruptionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.disruptionInfoIndex, rowIndex, cacheDisruptionInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.disruptionInfoIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$isExpired(), false);

                OsList cprJourneysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cprJourneysIndex);
                RealmList<DbCprJourney> cprJourneysList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$cprJourneys();
                if (cprJourneysList != null && cprJourneysList.size() == cprJourneysOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = cprJourneysList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DbCprJourney cprJourneysItem = cprJourneysList.get(i);
                        Long cacheItemIndexcprJourneys = cache.get(cprJourneysItem);
                        if (cacheItemIndexcprJourneys == null) {
                            cacheItemIndexcprJourneys = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, cprJourneysItem, cache);
                        }
                        cprJourneysOsList.setRow(i, cacheItemIndexcprJourneys);
                    }
                } else {
                    // Otherwise, remove existing elements and add all elements directly
                    cprJourneysOsList.removeAll();
                    if (cprJourneysList != null) {
                        for (DbCprJourney cprJourneysItem : cprJourneysList) {
                            Long cacheItemIndexcprJourneys = cache.get(cprJourneysItem);
                            if (cacheItemIndexcprJourneys == null) {
                                cacheItemIndexcprJourneys = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, cprJourneysItem, cache);
                            }
                            cprJourneysOsList.addRow(cacheItemIndexcprJourneys);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.issueTicketsExistingIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) object).realmGet$issueTicketsExisting(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. A null object or
     * currentDepth greater than maxDepth returns null; at currentDepth equal to maxDepth, lists
     * are set to null and to-one links come back null from the next level. With maxDepth 1 and
     * currentDepth 0, the copy gets its lists and linked objects, but those children have null
     * lists and null links.
     */
    public static DbMmbBookingModel createDetachedCopy(DbMmbBookingModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbMmbBookingModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbMmbBookingModel();
            // Recorded with its depth before any field is copied, so a cycle that reaches this
            // object again returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbMmbBookingModel)cachedObject.object;
            }
            // For example, an object first copied at depth 3 and met again at depth 1: since 1 is
            // less than 3, the same instance is refilled from depth 1 and minDepth becomes 1,
            // which gives its links more levels.
            unmanagedObject = (DbMmbBookingModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) realmObject;
        // The copy is a plain DbMmbBookingModel, not this proxy class, so the proxy's throwing
        // primary-key setter is not what runs here.
        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        unmanagedCopy.realmSet$bookingReference(realmSource.realmGet$bookingReference());
        unmanagedCopy.realmSet$eTicketNumber(realmSource.realmGet$eTicketNumber());
        unmanagedCopy.realmSet$primaryPaxIdentifier(realmSource.realmGet$primaryPaxIdentifier());
        unmanagedCopy.realmSet$primaryPaxId(realmSource.realmGet$primaryPaxId());
        unmanagedCopy.realmSet$firstSegmentIndex(realmSource.realmGet$firstSegmentIndex());
        unmanagedCopy.realmSet$firstSegmentCompoundKey(realmSource.realmGet$firstSegmentCompoundKey());

        // Deep copy of summary
        unmanagedCopy.realmSet$summary(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createDetachedCopy(realmSource.realmGet$summary(), currentDepth + 1, maxDepth, cache));

        // Deep copy of basicInformation
        unmanagedCopy.realmSet$basicInformation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createDetachedCopy(realmSource.realmGet$basicInformation(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$lastUpdateTimestamp(realmSource.realmGet$lastUpdateTimestamp());
        unmanagedCopy.realmSet$expiryTime(realmSource.realmGet$expiryTime());
        unmanagedCopy.realmSet$isInvalidBooking(realmSource.realmGet$isInvalidBooking());
        unmanagedCopy.realmSet$bookingToken(realmSource.realmGet$bookingToken());
        unmanagedCopy.realmSet$requireLocalConsentPage(realmSource.realmGet$requireLocalConsentPage());
        unmanagedCopy.realmSet$isRedemption(realmSource.realmGet$isRedemption());
        unmanagedCopy.realmSet$isOnHold(realmSource.realmGet$isOnHold());
        unmanagedCopy.realmSet$isPackageBooking(realmSource.realmGet$isPackageBooking());

        // Deep copy of displayBookingTicketInfo
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$displayBookingTicketInfo(null);
        } else {
            RealmList<DbBookingTicketInfo> manageddisplayBookingTicketInfoList = realmSource.realmGet$displayBookingTicketInfo();
            RealmList<DbBookingTicketInfo> unmanageddisplayBookingTicketInfoList = new RealmList<DbBookingTicketInfo>();
            unmanagedCopy.realmSet$displayBookingTicketInfo(unmanageddisplayBookingTicketInfoList);
            // List items are one level deeper than this object, the same depth the to-one links
            // pass on.
            int nextDepth = currentDepth + 1;
            int size = manageddisplayBookingTicketInfoList.size();
            for (int i = 0; i < size; i++) {
                DbBookingTicketInfo item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createDetachedCopy(manageddisplayBookingTicketInfoList.get(i), nextDepth, maxDepth, cache);
                unmanageddisplayBookingTicketInfoList.add(item);
            }
        }

        unmanagedCopy.realmSet$isFlown(realmSource.realmGet$isFlown());
        unmanagedCopy.realmSet$displayPackageBookingRemark(realmSource.realmGet$displayPackageBookingRemark());

        // Deep copy of segments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$segments(null);
        } else {
            RealmList<DbBookingSegment> managedsegmentsList = realmSource.realmGet$segments();
            RealmList<DbBookingSegment> unmanagedsegmentsList = new RealmList<DbBookingSegment>();
            unmanagedCopy.realmSet$segments(unmanagedsegmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedsegmentsList.size();
            for (int i = 0; i < size; i++) {
                DbBookingSegment item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createDetachedCopy(managedsegmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsegmentsList.add(item);
            }
        }

        unmanagedCopy.realmSet$flightDuration(realmSource.realmGet$flightDuration());
        unmanagedCopy.realmSet$tripType(realmSource.realmGet$tripType());
        unmanagedCopy.realmSet$signinID(realmSource.realmGet$signinID());
        unmanagedCopy.realmSet$isSummary(realmSource.realmGet$isSummary());
        unmanagedCopy.realmSet$staffBooking(realmSource.realmGet$staffBooking());
        unmanagedCopy.realmSet$hasMandatoryContactInfo(realmSource.realmGet$hasMandatoryContactInfo());
        unmanagedCopy.realmSet$isDisrupted(realmSource.realmGet$isDisrupted());

        // Deep copy of disruptionInfo
        unmanagedCopy.realmSet$disruptionInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createDetachedCopy(realmSource.realmGet$disruptionInfo(), currentDepth + 1, maxDepth, cache));
        // isExpired is copied after disruptionInfo, following the declared property order.
        unmanagedCopy.realmSet$isExpired(realmSource.realmGet$isExpired());

        // Deep copy of cprJourneys
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cprJourneys(null);
        } else {
            RealmList<DbCprJourney> managedcprJourneysList = realmSource.realmGet$cprJourneys();
            RealmList<DbCprJourney> unmanagedcprJourneysList = new RealmList<DbCprJourney>();
            unmanagedCopy.realmSet$cprJourneys(unmanagedcprJourneysList);
            int nextDepth = currentDepth + 1;
            int size = managedcprJourneysList.size();
            for (int i = 0; i < size; i++) {
                DbCprJourney item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createDetachedCopy(managedcprJourneysList.get(i), nextDepth, maxDepth, cache);
                unmanagedcprJourneysList.add(item);
            }
        }

        unmanagedCopy.realmSet$issueTicketsExisting(realmSource.realmGet$issueTicketsExisting());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every value of newObject in one
     * OsObjectBuilder pass that ends in updateExistingObject, and returns realmObject. Related
     * objects come from the cache or from the related class's copyOrUpdate with update forced to
     * true. A null link is written as null and a null list as an empty list.
     */
    static DbMmbBookingModel update(Realm realm, DbMmbBookingModelColumnInfo columnInfo, DbMmbBookingModel realmObject, DbMmbBookingModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface) newObject;
        Table table = realm.getTable(DbMmbBookingModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written too. It equals the stored key, since copyOrUpdate found the row by
        // this value.
        builder.addString(columnInfo.compoundKeyIndex, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.bookingReferenceIndex, realmObjectSource.realmGet$bookingReference());
        builder.addString(columnInfo.eTicketNumberIndex, realmObjectSource.realmGet$eTicketNumber());
        builder.addString(columnInfo.primaryPaxIdentifierIndex, realmObjectSource.realmGet$primaryPaxIdentifier());
        builder.addString(columnInfo.primaryPaxIdIndex, realmObjectSource.realmGet$primaryPaxId());
        builder.addInteger(columnInfo.firstSegmentIndexIndex, realmObjectSource.realmGet$firstSegmentIndex());
        builder.addString(columnInfo.firstSegmentCompoundKeyIndex, realmObjectSource.realmGet$firstSegmentCompoundKey());

        DbBookingSummary summaryObj = realmObjectSource.realmGet$summary();
        if (summaryObj == null) {
            // addNull clears the link on the existing row when the new object has no summary.
            builder.addNull(columnInfo.summaryIndex);
        } else {
            DbBookingSummary cachesummary = (DbBookingSummary) cache.get(summaryObj);
            if (cachesummary != null) {
                builder.addObject(columnInfo.summaryIndex, cachesummary);
            } else {
                // Forcing update to true means nested objects with keys already stored are merged
                // into those rows rather than duplicated.
                builder.addObject(columnInfo.summaryIndex, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.DbBookingSummaryColumnInfo) realm.getSchema().getColumnInfo(DbBookingSummary.class), summaryObj, true, cache, flags));
            }
        }

        DbBookingBasicInformation basicInformationObj = realmObjectSource.realmGet$basicInformation();
        if (basicInformationObj == null) {
            builder.addNull(columnInfo.basicInformationIndex);
        } else {
            DbBookingBasicInformation cachebasicInformation = (DbBookingBasicInformation) cache.get(basicInformationObj);
            if (cachebasicInformation != null) {
                builder.addObject(columnInfo.basicInformationIndex, cachebasicInformation);
            } else {
                builder.addObject(columnInfo.basicInformationIndex, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.DbBookingBasicInformationColumnInfo) realm.getSchema().getColumnInfo(DbBookingBasicInformation.class), basicInformationObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.lastUpdateTimestampIndex, realmObjectSource.realmGet$lastUpdateTimestamp());
        builder.addInteger(columnInfo.expiryTimeIndex, realmObjectSource.realmGet$expiryTime());
        builder.addBoolean(columnInfo.isInvalidBookingIndex, realmObjectSource.realmGet$isInvalidBooking());
        builder.addString(columnInfo.bookingTokenIndex, realmObjectSource.realmGet$bookingToken());
        builder.addBoolean(columnInfo.requireLocalConsentPageIndex, realmObjectSource.realmGet$requireLocalConsentPage());
        builder.addBoolean(columnInfo.isRedemptionIndex, realmObjectSource.realmGet$isRedemption());
        builder.addBoolean(columnInfo.isOnHoldIndex, realmObjectSource.realmGet$isOnHold());
        builder.addBoolean(columnInfo.isPackageBookingIndex, realmObjectSource.realmGet$isPackageBooking());

        RealmList<DbBookingTicketInfo> displayBookingTicketInfoList = realmObjectSource.realmGet$displayBookingTicketInfo();
        if (displayBookingTicketInfoList != null) {
            // Built as an unmanaged RealmList of managed items and then handed to the builder as
            // the list's whole new content.
            RealmList<DbBookingTicketInfo> displayBookingTicketInfoManagedCopy = new RealmList<DbBookingTicketInfo>();
            for (int i = 0; i < displayBookingTicketInfoList.size(); i++) {
                DbBookingTicketInfo displayBookingTicketInfoItem = displayBookingTicketInfoList.get(i);
                DbBookingTicketInfo cachedisplayBookingTicketInfo = (DbBookingTicketInfo) cache.get(displayBookingTicketInfoItem);
                if (cachedisplayBookingTicketInfo != null) {
                    displayBookingTicketInfoManagedCopy.add(cachedisplayBookingTicketInfo);
                } else {
                    displayBookingTicketInfoManagedCopy.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.DbBookingTicketInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingTicketInfo.class), displayBookingTicketInfoItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.displayBookingTicketInfoIndex, displayBookingTicketInfoManagedCopy);
        } else {
            // A null source list becomes an empty list, so any links stored earlier are removed.
            builder.addObjectList(columnInfo.displayBookingTicketInfoIndex, new RealmList<DbBookingTicketInfo>());
        }

        builder.addBoolean(columnInfo.isFlownIndex, realmObjectSource.realmGet$isFlown());
        builder.addString(columnInfo.displayPackageBookingRemarkIndex, realmObjectSource.realmGet$displayPackageBookingRemark());

        RealmList<DbBookingSegment> segmentsList = realmObjectSource.realmGet$segments();
        if (segmentsList != null) {
            RealmList<DbBookingSegment> segmentsManagedCopy = new RealmList<DbBookingSegment>();
            for (int i = 0; i < segmentsList.size(); i++) {
                DbBookingSegment segmentsItem = segmentsList.get(i);
                DbBookingSegment cachesegments = (DbBookingSegment) cache.get(segmentsItem);
                if (cachesegments != null) {
                    segmentsManagedCopy.add(cachesegments);
                } else {
                    segmentsManagedCopy.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.DbBookingSegmentColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegment.class), segmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.segmentsIndex, segmentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.segmentsIndex, new RealmList<DbBookingSegment>());
        }

        builder.addInteger(columnInfo.flightDurationIndex, realmObjectSource.realmGet$flightDuration());
        builder.addString(columnInfo.tripTypeIndex, realmObjectSource.realmGet$tripType());
        builder.addString(columnInfo.signinIDIndex, realmObjectSource.realmGet$signinID());
        builder.addBoolean(columnInfo.isSummaryIndex, realmObjectSource.realmGet$isSummary());
        builder.addBoolean(columnInfo.staffBookingIndex, realmObjectSource.realmGet$staffBooking());
        builder.addBoolean(columnInfo.hasMandatoryContactInfoIndex, realmObjectSource.realmGet$hasMandatoryContactInfo());
        builder.addBoolean(columnInfo.isDisruptedIndex, realmObjectSource.realmGet$isDisrupted());

        DBDisruptionInfo disruptionInfoObj = realmObjectSource.realmGet$disruptionInfo();
        if (disruptionInfoObj == null) {
            builder.addNull(columnInfo.disruptionInfoIndex);
        } else {
            DBDisruptionInfo cachedisruptionInfo = (DBDisruptionInfo) cache.get(disruptionInfoObj);
            if (cachedisruptionInfo != null) {
                builder.addObject(columnInfo.disruptionInfoIndex, cachedisruptionInfo);
            } else {
                builder.addObject(columnInfo.disruptionInfoIndex, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class), disruptionInfoObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isExpiredIndex, realmObjectSource.realmGet$isExpired());

        RealmList<DbCprJourney> cprJourneysList = realmObjectSource.realmGet$cprJourneys();
        if (cprJourneysList != null) {
            RealmList<DbCprJourney> cprJourneysManagedCopy = new RealmList<DbCprJourney>();
            for (int i = 0; i < cprJourneysList.size(); i++) {
                DbCprJourney cprJourneysItem = cprJourneysList.get(i);
                DbCprJourney cachecprJourneys = (DbCprJourney) cache.get(cprJourneysItem);
                if (cachecprJourneys != null) {
                    cprJourneysManagedCopy.add(cachecprJourneys);
                } else {
                    cprJourneysManagedCopy.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.DbCprJourneyColumnInfo) realm.getSchema().getColumnInfo(DbCprJourney.class), cprJourneysItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cprJourneysIndex, cprJourneysManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cprJourneysIndex, new RealmList<DbCprJourney>());
        }

        builder.addBoolean(columnInfo.issueTicketsExistingIndex, realmObjectSource.realmGet$issueTicketsExisting());

        // The collected values are applied here to the row that holds the key.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives realm internals access to the realm and row binding; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the usual 31-multiplier scheme, the same
     * three things equals compares. The row index is folded from 64 to 32 bits: index 5 gives 5,
     * while 4294967299 (2^32 + 3) gives (2^32 + 3) XOR 1 = 2^32 + 2, which casts to 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this same class and point at the same row index of
     * the same table, in realms with the same path. Field values are not compared, so two rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is used rather than instanceof, so an unmanaged DbMmbBookingModel never equals
        // a proxy.
        if (getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy aDbMmbBookingModel = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbMmbBookingModel.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbMmbBookingModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have been found equal.
        if (proxyState.getRow$realm().getIndex() != aDbMmbBookingModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
