/*
 * Carries a journey id and a list of passenger strings for a request; neither is validated, so a
 * null or empty list passes through unchanged.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.util.List;

public class OlciPassengerRequestModel {

    private String journeyId;
    private List<String> passengers;

    public String getJourneyId() {
        return journeyId;
    }

    public List<String> getPassengers() {
        return passengers;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPassengers(List<String> passengers) {
        this.passengers = passengers;
    }
}
