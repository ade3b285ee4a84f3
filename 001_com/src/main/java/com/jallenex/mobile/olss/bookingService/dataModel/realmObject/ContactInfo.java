/*
 * A passenger's contact details, an email and a phone, stored in Realm with the passenger's
 * segment and sent in the passenger-info request.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ContactInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * An EmailInfo and a PhoneInfo are grouped as Realm links. Only getters are public, so the links
 * are filled through realmSet$email and realmSet$phone, or by Realm when it reads the object.
 */
public class ContactInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ContactInfoRealmProxyInterface {
    /**
     * Both links are null on a new instance.
     */
    private EmailInfo email;
    private PhoneInfo phone;

    public ContactInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no email link is set, so check the result before reading its fields. The
     * same holds for getPhone.
     */
    public EmailInfo getEmail() {
        return realmGet$email();
    }

    public PhoneInfo getPhone() {
        return realmGet$phone();
    }

    /**
     * Unmanaged path: returns the Java field. A managed proxy resolves the link from the database.
     */
    @Override
    public EmailInfo realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(EmailInfo value) {
        this.email = value;
    }

    @Override
    public PhoneInfo realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(PhoneInfo value) {
        this.phone = value;
    }
}
