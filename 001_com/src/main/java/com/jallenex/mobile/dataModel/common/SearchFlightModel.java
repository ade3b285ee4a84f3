package com.jallenex.mobile.dataModel.common;

import java.util.List;

/**
 * A flight status search answer (FlightStatusApi): the flights found and when the back end last
 * updated them ("yyyy-MM-dd'T'HH:mm:ssZ").
 */
public class SearchFlightModel extends CxBaseDataModel {

    private List<FlightModel> flights;
    private String lastUpdateTime;

    public List<FlightModel> getFlights() {
        return flights;
    }

    public void setFlights(List<FlightModel> flights) {
        this.flights = flights;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
