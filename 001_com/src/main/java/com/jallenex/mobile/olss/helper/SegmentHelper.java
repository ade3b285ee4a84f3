/* How the olss screens name a booking segment: its flight number is the operating company and its number. */
package com.jallenex.mobile.olss.helper;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;

public final class SegmentHelper {
    private SegmentHelper() {
    }

    public static String getFlightNumber(BookingSegment segment) {
        return segment.getOperateCompany() + segment.getOperateSegmentNo();
    }
}
