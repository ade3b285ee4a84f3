/*
 * Pairs one extra seat's seat number with its status code, both strings that stay null until set.
 * Instances fill the extraSeats list of BookingSegmentSeatSelection.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

public class BookingSegmentSeatSelectionExtraSeatModel implements java.io.Serializable
{
    private String seatNumber;
    private String statusCode;

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setStatusCode (String statusCode) {
        this.statusCode = statusCode;
    }
}
