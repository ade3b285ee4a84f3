/* Stand-in for Salesforce Marketing Cloud's notification message (not served). */
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

public final class NotificationMessage {
    private final String id;
    private final String alert;
    private final String url;
    private final Map<String, String> payload;

    public NotificationMessage(String id, String alert, String url, Map<String, String> payload) {
        this.id = id;
        this.alert = alert;
        this.url = url;
        this.payload = payload;
    }

    public String id() {
        return id;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }

    public Map<String, String> payload() {
        return payload;
    }
}
