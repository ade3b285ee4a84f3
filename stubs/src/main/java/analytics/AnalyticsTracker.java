/*
 * Stand-in for the app's analytics tracker: the analytics service it reports to can't be had
 * here, so it keeps the signed-in user's id and writes each screen view and event to the log.
 */
package analytics;

import android.content.Context;
import android.util.Log;

public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    /** The tracker, as the Kotlin callers read it ({@code AnalyticsTracker.instance}). */
    public static final AnalyticsTracker instance = INSTANCE;
    private static final String TAG = "AnalyticsTracker";
    private String userId = "";
    private String currentPage = "";

    private AnalyticsTracker() {}

    public static AnalyticsTracker instance() {
        return INSTANCE;
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /** The prefix of the app's page names. */
    public String getSitePrefix() {
        return "APP";
    }

    /** The root of the app's page paths (the site prefix). */
    public String getBaseUrl() {
        return getSitePrefix();
    }

    /** The prefix of the app's journey (flow) names. */
    public String flowPrefix() {
        return getSitePrefix();
    }

    /** The prefix of the app's page names (the site prefix). */
    public String getPagePrefix() {
        return getSitePrefix();
    }

    public void trackPageView(Context context, String pagePath, String section) {
        trackScreenView(context, pagePath, section);
    }

    public void trackAction(String action, String pageName) {
        currentPage = pageName;
        Log.d(TAG, "action " + action + " " + pageName);
    }

    /** A tap on a control of a page, with the pillar the page belongs to. */
    public static void trackAction(String action, String pageName, String pillar) {
        INSTANCE.trackAction(action, pageName);
    }

    /** The page the last action was tracked on. */
    public static String currentPage() {
        return INSTANCE.currentPage;
    }

    /** The screens tracked by name alone (the home screen's booking panel and trending destinations). */
    public enum AnalyticsScreen { MINI_BOOKING_PANEL, TRENDING_DESTINATION, RECENT_SEARCH, EVENT_EXPLORATION }

    /** The screen the next tracked flow was entered from. */
    private static AnalyticsScreen entrySource;

    public static void setEntrySource(AnalyticsScreen screen) {
        entrySource = screen;
    }

    /** Forgets the page last tracked, so the next screen's page view counts as a new one. */
    public static void resetPageTracking() {
        INSTANCE.currentPage = "";
    }

    /** A tap on an item of a list: its one-based position among total items, its product code, under the tracking prefix. */
    public static void trackItemClick(String screenName, int positionClicked, int totalItems, String productCode, String trackingPrefix) {
        Log.d(TAG, "item " + trackingPrefix + " " + screenName + " " + positionClicked + "|" + totalItems + " " + productCode + " from " + entrySource);
    }

    /** A view of one of those screens. */
    public static void track(AnalyticsScreen screen) {
        INSTANCE.currentPage = screen.name();
        Log.d(TAG, "screen " + screen.name());
    }

    /** A view of the screen this class shows (a fragment or activity). */
    public static void track(Class<?> screen) {
        INSTANCE.currentPage = screen.getSimpleName();
        Log.d(TAG, "screen " + screen.getSimpleName());
    }

    public void trackEvent(String format, String value) {
        Log.d(TAG, "event " + String.format(format, value));
    }

    /** A named event with no detail, e.g. a completed booking. */
    public void logEvent(String name) {
        Log.d(TAG, "event " + name);
    }

    /** Whether a failure with this cause code is tracked: every one that carries a code. */
    public static boolean shouldTrackFailure(String code) {
        return code != null && !code.isEmpty();
    }

    public void trackErrors(java.util.List<?> errors) {
        Log.d(TAG, "errors " + errors);
    }

    public void track(AnalyticsEvent event) {
        Log.d(TAG, "event " + event);
    }

    public void trackClick(String name) {
        Log.d(TAG, "click " + name);
    }

    public void trackClick(String category, String action, String label, String value) {
        Log.d(TAG, "click " + category + " " + action + " " + label + " " + value);
    }

    public void trackEvent(String category, String action, String label, String value) {
        Log.d(TAG, "event " + category + " " + action + " " + label + " " + value);
    }

    /** A tap on a control ([name]) of an area of the app, with its label. */
    public static void trackClick(String name, String label, String areaName) {
        INSTANCE.currentPage = areaName;
        INSTANCE.trackClickEvent(name, label);
    }

    public void trackClickEvent(String name, String label) {
        Log.d(TAG, "click " + name + " " + label);
    }

    public void trackPage(Context context, String pagePath, String section) {
        trackScreenView(context, pagePath, section);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void trackEvent(String category, String action, String label, String value, String section, String pagePath) {
        Log.d(TAG, "event " + category + " " + action + " " + label + " " + value + " " + section + " " + pagePath);
    }

    public void trackScreenView(Context context, String pagePath, String section) {
        Log.d(TAG, "screen " + pagePath + " " + section);
    }

    /** The prefix of the app's screen paths (the site prefix). */
    public String getPathPrefix() {
        return getSitePrefix();
    }

    /** Whether [email] is a Yahoo address (null when there is no address). */
    public Boolean isYahooEmail(String email) {
        if (email == null) return null;
        String domain = email.substring(email.lastIndexOf('@') + 1).toLowerCase(java.util.Locale.ROOT);
        return domain.startsWith("yahoo.") || domain.contains(".yahoo.");
    }

    public void trackScreen(Context context, String pagePath, String section) {
        trackScreenView(context, pagePath, section);
    }

    /** Whether a login (or the reset method's name) is a mobile number or an e-mail address. */
    public boolean isMobileOrEmailLogin(String login) {
        return login != null && (login.contains("@") || login.startsWith("+")
            || login.equals("PHONE_NUMBER") || login.equals("EMAIL"));
    }

    /** Whether pages of a member of this tier are tracked (all are). */
    public boolean needToTrack(String tierCode) {
        return true;
    }

    /** A page view by name, with its label and its data (category, code, name). */
    public static void track(String name, String label, java.util.Map<String, ?> data) {
        INSTANCE.currentPage = name;
        Log.d(TAG, "page " + name + " " + label + " " + data);
    }

    public void trackScreen(Context context, String screenName) {
        trackScreenView(context, screenName, "");
    }

    /** Starts a fresh analytics context (a new journey): the signed-in user's id is forgotten. */
    public static void clearAnalyticsContext(Context context) {
        INSTANCE.userId = "";
    }

    public void trackButtonClick(String name) {
        trackClick(name);
    }

    public void trackButtonClick(String name, String label) {
        trackClickEvent(name, label);
    }

    public void trackSuccess(String flow, String state) {
        Log.d(TAG, "success " + flow + " " + state);
    }

    public void trackLinkEvent(String name, String info, String label) {
        Log.d(TAG, "link " + name + " " + info + " " + label);
    }

    public void trackLinkClick(String name, String label) {
        trackClickEvent(name, label);
    }

    public void trackEvent(InteractionEvent event) {
        Log.d(TAG, "interaction " + event);
    }

    /** The base of the app's page paths (the site prefix). */
    public String getBasePath() {
        return getSitePrefix();
    }

    public void trackEvent(String name) {
        Log.d(TAG, "event " + name);
    }

    public void trackError(java.util.List<?> errors) {
        trackErrors(errors);
    }

    /** The locale tracking labels are formatted in: the device's. */
    public static java.util.Locale getLocale() {
        return java.util.Locale.getDefault();
    }

    /** The tracking context a card's code is reported in: the page the last action was tracked on. */
    public static String getTrackingContext() {
        return INSTANCE.currentPage;
    }

    /** The signed-in user the events are reported for (their id). */
    public static String getUserInfo() {
        return INSTANCE.userId;
    }

    /** The locale tracking labels are formatted in (the device's). */
    public static java.util.Locale getCurrentLocale() {
        return getLocale();
    }

    /** The locale tracking labels are formatted in (the device's). */
    public static java.util.Locale getCurrent() {
        return getLocale();
    }

    /** A tap on a card of a list: its one-based position among total cards, its label and the page. */
    public static void trackCardClick(String event, int position, int total, String label, String pageName) {
        trackCardClick(event, position, total, label, null, null, null, pageName);
    }

    /** A card tap, with the section, category and item it belongs to where known. */
    public static void trackCardClick(String event, int position, int total, String label,
                                      String section, String category, String itemId, String pageName) {
        INSTANCE.currentPage = pageName;
        Log.d(TAG, "card " + event + " " + position + "|" + total + " " + label + " " + section + " " + category + " " + itemId);
    }

    /** A tap on an offer card: its position among the cards, its route and cabin, on the given page. */
    public static void trackEvent(String event, int cardIndex, int cardsSize, String origin, String destination,
                                  String flownClass, String pageName) {
        INSTANCE.currentPage = pageName;
        Log.d(TAG, "event " + event + " " + cardIndex + "|" + cardsSize + " " + origin + "-" + destination + " " + flownClass);
    }

    /** A tap on a link of a tip message, with the message's tracking label (its kind). */
    public static void trackTipMessageClick(Object label, String pageName) {
        INSTANCE.trackAction(String.valueOf(label), pageName);
    }
}
