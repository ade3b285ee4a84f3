/*
 * Holds one infant's meal request data as a mutable, Serializable bean with getters and setters
 * and no logic of its own. MmbHubPassengerMealModel keeps a list of these, and its getInfantName
 * reads the given and family names of only the first entry.
 */
package com.jallenex.mobile.dataModel.mmbHub.meal;

import java.io.Serializable;

/**
 * There is no toString override, so when a passenger model prints its infants list, each infant
 * appears only in the default Object form of class name and hash code.
 */
public class InfantMealModel implements Serializable {
    private String familyName;
    private String givenName;
    private String infantID;
    /**
     * A primitive int, so an instance whose position was never set reads 0 rather than null; every
     * String field here starts as null instead.
     */
    private int listPosition;
    private String mealCode;
    private String mealRequestID;
    private String mealStatusCode;
    private String message;

    public String getFamilyName() {
        return this.familyName;
    }

    public String getGivenName() {
        return this.givenName;
    }

    public String getInfantID() {
        return this.infantID;
    }

    public int getListPosition() {
        return this.listPosition;
    }

    public String getMealCode() {
        return this.mealCode;
    }

    public String getMealRequestID() {
        return this.mealRequestID;
    }

    public String getMealStatusCode() {
        return this.mealStatusCode;
    }

    public String getMessage() {
        return this.message;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInfantID(String infantID) {
        this.infantID = infantID;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setMealRequestID(String mealRequestID) {
        this.mealRequestID = mealRequestID;
    }

    public void setMealStatusCode(String mealStatusCode) {
        this.mealStatusCode = mealStatusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
