/*
 * Holds one booking record as a Realm object: references, passenger identifiers, flags, an expiry
 * time, and nested summary, basic-information, segment, ticket, disruption and journey objects.
 * Every public getter and setter goes through a realmGet$/realmSet$ accessor. Here that accessor
 * reads the plain field, but a Realm proxy subclass overrides it to use the stored row, so callers
 * must use the public methods rather than the fields. copyBookingSummary2Current folds a summary
 * record into this detailed one. When a summary segment has no stored detail, it zeroes expiryTime
 * and sets the summary flag, which makes isExpired(Context) return true. The two @Ignore fields
 * live only in memory and are filled solely by that copy.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import android.content.Context;

import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface;

import java.io.Serializable;

public class DbMmbBookingModel extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxyInterface {

    /**
     * Read and written only through get/setCompoundKey; nothing in this class derives it from the
     * other fields.
     */
    private String compoundKey;

    private String bookingReference;

    private String eTicketNumber;

    private String primaryPaxIdentifier;

    /**
     * primaryPaxId and primaryPaxIdentifier are separate stored strings with their own accessors;
     * neither is computed from the other here.
     */
    private String primaryPaxId;
    /**
     * firstSegmentIndex and firstSegmentCompoundKey are overwritten from the summary record in
     * copyBookingSummary2Current.
     */
    private int firstSegmentIndex;
    private String firstSegmentCompoundKey;

    /**
     * A nested object, not the isSummary flag; setSummary is overloaded, so
     * setSummary(DbBookingSummary) sets this field and setSummary(boolean) sets isSummary.
     */
    private DbBookingSummary summary;

    /**
     * copyBookingSummary2Current dereferences this on both records, so it must be non-null before
     * that call.
     */
    private DbBookingBasicInformation basicInformation;
    private long lastUpdateTimestamp;
    /**
     * Seconds, because isExpired(Context) compares it with the synchronized time in milliseconds
     * divided by 1000; zero makes any positive current time count as expired.
     */
    private long expiryTime;
    private boolean isInvalidBooking;

    private String bookingToken;
    private boolean requireLocalConsentPage;
    private boolean isRedemption;
    private boolean isOnHold;
    private boolean isPackageBooking;
    /**
     * Only reachable through realmGet$isExpired/realmSet$isExpired; isExpired(Context) computes
     * its answer from expiryTime and does not read this field.
     */
    private boolean isExpired = false;

    private RealmList<DbBookingTicketInfo> displayBookingTicketInfo;

    private boolean isFlown;

    private String displayPackageBookingRemark;

    /**
     * copyBookingSummary2Current clears this list in place and refills it from the summary, so it
     * must be non-null when that method runs.
     */
    private RealmList<DbBookingSegment> segments;

    private int flightDuration;

    private String tripType;

    private String signinID;

    /**
     * Set to true by copyBookingSummary2Current when any summary segment lacks a stored match;
     * read back through isSummary().
     */
    private boolean isSummary  = false;

    private boolean staffBooking;
    /** The summary answer's companion flag and staff priority label; copied from it, not stored. */
    @Ignore
    private boolean companionBooking;
    @Ignore
    private String staffPriorityLabel;

    private boolean hasMandatoryContactInfo;

    private boolean isDisrupted;

    private DBDisruptionInfo disruptionInfo;

    private RealmList<DbCprJourney> cprJourneys;

    private boolean issueTicketsExisting;

    /**
     * Call on the detailed record with the summary record as argument; this object is modified and
     * the argument's segments are moved into this object's list.
     */
    public void copyBookingSummary2Current(DbMmbBookingModel summaryModelObj) {

        // Plain values are copied through the setters so that a managed proxy writes them to the
        // stored row.
        setBookingToken(summaryModelObj.getBookingToken());
        setBookingReference(summaryModelObj.getBookingReference());
        // Both records must carry basic information, or this line throws a NullPointerException.
        getBasicInformation().setBookingType(summaryModelObj.getBasicInformation().getBookingType());
        setRedemption(summaryModelObj.isRedemption());
        setOnHold(summaryModelObj.isOnHold());

        setFlown(summaryModelObj.isFlown());
        // Assigned directly because these @Ignore fields have no realm accessors; the values stay
        // in memory only.
        companionBooking = summaryModelObj.isCompanionBooking();
        staffPriorityLabel = summaryModelObj.getStaffPriorityLabel();
        setFirstSegmentIndex(summaryModelObj.getFirstSegmentIndex());
        setFirstSegmentCompoundKey(summaryModelObj.getFirstSegmentCompoundKey());

        RealmList<DbBookingSegment> realmList = getSegments();
        RealmList<DbBookingSegment> summaryBookingSegmentList = summaryModelObj.getSegments();

        // Walks the summary's segments in order, and each one is matched against every stored
        // segment by id.
        for (DbBookingSegment summarySegmentData : summaryBookingSegmentList) {
            String segmentId = summarySegmentData.getSegmentId();
            boolean isSegmentHaveContent = false;
            // Ids are compared ignoring case, and every stored segment with that id is merged, so
            // duplicate ids cause more than one merge call. A null id on a stored segment would
            // throw.
            for (DbBookingSegment segment : realmList) {
                if (segment.getSegmentId().equalsIgnoreCase(segmentId)) {
                    // The merge is called on the summary segment with the stored detail segment as
                    // argument; the summary segment is the object kept in the list afterwards.
                    summarySegmentData.mergeBookingSummaryToDetails(segment);
                    isSegmentHaveContent = true;
                }
            }

            // a summary segment without stored details marks the booking as summary-only and expired
            if (!isSegmentHaveContent) {
                setExpiryTime(0);
                setSummary(true);
                // Stops at the first unmatched segment, so later summary segments get no merge.
                // Example: summary A,B,C and stored A,C merges A, finds no B, sets expiryTime 0
                // and isSummary true, and never merges C.
                break;
            }
        }
        // Re-reads the list through the accessor so that the clear and refill act on the list the
        // proxy holds.
        realmList = getSegments();
        // Clearing before addAll leaves this record with exactly the summary's segments, in
        // summary order. In the A,B,C example the list becomes A,B,C even though B had no stored
        // detail.
        realmList.clear();
        realmList.addAll(summaryBookingSegmentList);


    }

    public long getLastUpdateTimestamp() {
        return realmGet$lastUpdateTimestamp();
    }

    public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
        realmSet$lastUpdateTimestamp(lastUpdateTimestamp);
    }

    public String getBookingReference() {
        return realmGet$bookingReference();
    }

    public void setBookingReference(String bookingReference) {
        realmSet$bookingReference(bookingReference);
    }

    /**
     * Sets the isSummary flag; the overload taking a DbBookingSummary sets the nested summary
     * object instead.
     */
    public void setSummary(boolean summary) {
        realmSet$isSummary(summary);
    }

    public RealmList<DbBookingSegment> getSegments() {
        return realmGet$segments();
    }

    public void setSegments(RealmList<DbBookingSegment> segments) {
        realmSet$segments(segments);
    }

    public String getPrimaryPaxId() {
        return realmGet$primaryPaxId();
    }

    public void setPrimaryPaxId(String primaryPaxId) {
        realmSet$primaryPaxId(primaryPaxId);
    }

    /**
     * Returns the nested summary object; isSummary() returns the boolean flag.
     */
    public DbBookingSummary getSummary() {
        return realmGet$summary();
    }

    public void setSummary(DbBookingSummary summary) {
        realmSet$summary(summary);
    }

    public DbBookingBasicInformation getBasicInformation() {
        return realmGet$basicInformation();
    }

    public void setBasicInformation(DbBookingBasicInformation basicInformation) {
        realmSet$basicInformation(basicInformation);
    }

    /**
     * Seconds value compared in isExpired(Context); zero after copyBookingSummary2Current.
     */
    public long getExpiryTime() {
        return realmGet$expiryTime();
    }

    public void setExpiryTime(long expiryTime) {
        realmSet$expiryTime(expiryTime);
    }

    public boolean isInvalidBooking() {
        return realmGet$isInvalidBooking();
    }

    public void setInvalidBooking(boolean invalidBooking) {
        realmSet$isInvalidBooking(invalidBooking);
    }

    public String getBookingToken() {
        return realmGet$bookingToken();
    }

    public void setBookingToken(String bookingToken) {
        realmSet$bookingToken(bookingToken);
    }

    public int getFirstSegmentIndex() {
        return realmGet$firstSegmentIndex();
    }

    public void setFirstSegmentIndex(int firstSegmentIndex) {
        realmSet$firstSegmentIndex(firstSegmentIndex);
    }

    public String getFirstSegmentCompoundKey() {
        return realmGet$firstSegmentCompoundKey();
    }

    public void setFirstSegmentCompoundKey(String firstSegmentCompoundKey) {
        realmSet$firstSegmentCompoundKey(firstSegmentCompoundKey);
    }

    public String geteTicketNumber() {
        return realmGet$eTicketNumber();
    }

    public void seteTicketNumber(String eTicketNumber) {
        realmSet$eTicketNumber(eTicketNumber);
    }

    public boolean isRequireLocalConsentPage() {
        return realmGet$requireLocalConsentPage();
    }

    public void setRequireLocalConsentPage(boolean requireLocalConsentPage) {
        realmSet$requireLocalConsentPage(requireLocalConsentPage);
    }

    public boolean isRedemption() {
        return realmGet$isRedemption();
    }

    public void setRedemption(boolean redemption) {
        realmSet$isRedemption(redemption);
    }

    public boolean isOnHold() {
        return realmGet$isOnHold();
    }

    public void setOnHold(boolean onHold) {
        realmSet$isOnHold(onHold);
    }

    public boolean isPackageBooking() {
        return realmGet$isPackageBooking();
    }

    public void setPackageBooking(boolean packageBooking) {
        realmSet$isPackageBooking(packageBooking);
    }

    /**
     * Converts the synchronized current time to whole seconds by integer division and calls the
     * booking expired only when that is strictly greater than expiryTime. Example: 5,000,999 ms
     * becomes 5,000 s, which is not expired against an expiryTime of 5,000 but is expired against
     * 4,999.
     */
    public boolean isExpired(Context context) {
        // Starts at true, so if getting the synchronized time throws, the method reports the
        // booking as expired.
        boolean isExpired =true;
        try {
            long systemTime =  TimeSynchronizer.getInstance(context).getCurrentTime().getMillis()/1000;
            isExpired = systemTime > realmGet$expiryTime();
        }catch (Exception e){

        }
        return isExpired;
    }

    public String getSigninID() {
        return realmGet$signinID();
    }

    public void setSigninID(String signinID) {
        realmSet$signinID(signinID);
    }

    /**
     * The flag set by setSummary(boolean), not the nested DbBookingSummary object.
     */
    public boolean isSummary() {
        return realmGet$isSummary();
    }

    public String getDisplayPackageBookingRemark() {
        return realmGet$displayPackageBookingRemark();
    }

    public void setDisplayPackageBookingRemark(String displayPackageBookingRemark) {
        realmSet$displayPackageBookingRemark(displayPackageBookingRemark);
    }

    public String getPrimaryPaxIdentifier() {
        return realmGet$primaryPaxIdentifier();
    }

    public void setPrimaryPaxIdentifier(String primaryPaxIdentifier) {
        realmSet$primaryPaxIdentifier(primaryPaxIdentifier);
    }

    public RealmList<DbBookingTicketInfo> getDisplayBookingTicketInfo() {
        return realmGet$displayBookingTicketInfo();
    }

    public void setDisplayBookingTicketInfo(RealmList<DbBookingTicketInfo> displayBookingTicketInfo) {
        realmSet$displayBookingTicketInfo(displayBookingTicketInfo);
    }

    public boolean isFlown() {
        return realmGet$isFlown();
    }

    public void setFlown(boolean flown) {
        realmSet$isFlown(flown);
    }

    /**
     * The stored field is named staffBooking, so the accessors are
     * realmGet$staffBooking/realmSet$staffBooking, unlike the is-prefixed fields.
     */
    public boolean isStaffBooking() {
        return realmGet$staffBooking();
    }

    public void setStaffBooking(boolean staffBooking) {
        realmSet$staffBooking(staffBooking);
    }

    public String getTripType() {
        return realmGet$tripType();
    }

    public void setTripType(String tripType) {
        realmSet$tripType(tripType);
    }

    public void setCompoundKey(String compoundKey) {
        realmSet$compoundKey(compoundKey);
    }

    public String getCompoundKey() {
        return realmGet$compoundKey();
    }

    public boolean isHasMandatoryContactInfo() {
        return realmGet$hasMandatoryContactInfo();
    }

    public void setHasMandatoryContactInfo(boolean hasMandatoryContactInfo) {
        realmSet$hasMandatoryContactInfo(hasMandatoryContactInfo);
    }

    public boolean isDisrupted() {
        return realmGet$isDisrupted();
    }

    public void setDisrupted(boolean disrupted) {
        realmSet$isDisrupted(disrupted);
    }

    public DBDisruptionInfo getDisruptionInfo() {
        return realmGet$disruptionInfo();
    }

    public void setDisruptionInfo(DBDisruptionInfo disruptionInfo) {
        realmSet$disruptionInfo(disruptionInfo);
    }

    public RealmList<DbCprJourney> getCprJourneys() {
        return realmGet$cprJourneys();
    }

    public void setCprJourneys(RealmList<DbCprJourney> cprJourneys) {
        realmSet$cprJourneys(cprJourneys);
    }

    public void setFlightDuration(int flightDuration) {
        realmSet$flightDuration(flightDuration);
    }

    public int getFlightDuration() {
        return realmGet$flightDuration();
    }

    public boolean isIssueTicketsExisting() {
        return realmGet$issueTicketsExisting();
    }

    public void setIssueTicketsExisting(boolean issueTicketsExisting) {
        realmSet$issueTicketsExisting(issueTicketsExisting);
    }

    @Override
    public String toString() {
        return "DbMmbBookingModel{" +
                "compoundKey='" + realmGet$compoundKey() + '\'' +
                ", bookingReference='" + realmGet$bookingReference() + '\'' +
                ", eTicketNumber='" + realmGet$eTicketNumber() + '\'' +
                ", primaryPaxIdentifier='" + realmGet$primaryPaxIdentifier() + '\'' +
                ", primaryPaxId='" + realmGet$primaryPaxId() + '\'' +
                ", firstSegmentIndex=" + realmGet$firstSegmentIndex() +
                ", firstSegmentCompoundKey='" + realmGet$firstSegmentCompoundKey() + '\'' +
                ", summary=" + realmGet$summary() +
                ", basicInformation=" + realmGet$basicInformation() +
                ", lastUpdateTimestamp=" + realmGet$lastUpdateTimestamp() +
                ", expiryTime=" + realmGet$expiryTime() +
                ", isInvalidBooking=" + realmGet$isInvalidBooking() +
                ", bookingToken='" + realmGet$bookingToken() + '\'' +
                ", requireLocalConsentPage=" + realmGet$requireLocalConsentPage() +
                ", isRedemption=" + realmGet$isRedemption() +
                ", isOnHold=" + realmGet$isOnHold() +
                ", isPackageBooking=" + realmGet$isPackageBooking() +
                ", displayBookingTicketInfo=" + realmGet$displayBookingTicketInfo() +
                ", isFlown=" + realmGet$isFlown() +
                ", displayPackageBookingRemark='" + realmGet$displayPackageBookingRemark() + '\'' +
                ", segments=" + realmGet$segments() +
                ", flightDuration=" + realmGet$flightDuration() +
                ", tripType='" + realmGet$tripType() + '\'' +
                ", signinID='" + realmGet$signinID() + '\'' +
                ", isSummary=" + realmGet$isSummary() +
                ", staffBooking=" + realmGet$staffBooking() +
                ", hasMandatoryContactInfo=" + realmGet$hasMandatoryContactInfo() +
                ", isDisrupted=" + realmGet$isDisrupted() +
                ", disruptionInfo=" + realmGet$disruptionInfo() +
                ", cprJourneys=" + realmGet$cprJourneys() +
                ", issueTicketsExisting=" + realmGet$issueTicketsExisting() +
                '}';
    }

    /**
     * A Realm proxy instance gets its object context injected at construction; a plain unmanaged
     * instance skips this and just uses its own fields.
     */
    public DbMmbBookingModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$/realmSet$ pair below reads or writes the plain field on an unmanaged object;
     * a proxy overrides the pair to use the stored row, and the public accessors above always
     * delegate here.
     */
    @Override
    public String realmGet$compoundKey() {
        return compoundKey;
    }

    @Override
    public void realmSet$compoundKey(String value) {
        this.compoundKey = value;
    }

    @Override
    public String realmGet$bookingReference() {
        return bookingReference;
    }

    @Override
    public void realmSet$bookingReference(String value) {
        this.bookingReference = value;
    }

    @Override
    public String realmGet$eTicketNumber() {
        return eTicketNumber;
    }

    @Override
    public void realmSet$eTicketNumber(String value) {
        this.eTicketNumber = value;
    }

    @Override
    public String realmGet$primaryPaxIdentifier() {
        return primaryPaxIdentifier;
    }

    @Override
    public void realmSet$primaryPaxIdentifier(String value) {
        this.primaryPaxIdentifier = value;
    }

    @Override
    public String realmGet$primaryPaxId() {
        return primaryPaxId;
    }

    @Override
    public void realmSet$primaryPaxId(String value) {
        this.primaryPaxId = value;
    }

    @Override
    public int realmGet$firstSegmentIndex() {
        return firstSegmentIndex;
    }

    @Override
    public void realmSet$firstSegmentIndex(int value) {
        this.firstSegmentIndex = value;
    }

    @Override
    public String realmGet$firstSegmentCompoundKey() {
        return firstSegmentCompoundKey;
    }

    @Override
    public void realmSet$firstSegmentCompoundKey(String value) {
        this.firstSegmentCompoundKey = value;
    }

    @Override
    public DbBookingSummary realmGet$summary() {
        return summary;
    }

    @Override
    public void realmSet$summary(DbBookingSummary value) {
        this.summary = value;
    }

    @Override
    public DbBookingBasicInformation realmGet$basicInformation() {
        return basicInformation;
    }

    @Override
    public void realmSet$basicInformation(DbBookingBasicInformation value) {
        this.basicInformation = value;
    }

    @Override
    public long realmGet$lastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    @Override
    public void realmSet$lastUpdateTimestamp(long value) {
        this.lastUpdateTimestamp = value;
    }

    @Override
    public long realmGet$expiryTime() {
        return expiryTime;
    }

    @Override
    public void realmSet$expiryTime(long value) {
        this.expiryTime = value;
    }

    @Override
    public boolean realmGet$isInvalidBooking() {
        return isInvalidBooking;
    }

    @Override
    public void realmSet$isInvalidBooking(boolean value) {
        this.isInvalidBooking = value;
    }

    @Override
    public String realmGet$bookingToken() {
        return bookingToken;
    }

    @Override
    public void realmSet$bookingToken(String value) {
        this.bookingToken = value;
    }

    @Override
    public boolean realmGet$requireLocalConsentPage() {
        return requireLocalConsentPage;
    }

    @Override
    public void realmSet$requireLocalConsentPage(boolean value) {
        this.requireLocalConsentPage = value;
    }

    @Override
    public boolean realmGet$isRedemption() {
        return isRedemption;
    }

    @Override
    public void realmSet$isRedemption(boolean value) {
        this.isRedemption = value;
    }

    @Override
    public boolean realmGet$isOnHold() {
        return isOnHold;
    }

    @Override
    public void realmSet$isOnHold(boolean value) {
        this.isOnHold = value;
    }

    @Override
    public boolean realmGet$isPackageBooking() {
        return isPackageBooking;
    }

    @Override
    public void realmSet$isPackageBooking(boolean value) {
        this.isPackageBooking = value;
    }

    @Override
    public boolean realmGet$isExpired() {
        return isExpired;
    }

    @Override
    public void realmSet$isExpired(boolean value) {
        this.isExpired = value;
    }

    @Override
    public RealmList<DbBookingTicketInfo> realmGet$displayBookingTicketInfo() {
        return displayBookingTicketInfo;
    }

    @Override
    public void realmSet$displayBookingTicketInfo(RealmList<DbBookingTicketInfo> value) {
        this.displayBookingTicketInfo = value;
    }

    @Override
    public boolean realmGet$isFlown() {
        return isFlown;
    }

    @Override
    public void realmSet$isFlown(boolean value) {
        this.isFlown = value;
    }

    @Override
    public String realmGet$displayPackageBookingRemark() {
        return displayPackageBookingRemark;
    }

    @Override
    public void realmSet$displayPackageBookingRemark(String value) {
        this.displayPackageBookingRemark = value;
    }

    @Override
    public RealmList<DbBookingSegment> realmGet$segments() {
        return segments;
    }

    @Override
    public void realmSet$segments(RealmList<DbBookingSegment> value) {
        this.segments = value;
    }

    @Override
    public int realmGet$flightDuration() {
        return flightDuration;
    }

    @Override
    public void realmSet$flightDuration(int value) {
        this.flightDuration = value;
    }

    @Override
    public String realmGet$tripType() {
        return tripType;
    }

    @Override
    public void realmSet$tripType(String value) {
        this.tripType = value;
    }

    @Override
    public String realmGet$signinID() {
        return signinID;
    }

    @Override
    public void realmSet$signinID(String value) {
        this.signinID = value;
    }

    @Override
    public boolean realmGet$isSummary() {
        return isSummary;
    }

    @Override
    public void realmSet$isSummary(boolean value) {
        this.isSummary = value;
    }

    @Override
    public boolean realmGet$staffBooking() {
        return staffBooking;
    }

    @Override
    public void realmSet$staffBooking(boolean value) {
        this.staffBooking = value;
    }

    @Override
    public boolean realmGet$hasMandatoryContactInfo() {
        return hasMandatoryContactInfo;
    }

    @Override
    public void realmSet$hasMandatoryContactInfo(boolean value) {
        this.hasMandatoryContactInfo = value;
    }

    @Override
    public boolean realmGet$isDisrupted() {
        return isDisrupted;
    }

    @Override
    public void realmSet$isDisrupted(boolean value) {
        this.isDisrupted = value;
    }

    @Override
    public DBDisruptionInfo realmGet$disruptionInfo() {
        return disruptionInfo;
    }

    @Override
    public void realmSet$disruptionInfo(DBDisruptionInfo value) {
        this.disruptionInfo = value;
    }

    @Override
    public RealmList<DbCprJourney> realmGet$cprJourneys() {
        return cprJourneys;
    }

    @Override
    public void realmSet$cprJourneys(RealmList<DbCprJourney> value) {
        this.cprJourneys = value;
    }

    @Override
    public boolean realmGet$issueTicketsExisting() {
        return issueTicketsExisting;
    }

    @Override
    public void realmSet$issueTicketsExisting(boolean value) {
        this.issueTicketsExisting = value;
    }

    /**
     * Not stored; false until copyBookingSummary2Current copies it from a summary record.
     */
    public boolean isCompanionBooking() {
        return companionBooking;
    }

    /**
     * Not stored; null until copyBookingSummary2Current copies it from a summary record.
     */
    public String getStaffPriorityLabel() {
        return staffPriorityLabel;
    }
}
