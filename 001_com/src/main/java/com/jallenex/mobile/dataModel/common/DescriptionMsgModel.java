package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * A flight status leg's description message: its key ("<id>" or "<prefix>_<id>") and a Mustache
 * template whose placeholders (ETA, ATA, ETD, airlineName, airlineUrl) the app fills in.
 */
public class DescriptionMsgModel implements Serializable {
    private String key;
    private String placeholders;

    public String getKey() {
        return key;
    }

    public String getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(String placeholders) {
        this.placeholders = placeholders;
    }
}
