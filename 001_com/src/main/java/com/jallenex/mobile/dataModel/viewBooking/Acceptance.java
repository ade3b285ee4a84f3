package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** The dialog the booking answer gives when passengers are accepted for check-in: its title and content. */
public class Acceptance implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
