/*
 * Holds one passenger's data as a mutable bean: identity and name fields, status flags, loyalty
 * and contact details, and lists of baggage, flights, errors, travel-document groups and infants.
 * Every member is a plain accessor that stores or returns the reference as given, with no
 * validation or copying. Many flags use the Boolean wrapper and stay null until set, while others
 * are primitives with fixed defaults, so a reader must know which kind each getter returns.
 * Because the class is Serializable, every referenced type must also be Serializable for an
 * instance to serialize.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.olci.common.DateOfBirth;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping fields changes it and stops previously serialized instances from being read back.
 */
public class PassengersModel implements Serializable{
    
    /**
     * Starts as null rather than an empty list, as do errors, flights, travelDocGroupList and
     * infantList below, so code that iterates any of them must check for null first.
     */
    private List<BaggageInformationsModel> baggageInformations = null;
    private Integer age;
    /**
     * The Boolean wrapper flags are three-state: true, false, or null when never set; unboxing a
     * null result from an isX() getter into a boolean throws NullPointerException.
     */
    private Boolean boarded;
    private String bridgingID;
    private Boolean canChooseExitSeat;
    private Boolean checkInAccepted;
    /**
     * Typed as Object, so the stored value has whatever runtime type was passed to setClearAll and
     * readers must cast it; memberTier below works the same way.
     */
    private Object clearAll;
    private Contacts contacts;
    private DateOfBirth dateOfBirth;
    private TravelDocDestAddressModel destinationAddress;
    private Boolean displayOnly;
    private Boolean staffBooking;
    private Boolean transit;
    private String familyName;
    private String gender;
    private String givenName;
    private Boolean inhibitBP;
    private Boolean inhibitCancelCheckIn;
    private Boolean inhibitChangeSeat;
    private Boolean inhibitFFP;
    /**
     * Unlike the other inhibit flags this is a primitive, so it defaults to false and can never be
     * null.
     */
    private boolean inhibitUSBP;
    private Boolean loginPax;
    private Boolean unlock;
    private LoyaltyDetailsModel loyaltyDetails;
    private String memberProgram;
    private Object memberTier;
    private String order;
    private String passengerID;
    private String passengerType;
    private String passengerTypeAssociations;
    private String title;
    private String type;
    /**
     * SegmentModel.noMbpCodeByPassenger treats a null or empty code here as no boarding pass code
     * for this passenger.
     */
    private String boardingPassCode;
    private String applePassNumber;
    /**
     * Defaults to the empty string, so getStaffCheckInStatus returns "" rather than null until a
     * value is set; the setter still accepts null.
     */
    private String staffCheckInStatus = "";
    
    /**
     * Reads the field declared further down; Java allows a method body to use a field declared
     * later in the class.
     */
    public boolean isInPaxSelectionPage() {
        return isInPaxSelectionPage;
    }
    
    public void setInPaxSelectionPage(boolean inPaxSelectionPage) {
        isInPaxSelectionPage = inPaxSelectionPage;
    }
    
    private boolean isInPaxSelectionPage = false;
    /**
     * The only flag initialized to true; it is independent of the Boolean unlock field, so setLock
     * and setUnlock change separate values and neither updates the other.
     */
    private boolean isLock = true;
    private boolean isUseSameDocumentCheck = false;
    /**
     * Defaults to false; SegmentModel.isShowCheckInStr returns true as soon as any passenger on
     * the transport reports this flag as true.
     */
    private boolean isCheckedIn;
    private boolean isCopyFlightUpdateMsg = false;
    private boolean isCopyEmergencyContact = false;
    private boolean isCopyDaInfo = false;
    private boolean canCheckin;
    private boolean isLoginMember;
    private boolean isMiceBooking;
    /**
     * A string index kept separately from the int sortIndex; nothing here keeps the two in step.
     */
    private String paxIndex;
    
    public String getApplePassNumber() {
        return applePassNumber;
    }
    
    public void setApplePassNumber(String applePassNumber) {
        this.applePassNumber = applePassNumber;
    }
    
    private boolean allowMBP;
    
    /**
     * Defaults to 0 until setSortIndex is called.
     */
    private int sortIndex;
    private List<Error> errors = null;
    private List<Flight> flights = null;
    private List<TravelDocGroupList> travelDocGroupList = null;
    private List<HubPassenger> infantList = null;
    
    private boolean standBy;

    public Integer getAge() {
        return age;
    }

    public List<BaggageInformationsModel> getBaggageInformations() {
        return baggageInformations;
    }

    /**
     * Returns the wrapper value, which is null if setBoarded was never called; the other Boolean
     * getters behave the same.
     */
    public Boolean isBoarded() {
        return boarded;
    }

    public String getBridgingID() {
        return bridgingID;
    }

    public Boolean isCanChooseExitSeat() {
        return canChooseExitSeat;
    }

    public Boolean isCheckInAccepted() {
        return checkInAccepted;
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

    public TravelDocDestAddressModel getDestinationAddress() {
        return destinationAddress;
    }

    public Boolean isDisplayOnly() {
        return displayOnly;
    }

    public Boolean isStaffBooking() {
        return staffBooking;
    }

    public Boolean isTransit() {
        return transit;
    }

    /**
     * Reads a field declared further down, which is null until setMmbPassengerID is called;
     * getRloc works the same way.
     */
    public String getMmbPassengerID() {
        return mmbPassengerID;
    }

    public String getRloc() {
        return rloc;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    public Boolean isInhibitBP() {
        return inhibitBP;
    }

    public Boolean isInhibitCancelCheckIn() {
        return inhibitCancelCheckIn;
    }

    public Boolean isInhibitFFP() {
        return inhibitFFP;
    }

    /**
     * Returns a primitive, so unlike isInhibitBP it yields false when never set.
     */
    public boolean isInhibitUSBP() {
        return inhibitUSBP;
    }
    
    public Boolean isLoginPax() {
        return loginPax;
    }

    public Boolean isUnlock() {
        return unlock;
    }

    public LoyaltyDetailsModel getLoyaltyDetails() {
        return loyaltyDetails;
    }

    public String getMemberProgram() {
        return memberProgram;
    }

    public Object getMemberTier() {
        return memberTier;
    }

    public String getOrder() {
        return order;
    }

    public String getPassengerID() {
        return passengerID;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getPassengerTypeAssociations() {
        return passengerTypeAssociations;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public List<Flight> getFlights() {
        return flights;
    }

    public List<TravelDocGroupList> getTravelDocGroupList() {
        return travelDocGroupList;
    }
    
    public List<HubPassenger> getInfantList() {
        return infantList;
    }

    public void setInfantList(List<HubPassenger> infantList) {
        this.infantList = infantList;
    }

    private String mmbPassengerID;
    private String rloc;

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * Prints only identity, name, login-member, baggage, infant, type-association and order
     * fields; flags, contacts, flights, errors and travel documents are left out. Lists are
     * printed through their own toString, so the element types decide how those parts look.
     */
    @Override
    public String toString() {
        return "PassengersModel{" +
                "passengerID='" + passengerID + '\'' +
                ", passengerType='" + passengerType + '\'' +
                ", title='" + title + '\'' +
                ", familyName='" + familyName + '\'' +
                ", givenName='" + givenName + '\'' +
                ", isLoginMember=" + isLoginMember +
                ", baggageInformations=" + baggageInformations +
                ", infantList=" + infantList +
                ", passengerTypeAssociations='" + passengerTypeAssociations + '\'' +
                ", order='" + order + '\'' +
                '}';
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getBaggageInformations; the other list setters behave the same.
     */
    public void setBaggageInformations(List<BaggageInformationsModel> baggageInformations) {
        this.baggageInformations = baggageInformations;
    }

    public void setBoarded(Boolean boarded) {
        this.boarded = boarded;
    }

    public void setBridgingID(String bridgingID) {
        this.bridgingID = bridgingID;
    }

    public void setInhibitChangeSeat(Boolean inhibitChangeSeat) {
        this.inhibitChangeSeat = inhibitChangeSeat;
    }
   /**
    * Returns null when setInhibitChangeSeat was never called.
    */
   public Boolean isInhibitChangeSeat() {
        return inhibitChangeSeat;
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

    public void setDateOfBirth(DateOfBirth dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDestinationAddress(TravelDocDestAddressModel destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDisplayOnly(Boolean displayOnly) {
        this.displayOnly = displayOnly;
    }

    public void setStaffBooking(Boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    public void setTransit(Boolean transit) {
        this.transit = transit;
    }

    public void setMmbPassengerID(String mmbPassengerID) {
        this.mmbPassengerID = mmbPassengerID;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInhibitBP(Boolean inhibitBP) {
        this.inhibitBP = inhibitBP;
    }

    public void setInhibitCancelCheckIn(Boolean inhibitCancelCheckIn) {
        this.inhibitCancelCheckIn = inhibitCancelCheckIn;
    }

    public void setInhibitFFP(Boolean inhibitFFP) {
        this.inhibitFFP = inhibitFFP;
    }

    /**
     * Takes a primitive, so this flag cannot be cleared back to null the way the Boolean inhibit
     * flags can.
     */
    public void setInhibitUSBP(boolean inhibitUSBP) {
        this.inhibitUSBP = inhibitUSBP;
    }

    public void setLoginPax(Boolean loginPax) {
        this.loginPax = loginPax;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public void setLoyaltyDetails(LoyaltyDetailsModel loyaltyDetails) {
        this.loyaltyDetails = loyaltyDetails;
    }

    public void setMemberProgram(String memberProgram) {
        this.memberProgram = memberProgram;
    }

    public void setMemberTier(Object memberTier) {
        this.memberTier = memberTier;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassengerTypeAssociations(String passengerTypeAssociations) {
        this.passengerTypeAssociations = passengerTypeAssociations;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCopyFlightUpdateMsg(boolean copyFlightUpdateMsg) {
        isCopyFlightUpdateMsg = copyFlightUpdateMsg;
    }

    public void setCopyEmergencyContact(boolean copyEmergencyContact) {
        isCopyEmergencyContact = copyEmergencyContact;
    }

    public void setCopyDaInfo(boolean copyDaInfo) {
        isCopyDaInfo = copyDaInfo;
    }

    public boolean isCopyFlightUpdateMsg() {
        return isCopyFlightUpdateMsg;
    }

    public boolean isCopyEmergencyContact() {
        return isCopyEmergencyContact;
    }

    public boolean isCopyDaInfo() {
        return isCopyDaInfo;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public void setTravelDocGroupList(List<TravelDocGroupList> travelDocGroupList) {
        this.travelDocGroupList = travelDocGroupList;
    }

    public boolean isCanCheckin() {
        return canCheckin;
    }

    /**
     * Returns 0 for a passenger whose index was never set.
     */
    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setCanCheckin(boolean canCheckin) {
        this.canCheckin = canCheckin;
    }

    public void setLoginMember(boolean loginMember) {
        isLoginMember = loginMember;
    }

    public boolean isLoginMember() {
        return isLoginMember;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public String getBoardingPassCode() {
        return boardingPassCode;
    }

    public void setBoardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public boolean isUseSameDocumentCheck() {
        return isUseSameDocumentCheck;
    }

    public void setUseSameDocumentCheck(boolean useSameDocumentCheck) {
        isUseSameDocumentCheck = useSameDocumentCheck;
    }
    
    public String getPaxIndex() {
        return paxIndex;
    }
    
    public void setPaxIndex(String paxIndex) {
        this.paxIndex = paxIndex;
    }
    
    public boolean isStandBy() {
        return standBy;
    }

    public void setStandBy(boolean standBy) {
        this.standBy = standBy;
    }

    /**
     * The field defaults to false, so a new instance counts as not checked in until this is
     * called.
     */
    public void setCheckedIn(boolean checkedIn) {
        isCheckedIn = checkedIn;
    }

    public boolean isCheckedIn() {
        return isCheckedIn;
    }

    /**
     * Returns "" for a new instance because of the field's initializer.
     */
    public String getStaffCheckInStatus() {
        return staffCheckInStatus;
    }

    public void setStaffCheckInStatus(String staffCheckInStatus) {
        this.staffCheckInStatus = staffCheckInStatus;
    }



    /**
     * Defaults to false until setAllowMBP is called.
     */
    public boolean isAllowMBP() {
        return allowMBP;
    }

    public void setAllowMBP(boolean allowMBP) {
        this.allowMBP = allowMBP;
    }

    public void setMiceBooking(boolean miceBooking) {
        isMiceBooking = miceBooking;
    }

    public boolean isMiceBooking() {
        return isMiceBooking;
    }

    private String uniqueCustomerId;
    private String residenceCountry;
    /**
     * Exposed through getErrorReason and setErrorReason, whose names differ from this field's
     * name.
     */
    private String mErrorReason;

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public String getResidenceCountry() {
        return residenceCountry;
    }

    public void setResidenceCountry(String residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    /**
     * Returns null until setErrorReason is called.
     */
    public String getErrorReason() {
        return mErrorReason;
    }

    public void setErrorReason(String errorReason) {
        mErrorReason = errorReason;
    }
}
