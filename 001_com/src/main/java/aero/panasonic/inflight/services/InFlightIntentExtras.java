/*
 * Each constant carries its full extra key, and each key is the shared prefix
 * "aero.panasonic.inflight.services.extra." followed by the constant's own name, so CURRENT_INDEX
 * stands for "aero.panasonic.inflight.services.extra.CURRENT_INDEX". Because the key is spelled
 * out in full, a receiver must read an extra by passing getKeyName() to the intent's getter; the
 * constant's name() is only the last part and matches no extra.
 */
package aero.panasonic.inflight.services;

/**
 * Names of the extras that the SDK puts into the intents it broadcasts to a caller.
 */
public enum InFlightIntentExtras {

    /**
     * The constants are kept in alphabetical order, and each key string is written out in full, so
     * adding one leaves the others' keys unchanged.
     */
    CURRENT_INDEX("aero.panasonic.inflight.services.extra.CURRENT_INDEX"),
    CURRENT_TIME("aero.panasonic.inflight.services.extra.CURRENT_TIME"),
    DECOMPRESSION_STATE("aero.panasonic.inflight.services.extra.DECOMPRESSION_STATE"),
    DISPLAY_STATE("aero.panasonic.inflight.services.extra.DISPLAY_STATE"),
    DURATION("aero.panasonic.inflight.services.extra.DURATION"),
    ERROR_WARNING_CODE("aero.panasonic.inflight.services.extra.ERROR_WARNING_CODE"),
    EVENT_DATA("aero.panasonic.inflight.services.extra.EVENT_DATA"),
    EVENT_DATA_MEDIA_SOUNDTRACK("aero.panasonic.inflight.services.extra.EVENT_DATA_MEDIA_SOUNDTRACK"),
    EVENT_DATA_MEDIA_SUBTITLE("aero.panasonic.inflight.services.extra.EVENT_DATA_MEDIA_SUBTITLE"),
    EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE("aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE"),
    EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE("aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE"),
    EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_EXIT("aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_EXIT"),
    EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_VERSION("aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_VERSION"),
    EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE("aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE"),
    EVENT_DATA_SHELLAPP_PORTAL_URL("aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_URL"),
    EVENT_NAME("aero.panasonic.inflight.services.extra.EVENT_NAME"),
    LOCAL_NETWORK_AVAILABILITY_STATE("aero.panasonic.inflight.services.extra.LOCAL_NETWORK_AVAILABILITY_STATE"),
    PA_STATE("aero.panasonic.inflight.services.extra.PA_STATE"),
    PLAYLIST("aero.panasonic.inflight.services.extra.PLAYLIST"),
    REPEAT_MODE("aero.panasonic.inflight.services.extra.REPEAT_MODE"),
    SEEK_RANGE_INFO("aero.panasonic.inflight.services.extra.SEEK_RANGE_INFO"),
    SERVICE_INSTANCE_ID("aero.panasonic.inflight.services.extra.SERVICE_INSTANCE_ID"),
    SHUFFLE_MODE("aero.panasonic.inflight.services.extra.SHUFFLE_MODE"),
    STATE("aero.panasonic.inflight.services.extra.STATE"),
    VOLUME_LEVEL("aero.panasonic.inflight.services.extra.VOLUME_LEVEL"),
    WEIGHT_ON_WHEELS_STATE("aero.panasonic.inflight.services.extra.WEIGHT_ON_WHEELS_STATE");

    /**
     * Set once by the constructor, this is the exact string used as the intent extra key.
     */
    private final String keyName;

    InFlightIntentExtras(String keyName) {
        this.keyName = keyName;
    }

    /**
     * Returns the full key, for example "aero.panasonic.inflight.services.extra.VOLUME_LEVEL" for
     * VOLUME_LEVEL, while toString and name() give only "VOLUME_LEVEL".
     */
    public String getKeyName() {
        return keyName;
    }
}
