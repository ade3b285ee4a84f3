/*
 * Realm model linking one DbMandatoryContactPhone and one DbMandatoryContactEmail. Unlike the
 * other models beside it, its constructor fills both links with fresh empty objects, so an
 * unmanaged instance never starts with a null phone or email. The setters can still replace either
 * one, including with null.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface;

import java.io.Serializable;

public class DbBookingPassengerContactInfo extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface {

    private DbMandatoryContactPhone phone;
    private DbMandatoryContactEmail email;


    public DbBookingPassengerContactInfo() {
        // Managed proxy instances need their Realm context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new instance gets its own phone and email objects, so two contact infos never share
        // one unless a setter makes them do so.
        realmSet$phone(new DbMandatoryContactPhone());
        realmSet$email(new DbMandatoryContactEmail());
    }

    public DbMandatoryContactEmail getEmail() {
        return realmGet$email();
    }

    public DbMandatoryContactPhone getPhone() {
        return realmGet$phone();
    }

    public void setEmail(DbMandatoryContactEmail email) {
        realmSet$email(email);
    }

    public void setPhone(DbMandatoryContactPhone phone) {
        realmSet$phone(phone);
    }

    /**
     * On an unmanaged object these return and assign the linked objects by reference, so edits
     * made to a returned phone or email change this contact info too.
     */
    @Override
    public DbMandatoryContactEmail realmGet$email() {
        return email;
    }

    @Override
    public DbMandatoryContactPhone realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$email(DbMandatoryContactEmail email) {
        this.email = email;
    }

    @Override
    public void realmSet$phone(DbMandatoryContactPhone phone) {
        this.phone = phone;
    }
}
