package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * A code-share flight number of a flight: carrier code and number.
 */
public class CodeShareFlightModel implements Serializable {
    private String carrierCode;
    private String flightNumber;

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }
}
