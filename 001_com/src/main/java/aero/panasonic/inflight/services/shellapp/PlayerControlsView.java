/*
 * A FrameLayout that hosts a skin-built set of media player controls and keeps them in step with a
 * MediaPlayerV1 instance. initialize must run first: it sets the anchor, the main-looper
 * updateHandler and the ControlsHandler that initWidgets and the show methods post to. initWidgets
 * then builds the buttons, bars and popups, createView asks SkinManager for the root view and
 * attaches it, and registerListeners hooks up the broadcast receiver and the volume settings
 * observer. Player and system events arrive through EventReceiver, most widget changes are posted
 * as runnables to updateHandler, and the helper task classes read and write its package-private
 * fields directly. unregisterAll undoes the registrations and drops the root view.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightIntentActions;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerFullScreenType;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1Events;
import aero.panasonic.inflight.services.streamingutils.ImageFactory;
import aero.panasonic.inflight.services.systemevents.SystemV1;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.SortedMediaMetaData;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements IInFlightCallback so that SystemV1.initService, called from initialize, can hand the
 * system service back through onInitServiceComplete.
 */
class PlayerControlsView extends FrameLayout implements IInFlightCallback {
    static final String TAG = PlayerControlsView.class.getSimpleName();
    static {
        Pattern.compile("\\([a-z,A-Z]{3}_\\p{Print}*\\)");
    }
    /**
     * Shows the controls with an auto-hide timer. A timeout of 0 or more is kept in lastTimeout,
     * which FULL_SCREEN_CHANGE reuses. Message 2 starts the progress refresh at once. A positive
     * timeout then replaces any pending hide (message 1) with one that many milliseconds later;
     * 5000 hides about five seconds on. Zero leaves the pending hide as it is, and -1 only queues
     * one more progress refresh.
     */
    static void showAutohide(PlayerControlsView playerControlsView, int timeout) {
        Log.v(TAG, "showAutohide() called" + playerControlsView.rootView);
        if (timeout >= 0) {
            playerControlsView.lastTimeout = timeout;
        }
        // updatePauseEnabled runs only on the change from hidden to shown, not on every call.
        if (!playerControlsView.isControlsShown) {
            playerControlsView.updatePauseEnabled();
            playerControlsView.isControlsShown = true;
        }
        playerControlsView.refreshAll();
        if (playerControlsView.mHandler != null) {
            playerControlsView.mHandler.sendEmptyMessage(2);
            Message message = playerControlsView.mHandler.obtainMessage(1);
            // removeMessages before the delayed send leaves at most one hide pending.
            if (timeout > 0) {
                playerControlsView.mHandler.removeMessages(1);
                playerControlsView.mHandler.sendMessageDelayed(message, timeout);
            } else if (timeout == -1) {
                message = playerControlsView.mHandler.obtainMessage(2);
                playerControlsView.mHandler.sendMessageDelayed(message, timeout);
            }

        }
    }
    /**
     * A missing overlay counts as not shown.
     */
    static boolean isPaOverlayShown(PlayerControlsView playerControlsView) {
        return playerControlsView.paOverlay != null && playerControlsView.paOverlay.getVisibility() == View.VISIBLE;
    }
    /**
     * Shows the controls with no timer. Besides the immediate progress refresh, it cancels pending
     * hides and queues another refresh one second later. The controls stay up until something
     * posts a hide; unlike showAutohide, it does not call refreshAll or touch lastTimeout.
     */
    static void showForever(PlayerControlsView playerControlsView) {
        Log.v(TAG, "showForever() called" + playerControlsView.mHandler + ", Skin:" + playerControlsView);
        if (!playerControlsView.isControlsShown) {
            playerControlsView.updatePauseEnabled();
            playerControlsView.isControlsShown = true;
        }
        if (playerControlsView.mHandler != null) {
            Log.v(TAG, "showForever() called....1" + playerControlsView.mHandler + ", Skin:" + playerControlsView);
            playerControlsView.mHandler.sendEmptyMessage(2);
            Log.v(TAG, "showForever() called...2" + playerControlsView.mHandler + ", Skin:" + playerControlsView);
            Message message = playerControlsView.mHandler.obtainMessage(2);
            // A null object matches every message with that code, so all pending hides are removed
            // whatever their object.
            playerControlsView.mHandler.removeMessages(1, null);
            playerControlsView.mHandler.sendMessageDelayed(message, 1000L);
        }
    }
    static boolean stopHandled() {
        return false;
    }
    /**
     * Posts the overlay switch only when the root view, the overlay and the system service are all
     * present; otherwise the state is dropped, not stored for later.
     */
    static void updatePaState(PlayerControlsView playerControlsView, int paState) {
        if (playerControlsView.rootView != null && playerControlsView.paOverlay != null && playerControlsView.systemService != null) {
            playerControlsView.updateHandler.post(new PaOverlayUpdater(playerControlsView, paState));
        }
    }
    /**
     * Stop failures are logged and swallowed, so the stop button's click handler still goes on to
     * show the controls.
     */
    static void stopPlayer(PlayerControlsView playerControlsView) {
        if (playerControlsView.mediaPlayer != null) {
            try {
                playerControlsView.mediaPlayer.stop();
            } catch (Exception exception) {
                Log.exception(exception);
            }
        }
    }
    /**
     * Refreshes the subtitle button, then rebuilds the popup's group and shows it below the
     * button. The group is built from the skin's label map with an added Off entry, the player's
     * subtitle list, the current subtitle and defaultSubtitle. The popup is reused across calls
     * and created here only if initWidgets made none, which happens in combined mode. avodData and
     * mediaPlayer must be set, because both are called without checks.
     */
    static void showSubtitlePopup(PlayerControlsView playerControlsView) {
        playerControlsView.updateSubtitleButton();
        if (playerControlsView.anchor != null && playerControlsView.subtitleButton != null) {
            Log.v(TAG, "mPopupRadioGroupSubtitle == null ? " + (playerControlsView.subtitlePopup == null));
            if (playerControlsView.subtitlePopup == null) {
                String label = playerControlsView.subtitleLabel.isEmpty() ? "Subtitles" : playerControlsView.subtitleLabel;
                playerControlsView.subtitlePopup = new PopupRadioGroup(playerControlsView.mContext, playerControlsView.activity, label, playerControlsView.subtitleArrow);
            }
            playerControlsView.subtitlePopup.clearGroups();
            playerControlsView.subtitlePopup
                    .addGroup(playerControlsView.getSubtitleMapWithOff(), playerControlsView.avodData.getSubtitleList(playerControlsView.playerId), playerControlsView.mediaPlayer.getSubtitle(), playerControlsView.defaultSubtitle, "", new SubtitleSelectListener(playerControlsView));
            playerControlsView.subtitlePopup.showBelow(playerControlsView.subtitleButton, playerControlsView.rootView, playerControlsView.isFullScreen);
            playerControlsView.subtitlePopup.setTitle(playerControlsView.subtitleLabel);
        }
    }
    /**
     * Same flow as showSubtitlePopup, for soundtracks: the label map gets no Off entry and null is
     * passed as the default selection.
     */
    static void showSoundtrackPopup(PlayerControlsView playerControlsView) {
        playerControlsView.updateSoundtrackButton();
        if (playerControlsView.anchor != null && playerControlsView.soundtrackButton != null) {
            Log.v(TAG, "mPopupRadioGroupSoundTrack == null ? " + (playerControlsView.soundtrackPopup == null));
            if (playerControlsView.soundtrackPopup == null) {
                String label = playerControlsView.soundtrackLabel.isEmpty() ? "Soundtracks" : playerControlsView.soundtrackLabel;
                playerControlsView.soundtrackPopup = new PopupRadioGroup(
                        playerControlsView.mContext, playerControlsView.activity, label, playerControlsView.soundtrackArrow);
            }
            playerControlsView.soundtrackPopup.clearGroups();
            playerControlsView.soundtrackPopup
                    .addGroup(playerControlsView.soundtrackMap, playerControlsView.avodData.getSoundtrackList(playerControlsView.playerId), playerControlsView.mediaPlayer.getSoundTrack(), null, "", new SoundtrackSelectListener(playerControlsView));
            playerControlsView.soundtrackPopup.showBelow(playerControlsView.soundtrackButton, playerControlsView.rootView, playerControlsView.isFullScreen);
            playerControlsView.soundtrackPopup.setTitle(playerControlsView.soundtrackLabel);
        }
    }
    /**
     * Pushes a position into the seek bar and the time labels, and only when a player is set, the
     * user is not dragging and the controls are shown. Normally the passed time is used, clamped
     * at 0 if negative; during a seek the player's own current time replaces it. Example: duration
     * 600 and time 150 give total "10:00", current "02:30" and remaining 450, shown as "07:30".
     * The return value is always 0.
     */
    static long updateSeekBarProgress(PlayerControlsView playerControlsView, int time) {
        if (playerControlsView.mediaPlayer != null && !playerControlsView.isDragging && playerControlsView.isControlsShown) {
            playerControlsView.duration = playerControlsView.mediaPlayer.getDuration();
            // A duration of 0 leaves the previous maximum on the bar.
            if (playerControlsView.seekBar != null && playerControlsView.duration != 0L) {
                playerControlsView.seekBar.setMax((int) playerControlsView.duration);
            }
            long progress;
            // Without a seek bar, or with a duration of 0 or less, the progress is taken as 0 and
            // only the labels change.
            if (playerControlsView.seekBar != null && playerControlsView.duration > 0L) {
                if (!playerControlsView.isSeeking) {
                    progress = time;
                    if (time < 0) {
                        progress = 0L;
                    }
                } else {
                    progress = playerControlsView.mediaPlayer.getCurrentTime();
                }
                Log.d(TAG, "time : " + time
                        + " Progress : " + progress
                        + " getMaxProgress: " + playerControlsView.seekBar.getMax()
                        + " isSeeking: " + playerControlsView.isSeeking
                        + " mRoot " + playerControlsView.rootView);
                // The bar update is queued on the seek bar's own handler as a ProgressUpdateTask,
                // while the labels below are set directly in this call.
                playerControlsView.seekBar.removeCallbacks(null);
                playerControlsView.seekBar.post(new ProgressUpdateTask(playerControlsView, progress));
            } else {
                progress = 0L;
            }
            if (playerControlsView.totalTimeView != null) {
                playerControlsView.totalTimeView.setText(playerControlsView.formatTime((int) playerControlsView.duration));
            }
            if (playerControlsView.currentTimeView != null) {
                playerControlsView.currentTimeView.setText(playerControlsView.formatTime((int) progress));
            }
            if (playerControlsView.remainingTimeView != null) {
                // Remaining time is computed from the same progress value, so during a seek both
                // labels follow the player's position.
                long remaining = playerControlsView.duration - progress;
                playerControlsView.remainingTimeView.setText(playerControlsView.formatTime((int) remaining));
            }
        }
        return 0L;
    }
    /**
     * Both shorter constructors end in the three-argument one.
     */
    public PlayerControlsView(Context context) {
        this(context, null);
    }
    private ContentResolver mContentResolver;
    private BroadcastReceiver eventReceiver = null;
    /**
     * ControlsHandler created by initialize. Message 1 hides, 2 refreshes progress and 3 closes
     * the separate popups. It is null until initialize runs, which the show and reset methods
     * check.
     */
    Handler mHandler = null;
    /**
     * Delay in milliseconds used whenever the controls are shown with auto-hide; -1 until
     * setShowTimeout sets it.
     */
    int showTimeout = -1;
    /**
     * When false, a press on this layout shows the controls again instead of toggling them;
     * showControls sets it from its timeout argument each time its runnable runs.
     */
    private boolean autoHideEnabled;
    /**
     * Delay in milliseconds that showControls passes to resetAutoHide; -1 until setHideTimeout
     * sets it, and -1 leaves the hide queued by showAutohide in place.
     */
    int hideTimeout = -1;
    private boolean mIsInitialized = false;
    private SkinManager skinManager;
    Avod avodData;
    /**
     * Chooses between separate subtitle and soundtrack buttons and popups (false) and one combined
     * audio and subtitles button and popup (true). It must be set before initWidgets, which
     * creates popups for only one of the two layouts.
     */
    private boolean combinedTracksMode;
    private boolean updatesEnabled = true;
    private boolean pendingRefresh = true;
    /**
     * Layout the root view is added to; initialize sets it to this view, and the popup show
     * methods do nothing while it is null.
     */
    ViewGroup anchor;
    /**
     * Parent activity if one existed at construction, passed to every popup; may be null.
     */
    private Context activity;
    private IJsCallbacks jsCallbacks;
    private SoundIndicatorWidget viewListener;
    /**
     * Views swapped against paOverlay by PaOverlayUpdater; each may be null and is then skipped.
     */
    View paSecondaryView;
    View paTopView;
    View paSideView;
    /**
     * Handles presses on this layout itself; initialize installs it. With auto-hide off, a press
     * simply shows the controls again without a timer. With it on, a press hides shown controls
     * and shows hidden ones. The flag is set here at once, ahead of the posted show or hide, and
     * the touch is always consumed.
     */
    private View.OnTouchListener rootTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Log.v(TAG, "onTouch: setControlWidgetsView called : " + PlayerControlsView.this.isControlsShown + ": viewId:" + view.getId());

                if (!PlayerControlsView.this.autoHideEnabled) {
                    PlayerControlsView.this.showControls(0);
                } else if (PlayerControlsView.this.isControlsShown) {
                    PlayerControlsView.this.hideControls();
                    PlayerControlsView.this.isControlsShown = false;
                } else if (!PlayerControlsView.this.isControlsShown) {
                    PlayerControlsView.this.showControls(PlayerControlsView.this.showTimeout);
                    PlayerControlsView.this.isControlsShown = true;
                }
            }
            return true;
        }
    };
    /**
     * Instance id this view answers to; EventReceiver ignores broadcasts whose SERVICE_INSTANCE_ID
     * differs, comparing without regard to case.
     */
    private String playerId;
    private boolean isActive = true;
    /**
     * Filled on PLAYLIST_CHANGE and PLAYLIST_INDEX_CHANGE. While both are -1, next and previous
     * end up disabled, since -1 < -2 and -1 > 0 are both false.
     */
    private int playlistSize = -1;
    private int playlistIndex = -1;
    /**
     * Skin view built by createView. It is null before then and after unregisterAll, and most
     * update methods and showControls do nothing while it is null.
     */
    View rootView;
    /**
     * Whether the controls count as shown; updateSeekBarProgress and the message 2 loop only run
     * while it is true.
     */
    boolean isControlsShown;
    private Context mContext;
    private InFlight inFlight;
    /**
     * True from touch start to touch end on the seek bar; while set, updateSeekBarProgress and the
     * message 2 loop leave the bar alone.
     */
    boolean isDragging;
    boolean isVolumeDragging;
    private VolumeObserver settingsObserver;
    private SystemV1 systemService;
    TextView currentTimeView;
    private TextView totalTimeView;
    PopupRadioGroup subtitlePopup;
    /**
     * Writes into formatBuilder; formatTime empties the builder before each use.
     */
    private Formatter timeFormatter;
    private boolean isReceiverRegistered = false;
    private ImageButton stopButton;
    private long seekRange = -1L;
    private ImageButton subtitleButton;
    private ImageButton soundtrackButton;
    private String subtitleLabel = "";
    private String soundtrackLabel = "";
    /**
     * Default selection passed to the subtitle group of both subtitle popups; starts as "off".
     */
    private String defaultSubtitle = "off";
    private String audioSubtitleLabel = "";
    private ImageButton audioSubtitleButton;
    /**
     * Label maps supplied by the skin through the setters and kept by reference;
     * getSubtitleMapWithOff adds its Off entry to subtitleMap in place.
     */
    private HashMap<String, String> soundtrackMap;
    private HashMap<String, String> subtitleMap;
    private ImageView audioSubtitleArrow;
    private ImageView soundtrackArrow;
    PopupRadioGroup soundtrackPopup;
    PopupRadioGroup audioSubtitlePopup;
    private ImageView subtitleArrow;
    /**
     * Updated on FULL_SCREEN_CHANGE from the player's display state and passed to each popup's
     * showBelow.
     */
    private boolean isFullScreen;
    private StringBuilder formatBuilder;
    View paOverlay;
    /**
     * Set by WAITING and cleared by CAN_PLAY; updateBufferingIndicator reads it.
     */
    private boolean isBuffering;
    private ImageView bufferingIndicator;
    private ImageButton pauseIndicator;
    TextView remainingTimeView;
    /**
     * Last non-negative timeout given to showAutohide or resetAutoHide; FULL_SCREEN_CHANGE shows
     * the controls again with it.
     */
    int lastTimeout;
    /**
     * Last CURRENT_TIME carried by a TIME_UPDATE event, 0 when the event data lacks it.
     */
    private long time;
    /**
     * Player duration, cached on DURATION_CHANGE and in updateSeekBarProgress; it is also the seek
     * bar maximum and the base for remaining time.
     */
    long duration;
    SoundIndicatorView volumeController;
    SeekBar seekBar;
    /**
     * Set by SEEKING and cleared by SEEK_COMPLETE and TIME_UPDATE; while set,
     * updateSeekBarProgress reads the player's own time instead of the passed one.
     */
    private boolean isSeeking;
    private ImageButton exitFullScreenButton;
    private ImageButton fullScreenButton;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private ImageButton spareButton2;
    private ImageButton spareButton;
    private SeekBar volumeBar;
    /**
     * Main-looper handler that receives nearly all widget updates posted by this class and its
     * tasks; initialize creates it once and reuses it.
     */
    Handler updateHandler;
    private ImageButton pauseButton;
    /**
     * The getters hand out widgets built by initWidgets; each returns null before that call.
     */
    protected final ImageButton getStopButton() {
        return this.stopButton;
    }
    protected final SeekBar getVolumeBar() {
        return this.volumeBar;
    }
    /**
     * Stores the widget and returns the volume controller built by initWidgets, which is null
     * before that call.
     */
    protected final SoundIndicatorView setViewListener(SoundIndicatorWidget soundIndicatorWidget) {
        this.viewListener = soundIndicatorWidget;
        return this.volumeController;
    }
    private ImageButton playButton;
    MediaPlayerV1 mediaPlayer;
    protected final ImageButton getNextButton() {
        return this.nextButton;
    }
    protected final ImageButton getPauseButton() {
        return this.pauseButton;
    }
    protected final ImageButton getPlayButton() {
        return this.playButton;
    }
    protected final ImageButton getPrevButton() {
        return this.prevButton;
    }
    protected final ImageButton getFullScreenButton() {
        return this.fullScreenButton;
    }
    protected final ImageButton getExitFullScreenButton() {
        return this.exitFullScreenButton;
    }
    protected final TextView getCurrentTimeView() {
        return this.currentTimeView;
    }
    protected final ImageButton getPauseIndicator() {
        return this.pauseIndicator;
    }
    protected final SeekBar getSeekBar() {
        return this.seekBar;
    }
    protected final TextView getRemainingTimeView() {
        return this.remainingTimeView;
    }
    protected final TextView getTotalTimeView() {
        return this.totalTimeView;
    }
    protected final ImageView getBufferingIndicator() {
        return this.bufferingIndicator;
    }
    protected final ImageButton getAudioSubtitleButton() {
        return this.audioSubtitleButton;
    }
    protected final ImageButton getSoundtrackButton() {
        return this.soundtrackButton;
    }
    protected final ImageButton getSubtitleButton() {
        return this.subtitleButton;
    }
    /**
     * Registers one EventReceiver for both the media player event action and the system event
     * action through the local broadcast manager. The two flags stop a second call from
     * registering it again. The settings part runs on every call: a new VolumeObserver is
     * registered for Settings.System and its descendants, and settingsObserver keeps only the
     * newest.
     */
    protected final void registerListeners() {
        if (this.eventReceiver == null) {
            this.eventReceiver = new PlayerControlsView.EventReceiver();
            if (!this.isReceiverRegistered) {
                Log.v(TAG, "Registering reciever. " + this.eventReceiver);
                LocalBroadcastManager.getInstance(this.mContext).registerReceiver(this.eventReceiver, new IntentFilter(InFlightIntentActions.ACTION_MEDIAPLAYER_EVENT.getIntentAction()));
                LocalBroadcastManager.getInstance(this.mContext).registerReceiver(this.eventReceiver, new IntentFilter(InFlightIntentActions.ACTION_SYSTEM_EVENT.getIntentAction()));
                this.isReceiverRegistered = true;
            }
        }
        // The no-argument Handler binds to the calling thread's looper, so observer callbacks
        // arrive on that thread.
        this.settingsObserver = new VolumeObserver(this.mContext, new Handler(), this);
        this.mContentResolver = this.mContext.getContentResolver();
        if (this.mContentResolver != null) {
            this.mContentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this.settingsObserver);
        }
    }
    static String getLogTag() {
        return TAG;
    }
    /** The player went: its soundtrack and subtitle popups close with it. */
    final void onPlayerRemoved() {
        // Runs the task directly on the calling thread, unlike dismissPopups, which goes through
        // the parent activity's UI thread.
        new DismissPopupsTask(this).run();
    }

    /**
     * Undoes registerListeners, the pending work of both handlers and createView's system event
     * subscription. It then drops systemService and rootView. Posted update methods and
     * showControls then do nothing until createView builds a root again. A new system subscription
     * needs the service to arrive again through initialize.
     */
    protected final void unregisterAll() {
        Log.d(TAG, "Unregistering Listener in Custom widgets: " + this);
        if (this.eventReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this.mContext).unregisterReceiver(this.eventReceiver);
                this.isReceiverRegistered = false;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        this.eventReceiver = null;
        // Both queues are cleared only when mHandler exists; removeCallbacksAndMessages(null)
        // drops everything still queued on updateHandler, including runnables posted by the update
        // methods.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
            this.updateHandler.removeMessages(2);
            this.updateHandler.removeMessages(3);
            this.updateHandler.removeCallbacksAndMessages(null);
        }
        // mContentResolver is set in registerListeners together with settingsObserver, so a
        // non-null observer means the resolver was set too.
        if (this.settingsObserver != null) {
            this.mContentResolver.unregisterContentObserver(this.settingsObserver);
            this.settingsObserver = null;
        }
        this.isReceiverRegistered = false;
        this.mIsInitialized = false;
        // Unsubscribes the same two system events that createView subscribes to.
        if (this.systemService != null) {
            ArrayList<SystemV1Events> events = new ArrayList<>();
            events.add(SystemV1Events.DECOMPRESSION);
            events.add(SystemV1Events.PA);
            Log.v(TAG, "Unsubscribing the events");
            this.systemService.unSubscribe(events);
        }
        this.systemService = null;
        this.rootView = null;
        // Popups are dismissed on the UI thread, and only when a parent activity still exists.
        if (ShellAppV1.getParentActivity() != null) {
            ShellAppV1.getParentActivity().runOnUiThread(new DismissPopupsTask(this));
        }
    }
    public PlayerControlsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    /**
     * The indicator follows the player's paused state at the time the runnable runs, not when it is
     * posted.
     */
    private void updatePauseIndicator() {
        if (this.rootView != null && this.pauseIndicator != null && this.mediaPlayer != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    if (PlayerControlsView.this.mediaPlayer.paused()) {
                        PlayerControlsView.this.pauseIndicator.setVisibility(View.VISIBLE);
                    } else {
                        PlayerControlsView.this.pauseIndicator.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    /**
     * Like updatePauseIndicator, but follows isBuffering as it stands when the posted runnable
     * runs.
     */
    private void updateBufferingIndicator() {
        if (this.rootView != null && this.bufferingIndicator != null && this.mediaPlayer != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    if (PlayerControlsView.this.isBuffering) {
                        PlayerControlsView.this.bufferingIndicator.setVisibility(View.VISIBLE);
                    } else {
                        PlayerControlsView.this.bufferingIndicator.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    /**
     * Adds an "Off" entry under the null key to the skin's subtitle map itself, not to a copy, and
     * returns that map. Repeated calls only overwrite the same entry. A null or empty map comes
     * back as it was, with no Off entry.
     */
    private HashMap<String, String> getSubtitleMapWithOff() {
        Log.v(TAG, "Subtitle List from skin: " + this.subtitleMap);
        if (this.subtitleMap != null && this.subtitleMap.size() > 0) {
            this.subtitleMap.put(null, "Off");
        }
        return this.subtitleMap;
    }
    /**
     * Brings every control up to date. Most steps post their own runnable to updateHandler, so
     * they take effect later on the main looper in this order. The three track button updates run
     * at once on the calling thread, and steps whose views or player are missing are skipped.
     */
    final void refreshAll() {
        this.updatePlayPauseButtons();
        this.enableStopButton();
        this.updateFullScreenButtons();
        this.updateSeekBar();
        this.updatePlaylistButtons();
        this.updateSubtitleButton();
        this.updateSoundtrackButton();
        this.updateAudioSubtitleButton();
        this.updatePauseIndicator();
        this.updateBufferingIndicator();
    }
    /**
     * Creates every control widget in code and wires its listener. initialize must have run,
     * because this reads avodData for the volume range and posts to updateHandler.
     * combinedTracksMode and the three labels should also be set by then, since the popups created
     * at the end use them.
     */
    protected final void initWidgets() {
        Log.v(TAG, "InItialize in Custom mwidgets: ");
        this.playButton = new ImageButton(this.mContext);

        // Play and pause share behaviour: both toggle by the player's paused state at click time
        // and then show the controls with showTimeout.
        this.playButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                this.that.togglePlayback();
                this.that.showControls(that.showTimeout);
            }
        });
        this.pauseButton = new ImageButton(this.mContext);

        this.pauseButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                this.that.togglePlayback();
                this.that.showControls(that.showTimeout);
            }
        });
        this.prevButton = new ImageButton(this.mContext);

        this.prevButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                // A failing previous call is logged, and the controls are refreshed either way.
                try {
                    if (this.that.mediaPlayer != null) {
                        this.that.mediaPlayer.playlistPlayPrevious();
                    }
                } catch (Exception exception) {
                    Log.exception(exception);
                }
                this.that.refreshAll();
            }
        });
        this.nextButton = new ImageButton(this.mContext);

        this.nextButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                try {
                    if (this.that.mediaPlayer != null) {
                        this.that.mediaPlayer.playlistPlayNext();
                    }
                    // Here refreshAll sits inside the try, so it is skipped when playlistPlayNext
                    // throws, and only a fixed message is logged.
                    this.that.refreshAll();
                } catch (Exception exception) {
                    Log.e(PlayerControlsView.getLogTag(), "Play exception");
                }
            }
        });
        this.fullScreenButton = new ImageButton(this.mContext);

        this.fullScreenButton.setVisibility(View.VISIBLE);
        this.fullScreenButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            // The two buttons swap at once rather than waiting for an event;
            // updateFullScreenButtons later sets them from the player's actual state.
            public void onClick(View view) {
                if (this.that.mediaPlayer == null) {
                    return;
                }
                this.that.mediaPlayer.requestFullScreen();
                this.that.fullScreenButton.setVisibility(View.GONE);
                this.that.exitFullScreenButton.setVisibility(View.VISIBLE);
            }
        });
        this.exitFullScreenButton = new ImageButton(this.mContext);
        this.exitFullScreenButton.setVisibility(View.GONE);
        this.exitFullScreenButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                if (this.that.mediaPlayer == null) {
                    return;
                }
                this.that.mediaPlayer.cancelFullScreen();
                this.that.fullScreenButton.setVisibility(View.VISIBLE);
                this.that.exitFullScreenButton.setVisibility(View.GONE);
            }
        });
        this.spareButton = new ImageButton(this.mContext);

        this.pauseIndicator = new ImageButton(this.mContext);
        this.pauseIndicator.setVisibility(View.GONE);
        this.pauseIndicator.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            // The pause indicator toggles playback and restarts only the hide timer through
            // resetAutoHide, without the visibility changes of showControls.
            public void onClick(View view) {
                this.that.togglePlayback();
                this.that.resetAutoHide(this.that.hideTimeout);
            }
        });
        this.bufferingIndicator = new ImageView(this.mContext);
        this.bufferingIndicator.setVisibility(View.GONE);
        this.bufferingIndicator.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                this.that.resetAutoHide(this.that.hideTimeout);
            }
        });
        this.spareButton2 = new ImageButton(this.mContext);

        // The volume controller is given avodData, one more reason initialize must come first.
        this.volumeController = new SoundIndicatorView(this.mContext);
        this.volumeController.setAvod(this.avodData);
        this.seekBar = new SeekBar(this.mContext);
        this.seekBar.setOnSeekBarChangeListener(new PositionSeekListener(this));
        this.volumeBar = new SeekBar(this.mContext);
        // The bar runs from 0 to the maximum volume, and the stored volume is a fraction of that
        // maximum. The starting position is therefore fraction times maximum: 0.5 with a maximum
        // of 16 puts the thumb at 8. VolumeSetTask divides by the same maximum on the way back.
        this.volumeBar.setMax((int) (this.avodData.getMaxVolume()));
        this.updateHandler.post(new Runnable() {
            public void run() {
                PlayerControlsView.this.volumeBar.setProgress((int) (PlayerControlsView.this.avodData.getVolume("") * PlayerControlsView.this.avodData.getMaxVolume()));
            }
        });
        this.volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        this.stopButton = new ImageButton(this.mContext);

        this.stopButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                PlayerControlsView.stopPlayer(this.that);
                this.that.showControls(that.showTimeout);
            }
        });
        this.subtitleButton = new ImageButton(this.mContext);
        // INVISIBLE keeps the button's layout space; updateSubtitleButton shows it
        // once more than one track is known.
        this.subtitleButton.setVisibility(View.INVISIBLE);
        this.subtitleButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                PlayerControlsView.showSubtitlePopup(this.that);
                this.that.showControls(that.showTimeout);
            }
        });
        this.soundtrackButton = new ImageButton(this.mContext);
        this.soundtrackButton.setVisibility(View.INVISIBLE);
        this.soundtrackButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                PlayerControlsView.showSoundtrackPopup(this.that);
                this.that.showControls(that.showTimeout);
            }
        });
        this.audioSubtitleButton = new ImageButton(this.mContext);
        this.audioSubtitleButton.setVisibility(View.INVISIBLE);
        this.audioSubtitleButton.setOnClickListener(new View.OnClickListener() {
            private PlayerControlsView that = PlayerControlsView.this;

            public void onClick(View view) {
                PlayerControlsView.showAudioSubtitlePopup(this.that);
                this.that.showControls(that.showTimeout);
            }
        });
        this.totalTimeView = new TextView(this.mContext);
        this.currentTimeView = new TextView(this.mContext);
        this.remainingTimeView = new TextView(this.mContext);

        this.formatBuilder = new StringBuilder();
        this.timeFormatter = new Formatter(this.formatBuilder, Locale.getDefault());
        this.subtitleArrow = new ImageView(this.mContext);
        this.soundtrackArrow = new ImageView(this.mContext);
        this.audioSubtitleArrow = new ImageView(this.mContext);
        this.imageFactory.loadBitmap("ic_media_arrow_down.png", this.subtitleArrow, Integer.MAX_VALUE, true);
        this.imageFactory.loadBitmap("ic_media_arrow_down.png", this.soundtrackArrow, Integer.MAX_VALUE, true);
        this.imageFactory.loadBitmap("ic_media_arrow_down.png", this.audioSubtitleArrow, Integer.MAX_VALUE, true);
        // Popups are created up front only for the active layout; the show methods create the
        // other kind on demand if they are ever called.
        if (!this.combinedTracksMode) {
            String label = this.subtitleLabel.isEmpty() ? "Subtitles" : this.subtitleLabel;
            this.subtitlePopup = new PopupRadioGroup(this.mContext, this.activity, label, this.subtitleArrow);
            label = this.soundtrackLabel.isEmpty() ? "Soundtracks" : this.soundtrackLabel;
            this.soundtrackPopup = new PopupRadioGroup(this.mContext, this.activity, label, this.soundtrackArrow);
        } else {
            String label = this.audioSubtitleLabel.isEmpty() ? "Audio & Subtitles" : this.audioSubtitleLabel;
            this.audioSubtitlePopup = new PopupRadioGroup(this.mContext, this.activity, label, this.audioSubtitleArrow);
        }
    }
    /**
     * Stores the collaborators, makes this view its own anchor, sets up both handlers, requests
     * the system service and installs the press listener. updateHandler is kept if already
     * present, while a new ControlsHandler replaces mHandler on every call. With no parent
     * activity no service request is made, so PA events and the system subscription in createView
     * are skipped.
     */
    protected final void initialize(Avod avod, SkinManager skinManager, IJsCallbacks jsCallbacks, String playerId) {
        this.skinManager = skinManager;
        this.avodData = avod;
        this.jsCallbacks = jsCallbacks;
        this.playerId = playerId;
        this.anchor = this;
        if (this.updateHandler == null) {
            this.updateHandler = new Handler(Looper.getMainLooper());
        }
        // ControlsHandler calls Handler's no-argument constructor, so it runs on the looper of the
        // thread calling initialize and forwards UI work to updateHandler.
        this.mHandler = new PlayerControlsView.ControlsHandler(this, this.updateHandler);
        this.inFlight = new InFlight();
        if (ShellAppV1.getParentActivity() != null) {
            SystemV1.initService(ShellAppV1.getParentActivity(), this.playerId, this, null);
        } else {
            Log.e(TAG, "Activity has been destroyed ");
        }

        Log.v(TAG, "Before setting touch listener in Custom Widgets: " + this.rootTouchListener);
        this.setOnTouchListener(this.rootTouchListener);
        Log.v(TAG, "mAnchor in custom widgets contructor: " + this.anchor);
        Log.v(TAG, "mUpdateWidgetHandler in custom widgets constructor: " + this.updateHandler);
    }
    /**
     * Chooses pause or play from the player's paused state at call time; play and pause failures
     * are logged and the widgets are not touched here.
     */
    private void togglePlayback() {
        if (this.mediaPlayer == null) {
            return;
        }
        if (!this.mediaPlayer.paused()) {
            try {
                this.mediaPlayer.pause();
            } catch (Exception exception) {
                Log.exception(exception);
            }
        } else {
            try {
                this.mediaPlayer.play();
            } catch (Exception exception) {
                Log.exception(exception);
            }
        }
    }
    /**
     * Exactly one of play and pause is visible, chosen by the paused state when the runnable runs
     * rather than when it is posted.
     */
    private void updatePlayPauseButtons() {
        if (this.rootView != null && this.pauseButton != null && this.mediaPlayer != null && this.playButton != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    if (PlayerControlsView.this.mediaPlayer.paused()) {
                        PlayerControlsView.this.playButton.setVisibility(View.VISIBLE);
                        PlayerControlsView.this.pauseButton.setVisibility(View.GONE);
                    } else {
                        PlayerControlsView.this.playButton.setVisibility(View.GONE);
                        PlayerControlsView.this.pauseButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    /**
     * Only ever enables; no code in this class disables the stop button.
     */
    private void enableStopButton() {
        if (this.rootView != null && this.stopButton != null && this.mediaPlayer != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    PlayerControlsView.this.stopButton.setEnabled(true);
                }
            });
        }
    }
    final void updatePauseEnabled() {
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            if (this.pauseButton != null && !this.updatesEnabled) {
                this.pauseButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError incompatibleClassChangeError) {
        }
    }
    /**
     * Shows exactly one of the two full-screen buttons, chosen by the player's isFullScreen when
     * the runnable runs.
     */
    private void updateFullScreenButtons() {
        if (this.rootView != null && this.mediaPlayer != null && this.exitFullScreenButton != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    if (PlayerControlsView.this.mediaPlayer.isFullScreen()) {
                        PlayerControlsView.this.exitFullScreenButton.setVisibility(View.VISIBLE);
                        PlayerControlsView.this.fullScreenButton.setVisibility(View.GONE);
                    } else {
                        PlayerControlsView.this.fullScreenButton.setVisibility(View.VISIBLE);
                        PlayerControlsView.this.exitFullScreenButton.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    /**
     * Makes the seek bar visible when the media is seekable; this method never hides it, which
     * LOADED_META_DATA does for unseekable media. Player and seekability are checked inside the
     * runnable, so they are read as they stand when it runs.
     */
    private void updateSeekBar() {
        Log.v(TAG, "updateSeekBar: IsSeeking : " + this.isSeeking + " mRoot: " + this.rootView);
        if (this.rootView != null && this.seekBar != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    if (PlayerControlsView.this.mediaPlayer != null && PlayerControlsView.this.mediaPlayer.isMediaSeekable()) {
                        PlayerControlsView.this.seekBar.setVisibility(View.VISIBLE);
                        // While paused the current time is pulled here; during playback the bar is
                        // left to TIME_UPDATE events and the message 2 loop.
                        if (PlayerControlsView.this.mediaPlayer != null && PlayerControlsView.this.mediaPlayer.paused()) {
                            PlayerControlsView.updateSeekBarProgress(PlayerControlsView.this, (int) PlayerControlsView.this.mediaPlayer.getCurrentTime());
                        }
                    }
                }
            });
        }
    }
    /**
     * Enables next while the index is below the last item and previous while it is above the
     * first. With 3 items and index 2, next is disabled and previous enabled; with index 0, the
     * reverse. The bounds are read when the runnable runs.
     */
    protected final void updatePlaylistButtons() {
        if (this.mediaPlayer == null) {
            return;
        }
        if (this.nextButton != null && this.prevButton != null) {
            this.updateHandler.post(new Runnable() {
                public void run() {
                    // playlistSize - 1 is the index of the last item.
                    if (PlayerControlsView.this.playlistIndex < PlayerControlsView.this.playlistSize - 1) {
                        PlayerControlsView.this.nextButton.setEnabled(true);
                        PlayerControlsView.this.nextButton.setClickable(true);
                    } else {
                        PlayerControlsView.this.nextButton.setEnabled(false);
                        PlayerControlsView.this.nextButton.setClickable(false);
                    }
                    if (PlayerControlsView.this.playlistIndex > 0) {
                        PlayerControlsView.this.prevButton.setEnabled(true);
                        PlayerControlsView.this.prevButton.setClickable(true);
                    } else {
                        PlayerControlsView.this.prevButton.setEnabled(false);
                        PlayerControlsView.this.prevButton.setClickable(false);
                    }
                }
            });
        }
    }
    /**
     * The hide is posted, so isControlsShown still reads true until HideControlsTask runs;
     * ControlsHandler and the press listener clear the flag themselves right after calling this.
     */
    public final void hideControls() {
        this.updateHandler.post(new HideControlsTask(this));
    }
    /**
     * Makes the root and this layout visible, then uses timeout only to pick the mode: 0 or less
     * shows with no timer, anything positive turns auto-hide on. The positive value is not itself
     * a delay: showAutohide gets showTimeout, then resetAutoHide restarts the timer with
     * hideTimeout. With showTimeout 5000 and hideTimeout 8000, showControls(1) hides after 8000
     * ms, since resetAutoHide replaces the 5000 ms hide. Nothing happens while rootView is null.
     */
    public final void showControls(int timeout) {
        Log.v(TAG, "show()");
        Log.d(TAG, "mRoot is :" + this.rootView);
        this.updateHandler.post(new Runnable() {
            public void run() {

                if (rootView != null) {
                    if (rootView.getVisibility() == View.GONE) {
                        rootView.setVisibility(View.VISIBLE);
                    }
                    if (getVisibility() == View.GONE) {
                        setVisibility(View.VISIBLE);
                    }
                    Log.d(TAG, "Show in sec :" + timeout);
                    if (timeout <= 0) {
                        autoHideEnabled = false;
                        showForever(PlayerControlsView.this);
                    } else {
                        autoHideEnabled = true;
                        showAutohide(PlayerControlsView.this, showTimeout);
                        resetAutoHide(hideTimeout);
                    }
                } else {
                    Log.d(TAG, "mRoot is null");
                }
            }
        });
    }
    /**
     * Splits a count into hours, minutes and seconds and formats it through the shared Formatter.
     * 3725 gives "1:02:05" and 125 gives "02:05"; the hours field appears only when non-zero.
     * Negative input gives negative fields, so -5 comes out as "00:-5".
     */
    final String formatTime(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        // The builder is emptied first, so the returned string holds only this call's text.
        this.formatBuilder.setLength(0);
        if (hours > 0) {
            return this.timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return this.timeFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
    /**
     * Builds the combined popup with two groups, soundtracks first and then subtitles with an Off
     * entry, each headed by its own label. Their change listeners leave the popup open after a
     * pick. It needs avodData and mediaPlayer, and is created here if initWidgets made only the
     * separate popups.
     */
    static void showAudioSubtitlePopup(PlayerControlsView playerControlsView) {
        playerControlsView.updateAudioSubtitleButton();
        if (playerControlsView.anchor != null && playerControlsView.audioSubtitleButton != null) {
            Log.v(TAG, "mPopupRadioGroupSoundTrackSubtitle == null ? " + (playerControlsView.audioSubtitlePopup == null));
            if (playerControlsView.audioSubtitlePopup == null) {
                String label = playerControlsView.audioSubtitleLabel.isEmpty() ? "Audio & Subtitles" : playerControlsView.audioSubtitleLabel;
                playerControlsView.audioSubtitlePopup = new PopupRadioGroup(playerControlsView.mContext, playerControlsView.activity, label, playerControlsView.audioSubtitleArrow);
            }
            playerControlsView.audioSubtitlePopup.clearGroups();
            playerControlsView.audioSubtitlePopup.addGroup(playerControlsView.soundtrackMap, playerControlsView.avodData.getSoundtrackList(playerControlsView.playerId), playerControlsView.mediaPlayer.getSoundTrack(), null, playerControlsView.soundtrackLabel, new SoundtrackChangeListener(playerControlsView));
            playerControlsView.audioSubtitlePopup.addGroup(playerControlsView.getSubtitleMapWithOff(), playerControlsView.avodData.getSubtitleList(playerControlsView.playerId), playerControlsView.mediaPlayer.getSubtitle(), playerControlsView.defaultSubtitle, playerControlsView.subtitleLabel, new SubtitleChangeListener(playerControlsView));
            playerControlsView.audioSubtitlePopup.showBelow(playerControlsView.audioSubtitleButton, playerControlsView.rootView, playerControlsView.isFullScreen);
        }
    }
    /**
     * Acts only in combined mode. The button is shown and enabled when either list has more than
     * one entry: one soundtrack and three subtitles show it, one of each hides it. A null list
     * counts as having no entries, and INVISIBLE keeps the button's layout space.
     */
    public final void updateAudioSubtitleButton() {
        if (this.combinedTracksMode && this.audioSubtitleButton != null) {
            if (this.avodData.getSoundtrackList(this.playerId) == null && this.avodData.getSubtitleList(this.playerId) == null) {
                this.audioSubtitleButton.setVisibility(View.INVISIBLE);
                this.audioSubtitleButton.setEnabled(false);
            } else if ((this.avodData.getSoundtrackList(this.playerId) == null || this.avodData.getSoundtrackList(this.playerId).size() <= 1)
                    && (this.avodData.getSubtitleList(this.playerId) == null || this.avodData.getSubtitleList(this.playerId).size() <= 1)) {
                this.audioSubtitleButton.setVisibility(View.INVISIBLE);
                this.audioSubtitleButton.setEnabled(false);
            } else {
                this.audioSubtitleButton.setVisibility(View.VISIBLE);
                this.audioSubtitleButton.setEnabled(true);
            }
            Log.v(TAG, "Soundtrack Subtitle button state: " + this.audioSubtitleButton.isEnabled() + ", " + "soundtrack list: " + this.avodData.getSoundtrackList(this.playerId));
            Log.v(TAG, "Soundtrack Subtitle button state: " + this.audioSubtitleButton.isEnabled() + ", " + "subtitle list: " + this.avodData.getSubtitleList(this.playerId));
        }
    }
    /**
     * Acts only in separate mode: the button is visible and enabled with two or more soundtracks,
     * otherwise invisible and disabled. It runs on the calling thread, not through updateHandler.
     */
    public final void updateSoundtrackButton() {
        if (!this.combinedTracksMode && this.soundtrackButton != null) {
            if (this.avodData.getSoundtrackList(this.playerId) != null) {
                if (this.avodData.getSoundtrackList(this.playerId).size() > 1) {
                    this.soundtrackButton.setVisibility(View.VISIBLE);
                    this.soundtrackButton.setEnabled(true);
                } else {
                    this.soundtrackButton.setVisibility(View.INVISIBLE);
                    this.soundtrackButton.setEnabled(false);
                }
            } else {
                this.soundtrackButton.setVisibility(View.INVISIBLE);
                this.soundtrackButton.setEnabled(false);
            }
            Log.v(TAG, "Soundtrack button state: " + this.soundtrackButton.isEnabled() +
                    ", " + "soundtrack list: " + this.avodData.getSoundtrackList(this.playerId));
        }
    }
    /**
     * Same rule as updateSoundtrackButton, for the subtitle list: two or more entries show and
     * enable the button.
     */
    public final void updateSubtitleButton() {
        if (!this.combinedTracksMode && this.subtitleButton != null) {
            if (this.avodData.getSubtitleList(this.playerId) != null) {
                if (this.avodData.getSubtitleList(this.playerId).size() > 1) {
                    this.subtitleButton.setVisibility(View.VISIBLE);
                    this.subtitleButton.setEnabled(true);
                } else {
                    this.subtitleButton.setVisibility(View.INVISIBLE);
                    this.subtitleButton.setEnabled(false);
                }
            } else {
                this.subtitleButton.setVisibility(View.INVISIBLE);
                this.subtitleButton.setEnabled(false);
            }
            Log.v(TAG, "Subtitle button state: " + this.subtitleButton.isEnabled() +
                    ", " + "subtitle list: " + this.avodData.getSubtitleList(this.playerId));
        }
    }
    /**
     * Does nothing without a parent activity; otherwise the dismissal runs on that activity's UI
     * thread.
     */
    public final void dismissPopups() {
        if (ShellAppV1.getParentActivity() != null) {
            ShellAppV1.getParentActivity().runOnUiThread(new DismissPopupsTask(this));
        }
    }
    /**
     * The parent activity is taken only if one exists at this moment; popups built later get
     * whatever was stored here.
     */
    public PlayerControlsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (ShellAppV1.getParentActivity() != null) {
            this.activity = ShellAppV1.getParentActivity();
        }
        // Widgets and broadcasts use the application context, while the activity goes to the
        // popups.
        this.mContext = context.getApplicationContext();
        this.imageFactory = new ImageFactory(context);
        Log.v(TAG, "CustomSkinView()");
    }
    private ImageFactory imageFactory;
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (this.mediaPlayer == null) {
            return true;
        }
        int keyCode = keyEvent.getKeyCode();
        boolean isKeyDown = keyEvent.getRepeatCount() == 0 && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        // Headset hook, play/pause and space toggle playback, show the controls and move focus to
        // the pause button.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (isKeyDown) {
                this.togglePlayback();
                this.showControls(this.showTimeout);
                if (this.pauseButton != null) {
                    this.pauseButton.requestFocus();
                }
            }
            return true;
        }
        // Play, pause and stop keys call the player directly, then refresh the play/pause buttons
        // and the pause indicator before showing the controls.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (isKeyDown) {
                try {
                    this.mediaPlayer.play();
                } catch (Exception exception) {
                    Log.exception(exception);
                }
                this.updatePlayPauseButtons();
                this.updatePauseIndicator();
                this.showControls(this.showTimeout);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (isKeyDown) {
                try {
                    this.mediaPlayer.pause();
                } catch (Exception exception) {
                    Log.exception(exception);
                }
                this.updatePlayPauseButtons();
                this.updatePauseIndicator();
                this.showControls(this.showTimeout);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (isKeyDown) {
                try {
                    this.mediaPlayer.stop();
                } catch (Exception exception) {
                    Log.exception(exception);
                }
                this.updatePlayPauseButtons();
                this.updatePauseIndicator();
                this.showControls(this.showTimeout);
            }
            return true;
        }
        // Volume up, down and mute are swallowed here with no action.
        if (!(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
            // Back and menu hide the controls on the first down event only.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
                if (isKeyDown) {
                    this.updateHandler.post(new HideControlsTask(this));
                }
                return true;
            }
            // Any other key shows the controls, on both its down and its up events.
            this.showControls(this.showTimeout);
            return true;
        }
        return true;
    }
    @Override
    public boolean onTrackballEvent(MotionEvent motionEvent) {
        this.showControls(this.showTimeout);
        return false;
    }
    @Override
    public void onInitServiceComplete(Object service, String serviceName) {
        if (serviceName.equals(InFlightServices.SYSTEM_V1_SERVICE.getServiceName())) {
            this.systemService = (SystemV1) service;
        }
    }
    @Override
    public void onInitServiceFailed(String serviceName, InFlight.Error error) {
        Log.e(TAG, "service " + serviceName + "failed to initialize. ");
    }
    @Override
    public void setEnabled(boolean enabled) {
        if (this.pauseButton != null) {
            this.pauseButton.setEnabled(enabled);
        }
        if (this.nextButton != null) {
            this.nextButton.setEnabled(enabled);
        }
        if (this.prevButton != null) {
            this.prevButton.setEnabled(enabled);
        }
        if (this.seekBar != null) {
            this.seekBar.setEnabled(enabled);
        }
        this.updatePauseEnabled();
    }
    /**
     * showControls sets autoHideEnabled again when its runnable runs, so a positive timeout turns
     * auto-hide back on.
     */
    public void showWithoutAutoHide(int timeout) {
        this.autoHideEnabled = false;
        this.showControls(timeout);
    }
    /**
     * Takes seconds and stores milliseconds, so 5 becomes 5000; both timeout setters also turn
     * auto-hide on.
     */
    public void setShowTimeout(int seconds) {
        this.autoHideEnabled = true;
        this.showTimeout = seconds * 1000;
    }
    public void setHideTimeout(int seconds) {
        this.autoHideEnabled = true;
        this.hideTimeout = seconds * 1000;
    }
    /**
     * A null player is stored without a refresh; a non-null one triggers refreshAll at once.
     */
    public void setMediaPlayer(MediaPlayerV1 mediaPlayerV1) {
        Log.v(TAG, "setMediaPlayer for customView " + mediaPlayerV1);
        this.mediaPlayer = mediaPlayerV1;
        if (this.mediaPlayer != null) {
            this.refreshAll();
        }
    }
    /**
     * Both map setters keep the caller's map by reference, so later changes on either side are
     * shared.
     */
    protected final void setSoundtrackMap(HashMap<String, String> hashMap) {
        Log.v(TAG, "Soundtrack List: " + hashMap);
        this.soundtrackMap = hashMap;
    }
    protected final void setSubtitleMap(HashMap<String, String> hashMap) {
        Log.v(TAG, "Subtitle List: " + hashMap);
        this.subtitleMap = hashMap;
    }
    public void setDefaultSubtitle(String defaultSubtitle) {
        this.defaultSubtitle = defaultSubtitle;
    }
    /**
     * Must be set before initWidgets, which uses it to decide which popups to create.
     */
    public void setCombinedTracksMode(boolean combinedTracksMode) {
        this.combinedTracksMode = combinedTracksMode;
    }
    /**
     * Posts the level to avodData and then to the volume bar. Setting the bar also fires
     * VolumeSeekListener, which, when a player is set, writes the volume back through
     * VolumeSetTask and restarts auto-hide.
     */
    protected final void updateVolume(int level) {
        this.updateHandler.post(new Runnable() {
            public void run() {
                Log.i(TAG, "Event recieved VOLUME_CHANGE, volume level: " + level);
                PlayerControlsView.this.avodData.onVolumeChanged(level);
                PlayerControlsView.this.volumeBar.setProgress(level);
            }
        });
    }
    /**
     * Restarts the hide timer. Any positive timeout replaces the pending hide. 0 or a negative one,
     * such as an unset hideTimeout of -1, keeps whatever hide is pending.
     */
    public final void resetAutoHide(int timeout) {
        if (timeout >= 0) {
            this.lastTimeout = timeout;
        }
        if (!this.isControlsShown) {
            this.updatePauseEnabled();
            this.isControlsShown = true;
        }
        this.refreshAll();
        this.updatePauseIndicator();
        this.updateBufferingIndicator();
        if (this.mHandler != null) {
            // As in showAutohide, the progress refresh loop restarts before the hide timer is
            // touched.
            this.mHandler.sendEmptyMessage(2);
            Message message = this.mHandler.obtainMessage(1);
            if (timeout > 0) {
                this.mHandler.removeMessages(1, null);
                this.mHandler.sendMessageDelayed(message, timeout);
            }
        }
    }
    /**
     * An empty label makes the popups fall back to a built-in title; labels must be set before the
     * popup is created in initWidgets or on first show.
     */
    public void setSubtitleLabel(String label) {
        this.subtitleLabel = label;
    }
    public void setSoundtrackLabel(String label) {
        this.soundtrackLabel = label;
    }
    public void setAudioSubtitleLabel(String label) {
        this.audioSubtitleLabel = label;
    }
    /**
     * Builds the root view from the skin, posts AddAnchorViewTask and returns the view at once, so
     * the attach and first show happen later on the main looper. It also installs a pixel hit test
     * on the skin's first child. If the system service is already known, it subscribes to the
     * decompression and PA system events. skinManager and updateHandler from initialize are
     * required.
     */
    public final View createView() {
        this.rootView = this.skinManager.getPlayerSkin(this.mContext, this.avodData, this, this.jsCallbacks);
        Log.v(TAG, "createCustomWidgetsView called: " + this.rootView);
        this.updateHandler.post(new AddAnchorViewTask(this));
        // Only a ViewGroup root with at least one child gets the hit test.
        if (this.rootView instanceof ViewGroup && ((ViewGroup) this.rootView).getChildAt(0) != null) {
            ((ViewGroup) this.rootView).getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    boolean ret = false;
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    Bitmap bitmap = null;
                    // The cache is enabled just long enough to copy it; if no cache can be built
                    // the touch is not consumed.
                    view.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = view.getDrawingCache();
                    if (drawingCache != null) {
                        bitmap = Bitmap.createBitmap(drawingCache);
                    }
                    view.setDrawingCacheEnabled(false);
                    // Only touches on non-transparent pixels of the skin keep the controls shown
                    if (bitmap != null && x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight() && bitmap.getPixel(x, y) != 0) {
                        // A hit cancels the pending hide before showing again, so the timer starts
                        // over; a miss returns false and the touch goes on to other views.
                        if (PlayerControlsView.this.mHandler != null) {
                            PlayerControlsView.this.mHandler.removeMessages(1);
                        }
                        PlayerControlsView.this.isControlsShown = true;
                        PlayerControlsView.this.showControls(PlayerControlsView.this.showTimeout);
                        ret = true;
                    }
                    return ret;
                }
            });
        }
        if (this.systemService != null) {
            ArrayList<SystemV1Events> events = new ArrayList<>();
            events.add(SystemV1Events.DECOMPRESSION);
            events.add(SystemV1Events.PA);
            this.systemService.subscribe(events);
        }
        return this.rootView;
    }
    public void setPaOverlay(View view) {
        this.paOverlay = view;
    }
    public void setPaSecondaryView(View paSecondaryView) {
        this.paSecondaryView = paSecondaryView;
    }
    public void setPaTopView(View paTopView) {
        this.paTopView = paTopView;
    }
    public void setPaSideView(View paSideView) {
        this.paSideView = paSideView;
    }
    /**
     * Timer handler for the controls. It holds the view weakly so that queued messages do not keep
     * the view alive, and it drops every message once the view is gone or has no player. Work for
     * messages 2 and 3 is forwarded to the main-looper handler it was given. Message 1 calls
     * hideControls, which posts to that handler itself.
     */
    static final class ControlsHandler
            extends Handler {
        /**
         * Cleared once the view is collected, at which point handleMessage returns without doing
         * anything.
         */
        private final WeakReference<PlayerControlsView> ownerRef;
        private final Handler handler;
        ControlsHandler(PlayerControlsView playerControlsView, Handler handler) {
            this.ownerRef = new WeakReference<PlayerControlsView>(playerControlsView);
            this.handler = handler;
        }
        @Override
        public void handleMessage(Message message) {
            final PlayerControlsView controls = this.ownerRef.get();
            if (controls == null || controls.mediaPlayer == null) {
                return;
            }
            switch (message.what) {
                // Closes both separate popups on the main looper.
                case 3: {
                    this.handler.post(new Runnable() {
                        public void run() {
                            if (controls != null) {
                                controls.soundtrackPopup.dismiss();
                                controls.subtitlePopup.dismiss();
                            }
                        }
                    });
                    break;
                }
                // Refreshes progress from the bar's current value and reschedules itself every
                // second. It stops when the controls are hidden, a drag starts or the player is
                // paused, until something sends message 2 again.
                case 2: {
                    this.handler.post(new Runnable() {
                        public void run() {
                            if (controls != null && controls.seekBar != null) {
                                PlayerControlsView.updateSeekBarProgress(controls, controls.seekBar.getProgress());
                            }
                        }
                    });
                    if (controls != null) {
                        // The reschedule is checked at handling time, so a pause between two ticks
                        // ends the loop at the next tick.
                        if (controls.isDragging || !controls.isControlsShown || controls.mediaPlayer.paused()) break;
                        this.sendMessageDelayed(this.obtainMessage(2), 1000L);
                    }
                    break;
                }
                // Hide timeout: hides and marks the controls hidden at once.
                case 1: {
                    Log.d(TAG, "Inside HandleMessage() FADE_OUT:, view: " + controls + "Player: " + controls.mediaPlayer);
                    controls.hideControls();
                    controls.isControlsShown = false;
                }
            }
        }
    }
    /**
     * Routes broadcast events for this player's instance id. PAUSE and PLAYING refresh the play
     * state; other names are matched one by one in the chain below. Names handled nowhere, such as
     * READY, ERROR or BUFFERING, pass through with no action. The local broadcast manager delivers
     * on the main thread, so widgets are touched directly here.
     */
    final class EventReceiver
            extends BroadcastReceiver {
        EventReceiver() {
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String eventName = intent.getStringExtra(InFlightIntentExtras.EVENT_NAME.getKeyName());
            String instanceId = intent.getStringExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName());
            // The instance id and event name extras are used without null checks, so every intent
            // reaching this receiver is expected to carry both.
            if (instanceId.equalsIgnoreCase(PlayerControlsView.this.playerId)) {
                Log.i(TAG, "Event received " + eventName + " PlayerId  : " + instanceId + " Custom View: " + this);
                if (!eventName.equals(MediaPlayerV1Events.PAUSE.toString()) && !eventName.equals(MediaPlayerV1Events.PLAYING.toString())) {
                    // A new duration resets the seek bar range and also resyncs the volume bar
                    // from avodData.
                    if (eventName.equals(MediaPlayerV1Events.DURATION_CHANGE.toString())) {
                        if (PlayerControlsView.this.mediaPlayer != null) {
                            PlayerControlsView.this.duration = PlayerControlsView.this.mediaPlayer.getDuration();
                        }
                        PlayerControlsView.this.seekBar.setMax((int) PlayerControlsView.this.duration);
                        PlayerControlsView.this.volumeBar.setProgress((int) (PlayerControlsView.this.avodData.getVolume("") * PlayerControlsView.this.avodData.getMaxVolume()));
                    } else if (eventName.equals(MediaPlayerV1Events.TIME_UPDATE.toString())) {
                        Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());

                        // The time is stored even while hidden, but widgets change only while this
                        // layout is VISIBLE; a time update also ends any seek state.
                        PlayerControlsView.this.time = bundle.getLong(InFlightIntentExtras.CURRENT_TIME.getKeyName(), 0);
                        if (PlayerControlsView.this.getVisibility() == View.VISIBLE) {
                            PlayerControlsView.this.updatePlayPauseButtons();
                            PlayerControlsView.this.updatePauseIndicator();
                            PlayerControlsView.this.isSeeking = false;
                            PlayerControlsView.updateSeekBarProgress(PlayerControlsView.this, (int) PlayerControlsView.this.time);
                        }
                    } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_CHANGE.toString())) {
                        // Reads size and index from the player, refreshes the playlist and play
                        // buttons and resets the progress to 0.
                        if (PlayerControlsView.this.mediaPlayer != null && PlayerControlsView.this.mediaPlayer.playlistGetInfo() != null) {
                            PlayerControlsView.this.playlistSize = PlayerControlsView.this.mediaPlayer.playlistGetInfo().size();
                            PlayerControlsView.this.playlistIndex = PlayerControlsView.this.mediaPlayer.playlistGetCurrentItemIndex();
                            PlayerControlsView.this.updatePlaylistButtons();
                            PlayerControlsView.this.updatePlayPauseButtons();
                            PlayerControlsView.this.updatePauseIndicator();
                            PlayerControlsView.updateSeekBarProgress(PlayerControlsView.this, 0);
                        }
                    } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_INDEX_CHANGE.toString())) {
                        // Same updates as PLAYLIST_CHANGE, with the progress reset before the play
                        // buttons are refreshed.
                        if (PlayerControlsView.this.mediaPlayer != null && PlayerControlsView.this.mediaPlayer.playlistGetInfo() != null) {
                            PlayerControlsView.this.playlistSize = PlayerControlsView.this.mediaPlayer.playlistGetInfo().size();
                            PlayerControlsView.this.playlistIndex = PlayerControlsView.this.mediaPlayer.playlistGetCurrentItemIndex();
                            PlayerControlsView.this.updatePlaylistButtons();
                            PlayerControlsView.updateSeekBarProgress(PlayerControlsView.this, 0);
                            PlayerControlsView.this.updatePlayPauseButtons();
                            PlayerControlsView.this.updatePauseIndicator();
                        }
                    } else if (eventName.equals(MediaPlayerV1Events.SEEKING.toString())) {
                        // While set, later progress updates read the player's own time.
                        PlayerControlsView.this.isSeeking = true;
                    } else if (eventName.equals(MediaPlayerV1Events.SEEK_COMPLETE.toString())) {
                        PlayerControlsView.this.updatePlayPauseButtons();
                        PlayerControlsView.this.updatePauseIndicator();
                        PlayerControlsView.this.isSeeking = false;
                        // After a seek the position is taken from the player, not from the event.
                        PlayerControlsView.updateSeekBarProgress(PlayerControlsView.this, (int) PlayerControlsView.this.mediaPlayer.getCurrentTime());
                    } else if (eventName.equals(MediaPlayerV1Events.CAN_PLAY.toString())) {
                        // The indicator is hidden directly here and also through the flag that
                        // updateBufferingIndicator reads.
                        PlayerControlsView.this.bufferingIndicator.setVisibility(View.GONE);
                        PlayerControlsView.this.isBuffering = false;
                    } else if (eventName.equals(MediaPlayerV1Events.FULL_SCREEN_CHANGE.toString())) {
                        // The controls are shown with the last timeout before isFullScreen is
                        // updated; the flag only affects popups opened afterwards.
                        PlayerControlsView.this.showControls(PlayerControlsView.this.lastTimeout);
                        Log.v(TAG, "isFullscreen = " + MediaPlayerFullScreenType.FULL_SCREEN.getScreenType().equals(PlayerControlsView.this.mediaPlayer.getDisplayState()));
                        PlayerControlsView.this.isFullScreen = MediaPlayerFullScreenType.FULL_SCREEN.getScreenType().equals(PlayerControlsView.this.mediaPlayer.getDisplayState());
                    } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())) {
                        PlayerControlsView.this.updatePlaylistButtons();
                    } else if (eventName.equals(MediaPlayerV1Events.STOP.toString())) {
                        // STOP refreshes the play state and resets the progress to 0.
                        PlayerControlsView.stopHandled();
                        PlayerControlsView.this.updatePlayPauseButtons();
                        PlayerControlsView.this.updatePauseIndicator();
                        PlayerControlsView.updateSeekBarProgress(PlayerControlsView.this, 0);
                    } else if (!eventName.equals(MediaPlayerV1Events.STALLED.toString()) && !eventName.equals(MediaPlayerV1Events.PLAYLIST_END.toString())) {
                        if (!eventName.equals(MediaPlayerV1Events.READY.toString())) {
                            if (!eventName.equals(MediaPlayerV1Events.ERROR.toString())) {
                                if (!eventName.equals(MediaPlayerV1Events.WARNING.toString())) {
                                    if (!eventName.equals(MediaPlayerV1Events.LOAD_START.toString())) {
                                        if (!eventName.equals(MediaPlayerV1Events.LOADED_DATA.toString())) {
                                            if (eventName.equals(MediaPlayerV1Events.LOADED_META_DATA.toString())) {
                                                Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                                // Track buttons are refreshed only when the event
                                                // data carries the "internal1" parcelable, while
                                                // seekability is checked in every case.
                                                if (bundle != null && (SortedMediaMetaData) bundle.getParcelable("internal1") != null) {
                                                    Log.v(TAG, "Metadata: " + bundle);
                                                    if (!PlayerControlsView.this.combinedTracksMode) {
                                                        PlayerControlsView.this.updateSubtitleButton();
                                                        PlayerControlsView.this.updateSoundtrackButton();
                                                    } else {
                                                        PlayerControlsView.this.updateAudioSubtitleButton();
                                                    }
                                                }
                                                // For unseekable media the bar and the total and
                                                // current labels are hidden; the remaining-time
                                                // label is left as it is.
                                                if (PlayerControlsView.this.mediaPlayer != null && PlayerControlsView.this.mediaPlayer.isMediaSeekable()) {
                                                    if (PlayerControlsView.this.seekBar != null) {
                                                        PlayerControlsView.this.seekBar.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    if (PlayerControlsView.this.seekBar != null) {
                                                        PlayerControlsView.this.seekBar.setVisibility(View.GONE);
                                                    }
                                                    if (PlayerControlsView.this.totalTimeView != null) {
                                                        PlayerControlsView.this.totalTimeView.setVisibility(View.GONE);
                                                    }
                                                    if (PlayerControlsView.this.currentTimeView != null) {
                                                        PlayerControlsView.this.currentTimeView.setVisibility(View.GONE);
                                                    }
                                                }
                                            } else if (!eventName.equals(MediaPlayerV1Events.PLAY.toString())) {
                                                // Shows the buffering indicator and sets the flag
                                                // until CAN_PLAY.
                                                if (eventName.equals(MediaPlayerV1Events.WAITING.toString())) {
                                                    PlayerControlsView.this.bufferingIndicator.setVisibility(View.VISIBLE);
                                                    PlayerControlsView.this.isBuffering = true;
                                                } else if (!eventName.equals(MediaPlayerV1Events.BUFFERING.toString())) {
                                                    if (!eventName.equals(MediaPlayerV1Events.EMPTIED.toString())) {
                                                        // The level goes only to the volume bar here, unlike
                                                        // updateVolume. When a player is set, the bar's
                                                        // listener still writes it back to avodData.
                                                        if (eventName.equals(MediaPlayerV1Events.VOLUME_CHANGE.toString())) {
                                                            Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());

                                                            int level = bundle.getInt(InFlightIntentExtras.VOLUME_LEVEL.getKeyName(), 0);
                                                            Log.i(TAG, "Event recieved " + eventName + ", volume level: " + level);
                                                            PlayerControlsView.this.updateHandler.post(new Runnable() {
                                                                public void run() {
                                                                    PlayerControlsView.this.volumeBar.setProgress(level);
                                                                }
                                                            });
                                                        } else if (!eventName.equals(MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())) {
                                                            if (eventName.equals(MediaPlayerV1Events.SEEK_RANGE_CHANGE.toString())) {
                                                                Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());

                                                                PlayerControlsView.this.seekRange = bundle.getLong(InFlightIntentExtras.SEEK_RANGE_INFO.getKeyName(), 0);
                                                            } else if (eventName.equals(MediaPlayerV1Events.CAN_SEEK.toString())) {
                                                                // Re-enables the seek bar, which setEnabled(false)
                                                                // may have disabled.
                                                                PlayerControlsView.this.seekBar.setEnabled(true);
                                                            } else if (!eventName.equals(MediaPlayerV1Events.SUBTITLE_CHANGE.toString()) && !eventName.equals(MediaPlayerV1Events.SOUNDTRACK_CHANGE.toString()) && eventName.equals(SystemV1Events.getSystemV1EventName(SystemV1Events.PA))) {
                                                                Bundle bundle = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                                                                int paState = bundle.getInt(InFlightIntentExtras.STATE.getKeyName());
                                                                Log.d(TAG, "PA_STATE ");
                                                                Log.d(TAG, "getState(): " + paState);
                                                                if (PlayerControlsView.this.paOverlay != null) {
                                                                    PlayerControlsView.updatePaState(PlayerControlsView.this, paState);
                                                                }
                                                                if (paState == 1) {
                                                                    Log.i(TAG, "Calling show() from PA");
                                                                    PlayerControlsView.this.showControls(0);
                                                                } else {
                                                                    PlayerControlsView.this.showControls(PlayerControlsView.this.showTimeout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // PAUSE and PLAYING end up here.
                    PlayerControlsView.this.updatePlayPauseButtons();
                    PlayerControlsView.this.updatePauseIndicator();
                }
            }
        }
    }
}
