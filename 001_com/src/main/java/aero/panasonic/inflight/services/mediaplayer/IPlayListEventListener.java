package aero.panasonic.inflight.services.mediaplayer;

/**
 * Told by the PlaylistManager when its playlist changes (items added, removed, moved, shuffled)
 * and when the index of the current item changes.
 */
interface IPlayListEventListener {
    void onPlayListChange();

    void onPlayListIndexChange();
}
