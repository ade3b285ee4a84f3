/*
 * Holds one check-in passenger as Gson reads and writes it, plus flags that exist only on the
 * client. Fields marked @Expose use their @SerializedName keys. When Gson is set to require
 * @Expose, it skips both the fields with no annotation and the fields marked @Expose(deserialize =
 * false, serialize = false), so the app fills those through setters. Infants nest as further
 * HubPassenger objects under the infantList key. Sorting a list of passengers orders them by
 * sortIndex through compareTo.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.olci.common.DateOfBirth;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;

import java.io.Serializable;
import java.util.List;

public class HubPassenger implements Serializable, Comparable<HubPassenger> {

    /**
     * Boxed types such as Integer and Boolean let a missing JSON key stay null instead of becoming
     * 0 or false, so callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("age")
    private Integer age;

    private List<BaggageInformationsModel> baggageInformations;

    @Expose
    @SerializedName("boarded")
    private Boolean boarded;

    @Expose
    @SerializedName("canApplyTravelDocToAllSegments")
    private Boolean canApplyTravelDocToAllSegments;

    @Expose
    @SerializedName("canChooseExitSeat")
    private Boolean canChooseExitSeat;

    @Expose
    @SerializedName("checkInAccepted")
    private Boolean checkInAccepted;

    /**
     * Because the type is Object, Gson fills it with whatever the JSON holds, for example a
     * String, a Double for any number, or a map for a JSON object; memberTier behaves the same
     * way.
     */
    @Expose
    @SerializedName("clearAll")
    private Object clearAll;

    @Expose
    @SerializedName("contacts")
    private Contacts contacts;

    @Expose
    @SerializedName("dateOfBirth")
    private DateOfBirth dateOfBirth;

    @Expose
    @SerializedName("dateOfBirthDisplay")
    private String dateOfBirthDisplay;

    @Expose
    @SerializedName("destinationAddress")
    private TravelDocDestAddressModel destinationAddress;

    @Expose
    @SerializedName("displayOnly")
    private Boolean displayOnly;

    @Expose
    @SerializedName("familyName")
    private String familyName;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("givenName")
    private String givenName;

    private int infIndex;

    private String infantID;

    @Expose
    @SerializedName("inhibitBP")
    private Boolean inhibitBP;

    @Expose
    @SerializedName("inhibitCancelCheckIn")
    private Boolean inhibitCancelCheckIn;

    @Expose
    @SerializedName("inhibitChangeSeat")
    private Boolean inhibitChangeSeat;

    @Expose
    @SerializedName("inhibitFFP")
    private Boolean inhibitFFP;

    @Expose
    @SerializedName("loginPax")
    private Boolean loginPax;

    @Expose
    @SerializedName("memberProgram")
    private String memberProgram;

    @Expose
    @SerializedName("memberTier")
    private Object memberTier;

    private String passengerID;

    private int paxIndex;

    @Expose
    @SerializedName("residenceCountry")
    private String residenceCountry;

    @Expose
    @SerializedName("rloc")
    private String rloc;

    private List<String> segmentAssociations;

    @Expose
    @SerializedName("staffBooking")
    private Boolean staffBooking;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("transit")
    private Boolean transit;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("uniqueCustomerId")
    private String uniqueCustomerId;

    @Expose
    @SerializedName("unlock")
    private Boolean unlock;

    @Expose(deserialize = false, serialize = false)
    private boolean isLock = true;

    @Expose(deserialize = false, serialize = false)
    private boolean isUseSameDocumentCheck = false;

    @Expose(deserialize = false, serialize = false)
    private boolean isCopyFlightUpdateMsg = false;
    @Expose(deserialize = false, serialize = false)
    private boolean isCopyEmergencyContact = false;
    @Expose(deserialize = false, serialize = false)
    private boolean isCopyDaInfo = false;

    /**
     * This is the only value compareTo reads. It defaults to 0, so passengers whose index was
     * never set compare equal and keep their relative order under a stable sort such as
     * Collections.sort.
     */
    private int sortIndex;

    /**
     * These list fields start null, not empty, and Gson leaves them null when the key is absent or
     * the JSON value is null, so check for null before iterating.
     */
    @SerializedName("errors")
    @Expose
    private List<Error> errors = null;

    @SerializedName("flights")
    @Expose
    private List<Flight> flights = null;

    @SerializedName("travelDocGroupList")
    @Expose
    private List<TravelDocGroupList> travelDocGroupList = null;

    /**
     * The Java field name differs from its JSON key, infantList. Each infant is itself a
     * HubPassenger and carries the same fields and flags as the passenger that holds it.
     */
    @SerializedName("infantList")
    @Expose
    private List<HubPassenger> infant = null;

    @SerializedName("maskedField")
    @Expose
    private List<String> maskedField = null;
    public Integer getAge() {
        return age;
    }

    public List<BaggageInformationsModel> getBaggageInformations() {
        return baggageInformations;
    }

    public Object getClearAll() {
        return clearAll;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public DateOfBirth getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfBirthDisplay() {
        return dateOfBirthDisplay;
    }

    public TravelDocDestAddressModel getDestinationAddress() {
        return destinationAddress;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public String getFamilyName() {
        return familyName;
    }

    public List<Flight> getFlights() {
        return flights;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    /** The name the check-in pages show: given name, then family name. */
    public String getPassengerName() {
        // A missing name counts as empty, and trim removes the leftover space: given GIVEN with
        // family null gives GIVEN, and both null give an empty string.
        return ((givenName == null ? "" : givenName) + " " + (familyName == null ? "" : familyName)).trim();
    }

    /** Title, family name and given name run together (as the booking's passenger gives it), to match the two. */
    public String titleNameToString() {
        // Nothing separates the parts and nothing is trimmed, so title MR, family FAMILY and given
        // GIVEN give MRFAMILYGIVEN, and a null part simply drops out.
        return (title == null ? "" : title) + (familyName == null ? "" : familyName) + (givenName == null ? "" : givenName);
    }

    public int getInfIndex() {
        return infIndex;
    }

    public List<HubPassenger> getInfant() {
        return infant;
    }

    public String getInfantID() {
        return infantID;
    }

    public List<String> getMaskedField() {
        return maskedField;
    }

    public String getMemberProgram() {
        return memberProgram;
    }

    public Object getMemberTier() {
        return memberTier;
    }

    public String getPassengerID() {
        return passengerID;
    }

    public int getPaxIndex() {
        return paxIndex;
    }

    public String getResidenceCountry() {
        return residenceCountry;
    }

    public String getRloc() {
        return rloc;
    }

    public List<String> getSegmentAssociations() {
        return segmentAssociations;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getTitle() {
        return title;
    }

    public List<TravelDocGroupList> getTravelDocGroupList() {
        return travelDocGroupList;
    }

    public String getType() {
        return type;
    }

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    /**
     * Returns the raw Boolean, which is null when the JSON lacked the key. The other Boolean
     * is-getters in this class behave the same way, and unboxing such a null throws
     * NullPointerException.
     */
    public Boolean isBoarded() {
        return boarded;
    }

    public boolean isCanApplyTravelDocToAllSegments() {
        // Boolean.TRUE.equals turns both false and a missing value into false, so this getter
        // cannot throw on unboxing, unlike its Boolean-returning neighbours.
        return Boolean.TRUE.equals(canApplyTravelDocToAllSegments);
    }

    public Boolean isCanChooseExitSeat() {
        return canChooseExitSeat;
    }

    public Boolean isCheckInAccepted() {
        return checkInAccepted;
    }

    public boolean isCopyDaInfo() {
        return isCopyDaInfo;
    }

    public boolean isCopyEmergencyContact() {
        return isCopyEmergencyContact;
    }

    public boolean isCopyFlightUpdateMsg() {
        return isCopyFlightUpdateMsg;
    }

    public Boolean isDisplayOnly() {
        return displayOnly;
    }

    public Boolean isInhibitBP() {
        return inhibitBP;
    }

    public Boolean isInhibitCancelCheckIn() {
        return inhibitCancelCheckIn;
    }

    public Boolean isInhibitChangeSeat() {
        return inhibitChangeSeat;
    }

    public Boolean isInhibitFFP() {
        return inhibitFFP;
    }

    /**
     * Reads the client-side lock flag, not the JSON unlock value. They are separate fields, and
     * nothing in this class keeps them in step.
     */
    public boolean isLock() {
        return isLock;
    }

    public Boolean isLoginPax() {
        return loginPax;
    }

    public Boolean isStaffBooking() {
        return staffBooking;
    }

    public Boolean isTransit() {
        return transit;
    }

    public Boolean isUnlock() {
        return unlock;
    }

    public boolean isUseSameDocumentCheck() {
        return isUseSameDocumentCheck;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBaggageInformations(List<BaggageInformationsModel> baggageInformations) {
        this.baggageInformations = baggageInformations;
    }

    public void setBoarded(Boolean boarded) {
        this.boarded = boarded;
    }

    /**
     * The parameter is a primitive, so this setter cannot restore the null that JSON may have
     * left; afterwards the getter returns exactly the value passed.
     */
    public void setCanApplyTravelDocToAllSegments(boolean canApplyTravelDocToAllSegments) {
        this.canApplyTravelDocToAllSegments = canApplyTravelDocToAllSegments;
    }

    public void setCanChooseExitSeat(Boolean canChooseExitSeat) {
        this.canChooseExitSeat = canChooseExitSeat;
    }

    public void setCheckInAccepted(Boolean checkInAccepted) {
        this.checkInAccepted = checkInAccepted;
    }

    public void setClearAll(Object clearAll) {
        this.clearAll = clearAll;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public void setCopyDaInfo(boolean copyDaInfo) {
        isCopyDaInfo = copyDaInfo;
    }

    public void setCopyEmergencyContact(boolean copyEmergencyContact) {
        isCopyEmergencyContact = copyEmergencyContact;
    }

    public void setCopyFlightUpdateMsg(boolean copyFlightUpdateMsg) {
        isCopyFlightUpdateMsg = copyFlightUpdateMsg;
    }

    public void setDateOfBirth(DateOfBirth dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfBirthDisplay(String dateOfBirthDisplay) {
        this.dateOfBirthDisplay = dateOfBirthDisplay;
    }

    public void setDestinationAddress(TravelDocDestAddressModel destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDisplayOnly(Boolean displayOnly) {
        this.displayOnly = displayOnly;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInfIndex(int infIndex) {
        this.infIndex = infIndex;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getInfant.
     */
    public void setInfant(List<HubPassenger> infant) {
        this.infant = infant;
    }

    public void setInfantID(String infantID) {
        this.infantID = infantID;
    }

    public void setInhibitBP(Boolean inhibitBP) {
        this.inhibitBP = inhibitBP;
    }

    public void setInhibitCancelCheckIn(Boolean inhibitCancelCheckIn) {
        this.inhibitCancelCheckIn = inhibitCancelCheckIn;
    }

    public void setInhibitChangeSeat(Boolean inhibitChangeSeat) {
        this.inhibitChangeSeat = inhibitChangeSeat;
    }

    public void setInhibitFFP(Boolean inhibitFFP) {
        this.inhibitFFP = inhibitFFP;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setLoginPax(Boolean loginPax) {
        this.loginPax = loginPax;
    }

    public void setMaskedField(List<String> maskedField) {
        this.maskedField = maskedField;
    }

    public void setMemberProgram(String memberProgram) {
        this.memberProgram = memberProgram;
    }

    public void setMemberTier(Object memberTier) {
        this.memberTier = memberTier;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setPaxIndex(int paxIndex) {
        this.paxIndex = paxIndex;
    }

    public void setResidenceCountry(String residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setSegmentAssociations(List<String> segmentAssociations) {
        this.segmentAssociations = segmentAssociations;
    }

    /**
     * Changing the index after a list was sorted does not reorder that list; sort it again to
     * apply the new position.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStaffBooking(Boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransit(Boolean transit) {
        this.transit = transit;
    }

    public void setTravelDocGroupList(List<TravelDocGroupList> travelDocGroupList) {
        this.travelDocGroupList = travelDocGroupList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public void setUseSameDocumentCheck(boolean useSameDocumentCheck) {
        isUseSameDocumentCheck = useSameDocumentCheck;
    }

    @Override
    public int compareTo(@NonNull HubPassenger other) {
        return Integer.compare(this.sortIndex, other.sortIndex);
    }

}
