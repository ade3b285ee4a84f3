/*
 * One check-in journey of a booking as the check-in acceptance holds it: its id, its passengers and
 * each passenger's state on each segment (the service's form is cxmobile.service.booking.dataModel.CprJourney).
 */
package com.jallenex.mobile.olss.bookingService.dataModel.storageObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CprJourney implements Serializable {
    private String journeyId;
    private List<CprPassenger> passengers = new ArrayList<>();
    private List<CprPassengerSegment> passengerSegments = new ArrayList<>();

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public List<CprPassenger> getPassengers() {
        return passengers;
    }

    public List<CprPassengerSegment> getPassengerSegments() {
        return passengerSegments;
    }
}
