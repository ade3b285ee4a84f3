package com.jallenex.mobile.dataModel.common;

import io.realm.RealmObject;

/**
 * Realm-persisted label/value pair. Realm requires the public no-argument constructor.
 */
public class MoreOffersCitiesModel extends RealmObject {

    private String label;
    private String value;

    public MoreOffersCitiesModel(){

    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Output lists value before label.
        final StringBuilder sb = new StringBuilder("CitiesModel{");
        sb.append("value='").append(value).append('\'');
        sb.append(", label='").append(label).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
