package com.jallenex.mobile.dataModel.olci.acceptance.requestModel;

import java.util.List;

/**
 * The check-in request of a journey: its passengers with their flights, and whether it goes through carrier connect.
 */
public class OlciAcceptanceRequestModel {
    private boolean carrierConnect;
    private String journeyId;
    private List<RequestPassenger> passengers;

    public void setCarrierConnect(boolean carrierConnect) {
        this.carrierConnect = carrierConnect;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPassengers(List<RequestPassenger> passengers) {
        this.passengers = passengers;
    }
}
