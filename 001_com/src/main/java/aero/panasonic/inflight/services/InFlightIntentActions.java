package aero.panasonic.inflight.services;

/**
 * Actions of the intents that the SDK broadcasts to a caller (player, shell app and system events).
 */
public enum InFlightIntentActions {

    ACTION_MEDIAPLAYER_EVENT("aero.panasonic.inflight.services.action.ACTION_MEDIAPLAYER_EVENT"),
    ACTION_SHELLAPP_EVENT("aero.panasonic.inflight.services.action.ACTION_SHELLAPP_EVENT"),
    ACTION_SYSTEM_EVENT("aero.panasonic.inflight.services.action.ACTION_SYSTEM_EVENT");

    private final String intentAction;

    InFlightIntentActions(String intentAction) {
        this.intentAction = intentAction;
    }

    public String getIntentAction() {
        return intentAction;
    }
}
