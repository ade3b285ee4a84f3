/*
 * Serializable bean describing one transport leg with two groups of fields: source values such as
 * codes, dates and classes, and a parallel set of display-prefixed strings. No method derives a
 * display string from a source value. Each getter returns one field and each setter replaces one
 * field, so the code that fills an instance must set both groups itself and keep them in step. All
 * fields are Strings or ints, so default Java serialization covers the whole object.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

/**
 * There is no constructor of its own, so a new instance has every string null and both int fields
 * zero until the setters run.
 */
public class BookingTransportation implements Serializable {

    /**
     * Source values are held as plain strings with no parsing or checking. Any date or time format
     * is whatever the caller stored.
     */
    private String airCraftType;
    private String operatingCompany;
    private String transportCode;
    /**
     * Dates and date-times are kept as text, so comparing or ordering them is left to callers;
     * this class never converts them.
     */
    private String flightDate;
    private String flightDateTime;
    private String flightArrivalDateTime;
    /**
     * subClass and marketSubClass are separate fields with no link between them here, so setting
     * one leaves the other as it was.
     */
    private String subClass;
    private String cabinClass;

    /**
     * A primitive int, so an unset duration reads as 0 and cannot be told apart from a real zero.
     * Its unit is not fixed by this class.
     */
    private int duration;
    /**
     * Also defaults to 0 when never set, and there is no range check, so a negative value is
     * stored as given.
     */
    private int daysAdvance;
    private String marketSubClass;
    /**
     * Display strings are stored independently of the source fields above. For example,
     * setFlightDate changes neither displayFlightDate nor displayFlightDateShort, so both must be
     * set by whoever builds the object.
     */
    private String displayDepartureTime;
    private String displayDuration;
    private String displayArrivalTime;
    /**
     * Unlike duration and daysAdvance, this is a String, so a missing value is null rather than 0.
     */
    private String displayArrivalTimeDayDiff;
    private String displayFlightDate;
    private String displayFlightDateShort;
    private String displayOperatingCompany;
    private String displayMarketFareClass;
    private String displayFareClass;
    private String displayAircraftType;
    private String displayCabinClass;

    public String getAirCraftType() {
        return airCraftType;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public int getDaysAdvance() {
        return daysAdvance;
    }

    public String getDisplayAircraftType() {
        return displayAircraftType;
    }

    public String getDisplayArrivalTime() {
        return displayArrivalTime;
    }

    public String getDisplayArrivalTimeDayDiff() {
        return displayArrivalTimeDayDiff;
    }

    public String getDisplayCabinClass() {
        return displayCabinClass;
    }

    public String getDisplayDepartureTime() {
        return displayDepartureTime;
    }

    public String getDisplayDuration() {
        return displayDuration;
    }

    public String getDisplayFareClass() {
        return displayFareClass;
    }

    public String getDisplayFlightDate() {
        return displayFlightDate;
    }

    public String getDisplayFlightDateShort() {
        return displayFlightDateShort;
    }

    public String getDisplayMarketFareClass() {
        return displayMarketFareClass;
    }

    public String getDisplayOperatingCompany() {
        return displayOperatingCompany;
    }

    public int getDuration() {
        return duration;
    }

    public String getFlightArrivalDateTime() {
        return flightArrivalDateTime;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightDateTime() {
        return flightDateTime;
    }

    public String getMarketSubClass() {
        return marketSubClass;
    }

    public String getOperatingCompany() {
        return operatingCompany;
    }

    public String getSubClass() {
        return subClass;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public void setAirCraftType(String airCraftType) {
        this.airCraftType = airCraftType;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDaysAdvance(int daysAdvance) {
        this.daysAdvance = daysAdvance;
    }

    public void setDisplayAircraftType(String displayAircraftType) {
        this.displayAircraftType = displayAircraftType;
    }

    public void setDisplayArrivalTime(String displayArrivalTime) {
        this.displayArrivalTime = displayArrivalTime;
    }

    public void setDisplayArrivalTimeDayDiff(String displayArrivalTimeDayDiff) {
        this.displayArrivalTimeDayDiff = displayArrivalTimeDayDiff;
    }

    public void setDisplayCabinClass(String displayCabinClass) {
        this.displayCabinClass = displayCabinClass;
    }

    public void setDisplayDepartureTime(String displayDepartureTime) {
        this.displayDepartureTime = displayDepartureTime;
    }

    public void setDisplayDuration(String displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setDisplayFareClass(String displayFareClass) {
        this.displayFareClass = displayFareClass;
    }

    public void setDisplayFlightDate(String displayFlightDate) {
        this.displayFlightDate = displayFlightDate;
    }

    public void setDisplayFlightDateShort(String displayFlightDateShort) {
        this.displayFlightDateShort = displayFlightDateShort;
    }

    public void setDisplayMarketFareClass(String displayMarketFareClass) {
        this.displayMarketFareClass = displayMarketFareClass;
    }

    public void setDisplayOperatingCompany(String displayOperatingCompany) {
        this.displayOperatingCompany = displayOperatingCompany;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFlightArrivalDateTime(String flightArrivalDateTime) {
        this.flightArrivalDateTime = flightArrivalDateTime;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightDateTime(String flightDateTime) {
        this.flightDateTime = flightDateTime;
    }

    public void setMarketSubClass(String marketSubClass) {
        this.marketSubClass = marketSubClass;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }
}
