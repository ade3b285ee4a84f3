/*
 * Declares the media-player operations the shell exposes, almost all addressed by a string
 * playerId so one implementation can drive several players side by side. The calls fall into
 * lifecycle (load, remove, reset, destroy), transport (play, pause, stop, seek), playlist editing
 * and navigation, subtitle, soundtrack and volume selection, and on-screen layout (viewport, full
 * screen, native controls, scaling). getMaxVolume, orientationChange, pauseVODPlayer,
 * scaleMediaView and setVideoFullScreenMode take no player id.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1;

import android.os.Handler;

interface IAvod {
    boolean cancelFullScreen(String playerId);

    boolean configureGUI(String playerId, String guiConfig);

    void destroy();

    MediaPlayerV1.Bookmark getBookmark(String playerId);

    long getCurrentTime(String playerId);

    String getDisplayState(String playerId);

    long getDuration(String playerId);

    double getMaxVolume();

    String getSoundTrack(String playerId);

    String getSubtitle(String playerId);

    double getVolume(String playerId);

    void hide(String playerId);

    void hideNativeControls(String playerId);

    /**
     * Takes a whole PlayerEntry and a Handler rather than a player id; the Handler may be null.
     */
    void load(PlayerEntry item, Handler handler);

    void orientationChange();

    void pause(String playerId);

    void pauseVODPlayer();

    void play(String playerId);

    void playlistAddItemByMediaURI(String playerId, String[] mediaUris, int index);

    int playlistGetCurrentItemIndex(String playerId);

    String[] playlistGetInfo(String playerId);

    int playlistGetRepeatMode(String playerId);

    boolean playlistGetShuffleMode(String playerId);

    void playlistPlayItemByBookmark(String playerId, MediaPlayerV1.Bookmark bookmark);

    void playlistPlayItemByIndex(String playerId, int index);

    void playlistPlayItemByMediaURI(String playerId, String mediaUri);

    void playlistPlayNext(String playerId);

    void playlistPlayPrevious(String playerId);

    void playlistRemoveItemByIndex(String playerId, int index);

    void playlistRemoveItemByMediaURI(String playerId, String mediaUri);

    void playlistSetRepeatMode(String playerId, String repeatMode);

    void playlistSetShuffleMode(String playerId, boolean shuffleMode);

    void remove(String playerId);

    boolean requestFullScreen(String playerId);

    void reset();

    void scaleMediaView(float scale);

    /**
     * seekTime is an int, while getCurrentTime and getDuration return long.
     */
    void seek(String playerId, int seekTime);

    void setSoundTrack(String playerId, String soundTrack);

    void setSubtitle(String playerId, String subtitle);

    void setVideoFullScreenMode(VideoFullScreenOrientationMode mode);

    boolean setVolume(String playerId, double volume);

    void show(String playerId);

    void showNativeControls(String playerId);

    void stop(String playerId);

    boolean updateViewport(String playerId, int[] viewport, String position, int index);
}
