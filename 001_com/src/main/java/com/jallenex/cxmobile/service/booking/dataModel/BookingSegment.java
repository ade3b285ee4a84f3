/*
 * Carries one flight segment of a booking as a serializable value object: strings for carrier,
 * flight number, status and identifiers, boolean flags for timing windows and check-in actions,
 * and nested objects for the route, transport, rebooking data and reminder. Each accessor reads or
 * writes its field directly with no validation or derived logic, so every rule about these values
 * lives in whoever fills the object. Unset strings and objects stay null and unset booleans stay
 * false, so readers must treat null and false as "not provided". Lists are held by reference, not
 * copied.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentTravelBanner;
import java.io.Serializable;
import java.util.List;

public class BookingSegment implements Serializable {

    private String bannerTitle;
    private String bridgingID;

    /**
     * The three lastSegment values are stored apart from this segment's own operating company and
     * route, and nothing here keeps them consistent with operateCompany or odPair.
     */
    private String lastSegmentDepartureTime;
    private String lastSegmentOperateCompany;
    private String lastSegmentOriginalCode;
    /**
     * The market and operate company/number values are two independent pairs; nothing requires
     * them to match, so read the pair that fits the purpose.
     */
    private String marketCompany;
    private String marketSegmentNo;
    private String operateCompany;
    private String operateSegmentNo;
    /**
     * status, flightStatus and displayStatus are three separate strings, and this class has no
     * mapping between them; setting one leaves the others unchanged.
     */
    private String status;
    private String flightStatus;
    private String segmentsTicketInfo;
    private String segmentId;
    private String remarkMessage;
    private String journeyDestinationCode;
    private String gateNumber;

    /**
     * These two flags are independent: neither setter clears the other, so both can be true or
     * both false at the same time.
     */
    private boolean nonTravelBubble;
    private boolean travelBubble;

    /**
     * Both window flags are stored results, not computed from a departure time, so they go stale
     * unless the producer sets them again; nothing ensures that withinNinetyMins being true
     * implies withinTwentyFourHrs is true.
     */
    private boolean withinTwentyFourHrs;
    private boolean withinNinetyMins;

    private BookingSegmentOD odPair;
    /**
     * getSegmentPassengers returns this same list instance, so changes made through it show up in
     * the segment; it is null until set, which differs from an empty list.
     */
    private List<BookingSegmentPassenger> segmentPassengers;
    private BookingTransportation transportInfo;
    private List<BookingSegmentTravelBanner> travelBanners;

    /**
     * canCheckIn, canCancelCheckIn, canGetMBP and openToCheckIn are separate flags; this class
     * never derives one from another.
     */
    private boolean canCheckIn;
    private boolean canCancelCheckIn;
    private boolean canGetMBP;
    private boolean openToCheckIn;
    private DisruptionRebookInfo rebookInfo;
    private BookingSegmentOLCIReminder OLCIReminder;
    private String displayStatus;
    private boolean isCancelledByDisruption;
    /** The summary answer's hidden flag and PNR status, carried to the store's segment (My Trips reads them). */
    private boolean hide;
    private String pnrStatus;
    private boolean isProtectedFromDisruption;

    //Check bridging flight
    public String getBridgingID() { return bridgingID; }

    public String getBannerTitle(){ return bannerTitle; }

    public void setBridgingID(String bridgingID) { this.bridgingID = bridgingID; }

    public void setBannerTitle(String bannerTitle) { this.bannerTitle = bannerTitle; }

    //Check Cancelled flight
    public boolean isCancelledByDisruption() { return isCancelledByDisruption; }
    /**
     * The field is named isCancelledByDisruption, but the JavaBeans property formed by
     * isCancelledByDisruption() and this setter is cancelledByDisruption.
     */
    public void setCancelledByDisruption(boolean cancelledByDisruption) { isCancelledByDisruption = cancelledByDisruption; }

    //Check Booking Protected
    public boolean isProtectedFromDisruption() { return isProtectedFromDisruption; }
    /**
     * As above, the JavaBeans property name here is protectedFromDisruption, not the field name.
     */
    public void setProtectedFromDisruption(boolean protectedFromDisruption) { isProtectedFromDisruption = protectedFromDisruption; }

    /**
     * displayStatus is returned exactly as set; it is not derived from status or flightStatus.
     */
    public String getDisplayStatus(){ return this.displayStatus; }

    public void setDisplayStatus(String displayStatus) { this.displayStatus = displayStatus; }

    public DisruptionRebookInfo getRebookInfo() {
        return rebookInfo;
    }

    public void setRebookInfo(DisruptionRebookInfo rebookInfo) {
        this.rebookInfo = rebookInfo;
    }

    public String getLastSegmentDepartureTime() {
        return lastSegmentDepartureTime;
    }

    public String getLastSegmentOperateCompany() {
        return lastSegmentOperateCompany;
    }

    public String getLastSegmentOriginalCode() {
        return lastSegmentOriginalCode;
    }

    public String getMarketCompany() {
        return marketCompany;
    }

    public String getMarketSegmentNo() {
        return marketSegmentNo;
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public String getOperateSegmentNo() {
        return operateSegmentNo;
    }

    public String getStatus() {
        return status;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public String getSegmentsTicketInfo() {
        return segmentsTicketInfo;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getRemarkMessage() {
        return remarkMessage;
    }

    public String getJourneyDestinationCode() {
        return journeyDestinationCode;
    }

    public String getGateNumber() {
        return gateNumber;
    }

    public boolean isNonTravelBubble() {
        return nonTravelBubble;
    }

    public boolean isTravelBubble() {
        return travelBubble;
    }

    public boolean isWithinTwentyFourHrs() {
        return withinTwentyFourHrs;
    }

    public boolean isWithinNinetyMins() {
        return withinNinetyMins;
    }

    public BookingSegmentOD getOdPair() {
        return odPair;
    }

    public List<BookingSegmentPassenger> getSegmentPassengers() {
        return segmentPassengers;
    }

    public BookingTransportation getTransportInfo() {
        return transportInfo;
    }

    public List<BookingSegmentTravelBanner> getTravelBanners() {
        return travelBanners;
    }

    /**
     * JavaBeans accepts the get prefix for a primitive boolean, so this pairs with setCanCheckIn
     * as the property canCheckIn.
     */
    public boolean getCanCheckIn() {
        return canCheckIn;
    }

    public boolean getCanCancelCheckIn() {
        return canCancelCheckIn;
    }

    /**
     * canGetMBP() has neither a get nor an is prefix, so JavaBeans introspection does not treat it
     * as the read method for setCanGetMBP; code must call it by name.
     */
    public boolean canGetMBP() {
        return canGetMBP;
    }

    public boolean isOpenToCheckIn() {
        return openToCheckIn;
    }

    /**
     * Because the text after get starts with two capitals, JavaBeans keeps the property name as
     * OLCIReminder rather than lower-casing its first letter.
     */
    public BookingSegmentOLCIReminder getOLCIReminder() {
        return OLCIReminder;
    }

    public void setLastSegmentDepartureTime(String lastSegmentDepartureTime) {
        this.lastSegmentDepartureTime = lastSegmentDepartureTime;
    }

    public void setLastSegmentOperateCompany(String lastSegmentOperateCompany) {
        this.lastSegmentOperateCompany = lastSegmentOperateCompany;
    }

    public void setLastSegmentOriginalCode(String lastSegmentOriginalCode) {
        this.lastSegmentOriginalCode = lastSegmentOriginalCode;
    }

    public void setMarketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    public void setMarketSegmentNo(String marketSegmentNo) {
        this.marketSegmentNo = marketSegmentNo;
    }

    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    public void setOperateSegmentNo(String operateSegmentNo) {
        this.operateSegmentNo = operateSegmentNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFlightStatus(String flightStatus) {
        this.flightStatus = flightStatus;
    }

    public void setSegmentsTicketInfo(String segmentsTicketInfo) {
        this.segmentsTicketInfo = segmentsTicketInfo;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setRemarkMessage(String remarkMessage) {
        this.remarkMessage = remarkMessage;
    }

    public void setJourneyDestinationCode(String journeyDestinationCode) {
        this.journeyDestinationCode = journeyDestinationCode;
    }

    public void setGateNumber(String gateNumber) {
        this.gateNumber = gateNumber;
    }

    public void setNonTravelBubble(boolean nonTravelBubble) {
        this.nonTravelBubble = nonTravelBubble;
    }

    public void setTravelBubble(boolean travelBubble) {
        this.travelBubble = travelBubble;
    }

    public void setWithinTwentyFourHrs(boolean withinTwentyFourHrs) {
        this.withinTwentyFourHrs = withinTwentyFourHrs;
    }

    public void setWithinNinetyMins(boolean withinNinetyMins) {
        this.withinNinetyMins = withinNinetyMins;
    }

    public void setOdPair(BookingSegmentOD odPair) {
        this.odPair = odPair;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list are visible here;
     * passing null clears the passengers.
     */
    public void setSegmentPassengers(List<BookingSegmentPassenger> segmentPassengers) {
        this.segmentPassengers = segmentPassengers;
    }

    public void setTransportInfo(BookingTransportation transportInfo) {
        this.transportInfo = transportInfo;
    }

    /**
     * Same as setSegmentPassengers: the list reference is kept as given.
     */
    public void setTravelBanners(List<BookingSegmentTravelBanner> travelBanners) {
        this.travelBanners = travelBanners;
    }

    public void setCanCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public void setCanCancelCheckIn(boolean canCancelCheckIn) {
        this.canCancelCheckIn = canCancelCheckIn;
    }

    public void setCanGetMBP(boolean canGetMBP) {
        this.canGetMBP = canGetMBP;
    }

    public void setOpenToCheckIn(boolean openToCheckIn) {
        this.openToCheckIn = openToCheckIn;
    }

    public void setOLCIReminder(BookingSegmentOLCIReminder OLCIReminder) {
        this.OLCIReminder = OLCIReminder;
    }
}
