package aero.panasonic.inflight.services.jsbridgeinterface;

import org.json.JSONObject;

/**
 * What the JS bridge calls back on its web view (PacWebView): hyperlinks, wake-up, the answers to the
 * portal's calls and the events dispatched to it.
 */
public interface IJsCallbacks {
    void loadHyperlinkUrl(String url);

    void onAppWakeUp();

    void onCallback(String identifier, String json);

    void onDispatchEvent(String type, JSONObject json);

    void onDispatchEvent(String type, String subtype, JSONObject json);
}
