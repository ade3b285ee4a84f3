/*
 * Holds whether a seat can be selected, together with an error message string; both stay false and
 * null until their setters run.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

public class BookingSegmentSelectSeat implements java.io.Serializable {
    private boolean canSelectSeat;
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Named without an is or get prefix, so JavaBeans-style introspection does not report
     * canSelectSeat as a readable property.
     */
    public boolean canSelectSeat() {
        return canSelectSeat;
    }

    public void setCanSelectSeat (boolean selectSeat) {
        canSelectSeat = selectSeat;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
