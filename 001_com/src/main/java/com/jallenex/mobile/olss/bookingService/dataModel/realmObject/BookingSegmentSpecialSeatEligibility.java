/*
 * Holds six independent eligibility flags for special seat types on one booking segment, reached
 * through BookingSegmentSeatSelection.getSpecialSeatEligibility. Each flag defaults to false and
 * nothing links them, so any combination can be stored.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentSpecialSeatEligibility extends RealmObject implements Serializable {

    private static final long serialVersionUID = 5895113243530045093L;

    private boolean bcstSeat;
    private boolean exlSeat;
    private boolean umSeat;
    private boolean asrSeat;
    private boolean exitRowSeat;
    private boolean preferredSeat;

    public boolean getBcstSeat() {
        return bcstSeat;
    }

    public void setBcstSeat(boolean bcstSeat) {
        this.bcstSeat = bcstSeat;
    }

    public boolean getExlSeat() {
        return exlSeat;
    }

    public void setExlSeat(boolean exlSeat) {
        this.exlSeat = exlSeat;
    }

    public boolean getUmSeat() {
        return umSeat;
    }

    public void setUmSeat(boolean umSeat) {
        this.umSeat = umSeat;
    }

    public boolean getAsrSeat() {
        return asrSeat;
    }

    public void setAsrSeat(boolean asrSeat) {
        this.asrSeat = asrSeat;
    }

    public boolean getExitRowSeat() {
        return exitRowSeat;
    }

    public void setExitRowSeat(boolean exitRowSeat) {
        this.exitRowSeat = exitRowSeat;
    }

    /**
     * Only preferredSeat uses an is-prefixed reader; the other five flags are read through
     * get-prefixed methods, so search for both forms when looking for callers.
     */
    public boolean isPreferredSeat() {
        return preferredSeat;
    }

    public void setPreferredSeat(boolean preferredSeat) {
        this.preferredSeat = preferredSeat;
    }
}
