/*
 * The phone half of the mandatory contact a booking update sends: the country calling
 * number, the phone number and whether it also becomes the online check-in contact phone.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import java.io.Serializable;

public class MandatoryContactPhone implements Serializable {
    private String countryNumber;
    private String phoneNumber;
    private boolean convertToOlssContactPhone;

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

    public void setConvertToOlssContactPhone(boolean convertToOlssContactPhone) {
        this.convertToOlssContactPhone = convertToOlssContactPhone;
    }
}
