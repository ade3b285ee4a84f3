package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * A flight status leg's description message: a Mustache template whose placeholders (ETA, ATA,
 * ETD, airlineName, airlineUrl) the app fills in.
 */
public class DescriptionMsgModel implements Serializable {
    private String placeholders;

    public String getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(String placeholders) {
        this.placeholders = placeholders;
    }
}
