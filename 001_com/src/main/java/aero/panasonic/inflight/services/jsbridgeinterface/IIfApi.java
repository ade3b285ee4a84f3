package aero.panasonic.inflight.services.jsbridgeinterface;

/**
 * What the bridge's ifapi popup calls reach (IfApiPopup): closing a popup web view, and clearing or
 * dropping the popups' parent view.
 */
interface IIfApi {
    void closePopup(PacWebView webView);

    void reset();

    void cleanup();
}
