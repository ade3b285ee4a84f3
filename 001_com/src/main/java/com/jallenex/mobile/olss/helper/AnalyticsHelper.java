/*
 * The olss screens' result and error tracking, handed to the app's analytics tracker: a screen's
 * name ("pillar:page"), a flow's result, and its errors with their codes ("API:" or "APP:" first).
 */
package com.jallenex.mobile.olss.helper;

import analytics.AnalyticsTracker;

public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    private AnalyticsHelper() {
    }

    public static String buildScreenName(String pillar, String page) {
        return pillar + ":" + page;
    }

    public static void trackResult(String screenName, String result) {
        AnalyticsTracker.getInstance().trackEvent(screenName, result);
    }

    public String buildErrorCode(boolean isApiError, String code) {
        return (isApiError ? "API:" : "APP:") + code;
    }

    public void trackFailure(String errorCode, String description) {
        AnalyticsTracker.getInstance().trackEvent(errorCode, description);
    }

    public void trackError(String screenName, boolean isApiError, String code, String message) {
        AnalyticsTracker.getInstance().trackEvent(screenName, buildErrorCode(isApiError, code) + " " + message);
    }
}
