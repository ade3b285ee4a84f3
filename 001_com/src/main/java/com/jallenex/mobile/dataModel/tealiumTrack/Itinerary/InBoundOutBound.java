package com.jallenex.mobile.dataModel.tealiumTrack.Itinerary;

import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItineraryInBoundOutBound;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The outbound or inbound date of a tracked itinerary (booking and NDC flows): the
 * manage-booking one under the name those flows import; the NDC flow gives the date as text
 * ("yyyy-MM-dd", or an ISO date-time whose offset is kept).
 */
public class InBoundOutBound extends MmbItineraryInBoundOutBound {

    public InBoundOutBound(DateTime dateTime) {
        super(dateTime);
    }

    public InBoundOutBound(String date) {
        this(ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(date));
    }
}
