/*
 * Carries the seat data for a segment as plain fields, mostly preformatted strings, with one
 * getter and one setter per field and no logic between them. Fields stay null or false until their
 * setter is called.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.util.List;

public class BookingSegmentSeat implements java.io.Serializable
{
    private String displaySelection;
    private String displayMessage;
    private String statusCode;
    private String displayStatus;
    private String seatPreferenceType;
    private String directionType;
    /**
     * Holds the list reference passed to setSelectedSeat, and the getter returns that same list,
     * so a change made through either side is seen by the other.
     */
    private List<String> selectedSeat;
    /**
     * Typed Object, so any value can be stored here, and callers must check its runtime type
     * before casting.
     */
    private Object displayRemark;
    /**
     * Defaults to false. It is read through isTappable() and written through setTappable, which
     * follows the is/set naming for boolean properties.
     */
    private boolean isTappable;

    public String getDirectionType() {
        return directionType;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public Object getDisplayRemark() {
        return displayRemark;
    }

    public String getDisplaySelection() {
        return displaySelection;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getSeatPreferenceType() {
        return seatPreferenceType;
    }

    public List<String> getSelectedSeat() {
        return selectedSeat;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isTappable() {
        return isTappable;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayRemark(Object displayRemark) {
        this.displayRemark = displayRemark;
    }

    public void setDisplaySelection(String displaySelection) {
        this.displaySelection = displaySelection;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setSeatPreferenceType(String seatPreferenceType) {
        this.seatPreferenceType = seatPreferenceType;
    }

    public void setSelectedSeat(List<String> selectedSeat) {
        this.selectedSeat = selectedSeat;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTappable (boolean tappable) {
        isTappable = tappable;
    }
}
