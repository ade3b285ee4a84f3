package aero.panasonic.inflight.services.shellapp;

/**
 * What the portal's ifapi calls reach: event and feature support queries, and the popups the
 * portal opens over itself.
 */
interface IIfApi {
    void closePopup(InFlightWebView webView);

    boolean hasEventSupport(String api);

    boolean hasFeatureSupport(String api);

    String openPopup(String url, int width, int height, int left, int top, String googleTrackerValue, InFlightWebView webView);

    String openPopup(String url, int width, int height, String googleTrackerValue, InFlightWebView webView);

    String openPopup(String url, String googleTrackerValue, InFlightWebView webView);

    void reset();
}
