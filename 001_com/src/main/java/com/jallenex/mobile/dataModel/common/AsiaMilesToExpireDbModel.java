/*
 * Realm object pairing an amount of miles with an expiry date string; public accessors forward to
 * realmGet$ and realmSet$ methods that here just read or write the fields, and the constructor
 * lets a RealmObjectProxy subclass attach its context.
 */
package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxyInterface;

public class AsiaMilesToExpireDbModel extends RealmObject  implements com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxyInterface {

    /**
     * Package-private rather than private, so same-package code can read or write it directly,
     * bypassing the realmGet$ and realmSet$ route.
     */
    int asiaMiles;

    String expiryDate;

    public int getAsiaMiles() {
        return realmGet$asiaMiles();
    }

    public String getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setAsiaMiles(int asiaMiles) {
        realmSet$asiaMiles(asiaMiles);
    }

    public void setExpiryDate(String expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public AsiaMilesToExpireDbModel() {
        // Skipped for a plain new instance, whose fields then keep their defaults of 0 and null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$asiaMiles() {
        return asiaMiles;
    }

    @Override
    public void realmSet$asiaMiles(int value) {
        this.asiaMiles = value;
    }

    @Override
    public String realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$expiryDate(String value) {
        this.expiryDate = value;
    }

}
