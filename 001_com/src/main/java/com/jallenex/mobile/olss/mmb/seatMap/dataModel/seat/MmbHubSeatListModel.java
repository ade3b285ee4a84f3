/* The seats of a segment's passengers that the seat map is opened with. */
package com.jallenex.mobile.olss.mmb.seatMap.dataModel.seat;

import java.io.Serializable;
import java.util.List;

public class MmbHubSeatListModel implements Serializable {
    private List<MmbHubPassengerSeatModel> passengers;

    public void setPassengers(List<MmbHubPassengerSeatModel> passengers) {
        this.passengers = passengers;
    }
}
