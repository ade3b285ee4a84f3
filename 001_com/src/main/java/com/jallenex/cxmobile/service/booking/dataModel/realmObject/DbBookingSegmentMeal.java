package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Meal choice for one segment. Some boolean fields carry an "is" prefix, so their setters drop it:
 * setTappable writes isTappable. Realm stores the field names, not the accessor names.
 */
public class DbBookingSegmentMeal extends RealmObject implements Serializable {

    private String mealCode;
    private String statusCode;
    private String displayName;
    private String displayStatus;
    private boolean isTappable;
    private boolean showBottomSheet;
    /**
     * May be null. Nothing here creates a default pre-select.
     */
    private DbMMBBookingSegmentMealMealPreSelect mealPreSelect;
    private boolean isAbleToApplyAll;
    private boolean isCheckedAtApplyAll;

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getMealCode() {
        return mealCode;
    }

    public DbMMBBookingSegmentMealMealPreSelect getMealPreSelect() {
        return mealPreSelect;
    }

    /**
     * Uses the get prefix, unlike the other boolean accessors in this class.
     */
    public boolean getShowBottomSheet() {
        return showBottomSheet;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isAbleToApplyAll() {
        return isAbleToApplyAll;
    }

    public boolean isCheckedAtApplyAll() {
        return isCheckedAtApplyAll;
    }

    public boolean isTappable() {
        return isTappable;
    }

    public void setAbleToApplyAll(boolean ableToApplyAll) {
        isAbleToApplyAll = ableToApplyAll;
    }

    public void setCheckedAtApplyAll(boolean checkedAtApplyAll) {
        isCheckedAtApplyAll = checkedAtApplyAll;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setMealPreSelect(DbMMBBookingSegmentMealMealPreSelect mealPreSelect) {
        this.mealPreSelect = mealPreSelect;
    }

    public void setShowBottomSheet(boolean showBottomSheet) {
        this.showBottomSheet = showBottomSheet;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTappable(boolean tappable) {
        isTappable = tappable;
    }
}
