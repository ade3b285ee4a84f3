/*
 * Says whether a seat can be selected, with an error message string alongside; canSelectSeat
 * defaults to false and errorMessage to null until they are set.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SeatMapPassengerSelectSeatModel implements Serializable {
    private boolean canSelectSeat;
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isCanSelectSeat() {
        return canSelectSeat;
    }

    public void setCanSelectSeat(boolean canSelectSeat) {
        this.canSelectSeat = canSelectSeat;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
