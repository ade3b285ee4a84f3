package com.jallenex.mobile.dataModel.database.realmObjects;

import io.realm.RealmObject;

/**
 * toString returns the stored value as it is, so it is null when no value was set.
 */
public class RealmStringModel extends RealmObject {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
