/*
 * Names the six playback requests that background audio-on-demand handling can receive. Each
 * constant carries a string equal to its own name, and toString returns that string.
 */
package aero.panasonic.inflight.services.mediaplayer;

/**
 * Enum representing the request extras for background audio-on-demand playback.
 */
public enum BackgroundAodIntentExtras {
    REQUEST_PLAY("REQUEST_PLAY"),
    REQUEST_PAUSE("REQUEST_PAUSE"),
    REQUEST_PLAYLIST_PLAY_NEXT("REQUEST_PLAYLIST_PLAY_NEXT"),
    REQUEST_PLAYLIST_PLAY_PREVIOUS("REQUEST_PLAYLIST_PLAY_PREVIOUS"),
    REQUEST_SEEK("REQUEST_SEEK"),
    REQUEST_STOP("REQUEST_STOP");

    private String eventName;

    BackgroundAodIntentExtras(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String toString() {
        return this.eventName;
    }
}
