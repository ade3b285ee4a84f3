package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-persisted passenger entry for one booking segment. It also implements Serializable, so an
 * instance can be serialized along with the seat, meal and baggage objects it refers to. Fields
 * stay private and are reached only through these accessors, because Realm routes managed reads
 * and writes through them.
 */
public class DbBookingSegmentPassenger extends RealmObject implements Serializable {

    private String id;
    private String passengerId;
    private String title;
    private String givenName;
    private String familyName;
    private String passengerType;
    private String pickupNumber;
    private String tierCode;
    private String displayName;
    private String displayTier;
    private boolean canGetMBP;
    private boolean isCheckedIn;
    private DbBookingSegmentMeal meal;
    /**
     * Like infants and banners, this list stays null until its setter assigns one, so readers must
     * handle null as well as empty.
     */
    private RealmList<DbBookingSegmentMealSelection> mealSelections;
    private DbBookingMemberAward memberAward;
    private DbBookingSegmentSeat seat;
    private DbBookingSegmentSeatSelection seatSelection;
    private DbBookingPassengerContactInfo contactInfo;
    private DbBookingSegmentFFPInfo ffpInfo;
    private int totalPax;
    private int currentPosition;
    private boolean isPrimaryPassenger;
    private RealmList<DbBookingSegmentInfant> infants;
    private DbSeatMealBaggage seatMealBaggage;
    private String displayInfantName;
    private String displayBrandNameOrFareClass;
    /**
     * A new instance starts eligible. Callers must clear this explicitly when the passenger may
     * not set a seat preference.
     */
    private boolean isSeatPreferenceEligible = true;
    private String brandedFareType;
    private DbBookingSegmentBaggageAllowance baggageAllowance;
    private DbBookingSegmentExtraBaggage extraBaggage;
    private RealmList<DbSegmentPassengerBanner> banners;
    /**
     * Starts false on a new instance and is changed only through setRefresh.
     */
    private boolean refresh = false;

    /**
     * Realm requires this public no-argument constructor. Every instance built here starts with an
     * empty contact info object, so on an unmanaged instance getContactInfo is non-null until
     * setContactInfo is given null.
     */
    public DbBookingSegmentPassenger() {
        contactInfo = new DbBookingPassengerContactInfo();
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public String getPickupNumber() {
        return pickupNumber;
    }

    public void setPickupNumber(String pickupNumber) {
        this.pickupNumber = pickupNumber;
    }

    public String getTierCode() {
        return tierCode;
    }

    public void setTierCode(String tierCode) {
        this.tierCode = tierCode;
    }

    public boolean isCheckedIn() {
        return isCheckedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        isCheckedIn = checkedIn;
    }

    public DbBookingSegmentMeal getMeal() {
        return meal;
    }

    public void setMeal(DbBookingSegmentMeal meal) {
        this.meal = meal;
    }

    public DbBookingMemberAward getMemberAward() {
        return memberAward;
    }

    public void setMemberAward(DbBookingMemberAward memberAward) {
        this.memberAward = memberAward;
    }

    public DbBookingSegmentSeat getSeat() {
        return seat;
    }

    public void setSeat(DbBookingSegmentSeat seat) {
        this.seat = seat;
    }

    public DbBookingSegmentSeatSelection getSeatSelection() {
        return seatSelection;
    }

    public void setSeatSelection(DbBookingSegmentSeatSelection seatSelection) {
        this.seatSelection = seatSelection;
    }

    public DbBookingPassengerContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(DbBookingPassengerContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public DbBookingSegmentFFPInfo getFFPInfo() {
        return ffpInfo;
    }

    public void setFFPInfo(DbBookingSegmentFFPInfo ffpInfo) {
        this.ffpInfo = ffpInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayTier() {
        return displayTier;
    }

    public void setDisplayTier(String displayTier) {
        this.displayTier = displayTier;
    }

    public int getTotalPax() {
        return totalPax;
    }

    public void setTotalPax(int totalPax) {
        this.totalPax = totalPax;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public void setPrimaryPassenger(boolean primaryPassenger) {
        isPrimaryPassenger = primaryPassenger;
    }

    /**
     * True only when the infants list exists and holds at least one entry. A null list and an
     * empty list both count as no infants.
     */
    public boolean hasInfants() {
        return infants != null && infants.size() > 0;
    }

    /**
     * Can return null when no list was ever assigned, so use hasInfants before iterating.
     */
    public RealmList<DbBookingSegmentInfant> getInfants() {
        return infants;
    }

    public void setInfants(RealmList<DbBookingSegmentInfant> infants) {
        this.infants = infants;
    }

    /**
     * Joins title, family name and given name in that order with no separator between them. A null
     * or empty part adds nothing. For example, "MS", "LEE" and "ANN" give "MSLEEANN", and all
     * three missing gives "".
     */
    public String titleNameToString() {
        return (TextUtils.isEmpty(this.title) ? "" : this.title) +
                (TextUtils.isEmpty(this.familyName) ? "" : this.familyName) +
                (TextUtils.isEmpty(this.givenName) ? "" : this.givenName);
    }

    public DbSeatMealBaggage getSeatMealBaggage() {
        return seatMealBaggage;
    }

    public void setSeatMealBaggage(DbSeatMealBaggage seatMealBaggage) {
        this.seatMealBaggage = seatMealBaggage;
    }

    public String getDisplayInfantName() {
        return displayInfantName;
    }

    public void setDisplayInfantName(String displayInfantName) {
        this.displayInfantName = displayInfantName;
    }

    public String getDisplayBrandNameOrFareClass() {
        return displayBrandNameOrFareClass;
    }

    public void setDisplayBrandNameOrFareClass(String brandNameOrFareClass) {
        this.displayBrandNameOrFareClass= brandNameOrFareClass;
    }

    public boolean canGetMBP() {
        return canGetMBP;
    }

    public void setCanGetMBP(boolean canGetMBP) {
        this.canGetMBP = canGetMBP;
    }

    public boolean isSeatPreferenceEligible() {
        return isSeatPreferenceEligible;
    }

    public void setSeatPreferenceEligible(boolean seatPreferenceEligible) {
        isSeatPreferenceEligible = seatPreferenceEligible;
    }

    public RealmList<DbBookingSegmentMealSelection> getMealSelections() {
        return mealSelections;
    }

    public void setMealSelections(RealmList<DbBookingSegmentMealSelection> mealSelections) {
        this.mealSelections = mealSelections;
    }

    public String getBrandedFareType() {
        return brandedFareType;
    }

    public void setBrandedFareType(String brandedFareType) {
        this.brandedFareType = brandedFareType;
    }

    public DbBookingSegmentBaggageAllowance getBaggageAllowance() {
        return baggageAllowance;
    }

    public void setBaggageAllowance(DbBookingSegmentBaggageAllowance baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    public DbBookingSegmentExtraBaggage getExtraBaggage() {
        return extraBaggage;
    }

    public void setExtraBaggage(DbBookingSegmentExtraBaggage extraBaggage) {
        this.extraBaggage = extraBaggage;
    }

    public RealmList<DbSegmentPassengerBanner> getBanners() {
        return banners;
    }

    public void setBanners(RealmList<DbSegmentPassengerBanner> banners) {
        this.banners = banners;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
