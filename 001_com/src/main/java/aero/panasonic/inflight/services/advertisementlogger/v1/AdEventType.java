package aero.panasonic.inflight.services.advertisementlogger.v1;

/**
 * What happened to an advertisement that the player shows, as the ad logger reports it.
 */
public enum AdEventType {
    START,
    PAUSE,
    RESUME,
    STOP,
    SKIPPED,
    SKIP_POINT_REACHED,
    END_OF_CONTENT
}
