package aero.panasonic.inflight.services;

/**
 * Actions of the intents that the SDK broadcasts to a caller (player, shell app and system events).
 */
public final class InFlightIntentActions {

    public static final String ACTION_MEDIAPLAYER_EVENT = "aero.panasonic.inflight.services.action.ACTION_MEDIAPLAYER_EVENT";
    public static final String ACTION_SHELLAPP_EVENT = "aero.panasonic.inflight.services.action.ACTION_SHELLAPP_EVENT";
    public static final String ACTION_SYSTEM_EVENT = "aero.panasonic.inflight.services.action.ACTION_SYSTEM_EVENT";

    private InFlightIntentActions() {
    }
}
