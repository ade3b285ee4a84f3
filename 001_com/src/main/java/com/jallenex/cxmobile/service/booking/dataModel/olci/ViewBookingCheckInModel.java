/*
 * Plain element type for TransportModel's rules list: two message keys and a time limit, all held
 * as unparsed strings. It does not override equals, so rule lists in TransportModel compare by
 * instance.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

@SuppressWarnings({"checkstyle:JavadocType", "checkstyle:JavadocMethod"})
public class ViewBookingCheckInModel implements Serializable {

    private String msgKey;
    private String msgKey2;
    private String timeLimit;

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public String getMsgKey2() {
        return msgKey2;
    }

    public void setMsgKey2(String msgKey2) {
        this.msgKey2 = msgKey2;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
