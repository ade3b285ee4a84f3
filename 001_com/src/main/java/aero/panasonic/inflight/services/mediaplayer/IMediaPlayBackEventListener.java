package aero.panasonic.inflight.services.mediaplayer;

/**
 * Told by a player implementation ({@link MediaPlayerBase}) what its playback does: buffering, info and
 * error codes, preparation, seeks, track changes and the time.
 */
interface IMediaPlayBackEventListener {
    void onBufferingUpdate(MediaPlayerBase player, int percent);

    void onCompletion(MediaPlayerBase player);

    boolean onError(MediaPlayerBase player, int what, String extra);

    boolean onInfo(MediaPlayerBase player, int what, int extra);

    void onMetadataUpdate(MediaPlayerBase player);

    void onPrepared(MediaPlayerBase player);

    void onSeekComplete(MediaPlayerBase player);

    boolean onSoundTrackChange(MediaPlayerBase player);

    boolean onSubtitleChange(MediaPlayerBase player);

    boolean onTimeUpdate(MediaPlayerBase player, int currentTimeInSeconds);
}
