/*
 * Builds and drives an on-screen media control skin for one player instance: play and pause
 * buttons, seek and volume bars, time labels, and track-selection popups. The SkinManager
 * constructor creates the widgets and calls setup, which sets up the handlers and starts
 * system-service init. It then posts the attach of the controls root onto this view. After
 * registerListeners, a local broadcast receiver keeps only events for this player id and updates
 * the widgets from them, reading state from the player bound by setMediaPlayer. Most widget
 * changes are posted to updateHandler on the main looper. ControlsHandler runs the FADE_OUT timer
 * and a once-a-second SHOW_PROGRESS loop. unregisterListeners undoes the registrations and drops
 * queued work.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightIntentActions;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.InFlightServices;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements IInFlightCallback so that SystemV1 initialization reports back to this view. The view
 * plays two roles: it is the anchor that hosts controlsRoot, and it is the surface whose touch
 * listener toggles the controls.
 */
class NativeSkinView extends FrameLayout implements IInFlightCallback {
    static final String TAG = NativeSkinView.class.getSimpleName();
    /**
     * Message codes for mHandler. FADE_OUT hides the controls when its delay runs out.
     * SHOW_PROGRESS redraws the seek bar and reposts itself every second while the controls are
     * showing.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;

    static {
        Pattern.compile("\\([a-z,A-Z]{3}_\\p{Print}*\\)");
    }

    private View.OnTouchListener touchListener;
    /**
     * Timer handler, built as a ControlsHandler in setup, that carries the FADE_OUT and
     * SHOW_PROGRESS messages. It is separate from updateHandler, which runs view changes on the
     * main looper.
     */
    Handler mHandler = null;
    private ImageButton playButton;
    private ImageButton pauseButton;
    private ImageButton nextButton;
    private ImageButton previousButton;
    ImageButton fullScreenButton;
    ImageButton exitFullScreenButton;
    ViewGroup adOverlay;
    private ImageButton skipButton;
    private ImageButton pausedIndicator;
    ImageView loadingView;
    private ImageButton settingsButton;
    PopupRadioGroup audioSubtitlePopup;
    PopupRadioGroup subtitlePopup;
    PopupRadioGroup soundtrackPopup;
    private SoundIndicatorWidget assetProvider;
    private ImageView subtitleArrow;
    private ImageView soundtrackArrow;
    private ImageView audioSubtitleArrow;
    /**
     * Main-looper handler that most view updates are posted to. This lets show, hide and the
     * update methods be called from a thread other than the UI thread.
     */
    Handler updateHandler;
    VolumeObserver settingsObserver;
    SoundIndicatorView soundIndicatorView;
    SeekBar seekBar;
    private SeekBar volumeBar;
    ImageButton stopButton;
    private ImageButton subtitleButton;
    private ImageButton soundtrackButton;
    private ImageButton audioSubtitleButton;
    private ToggleButton closedCaptionButton;
    TextView totalTimeText;

    View bottomView;
    View topView;
    View overlayView;
    View secondaryView;

    TextView currentTimeText;
    TextView remainingTimeText;
    /**
     * Shared buffer behind timeFormatter. The Formatter appends into it, so formatTime empties it
     * before each use to avoid returning accumulated text.
     */
    private StringBuilder timeBuilder;
    private Formatter timeFormatter;
    MediaPlayerV1 player;
    View controlsRoot;
    private ViewGroup anchor;
    private SkinManager skinManager;
    boolean visibleFlag;
    /**
     * Delay used by most show calls; setAutoHideSeconds stores it in milliseconds. The starting
     * value of -1 keeps the controls shown, because show treats any value of 0 or less as
     * persistent.
     */
    int defaultTimeout = -1;
    /**
     * Second delay, read only by the attach runnable in the constructor. When both this and
     * defaultTimeout are 0 or less, the controls start in persistent mode.
     */
    private int altTimeout = -1;
    boolean buffering;
    /**
     * True from a SEEKING event until the next SEEK_COMPLETE or visible TIME_UPDATE. While it is
     * set, updateProgress keeps the seek bar's own dragged position instead of the reported time.
     */
    boolean seeking;
    long duration;
    /**
     * Last position reported by TIME_UPDATE. canSkipAd compares it with seekRange to decide
     * whether the skip overlay may appear.
     */
    private long time;
    /**
     * When true, updateProgress does nothing and the SHOW_PROGRESS loop stops rescheduling itself.
     * A SEEKING event clears it.
     */
    boolean updatesPaused;
    /**
     * Whether the controls are meant to be on screen. The tap toggle, the progress loop and
     * updateProgress all read it; hide and FADE_OUT clear it.
     */
    boolean controlsShowing;
    /**
     * Last non-negative timeout passed to showAutohide. FULL_SCREEN_CHANGE reuses it when the PA
     * state does not force persistent display.
     */
    int autoHideDelay;
    private boolean mIsInitialized = false;
    private boolean pauseEnabled = true;
    private boolean touchEnabled = true;
    private boolean controlsEnabled = true;
    /**
     * Playlist length and current index from the last playlist events. Both start at -1, which
     * leaves next and previous disabled in updatePlaylistButtons until a playlist arrives.
     */
    private int playlistSize = -1;
    private int playlistIndex = -1;
    private Context mContext;
    /**
     * Taken from the player's mSelf and used for the popups and for SystemV1 init. mContext holds
     * the application context, which is used for widgets, broadcasts and the content resolver.
     */
    private Context activityContext;
    private ImageFactory imageFactory;
    private BroadcastReceiver eventReceiver = null;
    private boolean receiverRegistered = false;
    /**
     * Stays -1 until a SEEK_RANGE_CHANGE event arrives; canSkipAd never allows a skip while it is
     * -1.
     */
    private long seekRange = -1;
    private String subtitleTitle = "";
    private String soundtrackTitle = "";
    /**
     * Handed to addSubtitles every time a subtitle popup is filled; setSubtitleSelection replaces
     * it.
     */
    private String subtitleSelection = "off";
    private String closedCaptionLabel = "";
    /**
     * Last PA state from a system event. A value of 1 makes the PA and full-screen branches call
     * show(0), so the controls stay up.
     */
    private int paState;
    private SystemV1 systemService;
    private String audioSubtitleTitle = "";
    /**
     * Maps given by setSoundtrackList and setSubtitleList. They are passed to the popups as they
     * are, together with the metadata track lists.
     */
    private HashMap<String, String> soundtrackList;
    private HashMap<String, String> subtitleList;
    /**
     * Selects a single combined audio-and-subtitle button and popup in place of the separate
     * soundtrack and subtitle ones.
     */
    private boolean compactLayout;
    private String playerId;
    /**
     * Track metadata from the last LOADED_META_DATA event. The button update methods and the
     * popups do nothing until it is set.
     */
    private SortedMediaMetaData metaData;
    /**
     * Mirrors the player's display state after each FULL_SCREEN_CHANGE and is passed to every
     * popup when it is shown.
     */
    private boolean fullScreen;
    /**
     * Decides what a tap on the view does. When true, a tap toggles the controls; when false, a
     * tap shows them persistently. show sets it from the sign of its timeout.
     */
    private boolean autoHide;
    private InFlight inFlight;
    private ContentResolver mContentResolver;
    private String auxTextA;
    private String auxTextB;
    private String auxTextC;


    /**
     * This will set the title for subtitle popup window at top.
     *
     * @param subtitleTitle Title of the popup window, if empty will default to "Subtitles".
     */
    public void setSubtitleTitle(String subtitleTitle) {
        this.subtitleTitle = subtitleTitle;
    }

    /**
     * This will set the closed caption label for Subtitle popup window.
     *
     * @param label Label of the closed caption entry.
     */
    public void setClosedCaptionLabel(String label) {
        closedCaptionLabel = label;
    }

    /**
     * This will set the title for SoundTrack popup window at top.
     *
     * @param soundtrackTitle Title of the popup window, if empty will default to "Soundtracks".
     */
    public void setSoundtrackTitle(String soundtrackTitle) {
        this.soundtrackTitle = soundtrackTitle;
    }

    /**
     * This will set the title for AudioSubtitle popup window at top.
     *
     * @param audioSubtitleTitle Title of the popup window, if empty will default to "Audio & Subtitles".
     */
    public void setAudioSubtitleTitle(String audioSubtitleTitle) {
        this.audioSubtitleTitle = audioSubtitleTitle;
    }

    /**
     * Chains to the three-argument constructor so the touch listener object exists. Only when the
     * manager already has a media player does it go on to build every widget, wire the click
     * handlers and attach the controls. Without a player, no widgets or handlers are created here.
     */
    public NativeSkinView(Context context, SkinManager manager, String playerId) {
        this(context, null);
        if (manager.getMediaPlayer() != null) {
            Log.v(TAG, "NativeSkinView()");
            activityContext = manager.getMediaPlayer().mSelf;
            mContext = context.getApplicationContext();
            imageFactory = new ImageFactory(context);
            // setup has to run before the widgets are built because it creates updateHandler,
            // which the volume-bar post and the attach post below use.
            setup(manager, playerId);
            Log.v(TAG, "InItialize in Custom mwidgets: ");
            playButton = new ImageButton(mContext);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlayPause();
                    // Each play/pause tap also restarts the auto-hide countdown with the default
                    // delay: showAutohide cancels the pending FADE_OUT and schedules a new one.
                    show(defaultTimeout);
                }
            });
            pauseButton = new ImageButton(mContext);
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlayPause();
                    show(defaultTimeout);
                }
            });
            previousButton = new ImageButton(mContext);
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A player exception is only logged, and refreshControls then redraws the
                    // button states whether or not the move succeeded.
                    try {
                        if (player != null) {
                            player.playlistPlayPrevious();
                        }
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                    refreshControls();
                }
            });
            nextButton = new ImageButton(mContext);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here refreshControls sits inside the try, so it is skipped when
                    // playlistPlayNext throws, and only a fixed message is logged.
                    try {
                        if (player != null) {
                            player.playlistPlayNext();
                        }
                        refreshControls();
                    } catch (Exception e) {
                        Log.e(TAG, "Play exception");
                    }
                }
            });
            fullScreenButton = new ImageButton(mContext);
            fullScreenButton.setVisibility(VISIBLE);
            fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player == null) {
                        return;
                    }
                    // The two full-screen buttons swap right away rather than waiting for
                    // FULL_SCREEN_CHANGE. That event re-shows the controls and updates the
                    // fullScreen flag.
                    player.requestFullScreen();
                    fullScreenButton.setVisibility(GONE);
                    exitFullScreenButton.setVisibility(VISIBLE);
                }
            });
            exitFullScreenButton = new ImageButton(mContext);
            exitFullScreenButton.setVisibility(GONE);
            exitFullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player == null) {
                        return;
                    }
                    player.cancelFullScreen();
                    fullScreenButton.setVisibility(VISIBLE);
                    exitFullScreenButton.setVisibility(GONE);
                }
            });
            // Tap target for skipping an ad. It stays GONE until canSkipAd allows a skip, or until
            // CAN_SEEK reports a seekable ad.
            adOverlay = new ConstraintLayout(mContext);
            adOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipAd();
                    show(defaultTimeout);
                }
            });
            adOverlay.setVisibility(GONE);
            skipButton = new ImageButton(mContext);
            pausedIndicator = new ImageButton(mContext);
            pausedIndicator.setVisibility(GONE);
            // Shown while the player is paused (see updatePausedIndicator). Tapping it toggles
            // playback but, unlike the play button, does not restart the auto-hide timer.
            pausedIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlayPause();
                }
            });
            loadingView = new ImageView(mContext);
            loadingView.setVisibility(GONE);
            settingsButton = new ImageButton(mContext);
            // Built with a Handler on the constructing thread's looper. registerListeners builds a
            // main-looper replacement only after unregisterListeners has cleared this one.
            settingsObserver = new VolumeObserver(mContext, new Handler(), this);
            soundIndicatorView = new SoundIndicatorView(mContext, settingsObserver);
            seekBar = new SeekBar(mContext);
            seekBar.setOnSeekBarChangeListener(new SeekListener(this));
            volumeBar = new SeekBar(mContext);
            // The bar's range comes from the observer's maximum. The starting level is applied
            // through updateHandler, the same way VOLUME_CHANGE and setVolumeLevel move the bar.
            volumeBar.setMax((int) settingsObserver.getMaxVolume());
            updateHandler.post(new Runnable() {
                @Override
                public void run() {
                    volumeBar.setProgress(settingsObserver.getCurrentVolume());
                }
            });
            volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
            stopButton = new ImageButton(mContext);
            stopButton.setVisibility(VISIBLE);
            stopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopPlayback();
                    show(defaultTimeout);
                }
            });
            subtitleButton = new ImageButton(mContext);
            // The track buttons start INVISIBLE, so they keep their layout space.
            // updateSubtitleButton and its sibling methods reveal them once the metadata shows
            // tracks to choose from.
            subtitleButton.setVisibility(INVISIBLE);
            subtitleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSubtitlePopup();
                    // show(-1) keeps the controls up while the popup is open. The dismiss
                    // listeners of the popups built below call show(defaultTimeout) to restart the
                    // countdown.
                    show(-1);
                }
            });
            soundtrackButton = new ImageButton(mContext);
            soundtrackButton.setVisibility(INVISIBLE);
            soundtrackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoundtrackPopup();
                    show(-1);
                }
            });
            audioSubtitleButton = new ImageButton(mContext);
            audioSubtitleButton.setVisibility(INVISIBLE);
            audioSubtitleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAudioSubtitlePopup();
                    show(-1);
                }
            });
            closedCaptionButton = new ToggleButton(mContext);
            // All three texts are set to null, so the toggle carries no label in either state. It
            // stays GONE until loaded metadata and hasClosedCaption show that captions exist.
            closedCaptionButton.setText(null);
            closedCaptionButton.setTextOff(null);
            closedCaptionButton.setTextOn(null);
            closedCaptionButton.setVisibility(GONE);
            closedCaptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v(TAG, "checked =" + closedCaptionButton.isChecked());
                    toggleClosedCaption();
                    show(defaultTimeout);
                }
            });
            totalTimeText = new TextView(mContext);
            currentTimeText = new TextView(mContext);
            remainingTimeText = new TextView(mContext);
            timeBuilder = new StringBuilder();
            // Formats into timeBuilder using the default locale; formatTime reuses this one
            // formatter for every label.
            timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
            subtitleArrow = new ImageView(mContext);
            soundtrackArrow = new ImageView(mContext);
            audioSubtitleArrow = new ImageView(mContext);
            // The same arrow image is loaded into three separate views, one for each popup.
            imageFactory.loadBitmap("ic_media_arrow_down.png", subtitleArrow, Integer.MAX_VALUE, true);
            imageFactory.loadBitmap("ic_media_arrow_down.png", soundtrackArrow, Integer.MAX_VALUE, true);
            imageFactory.loadBitmap("ic_media_arrow_down.png", audioSubtitleArrow, Integer.MAX_VALUE, true);
            // Builds only the popups for the current layout, using default titles while the title
            // fields are still empty. The show*Popup methods create any missing popup on first
            // use.
            if (!compactLayout) {
                subtitlePopup = new PopupRadioGroup(mContext, activityContext,
                        subtitleTitle.isEmpty() ? "Subtitles" : subtitleTitle, subtitleArrow);
                subtitlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        show(defaultTimeout);
                    }
                });
                soundtrackPopup = new PopupRadioGroup(mContext, activityContext,
                        soundtrackTitle.isEmpty() ? "Soundtracks" : soundtrackTitle, soundtrackArrow);
                soundtrackPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        show(defaultTimeout);
                    }
                });
            } else {
                audioSubtitlePopup = new PopupRadioGroup(mContext, activityContext,
                        audioSubtitleTitle.isEmpty() ? "Audio & Subtitles" : audioSubtitleTitle, audioSubtitleArrow);
                audioSubtitlePopup.setOnDismissListener(() -> onPopupDismissed());
            }
            // Passes this view to the skin manager; whatever view it returns becomes controlsRoot,
            // which show, hide and most update methods check before acting.
            controlsRoot = skinManager.createPlayerView(mContext, this);
            Log.v(TAG, "createNativeWidgetsView called: " + controlsRoot);
            // The attach is posted to the main looper. The controls root is first removed from any
            // previous parent, because a View may have only one parent and addView would otherwise
            // fail. It is then added at full size with bottom gravity to anchor, which setup set
            // to this view.
            updateHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.v(TAG, "addAnchorView() : run()");
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.BOTTOM;
                    if (controlsRoot != null) {
                        if (controlsRoot.getParent() != null) {
                            Log.v(TAG, "addAnchorView called. Removing mRoot from parent: ");
                            ((ViewGroup) controlsRoot.getParent()).removeView(controlsRoot);
                        }
                        if (anchor != null) {
                            Log.v(TAG, "addAnchorView called. Adding mRoot to parent: ");
                            anchor.addView(controlsRoot, params);
                        }
                        // Picks the initial display mode: persistent when neither timeout is
                        // positive (for example, both still -1), otherwise auto-hide. Because this
                        // runs later, timeout setters called on the main thread right after
                        // construction have already taken effect.
                        if (defaultTimeout <= 0 && altTimeout <= 0) {
                            show(0);
                            return;
                        }
                        show(defaultTimeout);
                        return;
                    }
                    Log.d(TAG, "addAnchorView called. mRoot is null");
                }
            });
            // Hit-tests touches on the first child of the controls root against that child's
            // rendered pixels.
            if (controlsRoot instanceof ViewGroup && ((ViewGroup) controlsRoot).getChildAt(0) != null) {
                ((ViewGroup) controlsRoot).getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // The drawing cache is copied with createBitmap before it is turned off,
                        // because turning it off discards the cached bitmap.
                        v.setDrawingCacheEnabled(true);
                        Bitmap drawingCache = v.getDrawingCache();
                        Bitmap bitmap;
                        if (drawingCache != null) {
                            bitmap = Bitmap.createBitmap(drawingCache);
                        } else {
                            bitmap = null;
                        }
                        v.setDrawingCacheEnabled(false);
                        // Only touches on non-transparent pixels of the controls keep them shown
                        if (bitmap != null && x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight()
                                && bitmap.getPixel(x, y) != 0) {
                            if (mHandler != null) {
                                // A touch that lands on the controls cancels any pending fade and
                                // restarts the countdown, so touching them keeps them on screen.
                                mHandler.removeMessages(FADE_OUT);
                            }
                            controlsShowing = true;
                            show(defaultTimeout);
                            return true;
                        }
                        // Touches outside the bitmap or on transparent pixels are not consumed by
                        // this listener.
                        return false;
                    }
                });
            }
            // Subscribes here only if the init callback already set systemService during setup.
            // Otherwise onInitServiceComplete subscribes to the same two topics when it arrives.
            if (systemService != null) {
                Log.v(TAG, "Subscribing SystemV1. ");
                ArrayList<SystemV1Events> topics = new ArrayList<>();
                topics.add(SystemV1Events.DECOMPRESSION);
                topics.add(SystemV1Events.PA);
                systemService.subscribe(topics);
            }
        }
    }

    /**
     * Inflation-style constructor; it sets no player id, handlers or widgets.
     */
    public NativeSkinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Handles both player and system broadcasts. It dispatches on the event name through an
     * if-else chain, so only the first matching branch runs for each event.
     */
    final class PlayerEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String eventName = intent.getStringExtra(InFlightIntentExtras.EVENT_NAME.getKeyName());
            String playerId = intent.getStringExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName());
            Log.i(TAG, "Event received " + eventName
                    + " PlayerId  : " + playerId);

            // Both kinds of broadcast carry SERVICE_INSTANCE_ID. Only events whose id matches this
            // view's player id, ignoring case, reach the branches below.
            if (playerId.equalsIgnoreCase(NativeSkinView.this.playerId)) {

                if (eventName.equals(MediaPlayerV1Events.PAUSE.toString()) || eventName.equals(MediaPlayerV1Events.PLAYING.toString())) {
                    updatePlayPause();
                    updatePausedIndicator();
                } else if (eventName.equals(MediaPlayerV1Events.DURATION_CHANGE.toString())) {
                    if (player != null) {
                        // The duration is read from the player and narrowed to int for the seek
                        // bar; updateProgress later does the same with a fresh value.
                        duration = player.getDuration();
                    }
                    seekBar.setMax((int) duration);
                } else if (eventName.equals(MediaPlayerV1Events.TIME_UPDATE.toString())) {

                    Bundle extras = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());

                    time = extras.getLong(InFlightIntentExtras.CURRENT_TIME.getKeyName(), 0);
                    Log.v(TAG, "TIME_UPDATE: " + time);

                    // Time updates change the UI only while this view is visible. A time update
                    // also ends any seek state, so the bar follows the reported position again.
                    if (NativeSkinView.this.getVisibility() == VISIBLE) {
                        updatePlayPause();
                        updatePausedIndicator();
                        updateAdOverlay();
                        seeking = false;
                        updateProgress((int) time);
                    }
                } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_CHANGE.toString())) {
                    if (player != null && player.playlistGetInfo() != null) {
                        // The size and index are re-read from the player, so the next/previous
                        // enablement matches the new list; the progress display restarts from 0.
                        playlistSize = player.playlistGetInfo().size();
                        playlistIndex = player.playlistGetCurrentItemIndex();
                        updatePlaylistButtons();
                        updatePlayPause();
                        updatePausedIndicator();
                        updateProgress(0);
                    }
                } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_INDEX_CHANGE.toString())) {
                    if (player != null && player.playlistGetInfo() != null) {
                        playlistSize = player.playlistGetInfo().size();
                        playlistIndex = player.playlistGetCurrentItemIndex();

                        updatePlaylistButtons();
                        updateProgress(0);
                        updatePlayPause();
                        updatePausedIndicator();
                    }
                } else if (eventName.equals(MediaPlayerV1Events.SEEKING.toString())) {
                    // Freezes the bar at its dragged position (see updateProgress) and lets
                    // progress updates run again.
                    seeking = true;
                    updatesPaused = false;
                } else if (eventName.equals(MediaPlayerV1Events.SEEK_COMPLETE.toString())) {
                    updatePlayPause();
                    updatePausedIndicator();
                    seeking = false;
                } else if (eventName.equals(MediaPlayerV1Events.CAN_PLAY.toString())) {

                    // Hides the loading view that WAITING showed and clears the buffering flag.
                    NativeSkinView.this.loadingView.setVisibility(GONE);
                    buffering = false;
                } else if (eventName.equals(MediaPlayerV1Events.FULL_SCREEN_CHANGE.toString())) {
                    // A PA state of 1 forces persistent controls; any other state reuses the last
                    // auto-hide delay.
                    if (paState == 1) {
                        show(0);
                    } else {
                        show(autoHideDelay);
                    }
                    Log.v(TAG, "isFullscreen = " + MediaPlayerFullScreenType.FULL_SCREEN.getScreenType().equals(player.getDisplayState()));
                    // The flag is read from the player's display state rather than from the
                    // buttons, so popups open with the player's actual mode.
                    fullScreen = MediaPlayerFullScreenType.FULL_SCREEN.getScreenType().equals(player.getDisplayState());
                } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())) {
                    updatePlaylistButtons();
                } else if (eventName.equals(MediaPlayerV1Events.STOP.toString())) {
                    // Redraws play/pause and the paused indicator, then redraws progress from 0,
                    // still subject to the visibility and pause checks inside updateProgress.
                    shouldResetOnStop();
                    updatePlayPause();
                    updatePausedIndicator();
                    updateProgress(0);
                } else if (eventName.equals(MediaPlayerV1Events.STALLED.toString()) ||
                        eventName.equals(MediaPlayerV1Events.PLAYLIST_END.toString()) ||
                        eventName.equals(MediaPlayerV1Events.READY.toString()) ||
                        eventName.equals(MediaPlayerV1Events.ERROR.toString()) ||
                        eventName.equals(MediaPlayerV1Events.WARNING.toString())
                ) {
                    // No UI update for these events
                } else if (eventName.equals(MediaPlayerV1Events.LOAD_START.toString())) {
                    // Hides the skip overlay while new media loads; later metadata or seek-range
                    // events decide whether it returns.
                    adOverlay.setVisibility(GONE);
                } else if (eventName.equals(MediaPlayerV1Events.LOADED_DATA.toString())) {
                    // No UI update for this event
                } else if (eventName.equals(MediaPlayerV1Events.LOADED_META_DATA.toString())) {
                    // The event bundle carries the sorted metadata as a parcelable. When it is
                    // present, it decides which track buttons appear for the current layout.
                    Bundle extras = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                    if (extras != null) {
                        metaData = (SortedMediaMetaData) extras.getParcelable("internal1");
                        if (metaData != null) {
                            Log.v(TAG, "Metadata: " + metaData.getMetaDataSubtitle());
                            if (!compactLayout) {
                                updateSubtitleButton();
                                updateSoundtrackButton();
                                updateClosedCaptionButton();
                            } else {
                                updateAudioSubtitleButton();
                                updateClosedCaptionButton();
                            }
                        }
                    }
                    updateAdOverlay();
                    // For media that cannot be seeked, the seek bar and the total and current time
                    // labels are hidden; the remaining-time label is left as it is.
                    if (player != null && player.isMediaSeekable()) {
                        if (seekBar != null)
                            seekBar.setVisibility(VISIBLE);
                        if (totalTimeText != null)
                            totalTimeText.setVisibility(VISIBLE);
                        if (currentTimeText != null)
                            currentTimeText.setVisibility(VISIBLE);
                    } else {
                        if (seekBar != null)
                            seekBar.setVisibility(GONE);
                        if (totalTimeText != null)
                            totalTimeText.setVisibility(GONE);
                        if (currentTimeText != null)
                            currentTimeText.setVisibility(GONE);
                    }
                } else if (eventName.equals(MediaPlayerV1Events.PLAY.toString())) {
                    // No UI update for this event
                } else if (eventName.equals(MediaPlayerV1Events.WAITING.toString())) {
                    /*buffering notification*/
                    loadingView.setVisibility(VISIBLE);
                    // Paired with CAN_PLAY, which hides the loading view again and clears this
                    // flag.
                    buffering = true;
                } else if (eventName.equals(MediaPlayerV1Events.BUFFERING.toString()) || eventName.equals(MediaPlayerV1Events.EMPTIED.toString())) {
                    // No UI update for these events
                } else if (eventName.equals(MediaPlayerV1Events.VOLUME_CHANGE.toString())) {

                    Bundle extras = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());

                    // volLevel is effectively final, so the posted runnable can capture it; the
                    // bar then moves on the main looper.
                    int volLevel = extras.getInt(InFlightIntentExtras.VOLUME_LEVEL.getKeyName(), 0);
                    Log.i(TAG, "Event recieved " + eventName
                            + ", volume level: " + volLevel);
                    updateHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            volumeBar.setProgress(volLevel);
                        }
                    });

                } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE.toString())) {
                    // Already handled above
                } else if (eventName.equals(MediaPlayerV1Events.SEEK_RANGE_CHANGE.toString())) {

                    Bundle extras = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                    // Stores the seekable range and re-checks the skip rule. For example, with a
                    // range of 15 and a last time of 20, canSkipAd returns true and the overlay
                    // shows.
                    seekRange = extras.getLong(InFlightIntentExtras.SEEK_RANGE_INFO.getKeyName(), 0);
                    Log.v(TAG, "SEEK_RANGE_INFO: mSeekRange = " + seekRange + ", is Ad = " + player.isAdvertisement());
                    if (canSkipAd()) {
                        if (adOverlay != null)
                            adOverlay.setVisibility(VISIBLE);
                    } else {
                        if (adOverlay != null)
                            adOverlay.setVisibility(GONE);
                    }
                } else if (eventName.equals(MediaPlayerV1Events.CAN_SEEK.toString())) {
                    // For a seekable ad, the bar is disabled and the skip overlay is shown without
                    // consulting canSkipAd. For seekable regular media, the bar is re-enabled and
                    // made visible. Media that cannot be seeked changes nothing here.
                    if (player != null && player.isMediaSeekable()) {
                        if (player.isAdvertisement()) {
                            if (adOverlay != null)
                                adOverlay.setVisibility(VISIBLE);
                            seekBar.setEnabled(false);
                        } else {
                            if (adOverlay != null)
                                adOverlay.setVisibility(GONE);
                            seekBar.setEnabled(true);
                            seekBar.setVisibility(VISIBLE);

                        }
                    }
                } else if (eventName.equals(MediaPlayerV1Events.SUBTITLE_CHANGE.toString()) || eventName.equals(MediaPlayerV1Events.SOUNDTRACK_CHANGE.toString())) {
                    // No UI update for these events
                } else if (eventName.equals(MediaPlayerV1Events.ENDED.toString())) {
                    if (adOverlay != null)
                        adOverlay.setVisibility(GONE);
                } else if (eventName.equals(MediaPlayerV1Events.PLAYLIST_END.toString())) {
                    if (adOverlay != null)
                        adOverlay.setVisibility(GONE);
                } else if (eventName.equals(SystemV1Events.getSystemV1EventName(SystemV1Events.PA))) {
                    Bundle extras = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());

                    // Stores the PA state. It is forwarded to the overlay view when one is set,
                    // and it selects persistent display for a value of 1.
                    paState = extras.getInt(InFlightIntentExtras.STATE.getKeyName());
                    Log.d(TAG, "PA_STATE ");
                    Log.d(TAG, "getState(): " + paState);

                    if (overlayView != null) {
                        updateOverlayView(paState);
                    }

                    if (paState == 1) {
                        Log.i(TAG, "Calling show() from PA");
                        show(0);
                    } else {
                        show(defaultTimeout);
                    }

                }

            }
        }
    }

    /**
     * The tap-toggle listener object is built here but only installed by setup. The three aux
     * texts start empty.
     */
    public NativeSkinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchListener = new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN acts, so one tap toggles once. When autoHide is off, a tap only
                // re-shows the controls persistently.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.v(TAG, "onTouch: setControlWidgetsView called : " + controlsShowing + ": viewId:" + v.getId());
                    if (!autoHide) {
                        show(0);
                    } else if (controlsShowing) {
                        hide();
                        controlsShowing = false;
                    } else if (!controlsShowing) {
                        show(defaultTimeout);
                        controlsShowing = true;
                    }
                }
                // Consume event, don't pass-through
                return true;
            }
        };
        auxTextA = "";
        auxTextB = "";
        auxTextC = "";
    }

    /**
     * Stores the manager and player id, makes this view the anchor, ensures a main-looper
     * updateHandler exists, and creates the timer handler. It then starts SystemV1 init with this
     * view as the callback, but only when activityContext is set, and installs the tap listener.
     */
    protected final void setup(SkinManager manager, String playerId) {
        skinManager = manager;
        this.playerId = playerId;
        anchor = NativeSkinView.this;
        if (updateHandler == null) {
            updateHandler = new Handler(Looper.getMainLooper());
        }
        // ControlsHandler uses the default Handler constructor, so it runs on the looper of the
        // thread that calls setup. The UI work it triggers goes through updateHandler.
        mHandler = new ControlsHandler(this, updateHandler);

        inFlight = new InFlight();

        if (activityContext != null) {
            // The result of this call arrives later through onInitServiceComplete or
            // onInitServiceFailed on this view.
            SystemV1.initService(activityContext, this.playerId, this, null);
        } else {
            Log.e(TAG, "Activity has been destroyed ");
        }
        Log.v(TAG, "Before setting touch listener in Custom Widgets: " + touchListener);
        setOnTouchListener(touchListener);
        Log.v(TAG, "mAnchor in custom widgets contructor: " + anchor);
        Log.v(TAG, "mUpdateWidgetHandler in custom widgets constructor: " + updateHandler);
    }

    /**
     * Holds its view only weakly, so queued delayed messages do not keep the view reachable.
     */
    static final class ControlsHandler extends Handler {
        private final WeakReference<NativeSkinView> ownerRef;
        private final Handler uiHandler;

        ControlsHandler(NativeSkinView owner, Handler uiHandler) {
            ownerRef = new WeakReference<>(owner);
            this.uiHandler = uiHandler;
        }

        @Override
        public void handleMessage(Message msg) {
            NativeSkinView owner = ownerRef.get();
            MediaPlayerV1 player;
            // Any message that arrives while no player is bound is ignored, FADE_OUT included, so
            // the controls do not fade before setMediaPlayer.
            if (owner == null || (player = owner.player) == null) {
                return;
            }
            switch (msg.what) {
                case FADE_OUT:
                    Log.d(TAG, "Inside HandleMessage() FADE_OUT:"
                            + ", view: " + owner + "Player: " + player);
                    owner.hide();
                    owner.controlsShowing = false;
                    break;
                case SHOW_PROGRESS:
                    Log.d(TAG, "Inside HandleMessage() SHOW_PROGRESS:" + ", view: " + owner + "Player: " + player);

                    // The redraw goes through uiHandler using the bar's current progress, so the
                    // labels refresh even between TIME_UPDATE events.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (owner != null && owner.seekBar != null) {
                                owner.updateProgress(owner.seekBar.getProgress());
                            }
                        }
                    });


                    // The loop continues only while the controls are showing and updates are not
                    // paused, reposting itself one second later. hide also removes pending
                    // SHOW_PROGRESS messages, which ends the loop.
                    if (owner == null || owner.updatesPaused || !owner.controlsShowing) {

                        return;
                    }
                    msg = this.obtainMessage(SHOW_PROGRESS);
                    sendMessageDelayed(msg, 1000);
                    break;
                // This code dismisses the separate soundtrack and subtitle popups through
                // uiHandler.
                case 3:
                    uiHandler.post(new Runnable() {
                        public void run() {
                            if (owner != null) {
                                owner.soundtrackPopup.dismiss();
                                owner.subtitlePopup.dismiss();
                            }
                        }

                    });
                    break;
            }
        }

    }

    /**
     * Registers only once: the receiver is created only when none exists, and the flag blocks a
     * second registration. Player actions and system actions go to the same receiver, so PA events
     * are handled alongside player events.
     */
    protected final void registerListeners() {

        if (eventReceiver == null) {
            eventReceiver = new PlayerEventReceiver();
            if (!receiverRegistered) {
                Log.v(TAG, "Registering reciever. " + eventReceiver);
                LocalBroadcastManager.getInstance(mContext).registerReceiver(eventReceiver, new IntentFilter(InFlightIntentActions.ACTION_MEDIAPLAYER_EVENT.getIntentAction()));
                LocalBroadcastManager.getInstance(mContext).registerReceiver(eventReceiver, new IntentFilter(InFlightIntentActions.ACTION_SYSTEM_EVENT.getIntentAction()));
                receiverRegistered = true;
            }
        }
        // Watches all of Settings.System, descendants included, so system setting changes reach
        // VolumeObserver. A fresh main-looper observer replaces one cleared by
        // unregisterListeners.
        mContentResolver = mContext.getContentResolver();
        if (settingsObserver == null) {
            settingsObserver = new VolumeObserver(mContext, new Handler(Looper.getMainLooper()), this);
        }
        if (mContentResolver != null) {
            mContentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        }
    }

    /**
     * One unregisterReceiver call removes the receiver for both actions. Timer messages and every
     * already-queued post on updateHandler are dropped, so scheduled shows, hides and updates do
     * not run after this.
     */
    protected final void unregisterListeners() {

        Log.d(TAG, "Unregistering Listener in Custom widgets: " + NativeSkinView.this);
        if (eventReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(eventReceiver);
                receiverRegistered = false;
            } catch (Exception e) {
                Log.exception(e);
            }

        }
        eventReceiver = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            updateHandler.removeMessages(SHOW_PROGRESS);
            updateHandler.removeMessages(3);
            updateHandler.removeCallbacksAndMessages(null);
        }
        if (settingsObserver != null) {
            mContentResolver.unregisterContentObserver(settingsObserver);
            settingsObserver = null;
        }

        receiverRegistered = false;
        mIsInitialized = false;
        if (systemService != null) {
            ArrayList<SystemV1Events> topics = new ArrayList<>();
            topics.add(SystemV1Events.DECOMPRESSION);
            topics.add(SystemV1Events.PA);
            Log.v(TAG, "Unsubscribing the events");
            // Unsubscribes the same two topics that were subscribed in the constructor or in
            // onInitServiceComplete.
            systemService.unSubscribe(topics);
        }
        systemService = null;
        // Clearing controlsRoot makes show and the updates guarded on controlsRoot do nothing from
        // now on.
        controlsRoot = null;
        if (player != null && player.mSelf != null) {
            // The popups are dismissed on the UI thread of the player's mSelf.
            player.mSelf.runOnUiThread(new DismissPopupsRunnable(NativeSkinView.this));
        }
    }

    /**
     * Recomputes next/previous enablement inside a post. For example, with a size of 3, index 2
     * disables next and enables previous, while index 0 does the reverse. With both values at -1,
     * both buttons stay disabled.
     */
    protected final void updatePlaylistButtons() {

        if (player == null) {
            return;
        }

        if (nextButton != null && previousButton != null) {
            updateHandler.post(new Runnable() {
                public void run() {
                    if (playlistIndex < playlistSize - 1) {
                        nextButton.setEnabled(true);
                        nextButton.setClickable(true);
                    } else {
                        nextButton.setEnabled(false);
                        nextButton.setClickable(false);
                    }
                    if (playlistIndex > 0) {
                        previousButton.setEnabled(true);
                        previousButton.setClickable(true);
                    } else {
                        previousButton.setEnabled(false);
                        previousButton.setClickable(false);
                    }

                }
            });

        }
    }

    /**
     * Runs directly rather than through a post. The toggle is shown, and checked to match the
     * player, only when metadata is loaded and the player reports captions.
     */
    private void updateClosedCaptionButton() {
        if (metaData != null && closedCaptionButton != null) {
            if (player.hasClosedCaption()) {
                closedCaptionButton.setVisibility(VISIBLE);
                closedCaptionButton.setChecked(player.isClosedCaptionEnabled());
            } else {
                closedCaptionButton.setVisibility(GONE);
            }
            Log.v(TAG, "ClosedCaption button state: " + closedCaptionButton.isChecked());
        }
    }

    /**
     * Shows the skip overlay exactly when canSkipAd allows a skip; it is called on time updates,
     * metadata and refreshes.
     */
    private void updateAdOverlay() {
        if (canSkipAd()) {
            if (adOverlay != null)
                adOverlay.setVisibility(VISIBLE);
        } else {
            if (adOverlay != null)
                adOverlay.setVisibility(GONE);
        }
    }

    /**
     * A skip is allowed only for a seekable ad whose last time is past a known seek range. For
     * example, with a range of 30, a time of 31 allows a skip and a time of 30 does not.
     */
    final boolean canSkipAd() {
        boolean canSkip = false;
        if (player != null && player.isMediaSeekable() && player.isAdvertisement()) {
            Log.v(TAG, "mSeekRange: " + seekRange + ", is enabled: " + seekBar.isEnabled());
            Log.v(TAG, "time: " + time + ", is enabled: " + seekBar.isEnabled());
            boolean seekingAllowed = seekRange != -1 && time > seekRange;
            Log.v(TAG, "isSeekingAllowed(): " + seekingAllowed + ", is enabled: " + seekBar.isEnabled());
            canSkip = seekingAllowed;
        }
        Log.v(TAG, "isSkippingAdAllowed(): " + canSkip);
        return canSkip;
    }

    /**
     * Posted, so player.paused() is read when the runnable runs, not when this method is called.
     */
    private void updatePausedIndicator() {
        if (controlsRoot != null && pausedIndicator != null && player != null) {
            updateHandler.post(new Runnable() {
                public void run() {
                    if (player.paused()) {
                        pausedIndicator.setVisibility(VISIBLE);
                    } else {
                        pausedIndicator.setVisibility(GONE);
                    }

                }
            });

        }
    }

    /**
     * Only disables the pause button, and only when pauseEnabled is false; re-enabling it is left
     * to setEnabled. An IncompatibleClassChangeError thrown during the call is swallowed.
     */
    final void updatePauseEnabled() {
        if (player == null) {
            return;
        }

        try {
            if (pauseButton != null && !pauseEnabled) {
                pauseButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ignored) {
        }

    }

    /**
     * Shows the controls on screen. A positive {@code timeout} enables auto-hide using the default
     * timeout; otherwise the controls stay visible.
     */
    public final void show(int timeout) {
        // The timeout only chooses the mode: any positive value leads to
        // showAutohide(defaultTimeout), so show(1) and show(5000) schedule the same fade. The work
        // runs in a post. A GONE root or view is made visible first, while an INVISIBLE one is
        // left alone.
        Log.v(TAG, "show()");
        Log.d(TAG, "mRoot is :" + (controlsRoot));
        updateHandler.post(new Runnable() {
            public void run() {

                if (controlsRoot != null) {
                    if (controlsRoot.getVisibility() == GONE) {
                        controlsRoot.setVisibility(VISIBLE);
                    }
                    if (getVisibility() == GONE) {
                        setVisibility(VISIBLE);
                    }
                    Log.d(TAG, "Show in sec :" + timeout);
                    if (timeout <= 0) {
                        autoHide = false;
                        showForever();
                        return;
                    }
                    autoHide = true;
                    showAutohide(defaultTimeout);

                } else
                    Log.d(TAG, "mRoot is null");
            }
        });
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds and clamps negative parts to 0.
     * For example, 3725 gives "01:02:05" and -5 gives "00:00:00". Hours are not wrapped, so 90000
     * gives "25:00:00".
     */
    String formatTime(int seconds) {
        int sec = seconds % 60;
        int min = seconds / 60 % 60;
        int hour = seconds / 60 / 60;
        sec = sec < 0 ? 0 : sec;
        min = min < 0 ? 0 : min;
        hour = hour < 0 ? 0 : hour;
        timeBuilder.setLength(0);
        return timeFormatter.format("%02d:%02d:%02d", hour, min, sec).toString();
    }

    /**
     * Dismissing the combined popup restarts the default countdown that opening it had suspended.
     */
    private void onPopupDismissed() {
        Log.v(TAG, "onDismiss: ");
        show(defaultTimeout);
    }

    /**
     * Runs in a post. It hides the root, stops the progress loop, clears controlsShowing and
     * dismisses any popup. Per its log message, an IllegalArgumentException from a dismiss is
     * treated as the window already being removed.
     */
    public final void hide() {
        updateHandler.post(new Runnable() {
            public void run() {
                try {
                    if (controlsRoot != null) {
                        controlsRoot.setVisibility(GONE);
                        if (mHandler != null) {
                            mHandler.removeMessages(SHOW_PROGRESS);
                        }
                        controlsShowing = false;
                    }
                    if (soundtrackPopup != null) {
                        soundtrackPopup.dismiss();
                    }
                    if (subtitlePopup != null) {
                        subtitlePopup.dismiss();
                    }
                    if (audioSubtitlePopup != null) {
                        audioSubtitlePopup.dismiss();
                    }
                } catch (IllegalArgumentException ex) {
                    Log.w(TAG, "already removed");
                }
            }
        });
    }

    /**
     * Redraws every control from the player's current state. Each helper runnable is posted only
     * when its views exist; three of the four also require a bound player. The other updates check
     * their own conditions.
     */
    final void refreshControls() {
        updatePlayPause();
        if (controlsRoot != null && stopButton != null && player != null) {
            updateHandler.post(new EnableRunnable(this));

        }
        if (controlsRoot != null && player != null && exitFullScreenButton != null) {
            updateHandler.post(new FullScreenRunnable(this));
        }
        Log.v(TAG, "updateSeekBar: IsSeeking : " + seeking + " mRoot: " + controlsRoot);
        if (controlsRoot != null && seekBar != null) {
            updateHandler.post(new MediaSeekableRunnable(this));
        }
        updatePlaylistButtons();
        updateSubtitleButton();
        updateSoundtrackButton();
        updateAudioSubtitleButton();
        updateClosedCaptionButton();
        updatePausedIndicator();
        if (controlsRoot != null && loadingView != null && player != null) {
            updateHandler.post(new VisibilityRunnable(this));
        }
        updateAdOverlay();
    }

    /**
     * Shows exactly one of play or pause, chosen from player.paused() at the time the post runs.
     */
    private void updatePlayPause() {
        if (controlsRoot != null && pauseButton != null && player != null && playButton != null) {
            updateHandler.post(new Runnable() {
                public void run() {
                    if (player.paused()) {
                        playButton.setVisibility(VISIBLE);
                        pauseButton.setVisibility(GONE);
                    } else {
                        playButton.setVisibility(GONE);
                        pauseButton.setVisibility(VISIBLE);
                    }

                }
            });

        }
    }

    /**
     * Updates the seek bar and the time texts from the given position.
     */
    long updateProgress(int currentTime) {
        if (player != null && !updatesPaused && controlsShowing) {
            duration = player.getDuration();
            if (seekBar != null && duration != 0) {
                seekBar.setMax((int) duration);
            }
            long pos;
            if (seekBar != null && duration > 0) {
                if (!seeking) {
                    pos = currentTime >= 0 ? currentTime : 0;
                } else {
                    pos = seekBar.getProgress();
                }
                Log.d(TAG, "time : " + currentTime + " Progress : " + pos +
                        " getMaxProgress: " + seekBar.getMax() +
                        " isSeeking: " + seeking + " mRoot " + controlsRoot);
                // The bar's progress is set through a runnable posted on the bar itself, while the
                // text labels are set on the calling thread.
                seekBar.removeCallbacks(null);
                seekBar.post(new ProgressRunnable(this, pos));
            } else {
                pos = 0;
            }
            if (totalTimeText != null)
                totalTimeText.setText(formatTime((int) duration));
            if (currentTimeText != null)
                currentTimeText.setText(formatTime((int) pos));
            if (remainingTimeText != null)
                remainingTimeText.setText(formatTime((int) (duration - pos)));
        }
        return 0;
    }

    /**
     * Shows the controller on screen. It will go away automatically after {@code timeout} milliseconds of inactivity.
     *
     * @param timeout The timeout in milliseconds. Use 0 to show the controller until hide() is called.
     */
    void showAutohide(int timeout) {

        Log.v(TAG, "showAutohide() called" + timeout);
        if (timeout >= 0) {
            autoHideDelay = timeout;
        }
        if (!controlsShowing) {
            updatePauseEnabled();
            controlsShowing = true;
        }
        refreshControls();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
            Message msg = mHandler.obtainMessage(FADE_OUT);
            if (timeout > 0) {
                Log.v(TAG, "showAutohide() removeMessages: FADE_OUT");
                mHandler.removeMessages(FADE_OUT);
                mHandler.sendMessageDelayed(msg, timeout);
            } else if (timeout == -1) {
                Log.v(TAG, "showAutohide() removeMessages: SHOW_PROGRESS");
                msg = mHandler.obtainMessage(SHOW_PROGRESS);
                mHandler.sendMessageDelayed(msg, timeout);
            }
        }
    }

    /**
     * Shows the controller on screen without a fade-out.
     */
    private void showForever() {
        Log.v(TAG, "showForever() called" + mHandler + ", Skin:" + NativeSkinView.this);
        if (!controlsShowing) {
            updatePauseEnabled();
            controlsShowing = true;
        }
        if (mHandler != null) {

            Log.v(TAG, "showForever() called...." + 1 + mHandler + ", Skin:" + NativeSkinView.this);
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
            Log.v(TAG, "showForever() called..." + 2 + mHandler + ", Skin:" + NativeSkinView.this);
            mHandler.removeMessages(FADE_OUT, null);
        }
    }

    /**
     * Calls pause or play based on player.paused() at the time of the tap. The widgets themselves
     * update later, through the PAUSE or PLAYING events.
     */
    private void togglePlayPause() {
        if (player == null) {
            return;
        }
        // If button is already showing play
        // and the stream is paused (not playing)
        // Then play
        if (!player.paused()) {
            try {
                player.pause();
            } catch (Exception e) {
                Log.exception(e);
            }

        } else {
            try {
                player.play();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * A failing player call is logged and not rethrown.
     */
    private void skipAd() {
        if (player != null) {
            try {
                player.skipAdvertisement();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    private void stopPlayback() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Flips captions only when the player has them, leaving the caption state unchanged otherwise.
     * The toggle button's look is refreshed later by updateClosedCaptionButton.
     */
    private void toggleClosedCaption() {
        if (player != null) {
            try {
                Log.v(TAG, "mPlayer.hasClosedCaption()=" + player.hasClosedCaption()
                        + "; mPlayer.isClosedCaptionEnabled()=" + player.isClosedCaptionEnabled());
                if (player.hasClosedCaption()) {
                    player.enableClosedCaption(!player.isClosedCaptionEnabled());
                }
                Log.v(TAG, "mPlayer.hasClosedCaption()=" + player.hasClosedCaption()
                        + "; mPlayer.isClosedCaptionEnabled()=" + player.isClosedCaptionEnabled());
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Opens only when there are at least two soundtracks, since one leaves nothing to choose. The
     * options are cleared before they are re-added so repeated openings do not stack entries, and
     * the player's current track is passed as the selected one.
     */
    private void showSoundtrackPopup() {
        updateSoundtrackButton();
        if (anchor != null && soundtrackButton != null && metaData != null
                && metaData.getMetaDataSoundTrack() != null && metaData.getMetaDataSoundTrack().size() > 1) {
            Log.v(TAG, "mPopupRadioGroupSoundTrack == null ? " + (soundtrackPopup == null));
            if (soundtrackPopup == null) {
                soundtrackPopup = new PopupRadioGroup(mContext, activityContext,
                        soundtrackTitle.isEmpty() ? "Soundtracks" : soundtrackTitle, soundtrackArrow);
                soundtrackPopup.setOnDismissListener(new SoundtrackPopupDismissListener(this));
            }
            soundtrackPopup.clearOptions();
            soundtrackPopup.addSoundtracks(soundtrackList, metaData.getMetaDataSoundTrack(), player.getSoundTrack(), "",
                    new SoundtrackListener(this));
            soundtrackPopup.showPopup(soundtrackButton, controlsRoot, fullScreen);
            soundtrackPopup.setTitle(soundtrackTitle);
        }
    }

    /**
     * Needs at least one subtitle track. The selection passed in is "closedcaption" when captions
     * are on, otherwise the player's subtitle. The caption label is passed only when the player
     * has captions.
     */
    private void showSubtitlePopup() {
        updateSubtitleButton();
        if (anchor != null && subtitleButton != null && metaData != null
                && metaData.getMetaDataSubtitle() != null && metaData.getMetaDataSubtitle().size() > 0) {
            Log.v(TAG, "mPopupRadioGroupSubtitle == null ? " + (subtitlePopup == null));
            if (subtitlePopup == null) {
                subtitlePopup = new PopupRadioGroup(mContext, activityContext,
                        subtitleTitle.isEmpty() ? "Subtitles" : subtitleTitle, subtitleArrow);
                subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));
            }
            subtitlePopup.clearOptions();
            String ccLabel = player.hasClosedCaption() ? closedCaptionLabel : null;
            Log.v(TAG, "Subtitle List from skin: " + subtitleList);
            subtitlePopup.addSubtitles(subtitleList, metaData.getMetaDataSubtitle(),
                    player.hasClosedCaption() && player.isClosedCaptionEnabled() ? "closedcaption"
                            : player.getSubtitle(), subtitleSelection, ccLabel, "", new SubtitleListener(this));
            subtitlePopup.showPopup(subtitleButton, controlsRoot, fullScreen);
            subtitlePopup.setTitle(subtitleTitle);
        }
    }

    /**
     * Opens whenever metadata is loaded. Each section is added only under the same count rule as
     * the separate popups: at least two soundtracks, or at least one subtitle.
     */
    private void showAudioSubtitlePopup() {
        updateAudioSubtitleButton();
        if (anchor != null && audioSubtitleButton != null && metaData != null) {
            Log.v(TAG, "mPopupRadioGroupSoundTrackSubtitle == null ? " + (audioSubtitlePopup == null));
            Log.v(TAG, "soundtrackList:  " + soundtrackList);
            Log.v(TAG, "subtitleList: " + subtitleList);
            if (audioSubtitlePopup == null) {
                audioSubtitlePopup = new PopupRadioGroup(mContext, activityContext,
                        audioSubtitleTitle.isEmpty() ? "Audio & Subtitles" : audioSubtitleTitle, audioSubtitleArrow);
                audioSubtitlePopup.setOnDismissListener(new AudioPopupDismissListener(this));
            }
            audioSubtitlePopup.clearOptions();
            if (metaData.getMetaDataSoundTrack() != null && metaData.getMetaDataSoundTrack().size() > 1) {
                audioSubtitlePopup.addSoundtracks(soundtrackList, metaData.getMetaDataSoundTrack(), player.getSoundTrack(),
                        soundtrackTitle, new SoundtrackSelectListener(this));
            }
            if (metaData.getMetaDataSubtitle() != null && metaData.getMetaDataSubtitle().size() > 0) {
                String ccLabel = player.hasClosedCaption() ? closedCaptionLabel : null;
                audioSubtitlePopup.addSubtitles(subtitleList, metaData.getMetaDataSubtitle(),
                        player.hasClosedCaption() && player.isClosedCaptionEnabled() ? "closedcaption"
                                : player.getSubtitle(), subtitleSelection, ccLabel, subtitleTitle,
                        new SubtitleTrackListener(this));
            }
            audioSubtitlePopup.showPopup(audioSubtitleButton, controlsRoot, fullScreen);
        }
    }

    /**
     * True only when an overlay view has been set and is currently VISIBLE.
     */
    boolean isOverlayViewVisible() {
        return overlayView != null && overlayView.getVisibility() == VISIBLE;
    }

    /**
     * Forwards a PA state to the overlay through a post, but only once the controls root, the
     * overlay and the system service all exist.
     */
    private void updateOverlayView(int state) {
        if (controlsRoot != null && overlayView != null && systemService != null) {
            updateHandler.post(new PaOverlayRunnable(this, state));
        }
    }

    private static boolean shouldResetOnStop() {
        return false;
    }

    /**
     * Consumes every key event, and swallows them all while no player is bound. uniqueDown holds
     * only for the first ACTION_DOWN of a press, so held keys act once. Volume, mute, back and
     * menu are consumed without showing the controls; any other key just re-shows them.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        MediaPlayerV1 player = this.player;
        if (player == null) {
            return true;
        }

        int keyCode = event.getKeyCode();
        final boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                togglePlayPause();
                show(defaultTimeout);
                if (pauseButton != null) {
                    pauseButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown) {
                try {
                    player.play();
                } catch (Exception e) {
                    Log.exception(e);
                }
                updatePlayPause();
                updatePausedIndicator();
                show(defaultTimeout);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown) {
                try {
                    player.pause();
                } catch (Exception e) {
                    Log.exception(e);
                }
                updatePlayPause();
                updatePausedIndicator();
                show(defaultTimeout);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (uniqueDown) {
                try {
                    player.stop();
                } catch (Exception e) {
                    Log.exception(e);
                }
                updatePlayPause();
                updatePausedIndicator();
                show(defaultTimeout);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        show(defaultTimeout);
        return true;
    }

    /**
     * Re-shows the controls but returns false, leaving the trackball event unconsumed.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(defaultTimeout);
        return false;
    }

    /**
     * Enables or disables the pause, playlist and seek controls.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (nextButton != null) {
            nextButton.setEnabled(enabled);
        }
        if (previousButton != null) {
            previousButton.setEnabled(enabled);
        }
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        updatePauseEnabled();
    }

    /**
     * Keeps the widget and returns the sound indicator view built in the constructor.
     */
    protected final SoundIndicatorView attachListener(SoundIndicatorWidget widget) {
        assetProvider = widget;
        return soundIndicatorView;
    }

    protected final ImageButton getPauseButton() {
        return pauseButton;
    }

    protected final ImageButton getPlayButton() {
        return playButton;
    }

    protected final ImageButton getNextButton() {
        return nextButton;
    }

    protected final ImageButton getPreviousButton() {
        return previousButton;
    }

    protected final ImageButton getExitFullScreenButton() {
        return exitFullScreenButton;
    }

    protected final ImageButton getFullScreenButton() {
        return fullScreenButton;
    }

    protected final ImageButton getStopButton() {
        return stopButton;
    }

    protected final TextView getTotalTimeText() {
        return totalTimeText;
    }

    protected final TextView getCurrentTimeText() {
        return currentTimeText;
    }

    protected final View getRemainingTimeText() {
        return remainingTimeText;
    }

    /**
     * Returns the seek bar typed as its ProgressBar superclass.
     */
    protected final ProgressBar getSeekBar() {
        return seekBar;
    }

    protected final ProgressBar getVolumeBar() {
        return volumeBar;
    }

    protected final ImageView getPausedIndicator() {
        return pausedIndicator;
    }

    protected final ImageView getLoadingView() {
        return loadingView;
    }

    protected final ImageButton getSubtitleButton() {
        return subtitleButton;
    }

    protected final ImageButton getSoundtrackButton() {
        return soundtrackButton;
    }

    protected final ImageButton getAudioSubtitleButton() {
        return audioSubtitleButton;
    }

    protected final ToggleButton getClosedCaptionButton() {
        return closedCaptionButton;
    }

    protected final ViewGroup getAdOverlay() {
        return adOverlay;
    }

    /**
     * Callback for the SystemV1.initService call in setup. For the system service, it stores the
     * interface and subscribes to the DECOMPRESSION and PA topics that unregisterListeners later
     * drops.
     */
    @Override
    public void onInitServiceComplete(Object interfaceRef, String serviceName) {
        if (serviceName.equals(InFlightServices.SYSTEM_V1_SERVICE.getServiceName())) {
            this.systemService = (SystemV1) interfaceRef;
            if (systemService != null) {
                Log.v(TAG, "Subscribing SystemV1. ");
                ArrayList<SystemV1Events> topics = new ArrayList<>();
                topics.add(SystemV1Events.DECOMPRESSION);
                topics.add(SystemV1Events.PA);
                systemService.subscribe(topics);
            }
        }
    }

    @Override
    public void onInitServiceFailed(String serviceName, InFlight.Error errorDescription) {
        Log.e(TAG, "service " + serviceName + "failed to initialize. ");
    }

    /**
     * Enabled and VISIBLE only in the separate-button layout with at least two soundtracks. In
     * every other case the button is INVISIBLE and disabled, so it keeps its space.
     */
    public final void updateSoundtrackButton() {

        if (metaData != null && soundtrackButton != null) {
            if (!compactLayout) {
                if ((metaData.getMetaDataSoundTrack() != null) && ((metaData.getMetaDataSoundTrack().size()) > 1)) {
                    soundtrackButton.setVisibility(VISIBLE);
                    soundtrackButton.setEnabled(true);
                } else {
                    soundtrackButton.setVisibility(INVISIBLE);
                    soundtrackButton.setEnabled(false);
                }
            } else {
                soundtrackButton.setVisibility(INVISIBLE);
                soundtrackButton.setEnabled(false);
            }
            Log.v(TAG, "Soundtrack button state: " + soundtrackButton.isEnabled());
        }

    }

    /**
     * Enabled and VISIBLE only in the separate-button layout with at least one subtitle track.
     * Otherwise it is INVISIBLE and disabled.
     */
    public final void updateSubtitleButton() {
        if (metaData != null && subtitleButton != null) {
            if (!compactLayout) {
                if ((metaData.getMetaDataSubtitle() != null) && (metaData.getMetaDataSubtitle().size()) > 0) {
                    subtitleButton.setVisibility(VISIBLE);
                    subtitleButton.setEnabled(true);
                } else {
                    subtitleButton.setVisibility(INVISIBLE);
                    subtitleButton.setEnabled(false);
                }
            } else {
                subtitleButton.setVisibility(INVISIBLE);
                subtitleButton.setEnabled(false);
            }
            Log.v(TAG, "Subtitle button state: " + subtitleButton.isEnabled());
        }

    }

    /**
     * Shown only in compact layout, when there are at least two soundtracks, at least one
     * subtitle, or captions. For example, one soundtrack, no subtitles and no captions leave it
     * hidden and disabled.
     */
    public final void updateAudioSubtitleButton() {

        if (metaData != null && audioSubtitleButton != null) {
            if (compactLayout) {
                if ((metaData.getMetaDataSoundTrack() != null) && ((metaData.getMetaDataSoundTrack().size()) > 1) ||
                        ((metaData.getMetaDataSubtitle() != null) && (metaData.getMetaDataSubtitle().size()) > 0) ||
                        (player.hasClosedCaption())) {
                    audioSubtitleButton.setVisibility(VISIBLE);
                    audioSubtitleButton.setEnabled(true);
                } else {
                    audioSubtitleButton.setVisibility(INVISIBLE);
                    audioSubtitleButton.setEnabled(false);
                }
            } else {
                audioSubtitleButton.setVisibility(INVISIBLE);
                audioSubtitleButton.setEnabled(false);

            }
            Log.v(TAG, "Soundtrack Subtitle button state: " + audioSubtitleButton.isEnabled());

            Log.v(TAG, "Soundtrack Subtitle button state: " + audioSubtitleButton.isEnabled());
        }
    }

    /**
     * Converts seconds to milliseconds for defaultTimeout; for example, 5 becomes 5000. It does
     * not re-show the controls by itself.
     */
    public void setAutoHideSeconds(int autoHideDelayTime) {
        autoHide = true;
        defaultTimeout = autoHideDelayTime * 1000;
    }

    /**
     * Stores the value without the seconds-to-milliseconds scaling used by the setters, then calls
     * show with it. show picks persistent or auto-hide mode from its sign.
     */
    public void showPersistent(int autoHideDelayTime) {
        autoHide = false;
        defaultTimeout = autoHideDelayTime;

        show(defaultTimeout);
    }

    /**
     * Converts seconds to milliseconds. The value is read only by the attach runnable in the
     * constructor.
     */
    public void setAltAutoHideSeconds(int autoHideDelayTime) {
        autoHide = true;
        altTimeout = autoHideDelayTime * 1000;
    }

    public void setSecondaryView(View view) {
        this.secondaryView = view;
    }

    public void setBottomView(View view) {
        this.bottomView = view;
    }

    public void setTopView(View view) {
        this.topView = view;
    }

    /**
     * Once an overlay is set, PA events pass their state to it through updateOverlayView.
     */
    public void setOverlayView(View view) {
        this.overlayView = view;
    }

    /**
     * Read by the metadata branch, the button updates and the popups. Popups the constructor did
     * not build are created the first time they are needed.
     */
    public void setCompactLayout(boolean val) {
        compactLayout = val;
    }


    /**
     * Moves the volume bar on the main looper, the same way the VOLUME_CHANGE branch does.
     */
    protected final void setVolumeLevel(final int volLevel) {
        updateHandler.post(new Runnable() {
            public void run() {
                Log.i(TAG, "Event recieved VOLUME_CHANGE, volume level: " + volLevel);
                volumeBar.setProgress(volLevel);
            }
        });
    }


    protected final void setSubtitleList(HashMap<String, String> val) {
        Log.v(TAG, "Subtitle List: " + val);
        subtitleList = val;
    }

    protected final void setSoundtrackList(HashMap<String, String> val) {
        Log.v(TAG, "setSoundtrackList: " + val);
        soundtrackList = val;
    }

    /**
     * Binds the player that every update reads from, and immediately redraws all the controls when
     * it is not null.
     */
    public void setMediaPlayer(MediaPlayerV1 player) {
        Log.v(TAG, "setMediaPlayer for customView " + player);

        this.player = player;
        if (this.player != null) {
            refreshControls();
        }
    }

    public void setSubtitleSelection(String subtitle) {
        this.subtitleSelection = subtitle;
    }

    public void setAuxTextA(String text) {
        auxTextA = text;
    }

    public void setAuxTextB(String text) {
        auxTextB = text;
    }

    public void setAuxTextC(String text) {
        auxTextC = text;
    }
}
