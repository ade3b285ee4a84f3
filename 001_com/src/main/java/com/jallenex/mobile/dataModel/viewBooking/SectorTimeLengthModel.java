package com.jallenex.mobile.dataModel.viewBooking;

import java.io.Serializable;

/** The flying time of a sector, in hours and minutes as the booking JSON gives them. */
public class SectorTimeLengthModel implements Serializable {
    private String hours;
    private String minutes;

    public String getHours() {
        return hours;
    }

    public String getMinutes() {
        return minutes;
    }
}
