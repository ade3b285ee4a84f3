/*
 * Tells whether seat selection is open for a booking segment, alongside an errorMessage string,
 * and BookingSegmentSeatSelection holds one in its selectSeat field. The boolean reader is
 * canSelectSeat, with no get or is prefix.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentSelectSeat extends RealmObject implements Serializable {

    private static final long serialVersionUID = 2556139350851055420L;

    private boolean canSelectSeat;
    private String errorMessage;

    public boolean canSelectSeat() {
        return canSelectSeat;
    }

    public void setCanSelectSeat(boolean canSelectSeat) {
        this.canSelectSeat = canSelectSeat;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
