/*
 * Maps the one EPG change event between its wire name, a numeric id and an enum constant, with
 * INVALID returned for anything unknown. EVENT_MAP is filled once in the static block and read by
 * every lookup.
 */
package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public enum EPGEvent {
    EX_TV_DATA_CHANGE("core.extv.data_change"),
    INVALID("");

    private String serverEvent;
    static Map<String, EPGEvent> EVENT_MAP = new HashMap<>();

    static {
        // INVALID is not registered, so its empty name never resolves and getEPGEventId returns -1
        // for it.
        EVENT_MAP.put(EX_TV_DATA_CHANGE.serverEvent, EX_TV_DATA_CHANGE);
    }

    EPGEvent(String serverEvent) {
        this.serverEvent = serverEvent;
    }

    public final String getServerEvent() {
        return this.serverEvent;
    }

    public static EPGEvent getEPGEventById(int eventId) {
        switch (eventId) {
            case 0:
                return EX_TV_DATA_CHANGE;
            default:
                return INVALID;
        }
    }

    /**
     * Returns the constant's position among the map's values; with a single entry,
     * EX_TV_DATA_CHANGE yields 0, the same id getEPGEventById maps back.
     */
    public static int getEPGEventId(EPGEvent event) {
        int i = 0;
        for (EPGEvent eventType : EVENT_MAP.values()) {
            if (event == eventType) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * A name missing from the map, null included, gives INVALID rather than null.
     */
    public static EPGEvent getEPGEventByServerEvent(String serverEvent) {
        EPGEvent epgEvent = EVENT_MAP.get(serverEvent);
        if (epgEvent != null) {
            return epgEvent;
        }
        return INVALID;
    }

    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }
}
