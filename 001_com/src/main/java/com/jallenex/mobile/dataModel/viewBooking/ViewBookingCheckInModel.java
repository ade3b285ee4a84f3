/*
 * Serializable holder for three strings, timeLimit, msgKey and msgKey2, which are set and read
 * without conversion. All three stay null until their setters run, since no constructor assigns
 * them.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class ViewBookingCheckInModel implements Serializable {

    private String timeLimit;
    private String msgKey;
    private String msgKey2;

    public String getMsgKey() {
        return msgKey;
    }

    public String getMsgKey2() {
        return msgKey2;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setMsgKey2(String msgKey2) {
        this.msgKey2 = msgKey2;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
