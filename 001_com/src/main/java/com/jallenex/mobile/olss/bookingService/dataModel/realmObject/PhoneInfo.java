/*
 * Holds a phone number split into country code, country number and phone number, plus a flag named
 * convertToOlssContactPhone. No public getter or setter touches a field directly. Each one
 * forwards to its realmGet$ or realmSet$ counterpart, and only that method reads or writes the
 * field. A subclass that overrides those accessors therefore changes where every public read and
 * write goes.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_PhoneInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PhoneInfo extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_PhoneInfoRealmProxyInterface {

    /**
     * Fixed serialization version. Changing it breaks deserialization of instances written
     * earlier.
     */
    private static final long serialVersionUID = -430027465228094878L;

    private String countryCode;

    private String countryNumber;

    private String phoneNumber;

    private boolean convertToOlssContactPhone;

    /**
     * The constructor calls b() only when the runtime object is also a RealmObjectProxy; a plain PhoneInfo
     * skips it. The call runs before any setter can have stored a value.
     */
    public PhoneInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public String getCountryNumber() {
        return realmGet$countryNumber();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    /**
     * The public name drops nothing but keeps the is prefix for the boolean, while the accessor it
     * calls is realmGet$convertToOlssContactPhone. All four values stay null or false until set.
     */
    public boolean isConvertToOlssContactPhone() {
        return realmGet$convertToOlssContactPhone();
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public void setCountryNumber(String countryNumber) {
        realmSet$countryNumber(countryNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }


    public void setConvertToOlssContactPhone(boolean convertToOlssContactPhone) {
        realmSet$convertToOlssContactPhone(convertToOlssContactPhone);
    }

    @Override
    public boolean realmGet$convertToOlssContactPhone() {
        return convertToOlssContactPhone;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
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
    public void realmSet$convertToOlssContactPhone(boolean value) {
        this.convertToOlssContactPhone = value;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public void realmSet$countryNumber(String value) {
        this.countryNumber = value;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }
}
