/*
 * Wraps a single contact email address as a Realm record. getAddress and setAddress go through
 * realmGet$address and realmSet$address, which use the field on a plain instance and are
 * overridden by Realm's proxy on a managed one.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class DbMandatoryContactEmail extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxyInterface {
    /**
     * No default is set, so the address is null until setAddress is called, and no format check is
     * applied.
     */
    private String address;

    public DbMandatoryContactEmail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }
}
