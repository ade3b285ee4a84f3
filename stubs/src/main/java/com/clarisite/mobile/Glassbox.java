/* Stand-in for Glassbox's Android SDK (session recording, com.clarisite.mobile; not served): a session that
 * starts once, keeps its callback, the custom events reported and the views marked sensitive; nothing is sent. */
package com.clarisite.mobile;

import android.view.View;

import com.clarisite.mobile.exceptions.GlassboxRecordingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State is static and shared by all callers: start needs settings with an application context,
 * runs any callback set by then (initialized, then started) only on its first success, and events
 * are kept only after that and read back as a copy.
 */
public final class Glassbox {
    private static SessionCallback sessionCallback;
    private static boolean started;
    private static final List<Map.Entry<String, Map<String, ?>>> events = new ArrayList<>();
    private static final Set<View> sensitiveViews = new HashSet<>();

    private Glassbox() {
    }

    public static synchronized void setSessionCallback(SessionCallback callback) {
        sessionCallback = callback;
    }

    public static synchronized void start(StartupSettings settings) throws GlassboxRecordingException {
        if (settings == null || settings.getApplicationContext() == null) {
            throw new GlassboxRecordingException("No application context");
        }
        if (started) {
            return;
        }
        started = true;
        if (sessionCallback != null) {
            sessionCallback.onSessionInitialized();
            sessionCallback.onSessionStarted(new HashMap<String, Object>());
        }
    }

    public static synchronized boolean isStarted() {
        return started;
    }

    public static synchronized void reportCustomEvent(String name, Map<String, ?> properties) {
        if (started) {
            events.add(new java.util.AbstractMap.SimpleEntry<String, Map<String, ?>>(name, properties));
        }
    }

    /** The custom events reported in this session, in order. */
    public static synchronized List<Map.Entry<String, Map<String, ?>>> getReportedEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized String getIntegrationId() {
        return started ? "standin" : null;
    }

    public static synchronized void setViewAsSensitive(View view, VisibilityFlags flags) {
        sensitiveViews.add(view);
    }

    public static synchronized void disableViewSensitivity(View view) {
        sensitiveViews.remove(view);
    }

    public static synchronized boolean isViewSensitive(View view) {
        return sensitiveViews.contains(view);
    }

    public static void trackView(View view) throws GlassboxRecordingException {
        if (view == null) {
            throw new GlassboxRecordingException("No view");
        }
    }
}
