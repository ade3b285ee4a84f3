/*
 * Models one infant on a booking segment with identity strings and a name split into display,
 * given and family parts. It also holds a refresh flag and links to a meal, a list of meal
 * selections, a baggage allowance and a combined seat-meal-baggage object. Public accessors
 * forward to realmGet$ and realmSet$ methods, which on this class work on the fields directly and
 * which a RealmObjectProxy subclass can override. The constructor is the only place with logic: it
 * injects a proxy's context and then clears the refresh flag.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentInfant extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxyInterface {
    /**
     * id, parentId and passengerId are three separate strings; nothing here checks that they are
     * set or links parentId to another object.
     */
    private String id;
    private String parentId;
    private String passengerId;
    private String displayName;
    private String givenName;
    private String familyName;
    /**
     * Starts false on every instance because the constructor sets it explicitly.
     */
    private boolean refresh;
    private DbBookingSegmentMeal meal;
    /**
     * Stays null on an instance made with new until a list is set, so callers that add to
     * getMealSelections() on such an instance must set a list first.
     */
    private RealmList<DbBookingSegmentMealSelection> mealSelections;
    private DbBookingSegmentBaggageAllowance baggageAllowance;
    private DbSeatMealBaggage seatMealBaggage;

    public DbBookingSegmentBaggageAllowance getBaggageAllowance() {
        return realmGet$baggageAllowance();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public String getId() {
        return realmGet$id();
    }

    public DbBookingSegmentMeal getMeal() {
        return realmGet$meal();
    }

    /**
     * On an unmanaged instance this returns the held list itself, so edits made through it show up
     * on this infant.
     */
    public RealmList<DbBookingSegmentMealSelection> getMealSelections() {
        return realmGet$mealSelections();
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }

    public DbSeatMealBaggage getSeatMealBaggage() {
        return realmGet$seatMealBaggage();
    }

    /**
     * Reads the flag through realmGet$refresh, so a managed proxy can answer from storage rather
     * than the field.
     */
    public boolean isRefresh() {
        return realmGet$refresh();
    }

    public void setBaggageAllowance(DbBookingSegmentBaggageAllowance baggageAllowance) {
        realmSet$baggageAllowance(baggageAllowance);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMeal(DbBookingSegmentMeal meal) {
        realmSet$meal(meal);
    }

    /**
     * Replaces the whole list reference; on an unmanaged instance the passed list is kept as is,
     * so later edits by the caller also change this infant.
     */
    public void setMealSelections(RealmList<DbBookingSegmentMealSelection> mealSelections) {
        realmSet$mealSelections(mealSelections);
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    public void setRefresh(boolean refresh) {
        realmSet$refresh(refresh);
    }

    public void setSeatMealBaggage(DbSeatMealBaggage seatMealBaggage) {
        realmSet$seatMealBaggage(seatMealBaggage);
    }

    /**
     * Injection comes first so that a proxy has its context before realmSet$refresh runs through
     * it; on a plain instance the call just writes false over the default.
     */
    public DbBookingSegmentInfant() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$refresh(false);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String value) {
        this.parentId = value;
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
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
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
    public boolean realmGet$refresh() {
        return refresh;
    }

    @Override
    public void realmSet$refresh(boolean value) {
        this.refresh = value;
    }

    /**
     * The linked objects are held by reference: on this class a getter returns the same instance
     * that was last set, or null if none was.
     */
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
    public DbBookingSegmentBaggageAllowance realmGet$baggageAllowance() {
        return baggageAllowance;
    }

    @Override
    public void realmSet$baggageAllowance(DbBookingSegmentBaggageAllowance value) {
        this.baggageAllowance = value;
    }

    @Override
    public DbSeatMealBaggage realmGet$seatMealBaggage() {
        return seatMealBaggage;
    }

    @Override
    public void realmSet$seatMealBaggage(DbSeatMealBaggage value) {
        this.seatMealBaggage = value;
    }
}
