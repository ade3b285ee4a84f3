package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * What a flight status search asked for: by route (departure and arrival airport codes) or by
 * flight number, and whether the date is the departure date.
 */
public class SearchFlightStatusParamModel implements Serializable {

    private final boolean isByCity;
    private final boolean isDeparting;
    private final String departureAirportCode;
    private final String arrivalAirportCode;
    private final String flightNumber;

    public SearchFlightStatusParamModel(boolean isByCity, boolean isDeparting, String departureAirportCode,
                                        String arrivalAirportCode, String flightNumber) {
        this.isByCity = isByCity;
        this.isDeparting = isDeparting;
        this.departureAirportCode = departureAirportCode;
        this.arrivalAirportCode = arrivalAirportCode;
        this.flightNumber = flightNumber;
    }

    public boolean isByCity() {
        return isByCity;
    }

    public boolean isDeparting() {
        return isDeparting;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }
}
