package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Origin and destination details of a segment. The city names are stored as text beside the origin
 * and destination airport objects and are not derived from them. When one changes, update the
 * other to match.
 */
public class DbBookingSegmentOD extends RealmObject implements Serializable {
    private String displayRoute;
    private String stopOverPort;
    private String displayGate;
    private String originCity;
    private String destinationCity;
    private DbBookingSegmentAirport origin;
    private DbBookingSegmentAirport destination;

    /**
     * Builds an unmanaged instance from the given values without checks. Five of the arguments are
     * strings, so a swapped order still compiles.
     */
    public static DbBookingSegmentOD create(String displayRoute,
                                   String stopOverPort,
                                   String displayGate,
                                   String originCity,
                                   String destinationCity,
                                   DbBookingSegmentAirport origin,
                                   DbBookingSegmentAirport destination) {
        DbBookingSegmentOD dbBookingSegmentOD = new DbBookingSegmentOD();
        dbBookingSegmentOD.setDisplayRoute(displayRoute);
        dbBookingSegmentOD.setStopOverPort(stopOverPort);
        dbBookingSegmentOD.setDisplayGate(displayGate);
        dbBookingSegmentOD.setOriginCity(originCity);
        dbBookingSegmentOD.setDestinationCity(destinationCity);
        dbBookingSegmentOD.setOrigin(origin);
        dbBookingSegmentOD.setDestination(destination);
        return dbBookingSegmentOD;
    }

    public DbBookingSegmentAirport getDestination() {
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

    public DbBookingSegmentAirport getOrigin() {
        return origin;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getStopOverPort() {
        return stopOverPort;
    }

    public void setDestination(DbBookingSegmentAirport destination) {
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

    public void setOrigin(DbBookingSegmentAirport origin) {
        this.origin = origin;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setStopOverPort(String stopOverPort) {
        this.stopOverPort = stopOverPort;
    }

    // Copies route, cities and airports; stop-over port and gate stay unchanged
    public void copyBookingSummaryOD2Current(DbBookingSegmentOD bookingSummaryOD) {
        // The airports are assigned by reference, so afterwards this instance shares the source's
        // origin and destination objects. A null source throws NullPointerException on this first
        // read, before any field changes.
        this.setDisplayRoute(bookingSummaryOD.getDisplayRoute());
        this.setOriginCity(bookingSummaryOD.getOriginCity());
        this.setDestinationCity(bookingSummaryOD.getDestinationCity());
        this.setOrigin(bookingSummaryOD.getOrigin());
        this.setDestination(bookingSummaryOD.getDestination());
    }
}
