/*
 * Describes one passenger on one flight segment: identity and naming strings, fare and tier
 * labels, nested seat, baggage, meal, award, contact and FFP objects, and flags for check-in and
 * boarding pass. BookingSegment keeps a list of these, and each passenger may carry its own
 * infants and meal options. Every accessor stores or returns its value directly, so references and
 * lists are shared with the caller; unset objects are null and unset numbers are zero.
 * isSeatPreferenceEligible is the only field with an initializer. The nested SeatMealBaggage
 * groups three display flags.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentBaggageAllowance;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentExtraBaggage;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.SeatMealBaggage;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.SegmentPassengerBanner;
import java.io.Serializable;
import java.util.List;

public class BookingSegmentPassenger implements Serializable {

    /**
     * id and passengerId are stored separately; nothing here requires them to match.
     */
    private String id;
    private String passengerId;
    private String title;
    private String givenName;
    private String familyName;
    private String passengerType;
    /**
     * displayName is stored as given, not built from title, givenName and familyName, so changing
     * a name part does not update it.
     */
    private String displayName;
    private String brandedFareType;
    private String tierCode;
    /**
     * displayTier has no mapping to tierCode here; each must be set for the two to agree.
     */
    private String displayTier;
    private String pickupNumber;
    /**
     * This is a single stored display string, not derived from brandedFareType.
     */
    private String displayBrandNameOrFareClass;

    /**
     * The type here is the nested SeatMealBaggage declared at the end of this class, because a
     * member class shadows other types of the same simple name inside its enclosing class.
     */
    private SeatMealBaggage seatMealBaggage;
    private BookingSegmentExtraBaggage extraBaggage;
    private BookingSegmentSeat seat;
    private BookingSegmentBaggageAllowance baggageAllowance;
    private BookingMemberAward memberAward;
    /**
     * currentPosition and totalPax are plain counters set from outside; no check keeps
     * currentPosition within totalPax, and both read 0 until set.
     */
    private int currentPosition;
    private int totalPax;

    private List<SegmentPassengerBanner> banners;
    /**
     * The infants list is held by reference; it is null until set, which differs from an empty
     * list.
     */
    private List<BookingSegmentPassengerInfant> infants;
    private List<BookingSegmentMealSelection> mealSelections;
    private BookingPassengerContactInfo contactInfo;
    private BookingSegmentPassengerFFPInfo ffpInfo;

    /**
     * meal holds one BookingSegmentMeal while mealSelections lists options; nothing here ties the
     * meal's code to an entry in that list.
     */
    private BookingSegmentMeal meal;
    private BookingSegmentSeatSelection seatSelection;

    /**
     * Nothing here ensures that only one passenger in a segment's list has isPrimaryPassenger set.
     */
    private boolean isPrimaryPassenger;
    private boolean isCheckedIn;
    private boolean canGetMBP;
    /**
     * Starts true, so a new passenger counts as eligible unless setSeatPreferenceEligible(false)
     * is called; every other flag in this class starts false.
     */
    private boolean isSeatPreferenceEligible = true;

    public String getId() {
        return id;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getTitle() {
        return title;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getBrandedFareType() {
        return brandedFareType;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public String getTierCode() {
        return tierCode;
    }

    public BookingMemberAward getMemberAward() {
        return memberAward;
    }

    public boolean isCheckedIn() {
        return isCheckedIn;
    }

    public String getDisplayTier() {
        return displayTier;
    }

    public List<SegmentPassengerBanner> getBanners() {
        return banners;
    }

    public BookingSegmentMeal getMeal() {
        return meal;
    }

    public BookingSegmentSeatSelection getSeatSelection(){return seatSelection;}

    public void setMeal(BookingSegmentMeal meal) {
        this.meal = meal;
    }

    public void setSeatSelection(BookingSegmentSeatSelection seatSelection) {
        this.seatSelection = seatSelection;
    }

    public List<BookingSegmentPassengerInfant> getInfants() {
        return infants;
    }

    public List<BookingSegmentMealSelection> getMealSelections() {
        return mealSelections;
    }

    public BookingPassengerContactInfo getContactInfo() {
        return contactInfo;
    }

    public BookingSegmentPassengerFFPInfo getFfpInfo() {
        return ffpInfo;
    }

    public BookingSegmentSeat getSeat() {
        return seat;
    }

    public BookingSegmentBaggageAllowance getBaggageAllowance() {
        return baggageAllowance;
    }

    public SeatMealBaggage getSeatMealBaggage() {
        return seatMealBaggage;
    }

    public String getPickupNumber() {
        return pickupNumber;
    }

    public int getTotalPax() {
        return totalPax;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public BookingSegmentExtraBaggage getExtraBaggage() {
        return extraBaggage;
    }

    public String getDisplayBrandNameOrFareClass() {
        return displayBrandNameOrFareClass;
    }

    public boolean isSeatPreferenceEligible() {
        return isSeatPreferenceEligible;
    }

    public void setMemberAward(BookingMemberAward memberAward) {
        this.memberAward = memberAward;
    }

    /**
     * As on BookingSegment, canGetMBP() lacks a get or is prefix, so JavaBeans introspection will
     * not pair it with setCanGetMBP. This passenger flag is kept apart from the segment's own
     * canGetMBP and is not combined with it here.
     */
    public boolean canGetMBP() {
        return canGetMBP;
    }

    public void setCanGetMBP(boolean canGetMBP) {
        this.canGetMBP = canGetMBP;
    }

    public void setTotalPax(int totalPax) {
        this.totalPax = totalPax;
    }

    /**
     * Accepts any int, including negative values or values beyond totalPax.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setSeatMealBaggage(SeatMealBaggage seatMealBaggage) {
        this.seatMealBaggage = seatMealBaggage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setBrandedFareType(String brandedFareType) {
        this.brandedFareType = brandedFareType;
    }

    public void setTierCode(String tierCode) {
        this.tierCode = tierCode;
    }

    public void setDisplayTier(String displayTier) {
        this.displayTier = displayTier;
    }

    public void setPickupNumber(String pickupNumber) {
        this.pickupNumber = pickupNumber;
    }

    public void setPrimaryPassenger(boolean primaryPassenger) {
        isPrimaryPassenger = primaryPassenger;
    }

    public void setBanners(List<SegmentPassengerBanner> banners) {
        this.banners = banners;
    }

    /**
     * Stores the list reference passed in, so later edits to that list show through getInfants.
     */
    public void setInfants(List<BookingSegmentPassengerInfant> infants) {
        this.infants = infants;
    }

    public void setMealSelections(List<BookingSegmentMealSelection> mealSelections) {
        this.mealSelections = mealSelections;
    }

    public void setContactInfo(BookingPassengerContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setFfpInfo(BookingSegmentPassengerFFPInfo ffpInfo) {
        this.ffpInfo = ffpInfo;
    }

    public void setSeat(BookingSegmentSeat seat) {
        this.seat = seat;
    }

    public void setBaggageAllowance(BookingSegmentBaggageAllowance baggageAllowance) { this.baggageAllowance = baggageAllowance; }

    public void setCheckedIn(boolean checkedIn) {
        isCheckedIn = checkedIn;
    }

    public void setExtraBaggage(BookingSegmentExtraBaggage extraBaggage) {
        this.extraBaggage = extraBaggage;
    }

    public void setDisplayBrandNameOrFareClass(String displayBrandNameOrFareClass) {
        this.displayBrandNameOrFareClass = displayBrandNameOrFareClass;
    }

    public void setSeatPreferenceEligible(boolean seatPreferenceEligible) {
        isSeatPreferenceEligible = seatPreferenceEligible;
    }

    /**
     * This static nested class has no link to its enclosing passenger, so it can be built and
     * serialized on its own; all three of its flags read false until set.
     */
    public static class SeatMealBaggage implements Serializable {

        private boolean isDisplaySeat;
        private boolean isDisplayMeal;
        private boolean isDisplayBaggage;

        public boolean isDisplaySeat() {
            return isDisplaySeat;
        }

        public boolean isDisplayMeal() {
            return isDisplayMeal;
        }

        public boolean isDisplayBaggage() {
            return isDisplayBaggage;
        }

        public void setDisplayBaggage(boolean isDisplayBaggage) {
            this.isDisplayBaggage = isDisplayBaggage;
        }

        public void setDisplayMeal(boolean isDisplayMeal) {
            this.isDisplayMeal = isDisplayMeal;
        }

        public void setDisplaySeat(boolean isDisplaySeat) {
            this.isDisplaySeat = isDisplaySeat;
        }
    }
}
