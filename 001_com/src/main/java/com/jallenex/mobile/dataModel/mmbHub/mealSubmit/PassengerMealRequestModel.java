/*
 * Carries one passenger's meal request: a passenger ID, a meal request ID, a meal code and a list
 * of infant meal requests, each set by the constructor and exposed by a getter and setter pair. No
 * value is checked or copied, so null fields and a shared list pass through unchanged.
 */
package com.jallenex.mobile.dataModel.mmbHub.mealSubmit;

import java.util.List;

public class PassengerMealRequestModel {

    private String passengerID;
    private String mealRequestID;
    private String mealCode;

    /**
     * Declared without an access modifier, so classes in this package can read or replace it
     * directly as well as through the setter.
     */
    List<InfantMealRequestModel> infantMealRequests;

    public PassengerMealRequestModel(String passengerID, String mealRequestID, String mealCode, List<InfantMealRequestModel> infantMealRequests) {
        this.passengerID = passengerID;
        this.mealRequestID = mealRequestID;
        this.mealCode = mealCode;
        this.infantMealRequests = infantMealRequests;
    }

    public List<InfantMealRequestModel> getInfantMealRequests() {
        return infantMealRequests;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getMealRequestID() {
        return mealRequestID;
    }

    public String getPassengerID() {
        return passengerID;
    }

    public void setInfantMealRequests(List<InfantMealRequestModel> infantMealRequests) {
        this.infantMealRequests = infantMealRequests;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setMealRequestID(String mealRequestID) {
        this.mealRequestID = mealRequestID;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }
}
