/*
 * Holds two text strings for the boarding pass page: the at-the-airport text and the reminder. The
 * two-argument constructor sets both, while the no-argument one leaves both null for the setters
 * or a deserializer to fill.
 */
package com.jallenex.mobile.dataModel.mbp;

import java.io.Serializable;

public class MbpPageInfoMsgBody implements Serializable{

    public MbpPageInfoMsgBody(String atTheAirport, String reminder){
        this.atTheAirport = atTheAirport;
        this.reminder = reminder;
    }

    public MbpPageInfoMsgBody() {}

    private String atTheAirport;
    private String reminder;

    public String getAtTheAirport() {
        return atTheAirport;
    }

    public String getReminder() {
        return reminder;
    }

    public void setAtTheAirport(String atTheAirport) {
        this.atTheAirport = atTheAirport;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }
}
