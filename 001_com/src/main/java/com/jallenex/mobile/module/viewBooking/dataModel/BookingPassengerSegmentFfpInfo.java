/*
 * Pairs one BookingPassengerFfpInfo with a segment id. A list of these can then carry a separate
 * company id and membership number for each segment, as MmbPaxInfoRequestModel's segments list
 * does.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;

public class BookingPassengerSegmentFfpInfo implements Serializable {
    private BookingPassengerFfpInfo ffpInfo;
    private String segmentId;

    public BookingPassengerFfpInfo getFfpInfo() {
        return ffpInfo;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setFfpInfo(BookingPassengerFfpInfo bookingPassengerFfpInfo) {
        ffpInfo = bookingPassengerFfpInfo;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
