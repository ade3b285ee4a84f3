/*
 * Serializable holder for a single booking token string, null until set and returned unchanged by
 * the getter.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class RecordConsentResponseModel implements Serializable {
    private String bookingToken;

    public String getBookingToken() {
        return bookingToken;
    }

    public void setBookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
    }
}
