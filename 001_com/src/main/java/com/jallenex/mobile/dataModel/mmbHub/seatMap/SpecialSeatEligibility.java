/*
 * Pairs two eligibility detail records, one under asrSeat and one under exlSeat, each a
 * SpecialSeatEligibilitySeatModel.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SpecialSeatEligibility implements Serializable {
    /**
     * Either reference is null until set, so callers need a null check.
     */
    private SpecialSeatEligibilitySeatModel asrSeat;
    private SpecialSeatEligibilitySeatModel exlSeat;

    public SpecialSeatEligibilitySeatModel getAsrSeat() {
        return asrSeat;
    }

    public SpecialSeatEligibilitySeatModel getExlSeat() {
        return exlSeat;
    }

    public void setAsrSeat(SpecialSeatEligibilitySeatModel asrSeat) {
        this.asrSeat = asrSeat;
    }

    public void setExlSeat(SpecialSeatEligibilitySeatModel exlSeat) {
        this.exlSeat = exlSeat;
    }
}
