package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** A special case of a segment's transport (e.g. a rail leg) with the message (HTML) to show for it. */
public class SpecialCaseModel implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
