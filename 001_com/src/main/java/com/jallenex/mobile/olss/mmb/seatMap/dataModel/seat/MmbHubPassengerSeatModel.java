/*
 * One passenger's seat as the seat map is opened with it: the passenger, the seat held, whether the
 * seat map may be opened for them and the message shown with the seat.
 */
package com.jallenex.mobile.olss.mmb.seatMap.dataModel.seat;

import java.io.Serializable;

public class MmbHubPassengerSeatModel implements Serializable {
    private String passengerID;
    private String seatLocation;
    private boolean seatMapSelectionAllowed;
    private String message;

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setSeatLocation(String seatLocation) {
        this.seatLocation = seatLocation;
    }

    public void setSeatMapSelectionAllowed(boolean seatMapSelectionAllowed) {
        this.seatMapSelectionAllowed = seatMapSelectionAllowed;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
