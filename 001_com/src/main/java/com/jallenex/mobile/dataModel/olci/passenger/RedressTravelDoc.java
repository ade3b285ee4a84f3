package com.jallenex.mobile.dataModel.olci.passenger;

import java.io.Serializable;

/** A redress or known-traveller number given for a flight: its number and type. */
public class RedressTravelDoc implements Serializable {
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
