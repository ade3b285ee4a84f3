/* The booking (its acceptance), journey and segment a check-in page hands on to the next. */
package com.jallenex.mobile.olss.utils;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

public class BookingHolder {
    private final MmbBookingModel bookingModel;
    private final String journeyId;
    private final String segmentId;

    public BookingHolder(MmbBookingModel bookingModel, String journeyId, String segmentId) {
        this.bookingModel = bookingModel;
        this.journeyId = journeyId;
        this.segmentId = segmentId;
    }

    public MmbBookingModel getBookingModel() {
        return bookingModel;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public String getSegmentId() {
        return segmentId;
    }
}
