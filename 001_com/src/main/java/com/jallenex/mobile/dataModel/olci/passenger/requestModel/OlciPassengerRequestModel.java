package com.jallenex.mobile.dataModel.olci.passenger.requestModel;

import java.io.Serializable;
import java.util.List;

/** A check-in request for passengers of a journey: the journey id and the passengers' ids (infants' among them). */
public class OlciPassengerRequestModel implements Serializable {
    private String journeyId;
    private List<String> passengers;

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public List<String> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<String> passengers) {
        this.passengers = passengers;
    }
}
