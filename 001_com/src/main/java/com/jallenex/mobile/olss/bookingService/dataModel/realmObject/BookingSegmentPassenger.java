/*
 * Stores, through Realm, one passenger's data for one flight segment of a booking: names and
 * passenger type, travel and special-request documents, seat, meal and baggage choices, check-in
 * and boarding flags, contact details, infants and display strings. Almost every member is a plain
 * getter and setter pair over a persisted field, so the class holds little logic. The three
 * helpers are generateIdentifier, which composes a key from segmentId and passengerId; hasInfants,
 * which tests the infants list; and titleNameToString, which joins the name parts. The constructor
 * seeds isSeatPreferenceEligible as true, and every other field starts at the Java default (null,
 * false or 0) until a caller sets it. Instances can be Realm-managed proxies, so values should be
 * read and written through the accessors rather than the fields.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import android.text.TextUtils;

import com.jallenex.mobile.olss.bookingService.dataModel.DigitalVoucherInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Extends RealmObject, so every non-static field below is a persisted column, and the RealmList
 * fields hold to-many lists. It also implements Serializable, so instances can go through Java
 * serialization. The suppressed warnings cover unused members and static access through an
 * instance.
 */
@SuppressWarnings({"unused", "AccessStaticViaInstance"})
public class BookingSegmentPassenger extends RealmObject implements Serializable {

    // Fixed serialization version. Changing it makes previously serialized instances fail to
    // deserialize with an InvalidClassException, so keep it unless the serialized form is meant to
    // break.
    private static final long serialVersionUID = -3133109624152288411L;
    // Nothing in this class fills this in. generateIdentifier only returns a candidate string, so
    // a caller must pass that value, or another key, to setIdentifier for it to be stored.
    private String identifier;

    // segmentId and passengerId are the two values generateIdentifier joins into the composite
    // key. Both should be set before that call, or the text null appears in the result.
    private String segmentId;
    private String passengerId;
    private boolean isPrimaryPassenger;
    // paxIndex, infIndex, totalPax and currentPosition are ints that read 0 until set. The class
    // neither checks their range nor derives them from other fields.
    private int paxIndex;
    private int infIndex;
    private boolean isAdult;
    private String title;
    private String familyName;
    private String givenName;
    private String passengerType;
    private String residentCountry;
    private String pickupNumber;
    private SpecialRequestDocGroup specialRequestDocGroup;
    private TravelDoc travelDoc;
    private DobInfo dob;
    private String seatPreference;
    private boolean canApplyTravelDocToAllSegments;
    private BookingSegmentFFPInfo ffpInfo;
    private boolean refresh;
    private int totalPax;

    private String journeyId;
    private BookingSegmentExtraBaggage extraBaggage;
    private ContactInfo contactInfo;
    private String babyBassinetStatus;
    private String pov;
    private String overlayMessage;
    private BookingMemberAward memberAward;
    private SeatMealBaggage seatMealBaggage;
    private BookingSegmentMeal meal;
    private boolean digitalVoucherSwitchOn;
    private String digitalVoucherReminder;
    private DigitalVoucherInfo digitalVoucherRequest;
    // RealmList fields such as adcMessages, infants and cprSegmentsIndex stay null on a plain new
    // instance until a setter supplies a list. Callers must null-check what the getters return.
    private RealmList<AdcMessage> adcMessages;
    // The initializer covers a plain new instance. The constructor also calls the setter, so the
    // true default passes through the accessor as well, which is what a Realm-managed proxy
    // intercepts.
    private boolean isSeatPreferenceEligible = true;
    private SpaReservation spaReservation;
    private boolean spaReservationEligible;
    private RealmList<BookingSegmentInfant> infants;
    private int currentPosition;
    private RealmList<CprSegmentsIndex> cprSegmentsIndex;

    private String nextCabinClass;
    private String brandedFareType;
    private String displayBrandNameOrFareClass;
    private String displayName;
    private String displayTier;
    private String tierCode;
    private boolean isCheckedIn;
    private boolean needShowContactInfo;
    private boolean isTransit;
    private BookingSegmentSeatSelection seatSelection;
    private RealmList<BookingSegmentMealSelection> mealSelections;
    private DestinationAddress destinationAddress;
    private RealmList<TravelDocGroup> travelDocGroupList;
    private BookingSegmentBaggageAllowance baggageAllowance;
    private BookingSegmentSeat seat;

    // Realm needs a public no-argument constructor such as this one to create instances.
    public BookingSegmentPassenger(){
        // When this instance is a Realm proxy, its object context is injected first. This way the
        // setter call that follows acts on a proxy that already has its context.
        if(this instanceof RealmObjectProxy)
            ((RealmObjectProxy)this).realm$injectObjectContext();
        // Routes the true default through the accessor as well as through the field initializer.
        // It is the only field the constructor sets.
        setSeatPreferenceEligible(true);
    }

    public boolean isPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public void setPrimaryPassenger(boolean primaryPassenger) {
        isPrimaryPassenger = primaryPassenger;
    }

    public int getPaxIndex() {
        return paxIndex;
    }

    public void setPaxIndex(int paxIndex) {
        this.paxIndex = paxIndex;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    // Builds "segmentPassengerId_segPaxID-segmentId-passengerId" from the argument and this
    // object's two ids, and does not store the result. For example, argument "A1", segmentId "S2"
    // and passengerId "P3" give "A1_segPaxID-S2-P3". StringBuilder appends a null part as the text
    // "null", so an unset id still yields a string rather than an exception.
    public String generateIdentifier(String segmentPassengerId) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(segmentPassengerId);
        sBuilder.append("_segPaxID-");
        sBuilder.append(this.segmentId);
        sBuilder.append("-");
        sBuilder.append(this.passengerId);

        return sBuilder.toString();
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public TravelDoc getTravelDoc() {
        return travelDoc;
    }

    public void setTravelDoc(TravelDoc travelDoc) {
        this.travelDoc = travelDoc;
    }

    public DobInfo getDob() {
        return dob;
    }

    public void setDob(DobInfo dob) {
        this.dob = dob;
    }

    // Accessor pair for the ffpInfo field, named with FFP in capitals. Callers must use getFFPInfo
    // and setFFPInfo, not getFfpInfo.
    public BookingSegmentFFPInfo getFFPInfo() {
        return ffpInfo;
    }

    public void setFFPInfo(BookingSegmentFFPInfo ffpInfo) {
        this.ffpInfo = ffpInfo;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public SpecialRequestDocGroup getSpecialRequestDocGroup() {
        return specialRequestDocGroup;
    }

    public void setSpecialRequestDocGroup(SpecialRequestDocGroup specialRequestDocGroup) {
        this.specialRequestDocGroup = specialRequestDocGroup;
    }

    public BookingSegmentSeatSelection getSeatSelection() {
        return seatSelection;
    }

    public void setSeatSelection(BookingSegmentSeatSelection seatSelection) {
        this.seatSelection = seatSelection;
    }

    public RealmList<BookingSegmentMealSelection> getMealSelections() {
        return mealSelections;
    }

    public void setMealSelections(RealmList<BookingSegmentMealSelection> mealSelections) {
        this.mealSelections = mealSelections;
    }

    public boolean isTransit() {
        return isTransit;
    }

    public void setTransit(boolean transit) {
        isTransit = transit;
    }

    public String getResidentCountry() {
        return residentCountry;
    }

    public void setResidentCountry(String residentCountry) {
        this.residentCountry = residentCountry;
    }

    public String getPickupNumber() {
        return pickupNumber;
    }

    public void setPickupNumber(String pickupNumber) {
        this.pickupNumber = pickupNumber;
    }

    public String getSeatPreference() {
        return seatPreference;
    }

    public void setSeatPreference(String seatPreference) {
        this.seatPreference = seatPreference;
    }

    public int getTotalPax() {
        return totalPax;
    }

    public void setTotalPax(int totalPax) {
        this.totalPax = totalPax;
    }

    public BookingSegmentBaggageAllowance getBaggageAllowance() {
        return this.baggageAllowance;
    }

    public void setBaggageAllowance(BookingSegmentBaggageAllowance baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    public RealmList<TravelDocGroup> getTravelDocGroupList() {
        return travelDocGroupList;
    }

    public void setTravelDocGroupList(RealmList<TravelDocGroup> travelDocGroupList) {
        this.travelDocGroupList = travelDocGroupList;
    }

    public boolean isCanApplyTravelDocToAllSegments() {
        return canApplyTravelDocToAllSegments;
    }

    public void setCanApplyTravelDocToAllSegments(boolean canApplyTravelDocToAllSegments) {
        this.canApplyTravelDocToAllSegments = canApplyTravelDocToAllSegments;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    // The ticket-declaration values have setters here. Their matching getters,
    // getTicketDeclarationRequired and getTicketDeclared, appear further down and use a get prefix
    // instead of is.
    public void setTicketDeclarationRequired(boolean ticketDeclarationRequired) {
        this.ticketDeclarationRequired = ticketDeclarationRequired;
    }

    public void setTicketDeclared(boolean ticketDeclared) {
        this.ticketDeclared = ticketDeclared;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getBabyBassinetStatus() {
        return babyBassinetStatus;
    }

    public void setBabyBassinetStatus(String babyBassinetStatus) {
        this.babyBassinetStatus = babyBassinetStatus;
    }

    public String getPov() {
        return pov;
    }

    public void setPov(String pov) {
        this.pov = pov;
    }

    public String getNextCabinClass() {
        return nextCabinClass;
    }

    public void setNextCabinClass(String nextCabinClass) {
        this.nextCabinClass = nextCabinClass;
    }

    public String getDisplayTier() {
        return displayTier;
    }

    public void setDisplayTier(String displayTier) {
        this.displayTier = displayTier;
    }

    public String getTierCode() {
        return tierCode;
    }

    public void setTierCode(String tierCode) {
        this.tierCode = tierCode;
    }

    public String getDisplayBrandNameOrFareClass() {
        return displayBrandNameOrFareClass;
    }

    public void setDisplayBrandNameOrFareClass(String displayBrandNameOrFareClass) {
        this.displayBrandNameOrFareClass = displayBrandNameOrFareClass;
    }

    public boolean isCheckedIn() {
        return isCheckedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        isCheckedIn = checkedIn;
    }

    public boolean isNeedShowContactInfo() {
        return needShowContactInfo;
    }

    public void setNeedShowContactInfo(boolean needShowContactInfo) {
        this.needShowContactInfo = needShowContactInfo;
    }

    public String getBrandedFareType() {
        return brandedFareType;
    }

    public void setBrandedFareType(String brandedFareType) {
        this.brandedFareType = brandedFareType;
    }

    public String getOverlayMessage() {
        return overlayMessage;
    }

    public void setOverlayMessage(String overlayMessage) {
        this.overlayMessage = overlayMessage;
    }

    public BookingMemberAward getMemberAward() {
        return memberAward;
    }

    public void setMemberAward(BookingMemberAward memberAward) {
        this.memberAward = memberAward;
    }

    public BookingSegmentExtraBaggage getExtraBaggage() {
        return extraBaggage;
    }

    public void setExtraBaggage(BookingSegmentExtraBaggage extraBaggage) {
        this.extraBaggage = extraBaggage;
    }

    public DestinationAddress getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(DestinationAddress destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    // Returns false until setTicketDeclarationRequired is called, because the field keeps the
    // boolean default.
    public boolean getTicketDeclarationRequired() {
        return ticketDeclarationRequired;
    }

    public boolean getTicketDeclared() {
        return ticketDeclared;
    }

    // Reads true unless changed, because both the field initializer and the constructor set it. It
    // is the only boolean here that does not start false.
    public boolean isSeatPreferenceEligible() {
        return isSeatPreferenceEligible;
    }

    public void setSeatPreferenceEligible(boolean seatPreferenceEligible) {
        isSeatPreferenceEligible = seatPreferenceEligible;
    }

    public SeatMealBaggage getSeatMealBaggage() {
        return seatMealBaggage;
    }

    public void setSeatMealBaggage(SeatMealBaggage seatMealBaggage) {
        this.seatMealBaggage = seatMealBaggage;
    }

    public BookingSegmentMeal getMeal() {
        return meal;
    }

    public void setMeal(BookingSegmentMeal meal) {
        this.meal = meal;
    }

    public String getBoardingPassCode() {
        return boardingPassCode;
    }

    public void setBoardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public boolean isDigitalVoucherSwitchOn() {
        return digitalVoucherSwitchOn;
    }

    public void setDigitalVoucherSwitchOn(boolean digitalVoucherSwitchOn) {
        this.digitalVoucherSwitchOn = digitalVoucherSwitchOn;
    }

    public String getDigitalVoucherReminder() {
        return digitalVoucherReminder;
    }

    public void setDigitalVoucherReminder(String digitalVoucherReminder) {
        this.digitalVoucherReminder = digitalVoucherReminder;
    }

    public DigitalVoucherInfo getDigitalVoucherRequest() {
        return this.digitalVoucherRequest;
    }

    public void setDigitalVoucherRequest(DigitalVoucherInfo digitalVoucherRequest) {
        this.digitalVoucherRequest = digitalVoucherRequest;
    }

    public RealmList<AdcMessage> getAdcMessages() {
        return adcMessages;
    }

    public void setAdcMessages(RealmList<AdcMessage> adcMessages) {
        this.adcMessages = adcMessages;
    }

    public BookingSegmentSeat getSeat() {
        return seat;
    }

    public void setSeat(BookingSegmentSeat seat) {
        this.seat = seat;
    }

    // Null-safe test. It returns false both when the list was never set and when it is empty, so
    // it is safer than getInfants().isEmpty(), which throws on null. One infant in the list gives
    // true.
    public boolean hasInfants() {
        return (infants != null && !infants.isEmpty());
    }

    public RealmList<BookingSegmentInfant> getInfants() {
        return infants;
    }

    public void setInfants(RealmList<BookingSegmentInfant> infants) {
        this.infants = infants;
    }

    public String getDisplayInfantName() {
        return displayInfantName;
    }

    public void setDisplayInfantName(String displayInfantName) {
        this.displayInfantName = displayInfantName;
    }

    public int getInfIndex() {
        return infIndex;
    }

    public void setInfIndex(int infIndex) {
        this.infIndex = infIndex;
    }

    public SpaReservation getSpaReservation() {
        return spaReservation;
    }

    public void setSpaReservation(SpaReservation spaReservation) {
        this.spaReservation = spaReservation;
    }

    // Uses a get prefix rather than is for a boolean, like the ticket-declaration getters.
    public boolean getSpaReservationEligible() {
        return spaReservationEligible;
    }

    public void setSpaReservationEligible(boolean spaReservationEligible) {
        this.spaReservationEligible = spaReservationEligible;
    }

    // Shares its name with the canGetMBP field. Java allows this because fields and methods live
    // in separate namespaces. Callers use canGetMBP() to read the flag and setCanGetMBP to change
    // it.
    public boolean canGetMBP() {
        return canGetMBP;
    }

    public void setCanGetMBP(boolean canGetMBP) {
        this.canGetMBP = canGetMBP;
    }

    public BookableUpgradeInfo getBookableUpgradeInfo() {
        return bookableUpgradeInfo;
    }

    public void setBookableUpgradeInfo(BookableUpgradeInfo bookableUpgradeInfo) {
        this.bookableUpgradeInfo = bookableUpgradeInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUpgradeProgressStatus() {
        return upgradeProgressStatus;
    }

    public void setUpgradeProgressStatus(String upgradeProgressStatus) {
        this.upgradeProgressStatus = upgradeProgressStatus;
    }

    // A RealmList of plain strings rather than of objects. It is null until set, like the other
    // lists.
    public RealmList<String> getUsablePurposeOfVisit() {
        return usablePurposeOfVisit;
    }

    public void setUsablePurposeOfVisit(RealmList<String> usablePurposeOfVisit) {
        this.usablePurposeOfVisit = usablePurposeOfVisit;
    }

    public EmrContactInfo getEmrContactInfo() {
        return emrContactInfo;
    }

    public void setEmrContactInfo(EmrContactInfo emrContactInfo) {
        this.emrContactInfo = emrContactInfo;
    }

    // Joins title, family name and given name in that order with no separators, and turns any null
    // or empty part into nothing. For example, "Ms", "Lee" and "Ann" give "MsLeeAnn"; "Ms", null
    // and "Ann" give "MsAnn"; all three missing give an empty string, never null. It reads through
    // the getters, so a Realm-managed proxy supplies the stored values.
    public String titleNameToString(){
        StringBuilder nameStr = new StringBuilder();
        nameStr.append(TextUtils.isEmpty(getTitle())?"":getTitle());
        nameStr.append(TextUtils.isEmpty(getFamilyName())?"":getFamilyName());
        nameStr.append(TextUtils.isEmpty(getGivenName())?"":getGivenName());
        return nameStr.toString();
    }

    public String getCprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        this.cprUniqueCustomerId = cprUniqueCustomerId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    // Like the other list getters, this returns the stored list reference itself, or null when no
    // list was set.
    public RealmList<SegmentPassengerBanner> getBanners() {
        return banners;
    }

    public void setBanners(RealmList<SegmentPassengerBanner> banners) {
        this.banners = banners;
    }

    public RealmList<CprSegmentsIndex> getCprSegmentsIndex() {
        return cprSegmentsIndex;
    }

    public void setCprSegmentsIndex(RealmList<CprSegmentsIndex> cprSegmentsIndex) {
        this.cprSegmentsIndex = cprSegmentsIndex;
    }

    public String getCprProductIdentifierDID() {
        return cprProductIdentifierDID;
    }

    public void setCprProductIdentifierDID(String cprProductIdentifierDID) {
        this.cprProductIdentifierDID = cprProductIdentifierDID;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public RealmList<BookingSegPaxBagTag> getBagTags() {
        return this.bagTags;
    }

    public void setBagTags(RealmList<BookingSegPaxBagTag> bagTags) {
        this.bagTags = bagTags;
    }

    // These fields sit after the methods but persist exactly like those at the top. Declaration
    // order changes neither what Realm stores nor what the accessors above read and write.
    private boolean ticketDeclarationRequired;
    private boolean ticketDeclared;

    private String gender;

    private String boardingPassCode;
    private String upgradeProgressStatus;
    // Backs getUsablePurposeOfVisit; it stays null until setUsablePurposeOfVisit supplies a list.
    private RealmList<String> usablePurposeOfVisit;
    private BookableUpgradeInfo bookableUpgradeInfo;
    // Boolean read by canGetMBP(). It starts false and is never derived from the other check-in or
    // boarding fields.
    private boolean canGetMBP;
    private String displayInfantName;
    private EmrContactInfo emrContactInfo;
    private String cprUniqueCustomerId;
    private RealmList<SegmentPassengerBanner> banners;
    private String cprProductIdentifierDID;
    // Backs getBagTags and setBagTags. Like every RealmList field here, it is null on a new
    // unmanaged instance until a list is set.
    private RealmList<BookingSegPaxBagTag> bagTags;
}
