package aero.panasonic.inflight.services.shellapp;

import org.json.JSONObject;

/**
 * What the shell app's player, skin and bridges tell the portal page: events dispatched to it (to one
 * target or to all), callbacks it registered, the app waking up, and hyperlinks to open. The portal's
 * web view (InFlightWebView) carries them into the page. Written from its implementer and callers.
 */
interface IJsCallbacks {
    void loadHyperlinkUrl(String hyperlinkUrl);

    void onAppWakeUp();

    void onCallback(String callbackName, String targetId);

    void onDispatchEvent(String targetId, String eventName, JSONObject extra);

    void onDispatchEvent(String eventName, JSONObject extra);
}
