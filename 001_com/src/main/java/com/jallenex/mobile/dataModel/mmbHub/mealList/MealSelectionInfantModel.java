/*
 * Holds one infant's id and the meal options offered for that infant. MealSelectionPassengerModel
 * keeps a list of these, and its default-meal lookup reads only the first entry's list.
 */
package com.jallenex.mobile.dataModel.mmbHub.mealList;

import java.io.Serializable;
import java.util.List;

public class MealSelectionInfantModel implements Serializable {
    private String infantID;
    private List<MealSelectionItemModel> mealList;

    public String getInfantID() {
        return this.infantID;
    }

    public List<MealSelectionItemModel> getMealList() {
        return this.mealList;
    }

    public void setInfantID(String infantID) {
        this.infantID = infantID;
    }

    public void setMealList(List<MealSelectionItemModel> mealList) {
        this.mealList = mealList;
    }

    /**
     * The meal items print through their own toString overrides.
     */
    @Override
    public String toString() {
        return "MealSelectionInfantModel{infantID='" + this.infantID + '\'' + ", mealList=" + this.mealList
                + '}';
    }
}
