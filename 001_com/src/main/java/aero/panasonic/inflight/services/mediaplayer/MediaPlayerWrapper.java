package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.exoplayer2.ExoPlayerFactory;
import aero.panasonic.inflight.services.exoplayer2.SimpleExoPlayer;
import aero.panasonic.inflight.services.exoplayer2.source.MediaSource;
import aero.panasonic.inflight.services.exoplayer2.source.TrackGroupArray;
import aero.panasonic.inflight.services.exoplayer2.trackselection.DefaultTrackSelector;
import aero.panasonic.inflight.services.mediaplayer.exoplayer.ExoPlayerCustomViews.ExoPlayerView;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps one SimpleExoPlayer and the view that renders it. View changes are made on the main
 * looper, and the player is created lazily by initializePlayer.
 */
class MediaPlayerWrapper {
    private static final String TAG = "p";
    private Context mContext;
    private Handler mainHandler;
    private TrackRenderersFactory bandwidthTracker;
    private SimpleExoPlayer player;
    private PlayerEventAdapter playerListener;
    private ExoPlayerView playerView;
    private MediaSource mediaSource;
    private PlayerEventLogger eventLogger;
    private boolean wakeModePending;
    private int pendingWakeMode = -1;
    private View anchorView;
    private CaptionTrackSelector trackSelector;
    private MediaSourceFactory mediaSourceFactory;
    private final Handler playerHandler;

    MediaPlayerWrapper(Context context, PlayerEventAdapter playerListener) {
        mContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
        // Binds to the looper of the thread that constructs the wrapper, so that thread must have
        // a Looper or Android throws here.
        playerHandler = new Handler();
        bandwidthTracker = new TrackRenderersFactory(context);
        trackSelector = new CaptionTrackSelector(bandwidthTracker);
        this.playerListener = playerListener;
        this.eventLogger = new PlayerEventLogger();
    }

    /**
     * Until the renderer view exists, the mode is stored and addRendererView applies it later.
     * Only 1 turns wake mode on; any other value turns it off.
     */
    private void applyWakeMode(int mode) {
        Log.v(TAG, "setWakeMode(): mExoPlayerView = " + playerView + ", mode= " + mode);
        if (playerView != null) {
            playerView.setWakeMode(mode == 1 ? true : false);
        } else {
            pendingWakeMode = mode;
            wakeModePending = true;
        }
    }

    /**
     * Must run on the main thread, after setDisplay has stored a ViewGroup anchor. The view is
     * detached from any current parent first, because Android refuses to add a view that already
     * has a parent.
     */
    final void addRendererView() {
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        Log.v(TAG, "__addRendererView(): ExoPlayerView: " + playerView);
        if (playerView == null) {
            createRendererView();
        }
        if (playerView.getParent() != null) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        ((ViewGroup) anchorView).addView(playerView, frameLayoutParams);
        // The stored mode is reapplied on every attach, since the flag is never cleared.
        if (wakeModePending) {
            playerView.setWakeMode(pendingWakeMode == 1 ? true : false);
        }
    }

    /**
     * The view takes the player reference held at this moment, which is null if initializePlayer
     * has not run yet.
     */
    private void createRendererView() {
        playerView = new ExoPlayerView(mContext);
        playerView.setPlayer(player, playerHandler, playerListener, trackSelector);
    }

    /*******Player Method *********************/

    /*
      Applies the wake mode on the main thread; 1 turns it on.
     */
    final void setWakeMode2(int wakeMode) {
        Log.v(TAG, "setWakeMode(): ");
        Thread current = Thread.currentThread();
        // From the main thread the mode is applied at once; from any other thread it is posted to
        // the main looper.
        boolean areSame = (current == mainHandler.getLooper().getThread()) ? true : false;
        if (areSame) {
            applyWakeMode(wakeMode);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    applyWakeMode(wakeMode);
                }
            });
        }
    }

    public final boolean hasMappedTracks() {
        return trackSelector.findCaptionTrack() != null;
    }

    final boolean isSeekable() {
        return (player != null) && player.isCurrentWindowSeekable();
    }

    final void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        trackSelector = null;
        bandwidthTracker = null;
        playerView = null;
        mediaSource = null;
        BandwidthMeterHolder.release();
        player = null;
        super.finalize();
    }

    final void prepare() {
        Log.v(TAG, "prepare: " + mediaSource + ", player: " + player);
        if (player != null) {
            player.setPlayWhenReady(false);
            player.prepare(mediaSource);
        }
    }

    /**
     * Requires initializePlayer to have run, since the player is used without a null check.
     */
    final void release() {
        if (playerView != null) {
            playerView.releaseSurface();
        }
        player.clearVideoSurface();
        player.release();
    }

    /**
     * Stops playback and rewinds to position 0; stopAndRewind does the same.
     */
    final void stop2() {
        Log.v(TAG, "stop(): ");
        if (player != null) {
            player.stop();
            player.seekTo(0);
        }
    }

    final void start2() {
        Log.v(TAG, "start(): ");
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    final void stopAndRewind() {

        Log.v(TAG, "stop(): ");
        if (player != null) {
            player.stop();
            player.seekTo(0);
        }
    }

    /*******Player Method *********************/

    final long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    final boolean initializePlayer() {
        Log.v(TAG, "initialize Player: ");

        // The player is created only once; later calls reuse it and return true.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(mContext, bandwidthTracker, trackSelector,
                    new CustomLoadControl(playerListener));

            if (playerListener != null) {
                player.addListener(playerListener);
            }
        }

        return player != null;
    }

    /**
     * Returns the audio renderer index from the renderers factory, or -1 once that factory has
     * been cleared.
     */
    final int getNetworkType() {
        return bandwidthTracker != null ?
                bandwidthTracker.getAudioRendererIndex() : -1;
    }

    final int getNetworkSpeed() {
        return bandwidthTracker != null ?
                bandwidthTracker.getTextRendererIndex() : -1;
    }

    final int getNetworkQuality() {
        return bandwidthTracker != null ?
                bandwidthTracker.getVideoRendererIndex() : -1;
    }

    final int getSourceType() {
        return mediaSourceFactory != null ?
                mediaSourceFactory.getType() : -1;
    }

    /**
     * Returns null until the selector has mapped track info, which exists only after tracks have
     * been selected.
     */
    final TrackGroupArray getTrackGroups2(int rendererIndex) {
        if (trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null) {
            return trackSelector.getCurrentMappedTrackInfo().getTrackGroups(rendererIndex);
        }
        Log.v(TAG, "mTrackSelector: " + trackSelector);
        Log.v(TAG, "mTrackSelector.getCurrentMappedTrackInfo(): " + trackSelector.getCurrentMappedTrackInfo());
        return null;
    }

    /**
     * A null or empty media URL leaves the previous source in place. Each valid call builds a new
     * factory and source, and always passes an empty second argument.
     */
    final void setDataSource(String mediaSource, String drmSource) {
        if (mediaSource != null && !mediaSource.isEmpty()) {

            Log.v(TAG, "Set DataSource: " + mediaSource + " , " + drmSource);
            mediaSourceFactory = new MediaSourceFactory(mContext, playerHandler, playerListener);
            this.mediaSource = mediaSourceFactory.createMediaSource2(mediaSource, "");
            Log.v(TAG, "Set DataSource created Media source: " + this.mediaSource);
            // A DRM session manager is handed to the renderers factory only when a DRM URL is
            // given.
            if (drmSource != null && !drmSource.isEmpty()) {
                DrmSessionHandler drmSessionHandler = new DrmSessionHandler(mContext, mainHandler, drmSource, playerListener);
                //pass the DRM session manager to the renderers factory
                bandwidthTracker.applyDrmSessionManager(drmSessionHandler.getDrmSessionManager());
            }

        } else {
            Log.d(TAG, "media item is empty");
        }

    }

    /**
     * The millisecond duration is cast to int, so values above 2147483647 ms (about 24.8 days) do
     * not fit. Without a player it returns 0.
     */
    final int getDuration() {
        int duration = 0;
        if (player != null) {
            duration = (int) player.getDuration();
        }
        return duration;
    }

    public final boolean hasVideoTracks() {
        return trackSelector.isCaptionOverrideActive();
    }

    /**
     * Codes that fail the validity check are ignored.
     */
    final void setAudioLanguage(String language) {
        if (!ExoUtil.isValidSubtitleSoundtrackCode(language)) {
            return;
        }
        if (trackSelector != null) {
            DefaultTrackSelector.ParametersBuilder preferredLanguage = trackSelector.buildUponParameters();
            preferredLanguage.setPreferredAudioLanguage(language);
            trackSelector.setParameters(preferredLanguage);
        }
    }

    /**
     * A null view is ignored. The anchor is stored before the task is posted, so addRendererView
     * reads it from the field.
     */
    final void setDisplay(View view) {
        Log.v(TAG, "setDisplay: anchorView = " + view);
        if (view == null) {
            return;
        }
        this.anchorView = view;
        Thread current = Thread.currentThread();
        boolean areSame = (current == mainHandler.getLooper().getThread()) ? true : false;
        if (areSame) {
            addRendererView();
        } else {
            RenderViewTask task = new RenderViewTask(this);
            mainHandler.post(task);
        }
    }

    final int getCurrentPosition() {
        int absposition = 0;
        if (player != null)
            absposition = (int) player.getCurrentPosition();
        return absposition;
    }

    final void seekTo(int msec) {
        if (player != null)
            player.seekTo(msec);

    }

    final void setVolume(float vol) {
        if (player != null) {
            player.setVolume(vol);
        }
    }

    final void setTextStream(String subtitlecode) {
        Log.v(TAG, "setTextStream subtitlecode=" + subtitlecode);
        if (!ExoUtil.isValidSubtitleSoundtrackCode(subtitlecode)) {
            return;
        }
        if (trackSelector != null) {
            // Captions are turned off only when the code is null and a caption track is found.
            // Otherwise the code becomes the preferred caption language.
            if (trackSelector.findCaptionTrack() != null && subtitlecode == null) {
                trackSelector.setCaptionEnabled(false);
            } else {
                trackSelector.setPreferredLanguage(subtitlecode);
            }
        }
    }

    public final void setSubtitleEnabled(boolean enabled) {
        trackSelector.setCaptionEnabled(enabled);
    }

}
