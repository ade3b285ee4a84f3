/*
 * Keeps, per passenger id, a flag for whether a seat de-selection popup should still be shown. The
 * constructor seeds a flag of true for every passenger in the list given, and callers read or
 * replace the map through the accessors.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapPassengerModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SeatSelectionPopupFlagSet implements Serializable {
    private Map<String, Boolean> exlDeSelectionPopupFlags = new HashMap<>();

    /**
     * Every passenger starts at true; duplicate passenger ids collapse into one entry, and a null
     * list throws NullPointerException.
     */
    public SeatSelectionPopupFlagSet(ArrayList<SeatMapPassengerModel> paxList) {
        for (SeatMapPassengerModel model: paxList) {
            exlDeSelectionPopupFlags.put(model.getPassengerId(), true);
        }
    }

    public Map<String, Boolean> getExlDeSelectionPopupFlags() {
        return exlDeSelectionPopupFlags;
    }

    public void setExlDeSelectionPopupFlags(Map<String, Boolean> exlDeSelectionPopupFlags) {
        this.exlDeSelectionPopupFlags = exlDeSelectionPopupFlags;
    }
}
