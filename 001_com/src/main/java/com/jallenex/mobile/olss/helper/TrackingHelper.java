/* The olss screens' event tracking: an action on a page, handed to the app's analytics tracker. */
package com.jallenex.mobile.olss.helper;

import analytics.AnalyticsTracker;

public final class TrackingHelper {
    private TrackingHelper() {
    }

    public static void trackEvent(String pageName, String action) {
        AnalyticsTracker.getInstance().trackAction(action, pageName);
    }
}
