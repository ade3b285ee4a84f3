/*
 * Holds one booking passenger as a serializable data-binding model: identity and name parts,
 * check-in and inhibit flags, loyalty, contact and document data, flights and a list of
 * accompanying infants. Most members are plain getters and setters with no checks. Only the
 * checked-in flag is bindable and raises a change notification, while views observe the two public
 * masking fields directly. A few reads build display text or fall back between IDs. toHubPassenger
 * converts the model into the service-layer HubPassenger by a Gson JSON round trip, then patches
 * the customer IDs of the passenger and its infants.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.cxmobile.service.booking.dataModel.olci.Error;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.BR;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.Contacts;
import com.jallenex.mobile.dataModel.olci.common.DateOfBirth;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;
import com.jallenex.mobile.utils.CxUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable so that notifyPropertyChanged can push changes to bound layouts. It
 * implements Serializable so whole instances can be serialized, which also requires every field
 * value it holds to be serializable.
 */
public class PassengersModel extends BaseObservable implements Serializable {

    /**
     * Boxed, so age stays null until set and callers must not unbox it blindly.
     */
    private Integer age;
    private boolean allowMBP;
    private String applePassNumber;
    private List<BaggageInformationsModel> baggageInformations;
    /**
     * Boxed Boolean flags like this one start as null, so their is-getters can return null and
     * using them directly in a condition would throw on unboxing. The primitive boolean flags
     * start as false instead.
     */
    private Boolean boarded;
    private String boardingPassCode;
    private String bridgingID;
    private boolean canCheckin;
    private Boolean canChooseExitSeat;
    private Boolean checkInAccepted;
    private Object clearAll;
    private Contacts contacts;
    private DateOfBirth dateOfBirth;
    private TravelDocDestAddressModel destinationAddress;
    private Boolean displayOnly;
    private String familyName;
    private String gender;
    private String givenName;
    private Boolean inhibitBP;
    private Boolean inhibitCancelCheckIn;
    private Boolean inhibitChangeSeat;
    private Boolean inhibitFFP;
    private boolean inhibitUSBP;
    private boolean isCheckedIn;
    private boolean isLoginMember;
    private boolean isMiceBooking;
    private Boolean loginPax;
    private LoyaltyDetailsModel loyaltyDetails;
    /**
     * Exposed as getErrorReason and setErrorReason, not under its field name. Gson in
     * toHubPassenger still sees the field name itself.
     */
    private String mErrorReason;
    private String memberProgram;
    private Object memberTier;
    private String mmbPassengerID;
    private String order;
    private String passengerID;
    private String passengerType;
    private String passengerTypeAssociations;
    private String paxIndex;
    private String residenceCountry;
    private String rloc;
    /**
     * Primitive, so an unset sort index reads as 0 rather than null.
     */
    private int sortIndex;
    private Boolean staffBooking;
    private boolean standBy;
    private String title;
    private Boolean transit;
    private String type;
    private String uniqueCustomerId;
    private Boolean unlock;
    /**
     * Starts as an empty string, so getStaffCheckInStatus returns non-null until null is
     * explicitly set.
     */
    private String staffCheckInStatus = "";
    private boolean isInPaxSelectionPage = false;
    /**
     * The constructor turns this on, so a new passenger starts locked.
     */
    private boolean isLock;
    private boolean isUseSameDocumentCheck;
    private boolean isCopyFlightUpdateMsg;
    private boolean isCopyEmergencyContact;
    private boolean isCopyDaInfo;
    private List<Error> errors;
    private List<Flight> flights;
    private List<TravelDocGroupList> travelDocGroupList;
    private List<HubPassenger> infantList;
    /**
     * Public observable fields that bound views read and watch through ObservableField itself, not
     * through notifyPropertyChanged. Both start true in the constructor.
     */
    public ObservableField<Boolean> isMaskingPassengerName;
    public ObservableField<Boolean> isMaskingInfantName;

    /**
     * Sets the lock flag on and the four copy flags off. The errors, flights, travel document and
     * infant lists start as null, not empty, so readers must null-check them, as getInfantName and
     * toHubPassenger do for the infant list.
     */
    public PassengersModel() {
        isLock = true;
        isUseSameDocumentCheck = false;
        isCopyFlightUpdateMsg = false;
        isCopyEmergencyContact = false;
        isCopyDaInfo = false;

        this.errors = null;
        this.flights = null;
        this.travelDocGroupList = null;
        this.infantList = null;

        this.isMaskingPassengerName = new ObservableField<>(true);
        this.isMaskingInfantName = new ObservableField<>(true);
    }

    public Integer getAge() {
        return this.age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getApplePassNumber() {
        return this.applePassNumber;
    }

    public void setApplePassNumber(String applePassNumber) {
        this.applePassNumber = applePassNumber;
    }

    public List<BaggageInformationsModel> getBaggageInformations() {
        return this.baggageInformations;
    }

    public void setBaggageInformations(List<BaggageInformationsModel> baggageInformations) {
        this.baggageInformations = baggageInformations;
    }

    public String getBoardingPassCode() {
        return this.boardingPassCode;
    }

    public void setBoardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public String getBridgingID() {
        return this.bridgingID;
    }

    public void setBridgingID(String bridgingID) {
        this.bridgingID = bridgingID;
    }

    public Object getClearAll() {
        return this.clearAll;
    }

    public void setClearAll(Object clearAll) {
        this.clearAll = clearAll;
    }

    public Contacts getContacts() {
        return this.contacts;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public DateOfBirth getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(DateOfBirth dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public TravelDocDestAddressModel getDestinationAddress() {
        return this.destinationAddress;
    }

    public void setDestinationAddress(TravelDocDestAddressModel travelDocDestAddressModel) {
        this.destinationAddress = travelDocDestAddressModel;
    }

    /**
     * Backed by the mErrorReason field.
     */
    public String getErrorReason() {
        return this.mErrorReason;
    }

    public void setErrorReason(String errorReason) {
        this.mErrorReason = errorReason;
    }

    public List<Error> getErrors() {
        return this.errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public List<Flight> getFlights() {
        return this.flights;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGivenName() {
        return this.givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public List<HubPassenger> getInfantList() {
        return this.infantList;
    }

    public void setInfantList(List<HubPassenger> infantList) {
        this.infantList = infantList;
    }

    /**
     * Returns an empty string when the infant list is null or has no entries. Otherwise it uses
     * only the first infant: a first infant named "A B" and a localized suffix "S" give "+ A B S".
     * Any further infants are not shown.
     */
    public String getInfantName() {
        if (this.infantList == null || this.infantList.size() <= 0) return "";
        return String.format("+ %s %s", infantList.get(0).getPassengerName(), LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.infantSuffix"));
    }

    public LoyaltyDetailsModel getLoyaltyDetails() {
        return this.loyaltyDetails;
    }

    public void setLoyaltyDetails(LoyaltyDetailsModel loyaltyDetailsModel) {
        this.loyaltyDetails = loyaltyDetailsModel;
    }

    public String getMemberProgram() {
        return this.memberProgram;
    }

    public void setMemberProgram(String memberProgram) {
        this.memberProgram = memberProgram;
    }

    public Object getMemberTier() {
        return this.memberTier;
    }

    public void setMemberTier(Object memberTier) {
        this.memberTier = memberTier;
    }

    /**
     * Falls back to passengerID whenever CxUtils.isEmpty reports the stored ID empty, so the
     * result can still be null if both are unset.
     */
    public String getMmbPassengerID() {
        if (CxUtils.isEmpty(this.mmbPassengerID)) return this.passengerID;
        return this.mmbPassengerID;
    }

    public void setMmbPassengerID(String mmbPassengerID) {
        this.mmbPassengerID = mmbPassengerID;
    }

    public String getOrder() {
        return this.order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPassengerID() {
        return this.passengerID;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    /**
     * Delegates to CxUtils.formatName in the order title, given name, family name. This differs
     * from titleNameToString, which puts the family name before the given name.
     */
    public String getPassengerName() {
        return CxUtils.formatName(getTitle(), getGivenName(), getFamilyName());
    }

    public String getPassengerType() {
        return this.passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public String getPassengerTypeAssociations() {
        return this.passengerTypeAssociations;
    }

    public void setPassengerTypeAssociations(String passengerTypeAssociations) {
        this.passengerTypeAssociations = passengerTypeAssociations;
    }

    public String getPaxIndex() {
        return this.paxIndex;
    }

    public void setPaxIndex(String paxIndex) {
        this.paxIndex = paxIndex;
    }

    public String getResidenceCountry() {
        return this.residenceCountry;
    }

    public void setResidenceCountry(String residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    public String getRloc() {
        return this.rloc;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getStaffCheckInStatus() {
        return this.staffCheckInStatus;
    }

    public void setStaffCheckInStatus(String staffCheckInStatus) {
        this.staffCheckInStatus = staffCheckInStatus;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TravelDocGroupList> getTravelDocGroupList() {
        return this.travelDocGroupList;
    }

    public void setTravelDocGroupList(List<TravelDocGroupList> travelDocGroupList) {
        this.travelDocGroupList = travelDocGroupList;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniqueCustomerId() {
        return this.uniqueCustomerId;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public boolean isAllowMBP() {
        return this.allowMBP;
    }

    public void setAllowMBP(boolean allowMBP) {
        this.allowMBP = allowMBP;
    }

    public Boolean isBoarded() {
        return this.boarded;
    }

    public void setBoarded(Boolean boarded) {
        this.boarded = boarded;
    }

    public boolean isCanCheckin() {
        return this.canCheckin;
    }

    public void setCanCheckin(boolean canCheckin) {
        this.canCheckin = canCheckin;
    }

    public Boolean isCanChooseExitSeat() {
        return this.canChooseExitSeat;
    }

    public void setCanChooseExitSeat(Boolean canChooseExitSeat) {
        this.canChooseExitSeat = canChooseExitSeat;
    }

    public Boolean isCheckInAccepted() {
        return this.checkInAccepted;
    }

    public void setCheckInAccepted(Boolean checkInAccepted) {
        this.checkInAccepted = checkInAccepted;
    }

    /**
     * Bindable generates BR.checkedIn from this getter's name, which setCheckedIn then uses to
     * notify bound views.
     */
    @Bindable
    public boolean isCheckedIn() {
        return this.isCheckedIn;
    }


    /**
     * The notification makes bound views re-read isCheckedIn. The other setters do not notify, so
     * views bound to them only refresh when rebound.
     */
    public void setCheckedIn(boolean checkedIn) {
        this.isCheckedIn = checkedIn;
        notifyPropertyChanged(BR.checkedIn);
    }

    public boolean isCopyDaInfo() {
        return this.isCopyDaInfo;
    }

    public void setCopyDaInfo(boolean copyDaInfo) {
        this.isCopyDaInfo = copyDaInfo;
    }

    public boolean isCopyEmergencyContact() {
        return this.isCopyEmergencyContact;
    }

    public void setCopyEmergencyContact(boolean copyEmergencyContact) {
        this.isCopyEmergencyContact = copyEmergencyContact;
    }

    public boolean isCopyFlightUpdateMsg() {
        return this.isCopyFlightUpdateMsg;
    }

    public void setCopyFlightUpdateMsg(boolean copyFlightUpdateMsg) {
        this.isCopyFlightUpdateMsg = copyFlightUpdateMsg;
    }

    public Boolean isDisplayOnly() {
        return this.displayOnly;
    }

    public void setDisplayOnly(Boolean displayOnly) {
        this.displayOnly = displayOnly;
    }

    public boolean isInPaxSelectionPage() {
        return this.isInPaxSelectionPage;
    }

    public void setInPaxSelectionPage(boolean inPaxSelectionPage) {
        this.isInPaxSelectionPage = inPaxSelectionPage;
    }

    public Boolean isInhibitBP() {
        return this.inhibitBP;
    }

    public void setInhibitBP(Boolean inhibitBP) {
        this.inhibitBP = inhibitBP;
    }

    public Boolean isInhibitCancelCheckIn() {
        return this.inhibitCancelCheckIn;
    }

    public void setInhibitCancelCheckIn(Boolean inhibitCancelCheckIn) {
        this.inhibitCancelCheckIn = inhibitCancelCheckIn;
    }

    public Boolean isInhibitChangeSeat() {
        return this.inhibitChangeSeat;
    }

    public void setInhibitChangeSeat(Boolean inhibitChangeSeat) {
        this.inhibitChangeSeat = inhibitChangeSeat;
    }

    public Boolean isInhibitFFP() {
        return this.inhibitFFP;
    }

    public void setInhibitFFP(Boolean inhibitFFP) {
        this.inhibitFFP = inhibitFFP;
    }

    public boolean isInhibitUSBP() {
        return this.inhibitUSBP;
    }

    public void setInhibitUSBP(boolean inhibitUSBP) {
        this.inhibitUSBP = inhibitUSBP;
    }

    public boolean isLock() {
        return this.isLock;
    }

    public void setLock(boolean lock) {
        this.isLock = lock;
    }

    public boolean isLoginMember() {
        return this.isLoginMember;
    }

    public void setLoginMember(boolean loginMember) {
        this.isLoginMember = loginMember;
    }

    public Boolean isLoginPax() {
        return this.loginPax;
    }

    public void setLoginPax(Boolean loginPax) {
        this.loginPax = loginPax;
    }

    public boolean isMiceBooking() {
        return this.isMiceBooking;
    }

    public void setMiceBooking(boolean miceBooking) {
        this.isMiceBooking = miceBooking;
    }

    public Boolean isStaffBooking() {
        return this.staffBooking;
    }

    public void setStaffBooking(Boolean staffBooking) {
        this.staffBooking = staffBooking;
    }

    public boolean isStandBy() {
        return this.standBy;
    }

    public void setStandBy(boolean standBy) {
        this.standBy = standBy;
    }

    public Boolean isTransit() {
        return this.transit;
    }

    public void setTransit(Boolean transit) {
        this.transit = transit;
    }

    public Boolean isUnlock() {
        return this.unlock;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isUseSameDocumentCheck() {
        return this.isUseSameDocumentCheck;
    }

    public void setUseSameDocumentCheck(boolean useSameDocumentCheck) {
        this.isUseSameDocumentCheck = useSameDocumentCheck;
    }

    /**
     * Builds a service-layer passenger from this model; the infant objects in this model's own
     * list are changed as a side effect.
     */
    public HubPassenger toHubPassenger() {
        HubPassenger passenger = new HubPassenger();
        // The JSON round trip copies values by JSON name, which by default is the Java field name.
        // Fields with no matching field in HubPassenger are dropped, and matching ones must have
        // compatible JSON shapes.
        passenger = new Gson().fromJson(new Gson().toJson(this), HubPassenger.class);
        // Must run after fromJson, since that call produces a fresh object. It overwrites any
        // copied uniqueCustomerId with passengerID.
        passenger.setUniqueCustomerId(passengerID);
        // With a null or empty infant list, the infant value stays whatever the JSON copy
        // produced.
        if (!CxUtils.isEmptyList(infantList)) {
            List<HubPassenger> infantHubPassengerList = new ArrayList<HubPassenger>();
            for (HubPassenger infant : infantList) {
                // Mutates the instances held in this model's infantList, so their uniqueCustomerId
                // changes here too. The new list holds those same objects, not copies.
                infant.setUniqueCustomerId(infant.getInfantID());
                infantHubPassengerList.add(infant);
            }
            passenger.setInfant(infantHubPassengerList);
        }
        return passenger;
    }

    /**
     * Joins title, family name and given name with no separators, skipping parts that
     * CxUtils.isEmpty reports empty. For example, "MR", "SMITH" and "JOHN" give "MRSMITHJOHN", and
     * with no title they give "SMITHJOHN".
     */
    public String titleNameToString() {
        String empty = "";
        return (((empty + (CxUtils.isEmpty(title) ? empty : title)) + (CxUtils.isEmpty(familyName) ? empty : familyName)) + (CxUtils.isEmpty(givenName) ? empty : givenName));
    }

    /**
     * Includes only a subset of the fields. The nested lists print through their elements' own
     * toString.
     */
    public String toString() {
        return "PassengersModel{passengerID='" + this.passengerID + "', passengerType='" + this.passengerType + "', title='" + this.title + "', familyName='" + this.familyName + "', givenName='" + this.givenName + "', isLoginMember=" + this.isLoginMember + ", baggageInformations=" + this.baggageInformations + ", infantList=" + this.infantList + ", passengerTypeAssociations='" + this.passengerTypeAssociations + "', order='" + this.order + "'}";
    }
}
