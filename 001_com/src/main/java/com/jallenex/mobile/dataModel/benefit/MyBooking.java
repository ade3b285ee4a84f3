/*
 * Identifies the user's own booking for a lounge pass request by a cookie string and a journey id.
 * Both are set through the only constructor, as there is no no-argument one, and can be changed
 * later through the setters.
 */
package com.jallenex.mobile.dataModel.benefit;

import java.io.Serializable;

public class MyBooking implements Serializable {
    private String olciCookie;
    private String journeyId;

    public MyBooking(String olciCookie, String journeyId) {
        this.olciCookie = olciCookie;
        this.journeyId = journeyId;
    }

    public String getJourneyId() {
        return this.journeyId;
    }

    public String getOlciCookie() {
        return this.olciCookie;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setOlciCookie(String olciCookie) {
        this.olciCookie = olciCookie;
    }
}
