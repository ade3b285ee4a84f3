/*
 * Records a foc flag and a reason string; SeatMapJsSeatModel.isFreeOfCharge returns foc through
 * getFoc.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SeatMapChargeableModel implements Serializable {
    private boolean foc;
    private String reason;

    public boolean getFoc() {
        return foc;
    }

    public String getReason() {
        return reason;
    }

    public void setFoc(boolean foc) {
        this.foc = foc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


}
