/*
 * One booking of the manage-booking screens, stored in Realm: its key, reference and ticket, the
 * token its services take, its segments (the journey the hub shows), the first segment to open,
 * when it was last loaded and when it expires, the state flags the screens branch on (on hold,
 * redemption, package, flown, staff, disrupted with its disruption, local consent) and the deep
 * links of its change options. The booking service's DbMmbBookingModel is the same booking.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_MmbBookingModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MmbBookingModel extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_MmbBookingModelRealmProxyInterface {

    /**
     * The compound key and firstSegmentCompoundKey are independent strings. No code here checks
     * that the second names a segment in segments.
     */
    private String compoundKey;
    private String bookingReference;
    private String eTicketNumber;
    private String primaryPaxIdentifier;
    private String primaryPaxId;
    /**
     * Defaults to 0, so a fresh instance points at index 0. Read it against segments, which is
     * null on an unmanaged instance until setSegments is called.
     */
    private int firstSegmentIndex;
    private String firstSegmentCompoundKey;
    /**
     * Both are longs that default to 0, and their units are not fixed here. Only expiryTime has a
     * public setter, so lastUpdateTimestamp changes only through realmSet$lastUpdateTimestamp or
     * Realm.
     */
    private long lastUpdateTimestamp;
    private long expiryTime;
    /**
     * Read-only through the public accessors, via isInvalidBooking().
     */
    private boolean isInvalidBooking;
    /**
     * One of the few fields with a public setter, so a caller can replace the token on a stored
     * booking. On a managed object that needs a write transaction.
     */
    private String bookingToken;
    private boolean requireLocalConsentPage;
    private boolean isRedemption;
    private boolean isOnHold;
    private boolean isPackageBooking;
    private boolean isFlown;
    private String displayPackageBookingRemark;
    /**
     * Null on an unmanaged instance until set. On a managed object the getter returns Realm's live
     * list. setSegments replaces the whole list rather than merging into it.
     */
    private RealmList<BookingSegment> segments;
    private int flightDuration;
    private String tripType;
    private String signinID;
    private boolean isSummary;
    /**
     * Named staffBooking without the is-prefix the other flags use. Its getter is isStaffBooking,
     * and its Realm column is staffBooking.
     */
    private boolean staffBooking;
    /**
     * The disrupted flag and disruptionInfo are separate fields, and setting one does not set the
     * other. disruptionInfo may be null even when isDisrupted is true.
     */
    private boolean isDisrupted;
    private DisruptionInfo disruptionInfo;
    private boolean issueTicketsExisting;
    /**
     * Only a getter is public, so the list is filled through realmSet$deeplinks or by Realm.
     */
    private RealmList<Deeplink> deeplinks;
    /** Whether the booking's passengers hold the contact the airline requires (as the back end answers it; not stored: the generated proxy has no column for it). */
    @io.realm.annotations.Ignore
    private boolean hasMandatoryContactInfo;
    /** The booking's check-in journeys, as the check-in acceptance answers them (not stored: the generated proxy has no column for them). */
    @io.realm.annotations.Ignore
    private java.util.List<com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney> cprJourneys = new java.util.ArrayList<>();

    /**
     * The cprJourneys initializer runs for plain and proxy instances alike, so each Java instance
     * gets its own empty list before any context is injected.
     */
    public MmbBookingModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCompoundKey() {
        return realmGet$compoundKey();
    }

    public void setCompoundKey(String compoundKey) {
        realmSet$compoundKey(compoundKey);
    }

    public String getBookingReference() {
        return realmGet$bookingReference();
    }

    public String getETicketNumber() {
        return realmGet$eTicketNumber();
    }

    public String getPrimaryPaxIdentifier() {
        return realmGet$primaryPaxIdentifier();
    }

    public String getPrimaryPaxId() {
        return realmGet$primaryPaxId();
    }

    public int getFirstSegmentIndex() {
        return realmGet$firstSegmentIndex();
    }

    public String getFirstSegmentCompoundKey() {
        return realmGet$firstSegmentCompoundKey();
    }

    public long getLastUpdateTimestamp() {
        return realmGet$lastUpdateTimestamp();
    }

    public long getExpiryTime() {
        return realmGet$expiryTime();
    }

    public void setExpiryTime(long expiryTime) {
        realmSet$expiryTime(expiryTime);
    }

    public boolean isInvalidBooking() {
        return realmGet$isInvalidBooking();
    }

    public String getBookingToken() {
        return realmGet$bookingToken();
    }

    public void setBookingToken(String bookingToken) {
        realmSet$bookingToken(bookingToken);
    }

    public boolean isRequireLocalConsentPage() {
        return realmGet$requireLocalConsentPage();
    }

    public boolean isRedemption() {
        return realmGet$isRedemption();
    }

    public boolean isOnHold() {
        return realmGet$isOnHold();
    }

    public boolean isPackageBooking() {
        return realmGet$isPackageBooking();
    }

    public boolean isFlown() {
        return realmGet$isFlown();
    }

    public String getDisplayPackageBookingRemark() {
        return realmGet$displayPackageBookingRemark();
    }

    /**
     * Returns the live RealmList on a managed object, where changing it needs a write transaction.
     * On an unmanaged object it returns whatever list was last set, or null.
     */
    public RealmList<BookingSegment> getSegments() {
        return realmGet$segments();
    }

    public void setSegments(RealmList<BookingSegment> segments) {
        realmSet$segments(segments);
    }

    public int getFlightDuration() {
        return realmGet$flightDuration();
    }

    public String getTripType() {
        return realmGet$tripType();
    }

    public String getSigninID() {
        return realmGet$signinID();
    }

    public boolean isSummary() {
        return realmGet$isSummary();
    }

    public boolean isStaffBooking() {
        return realmGet$staffBooking();
    }

    public boolean isDisrupted() {
        return realmGet$isDisrupted();
    }

    public DisruptionInfo getDisruptionInfo() {
        return realmGet$disruptionInfo();
    }

    public boolean isIssueTicketsExisting() {
        return realmGet$issueTicketsExisting();
    }

    public RealmList<Deeplink> getDeeplinks() {
        return realmGet$deeplinks();
    }

    /**
     * Unmanaged path for every persisted field below. A managed proxy overrides each of these to
     * use the database.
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
    public RealmList<BookingSegment> realmGet$segments() {
        return segments;
    }

    @Override
    public void realmSet$segments(RealmList<BookingSegment> value) {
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
    public boolean realmGet$isDisrupted() {
        return isDisrupted;
    }

    @Override
    public void realmSet$isDisrupted(boolean value) {
        this.isDisrupted = value;
    }

    @Override
    public DisruptionInfo realmGet$disruptionInfo() {
        return disruptionInfo;
    }

    @Override
    public void realmSet$disruptionInfo(DisruptionInfo value) {
        this.disruptionInfo = value;
    }

    @Override
    public boolean realmGet$issueTicketsExisting() {
        return issueTicketsExisting;
    }

    @Override
    public void realmSet$issueTicketsExisting(boolean value) {
        this.issueTicketsExisting = value;
    }

    @Override
    public RealmList<Deeplink> realmGet$deeplinks() {
        return deeplinks;
    }

    @Override
    public void realmSet$deeplinks(RealmList<Deeplink> value) {
        this.deeplinks = value;
    }

    /**
     * Reads the plain field rather than a realmGet$ method. The value set here stays on this Java
     * instance and is false on any copy read from Realm again.
     */
    public boolean isHasMandatoryContactInfo() {
        return hasMandatoryContactInfo;
    }

    /**
     * Writes only the Java field, so it works on a managed booking outside a write transaction.
     * The value is not saved.
     */
    public void setHasMandatoryContactInfo(boolean hasMandatoryContactInfo) {
        this.hasMandatoryContactInfo = hasMandatoryContactInfo;
    }

    /**
     * Returns the list itself, which is never null because the private field is initialized and
     * never reassigned. With no setter, callers fill it by adding to this list, and the change
     * shows to everyone holding this instance.
     */
    public java.util.List<com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney> getCprJourneys() {
        return cprJourneys;
    }
}
