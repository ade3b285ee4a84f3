package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** A title with its message and time, as the booking's before-you-fly JSON holds it. */
public class TitleMessageModel implements Serializable {
    private String title;
    private String msg;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
