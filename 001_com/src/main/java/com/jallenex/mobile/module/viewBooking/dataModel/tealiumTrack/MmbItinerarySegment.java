/*
 * Mutable bean for one flight leg in the itinerary tracking data, filled field by field through
 * setters rather than a constructor. Only setCabin transforms its input, passing it through
 * TealiumTrackingBuilder.normalizeBookingClass; every other setter stores the value as given.
 * Unset strings stay null and unset ints stay 0, and toString prints them that way.
 */
package com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack;

import com.jallenex.mobile.utils.TealiumTrackingBuilder;

import java.io.Serializable;

/**
 * Represents one individual item in the "Segments" section of the itinerary tracking data
 */
public class MmbItinerarySegment implements Serializable {
    private String cabin;
    private String carrier;
    private String datetime_arrival;
    private String datetime_depart;
    private String destination;
    /**
     * A primitive, so a segment whose duration was never set reports 0 rather than null.
     */
    private int duration;
    private String equipment;
    private String flight;
    private String origin;
    private String rbd;
    /**
     * Also a primitive, so 0 here cannot be told apart from a stop count that was never set.
     */
    private int stops;

    public String getCabin() {
        return this.cabin;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getDatetime_arrival() {
        return this.datetime_arrival;
    }

    public String getDatetime_depart() {
        return this.datetime_depart;
    }

    public String getDestination() {
        return this.destination;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getEquipment() {
        return this.equipment;
    }

    public String getFlight() {
        return this.flight;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getRbd() {
        return this.rbd;
    }

    public int getStops() {
        return this.stops;
    }

    public void setCabin(String cabin) {
        // The stored cabin is the normalized value, not the caller's input, so getCabin may return
        // something other than what was passed here.
        this.cabin = TealiumTrackingBuilder.normalizeBookingClass(cabin);
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDatetime_arrival(String datetime_arrival) {
        this.datetime_arrival = datetime_arrival;
    }

    public void setDatetime_depart(String datetime_depart) {
        this.datetime_depart = datetime_depart;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRbd(String rbd) {
        this.rbd = rbd;
    }

    public void setStops(int stops) {
        this.stops = stops;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration; duration and stops are
        // unquoted because they are ints.
        return "Segment{cabin='" + this.cabin + '\'' + ", carrier='" + this.carrier + '\'' + ", datetime_depart='" + this.datetime_depart + '\'' + ", datetime_arrival='" + this.datetime_arrival + '\'' + ", origin='" + this.origin + '\'' + ", destination='" + this.destination + '\'' + ", equipment='" + this.equipment + '\'' + ", flight='" + this.flight + '\'' + ", rbd='" + this.rbd + '\'' + ", duration=" + this.duration + ", stops=" + this.stops + '}';
    }
}
