/*
 * Holds one passenger's data for one booking segment as a Realm model: identity and name strings,
 * check-in and eligibility flags, two counters, and links to nested Realm objects for meal, seat,
 * seat selection, contact info, loyalty info, baggage, infants and banners. Every public getter
 * and setter goes through a realmGet$ or realmSet$ accessor rather than the field itself. When
 * Realm hands out a managed proxy subclass, its overrides of those accessors supply the values. On
 * a plain instance, the accessors at the end of the class just read and write the fields. Beyond
 * storage, the class derives only two values: hasInfants tests the infant list, and
 * titleNameToString joins the name parts.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxyInterface;

import java.io.Serializable;

/**
 * Extends RealmObject and implements the generated proxy interface, whose realmGet$/realmSet$
 * pairs are the only path the public accessors use to reach data. Serializable covers the plain
 * Java fields of an unmanaged instance.
 */
public class DbBookingSegmentPassenger extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxyInterface {

    /**
     * Each field has a realmGet$/realmSet$ pair named exactly after it, so renaming a field means
     * renaming its pair too. Several public boolean accessors drop the "is" from their own names:
     * setCheckedIn writes isCheckedIn, and setPrimaryPassenger writes isPrimaryPassenger.
     */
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
    private RealmList<DbBookingSegmentMealSelection> mealSelections;
    private DbBookingMemberAward memberAward;
    private DbBookingSegmentSeat seat;
    private DbBookingSegmentSeatSelection seatSelection;
    private DbBookingPassengerContactInfo contactInfo;
    private DbBookingSegmentFFPInfo ffpInfo;
    /**
     * totalPax and currentPosition start at 0 until set. Nothing in this class checks one against
     * the other or rejects negative values.
     */
    private int totalPax;
    private int currentPosition;
    private boolean isPrimaryPassenger;
    private RealmList<DbBookingSegmentInfant> infants;
    private DbSeatMealBaggage seatMealBaggage;
    private String displayInfantName;
    private String displayBrandNameOrFareClass;
    /**
     * Starts as true, so a new passenger counts as seat-preference eligible until
     * setSeatPreferenceEligible(false) is called. Every other boolean here starts as false.
     */
    private boolean isSeatPreferenceEligible = true;
    private String brandedFareType;
    private DbBookingSegmentBaggageAllowance baggageAllowance;
    private DbBookingSegmentExtraBaggage extraBaggage;
    private RealmList<DbSegmentPassengerBanner> banners;
    /**
     * Set explicitly to false, which matches the Java default. isRefresh therefore returns false
     * on a new plain instance.
     */
    private boolean refresh = false;

    /**
     * realm$injectObjectContext has to run before any accessor call below, because a proxy's
     * accessors depend on that context. On a plain instance the instanceof test is false and only
     * the field defaults apply.
     */
    public DbBookingSegmentPassenger() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives every newly built object an empty contact info, so getContactInfo returns non-null
        // until setContactInfo(null) is called. All other nested objects and lists stay null until
        // they are set.
        realmSet$contactInfo(new DbBookingPassengerContactInfo());
    }


    /**
     * From here on, the public accessors call realmGet$/realmSet$ and never touch fields directly.
     * That way the same code works for plain and managed instances, whereas reading a field
     * directly would bypass a proxy's values.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public String getPassengerType() {
        return realmGet$passengerType();
    }

    public void setPassengerType(String passengerType) {
        realmSet$passengerType(passengerType);
    }

    public String getPickupNumber() {
        return realmGet$pickupNumber();
    }

    public void setPickupNumber(String pickupNumber) {
        realmSet$pickupNumber(pickupNumber);
    }

    public String getTierCode() {
        return realmGet$tierCode();
    }

    public void setTierCode(String tierCode) {
        realmSet$tierCode(tierCode);
    }

    /**
     * Reads the isCheckedIn field through its accessor. The matching setter below is named
     * setCheckedIn, not setIsCheckedIn.
     */
    public boolean isCheckedIn() {
        return realmGet$isCheckedIn();
    }

    public void setCheckedIn(boolean checkedIn) {
        realmSet$isCheckedIn(checkedIn);
    }

    /**
     * Returns null until setMeal is called; the constructor creates no default meal.
     */
    public DbBookingSegmentMeal getMeal() {
        return realmGet$meal();
    }

    public void setMeal(DbBookingSegmentMeal meal) {
        realmSet$meal(meal);
    }

    public DbBookingMemberAward getMemberAward() {
        return realmGet$memberAward();
    }

    public void setMemberAward(DbBookingMemberAward memberAward) {
        realmSet$memberAward(memberAward);
    }

    public DbBookingSegmentSeat getSeat() {
        return realmGet$seat();
    }

    public void setSeat(DbBookingSegmentSeat seat) {
        realmSet$seat(seat);
    }

    public DbBookingSegmentSeatSelection getSeatSelection() {
        return realmGet$seatSelection();
    }

    public void setSeatSelection(DbBookingSegmentSeatSelection seatSelection) {
        realmSet$seatSelection(seatSelection);
    }

    /**
     * Non-null on a freshly built object because of the constructor. It can still be null after
     * setContactInfo(null), or if a stored value lacks it.
     */
    public DbBookingPassengerContactInfo getContactInfo() {
        return realmGet$contactInfo();
    }

    public void setContactInfo(DbBookingPassengerContactInfo contactInfo) {
        realmSet$contactInfo(contactInfo);
    }

    /**
     * The accessor names use "FFP" in capitals but map to the ffpInfo field and its
     * realmGet$ffpInfo/realmSet$ffpInfo pair.
     */
    public DbBookingSegmentFFPInfo getFFPInfo() {
        return realmGet$ffpInfo();
    }

    public void setFFPInfo(DbBookingSegmentFFPInfo ffpInfo) {
        realmSet$ffpInfo(ffpInfo);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getDisplayTier() {
        return realmGet$displayTier();
    }

    public void setDisplayTier(String displayTier) {
        realmSet$displayTier(displayTier);
    }

    /**
     * Plain int with no bounds check; it returns 0 if never set.
     */
    public int getTotalPax() {
        return realmGet$totalPax();
    }

    public void setTotalPax(int totalPax) {
        realmSet$totalPax(totalPax);
    }

    /**
     * Returns 0 if never set. Nothing here ties this value to getTotalPax, so callers must keep
     * the two consistent themselves.
     */
    public int getCurrentPosition() {
        return realmGet$currentPosition();
    }

    public void setCurrentPosition(int currentPosition) {
        realmSet$currentPosition(currentPosition);
    }

    public boolean isPrimaryPassenger() {
        return realmGet$isPrimaryPassenger();
    }

    public void setPrimaryPassenger(boolean primaryPassenger) {
        realmSet$isPrimaryPassenger(primaryPassenger);
    }

    /**
     * True only when the infant list exists and holds at least one entry; both a null and an empty
     * list give false. It calls realmGet$infants twice, once for the null test and once for
     * size(). Callers can use it in place of their own null check, but getInfants itself can still
     * return null.
     */
    public boolean hasInfants() {
        return realmGet$infants() != null && realmGet$infants().size() > 0;
    }

    public RealmList<DbBookingSegmentInfant> getInfants() {
        return realmGet$infants();
    }

    public void setInfants(RealmList<DbBookingSegmentInfant> infants) {
        realmSet$infants(infants);
    }

    /**
     * Joins title, family name and given name in that order, with no separators. TextUtils.isEmpty
     * treats null and "" alike, so any missing part is replaced by "". For example, title "Mr",
     * family "X" and given "Y" give "MrXY"; a null title gives "XY"; all three empty give "". It
     * reads the raw name fields, not getDisplayName.
     */
    public String titleNameToString() {
        return (TextUtils.isEmpty(realmGet$title()) ? "" : realmGet$title()) +
                (TextUtils.isEmpty(realmGet$familyName()) ? "" : realmGet$familyName()) +
                (TextUtils.isEmpty(realmGet$givenName()) ? "" : realmGet$givenName());
    }

    public DbSeatMealBaggage getSeatMealBaggage() {
        return realmGet$seatMealBaggage();
    }

    public void setSeatMealBaggage(DbSeatMealBaggage seatMealBaggage) {
        realmSet$seatMealBaggage(seatMealBaggage);
    }

    public String getDisplayInfantName() {
        return realmGet$displayInfantName();
    }

    public void setDisplayInfantName(String displayInfantName) {
        realmSet$displayInfantName(displayInfantName);
    }

    public String getDisplayBrandNameOrFareClass() {
        return realmGet$displayBrandNameOrFareClass();
    }

    public void setDisplayBrandNameOrFareClass(String brandNameOrFareClass) {
        realmSet$displayBrandNameOrFareClass(brandNameOrFareClass);
    }

    /**
     * Named without an "is" or "get" prefix. It reads the canGetMBP field, which starts as false.
     */
    public boolean canGetMBP() {
        return realmGet$canGetMBP();
    }

    public void setCanGetMBP(boolean canGetMBP) {
        realmSet$canGetMBP(canGetMBP);
    }

    /**
     * Returns true on a new instance because of the field default, unlike the other boolean
     * getters.
     */
    public boolean isSeatPreferenceEligible() {
        return realmGet$isSeatPreferenceEligible();
    }

    public void setSeatPreferenceEligible(boolean seatPreferenceEligible) {
        realmSet$isSeatPreferenceEligible(seatPreferenceEligible);
    }

    /**
     * Null until setMealSelections is called. Unlike getInfants, there is no helper that covers
     * the null and empty cases.
     */
    public RealmList<DbBookingSegmentMealSelection> getMealSelections() {
        return realmGet$mealSelections();
    }

    public void setMealSelections(RealmList<DbBookingSegmentMealSelection> mealSelections) {
        realmSet$mealSelections(mealSelections);
    }

    public String getBrandedFareType() {
        return realmGet$brandedFareType();
    }

    public void setBrandedFareType(String brandedFareType) {
        realmSet$brandedFareType(brandedFareType);
    }

    public DbBookingSegmentBaggageAllowance getBaggageAllowance() {
        return realmGet$baggageAllowance();
    }

    public void setBaggageAllowance(DbBookingSegmentBaggageAllowance baggageAllowance) {
        realmSet$baggageAllowance(baggageAllowance);
    }

    public DbBookingSegmentExtraBaggage getExtraBaggage() {
        return realmGet$extraBaggage();
    }

    public void setExtraBaggage(DbBookingSegmentExtraBaggage extraBaggage) {
        realmSet$extraBaggage(extraBaggage);
    }

    /**
     * Null until setBanners is called, so callers must check before iterating.
     */
    public RealmList<DbSegmentPassengerBanner> getBanners() {
        return realmGet$banners();
    }

    public void setBanners(RealmList<DbSegmentPassengerBanner> banners) {
        realmSet$banners(banners);
    }

    /**
     * Returns the refresh flag, which is false unless setRefresh(true) has been called.
     */
    public boolean isRefresh() {
        return realmGet$refresh();
    }

    public void setRefresh(boolean refresh) {
        realmSet$refresh(refresh);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the proxy interface. On a plain object they
     * just read or write the matching field with no checks or conversion. A managed proxy
     * overrides them, which is why every public accessor above goes through them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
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
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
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
    public String realmGet$pickupNumber() {
        return pickupNumber;
    }

    @Override
    public void realmSet$pickupNumber(String value) {
        this.pickupNumber = value;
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
    public boolean realmGet$canGetMBP() {
        return canGetMBP;
    }

    @Override
    public void realmSet$canGetMBP(boolean value) {
        this.canGetMBP = value;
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
    public DbBookingSegmentMeal realmGet$meal() {
        return meal;
    }

    @Override
    public void realmSet$meal(DbBookingSegmentMeal value) {
        this.meal = value;
    }

    @Override
    public RealmList<DbBookingSegmentMealSelection> realmGet$mealSelections() {
        return mealSelections;
    }

    @Override
    public void realmSet$mealSelections(RealmList<DbBookingSegmentMealSelection> value) {
        this.mealSelections = value;
    }

    @Override
    public DbBookingMemberAward realmGet$memberAward() {
        return memberAward;
    }

    @Override
    public void realmSet$memberAward(DbBookingMemberAward value) {
        this.memberAward = value;
    }

    @Override
    public DbBookingSegmentSeat realmGet$seat() {
        return seat;
    }

    @Override
    public void realmSet$seat(DbBookingSegmentSeat value) {
        this.seat = value;
    }

    @Override
    public DbBookingSegmentSeatSelection realmGet$seatSelection() {
        return seatSelection;
    }

    @Override
    public void realmSet$seatSelection(DbBookingSegmentSeatSelection value) {
        this.seatSelection = value;
    }

    /**
     * Also called from the constructor to set the default contact info.
     */
    @Override
    public DbBookingPassengerContactInfo realmGet$contactInfo() {
        return contactInfo;
    }

    @Override
    public void realmSet$contactInfo(DbBookingPassengerContactInfo value) {
        this.contactInfo = value;
    }

    @Override
    public DbBookingSegmentFFPInfo realmGet$ffpInfo() {
        return ffpInfo;
    }

    @Override
    public void realmSet$ffpInfo(DbBookingSegmentFFPInfo value) {
        this.ffpInfo = value;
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
    public int realmGet$currentPosition() {
        return currentPosition;
    }

    @Override
    public void realmSet$currentPosition(int value) {
        this.currentPosition = value;
    }

    @Override
    public boolean realmGet$isPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    @Override
    public void realmSet$isPrimaryPassenger(boolean value) {
        this.isPrimaryPassenger = value;
    }

    /**
     * Read twice by hasInfants. A null here makes hasInfants return false before size() is ever
     * called.
     */
    @Override
    public RealmList<DbBookingSegmentInfant> realmGet$infants() {
        return infants;
    }

    @Override
    public void realmSet$infants(RealmList<DbBookingSegmentInfant> value) {
        this.infants = value;
    }

    @Override
    public DbSeatMealBaggage realmGet$seatMealBaggage() {
        return seatMealBaggage;
    }

    @Override
    public void realmSet$seatMealBaggage(DbSeatMealBaggage value) {
        this.seatMealBaggage = value;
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
    public String realmGet$displayBrandNameOrFareClass() {
        return displayBrandNameOrFareClass;
    }

    @Override
    public void realmSet$displayBrandNameOrFareClass(String value) {
        this.displayBrandNameOrFareClass = value;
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
    public String realmGet$brandedFareType() {
        return brandedFareType;
    }

    @Override
    public void realmSet$brandedFareType(String value) {
        this.brandedFareType = value;
    }

    @Override
    public DbBookingSegmentBaggageAllowance realmGet$baggageAllowance() {
        return baggageAllowance;
    }

    @Override
    public void realmSet$baggageAllowance(DbBookingSegmentBaggageAllowance value) {
        this.baggageAllowance = value;
    }

    @Override
    public DbBookingSegmentExtraBaggage realmGet$extraBaggage() {
        return extraBaggage;
    }

    @Override
    public void realmSet$extraBaggage(DbBookingSegmentExtraBaggage value) {
        this.extraBaggage = value;
    }

    @Override
    public RealmList<DbSegmentPassengerBanner> realmGet$banners() {
        return banners;
    }

    @Override
    public void realmSet$banners(RealmList<DbSegmentPassengerBanner> value) {
        this.banners = value;
    }

    @Override
    public boolean realmGet$refresh() {
        return refresh;
    }

    @Override
    public void realmSet$refresh(boolean value) {
        this.refresh = value;
    }
}
