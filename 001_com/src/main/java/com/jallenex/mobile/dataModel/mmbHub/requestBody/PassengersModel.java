/*
 * Holds a passenger ID and an optional seat location, implementing Serializable, with one
 * constructor for each case.
 */
package com.jallenex.mobile.dataModel.mmbHub.requestBody;

import java.io.Serializable;

public class PassengersModel implements Serializable {
    private String passengerID;
    private String seatLocation;
    /**
     * Leaves seatLocation null; the two-argument constructor or setSeatLocation fills it in.
     */
    public PassengersModel(String passengerID) {
        this.passengerID = passengerID;
    }

    public String getPassengerID() {
        return passengerID;
    }

    public String getSeatLocation() {
        return seatLocation;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setSeatLocation(String seatLocation) {
        this.seatLocation = seatLocation;
    }

    public PassengersModel(String passengerID, String seatLocation) {
        this.passengerID = passengerID;
        this.seatLocation = seatLocation;
    }
}
