/*
 * Maps the four shopping and hospitality catalog and ordering events between wire names, numeric
 * ids and enum constants. Wire-name lookup goes through EVENT_MAP, id lookup through a fixed
 * switch.
 */
package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public enum ShoppingEventType {
    SHOPPING_CATALOG_STATUS_CHANGED("core.shopping.catalog_status_change"),
    HOSPITALITY_CATALOG_STATUS_CHANGED("core.hospitality.catalog_status_change"),
    SHOPPING_ORDERING_STATUS_CHANGED("core.shopping.ordering_status_change"),
    HOSPITALITY_ORDERING_STATUS_CHANGED("core.hospitality.ordering_status_change"),
    INVALID("");

    private String serverEvent;
    /**
     * A HashMap, so getServerEventSet iterates in hash order rather than declaration order.
     */
    static Map<String, ShoppingEventType> EVENT_MAP = new HashMap<>();

    static {
        // Only the four real events are registered; INVALID's empty name stays out, so it never
        // matches a lookup.
        EVENT_MAP.put(SHOPPING_CATALOG_STATUS_CHANGED.serverEvent, SHOPPING_CATALOG_STATUS_CHANGED);
        EVENT_MAP.put(HOSPITALITY_CATALOG_STATUS_CHANGED.serverEvent, HOSPITALITY_CATALOG_STATUS_CHANGED);
        EVENT_MAP.put(SHOPPING_ORDERING_STATUS_CHANGED.serverEvent, SHOPPING_ORDERING_STATUS_CHANGED);
        EVENT_MAP.put(HOSPITALITY_ORDERING_STATUS_CHANGED.serverEvent, HOSPITALITY_ORDERING_STATUS_CHANGED);
    }

    ShoppingEventType(String serverEvent) {
        this.serverEvent = serverEvent;
    }

    public final String getServerEvent() {
        return this.serverEvent;
    }

    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }

    /**
     * Fixed id table: 0 shopping catalog, 1 hospitality catalog, 2 shopping ordering, 3
     * hospitality ordering; any other id, negatives included, gives INVALID.
     */
    public static ShoppingEventType getShoppingEventById(int eventId) {
        switch (eventId) {
            case 0:
                return SHOPPING_CATALOG_STATUS_CHANGED;
            case 1:
                return HOSPITALITY_CATALOG_STATUS_CHANGED;
            case 2:
                return SHOPPING_ORDERING_STATUS_CHANGED;
            case 3:
                return HOSPITALITY_ORDERING_STATUS_CHANGED;
            default:
                return INVALID;
        }
    }

    /**
     * An unknown name, null included, gives INVALID rather than null.
     */
    public static ShoppingEventType getShoppingEventByServerEvent(String serverEvent) {
        ShoppingEventType shoppingEvent = EVENT_MAP.get(serverEvent);
        if (shoppingEvent != null) {
            return shoppingEvent;
        }
        return INVALID;
    }
}
