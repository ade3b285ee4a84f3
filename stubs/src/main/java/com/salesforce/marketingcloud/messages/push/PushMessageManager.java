/* Stand-in for Salesforce Marketing Cloud's push manager (not served): keeps the push state and token; a message
 * handed to it is kept, none is shown. */
package com.salesforce.marketingcloud.messages.push;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PushMessageManager {
    private boolean pushEnabled;
    private String pushToken;
    private final List<Map<String, String>> handled = new ArrayList<>();

    public synchronized void enablePush() {
        pushEnabled = true;
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public synchronized boolean handleMessage(Map<String, String> data) {
        if (data == null || !data.containsKey("_m")) {
            return false;
        }
        handled.add(data);
        return true;
    }

    public synchronized List<Map<String, String>> getHandledMessages() {
        return new ArrayList<>(handled);
    }
}
