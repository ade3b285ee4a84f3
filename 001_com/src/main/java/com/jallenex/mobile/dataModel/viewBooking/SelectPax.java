/*
 * Serializable holder of three independent string values with no validation or derived state. It
 * can be filled through the three-argument constructor, or through the no-argument constructor
 * followed by the setters.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class SelectPax implements Serializable {

    private String olciForAllPax;
    private String cancelOlciForAllPax;
    private String paxToCancelCheckin;

    /**
     * Leaves every field null until a setter or the other constructor assigns it.
     */
    public SelectPax() {
    }

    public String getCancelOlciForAllPax() {
        return cancelOlciForAllPax;
    }

    public String getOlciForAllPax() {
        return olciForAllPax;
    }

    public String getPaxToCancelCheckin() {
        return paxToCancelCheckin;
    }

    public void setCancelOlciForAllPax(String cancelOlciForAllPax) {
        this.cancelOlciForAllPax = cancelOlciForAllPax;
    }

    public void setOlciForAllPax(String olciForAllPax) {
        this.olciForAllPax = olciForAllPax;
    }

    public void setPaxToCancelCheckin(String paxToCancelCheckin) {
        this.paxToCancelCheckin = paxToCancelCheckin;
    }

    /**
     * Takes the values in the order olciForAllPax, cancelOlciForAllPax, paxToCancelCheckin;
     * because all three are String, swapping two arguments at a call site still compiles.
     */
    public SelectPax(String olciForAllPax, String cancelOlciForAllPax, String paxToCancelCheckin) {
        this.olciForAllPax = olciForAllPax;
        this.cancelOlciForAllPax = cancelOlciForAllPax;
        this.paxToCancelCheckin = paxToCancelCheckin;
    }
}
