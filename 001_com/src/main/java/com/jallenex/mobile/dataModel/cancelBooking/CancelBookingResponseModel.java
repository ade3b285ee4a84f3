package com.jallenex.mobile.dataModel.cancelBooking;

import java.io.Serializable;

/** The answer to cancelling a booking: its booking status ("SUCCESS" when cancelled). */
public class CancelBookingResponseModel implements Serializable {
    private String bookingStatus;

    public String getBookingStatus() {
        return bookingStatus;
    }
}
