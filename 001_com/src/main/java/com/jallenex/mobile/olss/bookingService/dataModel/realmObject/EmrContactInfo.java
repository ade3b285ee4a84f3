/*
 * A passenger's emergency contact: a name and a phone number, stored in Realm with the
 * passenger's segment and sent in the passenger-info request.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_EmrContactInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A name and a phone number are persisted as strings. Only getters are public, so values come in
 * through realmSet$name and realmSet$phoneNumber or from Realm itself.
 */
public class EmrContactInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_EmrContactInfoRealmProxyInterface {
    /**
     * Both strings start null and are not checked. The phone number is kept as text, so any
     * leading zeros or symbols survive.
     */
    private String name;
    private String phoneNumber;

    public EmrContactInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Forwards to realmGet$name. That reads the field on a plain instance and the database on a
     * managed proxy.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    /**
     * These bodies run only for unmanaged instances. Realm's proxy overrides them.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }
}
