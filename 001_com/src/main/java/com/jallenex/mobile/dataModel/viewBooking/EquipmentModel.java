package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** The aircraft of a booking's flight: a label and its value. */
public class EquipmentModel implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
