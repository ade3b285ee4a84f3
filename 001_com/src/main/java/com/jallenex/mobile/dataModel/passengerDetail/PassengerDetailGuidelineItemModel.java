package com.jallenex.mobile.dataModel.passengerDetail;

import java.io.Serializable;

/** The guideline title row of the passenger details form. */
public class PassengerDetailGuidelineItemModel implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
