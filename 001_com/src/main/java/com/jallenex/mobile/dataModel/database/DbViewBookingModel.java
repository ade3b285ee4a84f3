/*
 * Stores a single viewBookingModelJson string in a Realm object whose primaryKey the constructor
 * fixes at 1, so every instance carries the same key value; the string is kept as given, with no
 * parsing or checking here.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface;

public class DbViewBookingModel extends RealmObject implements com_jallenex_mobile_dataModel_database_DbViewBookingModelRealmProxyInterface {

    private int primaryKey;

    private String viewBookingModelJson;

    public DbViewBookingModel() {
        // Managed proxies attach their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Written through realmSet$primaryKey after context injection; no other setter exists, so
        // the key stays 1 unless that method is called directly.
        realmSet$primaryKey(1);
    }

    public String getViewBookingModelJson() {
        return realmGet$viewBookingModelJson();
    }

    /**
     * Stores the string unchanged; null is accepted.
     */
    public void setViewBookingModelJson(String viewBookingModelJson) {
        realmSet$viewBookingModelJson(viewBookingModelJson);
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$viewBookingModelJson() {
        return viewBookingModelJson;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$viewBookingModelJson(String viewBookingModelJson) {
        this.viewBookingModelJson = viewBookingModelJson;
    }
}
