package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;

/**
 * One Realm row in the account's miles-to-expire list. It holds an int amount and an unparsed date
 * string.
 */
public class AsiaMilesToExpireDbModel extends RealmObject {

    int asiaMiles;

    String expiryDate;

    public int getAsiaMiles() {
        return asiaMiles;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setAsiaMiles(int asiaMiles) {
        this.asiaMiles = asiaMiles;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

}
