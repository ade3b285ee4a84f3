/*
 * Holds one flight entry as Gson reads it from JSON: schedule strings, marketing and operating
 * carrier codes and flight numbers, cabin and sub-class, seat and seat-preference state, several
 * travel-document objects, adcMessages and errors. Every field except index is bound to a JSON key
 * through @SerializedName and @Expose. Beyond plain accessors, three kinds of logic live here:
 * getCarrierCode joins a company code to a flight number, flightClassWithNonYAndB tests subClass,
 * and isCxKa and isUO pass the operating company to CxUtils checks. Two fields can be reached
 * through two differently named accessors, which read and write the same storage.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import com.jallenex.cxmobile.service.booking.dataModel.olci.KtnTravelDoc;
import com.jallenex.mobile.dataModel.olci.common.FlightError;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.common.TravelDocTypeMap;
import com.jallenex.mobile.utils.CxUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Flight implements Serializable {

    /**
     * Set explicitly to null, matching the default. Flight has only its implicit no-arg
     * constructor, so this initializer runs and a response without the key leaves the list null,
     * not empty; callers must check before iterating.
     */
    @SerializedName("adcMessages")
    @Expose
    private List<AdcMessage> adcMessages = null;
    /**
     * Kept as a raw string, and departureTime likewise. This class does no parsing of either time.
     */
    @SerializedName("arrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("cabinClass")
    @Expose
    private String cabinClass;
    /**
     * Like the other Boolean and Integer fields here, this is boxed. It is null when the JSON
     * omits the key, and unboxing it in a condition would then throw NullPointerException.
     */
    @SerializedName("canChangeSeat")
    @Expose
    private Boolean canChangeSeat;
    @SerializedName("checkInAccepted")
    @Expose
    private Boolean checkInAccepted;
    @SerializedName("ctnTravelDoc")
    @Expose
    private CtnTravelDoc ctnTravelDoc;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    @SerializedName("destPort")
    @Expose
    private String destPort;
    @SerializedName("displayOnly")
    @Expose
    private Boolean displayOnly;
    /**
     * Holds FlightError items as read from the JSON. Nothing in Flight inspects them.
     */
    @SerializedName("errors")
    @Expose
    private List<FlightError> errors;
    @SerializedName("ferryFlight")
    @Expose
    private Boolean ferryFlight;
    @SerializedName("fqtvNumber")
    @Expose
    private String fqtvNumber;
    @SerializedName("fqtvProgram")
    @Expose
    private String fqtvProgram;
    @SerializedName("hasFOCChargeableSeatRequest")
    @Expose
    private Boolean hasFOCChargeableSeatRequest;
    @SerializedName("hasPaidSeat")
    @Expose
    private Boolean hasPaidSeat;

    private int index;

    @SerializedName("inhibited")
    @Expose
    private Boolean inhibited;

    /**
     * Read through both getSeatMap and isSeatMap and written by both setIsSeatMap and setSeatMap,
     * so all four accessors share this one value.
     */
    @SerializedName("isSeatMap")
    @Expose
    private Boolean isSeatMap;
    /**
     * Written by setIsSeatPreference and also by the Boolean overload of setSeatPreference. Read
     * only by getIsSeatPreference.
     */
    @SerializedName("isSeatPreference")
    @Expose
    private Boolean isSeatPreference;
    @SerializedName("ktnTravelDoc")
    @Expose
    private KtnTravelDoc ktnTravelDoc;
    @SerializedName("marketFlightNumber")
    @Expose
    private String marketFlightNumber;
    @SerializedName("marketingCompany")
    @Expose
    private String marketingCompany;
    @SerializedName("memberTier")
    @Expose
    private String memberTier;
    @SerializedName("operateCompany")
    @Expose
    private String operateCompany;
    @SerializedName("operateFlightNumber")
    @Expose
    private String operateFlightNumber;
    /**
     * Declared as Object, so Gson fills it with whatever generic type matches the JSON value, such
     * as a string, a Double or a map, or leaves it null. securityNumber and tempSeat below work
     * the same way.
     */
    @SerializedName("operatorKey")
    @Expose
    private Object operatorKey;
    @SerializedName("originPort")
    @Expose
    private String originPort;
    @SerializedName("overlayMessage")
    @Expose
    private String overlayMessage;
    @SerializedName("productIdentifierDID")
    @Expose
    private String productIdentifierDID;
    @SerializedName("productIdentifierJID")
    @Expose
    private String productIdentifierJID;
    @SerializedName("provisional")
    @Expose
    private Boolean provisional;
    @SerializedName("redressTravelDoc")
    @Expose
    private RedressTravelDoc redressTravelDoc;
    @SerializedName("seat")
    @Expose
    private Seat seat;
    /**
     * Distinct from isSeatPreference despite the shared name. setSeatPreference(String) writes
     * this field; setSeatPreference(Boolean) does not.
     */
    @SerializedName("seatPreference")
    @Expose
    private String seatPreference;
    @SerializedName("secTravelDoc")
    @Expose
    private TravelDoc secTravelDoc;
    @SerializedName("securityNumber")
    @Expose
    private Object securityNumber;
    @SerializedName("standBy")
    @Expose
    private Boolean standBy;
    @SerializedName("subClass")
    @Expose
    private String subClass;
    @SerializedName("tempSeat")
    @Expose
    private Object tempSeat;
    @SerializedName("tempSeatPreference")
    @Expose
    private String tempSeatPreference;
    @SerializedName("travelDoc")
    @Expose
    private TravelDoc travelDoc;
    /**
     * Initialized to null like adcMessages, so an absent key yields null rather than an empty
     * list.
     */
    @SerializedName("travelDocGroupList")
    @Expose
    private List<TravelDocGroupList> travelDocGroupList = null;
    @SerializedName("travelDocTypeMap")
    @Expose
    private TravelDocTypeMap travelDocTypeMap;
    @SerializedName("travelDocVersion")
    @Expose
    private Integer travelDocVersion;

    /**
     * Returns true when subClass, compared case-insensitively through toUpperCase, is neither Y
     * nor B. For example, "j" becomes "J" and gives true, while "y" or "B" give false, and an
     * empty string gives true. subClass must be non-null before the call, because toUpperCase on
     * null throws NullPointerException.
     */
    public boolean flightClassWithNonYAndB() {
        return !subClass.toUpperCase().equals("Y") && !subClass.toUpperCase().equals("B");
    }

    public List<AdcMessage> getAdcMessages() {
        return adcMessages;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public Boolean getCanChangeSeat() {
        return canChangeSeat;
    }

    /**
     * Builds the carrier code as company followed by flight number, trying the marketing pair
     * first and the operating pair second. A pair counts only when CxUtils.isEmpty reports false
     * for both of its parts. For example, marketing "AB" with number "12" gives "AB12" even when
     * the operating pair is also set. If the marketing number is empty and the operating pair is
     * "CD" and "345", the result is "CD345".
     */
    public String getCarrierCode() {
        // The casts select the CharSequence overload of CxUtils.isEmpty.
        if (!CxUtils.isEmpty((CharSequence) getMarketingCompany()) && !CxUtils.isEmpty((CharSequence) getMarketFlightNumber())) {
            // The %s%s format joins the two strings with no separator, so the result is their
            // plain concatenation.
            return String.format("%s%s", getMarketingCompany(), getMarketFlightNumber());
        }

        // Reached only when the marketing pair is incomplete. The operating pair is likewise used
        // whole or not at all, so a marketing company is never joined to an operating flight
        // number.
        if (!CxUtils.isEmpty((CharSequence) getOperateCompany()) && !CxUtils.isEmpty((CharSequence) getOperateFlightNumber())) {
            return String.format("%s%s", getOperateCompany(), getOperateFlightNumber());
        }

        // Neither pair was complete. Returning an empty string instead of null lets callers append
        // or compare the result without a null check.
        return "";
    }

    public Boolean getCheckInAccepted() {
        return checkInAccepted;
    }

    public CtnTravelDoc getCtnTravelDoc() {
        return ctnTravelDoc;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestPort() {
        return destPort;
    }

    public Boolean getDisplayOnly() {
        return displayOnly;
    }

    public List<FlightError> getErrors() {
        return errors;
    }

    public Boolean getFerryFlight() {
        return ferryFlight;
    }

    public String getFqtvNumber() {
        return fqtvNumber;
    }

    public String getFqtvProgram() {
        return fqtvProgram;
    }

    public Boolean getHasFOCChargeableSeatRequest() {
        return hasFOCChargeableSeatRequest;
    }

    public Boolean getHasPaidSeat() {
        return hasPaidSeat;
    }

    public int getIndex() {
        return index;
    }

    public Boolean getInhibited() {
        return inhibited;
    }

    public Boolean getIsSeatPreference() {
        return isSeatPreference;
    }

    public KtnTravelDoc getKtnTravelDoc() {
        return ktnTravelDoc;
    }

    public String getMarketFlightNumber() {
        return marketFlightNumber;
    }

    public String getMarketingCompany() {
        return marketingCompany;
    }

    public String getMemberTier() {
        return memberTier;
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public String getOperateFlightNumber() {
        return operateFlightNumber;
    }

    public Object getOperatorKey() {
        return operatorKey;
    }

    public String getOriginPort() {
        return originPort;
    }

    public String getOverlayMessage() {
        return overlayMessage;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public String getProductIdentifierJID() {
        return productIdentifierJID;
    }

    public Boolean getProvisional() {
        return provisional;
    }

    public RedressTravelDoc getRedressTravelDoc() {
        return redressTravelDoc;
    }

    public Seat getSeat() {
        return seat;
    }

    /**
     * Returns the same isSeatMap field as isSeatMap() further down. The two getters are
     * interchangeable, and both may return null.
     */
    public Boolean getSeatMap() {
        return isSeatMap;
    }

    public String getSeatPreference() {
        return seatPreference;
    }

    public TravelDoc getSecTravelDoc() {
        return secTravelDoc;
    }

    public Object getSecurityNumber() {
        return securityNumber;
    }

    public Boolean getStandBy() {
        return standBy;
    }

    public String getSubClass() {
        return subClass;
    }

    public Object getTempSeat() {
        return tempSeat;
    }

    public String getTempSeatPreference() {
        return tempSeatPreference;
    }

    public TravelDoc getTravelDoc() {
        return travelDoc;
    }

    public List<TravelDocGroupList> getTravelDocGroupList() {
        return travelDocGroupList;
    }

    public TravelDocTypeMap getTravelDocTypeMap() {
        return travelDocTypeMap;
    }

    public Integer getTravelDocVersion() {
        return travelDocVersion;
    }

    /**
     * Decides from the operating company alone, through a CxUtils carrier check. The marketing
     * company is ignored, so a flight marketed under one code and operated under another is judged
     * by its operator.
     */
    public boolean isCxKa() {
        return CxUtils.isCathayGroupCarrier(getOperateCompany());
    }

    public Boolean isSeatMap() {
        return isSeatMap;
    }

    /**
     * Also judged from the operating company only, through a different CxUtils carrier check.
     */
    public boolean isUO() {
        return CxUtils.isHkExpressCarrier(getOperateCompany());
    }

    public void setAdcMessages(List<AdcMessage> adcMessages) {
        this.adcMessages = adcMessages;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setCanChangeSeat(Boolean canChangeSeat) {
        this.canChangeSeat = canChangeSeat;
    }

    public void setCheckInAccepted(Boolean checkInAccepted) {
        this.checkInAccepted = checkInAccepted;
    }

    public void setCtnTravelDoc(CtnTravelDoc ctnTravelDoc) {
        this.ctnTravelDoc = ctnTravelDoc;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    public void setDisplayOnly(Boolean displayOnly) {
        this.displayOnly = displayOnly;
    }

    public void setErrors(List<FlightError> errors) {
        this.errors = errors;
    }

    public void setFerryFlight(Boolean ferryFlight) {
        this.ferryFlight = ferryFlight;
    }

    public void setFqtvNumber(String fqtvNumber) {
        this.fqtvNumber = fqtvNumber;
    }

    public void setFqtvProgram(String fqtvProgram) {
        this.fqtvProgram = fqtvProgram;
    }

    public void setHasFOCChargeableSeatRequest(Boolean hasFOCChargeableSeatRequest) {
        this.hasFOCChargeableSeatRequest = hasFOCChargeableSeatRequest;
    }

    public void setHasPaidSeat(Boolean hasPaidSeat) {
        this.hasPaidSeat = hasPaidSeat;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInhibited(Boolean inhibited) {
        this.inhibited = inhibited;
    }

    /**
     * Writes the same field as setSeatMap below, so either setter overwrites the other's value.
     */
    public void setIsSeatMap(Boolean isSeatMap) {
        this.isSeatMap = isSeatMap;
    }

    public void setIsSeatPreference(Boolean isSeatPreference) {
        this.isSeatPreference = isSeatPreference;
    }

    public void setKtnTravelDoc(KtnTravelDoc ktnTravelDoc) {
        this.ktnTravelDoc = ktnTravelDoc;
    }

    public void setMarketFlightNumber(String marketFlightNumber) {
        this.marketFlightNumber = marketFlightNumber;
    }

    public void setMarketingCompany(String marketingCompany) {
        this.marketingCompany = marketingCompany;
    }

    public void setMemberTier(String memberTier) {
        this.memberTier = memberTier;
    }

    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    public void setOperateFlightNumber(String operateFlightNumber) {
        this.operateFlightNumber = operateFlightNumber;
    }

    public void setOperatorKey(Object operatorKey) {
        this.operatorKey = operatorKey;
    }

    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    public void setOverlayMessage(String overlayMessage) {
        this.overlayMessage = overlayMessage;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    public void setProductIdentifierJID(String productIdentifierJID) {
        this.productIdentifierJID = productIdentifierJID;
    }

    public void setProvisional(Boolean provisional) {
        this.provisional = provisional;
    }

    public void setRedressTravelDoc(RedressTravelDoc redressTravelDoc) {
        this.redressTravelDoc = redressTravelDoc;
    }

    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    public void setSeatMap(Boolean isSeatMap) {
        this.isSeatMap = isSeatMap;
    }

    /**
     * This overload takes a Boolean and writes isSeatPreference, the same field that
     * setIsSeatPreference writes; the String overload that follows writes seatPreference instead.
     * Java picks between them by the argument's static type. setSeatPreference(true) changes the
     * flag, while setSeatPreference("A") changes the preference text. A bare null argument matches
     * both overloads and will not compile without a cast.
     */
    public void setSeatPreference(Boolean isSeatPreference) {
        this.isSeatPreference = isSeatPreference;
    }

    public void setSeatPreference(String seatPreference) {
        this.seatPreference = seatPreference;
    }

    public void setSecTravelDoc(TravelDoc secTravelDoc) {
        this.secTravelDoc = secTravelDoc;
    }

    public void setSecurityNumber(Object securityNumber) {
        this.securityNumber = securityNumber;
    }

    public void setStandBy(Boolean standBy) {
        this.standBy = standBy;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setTempSeat(Object tempSeat) {
        this.tempSeat = tempSeat;
    }

    public void setTempSeatPreference(String tempSeatPreference) {
        this.tempSeatPreference = tempSeatPreference;
    }

    public void setTravelDoc(TravelDoc travelDoc) {
        this.travelDoc = travelDoc;
    }

    public void setTravelDocGroupList(List<TravelDocGroupList> travelDocGroupList) {
        this.travelDocGroupList = travelDocGroupList;
    }

    public void setTravelDocTypeMap(TravelDocTypeMap travelDocTypeMap) {
        this.travelDocTypeMap = travelDocTypeMap;
    }

    public void setTravelDocVersion(Integer travelDocVersion) {
        this.travelDocVersion = travelDocVersion;
    }

}
