/*
 * Bundles one accepted flight, a seat change request already built as JSON text, and a map of
 * chosen seats, so they can travel together as one serializable object.
 */
package com.jallenex.mobile.dataModel.olci;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;

import java.io.Serializable;
import java.util.HashMap;

/**
 * POJO for Olci change seat request
 */
public class ChangeSeatDataModel implements Serializable{

    private AcceptanceFlight flight;
    private String seatChangeRequestJsonString;


    /**
     * Java serialization writes this map with all its entries, so every SeatMapJsSeatModel value
     * must be serializable too, or writing the object fails with NotSerializableException. The
     * setter stores the caller's map itself, so later changes to that map show here.
     */
    private HashMap<String, SeatMapJsSeatModel> seatSelection;

    public AcceptanceFlight getFlight() {
        return flight;
    }

    public String getSeatChangeRequestJsonString() {
        return seatChangeRequestJsonString;
    }

    public HashMap<String, SeatMapJsSeatModel> getSeatSelection() {
        return seatSelection;
    }

    public void setFlight(AcceptanceFlight flight) {
        this.flight = flight;
    }

    public void setSeatChangeRequestJsonString(String seatChangeRequestJsonString) {
        this.seatChangeRequestJsonString = seatChangeRequestJsonString;
    }

    public void setSeatSelection(HashMap<String, SeatMapJsSeatModel> seatSelection) {
        this.seatSelection = seatSelection;
    }
}
