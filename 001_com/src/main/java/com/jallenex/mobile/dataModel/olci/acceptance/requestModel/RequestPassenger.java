package com.jallenex.mobile.dataModel.olci.acceptance.requestModel;

import java.util.List;

/**
 * A passenger of a check-in request and the flights they check in on.
 */
public class RequestPassenger {
    private String uniqueCustomerId;
    private List<RequestFlight> flights;

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public void setFlights(List<RequestFlight> flights) {
        this.flights = flights;
    }
}
