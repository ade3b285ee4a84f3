package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** A stopover or flight duration in hours and minutes. */
public class StopOverTimeModel implements Serializable {
    private int hour;
    private int minute;

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
