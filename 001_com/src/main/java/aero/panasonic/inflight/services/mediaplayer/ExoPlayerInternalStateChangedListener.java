package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Told what happens inside the ExoPlayer side of the player: the DRM session's keys, the player view,
 * and the load control's lifecycle.
 */
public interface ExoPlayerInternalStateChangedListener {
    void onDrmKeysLoaded();

    void onDrmKeysRestored();

    void onDrmKeysRemoved();

    void onDrmSessionManagerError(Exception e);

    void onExoPlayerViewCreated();

    void onExoPlayerViewDestroyed();

    void onLoadControlPrepared();

    void onLoadControlStopped();

    void onLoadControlReleased();

    void onLoadControlTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
}
