/*
 * Extends ExoPlayer's DefaultLoadControl so that the player's prepare, stop, release and
 * track-selection notifications also reach an ExoPlayerInternalStateChangedListener. Each override
 * calls the parent first, so buffering state is updated before the listener hears of the event. A
 * null listener turns off only the extra notification and leaves load control unchanged.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * {@link DefaultLoadControl} that forwards its lifecycle events to a listener.
 */
public final class CustomLoadControl extends DefaultLoadControl {

    /**
     * The no-argument super() in the constructor leaves DefaultLoadControl's own defaults in
     * force; these fields are not passed to it.
     */
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2_500;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5_000;
    public static final int DEFAULT_MIN_BUFFER_MS = 15_000;
    public static final int DEFAULT_MAX_BUFFER_MS = 30_000;
    public static final int DEFAULT_TARGET_BUFFER_BYTES = -1;
    public static final boolean DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS = true;

    /**
     * Set once by the constructor and may be null, which is why every callback checks it.
     */
    private ExoPlayerInternalStateChangedListener mListener;

    public CustomLoadControl(
            ExoPlayerInternalStateChangedListener listener
    ) {
        super();
        this.mListener = listener;
    }

    @Override
    public final void onPrepared() {
        super.onPrepared();
        if (mListener != null) {
            mListener.onLoadControlPrepared();
        }
    }

    @Override
    public final void onStopped() {
        super.onStopped();
        if (mListener != null) {
            mListener.onLoadControlStopped();
        }
    }

    @Override
    public final void onReleased() {
        super.onReleased();
        if (mListener != null) {
            mListener.onLoadControlReleased();
        }
    }

    /**
     * Only the renderers, the track groups and the selections reach the listener, and the timeline
     * and period id are dropped. The selections are wrapped in a new TrackSelectionArray on each
     * call.
     */
    @Override
    public final void onTracksSelected(
            Timeline timeline,
            MediaPeriodId mediaPeriodId,
            Renderer[] renderers,
            TrackGroupArray trackGroups,
            ExoTrackSelection[] trackSelections
    ) {
        super.onTracksSelected(timeline, mediaPeriodId, renderers, trackGroups, trackSelections);
        if (mListener != null) {
            mListener.onLoadControlTracksSelected(
                    renderers,
                    trackGroups,
                    new TrackSelectionArray(trackSelections)
            );
        }
    }
}
