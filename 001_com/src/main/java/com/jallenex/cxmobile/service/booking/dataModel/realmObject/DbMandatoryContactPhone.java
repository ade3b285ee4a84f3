/*
 * Holds a contact phone as two separate strings, a country number and a phone number, in a Realm
 * record. The accessors forward to realmGet$/realmSet$ methods, which use the fields on a plain
 * instance and are overridden by Realm's proxy when the object is managed.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class DbMandatoryContactPhone extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxyInterface {
    /**
     * Both parts are stored independently, with no defaults or format checks, so either one may be
     * null or hold any text. This class never joins them into one number.
     */
    private String countryNumber;
    private String phoneNumber;

    public DbMandatoryContactPhone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCountryNumber() {
        return realmGet$countryNumber();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setCountryNumber(String countryNumber) {
        realmSet$countryNumber(countryNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    @Override
    public String realmGet$countryNumber() {
        return countryNumber;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$countryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
