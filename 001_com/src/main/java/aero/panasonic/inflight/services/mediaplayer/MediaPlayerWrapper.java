/*
 * Plays a MediaItem and its child sub-items, such as ads, through a MediaPlayerBase, and builds
 * the Android views the video is drawn into. As the player's IMediaPlayBackEventListener it turns
 * buffering, info, error and completion callbacks into numeric state updates for an
 * IMediaPlayerEventListener and into ad impression logs. initialize must run first: it sets the
 * context, the main-looper handler, the audio focus manager and the viewport, then builds the view
 * chain parent → LinearLayout group → custom view → FrameLayout anchor. play2 creates and
 * validates the player, prepareAndPlay loads a sub-item, and onPrepared and onInfo start it,
 * resume it, advance it or finish deactivation. The playerState, pending and activation flags
 * carry that sequence between calls. A second constructor drives a SimpleExoPlayer through
 * initializePlayer, setDataSource, prepare and start2, and setDisplay places its view in an anchor
 * on the main thread.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdEventType;
import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementLogger;
import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.Log;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import aero.panasonic.inflight.services.mediaplayer.exoplayer.ExoPlayerCustomViews.ExoPlayerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * <p>
 * Wraps a {@link MediaPlayerBase} and manages the views used for playback: the player view group, the custom view,
 * the player anchor view, the full screen view and the media control widgets.
 * </p>
 * <p>
 * Made for ExoWrapper (with a context and its event adapter), it wraps one SimpleExoPlayer and the view that
 * renders it instead. View changes are made on the main looper, and the player is created lazily by
 * initializePlayer.
 * </p>
 */
class MediaPlayerWrapper implements IMediaPlayBackEventListener {

    /**
     * Set true only when the deactivation sequence finishes inside onInfo, after the player has
     * been released there; release() then skips releasing it a second time.
     */
    private boolean deactivated;

    static final String TAG = "t1";

    /**
     * Used only as a monitor for the synchronized blocks. It is static, so those blocks in every
     * wrapper instance exclude one another.
     */
    private static volatile Object[] LOCK = new Object[0];

    Context mContext;
    /**
     * Main-looper handler created in initialize. Until then it is null, so every method that
     * compares the current thread with it or posts to it needs initialize to have run.
     */
    Handler mHandler;
    MediaPlayerBase mediaPlayer;
    View rootView;
    /**
     * Starts true, is cleared by deactivate and set again by activate. play2, seekTo,
     * setSoundTrack and setSubtitle do nothing while it is false.
     */
    protected boolean activated = true;
    /**
     * left and top are used as margins, while right and bottom are used as the width and height of
     * the video area, not as edge coordinates. A zero width or height is replaced by 1×1 in
     * initializeViews, and setDisplayForView treats 1×1 as not displayed.
     */
    Rect viewPort = new Rect(0, 0, 0, 0);

    /**
     * These five flags make onBufferingUpdate send WAITING and CAN_PLAY only once per buffering
     * cycle instead of on every percentage update.
     */
    private boolean bufferingActive;
    private boolean minBufferReached;
    private boolean canPlayPending;
    private boolean waitingPending;
    private boolean bufferedReady;
    /**
     * -1 means there is no resume position. During deactivation it takes the value reported with
     * the stop info, and onPrepared seeks to it when playback is reactivated.
     */
    private long playbackStartOffset;
    /**
     * Enables the skip-point check in onTimeUpdate. It is cleared after onCanSeek fires once and
     * set again by prepareAndPlay for each sub-item that is loaded.
     */
    private boolean timeUpdatesEnabled;

    /**
     * Read by initializeViews to choose VISIBLE or GONE, and by updateViewPort, which changes
     * visibility only when this is false.
     */
    private boolean hidden;

    /**
     * Compared with MediaPlayerType values. VOD and TV get black backgrounds, touch toggling of
     * the controls and display binding; AOD gets the controls shown with no touch listener.
     */
    private int mediaType;
    private View parentView;

    private MediaPlayerCustomView customView;
    private ViewGroup mediaPlayerViewGroup;

    /**
     * The parent item given to play2. Its children are walked with hasNext, advanceToNext and
     * getCurrentChild.
     */
    private MediaItem currentItem;
    /**
     * The child sub-item currently loaded into the player. Ad logging and skipping are decided
     * from this item.
     */
    private MediaItem activeItem;

    private boolean deactivating;
    private boolean activating;
    /**
     * play2, resume2 and prepareAndPlay act only when requestAudioFocus returns true.
     */
    private AudioFocusManager connectionGate;

    /**
     * Media ids of the previous and current play2 calls, compared to detect a change of item; see
     * play2.
     */
    private String previousMediaUri;
    /**
     * The item queued by play2 while a prepare is running. onPrepared or onError plays it once
     * startPending is set.
     */
    private MediaItem pendingItem;

    /**
     * startPending and stopPending record a play or stop that arrived mid-prepare. onPrepared
     * replays whichever is set, and start takes priority.
     */
    private boolean startPending;
    private boolean stopPending;

    private BaseMediaPlayerControlWidgets controlWidgets;

    /**
     * While set, setDisplayForView binds the display without checking the viewport, and onPrepared
     * re-enters full screen. enterFullScreen and onError clear it.
     */
    private boolean fullScreenRequested;

    private boolean exitFullScreenPending;

    /**
     * True once play2 has attached the listener and posted PlayerInitializer. It is cleared when
     * deactivation releases the player, which forces the next play2 to set it all up again.
     */
    protected boolean playerInitialized;

    /**
     * False means the player has not yet been given a view. play2 then runs the full-screen or
     * exit path again so that setDisplayForView binds one.
     */
    private boolean displaySet;

    /**
     * Set by stopPlayback so that the stop info in onInfo ends the playlist instead of advancing
     * to the next sub-item.
     */
    private boolean stopRequested;

    /**
     * Set by releaseViews and cleared at the end of initializeViews. While it is set,
     * requestFullScreen does not ignore requests made when the player already reports full screen.
     */
    private boolean viewsInitializing;

    private boolean controlsVisible;

    /**
     * Holds a PlayerCommand value; it gates stopPlayback, play2 queuing and prepareAndPlay.
     */
    private int playerState;

    private View.OnTouchListener touchListener;

    /**
     * Device time of the latest play2, used for the check that skips a repeated play with the same
     * media id.
     */
    private long startTime;

    private String mUri;
    private String mMediaUri;

    private IMediaPlayerEventListener playerListener;

    private View customControlView;

    /**
     * Passed to each new player through setOsPauseState.
     */
    private OsPauseState hostCallback;

    /**
     * Stays true until a factory-made player passes checkPlayerIsValid. A negative result leaves
     * it true, so the next play2 tries again.
     */
    private boolean playerNeedsInit;

    private int currentIndex;

    /**
     * Created on first full-screen entry and reused afterwards. Each later entry detaches it and
     * empties it first.
     */
    private View fullScreenView;

    /**
     * <p>Player preparation states</p>
     */
    static final class PlayerCommand {

        /**
         * playerState moves INIT_CMD_START to INIT_CMD_END in play2, then to PREPARE_CMD_START in
         * prepareAndPlay, to PREPARE_CMD_END in onPrepared, onError or info 100, and to STARTED on
         * info 20001.
         */
        public static final int UNKNOWN = 1;

        public static final int INIT_CMD_START = 2;
        public static final int INIT_CMD_END = 3;

        public static final int PREPARE_CMD_START = 4;
        public static final int PREPARE_CMD_END = 5;

        public static final int STARTED = 6;
        public static final int STOPPED = 7;

        // Internal array of commands.
        private static final int[] commandStates = {
                UNKNOWN,
                INIT_CMD_START,
                INIT_CMD_END,
                PREPARE_CMD_START,
                PREPARE_CMD_END,
                STARTED,
                STOPPED
        };

        /**
         * Returns a copy, so callers cannot change the internal array.
         */
        public static int[] values() {
            return commandStates.clone();
        }

        protected PlayerCommand(){}
    }

    /**
     * <p>
     * Constructor to create Media Player Wrapper
     * </p>
     *
     * @param cb
     *            Pause call back for monitoring
     */
    public MediaPlayerWrapper(OsPauseState cb) {
        super();

        // On ACTION_DOWN it toggles the control widgets. Whatever the action, it consumes the
        // event only when there is no player or the player is in full screen, so taps otherwise
        // reach the views underneath.
        touchListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.v("TEMP", "Came to touchlistener");

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.v("TEMP", "Came to ACTION_DOWN");
                    // Without built-in widgets the tap is left unconsumed and the custom control
                    // view is not toggled.
                    if (controlWidgets == null)
                        return false;

                    Log.v(TAG, "onTouch: setControlWidgetsView called");
                    updateControlWidgets();
                    Log.v(TAG, "1. touchListener with media type: " + mediaType);
                    Log.v(TAG, "1. showMediaControlWidget called with -1");

                    // Both the local flag and the widget must agree the controls are showing
                    // before they are hidden. Any mismatch shows them again.
                    if (controlsVisible && controlWidgets.isShowing()) {
                        controlsVisible = false;
                        controlWidgets.hide();
                    } else {
                        controlsVisible = true;
                        controlWidgets.show(0);
                    }
                }
                return mediaPlayer == null || mediaPlayer.isFullScreen();
            }
        };

        bufferingActive = false;
        playbackStartOffset=-1;
        timeUpdatesEnabled = true;

        exitFullScreenPending = false;
        fullScreenRequested = false;

        minBufferReached = false;
        hidden = false;

        stopRequested = false;

        deactivating = deactivated = false;
        activating = false;
        viewsInitializing = false;
        controlsVisible = false;

        playerState = PlayerCommand.UNKNOWN;

        startPending = false;
        stopPending = false;

        currentIndex = -1;

        // Makes the first play2 create and validate a player.
        playerNeedsInit = true;
        hostCallback = cb;

    }

    /**
     * The current sub-item's sequence number serves as the earliest position at which seeking is
     * allowed, and -1 disables it. For example, with 5000 and a prepared player, position 4999
     * gives false and 5000 gives true. Without a player or a sub-item the answer is false.
     */
    boolean isSeekAllowed(){
        long currentTime = mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        MediaItem currentSubItem = getCurrentSubItem();
        if (currentSubItem != null) {
            Log.v(TAG, "Seek delay is: " + currentSubItem.getSequenceNumber() + ", current time is: " + currentTime);

            if(mediaPlayer != null && mediaPlayer.isPrepared() && (currentSubItem.getSequenceNumber()!=-1) && (currentTime >= currentSubItem.getSequenceNumber())) {
                    return true;
            }
        }
        return false;
    }

    private MediaItem getCurrentSubItem() {
        if(currentItem == null) {
            return null;
        }
        Log.v(TAG, "CurrentItemIndex in MPC is: " +currentItem.getCurrentIndex());
        return currentItem.getCurrentChild();
    }

    /**
     * Must run on the main thread; updateControlWidgets makes sure of that. In full screen the
     * controls are anchored to the window root of fullScreenView, otherwise to rootView. Built-in
     * widgets are anchored with setAnchorView, while a custom control view is moved under that
     * parent.
     */
    private void attachControlWidgets() {
        if (mediaPlayer != null && mediaPlayer.isFullScreen()){
            if (fullScreenView != null){
                Log.d(TAG, "PlayerAnchor View in setControlWidgetsView() going to fullscreen. Fullscreen view width: " +
                        fullScreenView.getRootView().getWidth() + " Fullscreen view height: " + fullScreenView.getRootView().getHeight());
                if (controlWidgets != null) {
                    controlWidgets.setAnchorView(fullScreenView.getRootView());
                    // setElevation exists only from API 21, and elevation 5 keeps the controls
                    // drawn above the video views.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        controlWidgets.setElevation(5.0F);

                    controlWidgets.setVisibility(View.VISIBLE);
                } else if (customControlView != null) {
                    // This runs on the main thread, so detachView removes the view at once, and
                    // the addView below does not meet a view that already has a parent.
                    detachView(customControlView);
                    ((ViewGroup) fullScreenView.getRootView()).addView(customControlView);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        customControlView.setElevation(5.0F);
                    }
                    Log.v(TAG, "Adding custom View Widget");
                    customControlView.setVisibility(View.VISIBLE);
                }
            }
        } else if (rootView != null) {
            if (controlWidgets != null) {
                Log.v(TAG, "SetControlWidgets View called: " + controlWidgets);
                controlWidgets.setAnchorView(rootView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    controlWidgets.setElevation(5.0F);
                }
                controlWidgets.setVisibility(View.VISIBLE);
            } else if (customControlView != null) {
                Log.v(TAG, "SetControlWidgets View called for custom skin: " + customControlView);
                detachView(customControlView);
                ((ViewGroup) rootView).addView(customControlView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    customControlView.setElevation(5.0F);
                }
                Log.v(TAG, "Adding view" + customControlView);
                Log.v(TAG, "mControlWidgets " + controlWidgets);
                customControlView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A FrameLayout that fills its parent and becomes rootView, the view the player's display and
     * touch handling are tied to. It is painted black only for VOD or TV, and only when a player
     * already exists.
     */
    private View createPlayerAnchorView() {
        FrameLayout playerAnchorView = new FrameLayout(mContext);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        playerAnchorView.setLayoutParams(layoutParams);

        if (mediaPlayer != null) {
            Log.v(TAG, "createPlayerAnchorView: " + mediaPlayer);
            if (mediaType == MediaPlayerType.VOD.getMediaPlayerType() || mediaType == MediaPlayerType.TV.getMediaPlayerType()) {
                playerAnchorView.setBackgroundColor(Color.BLACK);
            }
        }

        return playerAnchorView;
    }

    /**
     * Always builds the views with playback handling on, either directly on the main thread or
     * posted to it.
     */
    private void initializePlayerViews2() {
        Log.v(TAG, "initializePlayerViews() called");
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.d(TAG, "initializePlayerViews : Received command in main UI thread");
            boolean startPlayback = true;
            initializeViews(startPlayback);
        } else {
            final boolean startPlayback = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    initializeViews(startPlayback);
                }
            });
        }
    }

    /**
     * Callbacks and Event Listners
     **/

    /** Callback when media has buffered */
    @Override
    public void onBufferingUpdate(MediaPlayerBase player, int percent) {
        // Example cycle, starting with all flags false and a listener set: 40 sends WAITING and
        // sets minBufferReached; 60 sends nothing; 100 sends CAN_PLAY and resets minBufferReached;
        // a second 100 sends nothing and resets bufferedReady. After that, the next value below
        // 100 sends WAITING again. With no listener the pending flags stay set and the one-shot
        // flags are not advanced.
        Log.v(TAG, "Buffering update " + percent);

        if (percent == 100) {
            if (bufferedReady == false)
                bufferingActive = true;
            else
                bufferingActive = false;

            bufferedReady = false;
            minBufferReached = false;
        }

        else if (percent >= 0
                && (!minBufferReached))
            bufferingActive = true;

        /** Once Media Play back Controller sends Buffer Update Callback */
        if (bufferingActive) {
            if (percent >= 100) {
                Log.d(TAG, "Max Buffer rate reached");
                if (bufferedReady == true) {
                    canPlayPending = false;
                } else
                    canPlayPending = true;
            }

            if (percent >= 0 && percent < 100) {
                if (minBufferReached == true) {
                    waitingPending = false;
                } else
                    waitingPending = true;
                Log.d(TAG, "Min Buffer Rate reached");
            }

            if (playerListener != null) {
                /** Waiting */
                if (waitingPending == true) {
                    playerListener.onBufferingUpdate(MediaPlayerV1Events.WAITING);
                    minBufferReached = true;
                    waitingPending = false;
                }

                /** Can play */
                if (canPlayPending == true) {
                    playerListener.onBufferingUpdate(MediaPlayerV1Events.CAN_PLAY);
                    bufferedReady = true;
                    canPlayPending = false;
                }
            }
        }
    }

    /** Callback when media has completed playing */
    @Override
    public void onCompletion(MediaPlayerBase player) {
        /**
         *  Condition check if we are at a point where we have finished a Ad
         *  that is part of master playlist or have finished complete Playback
         *  of a master playlist.
         */
        if(	(currentItem != null) &&
                (currentItem.getCurrentChild() != null))
        {
            // The ad end is logged only when the parent still has a current child, because
            // logAdEvent reads its advertisement item.
            Log.v(TAG, "isAdvertisement(): " + currentItem.getCurrentChild().isAdvertisement() + //
                    ", is finished playing: " + ((mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition())
                            == (mediaPlayer == null ? 0L : mediaPlayer.getDuration())));

            if( (activeItem != null) && //
                    (activeItem.isAdvertisement() == true) ) //
            {
                logAdEvent(AdEventType.END_OF_CONTENT);
            }
        }

        // At the end of the playlist the parent rewinds and state 4009 is reported. Otherwise only
        // the resume offset is cleared.
        if(	(currentItem != null) &&
                (currentItem.hasNext() == false) )
        {
            currentItem.reset();

            if (playerListener != null) {
                playerListener.onMPStateUpdate(4009);
            }
        }

        else
        {
            playbackStartOffset = -1;
        }
    }

    /**
     * what -110 is reported as 3002, -1010 as 1005, and any other value as 3001. A prepare that
     * was running is marked finished, so a queued start can run now instead of being queued again.
     * Returning false is passed back to the player unchanged.
     */
    @Override
    public boolean onError(MediaPlayerBase player, int what, String extra) {
        Log.d(TAG, "Error in MediaPlayback");

        fullScreenRequested = false;

        if (playerState == PlayerCommand.PREPARE_CMD_START) {
            playerState = PlayerCommand.PREPARE_CMD_END;
        }

        if (playerListener != null) {
            if (what == -110)
                playerListener.onMPError(3002, MediaPlayerV1ErrorCodes.getDescription(3002));
            else if(what == -1010)
                playerListener.onMPError(1005, MediaPlayerV1ErrorCodes.getDescription(1005));
            else
                playerListener.onMPError(3001, MediaPlayerV1ErrorCodes.getDescription(3001));
        }

        /** Start from fresh request after errors, if pending item preset */
        if(pendingItem != null &&	startPending == true) {
            startPending = false;
            stopPending = false;
            play2(pendingItem);
            Log.d(TAG, "onError() bStartPlay true");
        }

        return false;
    }

    /** Callback when media info typically changes over time */
    @Override
    public boolean onInfo(MediaPlayerBase player, int what, final int extra) {
        Log.v(TAG, "isAdvertisement(): " + (activeItem != null && activeItem.isAdvertisement()) +
                ", is finished playing: " + ((mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition())
                        == (mediaPlayer == null ? 0L : mediaPlayer.getDuration())));
        // Code 100 reports 4015 and ends a running prepare. 20001 reports 4007 and moves a
        // prepared player to STARTED. 20000 either finishes deactivation or advances or ends the
        // playlist. 20002 logs an ad pause and reports 4010. Every code returns true.
        switch (what) {
            case 100:
            {
                if ( playerListener != null ) {
                    playerListener.onMPStateUpdate(4015);
                }

                if (playerState == PlayerCommand.PREPARE_CMD_START)
                    playerState = PlayerCommand.PREPARE_CMD_END;
            }
            break;
            case 20001:
            {
                if ( playerListener != null )
                    playerListener.onMPStateUpdate(4007);

                if (playerState == PlayerCommand.PREPARE_CMD_END) {
                    playerState = PlayerCommand.STARTED;
                }
            }
            break;
            case 20000:
            {
                if (currentItem != null&&
                        currentItem.getCurrentChild() != null)
                {
                    Log.d(TAG, "MEDIA_INFO_STOPPED : Removing MediaUrl");
                }

                /** Deactivation in progress */
                if(deactivating) {

                    // Releasing is posted to the main handler, so the player is torn down outside
                    // this callback. The deactivated state 4017 is reported only after that.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "MEDIA_INFO_STOPPED : Finishing Deactivation " + extra);

                            if (mediaPlayer != null)
                                mediaPlayer.release();

                            // Keeps the value that came with the stop info as the offset
                            // onPrepared seeks to after reactivation.
                            playbackStartOffset = extra;

                            if (currentItem != null)
                            {
                                currentIndex = currentItem.getCurrentIndex();
                            }

                            // With the player gone and playerInitialized false, the next play2 or
                            // resume2 creates a new player and initializes it.
                            mediaPlayer = null;
                            playerInitialized = false;
                            displaySet = false;
                            deactivating = false;
                            deactivated = true;
                            Log.d(TAG, "onInfo(): STOPPED Sending deactivated");
                            if ( playerListener != null )
                                playerListener.onMPStateUpdate(4017);
                        }
                    });
                }

                else
                {
                    // Moves to the next sub-item unless the stop came from stopPlayback.
                    if(currentItem != null &&
                            currentItem.hasNext() == true &&
                            stopRequested == false)
                    {
                        Log.v(TAG, "MEDIA_INFO_STOPPED :  playing Next SubItem");
                        playNextSubItem();
                    }
                    else
                    {
                        if ((activeItem != null) &&
                                (activeItem.isAdvertisement() == true))
                            logAdEvent(AdEventType.STOP);

                        Log.v(TAG, "MEDIA_INFO_STOPPED : Sending STOPPED ");

                        // Clearing both items makes the next play2 a fresh request, not a
                        // replacement.
                        currentItem = null;
                        activeItem = null;
                        currentIndex = -1;
                        stopRequested = false;

                        if ( playerListener != null )
                        {
                            playerListener.onMPStateUpdate(4011);
                        }
                    }
                }
            }
            break;
            case 20002:
            {
                if (activeItem != null &&
                        activeItem.isAdvertisement() == true)
                    logAdEvent(AdEventType.PAUSE);

                if ( playerListener != null )
                    playerListener.onMPStateUpdate(4010);
            }
            break;

            default:
                break;
        }
        return true;
    }

    @Override
    public void onMetadataUpdate(MediaPlayerBase player) {
        Log.v(TAG, "onMetadataUpdate() ");

        if(playerListener != null) {          playerListener.onMPStateUpdate(4025);
        }
    }

    /* Media player were ready and prepared to play */
    @Override
    public void onPrepared(MediaPlayerBase player) {
        Log.v(TAG, "onPrepared() " +currentItem);
        Log.v(TAG, "onPrepared() " +fullScreenRequested + "bActivate "+ activating + "mPlayBackStartOffset "+playbackStartOffset);

        // Only one follow-up is chosen, in this order: a resume seek while activating with a saved
        // offset, then a queued start, then a queued stop, and otherwise a plain start. Every
        // player call is posted to the main handler. State 4006 and any full-screen re-entry
        // follow whichever branch ran.
        playerState = PlayerCommand.PREPARE_CMD_END;

        if( (activating == true) &&
                (playbackStartOffset >= 0 ) )
        {
            /** Check if we have set a offset for resume */
            if(playbackStartOffset >= 0){
                Log.d(TAG,"Resume from "+playbackStartOffset);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null)
                            mediaPlayer.seekTo((int) playbackStartOffset);

                        activating = false;
                        activated = true;
                    }
                });
            }
        }

        /** Condition check for start on during prepare */
        else if(startPending == true)
        {
            // startPending is cleared before play2 runs. Because playerState is now
            // PREPARE_CMD_END, play2 plays the queued item instead of queuing it again.
            synchronized (LOCK) {
                startPending = false;
            }
            if(pendingItem != null) {
                play2(pendingItem);
                Log.d(MediaPlayerWrapper.TAG, "stop() bStartPlay true");
            }
        }

        /** Condition check for stop on during prepare */
        else if(stopPending == true) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Stopping MediaPlayBack");
                    if(mediaPlayer != null)
                        mediaPlayer.stop();

                    stopPending = false;
                }
            });
        }

        else
        {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Starting MediaPlayBack");
                    if(mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            });
        }

        if ( playerListener != null )
            playerListener.onMPStateUpdate(4006);

        if(fullScreenRequested && (!mediaPlayer.isFullScreen())) {
            Log.v(TAG, "Regular -> Fullscreen");
            requestFullScreen();
        }

    }

    @Override
    public void onSeekComplete(MediaPlayerBase player) {
        if(playerListener != null)
            playerListener.onSeekComplete();
    }

    @Override
    public boolean onSoundTrackChange(MediaPlayerBase player) {
        if(playerListener != null)
            playerListener.onSoundTrackChange();
        return true;
    }

    @Override
    public boolean onSubtitleChange(MediaPlayerBase player) {
        if(playerListener != null)
            playerListener.onSubtitleChange();
        return true;
    }

    /**
     * Every tick is forwarded. The skip-point check runs until it first succeeds for the current
     * sub-item; it then logs SKIP_POINT_REACHED for an ad, calls onCanSeek once, and stays off
     * until prepareAndPlay loads the next sub-item.
     */
    @Override
    public boolean onTimeUpdate(MediaPlayerBase player, int currentTimeInSeconds) {
        if(playerListener != null)
            playerListener.onTimeUpdate(currentTimeInSeconds);

        if(timeUpdatesEnabled == true){
            Log.v(TAG, "Current time is: " + currentTimeInSeconds);
            if(isSeekAllowed()) {
                if (activeItem != null &&
                        activeItem.isAdvertisement() == true)
                    logAdEvent(AdEventType.SKIP_POINT_REACHED);

                if(playerListener != null)
                    playerListener.onCanSeek();

                timeUpdatesEnabled = false;
            }
        }
        return true;
    }


    /* Requests deactivation of the player */
    protected final void deactivate()  {

        // With a player, deactivation only completes when the player reports stop info 20000,
        // which onInfo handles while deactivating is set. Without a player, state 4017 is reported
        // at once.
        synchronized (LOCK) {
            deactivating = true;
            deactivated = false;
            activated = false;
            activating = false;
            displaySet = false;

            Log.d(TAG, "Requesting for deactivate");

            if(mediaPlayer != null) {
                mediaPlayer.stop();
            }
            else {
                if(playerListener != null)
                    playerListener.onMPStateUpdate(4017);
            }           
        }
    }

    /**
     * Sets activating so that the next prepare seeks to the saved offset. It reports 4016 and
     * always returns 0.
     */
    protected final int activate()
    {
        activating = true;
        activated = true;
        deactivating = false;
        deactivated = false;

        Log.d(TAG, "__activateMediaPlayer(): sending ACTIVATED");
        if(playerListener != null)
            playerListener.onMPStateUpdate(4016);

        if ( currentItem == null)
        {

        }

        return 0;
    }

    /**
     * Detaches and drops the views but keeps the control widget references. viewsInitializing
     * stays true until initializeViews rebuilds the views.
     */
    final void releaseViews() {
        if (rootView != null) {
            Log.v(TAG, "7. setTouch listener with null");
            rootView.setOnTouchListener(null);
        }

        detachView(rootView);
        detachView(customView);
        detachView(mediaPlayerViewGroup);
        if (controlWidgets != null) {
            detachView(controlWidgets);
        } else if (customControlView != null) {
            detachView(customControlView);
        }

        mediaPlayerViewGroup = null;
        customView = null;
        rootView = null;
        viewsInitializing = true;

    }

    protected final Map<String,String> getMetadata() {
        return mediaPlayer == null ? null : mediaPlayer.getMetadata();
    }

    protected final Map<String,String> getMediaInfo() {
        return mediaPlayer == null ? null : mediaPlayer.getMediaInfo();
    }

    /**
     * Does nothing until initializeViews has created rootView.
     */
    protected final void updateControlWidgets() {
        Log.v(TAG, "SetControlWidgets View called: " + rootView);
        if (rootView == null)
            return;
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            attachControlWidgets();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    attachControlWidgets();
                }
            });
        }
    }

    final long getBufferedTime() {
        return mediaPlayer == null ? 0 : mediaPlayer.getBufferedTime();
    }

    /**
     * <p>
     * Handles exit full screen request.
     * </p>
     */
    protected final void requestExitFullScreen() {
        // The display-state callback fires only after exitFullScreen has run on the main thread.
        // Without a player or a root view nothing changes.
        exitFullScreenPending = true;

        if (mediaPlayer == null
                || rootView == null) {
            Log.d(TAG, "Media Player is not in full screen");
            return;
        }

        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.v(TAG, "Received command in UI thread");
            exitFullScreen();
            if(playerListener != null) {
                playerListener.onDisplayStateChange();
            }
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    exitFullScreen();
                    if(playerListener != null) {
                        playerListener.onDisplayStateChange();
                    }
                }
            });
        }
    }

    /* For Full Screen */
    protected final void requestFullScreen() {
        Log.v(TAG, " TEST RequestFull screen");

        // A request while views are being rebuilt still goes through, even if the player already
        // reports full screen.
        if((!viewsInitializing) && (mediaPlayer != null) && (mediaPlayer.isFullScreen())) {
            Log.v(TAG, "Player is already in fullscreen, ignore this request");
            return;
        }

        fullScreenRequested = true;
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.v(TAG, "Received command in UI thread");
            enterFullScreen();
            if(playerListener != null) {
                playerListener.onDisplayStateChange();
            }
        } else {
            Log.v(TAG, "Post message in UI thread");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    enterFullScreen();
                    if(playerListener != null) {
                        playerListener.onDisplayStateChange();
                    }
                }
            });
        }

    }

    /**
     * Runs on the main thread, called from requestFullScreen. It puts fullScreenView at the window
     * root above rootView, hides the system bars and binds the player display to it.
     * fullScreenRequested is cleared only at the end, because setDisplayForView reads it to bind
     * without checking the viewport.
     */
    private void enterFullScreen()
    {
        if (mediaPlayer == null)
            return;

        /**
         *  If we have full screen view available
         *  initialize it during first go only
         */
        if (fullScreenView == null)
        {
            fullScreenView = new LinearLayout(mContext);
            fullScreenView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            detachView(fullScreenView);
            ((ViewGroup) fullScreenView).removeAllViews();
        }

        /**
         * Attach full screen view to the root of the player anchor view
         */
        if (rootView != null) {
            ((ViewGroup) rootView.getRootView()).addView(fullScreenView);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            fullScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);

            // When the system bars become visible again (visibility 0), the immersive flags are
            // applied again so the bars hide once more.
            fullScreenView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if(visibility == 0)
                    {
                        fullScreenView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

                    }
                }
            });
        }

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            fullScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        }

        fullScreenView.setBackgroundColor(Color.BLACK);
        fullScreenView.setFocusable(true);
        fullScreenView.setFocusableInTouchMode(true);
        fullScreenView.requestFocus();
        fullScreenView.setVisibility(View.VISIBLE);

        setDisplayForView(fullScreenView);
        Log.v(TAG, "5. setTouch listener");
        fullScreenView.setOnTouchListener(touchListener);

        if (mediaPlayer != null)
            mediaPlayer.enterFullScreen();

        Log.v(TAG, "__requestFullScreen: setControlWidgetsView called");
        updateControlWidgets();

        fullScreenRequested = false;
    }

    /**
     * Removes fullScreenView and any controls placed over it, then empties rootView and binds the
     * display back to it. Rebinding happens only with a player and rootView, and only if
     * setDisplayForView's viewport or full-screen rule allows it.
     */
    private void exitFullScreen() {
        if (fullScreenView != null) {
            fullScreenView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_VISIBLE);

            ((ViewGroup) fullScreenView).removeAllViews();
            detachView(fullScreenView);
            fullScreenView.setOnTouchListener(null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                fullScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }

            if(controlWidgets != null) {
                if (controlWidgets.getVisibility() == View.VISIBLE) {
                    controlWidgets.setVisibility(View.INVISIBLE);
                }
            Log.v(TAG, "TEST Removing MCW");
                ((ViewGroup)fullScreenView.getRootView()).removeView(controlWidgets);
            } else if (customControlView != null) {
                if (customControlView.getVisibility() == View.VISIBLE)
                {
                    customControlView.setVisibility(View.INVISIBLE);
                }
                Log.v(TAG, "Removing Custom MCW ");
                ((ViewGroup)fullScreenView.getRootView()).removeView(customControlView);
            }

            fullScreenView.getRootView().invalidate();
            fullScreenView.getRootView().requestLayout();
        }

        if (mediaPlayer != null
                && rootView != null) {
            ((ViewGroup) rootView).removeAllViews();
            Log.d(TAG, "Canceling full screen mode");
            setDisplayForView(rootView);
        }
        if (mediaPlayer != null)
            mediaPlayer.exitFullScreen();

        Log.v(TAG, "__cancelFullScreen: setControlWidgetsView called");
        updateControlWidgets();

        exitFullScreenPending = false;
    }


    /**
     * Only VOD and TV bind a display. Binding happens when full screen is requested or the
     * viewport has a nonzero width and height. A 1×1 placeholder still binds but leaves displaySet
     * false. For example, initializeViews turns width 0 into 1, so setDisplay is called,
     * displaySet ends false, and play2 tries again.
     */
    private void setDisplayForView(View view) {
        if(view == null) {
            return;
        }

        if(mediaType == MediaPlayerType.VOD.getMediaPlayerType() || mediaType == MediaPlayerType.TV.getMediaPlayerType()) {
            if (fullScreenRequested == true)
            {
                Log.v(TAG,"Set display set to true");
                displaySet = true;
                if(mediaPlayer != null) {
                    Log.v(TAG, "setDisplay() calling setDisplay");
                    mediaPlayer.setDisplay(view);
                }
            }
            else if ((viewPort.right != 0) && (viewPort.bottom != 0))
            {
                Log.v(TAG,"Set display set to true");
                displaySet = true;
                if(mediaPlayer != null) {
                    Log.v(TAG, "setDisplay() calling setDisplay");
                    mediaPlayer.setDisplay(view);
                }
            }

            if ((viewPort.right == 1) &&
                    (viewPort.bottom == 1))
            {
                Log.v(TAG,"Set display set to false");
                displaySet = false;
            }
        }
    }

    protected final String getUri() {
        return mediaPlayer == null ? null : mediaPlayer.getUri();
    }

    public final boolean isPlayerActive() {
        return mediaPlayer != null ? mediaPlayer.isActive() : false;
    }

    /**
     * <p>
     * Hides the player views, leaving full screen first if needed
     * </p>
     */
    final void hide() {
        // Full screen is left first, so that hiding affects the normal views rather than the
        // full-screen view.
        hidden = true;
        if (mediaPlayer != null && mediaPlayer.isFullScreen())
            requestExitFullScreen();
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.v(TAG, "hide : Received command in main UI thread");
            hideViews();
        } else {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideViews();
                }
            });
        }
    }

    final boolean isAdItemPlaying() {
        return activeItem != null && activeItem.isAdvertisement();
    }

    /** Whether Player is playing or not */
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    protected final boolean isFullScreen() {
        return mediaPlayer == null ? false : mediaPlayer.isFullScreen();
    }

    /**
     * Reports the player's prepared state; it is false when there is no player.
     */
    protected final boolean isPaused() {
        return mediaPlayer != null && mediaPlayer.isPrepared();
    }

    final void resetPlayer() {
        if (mediaPlayer == null)
            return;
        mediaPlayer.reset();
    }

    /**
     * With no player it reports ready; otherwise ready means not busy.
     */
    final boolean isReady() {
        return mediaPlayer == null ? true : !mediaPlayer.isBusy();
    }


    final void release() {
        // When deactivation has finished, onInfo has already released the player, so it is not
        // released here. Widget removal runs on the main thread, and the views are detached before
        // every reference is dropped.
        Log.v(TAG, "In REMOVE " +deactivated + " bActivated " + activated);
        if (!deactivated) {
            synchronized (LOCK) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        }

        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.v(TAG, "remove : Received command in main UI thread");
            removeControlWidgets();
        }
        else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    removeControlWidgets();
                }
            });
        }

        detachView(rootView);
        detachView(customView);
        detachView(mediaPlayerViewGroup);
        detachView(fullScreenView);


        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackEventListener((IMediaPlayBackEventListener) null);
        }


        mediaPlayerViewGroup = null;
        customView = null;
        rootView = null;
        mediaPlayer = null;
        fullScreenView = null;
        customControlView = null;
        controlWidgets = null;
        parentView = null;
    }


    /** Resumes playback, replaying the current item if the player was released by deactivation */
    final void resume2() {
        // After deactivation the player is null. If the wrapper has been activated again, the
        // current item is replayed through play2 so that a new player is built. If it has not,
        // nothing happens.
        Log.v(TAG, "resume():  called."+mediaPlayer+", "+activated + ", " + currentItem);
        if((activeItem != null) && (activeItem.isAdvertisement() == true)){
            logAdEvent(AdEventType.RESUME);
        }
        if(connectionGate.requestAudioFocus()) {
            if (mediaPlayer == null) {
                if (activated) {
                    if (currentItem != null) {
                        Log.v(TAG, "Resume invoked after deactivation.");
                        play2(currentItem);
                    }
                    return;
                } else
                    return;
            }

            mediaPlayer.start();
        }
    }

    /**
     * <p>
     * Makes the player views visible
     * </p>
     */
    final void show() {
        hidden = false;
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.v(TAG, "show : Received command in main UI thread");
            showViews();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showViews();
                }
            });
        }
    }

    /**
     * Returns false for anything but an ad. An ad either moves on to the next sub-item or seeks to
     * its end. That seek goes through seekTo, so it happens only once the skip point has been
     * reached.
     */
    final boolean skipCurrentItem() {
        if (activeItem == null || (!activeItem.isAdvertisement())) {
            return false;
        }

        if ((activeItem != null) &&
                (activeItem.isAdvertisement() == true))
            logAdEvent(AdEventType.SKIPPED);

        if ((currentItem != null) && (currentItem.hasNext() != false)) {
            playNextSubItem();
            return true;
        } else {
            //Interrupt the advertisement and skip now
            if(mediaPlayer != null){
                seekTo(mediaPlayer.getDuration());
            }
            return true;
        }
    }


    /**
     * A stop during init or prepare is queued for onPrepared. Without a player, stopped state 4011
     * is reported at once. Otherwise stopRequested makes the resulting stop info end the playlist.
     */
    final void stopPlayback() {
        synchronized (LOCK) {
            if(playerState == PlayerCommand.INIT_CMD_START || playerState == PlayerCommand.INIT_CMD_END
                    || playerState == PlayerCommand.PREPARE_CMD_START) {
                stopPending = true;
                return;
            }

            if (mediaPlayer == null) {
                if (playerListener != null)
                    playerListener.onMPStateUpdate(4011);
                return;
            }

            mediaPlayer.stop();
            stopRequested = true;
        }
    }

    /**
     * Returns the seek delay of the current sub item, or -1 if there is none
     */
    protected final long getStartOffset() {
        // Returns the same sequence number that isSeekAllowed uses as its threshold.
        MediaItem subItem = getCurrentSubItem();

        if(subItem != null) {
            return subItem.getSequenceNumber();
        } else {
            return -1;
        }
    }

    /** Initializes the wrapper and creates the player views */
    final void initialize(Context context, Rect rect, int type, View anchor) {
        // parentView must be a ViewGroup by the time the posted view building runs, either given
        // here or set earlier through setParentView.
        mContext = context;
        mediaType = type;
        mHandler = new Handler(Looper.getMainLooper());
        connectionGate = AudioFocusManager.getInstance(mContext);
        connectionGate.setPlaybackController(this);

        if (mHandler == null)
            return;

        /**
         *  make sure we set the viewport first
         *  before we could go ahead and create views
         */
        if (rect != null) {
            viewPort.bottom = rect.bottom;
            viewPort.right = rect.right;
            viewPort.left = rect.left;
            viewPort.top = rect.top;

        }

        if (anchor != null)
            parentView = anchor;
        initializePlayerViews2();

    }

    /**
     * On the main thread the view is removed immediately. From another thread the removal is only
     * posted, so the view is still attached when this method returns.
     */
    private void detachView(final View view)
    {
        if (view == null)
            return;
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                }
            });
        }
    }

    /** Sets the control widgets view, replacing any previously set one */
    final void addControlView(View view) {
        // Keeps exactly one kind of control. Built-in widgets replace both earlier kinds, and any
        // other view replaces them as the custom control view.
        if (view != null) {
            Log.v(TAG, "initialize called");
            if (view instanceof BaseMediaPlayerControlWidgets) {
                Log.v(TAG,"instanceof BaseMediaPlayerControlWidgets");
                if (controlWidgets != null) {
                    controlWidgets.removeMediaControlWidget();
                    detachView(controlWidgets);
                }
                controlWidgets = (BaseMediaPlayerControlWidgets) view;

                if (customControlView != null) {
                    detachView(customControlView);
                    customControlView = null;
                }
            } else {
                if (view instanceof View) {
                    Log.v(TAG, "instanceof View");
                    if (customControlView != null) {
                        Log.v(TAG, "Removing mControlViewWidgets");
                        detachView(customControlView);
                    }
                    customControlView = view;
                    Log.v(TAG, "New mControlViewWidgets"+customControlView);
                    if (controlWidgets != null) {
                        Log.v(TAG, "Removing mControlWidgets");
                        controlWidgets.removeMediaControlWidget();
                        detachView(controlWidgets);
                        controlWidgets = null;
                    }
                }
            }

        }
    }

    protected final String getLanguage() {
        return mediaPlayer == null ? null : mediaPlayer.getAudioLanguage();
    }

    protected final String getSubtitle() {
        return mediaPlayer == null ? null : mediaPlayer.getSubtitleCode();
    }

    /**
     * A new parent rebuilds the whole view chain under it. Null is ignored.
     */
    protected final void setParentView(View v) {
        if(v != null)
        {
            parentView = v;
            Log.v(TAG, "addToParentView() called");
            initializePlayerViews2();
        }
    }

    /**
     * Null or empty codes are ignored, as are calls during deactivation or while not activated.
     */
    protected final void setSoundTrack(String sound) {
        if(mediaPlayer == null) {
            return;
        }

        if (!deactivating && activated) {
            if (sound != null && !sound.isEmpty()) {
                Log.v(TAG, "SoundTrack code " + sound);
                mediaPlayer.selectAudioTrack(sound);
            }
        }
    }

    /**
     * Unlike setSoundTrack, a null or empty code is passed on to the player.
     */
    protected final void setSubtitle(String subtitle) {
        if(mediaPlayer == null) {
            return;
        }

        if (!deactivating && activated) {
            Log.v(TAG, "Subtitle code " + subtitle);
            mediaPlayer.selectSubtitleTrack(subtitle);
        }
    }

    /** Mutes the media player playback */
    final void setMuted(boolean isMuted) {
        mediaPlayer.enableClosedCaption(isMuted);
    }

    /** Start/resume from a newer MediaItem */
    final int play2(final MediaItem item) {
        // Returns 0 without doing anything when audio focus is refused. Under LOCK it first
        // creates and validates a player, returning the negative result on failure. It then
        // initializes the player once and records the play time. A null item or an inactive
        // wrapper returns 0 there. Next it compares media ids, queues the item if a prepare is
        // running, shows the views, binds the display and loads the first sub-item.
        if(connectionGate.requestAudioFocus()) {
            synchronized (LOCK) {
                int ret;
                if (playerNeedsInit) {
                    if (mediaPlayer == null)
                        mediaPlayer = PlayerFactory.createPlayer2(mContext, item.getDrmSource());
                    if (mediaPlayer == null) {
                        Log.e(TAG, "MediaPlayer initialization failed");
                        ret = -1;
                    } else {
                        ret = mediaPlayer.checkPlayerIsValid();
                    }

                    Log.v(TAG, "play() checkPlayerIsValid : ret " + ret);

                    if (ret < 0) {
                        playerNeedsInit = true;
                        return ret;
                    } else
                        playerNeedsInit = false;
                }

                if (playerInitialized == false) {
                    Log.d(TAG, "play() Initializing MediaPlayer");

                    playerState = PlayerCommand.INIT_CMD_START;

                    Log.v(TAG, "initializePlayer()");

                    if (mContext == null) {
                        Log.v(TAG, "mContext is null");
                    } else {
                        if (mediaPlayer == null) {
                            Log.v(TAG, "initialize media player");
                            mediaPlayer = PlayerFactory.createPlayer2(mContext, item.getDrmSource());
                        }

                        if (mediaPlayer == null) {
                            Log.e(TAG, "MediaPlayer initialization failed");
                        } else {
                            mediaPlayer.setOsPauseState(hostCallback);
                            mediaPlayer.setPlaybackEventListener((IMediaPlayBackEventListener)this);
                            hidden = false;

                            // The rest of player setup is posted to the main thread.
                            // playerInitialized is set without waiting for it to run.
                            mHandler.post(new PlayerInitializer(this));
                        }
                    }

                    playerInitialized = true;

                    playerState = PlayerCommand.INIT_CMD_END;
                }

                startTime = DeviceInfo.getDeviceTime();

                if (deactivating || (!activated)) {
                    return 0;
                }

                if (item == null) {
                    Log.d(TAG, "play() MediaItem is null");
                    return 0;
                }

                // The first call sets both ids to the new one. Later calls shift the last id into
                // previousMediaUri, so playing A and then B gives previous A and current B, which
                // clears the resume offset and any activation.
                if (previousMediaUri == null) {
                    previousMediaUri = item.getMediaId();
                    mMediaUri = previousMediaUri;
                } else {
                    previousMediaUri = mMediaUri;
                    mMediaUri = item.getMediaId();
                }

                if (currentItem == null) {
                    Log.d(TAG, "play() Either Media Playback is stopped or a fresh play request");
                    currentItem = item;

                    if (activating) {
                        playbackStartOffset = -1;
                        activating = false;
                    }
                    stopPending = false;
                    startPending = false;
                } else {
                    if (!previousMediaUri.equals(mMediaUri)) {
                        Log.d(TAG, "MID CHANGED  " + mMediaUri + " " + previousMediaUri);
                        playbackStartOffset = -1;
                        activating = false;
                    }
                    if (activating) {
                        Log.d(TAG, "play() in activation sequence");
                        stopPending = false;
                        startPending = false;
                    } else {
                        Log.d(TAG, "play() not in activation sequence");
                        if (playerState == PlayerCommand.PREPARE_CMD_START) {
                            if (previousMediaUri.equals(mMediaUri)) {
                                // While a prepare is running, a repeat of the same media id that
                                // comes within 50 device-time units of startTime is dropped, not
                                // queued.
                                int currentTime = (int) (DeviceInfo.getDeviceTime() - startTime);

                                if (((currentTime < 0) || (currentTime < 50))) {
                                    Log.d(TAG, "Skip play. Too soon for a play with the same MID");
                                    return 0;
                                }
                            }

                            Log.d(TAG, "MediaItem not yet prepared");

                            // A different item, or a later repeat, waits in pendingItem until
                            // onPrepared or onError plays it.
                            startPending = true;
                            stopPending = false;
                            pendingItem = item;
                            return 0;
                        }
                    }
                    currentItem = item;
                }

                show();

                // An unbound display triggers the matching full-screen or exit path, which calls
                // setDisplayForView again.
                if (!displaySet && mediaPlayer != null) {
                    if (!mediaPlayer.isFullScreen()) {
                        requestExitFullScreen();
                    } else
                        requestFullScreen();
                }

                if (mediaPlayer != null && playerInitialized) {
                    activeItem = getCurrentSubItem();


                    prepareAndPlay();
                }
            }
        }
        return 0;
    }

    final void setPlayerListener(IMediaPlayerEventListener listener) {
        playerListener = listener;
    }

    /**
     * currentItem and its current child must be non-null. Position and language are read now, and
     * only the logging call is posted to the main thread.
     */
    private void logAdEvent(final AdEventType eventType)
    {
        final AdvertisementItem advertisement = currentItem.getCurrentChild().getAdvertisementItem();
        advertisement.setElapsedDuration(mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition());
        advertisement.setEventType(eventType);
        advertisement.setLanguage(mediaPlayer == null ? null : mediaPlayer.getAudioLanguage());

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "log ad impression: " + advertisement);
                AdvertisementLogger.getInstance(mContext).logImpression(advertisement);
            }
        });
    }

    /**
     * Returns the player's duration, not its current position. It is 0 without a player.
     */
    final long getPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }


    final long getElapsedTime() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    /**
     * Seeks are ignored during deactivation, while inactive, with no player, or before the skip
     * point. onSeekStart fires only for seeks that go through.
     */
    final void seekTo(int seekMilliseconds) {
        if (!deactivating &&
                activated &&
                (mediaPlayer != null) &&
                (isSeekAllowed())) {
            if(playerListener != null)
                playerListener.onSeekStart();

            Log.d(TAG, "seek() called inside MediaPlayerController:" + seekMilliseconds);
            mediaPlayer.seekTo(seekMilliseconds);
        }
    }

    /** Creates the player views and attaches them to the parent view */
    private void initializeViews(boolean startPlayback) {
        // Builds parent → mediaPlayerViewGroup → customView → rootView on the main thread. A zero
        // width or height becomes a 1×1 placeholder. For VOD or TV, a negative margin resets both
        // margins, so (-5, 20) becomes (0, 0).
        if (mediaPlayerViewGroup == null)
            mediaPlayerViewGroup = new LinearLayout(mContext);

        // This runs on the main thread, so the detach takes effect at once and addView on the
        // parent cannot find the group already attached.
        detachView(mediaPlayerViewGroup);

        Log.v(TAG, "Adding MediaPlayerViewGroup to Parent View");
        ((ViewGroup)parentView).addView(mediaPlayerViewGroup);

        if (customView == null) {
            customView = new MediaPlayerCustomView(mContext);
            if (customView == null) {
                Log.e(TAG, "Memory Alloc failure");
            }
        }

        detachView(this.customView);

        if (viewPort == null)
        {
            Log.e(TAG, "MediaPlayer ViewPort not initialised yet");
            return;
        }

        int newLeftMargin = viewPort.left, newTopMargin = viewPort.top;
        int newWidth = viewPort.right;
        int newHeight = viewPort.bottom;
        if ((newWidth == 0) || (newHeight == 0))
        {
            viewPort.right = 1;
            viewPort.bottom = 1;
            newHeight = 1;
            newWidth = 1;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(newWidth, newHeight);

        if((mediaType == MediaPlayerType.VOD.getMediaPlayerType()) || (mediaType == MediaPlayerType.TV.getMediaPlayerType())) {
            if ((newLeftMargin < 0) ||
                    (newTopMargin < 0))
            {
                newLeftMargin = 0;
                newTopMargin = 0;
            }
        }
        layoutParams.leftMargin =   newLeftMargin;
        layoutParams.topMargin = newTopMargin;
        Log.v(TAG,"leftMargin: "+newLeftMargin +  " topMargin: "+
                newTopMargin +" rightMargin: "+newWidth+
                " bottomMargin: "+newHeight);
        customView.setLayoutParams(layoutParams);

        Log.v(TAG, "Adding MediaPlayerCustomView to MediaPlayerViewGroup");
        mediaPlayerViewGroup.addView(this.customView);

        if(!hidden) {
            if ((mediaType == MediaPlayerType.VOD.getMediaPlayerType()) || (mediaType == MediaPlayerType.TV.getMediaPlayerType())) {
                Log.d(TAG, "Painting Custom View BLACK");
                customView.setBackgroundColor(Color.BLACK);
            }

            Log.v(TAG, "Making Custom View visible");
            customView.setVisibility(View.VISIBLE);
            mediaPlayerViewGroup.setVisibility(View.VISIBLE);
        }
        else
        {
            Log.d(TAG, "Making Custom View invisible");
            customView.setVisibility(View.GONE);
            mediaPlayerViewGroup.setVisibility(View.GONE);
        }

        customView.requestFocus();

        if(rootView == null)
        {
            rootView = createPlayerAnchorView();
        }
        else
        {
            detachView(rootView);
        }
        customView.addView(rootView);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        // Every caller passes true, so the full-screen state is always applied again once the
        // views are rebuilt.
        if (startPlayback) {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isFullScreen())
                    requestExitFullScreen();
                else
                    requestFullScreen();
            }
        }

        Log.v(TAG, "__initializePlayerViews: setControlWidgetsView called");

        updateControlWidgets();

        // AOD shows the controls with no touch toggle. VOD and TV install the toggling touch
        // listener and show the controls with 0.
        if (controlWidgets != null) {

            if (mediaType == MediaPlayerType.AOD.getMediaPlayerType()) {
                Log.v(TAG, "1. setTouch listener with null");
                rootView.setOnTouchListener(null);
                Log.v(TAG, "2. showMediaControlWidget called  for AOD");
                controlWidgets.show();
            } else if ((mediaType == MediaPlayerType.VOD.getMediaPlayerType()) || (mediaType == MediaPlayerType.TV.getMediaPlayerType())) {
                Log.v(TAG, "2. setTouch listener");
                rootView.setOnTouchListener(touchListener);
                Log.v(TAG, "2. showMediaControlWidget called with 0 for VOD");
                controlWidgets.show(0);
            }
        }
        viewsInitializing = false;
    }

    /** Moves on to the next sub item, or the current one if there is no next, and plays it */
    private void playNextSubItem() {
        // Without a next child the current child is loaded again. Nothing happens before play2 has
        // initialized the player.
        if (mediaPlayer != null && playerInitialized) {
            activeItem = currentItem == null ? null
                    : currentItem.hasNext() ? currentItem.advanceToNext() : currentItem.getCurrentChild();
            prepareAndPlay();
        }
    }

    /** Start executing commands for player based on player state */
    private void prepareAndPlay() {

         // The ad start is logged before audio focus is requested, so it is logged even if focus
         // is refused. If the player rejects a plain URI with UnsupportedOperationException, the
         // sub-item's source options are tried instead. An empty DRM location loads nothing.
         if (activeItem == null)
        {
            return;
        }

        if((activeItem != null) && //
                (activeItem.isAdvertisement() == true) )
        {
            logAdEvent(AdEventType.START);
        }

        if(connectionGate.requestAudioFocus()) {

            timeUpdatesEnabled = true;

            mUri = activeItem.getDrmLocation();

            if(mUri != null && (!mUri.isEmpty())) {
                // Only a settled state moves to PREPARE_CMD_START, so an INIT_CMD_START state from
                // an unfinished init is left as it is.
                if (playerState == PlayerCommand.INIT_CMD_END || playerState == PlayerCommand.PREPARE_CMD_END ||
                        playerState == PlayerCommand.STARTED || playerState == PlayerCommand.STOPPED) {
                    playerState = PlayerCommand.PREPARE_CMD_START;
                }

                try {
                    mediaPlayer.setDataSource(mUri);
                } catch (UnsupportedOperationException e) {
                    mediaPlayer.setDataSourceWithOptions(mUri, activeItem.getSourceOptions());
                }
                mediaPlayer.prepare();

            } else {
                Log.d(TAG, "mUri is null");
            }
        }
    }


    /**
     * Nulling touchListener affects later calls too: initializeViews and enterFullScreen then
     * install no touch handler.
     */
    private void removeControlWidgets() {
        Log.v(TAG, "mControlWidgets " + controlWidgets);
        if (controlWidgets != null) {
            controlWidgets.removeMediaControlWidget();
            controlWidgets = null;
        } else if (customControlView != null) {
            detachView(customControlView);
            customControlView = null;
        }

        if (rootView != null) {
            touchListener = null;
            Log.v(TAG, "3. setTouch listener with null");
            rootView.setOnTouchListener(null);
        }
    }


    /**
     * <p>
     * Moves the view from GONE to VISIBLE state
     * </p>
     */
    private void showViews() {
        Log.v(TAG, "show called");
        if (customView != null) {
            customView.setVisibility(View.VISIBLE);
        }
        if (mediaPlayerViewGroup != null) {
            mediaPlayerViewGroup.setVisibility(View.VISIBLE);
        }

        if(rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * <p>
     * Moves the view from VISIBLE to GONE state
     * </p>
     */
    private void hideViews() {
        if (customView != null)
            customView.setVisibility(View.GONE);

        if (mediaPlayerViewGroup != null) {
            mediaPlayerViewGroup.setVisibility(View.GONE);
        }

        if(rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Like initializeViews, but it writes the 1×1 placeholder back into the caller's Rect. A
     * negative margin hides the views only for types other than VOD and TV; those two are clamped
     * to 0 first. So an AOD rect with left -10 is hidden, while a VOD rect with left -10 is shown
     * at margin 0.
     */
    void updateViewPort(Rect rect) {
        int newLeftMargin = rect.left, newTopMargin = rect.top;
        int newWidth = rect.right, newHeight = rect.bottom;
        if ((newWidth == 0) || (newHeight == 0)) {
            rect.right = 1;
            rect.bottom = 1;
            newWidth = 1;
            newHeight = 1;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(newWidth, newHeight);

        if((mediaType == MediaPlayerType.VOD.getMediaPlayerType()) || (mediaType == MediaPlayerType.TV.getMediaPlayerType())) {
            if ((newLeftMargin < 0) ||
                    (newTopMargin < 0))
            {
                newLeftMargin = 0;
                newTopMargin = 0;
            }
        }
        layoutParams.leftMargin =   newLeftMargin;
        layoutParams.topMargin = newTopMargin;
        Log.v(TAG,"leftMargin: "+newLeftMargin +  " topMargin: "+
                newTopMargin +" rightMargin: "+newWidth+
                " bottomMargin: "+newHeight);
        if (customView == null) {
            customView = new MediaPlayerCustomView(mContext);
            if (customView == null) {
                Log.e(TAG, "Memory Alloc failure");
            }
        }
        customView.setLayoutParams(layoutParams);
        if (!hidden) {
            if ((newTopMargin < 0 || newLeftMargin < 0)) {
                hide();
            }
            else
            {
                Log.v(TAG, "CustomView Visible ");
                customView.setVisibility(View.VISIBLE);
            }
        }

        // If no view group exists yet, the custom view is left detached.
        detachView(customView);
        if (mediaPlayerViewGroup != null) {
            mediaPlayerViewGroup.addView(customView);
        }

    }

    /**
     * AOD stays hidden and the other types become visible. The layout change is applied later by
     * the posted ViewPortApplier.
     */
    protected final void setViewPort(Rect view)
    {
        if (mediaType != MediaPlayerType.AOD.getMediaPlayerType())
            hidden = false;
        else {
            hidden = true;
        }
        synchronized (LOCK) {
            mHandler.post(new ViewPortApplier(this, view));
        }
    }

    /**
     * Applies the new rect at once on the main thread; from any other thread it is posted.
     */
    void updateMediaPlayerViewGroup(Rect rect) {
        Log.v(TAG, "updateMediaPlayerViewGroup() called");
        if (Thread.currentThread() == mHandler.getLooper().getThread()) {
            Log.d(TAG, "updateMediaPlayerViewGroup : Received command in main UI thread");
            updateViewPort(rect);
            return;
        }
        mHandler.post(new ViewPortUpdateTask(this, rect));
    }

    /* The ExoPlayer side, driven by ExoWrapper. */
    private Handler mainHandler;
    /**
     * Passed to SimpleExoPlayer.Builder as its renderers factory and to the track selector. The
     * getNetwork* methods return its renderer indices.
     */
    private TrackRenderersFactory bandwidthTracker;
    private SimpleExoPlayer player;
    private PlayerEventAdapter playerEventAdapter;
    private ExoPlayerView playerView;
    private MediaSource mediaSource;
    private PlayerEventLogger eventLogger;
    private boolean wakeModePending;
    /**
     * The wake mode waits here until an ExoPlayerView exists; addRendererView then applies it.
     */
    private int pendingWakeMode = -1;
    private View anchorView;
    private CaptionTrackSelector trackSelector;
    private Realm mediaSourceFactory;
    /**
     * new Handler() binds to the looper of the constructing thread, so that thread must have one.
     */
    private Handler playerHandler;

    /**
     * mHandler is not set on this path, so the methods that use mHandler need initialize as well.
     */
    MediaPlayerWrapper(Context context, PlayerEventAdapter playerListener) {
        mContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
        playerHandler = new Handler();
        bandwidthTracker = new TrackRenderersFactory(context);
        trackSelector = new CaptionTrackSelector(context, bandwidthTracker);
        this.playerEventAdapter = playerListener;
        this.eventLogger = new PlayerEventLogger();
    }

    /**
     * 1 turns wake mode on and any other value turns it off. Without a view the value is stored
     * and applied later by addRendererView.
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
     * Runs on the main thread; setDisplay calls it directly or through RenderViewTask. anchorView
     * must be a ViewGroup. The view is created on first use and re-parented into anchorView to
     * fill it.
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
        if (wakeModePending) {
            playerView.setWakeMode(pendingWakeMode == 1 ? true : false);
        }
    }

    /**
     * Binds whatever player exists at this moment, so initializePlayer has to run before the first
     * display is set.
     */
    private void createRendererView() {
        playerView = new ExoPlayerView(mContext);
        playerView.setPlayer(player, playerHandler, playerEventAdapter, trackSelector);
    }

    /*******Player Method *********************/

    /*
      Applies the wake mode on the main thread; 1 turns it on.
     */
    final void setWakeMode2(int wakeMode) {
        // Every applyWakeMode call is made on the main thread.
        Log.v(TAG, "setWakeMode(): ");
        Thread current = Thread.currentThread();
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

    /**
     * True when the track selector finds a caption track.
     */
    public final boolean hasMappedTracks() {
        return trackSelector.findCaptionTrack() != null;
    }

    final boolean isSeekable() {
        return (player != null) && player.isCurrentWindowSeekable();
    }

    /**
     * Pauses both the ExoPlayer and the MediaPlayerBase, whichever of them exist.
     */
    final void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // the controller's side pauses the player it plays through
        if (mediaPlayer != null) {
            mediaPlayer.pause();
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

    /**
     * Prepares in the paused state; playback begins only when start2 sets playWhenReady. It needs
     * the mediaSource built by setDataSource.
     */
    final void prepare() {
        Log.v(TAG, "prepare: " + mediaSource + ", player: " + player);
        if (player != null) {
            player.setPlayWhenReady(false);
            player.prepare(mediaSource);
        }
    }

    /**
     * player must be non-null. The render surface is released before the player.
     */
    final void releasePlayer() {
        if (playerView != null) {
            playerView.releaseSurface();
        }
        player.clearVideoSurface();
        player.release();
    }

    /**
     * Stops and rewinds to 0, exactly like stopAndRewind.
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
        // player must be non-null.
        return player.getBufferedPosition();
    }

    /**
     * Builds the player only once, using CustomLoadControl and attaching the event adapter when
     * there is one. Returns whether a player exists.
     */
    final boolean initializePlayer() {
        Log.v(TAG, "initialize Player: ");

        if (player == null) {
            player = new SimpleExoPlayer.Builder(mContext, bandwidthTracker).setTrackSelector(trackSelector)
                    .setLoadControl(new CustomLoadControl(playerEventAdapter)).build();

            if (playerEventAdapter != null) {
                player.addListener(playerEventAdapter);
            }
        }

        return player != null;
    }

    /**
     * Each of these three returns -1 when there is no renderers factory.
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

    /**
     * -1 until setDataSource has created the source factory.
     */
    final int getSourceType() {
        return mediaSourceFactory != null ?
                mediaSourceFactory.getType() : -1;
    }

    /**
     * Null until the track selector has mapped tracks for the current media.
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
     * Builds a new source factory for every call. An empty or null mediaSource leaves the previous
     * source in place.
     */
    final void setDataSource(String mediaSource, String drmSource) {
        if (mediaSource != null && !mediaSource.isEmpty()) {

            Log.v(TAG, "Set DataSource: " + mediaSource + " , " + drmSource);
            mediaSourceFactory = new Realm(mContext, playerHandler, playerEventAdapter);
            // A DRM session manager is handed to the media source only when a DRM URL is given.
            SplashView drmSessionHandler = null;
            if (drmSource != null && !drmSource.isEmpty()) {
                drmSessionHandler = new SplashView(mContext, mainHandler, drmSource, playerEventAdapter);
                mediaSourceFactory.setDrmSessionManager(drmSessionHandler.getDrmSessionManager());
            }
            // The DRM event listener is added only after the source exists, and only when a DRM
            // handler was built.
            this.mediaSource = mediaSourceFactory.createMediaSource2(mediaSource, "");
            Log.v(TAG, "Set DataSource created Media source: " + this.mediaSource);
            if (drmSessionHandler != null) {
                this.mediaSource.addDrmEventListener(mainHandler, drmSessionHandler);
            }

        } else {
            Log.d(TAG, "media item is empty");
        }

    }

    /**
     * Returns the duration cast to int, or 0 with no player.
     */
    final int getDuration() {
        int duration = 0;
        if (player != null) {
            duration = (int) player.getDuration();
        }
        return duration;
    }

    /**
     * Returns whether the caption override is active in the track selector.
     */
    public final boolean hasVideoTracks() {
        return trackSelector.isCaptionOverrideActive();
    }

    /**
     * Codes failing ExoUtil's check are ignored. A valid one becomes the preferred audio language,
     * and the track selector then picks the track to match.
     */
    final void setAudioLanguage(String language) {
        if (!ExoUtil.isValidSubtitleSoundtrackCode(language)) {
            return;
        }
        if (trackSelector != null) {
            DefaultTrackSelector.Parameters.Builder preferredLanguage = trackSelector.buildUponParameters();
            preferredLanguage.setPreferredAudioLanguage(language);
            trackSelector.setParameters(preferredLanguage);
        }
    }

    /**
     * A null view is ignored. The view is stored first so that addRendererView, run on the main
     * thread, can read it.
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

    /**
     * Position cast to int, or 0 with no player.
     */
    final int getCurrentPosition() {
        int absposition = 0;
        if (player != null)
            absposition = (int) player.getCurrentPosition();
        return absposition;
    }

    final void seekPlayer(int msec) {
        if (player != null)
            player.seekTo(msec);

    }

    final void setVolume(float vol) {
        if (player != null) {
            player.setVolume(vol);
        }
    }

    /**
     * After ExoUtil's check, a null code turns captions off when a caption track exists. Any other
     * code becomes the preferred caption language.
     */
    final void setTextStream(String subtitlecode) {
        Log.v(TAG, "setTextStream subtitlecode=" + subtitlecode);
        if (!ExoUtil.isValidSubtitleSoundtrackCode(subtitlecode)) {
            return;
        }
        if (trackSelector != null) {
            if (trackSelector.findCaptionTrack() != null && subtitlecode == null) {
                trackSelector.setCaptionEnabled(false);
            } else {
                trackSelector.setPreferredLanguage(subtitlecode);
            }
        }
    }

    /**
     * trackSelector must be non-null.
     */
    public final void setSubtitleEnabled(boolean enabled) {
        trackSelector.setCaptionEnabled(enabled);
    }

}
