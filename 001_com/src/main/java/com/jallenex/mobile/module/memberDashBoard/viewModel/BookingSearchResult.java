package com.jallenex.mobile.module.memberDashBoard.viewModel;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

/**
 * The booking a member picked from the booking selection list; its token starts the lounge pass
 * claim's booking details request.
 */
public class BookingSearchResult {
    private final MmbBookingModel booking;

    public BookingSearchResult(MmbBookingModel booking) {
        this.booking = booking;
    }

    public MmbBookingModel getBooking() {
        return booking;
    }
}
