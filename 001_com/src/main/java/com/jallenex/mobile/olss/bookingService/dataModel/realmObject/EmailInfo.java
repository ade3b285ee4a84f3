/*
 * Holds an email address string and a flag named convertToOlssContactEmail, stored through the
 * io.realm base f1_2 and serializable; the public accessors delegate to the realmGet$ and
 * realmSet$ methods that implement h7_2, so an overriding subclass controls storage.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.f1_2;
import io.realm.h7_2;
import io.realm.internal.p_2;

import java.io.Serializable;

public class EmailInfo extends f1_2 implements Serializable, h7_2 {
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
        if (this instanceof p_2) {
            ((p_2) this).b();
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
