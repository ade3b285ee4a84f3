package com.jallenex.mobile.dataModel.tealiumTrack.Itinerary;

import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItineraryOriginDestination;

/**
 * The origin or destination of a tracked itinerary (booking and NDC flows): the manage-booking
 * one under the name those flows import. With two codes, the first is the port the user asked
 * for (kept as the city) and the second the airport the offer flies from or to.
 */
public class OriginDestination extends MmbItineraryOriginDestination {

    public OriginDestination(String airport) {
        super(airport);
    }

    public OriginDestination(String requestedPort, String airport) {
        super(airport);
        setCity(requestedPort);
    }
}
