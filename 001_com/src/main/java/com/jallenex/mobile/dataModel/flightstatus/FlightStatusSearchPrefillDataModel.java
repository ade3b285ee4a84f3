package com.jallenex.mobile.dataModel.flightstatus;

import java.io.Serializable;

/**
 * A flight status search filled in from a deep link: by city or by flight number, origin and
 * destination, departures or arrivals, the index of the flight date (-1 when none matches), whether
 * the carrier is the airline's own, the flight number and the deep link's action.
 */
public class FlightStatusSearchPrefillDataModel implements Serializable {
    private final boolean byCity;
    private final String origin;
    private final String destination;
    private final boolean departing;
    private final int flightDate;
    private final boolean cx;
    private final String flightNumber;
    private final String action;

    public FlightStatusSearchPrefillDataModel(boolean byCity, String origin, String destination, boolean departing,
                                              int flightDate, boolean cx, String flightNumber, String action) {
        this.byCity = byCity;
        this.origin = origin;
        this.destination = destination;
        this.departing = departing;
        this.flightDate = flightDate;
        this.cx = cx;
        this.flightNumber = flightNumber;
        this.action = action;
    }

    public boolean isByCity() {
        return byCity;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public boolean isDeparting() {
        return departing;
    }

    public int getFlightDate() {
        return flightDate;
    }

    public boolean isCX() {
        return cx;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAction() {
        return action;
    }
}
