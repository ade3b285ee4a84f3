/*
 * Bundles five boolean seat-eligibility flags with an optional SpecialSeatEligibility object that
 * holds the per-seat detail records.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SpecialSeatEligibilityWraper implements Serializable {
    /**
     * Here asrSeat and exlSeat are plain booleans, while SpecialSeatEligibility holds objects
     * under the same names; setting one side does not update the other.
     */
    private boolean asrSeat;
    private boolean bcstSeat;
    private boolean exitRowSeat;
    private boolean exlSeat;
    /**
     * Null until setSpecialSeatEligibility is called; the getter returns it with no null fallback.
     */
    private SpecialSeatEligibility specialSeatEligibility;
    /**
     * Unset booleans read as false.
     */
    private boolean umSeat;

    public SpecialSeatEligibility getSpecialSeatEligibility() {
        return specialSeatEligibility;
    }
    public boolean isAsrSeat() {
        return asrSeat;
    }

    public boolean isBcstSeat() {
        return bcstSeat;
    }

    public boolean isExitRowSeat() {
        return exitRowSeat;
    }

    public boolean isExlSeat() {
        return exlSeat;
    }

    public boolean isUmSeat() {
        return umSeat;
    }

    public void setAsrSeat(boolean asrSeat) {
        this.asrSeat = asrSeat;
    }

    public void setBcstSeat(boolean bcstSeat) {
        this.bcstSeat = bcstSeat;
    }

    public void setExitRowSeat(boolean exitRowSeat) {
        this.exitRowSeat = exitRowSeat;
    }

    public void setExlSeat(boolean exlSeat) {
        this.exlSeat = exlSeat;
    }

    public void setSpecialSeatEligibility(SpecialSeatEligibility specialSeatEligibility) {
        this.specialSeatEligibility = specialSeatEligibility;
    }

    public void setUmSeat(boolean umSeat) {
        this.umSeat = umSeat;
    }
}
