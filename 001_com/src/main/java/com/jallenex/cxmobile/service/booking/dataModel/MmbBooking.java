/*
 * Holds one managed booking as a flat bean. It carries identifiers such as the booking reference,
 * ticket number, sign-in id and token, along with status flags for disrupted, flown, on-hold,
 * package, redemption, staff and invalid bookings. It also holds timing values, the lists of
 * segments, CprJourney entries and ticket info, and a DisruptionInfo. No accessor checks or
 * derives anything, so keeping a flag consistent with its data, such as isDisrupted with
 * disruptionInfo, is left to whoever fills the object. Because it is Serializable, the whole graph
 * is written out, lists and nested objects included, which fails unless every referenced object is
 * itself serializable.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;
import java.util.List;

public class MmbBooking implements Serializable {

    private String eTicketNumber;
    private String bookingReference;
    private String tripType;
    /**
     * Defaults to 0. The setter accepts any int, negative included, with no check against the size
     * of segments.
     */
    private int firstSegmentIndex;
    private int flightDuration;
    /**
     * Both long values default to 0 and have no unit defined in this class. They are stored and
     * returned unchanged.
     */
    private long expiryTime;
    private long lastUpdateTimestamp;
    /**
     * Fields named with an is prefix get setters without it (setDisrupted writes isDisrupted), so
     * bean property names differ from field names. A mapper that works by property sees disrupted,
     * while one that works by field sees isDisrupted.
     */
    private boolean isDisrupted;
    private boolean isFlown;
    private boolean hasMandatoryContactInfo;
    private boolean staffBooking;
    /** The summary answer's companion flag and staff priority label, carried to the store's booking (My Trips reads them). */
    private boolean companionBooking;
    private String staffPriorityLabel;
    private boolean isSummary = false;
    private String signinID;
    private List<String> bookingTicketInfo;
    private boolean requireLocalConsentPage;
    private String bookingType;
    private boolean isOnHold;
    private boolean isPackageBooking;
    private boolean isRedemption;
    private List<CprJourney> cprJourneys;
    private String displayPackageBookingRemark;
    private String bookingToken;
    /**
     * Unlike every other flag, this defaults to true, so a booking built without calling
     * setIssueTicketsExisting reads as having issued tickets.
     */
    private boolean issueTicketsExisting = true;
    private boolean isInvalidBooking;
    /**
     * Lists and nested objects are null until set. Getters return the stored references and
     * setters keep the caller's objects without copying, so later changes on either side are
     * shared.
     */
    private List<BookingSegment> segments;
    private DisruptionInfo disruptionInfo;

    public String getBookingReference() {
        return bookingReference;
    }

    public List<String> getBookingTicketInfo() {
        return bookingTicketInfo;
    }

    public String getBookingToken() {
        return bookingToken;
    }

    public String getBookingType() {
        return bookingType;
    }

    public List<CprJourney> getCprJourneys() {
        return cprJourneys;
    }

    public String getDisplayPackageBookingRemark() {
        return displayPackageBookingRemark;
    }

    public DisruptionInfo getDisruptionInfo() {
        return disruptionInfo;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public int getFirstSegmentIndex() {
        return firstSegmentIndex;
    }

    public int getFlightDuration() {
        return flightDuration;
    }

    public long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public List<BookingSegment> getSegments() {
        return segments;
    }

    public String getSigninID() {
        return signinID;
    }

    public String getTripType() {
        return tripType;
    }

    /**
     * The lower-case e after get mirrors the field name eTicketNumber, and renaming either one
     * changes the property name that bean tools derive.
     */
    public String geteTicketNumber() {
        return eTicketNumber;
    }

    public boolean isDisrupted() {
        return isDisrupted;
    }

    public boolean isFlown() {
        return isFlown;
    }

    /**
     * The accessor keeps both the is prefix and the has in the field name, which gives the
     * property name hasMandatoryContactInfo.
     */
    public boolean isHasMandatoryContactInfo() {
        return hasMandatoryContactInfo;
    }

    public boolean isInvalidBooking() {
        return isInvalidBooking;
    }

    public boolean isIssueTicketsExisting() {
        return issueTicketsExisting;
    }

    public boolean isOnHold() {
        return isOnHold;
    }

    public boolean isPackageBooking() {
        return isPackageBooking;
    }

    public boolean isRedemption() {
        return isRedemption;
    }

    public boolean isRequireLocalConsentPage() {
        return requireLocalConsentPage;
    }

    public boolean isStaffBooking() {
        return staffBooking;
    }

    public boolean isSummary() {
        return isSummary;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setBookingTicketInfo(List<String> bookingTicketInfo) {
        this.bookingTicketInfo = bookingTicketInfo;
    }

    public void setBookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCprJourneys(List<CprJourney> cprJourneys) {
        this.cprJourneys = cprJourneys;
    }

    public void setDisplayPackageBookingRemark(String displayPackageBookingRemark) {
        this.displayPackageBookingRemark = displayPackageBookingRemark;
    }

    /**
     * Only stores the flag; it does not create or clear disruptionInfo.
     */
    public void setDisrupted(boolean disrupted) {
        isDisrupted = disrupted;
    }

    public void setDisruptionInfo(DisruptionInfo disruptionInfo) {
        this.disruptionInfo = disruptionInfo;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFirstSegmentIndex(int firstSegmentIndex) {
        this.firstSegmentIndex = firstSegmentIndex;
    }

    public void setFlightDuration(int flightDuration) {
        this.flightDuration = flightDuration;
    }

    public void setFlown(boolean flown) {
        isFlown = flown;
    }

    public void setHasMandatoryContactInfo(boolean hasMandatoryContactInfo) {
        this.hasMandatoryContactInfo = hasMandatoryContactInfo;
    }

    public void setInvalidBooking(boolean invalidBooking) {
        isInvalidBooking = invalidBooking;
    }

    public void setIssueTicketsExisting(boolean issueTicketsExisting) {
        this.issueTicketsExisting = issueTicketsExisting;
    }

    public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public void setOnHold(boolean onHold) {
        isOnHold = onHold;
    }

    public void setPackageBooking(boolean packageBooking) {
        isPackageBooking = packageBooking;
    }

    public void setRedemption(boolean redemption) {
        isRedemption = redemption;
    }

    public void setRequireLocalConsentPage(boolean requireLocalConsentPage) {
        this.requireLocalConsentPage = requireLocalConsentPage;
    }

    public void setSegments(List<BookingSegment> segments) {
        this.segments = segments;
    }

    public void setSigninID(String signinID) {
        this.signinID = signinID;
    }

    public void setStaffBooking(boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    public void setSummary(boolean summary) {
        isSummary = summary;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void seteTicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }
}
