/*
 * Sends fixed-format analytics events for one in-app reader feature through Tealium. Each public
 * method fills a map of event fields and passes it, with an event name, to trackEvent3.
 * trackEvent3 looks up the Tealium instance named by a string resource and forwards the map.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixtafen.cxmobile.R;
import com.tealium.library.Tealium;

import java.util.HashMap;
import java.util.Map;

public class PressReaderTracker {

    Context mContext;

    public PressReaderTracker(Context context) {
        mContext = context;
    }

    public static PressReaderTracker create(Context context) {
        return new PressReaderTracker(context);
    }


    public void trackInstallClick() {
        Map map = new HashMap();
        map.put("event_id", "APP::MMB::PRESSREADER-INSTALL");
        map.put("event_category", "USER-INTERACTIONS::APP");
        map.put("event_action", "APP::MMB::PRESSREADER-INSTALL");
        map.put("event_label", "APP::MMB::PRESSREADER-INSTALL");
        // Install and activate clicks always report a value of 1, while the other click events
        // report the flow number passed in.
        map.put("event_value", 1);
        trackEvent3("button_click", map);
    }

    public void trackPressReader(int flow) {
        Map map = new HashMap();
        map.put("event_id", "MMB::PRESSREADER");
        map.put("event_category", "USER-INTERACTIONS::APP");
        map.put("event_action", "MMB::PRESSREADER");
        map.put("event_label", "MMB::PRESSREADER");
        map.put("event_value", flow);
        trackEvent3("button_click", map);
    }

    public void trackPressReaderAction(int flow, String substage, int stoppoint, String pressReaderUrl) {
        Map map = new HashMap();
        map.put("event_id", "MMB::PRESSREADER");
        map.put("event_category", "USER-INTERACTIONS::APP");
        // The action joins the base id, the substage and the stop point with ::, so substage open
        // and stoppoint 2 append ::open::2; a null substage appears as the text null.
        map.put("event_action", "MMB::PRESSREADER" + "::" + substage +"::" + stoppoint);
        map.put("event_label", pressReaderUrl);
        map.put("event_value", flow);
        trackEvent3("button_click", map);
    }

    public void trackActivateClick() {
        Map map = new HashMap();
        map.put("event_id", "APP::MMB::PRESSREADER-ACTIVATE");
        map.put("event_category", "USER-INTERACTIONS::APP");
        map.put("event_action", "APP::MMB::PRESSREADER-ACTIVATE");
        map.put("event_label", "APP::MMB::PRESSREADER-ACTIVATE");
        map.put("event_value", 1);
        trackEvent3("button_click", map);
    }

    public void trackError(String code, String description) {
        Map map = new HashMap();
        // Errors use the error event name and dotted error keys in place of the event fields, and
        // the given code is appended to the error code prefix after ::.
        map.put("error.error_category", "APP::MMB::PRESSREADER");
        map.put("error.error_code", "ERROR::APP::MMB::PRESSREADER" + "::" + code);
        map.put("error.error_description", description);
        trackEvent3("error", map);
    }

    private void trackEvent3(String eventName, Map linkData) {

        // Events are dropped silently when the tracker has no context, when the map is null or
        // when the event name is null or empty.
        if (mContext == null || linkData == null || TextUtils.isEmpty(eventName))
            return;

        // The instance is looked up by name on every event and is not kept in a field.
        Tealium tealium = Tealium.getInstance(mContext.getString(R.string.instance_name));
        tealium.trackEvent(eventName, linkData);
    }


}
