/*
 * Holds an email address string and a flag named convertToOlssContactEmail, stored through the
 * io.realm base RealmObject and serializable; the public accessors delegate to the realmGet$ and
 * realmSet$ methods that implement com_jallenex_mobile_olss_bookingService_dataModel_realmObject_EmailInfoRealmProxyInterface, so an overriding subclass controls storage.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_EmailInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class EmailInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_EmailInfoRealmProxyInterface {
    private static final long serialVersionUID = 2561155401252572333L;

    /**
     * Not checked for format; null until set, and empty or malformed text is kept as given.
     */
    private String address;
    /**
     * Defaults to false; nothing in this class acts on it.
     */
    private boolean convertToOlssContactEmail;

    public EmailInfo() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAddress() {
        return realmGet$address();
    }

    public boolean isConvertToOlssContactEmail() {
        return realmGet$convertToOlssContactEmail();
    }

    public void setAddress(String address) {
        this.realmSet$address(address);
    }

    public void setConvertToOlssContactEmail(boolean convertToOlssContactEmail) {
        this.realmSet$convertToOlssContactEmail(convertToOlssContactEmail);
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public boolean realmGet$convertToOlssContactEmail() {
        return this.convertToOlssContactEmail;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$convertToOlssContactEmail(boolean convertToOlssContactEmail) {
        this.convertToOlssContactEmail = convertToOlssContactEmail;
    }
}
