/*
 * Pairs a baggage allowance text with the segment ID it belongs to, both kept as plain strings
 * with no validation.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class BaggageInformationsModel implements Serializable {
    private String baggageAllowance;
    private String segmentID;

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
     * Prints segmentID before baggageAllowance and shows an unset field as the word null.
     */
    @Override
    public String toString() {
        return "BaggageInformationsModel{" +
                "segmentID='" + segmentID + '\'' +
                ", baggageAllowance='" + baggageAllowance + '\'' +
                '}';
    }
}
