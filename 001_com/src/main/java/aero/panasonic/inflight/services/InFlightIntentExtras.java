package aero.panasonic.inflight.services;

/**
 * Names of the extras that the SDK puts into the intents it broadcasts to a caller.
 */
public final class InFlightIntentExtras {

    public static final String CURRENT_INDEX = "aero.panasonic.inflight.services.extra.CURRENT_INDEX";
    public static final String CURRENT_TIME = "aero.panasonic.inflight.services.extra.CURRENT_TIME";
    public static final String DECOMPRESSION_STATE = "aero.panasonic.inflight.services.extra.DECOMPRESSION_STATE";
    public static final String DISPLAY_STATE = "aero.panasonic.inflight.services.extra.DISPLAY_STATE";
    public static final String DURATION = "aero.panasonic.inflight.services.extra.DURATION";
    public static final String ERROR_WARNING_CODE = "aero.panasonic.inflight.services.extra.ERROR_WARNING_CODE";
    public static final String EVENT_DATA = "aero.panasonic.inflight.services.extra.EVENT_DATA";
    public static final String EVENT_DATA_MEDIA_SOUNDTRACK = "aero.panasonic.inflight.services.extra.EVENT_DATA_MEDIA_SOUNDTRACK";
    public static final String EVENT_DATA_MEDIA_SUBTITLE = "aero.panasonic.inflight.services.extra.EVENT_DATA_MEDIA_SUBTITLE";
    public static final String EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE = "aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE";
    public static final String EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE = "aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE";
    public static final String EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_EXIT = "aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_EXIT";
    public static final String EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_VERSION = "aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_MESSAGE_VERSION";
    public static final String EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE = "aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_NOTIFICATION_VALUE";
    public static final String EVENT_DATA_SHELLAPP_PORTAL_URL = "aero.panasonic.inflight.services.extra.EVENT_DATA_SHELLAPP_PORTAL_URL";
    public static final String EVENT_NAME = "aero.panasonic.inflight.services.extra.EVENT_NAME";
    public static final String LOCAL_NETWORK_AVAILABILITY_STATE = "aero.panasonic.inflight.services.extra.LOCAL_NETWORK_AVAILABILITY_STATE";
    public static final String PA_STATE = "aero.panasonic.inflight.services.extra.PA_STATE";
    public static final String PLAYLIST = "aero.panasonic.inflight.services.extra.PLAYLIST";
    public static final String REPEAT_MODE = "aero.panasonic.inflight.services.extra.REPEAT_MODE";
    public static final String SEEK_RANGE_INFO = "aero.panasonic.inflight.services.extra.SEEK_RANGE_INFO";
    public static final String SERVICE_INSTANCE_ID = "aero.panasonic.inflight.services.extra.SERVICE_INSTANCE_ID";
    public static final String SHUFFLE_MODE = "aero.panasonic.inflight.services.extra.SHUFFLE_MODE";
    public static final String STATE = "aero.panasonic.inflight.services.extra.STATE";
    public static final String VOLUME_LEVEL = "aero.panasonic.inflight.services.extra.VOLUME_LEVEL";
    public static final String WEIGHT_ON_WHEELS_STATE = "aero.panasonic.inflight.services.extra.WEIGHT_ON_WHEELS_STATE";

    private InFlightIntentExtras() {
    }
}
