/*
 * Describes one enquiry: an enquiryID plus bookingDate, carrier, departureDate, origin,
 * destination, flightNo, mobileBooking and subclass, all as strings. Every value is stored and
 * returned unchanged with no checks, so any field may be null or in any text form.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class EnquiryModel implements Serializable {
    /**
     * Plain String; matching it against another enquiry ID with String.equals is exact and
     * case-sensitive, and a null value equals nothing.
     */
    private String enquiryID;
    private String bookingDate;
    private String carrier;
    private String departureDate;
    private String destination;
    /**
     * Kept as a String, so formatting such as leading zeros survives unchanged.
     */
    private String flightNo;
    private String mobileBooking;
    private String origin;
    private String subclass;

    public String getBookingDate() {
        return bookingDate;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDestination() {
        return destination;
    }

    public String getEnquiryID() {
        return enquiryID;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getMobileBooking() {
        return mobileBooking;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setEnquiryID(String enquiryID) {
        this.enquiryID = enquiryID;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setMobileBooking(String mobileBooking) {
        this.mobileBooking = mobileBooking;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }
}
