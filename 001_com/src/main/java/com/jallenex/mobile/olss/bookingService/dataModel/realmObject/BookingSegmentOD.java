/*
 * The origin and destination of one booking segment, stored in Realm: the two airports, the
 * stop-over port and the gate text the segment card shows.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentODRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A segment is tied to two BookingSegmentAirport objects and two strings. The airport fields are
 * Realm links, so on a managed object getOrigin and getDestination return objects read through the
 * proxy, not the Java fields. The public accessors forward to realmGet$/realmSet$ in the same way
 * for every field.
 */
public class BookingSegmentOD extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentODRealmProxyInterface {

    /**
     * Origin and destination start null on a new instance, and no code here fills them. Check the
     * result of getOrigin() or getDestination() before reading an airport's fields.
     */
    private BookingSegmentAirport origin;
    private BookingSegmentAirport destination;
    /**
     * The stop-over port is plain text, not a BookingSegmentAirport link, so it carries no airport
     * details of its own.
     */
    private String stopOverPort;
    private String displayGate;

    /**
     * The context injection happens only when Realm creates this object as its proxy subclass. A
     * new OD object built by a caller is unmanaged.
     */
    public BookingSegmentOD() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BookingSegmentAirport getOrigin() {
        return realmGet$origin();
    }

    public void setOrigin(BookingSegmentAirport origin) {
        realmSet$origin(origin);
    }

    public BookingSegmentAirport getDestination() {
        return realmGet$destination();
    }

    public void setDestination(BookingSegmentAirport destination) {
        realmSet$destination(destination);
    }

    public String getStopOverPort() {
        return realmGet$stopOverPort();
    }

    public void setStopOverPort(String stopOverPort) {
        realmSet$stopOverPort(stopOverPort);
    }

    public String getDisplayGate() {
        return realmGet$displayGate();
    }

    public void setDisplayGate(String displayGate) {
        realmSet$displayGate(displayGate);
    }

    /**
     * Unmanaged path: returns the Java field. On a managed object the proxy resolves the link from
     * the database instead.
     */
    @Override
    public BookingSegmentAirport realmGet$origin() {
        return origin;
    }

    @Override
    public void realmSet$origin(BookingSegmentAirport value) {
        this.origin = value;
    }

    @Override
    public BookingSegmentAirport realmGet$destination() {
        return destination;
    }

    @Override
    public void realmSet$destination(BookingSegmentAirport value) {
        this.destination = value;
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
}
