/*
 * Stores one label and value pair as a Realm object. The public getters and setters go through the
 * realmGet$ and realmSet$ methods of the Realm proxy interface; on a plain instance those methods
 * read and write the two fields directly. The constructor injects Realm object context only when
 * the instance is a RealmObjectProxy.
 */
package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_common_MoreOffersCitiesModelRealmProxyInterface;

public class MoreOffersCitiesModel extends RealmObject  implements com_jallenex_mobile_dataModel_common_MoreOffersCitiesModelRealmProxyInterface {

    private String label;
    private String value;

    public MoreOffersCitiesModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String toString() {
        // Prints value before label, for example CitiesModel{value='x', label='y'}. It reads
        // through the realmGet$ accessors rather than the fields.
        final StringBuilder sb = new StringBuilder("CitiesModel{");
        sb.append("value='").append(realmGet$value()).append('\'');
        sb.append(", label='").append(realmGet$label()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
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
