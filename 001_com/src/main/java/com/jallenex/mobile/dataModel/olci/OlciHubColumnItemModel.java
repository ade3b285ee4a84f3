package com.jallenex.mobile.dataModel.olci;

/**
 * One column of a passenger row on the check-in hub: title, value and the message shown when it is empty.
 */
public class OlciHubColumnItemModel {
    private String title;
    private String value;
    private String emptyMessage;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }
}
