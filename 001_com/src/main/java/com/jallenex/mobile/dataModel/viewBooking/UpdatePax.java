package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** The dialog the booking answer gives when passenger details must be updated first: its title and content. */
public class UpdatePax implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
