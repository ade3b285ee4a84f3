package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * The page a screen reports to tracking: its category (e.g. "MMB"), page code (e.g.
 * "frmMmbAddBooking"), page name (e.g. "Add Booking") and, for pages inside a flow, the flow
 * (e.g. "MMB"). Without a flow the flow is "", and the page is tracked without one.
 */
public class PageViewTrackingModel implements Serializable {

    private final String category;
    private final String code;
    private final String name;
    private final String flow;

    public PageViewTrackingModel(String category, String code, String name) {
        this(category, code, name, "");
    }

    public PageViewTrackingModel(String category, String code, String name, String flow) {
        this.category = category;
        this.code = code;
        this.name = name;
        this.flow = flow;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFlow() {
        return flow;
    }
}
