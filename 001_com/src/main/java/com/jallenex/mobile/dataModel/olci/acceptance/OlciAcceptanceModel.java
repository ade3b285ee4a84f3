/*
 * Top-level Gson mapping of a check-in acceptance payload: a journey id, its list of flights and
 * an update timestamp, plus a helper that returns the final flight.
 */
package com.jallenex.mobile.dataModel.olci.acceptance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OlciAcceptanceModel implements Serializable {

    @SerializedName("journeyId")
    @Expose
    private String journeyId;
    @SerializedName("flights")
    @Expose
    private List<AcceptanceFlight> flights = null;

    @SerializedName("lastUpdateTimestamp")
    @Expose
    private Long lastUpdateTimestamp = 0L;

    public List<AcceptanceFlight> getFlights() {
        return flights;
    }

    public String getJourneyId() {
        return journeyId;
    }

    /**
     * Reads the last element by index, so flights must be non-null and non-empty. With three
     * flights it returns flights.get(2); with none it throws IndexOutOfBoundsException.
     */
    public AcceptanceFlight getLastFlight() {
        return flights.get(flights.size() - 1);
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setFlights(List<AcceptanceFlight> flights) {
        this.flights = flights;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }


}
