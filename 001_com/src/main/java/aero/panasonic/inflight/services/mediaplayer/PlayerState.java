/*
 * Holds the mutable playback snapshot of one player. It covers the flow state from
 * ExoWrapper.PLAYER_FLOW_STATE, the media URI and id, position, duration, buffered position,
 * seekability, the fullscreen flag, the attached video view and a TrackState with the chosen audio
 * and subtitle codes. It starts IDLE and not fullscreen, and reset returns to that state without
 * touching the track data. isActive and isStarted classify the flow state for callers, and several
 * accessors log their value at verbose level on every call.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.view.View;

class PlayerState {
    private static final String TAG = "s0";

    private long startPosition;
    private String mediaId;
    private String mMediaUri;
    private boolean playing;
    private long position;
    private TrackState trackInfo;
    private View videoView;
    private long duration;
    private Boolean fullscreen;
    /**
     * Starts as IDLE and goes back to IDLE on reset; both isActive and isStarted are computed from
     * it.
     */
    private ExoWrapper.PLAYER_FLOW_STATE state;
    private boolean seekable;
    private int currentIndex;
    private boolean seekPending;
    private long bufferedPosition;

    public PlayerState() {
        trackInfo = new TrackState();
        fullscreen = false;
        state = ExoWrapper.PLAYER_FLOW_STATE.IDLE;
    }

    final void setVideoView(View view) {
        this.videoView = view;
    }

    final View getVideoView() {
        return this.videoView;
    }

    /**
     * Writes into the TrackState object held here, so any caller that kept the result of
     * getTrackInfo sees the new code.
     */
    final void setSubtitleCode(String subtitleCode) {
        Log.v(TAG, "Set Subtitle Code: " + subtitleCode);
        this.trackInfo.subtitleCode = subtitleCode;
    }

    final void setAudioCode(String audioCode) {
        this.trackInfo.audioCode = audioCode;
    }

    final void setFullscreen(Boolean status) {
        this.fullscreen = status;
    }

    final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    final void setSeekable(boolean seekable) {
        Log.v(TAG, "Seeting seekability to: " + seekable);
        this.seekable = seekable;
    }

    final void setDuration(long duration) {
        Log.v(TAG, "Set duration to: " + duration);
        this.duration = duration;
    }

    final void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
    }


    final String getSubtitleCode() {
        Log.v(TAG, "Current Subtitle Code: " + this.trackInfo.subtitleCode);
        return this.trackInfo.subtitleCode;
    }

    final String getAudioCode() {
        Log.v(TAG, "Current Audio Code: " + this.trackInfo.audioCode);
        return this.trackInfo.audioCode;
    }

    final TrackState getTrackInfo() {
        return this.trackInfo;
    }

    /**
     * Returns the boxed flag; it starts as false, but setFullscreen accepts null and this getter
     * would then return null.
     */
    final Boolean getFullscreen() {
        Log.v(TAG, "Returning isFullscreen: " + this.fullscreen);
        return this.fullscreen;
    }

    /**
     * True for every state except ERROR, IDLE and PREPARING, so PREPARED, PLAYING and STALLED all
     * count as active.
     */
    final boolean isActive() {
        return state != ExoWrapper.PLAYER_FLOW_STATE.ERROR && state != ExoWrapper.PLAYER_FLOW_STATE.IDLE && state != ExoWrapper.PLAYER_FLOW_STATE.PREPARING;
    }

    final ExoWrapper.PLAYER_FLOW_STATE getState() {
        return state;
    }

    final void setState(ExoWrapper.PLAYER_FLOW_STATE status) {
        this.state = status;
    }

    /**
     * Narrower than isActive: only these six states count, so a state that is not in this list can
     * be active yet not started.
     */
    final boolean isStarted() {
        if (state == ExoWrapper.PLAYER_FLOW_STATE.PLAYING || state == ExoWrapper.PLAYER_FLOW_STATE.PREPARED ||
                state == ExoWrapper.PLAYER_FLOW_STATE.STOPPED  || state == ExoWrapper.PLAYER_FLOW_STATE.PLAYBACK_COMPLETED ||
                state == ExoWrapper.PLAYER_FLOW_STATE.RESUME || state == ExoWrapper.PLAYER_FLOW_STATE.STALLED) {
            return true;
        }
        return false;
    }

    final long getDuration() {
        Log.v(TAG, "Returning duration: " + this.duration);
        return this.duration;
    }

    /**
     * Resets the playback fields to their starting values. trackInfo, videoView, mediaId,
     * currentIndex, seekable and bufferedPosition keep their values, so a caller that needs fresh
     * track data must clear the TrackState separately.
     */
    final void reset() {
        this.startPosition = 0;
        this.fullscreen = false;
        this.duration = 0;
        this.position = 0;
        this.playing = false;
        this.mMediaUri = null;
        this.seekPending = false;
        this.state = ExoWrapper.PLAYER_FLOW_STATE.IDLE;
    }

    final boolean isSeekable() {
        return this.seekable;
    }

    final int getCurrentIndex() {
        return this.currentIndex;
    }

    protected final long getPosition() {
        return position;
    }

    protected final String getMediaUri() {
        Log.v(TAG,"Get mediaUri: " + this.mMediaUri);
        return this.mMediaUri;
    }

    final void setMediaUri(String uri) {
        this.mMediaUri = uri;
        Log.v(TAG,"SEt mediaUri: " + uri);
    }

    protected final void setPosition(long position) {
        this.position = position;
    }

    protected final boolean isPlaying() {
        Log.v(TAG, "is Playing: " + this.playing);
        return this.playing;
    }

    protected final void setPlaying(boolean isPlaying) {
        this.playing = isPlaying;
    }

    final long getStartPosition() {
        return startPosition;
    }

    final void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    final long getBufferedPosition() {
        return bufferedPosition;
    }
}
