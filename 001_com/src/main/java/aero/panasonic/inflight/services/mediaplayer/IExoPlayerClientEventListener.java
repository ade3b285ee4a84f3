/*
 * Callbacks through which an ExoPlayer-based player reports state, view, discontinuity, track,
 * loading, seek, error, preparation, elapsed-time and timeline changes to its client. getPlayer
 * returns a MediaPlayerWrapper from the implementer.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.Timeline;

public interface IExoPlayerClientEventListener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onExoPlayerViewChanged();

    void onPositionDiscontinued();

    void onTracksReceived(TrackState trackState);

    void onLoadingChanged(boolean isLoading);

    void onSeekProcessed();

    void onPlayerError(int error, String message);

    void onPrepared();

    void onElapsedTimeChanged(int time);

    void onTimelineChanged(Timeline timeline, Object manifest);

    MediaPlayerWrapper getPlayer();
}
