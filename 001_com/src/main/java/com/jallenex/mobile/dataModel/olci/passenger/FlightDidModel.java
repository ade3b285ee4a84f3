/*
 * Pairs a passengerId string with a flightDid string in a plain Serializable holder with no Gson
 * annotations. The only constructor takes both values, and the setters can replace either one
 * later.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import java.io.Serializable;

public class FlightDidModel implements Serializable {

    private String passengerId;

    private String flightDid;

    public FlightDidModel(String passengerId, String flightDid) {
        this.passengerId = passengerId;
        this.flightDid = flightDid;
    }

    public String getFlightDid() {
        return flightDid;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setFlightDid(String flightDid) {
        this.flightDid = flightDid;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
