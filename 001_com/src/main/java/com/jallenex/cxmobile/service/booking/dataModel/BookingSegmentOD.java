/*
 * Describes a segment's origin and destination: two airport objects plus city names, gate, route
 * text and a stop-over port. BookingSegment holds one of these as odPair. Accessors store and
 * return values unchanged with no checks, so a nested airport is null until set.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class BookingSegmentOD implements Serializable {

    /**
     * destinationCity is held apart from the destination airport, so it need not match that
     * object's displayName; nothing here keeps the two in sync.
     */
    private BookingSegmentAirport destination;
    private String destinationCity;
    private String displayGate;
    private String displayRoute;
    private BookingSegmentAirport origin;
    private String originCity;
    /**
     * stopOverPort is a single string, so each pair holds at most one stop-over value.
     */
    private String stopOverPort;

    public BookingSegmentAirport getDestination() {
        return destination;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDisplayGate() {
        return displayGate;
    }

    public String getDisplayRoute() {
        return displayRoute;
    }

    public BookingSegmentAirport getOrigin() {
        return origin;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getStopOverPort() {
        return stopOverPort;
    }

    public void setDestination(BookingSegmentAirport destination) {
        this.destination = destination;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDisplayGate(String displayGate) {
        this.displayGate = displayGate;
    }

    public void setDisplayRoute(String displayRoute) {
        this.displayRoute = displayRoute;
    }

    public void setOrigin(BookingSegmentAirport origin) {
        this.origin = origin;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setStopOverPort(String stopOverPort) {
        this.stopOverPort = stopOverPort;
    }


}
