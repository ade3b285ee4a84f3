/*
 * A write-only holder that is filled field by field. It has one setter per field and no getters,
 * so its values leave only through serialization that reads fields directly, and the underscored
 * field names are the keys that result.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

import java.io.Serializable;

/**
 * The booking data of a tracked booking: ids, PNR, route, passengers, days in advance, times, status and amount (sent flattened to JSON under these names).
 */
public class BookingTrackingData implements Serializable {
    private String booking_id;
    private String aa_transaction_id;
    private String pnr;
    private String pnr_super;
    private String hash_pnr;
    private String route;
    /**
     * Pax here resolves to the tealiumTrack package's own type, not the order Pax, since no import
     * names another.
     */
    private Pax pax;
    /**
     * This is a primitive int, so an unset value reads 0 rather than null, unlike the String
     * fields.
     */
    private int days_advance;
    /**
     * booked_at, confirmed_at and carted_at are plain strings, and their time format is whatever
     * the caller passes.
     */
    private String booked_at;
    private String confirmed_at;
    private String carted_at;
    private String booked_from;
    private String status;
    private String type;
    /**
     * subtotal and currency are stored as text, and no rounding, parsing or format check happens
     * here.
     */
    private String subtotal;
    private String currency;

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setAa_transaction_id(String aa_transaction_id) {
        this.aa_transaction_id = aa_transaction_id;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setPnr_super(String pnr_super) {
        this.pnr_super = pnr_super;
    }

    public void setHash_pnr(String hash_pnr) {
        this.hash_pnr = hash_pnr;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setPax(Pax pax) {
        this.pax = pax;
    }

    public void setDays_advance(int days_advance) {
        this.days_advance = days_advance;
    }

    public void setBooked_at(String booked_at) {
        this.booked_at = booked_at;
    }

    public void setConfirmed_at(String confirmed_at) {
        this.confirmed_at = confirmed_at;
    }

    public void setCarted_at(String carted_at) {
        this.carted_at = carted_at;
    }

    public void setBooked_from(String booked_from) {
        this.booked_from = booked_from;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
