package com.jallenex.mobile.dataModel.mmbHub.seatSubmit;

import java.util.List;

/**
 * The seat preference update of a segment's passengers.
 */
public class SeatUpdateBodyModel {
    private List<SeatRequestModel> passengers;

    public List<SeatRequestModel> getPassengers() {
        return passengers;
    }
}
