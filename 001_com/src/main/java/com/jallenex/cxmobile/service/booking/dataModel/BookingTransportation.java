/*
 * Holds the details of one transport leg, such as cabin class, operating company, aircraft type
 * and flight times, as plain fields with one getter and one setter each. Fields come in two kinds:
 * raw values (the int duration and day count, and the date strings) and display-prefixed strings
 * that hold text ready to show. Nothing in the class computes one kind from the other, so a caller
 * that changes a raw value must also set the matching display field, or the two will disagree.
 * Object fields start null and int fields start 0.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

public class BookingTransportation implements java.io.Serializable
{
    /**
     * An int, separate from the String displayDuration, and setting either one leaves the other
     * untouched.
     */
    private int duration;
    private String cabinClass;
    private String subClass;
    private String marketSubClass;
    private String operatingCompany;
    private String transportCode;
    /**
     * Note the capital C in airCraftType next to displayAircraftType. Accessor names follow each
     * field's spelling, so getAirCraftType and getDisplayAircraftType differ in case.
     */
    private String airCraftType;
    /**
     * The date and date-time values are kept as strings rather than date types, so this class
     * neither parses nor validates them.
     */
    private String flightDate;
    /**
     * Defaults to 0 when it is never set, and a reader cannot tell that apart from an explicit 0.
     */
    private int daysAdvance;
    private String flightDateTime;
    private String flightArrivalDateTime;
    private String displayFlightDate;
    private String displayFlightDateShort;
    private String displayDepartureTime;
    private String displayDuration;
    private String displayArrivalTime;
    /**
     * A String rather than a number, so it holds whatever text the setter received and cannot be
     * used in arithmetic without parsing.
     */
    private String displayArrivalTimeDayDiff;
    private String displayOperatingCompany;
    private String displayAircraftType;
    private String displayCabinClass;
    private String displayFareClass;
    private String displayMarketFareClass;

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
