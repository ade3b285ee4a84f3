package com.jallenex.mobile.dataModel.olci.seatChange.requestModel;

import java.util.List;

/**
 * One passenger of a seat change request: the passenger id and the flights whose seat changes.
 */
public class SeatChangePassenger {
    private String passengerId;
    private List<FlightModel> flights;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public List<FlightModel> getFlightList() {
        return flights;
    }

    public void setFlightList(List<FlightModel> flightList) {
        this.flights = flightList;
    }
}
