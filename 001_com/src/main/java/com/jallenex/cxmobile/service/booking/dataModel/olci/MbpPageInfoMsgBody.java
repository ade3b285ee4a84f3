/*
 * Holds two text values for a boarding pass page message. They are set either through the
 * two-argument constructor or through the no-argument constructor followed by the setters; the
 * no-argument form leaves both fields null until set.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class MbpPageInfoMsgBody implements Serializable {


    private String atTheAirport;
    private String reminder;


    public MbpPageInfoMsgBody(String atTheAirport, String reminder) {
        this.atTheAirport = atTheAirport;
        this.reminder = reminder;
    }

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

    public MbpPageInfoMsgBody() {}
}
