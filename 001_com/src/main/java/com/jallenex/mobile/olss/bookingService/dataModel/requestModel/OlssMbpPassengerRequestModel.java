/* The passengers of a carrier-connect boarding pass request: the journey and its customers' ids. */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel;

import java.util.List;

public class OlssMbpPassengerRequestModel {
    private String journeyId;
    private List<String> passengersUniqueCustomerId;

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPassengersUniqueCustomerId(List<String> passengersUniqueCustomerId) {
        this.passengersUniqueCustomerId = passengersUniqueCustomerId;
    }
}
