/*
 * Maps one flight of a check-in acceptance JSON payload through Gson annotations. It covers
 * acceptance and seat flags, times, ports, marketing and operating carrier data, passengers,
 * travel document rules, errors and pass data. Apart from getCarrierCode, which builds a flight
 * code from one carrier-and-number pair, every method only reads or writes a single field.
 */
package com.jallenex.mobile.dataModel.olci.acceptance;

import com.jallenex.mobile.dataModel.olci.common.FlightError;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.common.TravelDocTypeMap;
import com.jallenex.mobile.utils.CxUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Boolean and Integer fields are boxed, so each reads null when its key is absent from the JSON.
 * Callers must check for null before using one in a condition, because unboxing null throws
 * NullPointerException.
 */
public class AcceptanceFlight implements Serializable {

    /**
     * Each SerializedName here matches its field name. Expose keeps the field in play when Gson is
     * built to honour only exposed fields.
     */
    @SerializedName("checkInAccepted")
    @Expose
    private Boolean checkInAccepted;
    @SerializedName("arrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    /**
     * Has no Gson annotations, so a Gson built to honour only exposed fields neither reads nor
     * writes it; a default Gson maps it by its field name.
     */
    private String scheduledTimeOfDeparture;
    @SerializedName("passengers")
    @Expose
    private List<AcceptancePassenger> passengers = null;
    @SerializedName("travelDocTypeMap")
    @Expose
    private TravelDocTypeMap travelDocTypeMap;
    @SerializedName("travelDocVersion")
    @Expose
    private Integer travelDocVersion;
    @SerializedName("travelDocGroupList")
    @Expose
    private List<TravelDocGroupList> travelDocGroupList = null;
    @SerializedName("ferryFlight")
    @Expose
    private Boolean ferryFlight;
    @SerializedName("marketFlightNumber")
    @Expose
    private String marketFlightNumber;
    @SerializedName("marketingCompany")
    @Expose
    private String marketingCompany;
    @SerializedName("operateCompany")
    @Expose
    private String operateCompany;
    @SerializedName("destPort")
    @Expose
    private String destPort;
    @SerializedName("originPort")
    @Expose
    private String originPort;
    @SerializedName("displayOnly")
    @Expose
    private Boolean displayOnly;
    @SerializedName("standBy")
    @Expose
    private Boolean standBy;
    @SerializedName("inhibited")
    @Expose
    private Boolean inhibited;
    @SerializedName("canChangeSeat")
    @Expose
    private Boolean canChangeSeat;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a String, a Double for
     * any number, a Boolean, a List, or a LinkedTreeMap for a nested object. The other Object
     * fields below behave the same way.
     */
    @SerializedName("secTravelDoc")
    @Expose
    private Object secTravelDoc;
    @SerializedName("securityNumber")
    @Expose
    private String securityNumber;
    @SerializedName("fqtvNumber")
    @Expose
    private Object fqtvNumber;
    @SerializedName("fqtvProgram")
    @Expose
    private Object fqtvProgram;
    @SerializedName("operatorKey")
    @Expose
    private Object operatorKey;
    @SerializedName("memberTier")
    @Expose
    private Object memberTier;
    @SerializedName("hasPaidSeat")
    @Expose
    private Boolean hasPaidSeat;
    @SerializedName("hasFOCChargeableSeatRequest")
    @Expose
    private Boolean hasFOCChargeableSeatRequest;
    @SerializedName("boardingPassCode")
    @Expose
    private Object boardingPassCode;
    @SerializedName("applePassNumber")
    @Expose
    private String applePassNumber;
    @SerializedName("errors")
    @Expose
    private List<FlightError> errors;
    @SerializedName("provisional")
    @Expose
    private Boolean provisional;
    /**
     * getCarrierCode falls back to this number, paired with operateCompany, only when the
     * marketing pair is incomplete.
     */
    @SerializedName("operateFlightNumber")
    @Expose
    private String operateFlightNumber;

    public String getApplePassNumber() {
        return applePassNumber;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public Object getBoardingPassCode() {
        return boardingPassCode;
    }

    public Boolean getCanChangeSeat() {
        return canChangeSeat;
    }

    /**
     * Prefers the marketing pair: marketingCompany "XX" with marketFlightNumber "123" gives
     * "XX123". If either marketing value is empty as judged by CxUtils.isEmpty, it tries
     * operateCompany plus operateFlightNumber the same way, so "YY" and "456" give "YY456". Both
     * values of one pair must be present, and values are never mixed across pairs. A marketing
     * company set alongside only an operating number therefore falls through to "".
     */
    public String getCarrierCode() {

        if (!CxUtils.isEmpty(getMarketingCompany()) && !CxUtils.isEmpty(getMarketFlightNumber())) {
            // String.format with two %s joins the values with no separator or padding, so "XX" and
            // "7" give "XX7".
            return String.format("%s%s", getMarketingCompany(), getMarketFlightNumber());
        } else if (!CxUtils.isEmpty(getOperateCompany()) && !CxUtils.isEmpty(getOperateFlightNumber())) {
            return String.format("%s%s", getOperateCompany(), getOperateFlightNumber());
        } else {
            // Returns an empty string rather than null, so the result can be concatenated or
            // compared without a null check.
            return "";
        }

    }

    public Boolean getCheckInAccepted() {
        return checkInAccepted;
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

    public Object getFqtvNumber() {
        return fqtvNumber;
    }

    public Object getFqtvProgram() {
        return fqtvProgram;
    }

    public Boolean getHasFOCChargeableSeatRequest() {
        return hasFOCChargeableSeatRequest;
    }

    public Boolean getHasPaidSeat() {
        return hasPaidSeat;
    }

    public String getMarketFlightNumber() {
        return marketFlightNumber;
    }

    public String getMarketingCompany() {
        return marketingCompany;
    }

    public Object getMemberTier() {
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

    public List<AcceptancePassenger> getPassengers() {
        return passengers;
    }

    public Boolean getProvisional() {
        return provisional;
    }

    public String getScheduledTimeOfDeparture() {
        return scheduledTimeOfDeparture;
    }

    public Object getSecTravelDoc() {
        return secTravelDoc;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public Boolean getStandBy() {
        return standBy;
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
     * Uses the is-form name but returns a boxed Boolean, so it can return null. A condition such
     * as if (flight.isInhibited()) throws NullPointerException when the key was absent.
     */
    public Boolean isInhibited() {
        return inhibited;
    }

    public void setApplePassNumber(String applePassNumber) {
        this.applePassNumber = applePassNumber;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBoardingPassCode(Object boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public void setCanChangeSeat(Boolean canChangeSeat) {
        this.canChangeSeat = canChangeSeat;
    }

    public void setCheckInAccepted(Boolean checkInAccepted) {
        this.checkInAccepted = checkInAccepted;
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

    public void setFqtvNumber(Object fqtvNumber) {
        this.fqtvNumber = fqtvNumber;
    }

    public void setFqtvProgram(Object fqtvProgram) {
        this.fqtvProgram = fqtvProgram;
    }

    public void setHasFOCChargeableSeatRequest(Boolean hasFOCChargeableSeatRequest) {
        this.hasFOCChargeableSeatRequest = hasFOCChargeableSeatRequest;
    }

    public void setHasPaidSeat(Boolean hasPaidSeat) {
        this.hasPaidSeat = hasPaidSeat;
    }

    public void setInhibited(Boolean inhibited) {
        this.inhibited = inhibited;
    }

    public void setMarketFlightNumber(String marketFlightNumber) {
        this.marketFlightNumber = marketFlightNumber;
    }

    public void setMarketingCompany(String marketingCompany) {
        this.marketingCompany = marketingCompany;
    }

    public void setMemberTier(Object memberTier) {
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

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up in
     * getPassengers; the other list setters behave the same way.
     */
    public void setPassengers(List<AcceptancePassenger> passengers) {
        this.passengers = passengers;
    }

    public void setProvisional(Boolean provisional) {
        this.provisional = provisional;
    }

    public void setScheduledTimeOfDeparture(String scheduledTimeOfDeparture) {
        this.scheduledTimeOfDeparture = scheduledTimeOfDeparture;
    }

    public void setSecTravelDoc(Object secTravelDoc) {
        this.secTravelDoc = secTravelDoc;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    public void setStandBy(Boolean standBy) {
        this.standBy = standBy;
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
