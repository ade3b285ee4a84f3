/*
 * Three Realm-stored flags say whether seat, meal and baggage items are displayed. Each public
 * getter and setter delegates to its realmGet$/realmSet$ pair, so a Realm proxy can serve the
 * stored value while an unmanaged instance uses the plain field. All three flags default to false.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxyInterface;

import java.io.Serializable;

public class DbSeatMealBaggage extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxyInterface {
    private  boolean isDisplaySeat;
    private  boolean isDisplayMeal;
    private  boolean isDisplayBaggage;

    /**
     * Delegates to the realm accessor instead of reading the field, so managed instances return
     * the stored value.
     */
    public boolean isDisplaySeat() {
        return realmGet$isDisplaySeat();
    }

    public void setDisplaySeat(boolean displaySeat) {
        realmSet$isDisplaySeat(displaySeat);
    }

    public boolean isDisplayMeal() {
        return realmGet$isDisplayMeal();
    }

    public void setDisplayMeal(boolean displayMeal) {
        realmSet$isDisplayMeal(displayMeal);
    }

    public boolean isDisplayBaggage() {
        return realmGet$isDisplayBaggage();
    }

    public void setDisplayBaggage(boolean displayBaggage) {
        realmSet$isDisplayBaggage(displayBaggage);
    }

    /**
     * A Realm proxy has its object context injected at construction; a plain instance skips this.
     */
    public DbSeatMealBaggage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These pairs touch the fields directly and are what a proxy subclass overrides.
     */
    @Override
    public boolean realmGet$isDisplaySeat() {
        return isDisplaySeat;
    }

    @Override
    public void realmSet$isDisplaySeat(boolean value) {
        this.isDisplaySeat = value;
    }

    @Override
    public boolean realmGet$isDisplayMeal() {
        return isDisplayMeal;
    }

    @Override
    public void realmSet$isDisplayMeal(boolean value) {
        this.isDisplayMeal = value;
    }

    @Override
    public boolean realmGet$isDisplayBaggage() {
        return isDisplayBaggage;
    }

    @Override
    public void realmSet$isDisplayBaggage(boolean value) {
        this.isDisplayBaggage = value;
    }
}
