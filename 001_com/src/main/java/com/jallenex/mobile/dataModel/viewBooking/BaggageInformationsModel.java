/*
 * Holds one baggage allowance string tied to a segment ID, as a plain Serializable bean with
 * getters, setters and a toString that prints both fields. InfantModel keeps a list of these, one
 * per allowance entry.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class BaggageInformationsModel implements Serializable {
    private String segmentID;
    private String baggageAllowance;

    public String getBaggageAllowance() {
        return baggageAllowance;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setBaggageAllowance(String baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    /**
     * Wraps each value in single quotes, so an unset field prints as 'null' rather than being left
     * out.
     */
    @Override
    public String toString() {
        return "BaggageInformationsModel{" +
                "segmentID='" + segmentID + '\'' +
                ", baggageAllowance='" + baggageAllowance + '\'' +
                '}';
    }
}
