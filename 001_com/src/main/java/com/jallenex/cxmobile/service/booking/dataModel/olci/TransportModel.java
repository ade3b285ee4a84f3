/*
 * Holds one flight segment of a booking as a Gson and Serializable data object: nested models for
 * the route, flight, time, booking details, connection and passengers, plus flags and message
 * lists that shape the check-in view. Most members only store and return references, so a list
 * passed to a setter or taken from a getter stays shared with the caller. A few methods derive
 * values: airport labels from odPair, stop-over visibility and minutes from connectionInfo, and
 * check-in state across passengers. Each of these reads its nested model without a null check, so
 * that model must be set first. equals and hashCode cover the same twenty fields and leave out
 * journeyID, bridgingID, displayOnly, healthDeclarationEnable, occiEligible and
 * carrierConnectInfo.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.viewBooking.SpecialCaseModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.google.gson.annotations.SerializedName;

import com.jallenex.mobile.dataModel.viewBooking.TimeDateModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"checkstyle:JavadocType", "checkstyle:JavadocMethod", "checkstyle:NeedBraces"})
public class TransportModel implements Serializable {
    private static final String TAG = TransportModel.class.getSimpleName();
    private ArrayList<String> cancelBookingMessage;
    private boolean firstSegmentInJourney;
    // The field name keeps its "is" prefix, so Gson's default JSON key is
    // isBookingOnHoldWithDeposit, while the accessors drop the prefix; the same holds for
    // isMarketedByCXOperatedByKA.
    private boolean isBookingOnHoldWithDeposit;
    private String bookingLocale;
    private BeforeYouFlyModel beforeYouFly;
    private boolean displayOnly;

    // The key already equals the field name, so this annotation only fixes the key against any
    // Gson naming policy. The accessors are named AllowRedemptionUpgrade, but Gson binds the
    // field, so the JSON key stays canRedemptionUpgrade.
    @SerializedName("canRedemptionUpgrade")
    private boolean canRedemptionUpgrade;
    private boolean isMarketedByCXOperatedByKA;
    private boolean canGetSeatAndMeal;
    private OdPairModel odPair;
    private FlightInfoModel flightInfo;
    private TimeDateModel timeAndDate;
    private BookingDetailModel bookingDetail;
    private ConnectionInfoModel connectionInfo;
    // Iterated by isAllPassengerCheckIn and isAllPassengerNotCheckIn, which throw
    // NullPointerException if this is still null.
    private List<PassengersModel> passengers;
    // ViewBookingPromotion does not override equals, so equals here treats two promotions as equal
    // only when they are the same instance.
    private ViewBookingPromotion promotion;
    private ArrayList<String> ticketingMessages;
    // ViewBookingCheckInModel does not override equals, so the list comparison in equals matches
    // two rule lists only when they hold the same instances in the same order.
    private ArrayList<ViewBookingCheckInModel> rules;
    private CarrierConnectInfo carrierConnectInfo;
    private MetadataContactNumberModel contactNumber;

    private boolean healthDeclarationEnable;
    private SpecialCaseModel specialCase;
    private String bridgingID;
    private boolean occiEligible;

    // Takes part in equals and hashCode, unlike journeyID below, so two segments that differ only
    // in journeyID compare equal.
    private String segmentID;

    private String journeyID;

    public String getSegmentID() {
        return segmentID;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    public String getJourneyID() {
        return journeyID;
    }

    public void setJourneyID(String journeyID) {
        this.journeyID = journeyID;
    }

    public boolean isDisplayOnly() {
        return displayOnly;
    }

    public void setDisplayOnly(boolean displayOnly) {
        this.displayOnly = displayOnly;
    }

    public boolean isHealthDeclarationEnable() {
        return healthDeclarationEnable;
    }

    public void setHealthDeclarationEnable(boolean healthDeclarationEnable) {
        this.healthDeclarationEnable = healthDeclarationEnable;
    }

    public String getBridgingID() {
        return bridgingID;
    }

    public void setBridgingID(String bridgingID) {
        this.bridgingID = bridgingID;
    }

    public SpecialCaseModel getSpecialCase() {
        return specialCase;
    }

    public void setSpecialCase(SpecialCaseModel specialCase) {
        this.specialCase = specialCase;
    }

    public OdPairModel getOdPair() {
        return odPair;
    }

    public void setOdPair(OdPairModel odPair) {
        this.odPair = odPair;
    }

    public ViewBookingPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(ViewBookingPromotion promotion) {
        this.promotion = promotion;
    }

    // The accessor names use ContactNumberModel, but the field and its default JSON key are
    // contactNumber.
    public MetadataContactNumberModel getContactNumberModel() {
        return contactNumber;
    }

    public void setContactNumberModel(MetadataContactNumberModel model) {
        this.contactNumber = model;
    }

    public ArrayList<String> getTicketingMessages() {
        return ticketingMessages;
    }

    public void setTicketingMessages(ArrayList<String> ticketingMessages) {
        this.ticketingMessages = ticketingMessages;
    }

    public boolean isFirstSegmentInJourney() {
        return firstSegmentInJourney;
    }

    public void setFirstSegmentInJourney(boolean firstSegmentInJourney) {
        this.firstSegmentInJourney = firstSegmentInJourney;
    }

    public boolean isBookingOnHoldWithDeposit() {
        return isBookingOnHoldWithDeposit;
    }

    public void setBookingOnHoldWithDeposit(boolean bookingOnHoldWithDeposit) {
        this.isBookingOnHoldWithDeposit = bookingOnHoldWithDeposit;
    }

    public String getBookingLocale() {
        return bookingLocale;
    }

    public void setBookingLocale(String bookingLocale) {
        this.bookingLocale = bookingLocale;
    }

    public BeforeYouFlyModel getBeforeYouFly() {
        return beforeYouFly;
    }

    public void setBeforeYouFly(BeforeYouFlyModel beforeYouFly) {
        this.beforeYouFly = beforeYouFly;
    }

    public boolean getAllowRedemptionUpgrade() {
        return canRedemptionUpgrade;
    }

    public void setAllowRedemptionUpgrade(boolean allowRedemptionUpgrade) {
        this.canRedemptionUpgrade = allowRedemptionUpgrade;
    }

    public boolean isMarketedByCXOperatedByKA() {
        return isMarketedByCXOperatedByKA;
    }

    public void setMarketedByCXOperatedByKA(boolean marketedByCXOperatedByKA) {
        this.isMarketedByCXOperatedByKA = marketedByCXOperatedByKA;
    }

    public boolean isCanGetSeatAndMeal() {
        return canGetSeatAndMeal;
    }

    public void setCanGetSeatAndMeal(boolean canGetSeatAndMeal) {
        this.canGetSeatAndMeal = canGetSeatAndMeal;
    }

    public FlightInfoModel getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(FlightInfoModel flightInfo) {
        this.flightInfo = flightInfo;
    }

    public BookingDetailModel getBookingDetail() {
        return bookingDetail;
    }

    public void setBookingDetail(BookingDetailModel bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public TimeDateModel getTimeAndDate() {
        return timeAndDate;
    }

    public void setTimeAndDate(TimeDateModel timeAndDate) {
        this.timeAndDate = timeAndDate;
    }

    // Builds "<airport> (<port>)" by joining the airport text into the format pattern and filling
    // %s with the port, for example "Alpha" and "AAA" give "Alpha (AAA)". Throws
    // NullPointerException if odPair is unset.
    public String getOriginAirport() {
        return String.format(odPair.getDepartingCodeAirport() + " (%s)", odPair.getDepartingCodePort());
    }

    public String getDestinationAirport() {
        return String.format(odPair.getArrivingPortAirport() + " (%s)", odPair.getArrivingPortCode());
    }

    // True only when connectionInfo has both a stop-over time and a next segment. connectionInfo
    // itself must be set, since it is dereferenced directly.
    public boolean isStopOverVisible() {
        return connectionInfo.getStopOverTime() != null && connectionInfo.getNextSegment() != null;
    }

    // Converts the stop-over time to whole minutes, for example 2 hours 15 minutes gives 2 * 60 +
    // 15 = 135. Call it only when isStopOverVisible is true, because a null stop-over time throws
    // here.
    public int getStopOverTimeInMinutes() {
        return connectionInfo.getStopOverTime().getHour() * 60 + connectionInfo.getStopOverTime().getMinute();
    }

    public List<PassengersModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<PassengersModel> passengers) {
        this.passengers = passengers;
    }

    public ConnectionInfoModel getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConnectionInfoModel connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    public ArrayList<ViewBookingCheckInModel> getRules() {
        return rules;
    }

    public void setRules(ArrayList<ViewBookingCheckInModel> rules) {
        this.rules = rules;
    }

    // Returns false at the first passenger not checked in. An empty list returns true, so this and
    // isAllPassengerNotCheckIn are both true when there are no passengers.
    public boolean isAllPassengerCheckIn() {
        for (PassengersModel model : getPassengers()) {
            if (!model.isCheckedIn()) {
                return false;
            }
        }

        return true;
    }

    // Mirror of isAllPassengerCheckIn: returns false at the first checked-in passenger and true
    // for an empty list.
    public boolean isAllPassengerNotCheckIn() {
        for (PassengersModel model : getPassengers()) {
            if (model.isCheckedIn()) {
                return false;
            }
        }

        return true;
    }

    public ArrayList<String> getCancelBookingMessage() {
        return cancelBookingMessage;
    }

    public void setCancelBookingMessage(ArrayList<String> cancelBookingMessage) {
        this.cancelBookingMessage = cancelBookingMessage;
    }

    public CarrierConnectInfo getCarrierConnectInfo() {
        return carrierConnectInfo;
    }

    public void setCarrierConnectInfo(CarrierConnectInfo carrierConnectInfo) {
        this.carrierConnectInfo = carrierConnectInfo;
    }

    public boolean isOcciEligible() {
        return occiEligible;
    }

    public void setOcciEligible(boolean occiEligible) {
        this.occiEligible = occiEligible;
    }

    // Compares the five booleans first because they are cheap, then the object fields, treating
    // two nulls as equal. Nested models and lists are compared with their own equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a TransportModel.
        if (o == null || TransportModel.class != o.getClass()) return false;

        TransportModel that = (TransportModel) o;

        if (firstSegmentInJourney != that.firstSegmentInJourney) return false;
        if (isBookingOnHoldWithDeposit != that.isBookingOnHoldWithDeposit) return false;
        if (canRedemptionUpgrade != that.canRedemptionUpgrade) return false;
        if (isMarketedByCXOperatedByKA != that.isMarketedByCXOperatedByKA) return false;
        if (canGetSeatAndMeal != that.canGetSeatAndMeal) return false;
        if (segmentID != null ? !segmentID.equals(that.segmentID) : that.segmentID != null) return false;
        if (odPair != null ? !odPair.equals(that.odPair) : that.odPair != null) return false;
        if (flightInfo != null ? !flightInfo.equals(that.flightInfo) : that.flightInfo != null) return false;
        if (timeAndDate != null ? !timeAndDate.equals(that.timeAndDate) : that.timeAndDate != null) return false;
        if (bookingDetail != null ? !bookingDetail.equals(that.bookingDetail) : that.bookingDetail != null)
            return false;
        if (connectionInfo != null ? !connectionInfo.equals(that.connectionInfo) : that.connectionInfo != null)
            return false;
        if (specialCase != null ? !specialCase.equals(that.specialCase) : that.specialCase != null) return false;
        if (passengers != null ? !passengers.equals(that.passengers) : that.passengers != null) return false;
        if (promotion != null ? !promotion.equals(that.promotion) : that.promotion != null) return false;
        if (ticketingMessages != null ? !ticketingMessages.equals(that.ticketingMessages) : that.ticketingMessages != null)
            return false;
        if (rules != null ? !rules.equals(that.rules) : that.rules != null) return false;
        if (cancelBookingMessage != null ? !cancelBookingMessage.equals(that.cancelBookingMessage) : that.cancelBookingMessage != null)
            return false;
        if (bookingLocale != null ? !bookingLocale.equals(that.bookingLocale) : that.bookingLocale != null)
            return false;
        if (beforeYouFly != null ? !beforeYouFly.equals(that.beforeYouFly) : that.beforeYouFly != null) return false;
        return contactNumber != null ? contactNumber.equals(that.contactNumber) : that.contactNumber == null;

    }

    @Override
    public int hashCode() {
        // Folds the same twenty fields that equals compares, using 31 as the multiplier, 0 for
        // null and 1 or 0 for booleans, so equal objects always hash alike. With every field null
        // or false the result is 0.
        int result = segmentID != null ? segmentID.hashCode() : 0;
        result = 31 * result + (odPair != null ? odPair.hashCode() : 0);
        result = 31 * result + (flightInfo != null ? flightInfo.hashCode() : 0);
        result = 31 * result + (timeAndDate != null ? timeAndDate.hashCode() : 0);
        result = 31 * result + (bookingDetail != null ? bookingDetail.hashCode() : 0);
        result = 31 * result + (connectionInfo != null ? connectionInfo.hashCode() : 0);
        result = 31 * result + (specialCase != null ? specialCase.hashCode() : 0);
        result = 31 * result + (passengers != null ? passengers.hashCode() : 0);
        result = 31 * result + (promotion != null ? promotion.hashCode() : 0);
        result = 31 * result + (ticketingMessages != null ? ticketingMessages.hashCode() : 0);
        result = 31 * result + (rules != null ? rules.hashCode() : 0);
        result = 31 * result + (cancelBookingMessage != null ? cancelBookingMessage.hashCode() : 0);
        result = 31 * result + (firstSegmentInJourney ? 1 : 0);
        result = 31 * result + (isBookingOnHoldWithDeposit ? 1 : 0);
        result = 31 * result + (bookingLocale != null ? bookingLocale.hashCode() : 0);
        result = 31 * result + (beforeYouFly != null ? beforeYouFly.hashCode() : 0);
        result = 31 * result + (canRedemptionUpgrade ? 1 : 0);
        result = 31 * result + (isMarketedByCXOperatedByKA ? 1 : 0);
        result = 31 * result + (canGetSeatAndMeal ? 1 : 0);
        result = 31 * result + (contactNumber != null ? contactNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only eight of the nested models and lists. Flags, IDs and message lists other
        // than ticketingMessages are left out, so two different models can print the same.
        return "TransportModel{" +
                "odPair=" + odPair +
                ", flightInfo=" + flightInfo +
                ", timeAndDate=" + timeAndDate +
                ", bookingDetail=" + bookingDetail +
                ", connectionInfo=" + connectionInfo +
                ", passengers=" + passengers +
                ", promotion=" + promotion +
                ", ticketingMessages=" + ticketingMessages +
                '}';
    }
}
