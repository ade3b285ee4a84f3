/*
 * Holds one flight of a booking, with seat, travel-document and check-in state, as a mutable bean
 * that Gson fills from JSON. Each annotated field is bound to the JSON key named in its
 * @SerializedName, and every field except index also carries @Expose. Besides plain getters and
 * setters, the class derives values from stored fields: getCarrierCode joins a company with its
 * flight number, preferring the marketing pair over the operating pair, and isCxKa and isUO test
 * the operating company. The seat-map flag has two getters and two setters, and the
 * seat-preference flag has two setters, each pair sharing one backing field.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import android.text.TextUtils;

import com.jallenex.mobile.dataModel.olci.common.FlightError;
import com.jallenex.mobile.dataModel.olci.passenger.RedressTravelDoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the nested AdcMessage,
 * FlightError, Seat and TravelDoc objects, so each of those types must be Serializable for a
 * filled instance to serialize. With no serialVersionUID declared, the JVM derives one from the
 * class's shape, so changing its members makes earlier serialized forms unreadable.
 */
public class Flight implements Serializable {

    /**
     * The explicit null is the same as the default, and the list stays null rather than empty when
     * the JSON has no adcMessages key, so code that iterates it needs a null check.
     */
    @SerializedName("adcMessages")
    @Expose
    private List<AdcMessage> adcMessages = null;
    @SerializedName("arrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("cabinClass")
    @Expose
    private String cabinClass;
    /**
     * Boolean wrappers like this one are null when the key is missing from the JSON, and unboxing
     * such a value in a condition throws NullPointerException, so compare with Boolean.TRUE.equals
     * rather than unboxing.
     */
    @SerializedName("canChangeSeat")
    @Expose
    private Boolean canChangeSeat;
    @SerializedName("checkInAccepted")
    @Expose
    private Boolean checkInAccepted;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    @SerializedName("destPort")
    @Expose
    private String destPort;
    @SerializedName("displayOnly")
    @Expose
    private Boolean displayOnly;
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
     * Backs both getSeatMap and isSeatMap and is written by both setIsSeatMap and setSeatMap; the
     * JSON key keeps the "is" prefix.
     */
    @SerializedName("isSeatMap")
    @Expose
    private Boolean isSeatMap;
    /**
     * Written by setIsSeatPreference and by the Boolean overload of setSeatPreference, and read
     * only by getIsSeatPreference. It is separate from the String seatPreference field.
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
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a Boolean, a map for an object or a list for an array. Check the runtime type
     * before casting.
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
    @SerializedName("seatPreference")
    @Expose
    private String seatPreference;
    @SerializedName("secTravelDoc")
    @Expose
    private TravelDoc secTravelDoc;
    /**
     * Object-typed like operatorKey, so a numeric JSON value arrives as a Double; for example, 12
     * becomes "12.0" when turned back into a string.
     */
    @SerializedName("securityNumber")
    @Expose
    private Object securityNumber;
    @SerializedName("standBy")
    @Expose
    private Boolean standBy;
    @SerializedName("subClass")
    @Expose
    private String subClass;
    /**
     * Also Object-typed, unlike seat, which Gson binds to the Seat class, so a JSON object here is
     * not converted to a Seat.
     */
    @SerializedName("tempSeat")
    @Expose
    private Object tempSeat;
    @SerializedName("tempSeatPreference")
    @Expose
    private String tempSeatPreference;
    @SerializedName("travelDoc")
    @Expose
    private TravelDoc travelDoc;
    @SerializedName("travelDocGroupList")
    @Expose
    private List<TravelDocGroupList> travelDocGroupList = null;
    @SerializedName("travelDocTypeMap")
    @Expose
    private TravelDocTypeMap travelDocTypeMap;
    /**
     * Boxed, so an absent key leaves null instead of 0, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("travelDocVersion")
    @Expose
    private Integer travelDocVersion;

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

    /**
     * The marketing carrier and number ("AB123"), else the operating pair, each only when both parts
     * are non-empty; "" when neither is.
     */
    public String getCarrierCode() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or zero-length part moves on to
        // the next pair. A value made only of spaces is not empty and is joined as it is.
        if (!TextUtils.isEmpty(getMarketingCompany()) && !TextUtils.isEmpty(getMarketFlightNumber())) {
            return getMarketingCompany() + getMarketFlightNumber();
        }
        // Reached only when the marketing pair is incomplete. For example, marketingCompany "AB"
        // with marketFlightNumber "" and operating parts "CD" and "45" returns "CD45".
        if (!TextUtils.isEmpty(getOperateCompany()) && !TextUtils.isEmpty(getOperateFlightNumber())) {
            return getOperateCompany() + getOperateFlightNumber();
        }
        // Returning "" rather than null lets callers concatenate or compare the result without a
        // null check.
        return "";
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
     * Reads the same field as isSeatMap(); both return null when the JSON had no isSeatMap key.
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

    public Boolean isSeatMap() {
        return isSeatMap;
    }

    /** Operated by CX or KA (CxUtils.isCathayGroupCarrier): the operating company only, not the marketing one. */
    public boolean isCxKa() {
        // Calling equalsIgnoreCase on the literal means a null operateCompany gives false instead
        // of throwing, and "ka" matches as well as "KA".
        return "CX".equalsIgnoreCase(getOperateCompany()) || "KA".equalsIgnoreCase(getOperateCompany());
    }

    /** Operated by UO (CxUtils.isHkExpressCarrier), like isCxKa by the operating company only. */
    public boolean isUO() {
        // Null-safe and case-insensitive in the same way, so both this and isCxKa return false
        // when no operating company is set.
        return "UO".equalsIgnoreCase(getOperateCompany());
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

    /**
     * Alias of setIsSeatMap; the two setters write the same field, so the last call wins.
     */
    public void setSeatMap(Boolean isSeatMap) {
        this.isSeatMap = isSeatMap;
    }

    /**
     * Writes isSeatPreference, not seatPreference, because the overload is picked by argument
     * type. A bare null argument matches both overloads and does not compile without a cast.
     */
    public void setSeatPreference(Boolean isSeatPreference) {
        this.isSeatPreference = isSeatPreference;
    }

    /**
     * The String overload, which sets the preference text that getSeatPreference returns.
     */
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
