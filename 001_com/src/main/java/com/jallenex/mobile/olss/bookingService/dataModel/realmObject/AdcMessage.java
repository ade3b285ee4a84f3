/*
 * Stores a message string and a list of message keys against a passenger, who is identified by
 * productIdentifierDID and uniqueCustomerId. Realm can persist it, and Java serialization can
 * carry it. Every field is read and written through plain getters and setters, with no checks.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_AdcMessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AdcMessage extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_AdcMessageRealmProxyInterface {

    /**
     * A fixed id keeps serialized instances readable across rebuilds; changing it makes earlier
     * serialized data unreadable.
     */
    private static final long serialVersionUID = 6222293090366753225L;

    private String adcCprMessage;
    private RealmList<String> adcMessageKeys;
    private String productIdentifierDID;
    private String uniqueCustomerId;

    public String getAdcCprMessage() {
        return realmGet$adcCprMessage();
    }

    public void setAdcCprMessage(String adcCprMessage) {
        realmSet$adcCprMessage(adcCprMessage);
    }

    /**
     * The held list itself is returned, not a copy, so changes made through it alter this object's
     * keys. The list stays null until a setter supplies one.
     */
    public RealmList<String> getAdcMessageKeys() {
        return realmGet$adcMessageKeys();
    }

    public void setAdcMessageKeys(RealmList<String> adcMessageKeys) {
        realmSet$adcMessageKeys(adcMessageKeys);
    }

    public String getProductIdentifierDID() {
        return realmGet$productIdentifierDID();
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        realmSet$productIdentifierDID(productIdentifierDID);
    }

    public String getUniqueCustomerId() {
        return realmGet$uniqueCustomerId();
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        realmSet$uniqueCustomerId(uniqueCustomerId);
    }

    public AdcMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$adcCprMessage() {
        return adcCprMessage;
    }

    @Override
    public void realmSet$adcCprMessage(String value) {
        this.adcCprMessage = value;
    }

    @Override
    public RealmList<String> realmGet$adcMessageKeys() {
        return adcMessageKeys;
    }

    @Override
    public void realmSet$adcMessageKeys(RealmList<String> value) {
        this.adcMessageKeys = value;
    }

    @Override
    public String realmGet$productIdentifierDID() {
        return productIdentifierDID;
    }

    @Override
    public void realmSet$productIdentifierDID(String value) {
        this.productIdentifierDID = value;
    }

    @Override
    public String realmGet$uniqueCustomerId() {
        return uniqueCustomerId;
    }

    @Override
    public void realmSet$uniqueCustomerId(String value) {
        this.uniqueCustomerId = value;
    }

}
