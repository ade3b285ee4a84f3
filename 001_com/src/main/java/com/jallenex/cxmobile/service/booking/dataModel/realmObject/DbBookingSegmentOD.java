/*
 * Represents an origin-destination pair of a booking segment with a display route, a stop-over
 * port, a gate, two city names and two DbBookingSegmentAirport links. The static create builds an
 * unmanaged instance from all seven values, and copyBookingSummaryOD2Current refreshes an existing
 * instance from another one. All reads and writes go through realmGet$ and realmSet$ methods,
 * which touch fields on this class and which a RealmObjectProxy subclass can override.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentOD extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface {
    private String displayRoute;
    private String stopOverPort;
    private String displayGate;
    private String originCity;
    private String destinationCity;
    /**
     * The airports are held as linked objects, separate from the originCity and destinationCity
     * strings, and nothing keeps the two in step.
     */
    private DbBookingSegmentAirport origin;
    private DbBookingSegmentAirport destination;

    /**
     * Uses the no-arg constructor, so the result is never a proxy and every setter call writes a
     * field; arguments are stored as given, nulls included.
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
        // On an unmanaged instance the airport objects passed in are shared, not copied, because
        // realmSet$origin and realmSet$destination just assign.
        dbBookingSegmentOD.setOrigin(origin);
        dbBookingSegmentOD.setDestination(destination);
        return dbBookingSegmentOD;
    }

    public DbBookingSegmentAirport getDestination() {
        return realmGet$destination();
    }

    public String getDestinationCity() {
        return realmGet$destinationCity();
    }

    public String getDisplayGate() {
        return realmGet$displayGate();
    }

    public String getDisplayRoute() {
        return realmGet$displayRoute();
    }

    public DbBookingSegmentAirport getOrigin() {
        return realmGet$origin();
    }

    public String getOriginCity() {
        return realmGet$originCity();
    }

    public String getStopOverPort() {
        return realmGet$stopOverPort();
    }

    public void setDestination(DbBookingSegmentAirport destination) {
        realmSet$destination(destination);
    }

    public void setDestinationCity(String destinationCity) {
        realmSet$destinationCity(destinationCity);
    }

    public void setDisplayGate(String displayGate) {
        realmSet$displayGate(displayGate);
    }

    public void setDisplayRoute(String displayRoute) {
        realmSet$displayRoute(displayRoute);
    }

    public void setOrigin(DbBookingSegmentAirport origin) {
        realmSet$origin(origin);
    }

    public void setOriginCity(String originCity) {
        realmSet$originCity(originCity);
    }

    public void setStopOverPort(String stopOverPort) {
        realmSet$stopOverPort(stopOverPort);
    }

    // Copies route, cities and airports; stop-over port and gate stay unchanged
    public void copyBookingSummaryOD2Current(DbBookingSegmentOD bookingSummaryOD) {
        // A null bookingSummaryOD throws NullPointerException here, before anything is changed.
        // Otherwise each source value, null included, overwrites this object's value: if the
        // source has origin A and this object has stop-over port P, afterwards origin is A and P
        // remains.
        this.setDisplayRoute(bookingSummaryOD.getDisplayRoute());
        this.setOriginCity(bookingSummaryOD.getOriginCity());
        this.setDestinationCity(bookingSummaryOD.getDestinationCity());
        // Airports are taken by reference from the source, so on unmanaged objects both instances
        // then point at the same DbBookingSegmentAirport objects.
        this.setOrigin(bookingSummaryOD.getOrigin());
        this.setDestination(bookingSummaryOD.getDestination());
    }

    /**
     * Only a RealmObjectProxy gets its context injected; instances from create or plain new skip
     * this.
     */
    public DbBookingSegmentOD() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$displayRoute() {
        return displayRoute;
    }

    @Override
    public void realmSet$displayRoute(String value) {
        this.displayRoute = value;
    }

    @Override
    public String realmGet$stopOverPort() {
        return stopOverPort;
    }

    @Override
    public void realmSet$stopOverPort(String value) {
        this.stopOverPort = value;
    }

    @Override
    public String realmGet$displayGate() {
        return displayGate;
    }

    @Override
    public void realmSet$displayGate(String value) {
        this.displayGate = value;
    }

    @Override
    public String realmGet$originCity() {
        return originCity;
    }

    @Override
    public void realmSet$originCity(String value) {
        this.originCity = value;
    }

    @Override
    public String realmGet$destinationCity() {
        return destinationCity;
    }

    @Override
    public void realmSet$destinationCity(String value) {
        this.destinationCity = value;
    }

    /**
     * The realm accessors for the two airport links return and store references directly on this
     * class.
     */
    @Override
    public DbBookingSegmentAirport realmGet$origin() {
        return origin;
    }

    @Override
    public void realmSet$origin(DbBookingSegmentAirport value) {
        this.origin = value;
    }

    @Override
    public DbBookingSegmentAirport realmGet$destination() {
        return destination;
    }

    @Override
    public void realmSet$destination(DbBookingSegmentAirport value) {
        this.destination = value;
    }
}
