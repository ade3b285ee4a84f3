/*
 * Stores a message string and a list of message keys against a passenger, who is identified by
 * productIdentifierDID and uniqueCustomerId. Realm can persist it, and Java serialization can
 * carry it. Every field is read and written through plain getters and setters, with no checks.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class AdcMessage extends RealmObject implements Serializable {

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
        return adcCprMessage;
    }

    public void setAdcCprMessage(String adcCprMessage) {
        this.adcCprMessage = adcCprMessage;
    }

    /**
     * The held list itself is returned, not a copy, so changes made through it alter this object's
     * keys. The list stays null until a setter supplies one.
     */
    public RealmList<String> getAdcMessageKeys() {
        return adcMessageKeys;
    }

    public void setAdcMessageKeys(RealmList<String> adcMessageKeys) {
        this.adcMessageKeys = adcMessageKeys;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public AdcMessage() {
    }
}
