package com.jallenex.mobile.module.messagecenter.dataModel.realmObject;

import io.realm.RealmObject;

/**
 * Name and value pair. Both stay null until set, since there is no constructor that fills them.
 */
public class RealmPayloadModel extends RealmObject {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
