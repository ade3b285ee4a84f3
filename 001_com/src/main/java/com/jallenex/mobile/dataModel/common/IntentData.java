package com.jallenex.mobile.dataModel.common;

/**
 * An event the offers web page sends to the app (JSON): its data, a type and the offers page's state.
 */
public class IntentData {
    private Data data;

    public static class Data { private String type; private MoreOffersModel info; public String getType() { return type; } public MoreOffersModel getInfo() { return info; } }

    public Data getData() {
        return data;
    }
}
