/*
 * Carries the details of one flight leg as strings, for Gson, whose keys match the field names,
 * and for Java serialization. The class only stores and returns values. Times, dates, duration and
 * stop count are kept as received, with no parsing or checks, so any formatting or arithmetic
 * happens in the code that reads them.
 */
package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepartingReturningFlight implements Serializable {

    /**
     * Static, so it is not part of the serialized state; it only prefixes toString output with the
     * simple class name.
     */
    private static final String TAG = DepartingReturningFlight.class.getSimpleName();

    @SerializedName("flightOrigin")
    private String flightOrigin;

    /**
     * Kept separate from flightDepartureDateTime; the two are independent fields and no setter
     * keeps them consistent.
     */
    @SerializedName("flightDepartureTime")
    private String flightDepartureTime;

    @SerializedName("flightDepartureDateTime")
    private String flightDepartureDateTime;

    @SerializedName("flightDestination")
    private String flightDestination;

    /**
     * Like the departure pair, flightArrivalTime and flightArrivalDateTime are set independently
     * and never derived from one another.
     */
    @SerializedName("flightArrivalTime")
    private String flightArrivalTime;

    @SerializedName("flightArrivalDateTime")
    private String flightArrivalDateTime;

    @SerializedName("transportationIcon")
    private String transportationIcon;

    @SerializedName("flightNumber")
    private String flightNumber;

    /**
     * Stored separately from the date-time fields, and nothing here checks that they agree.
     */
    @SerializedName("flightDate")
    private String flightDate;

    @SerializedName("cabinClass")
    private String cabinClass;

    @SerializedName("bookingClass")
    private String bookingClass;

    @SerializedName("aircraftType")
    private String aircraftType;

    /**
     * Held as a string, so a count such as 1 arrives as text and must be parsed by the caller; a
     * missing JSON key leaves it null.
     */
    @SerializedName("numStopOvers")
    private String numStopOvers;

    /**
     * Also a string; no unit or format is imposed here.
     */
    @SerializedName("duration")
    private String duration;

    /**
     * Getters return the stored references as they are, so a field whose JSON key was absent
     * returns null.
     */
    public String getAircraftType() {
        return aircraftType;
    }

    public String getBookingClass() {
        return bookingClass;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDuration() {
        return duration;
    }

    public String getFlightArrivalDateTime() {
        return flightArrivalDateTime;
    }

    public String getFlightArrivalTime() {
        return flightArrivalTime;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightDepartureDateTime() {
        return flightDepartureDateTime;
    }

    public String getFlightDepartureTime() {
        return flightDepartureTime;
    }

    public String getFlightDestination() {
        return flightDestination;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getFlightOrigin() {
        return flightOrigin;
    }

    public String getNumStopOvers() {
        return numStopOvers;
    }

    public String getTransportationIcon() {
        return transportationIcon;
    }

    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public void setBookingClass(String bookingClass) {
        this.bookingClass = bookingClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFlightArrivalDateTime(String flightArrivalDateTime) {
        this.flightArrivalDateTime = flightArrivalDateTime;
    }

    public void setFlightArrivalTime(String flightArrivalTime) {
        this.flightArrivalTime = flightArrivalTime;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightDepartureDateTime(String flightDepartureDateTime) {
        this.flightDepartureDateTime = flightDepartureDateTime;
    }

    public void setFlightDepartureTime(String flightDepartureTime) {
        this.flightDepartureTime = flightDepartureTime;
    }

    public void setFlightDestination(String flightDestination) {
        this.flightDestination = flightDestination;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFlightOrigin(String flightOrigin) {
        this.flightOrigin = flightOrigin;
    }

    public void setNumStopOvers(String numStopOvers) {
        this.numStopOvers = numStopOvers;
    }

    public void setTransportationIcon(String transportationIcon) {
        this.transportationIcon = transportationIcon;
    }

    @Override
    public String toString() {
        // Output starts with TAG, as in DepartingReturningFlight{flightOrigin='...', and leaves
        // out flightDepartureDateTime and flightArrivalDateTime; a null field prints as 'null'
        // inside the quotes.
        return TAG + "{" +
                "flightOrigin='" + flightOrigin + '\'' +
                ", flightDepartureTime='" + flightDepartureTime + '\'' +
                ", flightDestination='" + flightDestination + '\'' +
                ", flightArrivalTime='" + flightArrivalTime + '\'' +
                ", transportationIcon='" + transportationIcon + '\'' +
                ", flightNumber='" + flightNumber + '\'' +
                ", flightDate='" + flightDate + '\'' +
                ", cabinClass='" + cabinClass + '\'' +
                ", bookingClass='" + bookingClass + '\'' +
                ", aircraftType='" + aircraftType + '\'' +
                ", numStopOvers='" + numStopOvers + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }
}
