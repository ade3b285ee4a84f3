/*
 * Holds one name/value pair attached to a message as a Realm object. Public getters and setters
 * route through realmGet$/realmSet$ accessors backed by the two string fields, and the only
 * constructor injects the object context when the instance is a RealmObjectProxy.
 */
package com.jallenex.mobile.module.messagecenter.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface;

public class RealmPayloadModel extends RealmObject  implements com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface {
    /**
     * Both strings are stored as given; nothing here enforces a unique or non-null name, so a
     * payload list may contain repeated names.
     */
    private String name;
    private String value;

    public String getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * This no-argument constructor is the only one, so instances are built empty and filled
     * through setName and setValue.
     */
    public RealmPayloadModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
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
