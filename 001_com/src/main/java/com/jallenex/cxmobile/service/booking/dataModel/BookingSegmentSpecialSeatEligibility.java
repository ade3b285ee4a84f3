/*
 * Holds five independent boolean flags for special seat types, each false until its setter is
 * called. The getters use the get prefix, and the setters take a has-prefixed parameter that they
 * store unchanged.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

public class BookingSegmentSpecialSeatEligibility implements java.io.Serializable {
    /**
     * No flag depends on another, so setting one never changes the others.
     */
    private boolean asrSeat;
    private boolean bcstSeat;
    private boolean exitRowSeat;
    private boolean exlSeat;
    private boolean umSeat;

    public boolean getAsrSeat() {
        return asrSeat;
    }

    public boolean getBcstSeat() {
        return bcstSeat;
    }

    public boolean getExitRowSeat() {
        return exitRowSeat;
    }

    public boolean getExlSeat() {
        return exlSeat;
    }

    public boolean getUmSeat() {
        return umSeat;
    }

    public void setAsrSeat (boolean hasAsrSeat) {
        asrSeat = hasAsrSeat;
    }

    public void setBcstSeat (boolean hasBcstSeat) {
        bcstSeat = hasBcstSeat;
    }

    public void setExitRowSeat (boolean hasExitRowSeat) {
        exitRowSeat = hasExitRowSeat;
    }

    public void setExlSeat (boolean hasExlSeat) {
        exlSeat = hasExlSeat;
    }

    public void setUmSeat (boolean hasUmSeat) {
        umSeat = hasUmSeat;
    }
}
