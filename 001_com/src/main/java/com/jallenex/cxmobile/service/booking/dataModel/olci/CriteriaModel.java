/*
 * Holds eleven criteria values, from origin, destination and dates to locale, os and minPrice,
 * each as a String. Nothing is parsed or validated, so a date or price leaves in whatever text
 * form it was set. Several names also appear on EnquiryModel, but no code here copies values
 * between the two.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class CriteriaModel implements Serializable {
    /**
     * Date fields are plain strings; no format is enforced, so comparing two of them is only
     * meaningful if both use the same format.
     */
    private String bookingDate;
    private String carrier;
    private String departureDate;
    private String destination;
    private String locale;
    /**
     * A String, so comparing two prices with equals or compareTo is textual: "10" sorts before
     * "9"; parse it before any numeric use.
     */
    private String minPrice;
    /**
     * Held as text rather than a boolean, so its accepted values are whatever the producer sends.
     */
    private String mobileBooking;
    private String optionalBookingDateCheck;
    private String origin;
    private String os;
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

    public String getLocale() {
        return locale;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMobileBooking() {
        return mobileBooking;
    }

    public String getOptionalBookingDateCheck() {
        return optionalBookingDateCheck;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOs() {
        return os;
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

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMobileBooking(String mobileBooking) {
        this.mobileBooking = mobileBooking;
    }

    public void setOptionalBookingDateCheck(String optionalBookingDateCheck) {
        this.optionalBookingDateCheck = optionalBookingDateCheck;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }
}
