package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import android.content.Context;

import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Booking record stored in Realm and also Serializable. Apart from plain getters and setters, its
 * only logic is the segment merge in copyBookingSummary2Current and the clock check in isExpired.
 */
public class DbMmbBookingModel extends RealmObject implements Serializable {

    private String compoundKey;

    private String bookingReference;

    private String eTicketNumber;

    private String primaryPaxIdentifier;

    private String primaryPaxId;
    private int firstSegmentIndex;
    private String firstSegmentCompoundKey;

    private DbBookingSummary summary;

    private DbBookingBasicInformation basicInformation;
    private long lastUpdateTimestamp;
    /**
     * Held in seconds, because isExpired compares it with the synchronized clock's milliseconds
     * divided by 1000. A value of 0 makes the booking count as expired.
     */
    private long expiryTime;
    private boolean isInvalidBooking;

    private String bookingToken;
    private boolean requireLocalConsentPage;
    private boolean isRedemption;
    private boolean isOnHold;
    private boolean isPackageBooking;
    private boolean isExpired = false;

    private RealmList<DbBookingTicketInfo> displayBookingTicketInfo;

    private boolean isFlown;

    private String displayPackageBookingRemark;

    private RealmList<DbBookingSegment> segments;

    private int flightDuration;

    private String tripType;

    private String signinID;

    /**
     * Backs isSummary() and setSummary(boolean). It is separate from the summary object field,
     * which has the same name stem.
     */
    private boolean isSummary  = false;

    private boolean staffBooking;

    private boolean hasMandatoryContactInfo;

    private boolean isDisrupted;

    private DBDisruptionInfo disruptionInfo;

    private RealmList<DbCprJourney> cprJourneys;

    private boolean issueTicketsExisting;

    /**
     * Copies identifiers, flags and segments from a freshly loaded summary model into this one.
     * Both models need non-null basic information and segment lists, and this model's segments
     * need non-null ids, or a NullPointerException is thrown. Afterwards this model's segments are
     * exactly the summary's segment objects, in the summary's order.
     */
    public void copyBookingSummary2Current(DbMmbBookingModel summaryModelObj) {

        setBookingToken(summaryModelObj.getBookingToken());
        setBookingReference(summaryModelObj.getBookingReference());
        // Only the booking type is taken from the summary's basic information. The rest of this
        // model's basic information is kept.
        getBasicInformation().setBookingType(summaryModelObj.getBasicInformation().getBookingType());
        setRedemption(summaryModelObj.isRedemption());
        setOnHold(summaryModelObj.isOnHold());

        setFlown(summaryModelObj.isFlown());
        setFirstSegmentIndex(summaryModelObj.getFirstSegmentIndex());
        setFirstSegmentCompoundKey(summaryModelObj.getFirstSegmentCompoundKey());

        RealmList<DbBookingSegment> realmList = getSegments();
        RealmList<DbBookingSegment> summaryBookingSegmentList = summaryModelObj.getSegments();

        // Merging has to happen before the list is replaced below, because the stored segments are
        // the only source of the details.
        for (DbBookingSegment summarySegmentData : summaryBookingSegmentList) {
            String segmentId = summarySegmentData.getSegmentId();
            boolean isSegmentHaveContent = false;
            for (DbBookingSegment segment : realmList) {
                // Ids match case-insensitively, and every stored segment with a matching id is
                // merged in. A duplicated id is therefore merged more than once, and a null
                // summary id matches nothing.
                if (segment.getSegmentId().equalsIgnoreCase(segmentId)) {
                    summarySegmentData.mergeBookingSummaryToDetails(segment);
                    isSegmentHaveContent = true;
                }
            }

            // a summary segment without stored details marks the booking as summary-only and expired
            if (!isSegmentHaveContent) {
                setExpiryTime(0);
                setSummary(true);
                // The loop stops at the first unmatched summary segment, so any later summary
                // segments are not merged before the list is replaced. This method only ever sets
                // the flag to true and never clears it.
                break;
            }
        }
        // The existing RealmList is cleared and refilled rather than the field being reassigned.
        // The same list instance ends up holding the summary's segments.
        realmList = getSegments();
        realmList.clear();
        realmList.addAll(summaryBookingSegmentList);


    }

    public long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    /**
     * Sets the boolean flag read by isSummary(). The overload that takes a DbBookingSummary sets
     * the summary object instead.
     */
    public void setSummary(boolean summary) {
        isSummary = summary;
    }

    public RealmList<DbBookingSegment> getSegments() {
        return segments;
    }

    public void setSegments(RealmList<DbBookingSegment> segments) {
        this.segments = segments;
    }

    public String getPrimaryPaxId() {
        return primaryPaxId;
    }

    public void setPrimaryPaxId(String primaryPaxId) {
        this.primaryPaxId = primaryPaxId;
    }

    public DbBookingSummary getSummary() {
        return summary;
    }

    /**
     * Sets the object read by getSummary(), not the isSummary flag.
     */
    public void setSummary(DbBookingSummary summary) {
        this.summary = summary;
    }

    public DbBookingBasicInformation getBasicInformation() {
        return basicInformation;
    }

    public void setBasicInformation(DbBookingBasicInformation basicInformation) {
        this.basicInformation = basicInformation;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public boolean isInvalidBooking() {
        return isInvalidBooking;
    }

    public void setInvalidBooking(boolean invalidBooking) {
        isInvalidBooking = invalidBooking;
    }

    public String getBookingToken() {
        return bookingToken;
    }

    public void setBookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
    }

    public int getFirstSegmentIndex() {
        return firstSegmentIndex;
    }

    public void setFirstSegmentIndex(int firstSegmentIndex) {
        this.firstSegmentIndex = firstSegmentIndex;
    }

    public String getFirstSegmentCompoundKey() {
        return firstSegmentCompoundKey;
    }

    public void setFirstSegmentCompoundKey(String firstSegmentCompoundKey) {
        this.firstSegmentCompoundKey = firstSegmentCompoundKey;
    }

    public String geteTicketNumber() {
        return eTicketNumber;
    }

    public void seteTicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }

    public boolean isRequireLocalConsentPage() {
        return requireLocalConsentPage;
    }

    public void setRequireLocalConsentPage(boolean requireLocalConsentPage) {
        this.requireLocalConsentPage = requireLocalConsentPage;
    }

    public boolean isRedemption() {
        return isRedemption;
    }

    public void setRedemption(boolean redemption) {
        isRedemption = redemption;
    }

    public boolean isOnHold() {
        return isOnHold;
    }

    public void setOnHold(boolean onHold) {
        isOnHold = onHold;
    }

    public boolean isPackageBooking() {
        return isPackageBooking;
    }

    public void setPackageBooking(boolean packageBooking) {
        isPackageBooking = packageBooking;
    }

    /**
     * True when the synchronized current time, in whole seconds, is strictly after expiryTime. For
     * example, 125_999 ms becomes 125 s, which counts as expired for an expiryTime of 124 but not
     * for 125. Any exception from the clock leaves the result true. The local variable hides the
     * isExpired field, which this method never reads or writes.
     */
    public boolean isExpired(Context context) {
        boolean isExpired =true;
        try {
            // Integer division drops the leftover milliseconds before the comparison.
            long systemTime =  TimeSynchronizer.getInstance(context).getCurrentTime().getMillis()/1000;
            isExpired = systemTime > this.expiryTime;
        }catch (Exception e){

        }
        return isExpired;
    }

    public String getSigninID() {
        return signinID;
    }

    public void setSigninID(String signinID) {
        this.signinID = signinID;
    }

    public boolean isSummary() {
        return isSummary;
    }

    public String getDisplayPackageBookingRemark() {
        return displayPackageBookingRemark;
    }

    public void setDisplayPackageBookingRemark(String displayPackageBookingRemark) {
        this.displayPackageBookingRemark = displayPackageBookingRemark;
    }

    public String getPrimaryPaxIdentifier() {
        return primaryPaxIdentifier;
    }

    public void setPrimaryPaxIdentifier(String primaryPaxIdentifier) {
        this.primaryPaxIdentifier = primaryPaxIdentifier;
    }

    public RealmList<DbBookingTicketInfo> getDisplayBookingTicketInfo() {
        return displayBookingTicketInfo;
    }

    public void setDisplayBookingTicketInfo(RealmList<DbBookingTicketInfo> displayBookingTicketInfo) {
        this.displayBookingTicketInfo = displayBookingTicketInfo;
    }

    public boolean isFlown() {
        return isFlown;
    }

    public void setFlown(boolean flown) {
        isFlown = flown;
    }

    public boolean isStaffBooking() {
        return staffBooking;
    }

    public void setStaffBooking(boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setCompoundKey(String compoundKey) {
        this.compoundKey = compoundKey;
    }

    public String getCompoundKey() {
        return compoundKey;
    }

    public boolean isHasMandatoryContactInfo() {
        return hasMandatoryContactInfo;
    }

    public void setHasMandatoryContactInfo(boolean hasMandatoryContactInfo) {
        this.hasMandatoryContactInfo = hasMandatoryContactInfo;
    }

    public boolean isDisrupted() {
        return isDisrupted;
    }

    public void setDisrupted(boolean disrupted) {
        isDisrupted = disrupted;
    }

    public DBDisruptionInfo getDisruptionInfo() {
        return disruptionInfo;
    }

    public void setDisruptionInfo(DBDisruptionInfo disruptionInfo) {
        this.disruptionInfo = disruptionInfo;
    }

    public RealmList<DbCprJourney> getCprJourneys() {
        return cprJourneys;
    }

    public void setCprJourneys(RealmList<DbCprJourney> cprJourneys) {
        this.cprJourneys = cprJourneys;
    }

    public void setFlightDuration(int flightDuration) {
        this.flightDuration = flightDuration;
    }

    public int getFlightDuration() {
        return flightDuration;
    }

    public boolean isIssueTicketsExisting() {
        return issueTicketsExisting;
    }

    public void setIssueTicketsExisting(boolean issueTicketsExisting) {
        this.issueTicketsExisting = issueTicketsExisting;
    }

    @Override
    public String toString() {
        return "DbMmbBookingModel{" +
                "compoundKey='" + compoundKey + '\'' +
                ", bookingReference='" + bookingReference + '\'' +
                ", eTicketNumber='" + eTicketNumber + '\'' +
                ", primaryPaxIdentifier='" + primaryPaxIdentifier + '\'' +
                ", primaryPaxId='" + primaryPaxId + '\'' +
                ", firstSegmentIndex=" + firstSegmentIndex +
                ", firstSegmentCompoundKey='" + firstSegmentCompoundKey + '\'' +
                ", summary=" + summary +
                ", basicInformation=" + basicInformation +
                ", lastUpdateTimestamp=" + lastUpdateTimestamp +
                ", expiryTime=" + expiryTime +
                ", isInvalidBooking=" + isInvalidBooking +
                ", bookingToken='" + bookingToken + '\'' +
                ", requireLocalConsentPage=" + requireLocalConsentPage +
                ", isRedemption=" + isRedemption +
                ", isOnHold=" + isOnHold +
                ", isPackageBooking=" + isPackageBooking +
                ", displayBookingTicketInfo=" + displayBookingTicketInfo +
                ", isFlown=" + isFlown +
                ", displayPackageBookingRemark='" + displayPackageBookingRemark + '\'' +
                ", segments=" + segments +
                ", flightDuration=" + flightDuration +
                ", tripType='" + tripType + '\'' +
                ", signinID='" + signinID + '\'' +
                ", isSummary=" + isSummary +
                ", staffBooking=" + staffBooking +
                ", hasMandatoryContactInfo=" + hasMandatoryContactInfo +
                ", isDisrupted=" + isDisrupted +
                ", disruptionInfo=" + disruptionInfo +
                ", cprJourneys=" + cprJourneys +
                ", issueTicketsExisting=" + issueTicketsExisting +
                '}';
    }
}
