/*
 * Response model that pairs a journey id and a record locator with the journey's flights and
 * passengers. It extends CxBaseDataModel (the response base) and adds no logic of its own.
 */
package com.jallenex.mobile.dataModel.olci.checkInResponse;

import java.io.Serializable;
import java.util.List;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

public class JourneyDataModel extends CxBaseDataModel implements Serializable {

    private String journeyId;
    private String rloc;
    /**
     * Both lists are stored as given, null until set and never copied, so the caller's later edits
     * show here.
     */
    private List<CancelCheckInFlightDataModel> flights;
    private List<CancelCheckInPassengerDataModel> passengers;

    public JourneyDataModel() {

    }

    public List<CancelCheckInFlightDataModel> getFlights() {
        return this.flights;
    }

    public void setFlights(List<CancelCheckInFlightDataModel> flights) {
        this.flights = flights;
    }

    public String getJourneyId() {
        return this.journeyId;
    }


    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public List<CancelCheckInPassengerDataModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<CancelCheckInPassengerDataModel> passengers) {
        this.passengers = passengers;
    }

    public String getRloc() {
        return rloc;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }
}
