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
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentPassengerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Extends RealmObject, so every non-static field below is a persisted column, and the RealmList
 * fields hold to-many lists. It also implements Serializable, so instances can go through Java
 * serialization. The suppressed warnings cover unused members and static access through an
 * instance.
 */
@SuppressWarnings({"unused", "AccessStaticViaInstance"})
public class BookingSegmentPassenger extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentPassengerRealmProxyInterface {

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
        return realmGet$isPrimaryPassenger();
    }

    public void setPrimaryPassenger(boolean primaryPassenger) {
        realmSet$isPrimaryPassenger(primaryPassenger);
    }

    public int getPaxIndex() {
        return realmGet$paxIndex();
    }

    public void setPaxIndex(int paxIndex) {
        realmSet$paxIndex(paxIndex);
    }

    public boolean isAdult() {
        return realmGet$isAdult();
    }

    public void setAdult(boolean adult) {
        realmSet$isAdult(adult);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    public String getPassengerType() {
        return realmGet$passengerType();
    }

    public void setPassengerType(String passengerType) {
        realmSet$passengerType(passengerType);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    // Builds "segmentPassengerId_segPaxID-segmentId-passengerId" from the argument and this
    // object's two ids, and does not store the result. For example, argument "A1", segmentId "S2"
    // and passengerId "P3" give "A1_segPaxID-S2-P3". StringBuilder appends a null part as the text
    // "null", so an unset id still yields a string rather than an exception.
    public String generateIdentifier(String segmentPassengerId) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(segmentPassengerId);
        sBuilder.append("_segPaxID-");
        sBuilder.append(realmGet$segmentId());
        sBuilder.append("-");
        sBuilder.append(realmGet$passengerId());

        return sBuilder.toString();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public TravelDoc getTravelDoc() {
        return realmGet$travelDoc();
    }

    public void setTravelDoc(TravelDoc travelDoc) {
        realmSet$travelDoc(travelDoc);
    }

    public DobInfo getDob() {
        return realmGet$dob();
    }

    public void setDob(DobInfo dob) {
        realmSet$dob(dob);
    }

    // Accessor pair for the ffpInfo field, named with FFP in capitals. Callers must use getFFPInfo
    // and setFFPInfo, not getFfpInfo.
    public BookingSegmentFFPInfo getFFPInfo() {
        return realmGet$ffpInfo();
    }

    public void setFFPInfo(BookingSegmentFFPInfo ffpInfo) {
        realmSet$ffpInfo(ffpInfo);
    }

    public boolean isRefresh() {
        return realmGet$refresh();
    }

    public void setRefresh(boolean refresh) {
        realmSet$refresh(refresh);
    }

    public SpecialRequestDocGroup getSpecialRequestDocGroup() {
        return realmGet$specialRequestDocGroup();
    }

    public void setSpecialRequestDocGroup(SpecialRequestDocGroup specialRequestDocGroup) {
        realmSet$specialRequestDocGroup(specialRequestDocGroup);
    }

    public BookingSegmentSeatSelection getSeatSelection() {
        return realmGet$seatSelection();
    }

    public void setSeatSelection(BookingSegmentSeatSelection seatSelection) {
        realmSet$seatSelection(seatSelection);
    }

    public RealmList<BookingSegmentMealSelection> getMealSelections() {
        return realmGet$mealSelections();
    }

    public void setMealSelections(RealmList<BookingSegmentMealSelection> mealSelections) {
        realmSet$mealSelections(mealSelections);
    }

    public boolean isTransit() {
        return realmGet$isTransit();
    }

    public void setTransit(boolean transit) {
        realmSet$isTransit(transit);
    }

    public String getResidentCountry() {
        return realmGet$residentCountry();
    }

    public void setResidentCountry(String residentCountry) {
        realmSet$residentCountry(residentCountry);
    }

    public String getPickupNumber() {
        return realmGet$pickupNumber();
    }

    public void setPickupNumber(String pickupNumber) {
        realmSet$pickupNumber(pickupNumber);
    }

    public String getSeatPreference() {
        return realmGet$seatPreference();
    }

    public void setSeatPreference(String seatPreference) {
        realmSet$seatPreference(seatPreference);
    }

    public int getTotalPax() {
        return realmGet$totalPax();
    }

    public void setTotalPax(int totalPax) {
        realmSet$totalPax(totalPax);
    }

    public BookingSegmentBaggageAllowance getBaggageAllowance() {
        return realmGet$baggageAllowance();
    }

    public void setBaggageAllowance(BookingSegmentBaggageAllowance baggageAllowance) {
        realmSet$baggageAllowance(baggageAllowance);
    }

    public RealmList<TravelDocGroup> getTravelDocGroupList() {
        return realmGet$travelDocGroupList();
    }

    public void setTravelDocGroupList(RealmList<TravelDocGroup> travelDocGroupList) {
        realmSet$travelDocGroupList(travelDocGroupList);
    }

    public boolean isCanApplyTravelDocToAllSegments() {
        return realmGet$canApplyTravelDocToAllSegments();
    }

    public void setCanApplyTravelDocToAllSegments(boolean canApplyTravelDocToAllSegments) {
        realmSet$canApplyTravelDocToAllSegments(canApplyTravelDocToAllSegments);
    }

    public String getJourneyId() {
        return realmGet$journeyId();
    }

    public void setJourneyId(String journeyId) {
        realmSet$journeyId(journeyId);
    }

    // The ticket-declaration values have setters here. Their matching getters,
    // getTicketDeclarationRequired and getTicketDeclared, appear further down and use a get prefix
    // instead of is.
    public void setTicketDeclarationRequired(boolean ticketDeclarationRequired) {
        realmSet$ticketDeclarationRequired(ticketDeclarationRequired);
    }

    public void setTicketDeclared(boolean ticketDeclared) {
        realmSet$ticketDeclared(ticketDeclared);
    }

    public ContactInfo getContactInfo() {
        return realmGet$contactInfo();
    }

    public void setContactInfo(ContactInfo contactInfo) {
        realmSet$contactInfo(contactInfo);
    }

    public String getBabyBassinetStatus() {
        return realmGet$babyBassinetStatus();
    }

    public void setBabyBassinetStatus(String babyBassinetStatus) {
        realmSet$babyBassinetStatus(babyBassinetStatus);
    }

    public String getPov() {
        return realmGet$pov();
    }

    public void setPov(String pov) {
        realmSet$pov(pov);
    }

    public String getNextCabinClass() {
        return realmGet$nextCabinClass();
    }

    public void setNextCabinClass(String nextCabinClass) {
        realmSet$nextCabinClass(nextCabinClass);
    }

    public String getDisplayTier() {
        return realmGet$displayTier();
    }

    public void setDisplayTier(String displayTier) {
        realmSet$displayTier(displayTier);
    }

    public String getTierCode() {
        return realmGet$tierCode();
    }

    public void setTierCode(String tierCode) {
        realmSet$tierCode(tierCode);
    }

    public String getDisplayBrandNameOrFareClass() {
        return realmGet$displayBrandNameOrFareClass();
    }

    public void setDisplayBrandNameOrFareClass(String displayBrandNameOrFareClass) {
        realmSet$displayBrandNameOrFareClass(displayBrandNameOrFareClass);
    }

    public boolean isCheckedIn() {
        return realmGet$isCheckedIn();
    }

    public void setCheckedIn(boolean checkedIn) {
        realmSet$isCheckedIn(checkedIn);
    }

    public boolean isNeedShowContactInfo() {
        return realmGet$needShowContactInfo();
    }

    public void setNeedShowContactInfo(boolean needShowContactInfo) {
        realmSet$needShowContactInfo(needShowContactInfo);
    }

    public String getBrandedFareType() {
        return realmGet$brandedFareType();
    }

    public void setBrandedFareType(String brandedFareType) {
        realmSet$brandedFareType(brandedFareType);
    }

    public String getOverlayMessage() {
        return realmGet$overlayMessage();
    }

    public void setOverlayMessage(String overlayMessage) {
        realmSet$overlayMessage(overlayMessage);
    }

    public BookingMemberAward getMemberAward() {
        return realmGet$memberAward();
    }

    public void setMemberAward(BookingMemberAward memberAward) {
        realmSet$memberAward(memberAward);
    }

    public BookingSegmentExtraBaggage getExtraBaggage() {
        return realmGet$extraBaggage();
    }

    public void setExtraBaggage(BookingSegmentExtraBaggage extraBaggage) {
        realmSet$extraBaggage(extraBaggage);
    }

    public DestinationAddress getDestinationAddress() {
        return realmGet$destinationAddress();
    }

    public void setDestinationAddress(DestinationAddress destinationAddress) {
        realmSet$destinationAddress(destinationAddress);
    }

    // Returns false until setTicketDeclarationRequired is called, because the field keeps the
    // boolean default.
    public boolean getTicketDeclarationRequired() {
        return realmGet$ticketDeclarationRequired();
    }

    public boolean getTicketDeclared() {
        return realmGet$ticketDeclared();
    }

    // Reads true unless changed, because both the field initializer and the constructor set it. It
    // is the only boolean here that does not start false.
    public boolean isSeatPreferenceEligible() {
        return realmGet$isSeatPreferenceEligible();
    }

    public void setSeatPreferenceEligible(boolean seatPreferenceEligible) {
        realmSet$isSeatPreferenceEligible(seatPreferenceEligible);
    }

    public SeatMealBaggage getSeatMealBaggage() {
        return realmGet$seatMealBaggage();
    }

    public void setSeatMealBaggage(SeatMealBaggage seatMealBaggage) {
        realmSet$seatMealBaggage(seatMealBaggage);
    }

    public BookingSegmentMeal getMeal() {
        return realmGet$meal();
    }

    public void setMeal(BookingSegmentMeal meal) {
        realmSet$meal(meal);
    }

    public String getBoardingPassCode() {
        return realmGet$boardingPassCode();
    }

    public void setBoardingPassCode(String boardingPassCode) {
        realmSet$boardingPassCode(boardingPassCode);
    }

    public boolean isDigitalVoucherSwitchOn() {
        return realmGet$digitalVoucherSwitchOn();
    }

    public void setDigitalVoucherSwitchOn(boolean digitalVoucherSwitchOn) {
        realmSet$digitalVoucherSwitchOn(digitalVoucherSwitchOn);
    }

    public String getDigitalVoucherReminder() {
        return realmGet$digitalVoucherReminder();
    }

    public void setDigitalVoucherReminder(String digitalVoucherReminder) {
        realmSet$digitalVoucherReminder(digitalVoucherReminder);
    }

    public DigitalVoucherInfo getDigitalVoucherRequest() {
        return realmGet$digitalVoucherRequest();
    }

    public void setDigitalVoucherRequest(DigitalVoucherInfo digitalVoucherRequest) {
        realmSet$digitalVoucherRequest(digitalVoucherRequest);
    }

    public RealmList<AdcMessage> getAdcMessages() {
        return realmGet$adcMessages();
    }

    public void setAdcMessages(RealmList<AdcMessage> adcMessages) {
        realmSet$adcMessages(adcMessages);
    }

    public BookingSegmentSeat getSeat() {
        return realmGet$seat();
    }

    public void setSeat(BookingSegmentSeat seat) {
        realmSet$seat(seat);
    }

    // Null-safe test. It returns false both when the list was never set and when it is empty, so
    // it is safer than getInfants().isEmpty(), which throws on null. One infant in the list gives
    // true.
    public boolean hasInfants() {
        return (realmGet$infants() != null && !realmGet$infants().isEmpty());
    }

    public RealmList<BookingSegmentInfant> getInfants() {
        return realmGet$infants();
    }

    public void setInfants(RealmList<BookingSegmentInfant> infants) {
        realmSet$infants(infants);
    }

    public String getDisplayInfantName() {
        return realmGet$displayInfantName();
    }

    public void setDisplayInfantName(String displayInfantName) {
        realmSet$displayInfantName(displayInfantName);
    }

    public int getInfIndex() {
        return realmGet$infIndex();
    }

    public void setInfIndex(int infIndex) {
        realmSet$infIndex(infIndex);
    }

    public SpaReservation getSpaReservation() {
        return realmGet$spaReservation();
    }

    public void setSpaReservation(SpaReservation spaReservation) {
        realmSet$spaReservation(spaReservation);
    }

    // Uses a get prefix rather than is for a boolean, like the ticket-declaration getters.
    public boolean getSpaReservationEligible() {
        return realmGet$spaReservationEligible();
    }

    public void setSpaReservationEligible(boolean spaReservationEligible) {
        realmSet$spaReservationEligible(spaReservationEligible);
    }

    // Shares its name with the canGetMBP field. Java allows this because fields and methods live
    // in separate namespaces. Callers use canGetMBP() to read the flag and setCanGetMBP to change
    // it.
    public boolean canGetMBP() {
        return realmGet$canGetMBP();
    }

    public void setCanGetMBP(boolean canGetMBP) {
        realmSet$canGetMBP(canGetMBP);
    }

    public BookableUpgradeInfo getBookableUpgradeInfo() {
        return realmGet$bookableUpgradeInfo();
    }

    public void setBookableUpgradeInfo(BookableUpgradeInfo bookableUpgradeInfo) {
        realmSet$bookableUpgradeInfo(bookableUpgradeInfo);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getUpgradeProgressStatus() {
        return realmGet$upgradeProgressStatus();
    }

    public void setUpgradeProgressStatus(String upgradeProgressStatus) {
        realmSet$upgradeProgressStatus(upgradeProgressStatus);
    }

    // A RealmList of plain strings rather than of objects. It is null until set, like the other
    // lists.
    public RealmList<String> getUsablePurposeOfVisit() {
        return realmGet$usablePurposeOfVisit();
    }

    public void setUsablePurposeOfVisit(RealmList<String> usablePurposeOfVisit) {
        realmSet$usablePurposeOfVisit(usablePurposeOfVisit);
    }

    public EmrContactInfo getEmrContactInfo() {
        return realmGet$emrContactInfo();
    }

    public void setEmrContactInfo(EmrContactInfo emrContactInfo) {
        realmSet$emrContactInfo(emrContactInfo);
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
        return realmGet$cprUniqueCustomerId();
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        realmSet$cprUniqueCustomerId(cprUniqueCustomerId);
    }

    public int getCurrentPosition() {
        return realmGet$currentPosition();
    }

    public void setCurrentPosition(int currentPosition) {
        realmSet$currentPosition(currentPosition);
    }

    // Like the other list getters, this returns the stored list reference itself, or null when no
    // list was set.
    public RealmList<SegmentPassengerBanner> getBanners() {
        return realmGet$banners();
    }

    public void setBanners(RealmList<SegmentPassengerBanner> banners) {
        realmSet$banners(banners);
    }

    public RealmList<CprSegmentsIndex> getCprSegmentsIndex() {
        return realmGet$cprSegmentsIndex();
    }

    public void setCprSegmentsIndex(RealmList<CprSegmentsIndex> cprSegmentsIndex) {
        realmSet$cprSegmentsIndex(cprSegmentsIndex);
    }

    public String getCprProductIdentifierDID() {
        return realmGet$cprProductIdentifierDID();
    }

    public void setCprProductIdentifierDID(String cprProductIdentifierDID) {
        realmSet$cprProductIdentifierDID(cprProductIdentifierDID);
    }

    public String getSegmentId() {
        return realmGet$segmentId();
    }

    public void setSegmentId(String segmentId) {
        realmSet$segmentId(segmentId);
    }

    public RealmList<BookingSegPaxBagTag> getBagTags() {
        return realmGet$bagTags();
    }

    public void setBagTags(RealmList<BookingSegPaxBagTag> bagTags) {
        realmSet$bagTags(bagTags);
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

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$segmentId() {
        return segmentId;
    }

    @Override
    public void realmSet$segmentId(String value) {
        this.segmentId = value;
    }

    @Override
    public String realmGet$passengerId() {
        return passengerId;
    }

    @Override
    public void realmSet$passengerId(String value) {
        this.passengerId = value;
    }

    @Override
    public boolean realmGet$isPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    @Override
    public void realmSet$isPrimaryPassenger(boolean value) {
        this.isPrimaryPassenger = value;
    }

    @Override
    public int realmGet$paxIndex() {
        return paxIndex;
    }

    @Override
    public void realmSet$paxIndex(int value) {
        this.paxIndex = value;
    }

    @Override
    public int realmGet$infIndex() {
        return infIndex;
    }

    @Override
    public void realmSet$infIndex(int value) {
        this.infIndex = value;
    }

    @Override
    public boolean realmGet$isAdult() {
        return isAdult;
    }

    @Override
    public void realmSet$isAdult(boolean value) {
        this.isAdult = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }

    @Override
    public String realmGet$passengerType() {
        return passengerType;
    }

    @Override
    public void realmSet$passengerType(String value) {
        this.passengerType = value;
    }

    @Override
    public String realmGet$residentCountry() {
        return residentCountry;
    }

    @Override
    public void realmSet$residentCountry(String value) {
        this.residentCountry = value;
    }

    @Override
    public String realmGet$pickupNumber() {
        return pickupNumber;
    }

    @Override
    public void realmSet$pickupNumber(String value) {
        this.pickupNumber = value;
    }

    @Override
    public SpecialRequestDocGroup realmGet$specialRequestDocGroup() {
        return specialRequestDocGroup;
    }

    @Override
    public void realmSet$specialRequestDocGroup(SpecialRequestDocGroup value) {
        this.specialRequestDocGroup = value;
    }

    @Override
    public TravelDoc realmGet$travelDoc() {
        return travelDoc;
    }

    @Override
    public void realmSet$travelDoc(TravelDoc value) {
        this.travelDoc = value;
    }

    @Override
    public DobInfo realmGet$dob() {
        return dob;
    }

    @Override
    public void realmSet$dob(DobInfo value) {
        this.dob = value;
    }

    @Override
    public String realmGet$seatPreference() {
        return seatPreference;
    }

    @Override
    public void realmSet$seatPreference(String value) {
        this.seatPreference = value;
    }

    @Override
    public boolean realmGet$canApplyTravelDocToAllSegments() {
        return canApplyTravelDocToAllSegments;
    }

    @Override
    public void realmSet$canApplyTravelDocToAllSegments(boolean value) {
        this.canApplyTravelDocToAllSegments = value;
    }

    @Override
    public BookingSegmentFFPInfo realmGet$ffpInfo() {
        return ffpInfo;
    }

    @Override
    public void realmSet$ffpInfo(BookingSegmentFFPInfo value) {
        this.ffpInfo = value;
    }

    @Override
    public boolean realmGet$refresh() {
        return refresh;
    }

    @Override
    public void realmSet$refresh(boolean value) {
        this.refresh = value;
    }

    @Override
    public int realmGet$totalPax() {
        return totalPax;
    }

    @Override
    public void realmSet$totalPax(int value) {
        this.totalPax = value;
    }

    @Override
    public String realmGet$journeyId() {
        return journeyId;
    }

    @Override
    public void realmSet$journeyId(String value) {
        this.journeyId = value;
    }

    @Override
    public BookingSegmentExtraBaggage realmGet$extraBaggage() {
        return extraBaggage;
    }

    @Override
    public void realmSet$extraBaggage(BookingSegmentExtraBaggage value) {
        this.extraBaggage = value;
    }

    @Override
    public ContactInfo realmGet$contactInfo() {
        return contactInfo;
    }

    @Override
    public void realmSet$contactInfo(ContactInfo value) {
        this.contactInfo = value;
    }

    @Override
    public String realmGet$babyBassinetStatus() {
        return babyBassinetStatus;
    }

    @Override
    public void realmSet$babyBassinetStatus(String value) {
        this.babyBassinetStatus = value;
    }

    @Override
    public String realmGet$pov() {
        return pov;
    }

    @Override
    public void realmSet$pov(String value) {
        this.pov = value;
    }

    @Override
    public String realmGet$overlayMessage() {
        return overlayMessage;
    }

    @Override
    public void realmSet$overlayMessage(String value) {
        this.overlayMessage = value;
    }

    @Override
    public BookingMemberAward realmGet$memberAward() {
        return memberAward;
    }

    @Override
    public void realmSet$memberAward(BookingMemberAward value) {
        this.memberAward = value;
    }

    @Override
    public SeatMealBaggage realmGet$seatMealBaggage() {
        return seatMealBaggage;
    }

    @Override
    public void realmSet$seatMealBaggage(SeatMealBaggage value) {
        this.seatMealBaggage = value;
    }

    @Override
    public BookingSegmentMeal realmGet$meal() {
        return meal;
    }

    @Override
    public void realmSet$meal(BookingSegmentMeal value) {
        this.meal = value;
    }

    @Override
    public boolean realmGet$digitalVoucherSwitchOn() {
        return digitalVoucherSwitchOn;
    }

    @Override
    public void realmSet$digitalVoucherSwitchOn(boolean value) {
        this.digitalVoucherSwitchOn = value;
    }

    @Override
    public String realmGet$digitalVoucherReminder() {
        return digitalVoucherReminder;
    }

    @Override
    public void realmSet$digitalVoucherReminder(String value) {
        this.digitalVoucherReminder = value;
    }

    @Override
    public DigitalVoucherInfo realmGet$digitalVoucherRequest() {
        return digitalVoucherRequest;
    }

    @Override
    public void realmSet$digitalVoucherRequest(DigitalVoucherInfo value) {
        this.digitalVoucherRequest = value;
    }

    @Override
    public RealmList<AdcMessage> realmGet$adcMessages() {
        return adcMessages;
    }

    @Override
    public void realmSet$adcMessages(RealmList<AdcMessage> value) {
        this.adcMessages = value;
    }

    @Override
    public boolean realmGet$isSeatPreferenceEligible() {
        return isSeatPreferenceEligible;
    }

    @Override
    public void realmSet$isSeatPreferenceEligible(boolean value) {
        this.isSeatPreferenceEligible = value;
    }

    @Override
    public SpaReservation realmGet$spaReservation() {
        return spaReservation;
    }

    @Override
    public void realmSet$spaReservation(SpaReservation value) {
        this.spaReservation = value;
    }

    @Override
    public boolean realmGet$spaReservationEligible() {
        return spaReservationEligible;
    }

    @Override
    public void realmSet$spaReservationEligible(boolean value) {
        this.spaReservationEligible = value;
    }

    @Override
    public RealmList<BookingSegmentInfant> realmGet$infants() {
        return infants;
    }

    @Override
    public void realmSet$infants(RealmList<BookingSegmentInfant> value) {
        this.infants = value;
    }

    @Override
    public int realmGet$currentPosition() {
        return currentPosition;
    }

    @Override
    public void realmSet$currentPosition(int value) {
        this.currentPosition = value;
    }

    @Override
    public RealmList<CprSegmentsIndex> realmGet$cprSegmentsIndex() {
        return cprSegmentsIndex;
    }

    @Override
    public void realmSet$cprSegmentsIndex(RealmList<CprSegmentsIndex> value) {
        this.cprSegmentsIndex = value;
    }

    @Override
    public String realmGet$nextCabinClass() {
        return nextCabinClass;
    }

    @Override
    public void realmSet$nextCabinClass(String value) {
        this.nextCabinClass = value;
    }

    @Override
    public String realmGet$brandedFareType() {
        return brandedFareType;
    }

    @Override
    public void realmSet$brandedFareType(String value) {
        this.brandedFareType = value;
    }

    @Override
    public String realmGet$displayBrandNameOrFareClass() {
        return displayBrandNameOrFareClass;
    }

    @Override
    public void realmSet$displayBrandNameOrFareClass(String value) {
        this.displayBrandNameOrFareClass = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$displayTier() {
        return displayTier;
    }

    @Override
    public void realmSet$displayTier(String value) {
        this.displayTier = value;
    }

    @Override
    public String realmGet$tierCode() {
        return tierCode;
    }

    @Override
    public void realmSet$tierCode(String value) {
        this.tierCode = value;
    }

    @Override
    public boolean realmGet$isCheckedIn() {
        return isCheckedIn;
    }

    @Override
    public void realmSet$isCheckedIn(boolean value) {
        this.isCheckedIn = value;
    }

    @Override
    public boolean realmGet$needShowContactInfo() {
        return needShowContactInfo;
    }

    @Override
    public void realmSet$needShowContactInfo(boolean value) {
        this.needShowContactInfo = value;
    }

    @Override
    public boolean realmGet$isTransit() {
        return isTransit;
    }

    @Override
    public void realmSet$isTransit(boolean value) {
        this.isTransit = value;
    }

    @Override
    public BookingSegmentSeatSelection realmGet$seatSelection() {
        return seatSelection;
    }

    @Override
    public void realmSet$seatSelection(BookingSegmentSeatSelection value) {
        this.seatSelection = value;
    }

    @Override
    public RealmList<BookingSegmentMealSelection> realmGet$mealSelections() {
        return mealSelections;
    }

    @Override
    public void realmSet$mealSelections(RealmList<BookingSegmentMealSelection> value) {
        this.mealSelections = value;
    }

    @Override
    public DestinationAddress realmGet$destinationAddress() {
        return destinationAddress;
    }

    @Override
    public void realmSet$destinationAddress(DestinationAddress value) {
        this.destinationAddress = value;
    }

    @Override
    public RealmList<TravelDocGroup> realmGet$travelDocGroupList() {
        return travelDocGroupList;
    }

    @Override
    public void realmSet$travelDocGroupList(RealmList<TravelDocGroup> value) {
        this.travelDocGroupList = value;
    }

    @Override
    public BookingSegmentBaggageAllowance realmGet$baggageAllowance() {
        return baggageAllowance;
    }

    @Override
    public void realmSet$baggageAllowance(BookingSegmentBaggageAllowance value) {
        this.baggageAllowance = value;
    }

    @Override
    public BookingSegmentSeat realmGet$seat() {
        return seat;
    }

    @Override
    public void realmSet$seat(BookingSegmentSeat value) {
        this.seat = value;
    }

    @Override
    public boolean realmGet$ticketDeclarationRequired() {
        return ticketDeclarationRequired;
    }

    @Override
    public void realmSet$ticketDeclarationRequired(boolean value) {
        this.ticketDeclarationRequired = value;
    }

    @Override
    public boolean realmGet$ticketDeclared() {
        return ticketDeclared;
    }

    @Override
    public void realmSet$ticketDeclared(boolean value) {
        this.ticketDeclared = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String value) {
        this.gender = value;
    }

    @Override
    public String realmGet$boardingPassCode() {
        return boardingPassCode;
    }

    @Override
    public void realmSet$boardingPassCode(String value) {
        this.boardingPassCode = value;
    }

    @Override
    public String realmGet$upgradeProgressStatus() {
        return upgradeProgressStatus;
    }

    @Override
    public void realmSet$upgradeProgressStatus(String value) {
        this.upgradeProgressStatus = value;
    }

    @Override
    public RealmList<String> realmGet$usablePurposeOfVisit() {
        return usablePurposeOfVisit;
    }

    @Override
    public void realmSet$usablePurposeOfVisit(RealmList<String> value) {
        this.usablePurposeOfVisit = value;
    }

    @Override
    public BookableUpgradeInfo realmGet$bookableUpgradeInfo() {
        return bookableUpgradeInfo;
    }

    @Override
    public void realmSet$bookableUpgradeInfo(BookableUpgradeInfo value) {
        this.bookableUpgradeInfo = value;
    }

    @Override
    public boolean realmGet$canGetMBP() {
        return canGetMBP;
    }

    @Override
    public void realmSet$canGetMBP(boolean value) {
        this.canGetMBP = value;
    }

    @Override
    public String realmGet$displayInfantName() {
        return displayInfantName;
    }

    @Override
    public void realmSet$displayInfantName(String value) {
        this.displayInfantName = value;
    }

    @Override
    public EmrContactInfo realmGet$emrContactInfo() {
        return emrContactInfo;
    }

    @Override
    public void realmSet$emrContactInfo(EmrContactInfo value) {
        this.emrContactInfo = value;
    }

    @Override
    public String realmGet$cprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    @Override
    public void realmSet$cprUniqueCustomerId(String value) {
        this.cprUniqueCustomerId = value;
    }

    @Override
    public RealmList<SegmentPassengerBanner> realmGet$banners() {
        return banners;
    }

    @Override
    public void realmSet$banners(RealmList<SegmentPassengerBanner> value) {
        this.banners = value;
    }

    @Override
    public String realmGet$cprProductIdentifierDID() {
        return cprProductIdentifierDID;
    }

    @Override
    public void realmSet$cprProductIdentifierDID(String value) {
        this.cprProductIdentifierDID = value;
    }

    @Override
    public RealmList<BookingSegPaxBagTag> realmGet$bagTags() {
        return bagTags;
    }

    @Override
    public void realmSet$bagTags(RealmList<BookingSegPaxBagTag> value) {
        this.bagTags = value;
    }

}
