/*
 * Wraps one string in a Realm object so it can be stored where Realm needs an object rather than a
 * bare String. Every accessor goes through realmGet$value and realmSet$value, so a Realm-generated
 * proxy subclass can override them and read or write the database instead of the plain field.
 */
package com.jallenex.mobile.dataModel.database.realmObjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface;

public class RealmStringModel extends RealmObject  implements com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface {

    private String value;

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String toString() {
        // Returns the stored value itself, so this can return null when no value has been set.
        return realmGet$value();
    }

    /**
     * Only a Realm-generated proxy instance gets its object context injected here; a plain
     * instance skips the call and stays unmanaged.
     */
    public RealmStringModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
