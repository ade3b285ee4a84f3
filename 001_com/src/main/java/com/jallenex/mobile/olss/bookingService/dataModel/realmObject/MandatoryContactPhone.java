package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import java.io.Serializable;

/** A passenger's contact phone on a booking: country calling code and number. */
public class MandatoryContactPhone implements Serializable {

    private String countryNumber;
    private String phoneNumber;

    public String getCountryNumber() {
        return countryNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
