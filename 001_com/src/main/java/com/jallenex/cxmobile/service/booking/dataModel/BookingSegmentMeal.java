/*
 * Holds one passenger's meal entry for a segment: display texts, meal and status codes, and flags
 * that steer how the entry is shown. Accessors copy values in and out directly with no checks, and
 * each flag defaults to false until set.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class BookingSegmentMeal implements Serializable {

    private String displayName;
    private String displayStatus;
    private String mealCode;
    private String statusCode;
    private MMBBookingSegmentMealMealPreSelect mealPreSelect;
    /**
     * isAbleToApplyAll and isCheckedAtApplyAll are independent; setting the checked flag does not
     * require the able flag to be true.
     */
    private boolean isAbleToApplyAll;
    private boolean isCheckedAtApplyAll;
    private boolean isTappable;
    private boolean showBottomSheet;

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isAbleToApplyAll(){ return isAbleToApplyAll; }

    public boolean isCheckedAtApplyAll(){ return isCheckedAtApplyAll; }

    public boolean isTappable() {
        return isTappable;
    }

    /**
     * These setters drop the is prefix, so the JavaBeans properties are ableToApplyAll,
     * checkedAtApplyAll and tappable, not the field names.
     */
    public void setAbleToApplyAll(boolean ableToApplyAll) { isAbleToApplyAll = ableToApplyAll; }

    public void setCheckedAtApplyAll(boolean checkedAtApplyAll) { isCheckedAtApplyAll = checkedAtApplyAll; }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTappable(boolean tappable) {
        isTappable = tappable;
    }



}
