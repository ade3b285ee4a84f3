/*
 * Pairs one extra seat's seatNumber with its statusCode. BookingSegmentSeatSelection keeps these
 * in its extraSeats list, and Realm persists each entry as its own object. Both fields are free
 * strings with no checks.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentSeatSelectionExtraSeatModel extends RealmObject implements Serializable{

    private static final long serialVersionUID = -7023685018218650403L;

    private String seatNumber;
    private String statusCode;

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
