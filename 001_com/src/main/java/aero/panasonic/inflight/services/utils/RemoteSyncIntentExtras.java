package aero.panasonic.inflight.services.utils;

/**
 * Extras and operations of the intents of a remote sync.
 */
public enum RemoteSyncIntentExtras {
    EVENT_DATA,
    EVENT_DATA_UPDATE_FAVORITES_LIST,
    EVENT_NAME,
    EVENT_RECEIVER,
    JSON_LIST,
    OPERATION_TYPE,
    PROPERTY_OWNER,
    REQUEST_ADD,
    REQUEST_ADD_ALL,
    REQUEST_GET_ALL,
    REQUEST_REMOVE,
    REQUEST_REMOVE_ALL;

    /** The key under which this extra travels in an intent. */
    public String getKeyName() {
        return "aero.panasonic.inflight.services.sync." + name();
    }
}
