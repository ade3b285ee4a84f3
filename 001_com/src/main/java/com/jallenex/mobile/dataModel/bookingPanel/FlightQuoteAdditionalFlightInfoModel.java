package com.jallenex.mobile.dataModel.bookingPanel;

import java.io.Serializable;

/**
 * A remark on one flight of a quoted journey: the flight number and the message.
 */
public class FlightQuoteAdditionalFlightInfoModel implements Serializable {
    private String flightNumber;
    private String msg;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getMsg() {
        return msg;
    }
}
