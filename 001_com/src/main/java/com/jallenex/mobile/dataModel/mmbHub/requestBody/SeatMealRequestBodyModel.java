package com.jallenex.mobile.dataModel.mmbHub.requestBody;

import java.util.List;

/**
 * The seat or meal request of a booking's segment: booking reference, segment, the passengers (with their seats) and two name or locale values the callers give.
 */
public class SeatMealRequestBodyModel {
    private String rloc;
    private String segmentId;
    private List<PassengersModel> passengers;
    private String familyName;
    private String givenName;

    public SeatMealRequestBodyModel(String rloc, String segmentId, List<PassengersModel> passengers, String familyName, String givenName) { this.rloc = rloc; this.segmentId = segmentId; this.passengers = passengers; this.familyName = familyName; this.givenName = givenName; }
}
