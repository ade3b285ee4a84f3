/*
 * Holds the body of a meal update: a record locator, a segment ID and a list of passenger meal
 * requests, all set by the constructor and replaceable by setters. Nothing is checked or copied,
 * so the getters hand back the same list object that was passed in.
 */
package com.jallenex.mobile.dataModel.mmbHub.mealSubmit;

import java.util.ArrayList;

public class MealUpdateBodyModel {

    private String recordLocator;
    private String segmentID;
    private ArrayList<PassengerMealRequestModel> passengers;

    public MealUpdateBodyModel(String recordLocator, String segmentID, ArrayList<PassengerMealRequestModel> passengers) {
        this.recordLocator = recordLocator;
        this.segmentID = segmentID;
        this.passengers = passengers;
    }

    public ArrayList<PassengerMealRequestModel> getPassengers() {
        return passengers;
    }

    public String getRecordLocator() {
        return recordLocator;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setPassengers(ArrayList<PassengerMealRequestModel> passengers) {
        this.passengers = passengers;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }
}
