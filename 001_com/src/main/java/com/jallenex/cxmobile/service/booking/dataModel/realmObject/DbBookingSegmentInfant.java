package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Per-segment infant record. The meal, baggage allowance and seat/meal/baggage links are object
 * references, not copies. A setter makes this record point at the very object it is given.
 */
public class DbBookingSegmentInfant extends RealmObject implements Serializable {
    private String id;
    /**
     * parentId and passengerId are plain strings. Nothing here checks that they match another
     * record.
     */
    private String parentId;
    private String passengerId;
    private String displayName;
    private String givenName;
    private String familyName;
    private boolean refresh;
    private DbBookingSegmentMeal meal;
    /**
     * Stays null until it is set. Readers must handle null as well as an empty list.
     */
    private RealmList<DbBookingSegmentMealSelection> mealSelections;
    private DbBookingSegmentBaggageAllowance baggageAllowance;
    private DbSeatMealBaggage seatMealBaggage;

    public DbBookingSegmentBaggageAllowance getBaggageAllowance() {
        return baggageAllowance;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getId() {
        return id;
    }

    public DbBookingSegmentMeal getMeal() {
        return meal;
    }

    public RealmList<DbBookingSegmentMealSelection> getMealSelections() {
        return mealSelections;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public DbSeatMealBaggage getSeatMealBaggage() {
        return seatMealBaggage;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setBaggageAllowance(DbBookingSegmentBaggageAllowance baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeal(DbBookingSegmentMeal meal) {
        this.meal = meal;
    }

    public void setMealSelections(RealmList<DbBookingSegmentMealSelection> mealSelections) {
        this.mealSelections = mealSelections;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setSeatMealBaggage(DbSeatMealBaggage seatMealBaggage) {
        this.seatMealBaggage = seatMealBaggage;
    }

    /**
     * Realm needs a public no-argument constructor to create instances, so keep it. Setting
     * refresh to false only restates the default that a boolean field already has.
     */
    public DbBookingSegmentInfant() {
        refresh = false;
    }
}
