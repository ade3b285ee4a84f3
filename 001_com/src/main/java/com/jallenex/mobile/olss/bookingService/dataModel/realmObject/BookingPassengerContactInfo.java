/*
 * Pairs an email object with a phone contact object for Java serialization. It does not extend
 * RealmObject, so Realm does not store it as its own object.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import java.io.Serializable;

public class BookingPassengerContactInfo implements Serializable {

    private static final long serialVersionUID = 2920196413001942696L;
    private MandatoryContactEmail email;
    private MandatoryContactPhone phone;

    /**
     * Both parts are created up front so the getters return non-null objects, unless a setter
     * later passes null.
     */
    public BookingPassengerContactInfo() {
        this.phone = new MandatoryContactPhone();
        this.email = new MandatoryContactEmail();
    }

    public MandatoryContactEmail getEmail() {
        return email;
    }

    public MandatoryContactPhone getPhone() {
        return phone;
    }

    public void setEmail(MandatoryContactEmail email) {
        this.email = email;
    }

    public void setPhone(MandatoryContactPhone phone) {
        this.phone = phone;
    }

}
