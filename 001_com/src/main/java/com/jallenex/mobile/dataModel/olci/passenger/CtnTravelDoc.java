package com.jallenex.mobile.dataModel.olci.passenger;

import java.io.Serializable;

/** A CTN number given for a flight at check-in: its number and type. */
public class CtnTravelDoc implements Serializable {
    private String number;
    private String type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
