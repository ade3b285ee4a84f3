package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One selectable meal option, identified by mealCode. Nothing here stops the same code from
 * appearing twice in a list.
 */
public class DbBookingSegmentMealSelection extends RealmObject implements Serializable {

    private String mealCode;
    private String displayDescription;
    private String displayName;

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMealCode() {
        return mealCode;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

}
