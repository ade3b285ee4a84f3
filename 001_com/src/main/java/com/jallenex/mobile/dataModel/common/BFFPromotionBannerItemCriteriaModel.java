/*
 * Serializable bag of text criteria for one promotion banner item: carrier, booking flag, OS,
 * origin and destination, minimum price, booking and departure dates, an optional booking date
 * check, subclass and locale. Every field declared here is a String with a plain getter and setter
 * and no parsing or validation, so values such as minPrice and the dates stay in whatever text
 * form they were set in. toString lists all eleven of these fields.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

public class BFFPromotionBannerItemCriteriaModel extends CxBaseDataModel implements Serializable {

    /**
     * All fields start as null; the class assigns none of them itself.
     */
    private String carrier;
    private String mobileBooking;
    private String os;
    private String origin;
    private String destination;
    /**
     * Kept as text, so no numeric conversion or comparison of the price happens here.
     */
    private String minPrice;
    private String bookingDate;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    /**
     * Returns the raw optionalBookingDateCheck string; nothing in this class relates it to
     * bookingDate or departureDate.
     */
    public String getOptionalBookingDateCheck() {
        return optionalBookingDateCheck;
    }

    public void setOptionalBookingDateCheck(String optionalBookingDateCheck) {
        this.optionalBookingDateCheck = optionalBookingDateCheck;
    }

    /**
     * Declared mid-class but still ordinary instance fields, included in toString like the others.
     */
    private String departureDate;
    private String optionalBookingDateCheck;
    private String subclass;


    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    private String locale;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getMobileBooking() {
        return mobileBooking;
    }

    public void setMobileBooking(String mobileBooking) {
        this.mobileBooking = mobileBooking;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null inside quotes, e.g. carrier='null', because string
        // concatenation turns a null reference into "null".
        return "BFFPromotionBannerItemCriteriaModel{" +
                "carrier='" + carrier + '\'' +
                ", mobileBooking='" + mobileBooking + '\'' +
                ", os='" + os + '\'' +
                ", origin='" + origin + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", destination='" + destination + '\'' +
                ", subclass='" + subclass + '\'' +
                ", bookingDate='" + bookingDate + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", locale='" + locale + '\'' +
                ", optionalBookingDateCheck='" + optionalBookingDateCheck + '\'' +
                '}';
    }
}
