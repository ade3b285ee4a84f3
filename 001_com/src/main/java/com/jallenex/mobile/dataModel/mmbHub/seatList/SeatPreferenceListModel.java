package com.jallenex.mobile.dataModel.mmbHub.seatList;

import java.util.List;

/**
 * The seat preferences each passenger of a segment may choose.
 */
public class SeatPreferenceListModel {
    private List<SeatPreferencePassengerModel> passengerseatPreferenceCodeLists;

    public List<SeatPreferencePassengerModel> getPassengerseatPreferenceCodeLists() {
        return passengerseatPreferenceCodeLists;
    }
}
