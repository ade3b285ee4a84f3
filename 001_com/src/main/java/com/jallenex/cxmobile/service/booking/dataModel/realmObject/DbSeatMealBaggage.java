package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-stored flags for whether the seat, meal and baggage items are shown. Each flag is false
 * until its setter is called.
 */
public class DbSeatMealBaggage extends RealmObject implements Serializable {
    private  boolean isDisplaySeat;
    private  boolean isDisplayMeal;
    private  boolean isDisplayBaggage;

    public boolean isDisplaySeat() {
        return isDisplaySeat;
    }

    public void setDisplaySeat(boolean displaySeat) {
        isDisplaySeat = displaySeat;
    }

    public boolean isDisplayMeal() {
        return isDisplayMeal;
    }

    public void setDisplayMeal(boolean displayMeal) {
        isDisplayMeal = displayMeal;
    }

    public boolean isDisplayBaggage() {
        return isDisplayBaggage;
    }

    public void setDisplayBaggage(boolean displayBaggage) {
        isDisplayBaggage = displayBaggage;
    }
}
