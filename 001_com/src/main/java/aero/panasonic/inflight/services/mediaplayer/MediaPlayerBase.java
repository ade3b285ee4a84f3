package aero.panasonic.inflight.services.mediaplayer;

import android.view.View;

import java.util.Map;

/**
 * A player implementation that MediaPlayerWrapper drives: ExoWrapper (ExoPlayer, off the seatback) or
 * SurfaceMediaPlayer (the platform MediaPlayer, on the seatback); PlayerFactory picks one. Written from
 * the wrapper's calls and the two implementations' overrides. Positions and durations are in seconds.
 */
abstract class MediaPlayerBase {
    protected String audioLanguage;
    protected String mSubtitleCode;
    protected OsPauseState osPauseState;

    abstract void setDataSource(String uri);

    abstract void prepare();

    abstract void start();

    abstract void pause();

    abstract void stop();

    abstract void seekTo(int position);

    abstract boolean isPlaying();

    /** True once the media is prepared and the player can play it. */
    abstract boolean isPrepared();

    abstract String getUri();

    abstract int getCurrentPosition();

    abstract int getDuration();

    abstract boolean isSeekable();

    abstract void setDisplay(View view);

    abstract boolean isFullScreen();

    abstract boolean enterFullScreen();

    abstract boolean exitFullScreen();

    abstract String getAudioLanguage();

    abstract String getSubtitleCode();

    abstract Map<String, String> getAudioTracks();

    abstract Map<String, String> getSubtitleTracks();

    abstract void selectAudioTrack(String language);

    abstract void selectSubtitleTrack(String language);

    abstract void setWakeMode();

    abstract void setPlaybackEventListener(IMediaPlayBackEventListener listener);

    /** The URI with the licence URL of its options (none for clear media); the plain URI for players without one. */
    void setDataSourceWithOptions(String uri, Map<String, String> options) {
        setDataSource(uri, options.get("licenceUrl"));
    }

    void setDataSource(String uri, String mediaId) {
        setDataSource(uri);
    }

    void initialize() {
    }

    /** 0 when the player can be used, negative when not. */
    int checkPlayerIsValid() {
        return 0;
    }

    void setOsPauseState(OsPauseState osPauseState) {
        this.osPauseState = osPauseState;
    }

    boolean isActive() {
        return isPrepared();
    }

    boolean isBusy() {
        return false;
    }

    long getBufferedTime() {
        return 0L;
    }

    long getStartPosition() {
        return 0L;
    }

    Map<String, String> getMetadata() {
        return getSubtitleTracks();
    }

    Map<String, String> getMediaInfo() {
        return getAudioTracks();
    }

    MediaPlayerWrapper getPlayer() {
        return null;
    }

    int getPlayerType() {
        return 0;
    }

    boolean hasVideoTracks() {
        return true;
    }

    boolean hasMappedTracks() {
        return true;
    }

    void enableClosedCaption(boolean enable) {
    }

    void release() {
    }

    void reset() {
    }

    boolean isLive() {
        return false;
    }

    boolean isPreloaded() {
        return false;
    }

    int getVolume() {
        return 0;
    }

    void setLooping(boolean loop) {
    }

    void setOption(String category, String option) {
    }
}
