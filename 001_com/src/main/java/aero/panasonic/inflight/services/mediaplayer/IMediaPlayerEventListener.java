package aero.panasonic.inflight.services.mediaplayer;

/**
 * Told by the {@link MediaPlayerWrapper} what the player does, in the player's own terms (states, events
 * and times in seconds).
 */
interface IMediaPlayerEventListener {
    void onBufferingUpdate(MediaPlayerV1Events event);

    void onCanSeek();

    void onDisplayStateChange();

    void onDurationChange();

    void onMPError(int errorCode, String errorMsg);

    void onMPStateUpdate(int mpState);

    void onSeekComplete();

    void onSeekStart();

    void onSoundTrackChange();

    void onSubtitleChange();

    void onTimeUpdate(int time);
}
