/*
 * Groups pre-departure display data: two TitleMessageModel entries, one for counter closing time
 * and one for time to arrive at the gate, plus a link string, all exposed through plain getters
 * and setters. Because the class is Serializable, TitleMessageModel must also be serializable for
 * Java serialization of this object to succeed.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

public class BeforeYouFlyModel implements Serializable {
    private TitleMessageModel counterClosingTime;
    private String link;
    private TitleMessageModel timeToArriveGate;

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
