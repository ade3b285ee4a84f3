package com.jallenex.mobile.dataModel.bookingPanel;

import java.io.Serializable;

/**
 * A flight quote segment's stop-over: the airport (IATA code) the flight stops at.
 */
public class FlightQuoteStopOverModel implements Serializable {
    private String IATA;

    public String getIATA() {
        return IATA;
    }

    public void setIATA(String IATA) {
        this.IATA = IATA;
    }
}
