package com.jallenex.mobile.dataModel.passengerDetail;

import java.util.List;

/**
 * The passenger details submitted for a booking.
 */
public class PassengerDetailSubmissionModel {
    private List<PassengerDetailSubmissionItemModel> passengers;

    public List<PassengerDetailSubmissionItemModel> getPassengers() {
        return passengers;
    }
}
