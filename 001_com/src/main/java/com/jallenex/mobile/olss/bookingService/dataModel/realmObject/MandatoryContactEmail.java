package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import java.io.Serializable;

/** A passenger's contact email on a booking. */
public class MandatoryContactEmail implements Serializable {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
