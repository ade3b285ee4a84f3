/*
 * Holds one passenger's meal options, the options of any infants travelling with them, and a
 * member meal preference code. Two lookups pick the default meal. Each scans a list in order and
 * returns the code of the first item flagged as default, giving "" rather than null when nothing
 * qualifies. The preference code is stored and printed but not consulted by either lookup.
 */
package com.jallenex.mobile.dataModel.mmbHub.mealList;

import java.io.Serializable;
import java.util.List;

public class MealSelectionPassengerModel implements Serializable {
    private List<MealSelectionInfantModel> infants;
    private List<MealSelectionItemModel> mealList;
    private String memberMealPreferenceCode;
    private String passengerID;

    /** Default meal code from the first infant's meal list, or "" if there is none. */
    public String getDefaultInfantMealCode() {
        List<MealSelectionInfantModel> list = this.infants;
        if (list == null || list.size() <= 0) {
            return "";
        }
        // An infant whose meal list is null gives "", the same as having no infant at all; later
        // infants in the list are never checked.
        if (this.infants.get(0).getMealList() == null) {
            return "";
        }
        // Example: items A (not default), B (default) and C (default) give "B"; if the matching
        // item's code is itself null, null is returned, not "".
        for (MealSelectionItemModel mealSelectionItemModel : this.infants.get(0).getMealList()) {
            if (mealSelectionItemModel.isDefaultMeal()) {
                return mealSelectionItemModel.getMealCode();
            }
        }
        return "";
    }

    public String getDefaultPassengerMealCode() {
        List<MealSelectionItemModel> list = this.mealList;
        // A null list gives "" here, and an empty list also gives "" because the loop runs zero
        // times.
        if (list == null) {
            return "";
        }
        for (MealSelectionItemModel mealSelectionItemModel : list) {
            if (mealSelectionItemModel.isDefaultMeal()) {
                return mealSelectionItemModel.getMealCode();
            }
        }
        return "";
    }

    public List<MealSelectionInfantModel> getInfants() {
        return this.infants;
    }

    public List<MealSelectionItemModel> getMealList() {
        return this.mealList;
    }

    public String getMemberMealPreferenceCode() {
        return this.memberMealPreferenceCode;
    }

    public String getPassengerID() {
        return this.passengerID;
    }

    public void setInfants(List<MealSelectionInfantModel> infants) {
        this.infants = infants;
    }

    public void setMealList(List<MealSelectionItemModel> mealList) {
        this.mealList = mealList;
    }

    public void setMemberMealPreferenceCode(String memberMealPreferenceCode) {
        this.memberMealPreferenceCode = memberMealPreferenceCode;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    @Override
    public String toString() {
        return "MealSelectionPassengerModel{passengerID='" + this.passengerID + '\'' + ", mealList=" + this.mealList
                + ", memberMealPreferenceCode='" + this.memberMealPreferenceCode + '\'' + ", infants="
                + this.infants + '}';
    }
}
