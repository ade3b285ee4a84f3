/*
 * One meal option for a segment, given as a code plus a display name and description. Values pass
 * through the accessors unchanged and stay null until set.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

/**
 * BookingSegmentPassenger keeps a list of these in mealSelections, next to its single meal field.
 */
public class BookingSegmentMealSelection implements Serializable {

    private String displayDescription;
    private String displayName;
    private String mealCode;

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
