package com.jallenex.mobile.dataModel.olci.common;

import java.io.Serializable;

/** A check-in error message: its content key, its title and the text to show. */
public class Message implements Serializable {
    private String key;
    private String value;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
