/*
 * Describes one selectable meal option, with its code, title, description and a default flag, in a
 * Serializable mutable bean.
 */
package com.jallenex.mobile.dataModel.mmbHub.mealList;

import java.io.Serializable;

public class MealSelectionItemModel implements Serializable {
    private String description;
    /**
     * MealSelectionPassengerModel's default lookups return the code of the first item in list
     * order with this flag set, so if several items are flagged, only the earliest counts.
     */
    private boolean isDefaultMeal;
    private String mealCode;
    private String title;

    public String getDescription() {
        return this.description;
    }

    public String getMealCode() {
        return this.mealCode;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name.
     */
    public boolean isDefaultMeal() {
        return this.isDefaultMeal;
    }

    public void setDefaultMeal(boolean isDefaultMeal) {
        this.isDefaultMeal = isDefaultMeal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "MealSelectionItemModel{mealCode='" + this.mealCode + '\'' + ", title='" + this.title
                + '\'' + ", description='" + this.description + '\'' + ", isDefaultMeal="
                + this.isDefaultMeal + '}';
    }
}
