/*
 * Carries three display flags for seat, meal and baggage. The public is/set methods forward to
 * realmGet$/realmSet$ accessors, so an override of those accessors redirects every read and write.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SeatMealBaggageRealmProxyInterface;

import java.io.Serializable;

public class SeatMealBaggage extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SeatMealBaggageRealmProxyInterface {

    private static final long serialVersionUID = -7952793365101881334L;

    /**
     * All three default to false, so a new object reports nothing to display until a setter turns
     * a flag on.
     */
    private boolean isDisplaySeat;
    private boolean isDisplayMeal;
    private boolean isDisplayBaggage;

    /**
     * The constructor calls b() only when this object is also a RealmObjectProxy.
     */
    public SeatMealBaggage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isDisplayBaggage() {
        return realmGet$isDisplayBaggage();
    }

    public boolean isDisplayMeal() {
        return realmGet$isDisplayMeal();
    }

    public boolean isDisplaySeat() {
        return realmGet$isDisplaySeat();
    }

    /**
     * The setter drops the is prefix (setDisplayBaggage), while the accessor it calls keeps the
     * full field name (realmSet$isDisplayBaggage). The meal and seat setters follow the same
     * pattern.
     */
    public void setDisplayBaggage(boolean displayBaggage) {
        realmSet$isDisplayBaggage(displayBaggage);
    }

    public void setDisplayMeal(boolean displayMeal) {
        realmSet$isDisplayMeal(displayMeal);
    }

    public void setDisplaySeat(boolean displaySeat) {
        realmSet$isDisplaySeat(displaySeat);
    }

    @Override
    public boolean realmGet$isDisplayBaggage() {
        return isDisplayBaggage;
    }

    @Override
    public boolean realmGet$isDisplayMeal() {
        return isDisplayMeal;
    }

    @Override
    public boolean realmGet$isDisplaySeat() {
        return isDisplaySeat;
    }

    @Override
    public void realmSet$isDisplayBaggage(boolean value) {
        this.isDisplayBaggage = value;
    }

    @Override
    public void realmSet$isDisplayMeal(boolean value) {
        this.isDisplayMeal = value;
    }

    @Override
    public void realmSet$isDisplaySeat(boolean value) {
        this.isDisplaySeat = value;
    }
}
