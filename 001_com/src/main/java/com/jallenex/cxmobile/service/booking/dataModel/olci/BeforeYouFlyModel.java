/*
 * Groups two TitleMessageModel entries, counterClosingTime and timeToArriveGate, with a link
 * string; all three are stored and returned as given, and any may be null until its setter is
 * called.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.viewBooking.TitleMessageModel;
import java.io.Serializable;

public class BeforeYouFlyModel implements Serializable {
    private TitleMessageModel counterClosingTime;
    private TitleMessageModel timeToArriveGate;
    /**
     * Kept as a raw string; nothing here checks that it is a well-formed URL.
     */
    private String link;

    public TitleMessageModel getCounterClosingTime() {
        return counterClosingTime;
    }

    public String getLink() {
        return link;
    }

    public TitleMessageModel getTimeToArriveGate() {
        return timeToArriveGate;
    }

    public void setCounterClosingTime(TitleMessageModel counterClosingTime) {
        this.counterClosingTime = counterClosingTime;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTimeToArriveGate(TitleMessageModel timeToArriveGate) {
        this.timeToArriveGate = timeToArriveGate;
    }
}
