package aero.panasonic.inflight.services.mediaplayer;

/**
 * A DRM scheme the player can play media under: its capability code ("none", "wv", "bt"), the
 * playable location it makes from a media location, and the clean-up of that location and of the
 * provider itself.
 */
abstract class DRMProvider {
    protected abstract void close();

    protected abstract String getCapability();

    protected abstract String createMediLocation(String location);

    protected abstract void destroyMediaLocation(String location);
}
