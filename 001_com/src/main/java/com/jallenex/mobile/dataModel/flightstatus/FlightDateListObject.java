package com.jallenex.mobile.dataModel.flightstatus;

import java.io.Serializable;

/**
 * One date tab of the flight status search: the date sent to the API (yyyy-MM-dd), the label shown
 * on the tab and the day offset from today it was made from.
 */
public class FlightDateListObject implements Serializable {
    private String dateInApiCall;
    private String dateInTabLayout;
    private String dateValue;

    public String getDateInApiCall() {
        return dateInApiCall;
    }

    public void setDateInApiCall(String dateInApiCall) {
        this.dateInApiCall = dateInApiCall;
    }

    public String getDateInTabLayout() {
        return dateInTabLayout;
    }

    public void setDateInTabLayout(String dateInTabLayout) {
        this.dateInTabLayout = dateInTabLayout;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    /** The date as its tab shows it: the label the date drop-down lists. */
    @Override
    public String toString() {
        return dateInTabLayout;
    }
}
