/*
 * The flight of one booking segment, stored in Realm: its date (yyyy-MM-dd), departure and arrival
 * date-time, cabin, sub-class and duration, with the texts the segment card shows for them.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingTransportationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A flight's times and classes are kept as strings, plus one int duration. Each public accessor
 * forwards to realmGet$/realmSet$, so the same calls work on a plain instance and on a
 * Realm-managed one. The dates and times are stored as text and never parsed here, so comparing or
 * ordering them depends on the strings' own format.
 */
public class BookingTransportation extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingTransportationRealmProxyInterface {

    /**
     * The date and the departure date-time are separate strings, and setting one does not update
     * the other.
     */
    private String flightDate;
    private String flightDateTime;
    /**
     * Cabin class and market sub-class are stored as given. displayMarketFareClass is its own text
     * and is not built from them here.
     */
    private String cabinClass;
    private String marketSubClass;
    /**
     * An int that defaults to 0 on a new instance, and its unit is not fixed by this class.
     * displayDuration is not derived from it, so change both together.
     */
    private int duration;
    private String displayDuration;
    private String displayMarketFareClass;
    /**
     * The arrival date-time is independent of flightDateTime and duration. Nothing here computes
     * one from the others, so a caller that changes the departure must set the arrival itself.
     */
    private String flightArrivalDateTime;

    /**
     * A Realm proxy instance gets its object context injected here. A caller's new instance has
     * null strings and a duration of 0.
     */
    public BookingTransportation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFlightDate() {
        return realmGet$flightDate();
    }

    public void setFlightDate(String flightDate) {
        realmSet$flightDate(flightDate);
    }

    public String getFlightDateTime() {
        return realmGet$flightDateTime();
    }

    public void setFlightDateTime(String flightDateTime) {
        realmSet$flightDateTime(flightDateTime);
    }

    public String getCabinClass() {
        return realmGet$cabinClass();
    }

    public void setCabinClass(String cabinClass) {
        realmSet$cabinClass(cabinClass);
    }

    public String getMarketSubClass() {
        return realmGet$marketSubClass();
    }

    public void setMarketSubClass(String marketSubClass) {
        realmSet$marketSubClass(marketSubClass);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public String getDisplayDuration() {
        return realmGet$displayDuration();
    }

    public void setDisplayDuration(String displayDuration) {
        realmSet$displayDuration(displayDuration);
    }

    public String getDisplayMarketFareClass() {
        return realmGet$displayMarketFareClass();
    }

    public void setDisplayMarketFareClass(String displayMarketFareClass) {
        realmSet$displayMarketFareClass(displayMarketFareClass);
    }

    public String getFlightArrivalDateTime() {
        return realmGet$flightArrivalDateTime();
    }

    public void setFlightArrivalDateTime(String flightArrivalDateTime) {
        realmSet$flightArrivalDateTime(flightArrivalDateTime);
    }

    @Override
    public String realmGet$flightDate() {
        return flightDate;
    }

    @Override
    public void realmSet$flightDate(String value) {
        this.flightDate = value;
    }

    @Override
    public String realmGet$flightDateTime() {
        return flightDateTime;
    }

    @Override
    public void realmSet$flightDateTime(String value) {
        this.flightDateTime = value;
    }

    @Override
    public String realmGet$cabinClass() {
        return cabinClass;
    }

    @Override
    public void realmSet$cabinClass(String value) {
        this.cabinClass = value;
    }

    @Override
    public String realmGet$marketSubClass() {
        return marketSubClass;
    }

    @Override
    public void realmSet$marketSubClass(String value) {
        this.marketSubClass = value;
    }

    /**
     * Unmanaged path: returns the Java field. Realm's proxy overrides this to read the stored int.
     */
    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int value) {
        this.duration = value;
    }

    @Override
    public String realmGet$displayDuration() {
        return displayDuration;
    }

    @Override
    public void realmSet$displayDuration(String value) {
        this.displayDuration = value;
    }

    @Override
    public String realmGet$displayMarketFareClass() {
        return displayMarketFareClass;
    }

    @Override
    public void realmSet$displayMarketFareClass(String value) {
        this.displayMarketFareClass = value;
    }

    @Override
    public String realmGet$flightArrivalDateTime() {
        return flightArrivalDateTime;
    }

    @Override
    public void realmSet$flightArrivalDateTime(String value) {
        this.flightArrivalDateTime = value;
    }
}
