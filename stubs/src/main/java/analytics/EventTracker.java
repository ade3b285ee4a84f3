/*
 * Stand-in for the app's event tracker (named events such as a button's click, sent to an analytics
 * service that can't be had here): it writes each event to the log.
 */
package analytics;

import android.util.Log;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {}

    public static EventTracker instance() {
        return INSTANCE;
    }

    public void trackEvent(String name) {
        Log.d("EventTracker", "event " + name);
    }
}
