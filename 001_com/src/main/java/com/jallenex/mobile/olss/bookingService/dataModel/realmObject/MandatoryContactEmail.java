/*
 * The email half of the mandatory contact a booking update sends: the address and whether
 * it also becomes the passenger's online check-in contact email.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import java.io.Serializable;

public class MandatoryContactEmail implements Serializable {
    private String address;
    private boolean convertToOlssContactEmail;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConvertToOlssContactEmail(boolean convertToOlssContactEmail) {
        this.convertToOlssContactEmail = convertToOlssContactEmail;
    }
}
