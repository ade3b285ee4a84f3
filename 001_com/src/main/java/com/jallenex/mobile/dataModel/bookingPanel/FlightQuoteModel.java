package com.jallenex.mobile.dataModel.bookingPanel;

import java.io.Serializable;
import java.util.List;

/**
 * The flights quoted for one leg of a booking search: its date, whether prices include tax, the flights and the session cookie.
 */
public class FlightQuoteModel implements Serializable {
    private String dateResult;
    private boolean taxIncluded;
    private List<FlightQuoteFlightsModel> flights;
    private String cookie;

    public String getDateResult() {
        return dateResult;
    }

    public boolean isTaxIncluded() {
        return taxIncluded;
    }

    public List<FlightQuoteFlightsModel> getFlights() {
        return flights;
    }

    public String getCookie() {
        return cookie;
    }
}
