/*
 * Declares a sink that records an analytics event by integer code along with a map of details.
 */
package com.jallenex.mobile.core.analytics;

import java.util.Map;

public interface EventTracker {
    void track(int eventCode, Map<String, ? extends Object> info);
}
