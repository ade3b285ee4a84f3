/*
 * Maps crew order events between three server event names, small integer ids and enum constants,
 * with INVALID as the fallback for anything unrecognised.
 */
package aero.panasonic.inflight.crew.services.creworder.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public enum CrewEvents {
    ORDER_STATUS_CHANGE("core.cmi.shopping.orders.status_change"),
    NEW_ORDER_ADDED("core.cmi.shopping.orders.new_order"),
    ORDER_UPDATED("core.cmi.shopping.orders.update"),
    INVALID("");

    /**
     * Filled once in the static block with the three real events, keyed by server name; INVALID is
     * not added.
     */
    static Map<String, CrewEvents> EVENT_MAP = new HashMap<>();

    static {
        EVENT_MAP.put(ORDER_STATUS_CHANGE.mEventName, ORDER_STATUS_CHANGE);
        EVENT_MAP.put(NEW_ORDER_ADDED.mEventName, NEW_ORDER_ADDED);
        EVENT_MAP.put(ORDER_UPDATED.mEventName, ORDER_UPDATED);
    }

    private String mEventName;

    CrewEvents(String eventName) {
        mEventName = eventName;
    }

    public static CrewEvents getCrewEventsById(int eventId) {
        // Ids 0 to 2 match the ordinals of the first three constants, so
        // getCrewEventsById(getCrewEventsId(NEW_ORDER_ADDED)) gives back NEW_ORDER_ADDED;
        // INVALID's ordinal 3 falls to the default and also round-trips.
        switch (eventId) {
            case 0:
                return ORDER_STATUS_CHANGE;
            case 1:
                return NEW_ORDER_ADDED;
            case 2:
                return ORDER_UPDATED;
            default:
                return INVALID;
        }
    }

    public static int getCrewEventsId(CrewEvents events) {
        return events.ordinal();
    }

    public static CrewEvents getCrewOrderEventByServerEvent(String serverEvent) {
        // Unknown or null names both miss the map and yield INVALID.
        CrewEvents events = EVENT_MAP.get(serverEvent);
        if (events != null) {
            return events;
        }
        return INVALID;
    }

    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }

    @Override
    public final String toString() {
        return mEventName;
    }
}
