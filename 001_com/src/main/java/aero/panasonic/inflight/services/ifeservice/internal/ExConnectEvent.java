/*
 * Maps the three connectivity events between their wire names, numeric ids and enum constants,
 * with INVALID returned for anything unknown. The insertion-ordered map makes the position-based
 * ids from getExConnectEventId line up with the fixed switch in getExConnectEventById.
 */
package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public enum ExConnectEvent {
    GLOBAL_CONNECTIVITY_STATUS("core.exconnect.global_conn_enabled_change"),
    TOTAL_COVERAGE_REMAINING("core.exconnect.total_coverage_remaining_change"),
    TIME_UNTIL_COVERAGE_CHANGE("core.exconnect.time_until_coverage_change_change"),
    INVALID("");

    private String serverEvent;
    /**
     * A LinkedHashMap is required: iteration follows the put order below, and getExConnectEventId
     * derives ids from that order.
     */
    static Map<String, ExConnectEvent> EVENT_MAP = new LinkedHashMap<>();

    static {
        // Put order defines the ids: 0 global connectivity, 1 coverage remaining, 2 time until
        // coverage change; reordering these lines changes the ids.
        EVENT_MAP.put(GLOBAL_CONNECTIVITY_STATUS.serverEvent, GLOBAL_CONNECTIVITY_STATUS);
        EVENT_MAP.put(TOTAL_COVERAGE_REMAINING.serverEvent, TOTAL_COVERAGE_REMAINING);
        EVENT_MAP.put(TIME_UNTIL_COVERAGE_CHANGE.serverEvent, TIME_UNTIL_COVERAGE_CHANGE);
    }

    ExConnectEvent(String serverEvent) {
        this.serverEvent = serverEvent;
    }

    public final String getServerEvent() {
        return this.serverEvent;
    }

    public static ExConnectEvent getExConnectEventById(int eventId) {
        switch (eventId) {
            case 0:
                return GLOBAL_CONNECTIVITY_STATUS;
            case 1:
                return TOTAL_COVERAGE_REMAINING;
            case 2:
                return TIME_UNTIL_COVERAGE_CHANGE;
            default:
                return INVALID;
        }
    }

    public static int getExConnectEventId(ExConnectEvent event) {
        int i = 0;
        // Counts positions in insertion order; TOTAL_COVERAGE_REMAINING is second, so it returns
        // 1, which getExConnectEventById(1) maps back. INVALID and null are not in the map and
        // give -1.
        for (ExConnectEvent eventType : EVENT_MAP.values()) {
            if (event == eventType) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * An unknown name, null included, gives INVALID, so callers compare against INVALID instead of
     * checking for null.
     */
    public static ExConnectEvent getExConnectionEventByServerEvent(String serverEvent) {
        ExConnectEvent exConnectEvent = EVENT_MAP.get(serverEvent);
        if (exConnectEvent != null) {
            return exConnectEvent;
        }
        return INVALID;
    }

    /**
     * Returns the map's live key view holding the three wire names in put order.
     */
    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }
}
