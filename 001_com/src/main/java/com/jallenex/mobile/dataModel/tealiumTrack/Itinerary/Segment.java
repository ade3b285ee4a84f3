package com.jallenex.mobile.dataModel.tealiumTrack.Itinerary;

import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItinerarySegment;

/**
 * One flight segment of a tracked itinerary (booking and NDC flows): the manage-booking
 * itinerary segment under the name those flows import.
 */
public class Segment extends MmbItinerarySegment {
}
