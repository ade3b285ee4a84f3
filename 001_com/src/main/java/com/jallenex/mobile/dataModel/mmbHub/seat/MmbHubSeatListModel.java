package com.jallenex.mobile.dataModel.mmbHub.seat;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.util.List;

/**
 * The seat list answer of a booking segment (ManageBookingService.getSeatList): the seat of each
 * passenger, keyed by the passenger's CPR customer id.
 */
public class MmbHubSeatListModel extends CxBaseDataModel {

    private List<MmbHubPassengerSeatModel> passengers;

    public List<MmbHubPassengerSeatModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<MmbHubPassengerSeatModel> passengers) {
        this.passengers = passengers;
    }
}
