/*
 * Plain request holder that pairs a journey id with a list of seat-change passengers. There is no
 * validation, and the list is kept and returned by reference, not copied.
 */
package com.jallenex.mobile.dataModel.olci.seatChange.requestModel;

import java.util.List;

public class OlciSeatChangeRequestModel {
    private String journeyId;
    private List<SeatChangePassenger> passengers;

    public String getJourneyId() {
        return journeyId;
    }

    public List<SeatChangePassenger> getPassengers() {
        return passengers;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPassengers(List<SeatChangePassenger> passengers) {
        this.passengers = passengers;
    }
}
