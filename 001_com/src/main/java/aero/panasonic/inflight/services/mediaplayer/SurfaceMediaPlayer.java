/*
 * Plays a media URI through an Android MediaPlayer and shows video on a SurfaceView that it builds
 * on the main thread and adds to a parent view given through setDisplay. Callers set a source with
 * setDataSource, then call prepare. When a parent exists, prepare waits for the surface.
 * onPrepared then reads the video size and track list, lays out the view and starts playback
 * itself. The object listens to its own native player and surface holder and keeps a state and a
 * targetState, so work asked for too early, such as preparing before the surface exists, is
 * finished by the surface callbacks. While playing, a chain of one-shot timer tasks posts the
 * position to the main thread about once a second. Positions and durations are reported in
 * seconds, and one static lock shared by all instances guards player replacement and state changes
 * in the synchronized blocks.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.Log;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing the surface holder callback and every MediaPlayer listener here lets one object
 * react to both surface lifecycle and native player events; createMediaPlayer registers it on each
 * new native player.
 */
class SurfaceMediaPlayer extends MediaPlayerBase implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnSeekCompleteListener {

    /**
     * Empty runnable used only as a token on mHandler: stop posts it five seconds ahead after an
     * error or stall, and prepare, reset, stop and releasePlayer remove it, so only whether it is
     * pending matters.
     */
    private final Runnable noopRunnable;

    /**
     * Chooses the layout branch in updateSurfaceLayout: true scales to the display metrics, false
     * to the parent view size. Only Boolean.TRUE and Boolean.FALSE are ever assigned, so the
     * unboxing in the if tests never meets null.
     */
    private Boolean fitToScreen;
    /**
     * Source set by setDataSource; prepare sets it to an empty string once prepareAsync has been
     * issued, so getUri and onPrepared see it empty until a new source is given.
     */
    private String mMediaUri;
    /**
     * Holds the first path given, then on each later call the value mMediaUri had before that
     * call.
     */
    private String previousUri;
    private String release;
    /**
     * Last reported position in milliseconds, written on the main thread by TimeUpdateTask and
     * zeroed by stop and reset; getCurrentPosition turns it into seconds.
     */
    int currentPosition;
    private boolean isStarted;
    /**
     * Cleared when the native player reports MEDIA_INFO_NOT_SEEKABLE; releasePlayer sets it back
     * to true for the next player.
     */
    private boolean isSeekable;
    /**
     * Position in milliseconds kept by seekTo when the player was not ready; set to zero after a
     * direct seek.
     */
    private long pendingSeekMs;
    private boolean needsReload;
    /**
     * State of the current native player as one of the PlayerState values.
     */
    private int state;
    /**
     * State the caller asked for; surfaceCreated uses it to finish a prepare, or a resume, that
     * had to wait for the surface.
     */
    private int targetState;
    /**
     * Copy of the native track list in its original order, filled by onPrepared; the track getters
     * and selectors iterate it, so they need onPrepared to have run first.
     */
    private List<MediaPlayer.TrackInfo> trackInfos;

    /**
     * True from surfaceCreated until surfaceDestroyed; while a parent view is set and this is
     * false, prepare only records the request.
     */
    private boolean surfaceReady;
    private Context mContext;
    /**
     * Handler on the main looper through which the surface view is created, attached and released
     * and time updates are delivered; reset sets it to null.
     */
    private Handler mHandler;
    private DisplayMetrics displayMetrics;
    private MediaPlayer mediaPlayer;
    static final String TAG = SurfaceMediaPlayer.class.getSimpleName();
    /**
     * Created anew by each start and cancelled by stop, onCompletion and onError;
     * scheduleProgressTask schedules onto it only when it is non-null.
     */
    private Timer timer;
    /**
     * The single pending one-shot progress task, replaced each time scheduleProgressTask runs.
     */
    private TimerTask timerTask;
    /**
     * Delay in milliseconds before each progress task fires.
     */
    private int timerPeriodMs;
    IMediaPlayBackEventListener listener;
    /**
     * Static, so one monitor is shared by every instance; the reference is assigned once.
     */
    private static volatile Object lock = new Object();
    /**
     * Parent passed to setDisplay; attachSurfaceView casts it to ViewGroup, so it must be one.
     */
    private View parentView;

    /**
     * Null until the constructor's posted runnable runs on the main thread, and again after
     * releaseSurfaceView; package access lets SurfaceViewTask read it.
     */
    SurfaceView surfaceView;
    private SurfaceHolder mSurfaceHolder;

    private boolean isBuffered;
    /**
     * Video size from the native player in onPrepared and onVideoSizeChanged; zero until then.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Parent view size taken in setDisplay and refreshed in surfaceChanged; the non-fullscreen
     * layout fits the video into it.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * State codes as int constants rather than an enum; their values run 1 to 12 and stateValues
     * lists them in that numeric order.
     */
    static final class PlayerState
    {
        public static final int ERROR = 2;
        public static final int IDLE = 1;
        public static final int INITIALIZED = 12;
        public static final int PAUSED = 4;
        public static final int PLAYBACK_COMPLETED = 10;
        public static final int PLAYING = 6;
        public static final int PREPARED = 8;
        public static final int PREPARING = 7;
        public static final int RESUME = 5;
        public static final int STALLED = 3;
        public static final int STOPPED = 11;
        public static final int STOPPING = 9;
        private static final int[] stateValues =
        {
            IDLE,
            ERROR,
            STALLED,
            PAUSED,
            RESUME,
            PLAYING,
            PREPARING,
            PREPARED,
            STOPPING,
            PLAYBACK_COMPLETED,
            STOPPED,
            INITIALIZED
        };

        public static int[] values()
        {
            // Clone so callers cannot change the shared table.
            return stateValues.clone();
        }

        protected  PlayerState()
        {

        }
    }

    /**
     * Media Player Constructor
     */
    SurfaceMediaPlayer(Context receivedContext)
    {
        fitToScreen = Boolean.FALSE;

        mVideoWidth = 0;
        mVideoHeight = 0;

        isStarted = false;
        isSeekable = true;
        noopRunnable = new Runnable()
        {
            @Override
            public final void run()
            {
            }
        };
        pendingSeekMs = 0L;
        needsReload = false;
        state = PlayerState.IDLE;
        release = Build.VERSION.RELEASE;
        targetState = state;
        surfaceReady = false;

        timer = null;
        timerTask = null;
        timerPeriodMs = 1000;

        mContext = receivedContext;
        // Bound to the main looper whatever thread builds the player, so posted work always lands
        // on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        displayMetrics = DeviceInfo.getDisplayMetrics(mContext);

        // The post happens inside the lock, but the runnable itself runs later without holding it.
        synchronized (lock)
        {
            Log.v(TAG, "XPlayer surface view instantiated");
            // A SurfaceView must be built on the UI thread. surfaceView stays null until this post
            // runs, which is why setParentView checks it before attaching; a parent set before then
            // gets the view here.
            mHandler.post(
                new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        surfaceView = new SurfaceView(mContext);
                        mSurfaceHolder = surfaceView.getHolder();
                        // This object then receives surfaceCreated, surfaceChanged and
                        // surfaceDestroyed for the new view.
                        mSurfaceHolder.addCallback(SurfaceMediaPlayer.this);
                        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                        // When the constructor runs on the main thread this post runs only after
                        // the constructor returns, so createMediaPlayer below has set mediaPlayer
                        // by then.
                        if ((mediaPlayer != null) && (parentView != null))
                        {
                            attachSurfaceView();
                        }
                    }
                }
            );
        }

        // The native player is built straight away on the calling thread, unlike the surface view.
        createMediaPlayer();
    }

    /**
     * Must run on the main thread because it changes the view hierarchy, and needs surfaceView and
     * parentView to be non-null; the constructor's post, setDisplay and AttachViewTask call it.
     */
    final void attachSurfaceView()
    {

        // updateSurfaceLayout later sets the real size and margins.
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A view can have only one parent and addView throws if it already has one, so any earlier
        // parent gives it up first.
        if(surfaceView.getParent() != null)
        {
            ((ViewGroup)surfaceView.getParent()).removeView(surfaceView);
        }
        Log.v(TAG, "XPlayer adding surfaceView to parentView");
        ((ViewGroup)parentView).addView(surfaceView, params);
        surfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces mediaPlayer without releasing the old one, so callers that already hold a player
     * call releasePlayer first. Resetting state and targetState to IDLE marks the new player as
     * having no source.
     */
    private boolean createMediaPlayer()
    {
        synchronized (lock)
        {
            Log.v(TAG, "XPlayer instantiated");
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer == null)
            {
                return false;
            }
            if (mediaPlayer != null)
            {
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                // Keeps the screen on through the surface holder passed to setDisplay while
                // playback runs.
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                state = PlayerState.IDLE;
                targetState = PlayerState.IDLE;
            }
            Log.v(TAG, "Initialize : MediaPlayer successfully initialized");
        }
        return true;
    }

    /**
     * A player counts as ready in any state except ERROR, IDLE and PREPARING, so INITIALIZED,
     * STALLED, PAUSED, STOPPED and PLAYBACK_COMPLETED all pass. For example, right after
     * setDataSource the state is INITIALIZED and this returns true.
     */
    private boolean isPlayerReady()
    {
        if (this.mediaPlayer != null)
        {
            int currentState = state;
            if (currentState != PlayerState.ERROR && currentState != PlayerState.IDLE
                    && currentState != PlayerState.PREPARING)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the view from its parent and drops the holder callback, so it must run on the main
     * thread; reset calls it directly there or posts it. The language and subtitle selections are
     * cleared along with the view.
     */
    private void releaseSurfaceView()
    {
        Log.v(TAG, "release : MediaPlayer RendererView released");
        if (surfaceView != null)
        {
            if (surfaceView.getParent() != null)
            {
                ((ViewGroup)surfaceView.getParent()).removeView(surfaceView);
            }
            mSurfaceHolder.removeCallback(this);
            mSurfaceHolder = null;
            surfaceView = null;
        }

        audioLanguage = null;
        mSubtitleCode = null;
    }

    /**
     * Sizes the surface view to the video's aspect ratio using the smaller of the width and height
     * scale factors, and centres it with left and top margins; it sets layout params, so it runs
     * on the main thread. Example, fullscreen on a 1920x1080 display with 640x480 video: scale
     * min(3.0, 2.25) = 2.25 gives 1440x1080, left margin (1920-1440)/2 = 240, top margin 0.
     */
    private void updateSurfaceLayout()
    {
        int width = mVideoWidth;
        int height = mVideoHeight;

        // Nothing to lay out until setDisplay has given a parent and the surface view exists.
        if (parentView == null || surfaceView == null)
        {
            return;
        }

        float displayScale = 1;

        if(fitToScreen)
        {
            DisplayMetrics displaymetrics = DeviceInfo.getDisplayMetrics(mContext);
            int rootLayoutHeight = displaymetrics.heightPixels;
            int rootLayoutWidth = displaymetrics.widthPixels;

            displayScale = Math.min((float)rootLayoutWidth / (float)mVideoWidth,
                    (float)rootLayoutHeight / (float)mVideoHeight);

            width = (int)((float)mVideoWidth * displayScale);
            height = (int)((float)mVideoHeight * displayScale);
            int yMargin = (rootLayoutHeight - height) / 2;
            int xMargin = (rootLayoutWidth - width) / 2;

            Log.v(TAG, "CHANGE SCREEN MODE");
            Log.v(TAG, "mVideoWidth " + mVideoWidth);
            Log.v(TAG, "mVideoHeight " + mVideoHeight);
            Log.v(TAG, "screenWidth " + rootLayoutWidth);
            Log.v(TAG, "screenHeight " + rootLayoutHeight);

            Log.v(TAG, "Touch Event - Fit to Screen : " + xMargin + " " + yMargin + " " + width + " " + height + " ");
            Log.v(TAG, "screen Width : " + rootLayoutWidth + "  screen Height : " + rootLayoutHeight);

            // Needs the view to have been added by attachSurfaceView; before that getLayoutParams
            // returns null.
            android.view.ViewGroup.MarginLayoutParams videoViewLayoutParams = (android.view.ViewGroup.MarginLayoutParams)surfaceView.getLayoutParams();
            videoViewLayoutParams.height = height;
            videoViewLayoutParams.width = width;
            videoViewLayoutParams.leftMargin = xMargin;
            videoViewLayoutParams.topMargin = yMargin;
            surfaceView.setLayoutParams(videoViewLayoutParams);
        }
        else
        {
            // The non-fullscreen case fits the video inside the parent view size recorded by
            // setDisplay and surfaceChanged.
            height = screenHeight;
            width = screenWidth;

            displayScale = Math.min((float)width / (float)mVideoWidth, (float)height / (float)mVideoHeight);

            // A zero video dimension, as before onPrepared, makes the view fill the parent on that
            // axis instead of scaling.
            if(mVideoWidth == 0)
            {
                width = screenWidth;
                Log.v(TAG, "setting width to screenWidth");
            }
            else
            {
                width = (int)((float)mVideoWidth * displayScale);
            }

            if(mVideoHeight == 0)
            {
                height = screenHeight;
                Log.v(TAG, "setting height to screenHeight");
            }
            else
            {
                height = (int)((float)mVideoHeight * displayScale);
            }

            // Here xMargin holds the vertical slack and yMargin the horizontal one; they are
            // assigned crosswise below, so the left margin still gets the horizontal half.
            // Example: parent 1280x800, video 1920x1080, scale min(0.667, 0.741) = 0.667 gives
            // 1280x720, top margin (800-720)/2 = 40, left margin 0.
            int xMargin = (screenHeight - height) / 2;
            int yMargin = (screenWidth - width) / 2;

            Log.v(TAG,"TEST Scale factor "+displayScale);

            Log.v(TAG,"CHANGE SCREEN MODE");
            Log.v(TAG,"mVideoWidth "+mVideoWidth);
            Log.v(TAG,"mVideoHeight "+mVideoHeight);
            Log.v(TAG,"screenWidth "+screenWidth);
            Log.v(TAG,"screenHeight "+screenHeight);

            Log.v(TAG,"Touch Event - Fit to Screen : "+yMargin+" "+xMargin+" "+width+" "+height+" ");

            Log.v(TAG,"screen Width : "+screenWidth+"  screen Height : "+screenHeight);

            android.view.ViewGroup.MarginLayoutParams layoutParams = (android.view.ViewGroup.MarginLayoutParams)surfaceView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            layoutParams.leftMargin = yMargin;
            layoutParams.topMargin = xMargin;
            surfaceView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Arms one one-shot task on timer, timerPeriodMs ahead, after cancelling any pending one. When
     * it fires while the native player is playing, it posts the position to the main thread and
     * arms the next task. Updates therefore come about once a period until playback stops, the
     * player is released or the task is cancelled. It needs the timer created by start; with no
     * timer, nothing is scheduled.
     */
    private void scheduleProgressTask()
    {
        Log.v(TAG, "scheduling task " + timerTask);
        if (timerTask != null)
        {
            Log.v(TAG, " Cancel TimerTask");
            timerTask.cancel();
            timerTask = null;
        }

        if (timerTask == null)
        {
            timerTask = new TimerTask()
            {
                @Override
                public final void run()
                {
                    // With the player released, the chain ends here.
                    if (mediaPlayer == null)
                    {
                        if (timerTask != null)
                        {
                            Log.v(TAG, " Cancel TimerTask");
                            timerTask.cancel();
                            timerTask = null;
                        }
                        return;
                    }

                    if (mediaPlayer.isPlaying())
                    {
                        // Read on the timer thread in milliseconds; TimeUpdateTask stores it and
                        // reports seconds on the main thread.
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        if(mHandler != null)
                        mHandler.post(new TimeUpdateTask(SurfaceMediaPlayer.this, currentPosition));
                        // Re-arming from inside run cancels this running task, which only stops
                        // its future runs, and schedules a fresh one.
                        scheduleProgressTask();
                    }
                    else
                    {
                        // Paused, stopped or finished: dropping the task ends the chain until
                        // start arms a new one.
                        if (timerTask != null)
                        {
                            Log.v(TAG, " Cancel TimerTask");
                            timerTask.cancel();
                            timerTask = null;
                        }
                    }
                }
            };
        }
        if (timer != null)
        {
            Log.v(TAG, "TEST schedule ");
            timer.schedule(timerTask, timerPeriodMs);
        }
    }

    @Override
    final boolean isFullScreen()
    {
        return fitToScreen;
    }

    /**
     * Asks the native player only when isPlayerReady passes, so a missing or unprepared player
     * reads as not playing.
     */
    @Override
    final boolean isPlaying()
    {
        return (isPlayerReady()) && (this.mediaPlayer.isPlaying());
    }

    @Override
    final boolean isSeekable()
    {
        return isSeekable;
    }

    /**
     * Pauses the native player only if it is actually playing, but always records PAUSED as the
     * target and notifies the listener with code 20002, so a pause asked for before playback still
     * reaches the listener. Cancelling the progress task stops time updates until start arms a new
     * one.
     */
    @Override
    final void pause()
    {
        Log.v(TAG, "pause()");
        synchronized (lock)
        {
            if (isPlayerReady() && mediaPlayer.isPlaying())
            {
                Log.v(TAG, "XPlayer paused");
                mediaPlayer.pause();
                state = PlayerState.PAUSED;
                if (timerTask != null)
                {
                    Log.v(TAG, " Cancel TimerTask");
                    timerTask.cancel();
                    timerTask = null;
                }
            }
            this.targetState = PlayerState.PAUSED;
            if (listener != null)
            {
                listener.onInfo(this, 20002, 0);
            }
        }
    }

    /**
     * Initialize the Media Player to the Previously Set URI
     */
    @Override
    protected final void prepare()
    {
        // Starts asynchronous preparation of mMediaUri; the result arrives in onPrepared, which
        // lays out the view and starts playback.
        synchronized (lock)
        {
            // Any state other than INITIALIZED, such as IDLE after stop, means the native player
            // has no fresh source, so it is rebuilt and given mMediaUri again. If an earlier
            // prepare has already emptied mMediaUri, setDataSource returns early and the '://'
            // check below skips preparation.
            if (state != PlayerState.INITIALIZED)
            {
                releasePlayer(true);
                createMediaPlayer();
                setDataSource(mMediaUri);
            }
            // With a parent but no surface yet, only the request is recorded. surfaceCreated sees
            // targetState PREPARING and calls prepare again; the state is still INITIALIZED then,
            // so the rebuild above is skipped. Without a parent view, preparation goes ahead with
            // whatever holder exists.
            if (parentView != null && !surfaceReady)
            {
                targetState = PlayerState.PREPARING;

                Log.v(TAG, "prepare called before surface creation");
                return;
            }
            if (state == PlayerState.STALLED)
            {
                mHandler.removeCallbacks(noopRunnable, null);
            }
            // A second prepare while one is in flight is ignored.
            if (state == PlayerState.PREPARING)
            {
                Log.d(TAG, "Prepare : Open in progress ..");
                return;
            }
            if(mHandler != null)
            {
                mHandler.removeCallbacks(noopRunnable, null);
            }

            if (needsReload)
            {
                needsReload = false;
            }

            String uri = mMediaUri;
            // Only a URI containing '://' is prepared; a bare file path or an empty string leaves
            // the state as it is and returns without notice.
            if (uri.indexOf("://") >= 0)
            {
                state = PlayerState.PREPARING;
                if (mediaPlayer == null)
                {
                    Log.v(TAG, "prepare : Initializing Player");
                    boolean result = createMediaPlayer();
                    if (!result)
                    {
                        Log.v(TAG, "prepare : Releasing Player");
                        releasePlayer(false);
                        if (listener != null)
                        {
                            listener.onInfo(this, -1010, 0);
                        }
                        return;
                    }
                }

                try
                {
                    Log.v(TAG, "XPlayer prepareAsync() " + uri);
                    // The holder may be null when no parent view is set, which the native player
                    // takes as audio-only output.
                    mediaPlayer.setDisplay(mSurfaceHolder);
                    mediaPlayer.prepareAsync();
                    // Emptying the source marks it as consumed: onPrepared treats a non-empty
                    // mMediaUri as a newer source waiting to be loaded.
                    mMediaUri = "";
                }
                catch (IllegalArgumentException ex)
                {
                    // Only IllegalArgumentException is caught here; both states become ERROR and
                    // the listener gets code 1.
                    state = PlayerState.ERROR;
                    targetState = PlayerState.ERROR;
                    if (listener != null)
                    {
                        listener.onInfo(this, 1, 0);
                    }
                }
            }
        }
    }

    /**
     * Reset parameters and release
     * allocated resources
     */
    @Override
    final void reset()
    {
        // Tears the player down: clears position and language, releases the native player, removes
        // the surface view on the main thread and finally drops the handler. With no native
        // player, only the handler is dropped; any exception is logged and swallowed.
        synchronized (lock)
        {
            try
            {
                if (mediaPlayer != null)
                {
                    currentPosition = 0;
                    audioLanguage = "";
                    state = PlayerState.IDLE;
                    targetState = PlayerState.IDLE;
                    mHandler.post(new SurfaceViewTask(SurfaceMediaPlayer.this));
                    mHandler.removeCallbacks(noopRunnable, null);
                    releasePlayer(true);
                    // View removal must happen on the main thread, so it runs now if already there
                    // and is posted otherwise.
                    boolean isCurrentThread = (Thread.currentThread() == mHandler.getLooper().getThread());
                    if (isCurrentThread)
                    {
                        releaseSurfaceView();
                    }
                    else
                    {
                        mHandler.post(
                                new Runnable()
                                {
                                    @Override
                                    public final void run()
                                    {
                                        releaseSurfaceView();
                                    }
                                }
                        );
                    }
                }
                // Set last, since releasePlayer and the thread check above still use it; runnables
                // already posted stay queued on the looper and still run.
                mHandler = null;
            }
            catch (Exception e)
            {
                Log.e(TAG, " " + e.getMessage());
            }
        }
    }

    /**
     * Returns true only when the mode changes. The relayout touches the view directly, so the
     * caller must be on the main thread.
     */
    @Override
    final boolean enterFullScreen()
    {
        if (!fitToScreen)
        {
            fitToScreen = Boolean.TRUE;
            updateSurfaceLayout();
            return true;
        }
        return false;
    }

    /**
     * Start media player
     */
    @Override
    final void start()
    {
        // Each call makes a new Timer for the progress chain. If the player is ready, it arms the
        // first progress task, whose tick comes one period later, and starts the native player;
        // otherwise only the target is recorded. The listener gets code 20001 either way.
        if (mediaPlayer == null)
        {
            return;
        }
        timer = new Timer();
        if (isPlayerReady())
        {
            scheduleProgressTask();
            mediaPlayer.start();
            state = PlayerState.PLAYING;
        }
        targetState = PlayerState.PLAYING;
        if (listener != null)
        {
            listener.onInfo(this, 20001, 0);
        }
    }

    /**
     * Cancels progress updates, stops the native player without releasing it and reports the last
     * position. It leaves the state at IDLE, so the next prepare rebuilds the player rather than
     * re-preparing a stopped one.
     */
    @Override
    final void stop()
    {
        Log.v(TAG, "Stop : Media Play Back stopped");

        if (mediaPlayer == null)
        {
            return;
        }
        else
        {
            if (timerTask != null)
            {
                Log.v(TAG, " Cancel TimerTask");
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null)
            {
                timer.cancel();
                timer.purge();
            }

            synchronized (lock)
            {
                // Every state other than STALLED or ERROR becomes STOPPING here, so the STALLED or
                // ERROR check further down is true only when the state was one of those on entry.
                if (state == PlayerState.PREPARING)
                {
                    state = PlayerState.PREPARED;
                }
                if (state != PlayerState.STALLED && state != PlayerState.ERROR)
                {
                    state = PlayerState.STOPPING;
                }
                if (mediaPlayer != null)
                {
                    Log.v(TAG, "XPlayer stopped");
                    mediaPlayer.stop();
                }
                mHandler.removeCallbacks(noopRunnable, null);
                if ((state == PlayerState.ERROR) || (state == PlayerState.STALLED))
                {
                    // After an error or stall, the token stays pending for five seconds; prepare
                    // removes it.
                    mHandler.postDelayed(noopRunnable, 5000L);
                }
                state = PlayerState.STOPPED;
                if (listener != null)
                {
                    // Reports the last position in seconds before it is zeroed: 65400 ms gives 65.
                    listener.onInfo(this, 20000, currentPosition / 1000);
                }
                currentPosition = 0;
                audioLanguage = "";
                state = PlayerState.IDLE;
                targetState = PlayerState.IDLE;
                mHandler.post(new SurfaceViewTask(SurfaceMediaPlayer.this));
            }
        }
        return;
    }

    /**
     * Has no effect while no holder is set, such as after surfaceDestroyed or releaseSurfaceView.
     */
    @Override
    final void setWakeMode()
    {
        if (this.mSurfaceHolder != null)
        {
            this.mSurfaceHolder.setKeepScreenOn(true);
        }
    }

    /**
     * Maps each subtitle language to itself in track order; two tracks with the same language give
     * one entry. Needs trackInfos from onPrepared.
     */
    @Override
    @TargetApi(16)
    final Map<String, String> getSubtitleTracks()
    {
        Map<String, String> tracks = new LinkedHashMap<>();
        for (MediaPlayer.TrackInfo info : trackInfos)
        {
            if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE)
            {
                tracks.put(info.getLanguage(), info.getLanguage());
            }
        }
        if (tracks.get(null) != null)
        {
            tracks.put(null, "OFF");
        }
        return tracks;
    }

    /**
     * Buffering progress is not forwarded while STALLED.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent)
    {
        isBuffered = true;
        if (state == PlayerState.STALLED) return;
        if (listener != null)
        {
            listener.onBufferingUpdate(this, percent);
        }
    }

    /**
     * Posts a final time update at the full duration so the listener sees the end position, then
     * stops the progress chain and the timer. The listener hears onCompletion first, then code
     * 20000 with the duration in seconds; for example, 125000 ms gives 125.
     */
    @Override
    public void onCompletion(MediaPlayer player)
    {
        Log.v(TAG, "onEndOfContent");
        state = PlayerState.PLAYBACK_COMPLETED;
        targetState = state;
        int currentPosition = player.getDuration();
        if(mHandler != null)
        mHandler.post(new TimeUpdateTask(SurfaceMediaPlayer.this, currentPosition));
        if (listener != null)
        {
            listener.onCompletion(this);
        }

        if (timerTask != null)
        {
            Log.v(TAG, " Cancel TimerTask");
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null)
        {
            timer.cancel();
            timer.purge();
        }

        if (listener != null)
        {
            listener.onInfo(this, 20000, player.getDuration() / 1000);
        }
    }

    /**
     * Only records ERROR and stops progress updates; the listener is not told here. Returning true
     * tells the native player the error was handled, so onCompletion is not called for it.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra)
    {
        Log.d(TAG, "Error: what " + what + " extra " + extra);
        state = PlayerState.ERROR;
        targetState = state;

        if (timerTask != null)
        {
            Log.v(TAG, " Cancel TimerTask");
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null)
        {
            timer.cancel();
            timer.purge();
        }
        return true;
    }

    /**
     * Every info code goes to the listener first. Code 701 then pauses the native player and 702
     * starts it again, without changing state; a not-seekable report clears isSeekable until the
     * player is released.
     */
    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra)
    {
        Log.d(TAG, "onInfo: (what " + what + " extra " + extra + ")");
        if (listener != null)
        {
            listener.onInfo(this, what, extra);
        }
        if (mediaPlayer != null)
        {
            if (what == 701)
            {
                mediaPlayer.pause();
            }
            else if (what == 702)
            {
                mediaPlayer.start();
            }
            else if (what == MediaPlayer.MEDIA_INFO_NOT_SEEKABLE)
            {
                isSeekable = false;
            }
        }

        return true;
    }

    /**
     * Accepts the result only while state is still PREPARING. Otherwise the callback is stale: if
     * a newer source is waiting in mMediaUri, the player is rebuilt and prepared for it; if not,
     * the callback is ignored. A current result records the video size and track list, lays out
     * the view and calls start, which sees PREPARED as ready.
     */
    @Override
    @TargetApi(16)
    public void onPrepared(MediaPlayer player)
    {
        MediaPlayer.TrackInfo info;
        synchronized (lock)
        {
            Log.v(TAG, "onPrepared()");
            if (state != PlayerState.PREPARING)
            {
                if (!TextUtils.isEmpty(mMediaUri))
                {
                    releasePlayer(true);
                    createMediaPlayer();
                    setDataSource(mMediaUri);
                    prepare();
                }
                return;
            }
            state = PlayerState.PREPARED;
            targetState = PlayerState.PLAYING;

            mVideoHeight = player.getVideoHeight();
            mVideoWidth = player.getVideoWidth();

            // A fresh list each time, in getTrackInfo order, so list indexes match the native
            // track indexes that selectTrack takes.
            trackInfos = new ArrayList<>();
            if ((player.getTrackInfo() != null) && (player.getTrackInfo().length > 0))
            {
                for (MediaPlayer.TrackInfo info1 : player.getTrackInfo())
                {
                    info = info1;

                    this.trackInfos.add(info1);

                    final String TAG = SurfaceMediaPlayer.TAG;
                    // Builds one log line per track with its class name, type, format and
                    // language.
                    StringBuilder sb = new StringBuilder(128);
                    sb.append(info.getClass().getName());
                    sb.append('{');
                    switch (info.getTrackType())
                    {
                        case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                            sb.append("AUDIO");
                            break;
                        case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE:
                            sb.append("SUBTITLE");
                            break;
                        case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                            sb.append("TIMEDTEXT");
                            break;
                        default:
                            sb.append("UNKNOWN");
                            break;
                        case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                            sb.append("VIDEO");
                            break;
                    }
                    sb.append(", " + info.getFormat());
                    sb.append(", " + info.getLanguage());
                    sb.append("}");
                    Log.v(TAG, sb.toString());
                }
            }
            else
            {
                Log.i(TAG, "no track info");
            }
            // Layout and start come before the listener callback, so the listener sees a player
            // that is already playing.
            updateSurfaceLayout();
            start();
            if (listener != null)
            {
                listener.onPrepared(this);
            }
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer player)
    {
        if (listener != null)
        {
            listener.onSeekComplete(this);
        }
    }

    /**
     * Reads the size back from the player rather than from the arguments, then lays out the view
     * again.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height)
    {
        Log.d(TAG, "onVideoSizeChanged: width " + width + "height " + height);

        mVideoHeight = player.getVideoHeight();
        mVideoWidth = player.getVideoWidth();

        updateSurfaceLayout();
    }

    @Override
    final boolean isLive()
    {
        return false;
    }

    /**
     * A surface exists only once the view has been attached to parentView, so the parent is
     * non-null here; its current size replaces the one taken in setDisplay.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Log.v(TAG, "surface changed ");
        screenHeight = parentView.getHeight();
        screenWidth = parentView.getWidth();

        updateSurfaceLayout();
    }

    /**
     * Finishes work that waited for the surface. It resumes when paused with a RESUME target and
     * runs a deferred prepare when the target is PREPARING. Otherwise it points the existing
     * player at the new holder and lays out the view again.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        surfaceReady = true;
        mSurfaceHolder = holder;
        Log.v(TAG, "XPlayer surface created");
        if (mediaPlayer != null && (state == PlayerState.PAUSED) && (targetState == PlayerState.RESUME))
        {
            mediaPlayer.setDisplay(mSurfaceHolder);
            updateSurfaceLayout();
            start();
        }
        else if (mediaPlayer != null && (targetState == PlayerState.PREPARING))
        {
            prepare();
        }
        else
        {
            mediaPlayer.setDisplay(mSurfaceHolder);
            updateSurfaceLayout();
        }
    }

    /**
     * While this is false, prepare waits again for surfaceCreated.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        Log.v(TAG, "Surface destroyed");
        surfaceReady = false;
        mSurfaceHolder = null;
    }

    /**
     * Same mapping as getSubtitleTracks, over audio tracks.
     */
    @Override
    @TargetApi(16)
    final Map<String, String> getAudioTracks()
    {
        Map<String, String> tracks = new LinkedHashMap<>();
        for (MediaPlayer.TrackInfo info : trackInfos)
        {
            if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO)
            {
                tracks.put(info.getLanguage(), info.getLanguage());
            }
        }
        if (tracks.get(null) != null)
        {
            tracks.put(null, "OFF");
        }
        return tracks;
    }

    /**
     * Seconds from the last time update, not a live query of the native player: 65400 ms gives 65.
     * Zero whenever the player is not ready.
     */
    @Override
    final int getCurrentPosition()
    {
        if (isPlayerReady())
        {
            return currentPosition / 1000;
        }
        return 0;
    }

    /**
     * Duration in whole seconds from the native player, or -1 when it is not ready.
     */
    @Override
    final int getDuration()
    {
        Log.v(TAG, "XPlayer getDuration()");
        if (isPlayerReady())
        {
            return this.mediaPlayer.getDuration() / 1000;
        }
        else
        {
            return -1;
        }
    }

    @Override
    final String getAudioLanguage()
    {
        return audioLanguage;
    }

    @Override
    final String getSubtitleCode()
    {
        return mSubtitleCode;
    }

    /**
     * Release the player
     */
    private void releasePlayer(boolean resetState)
    {
        // Resets then releases the native player and marks the state IDLE. targetState is reset
        // only when asked, so prepare's failure path keeps the caller's target; any exception is
        // logged and swallowed.
        try
        {
            if (mediaPlayer != null)
            {
                mHandler.removeCallbacks(noopRunnable, null);
                mediaPlayer.reset();
                mediaPlayer.release();
                state = PlayerState.IDLE;
                mediaPlayer = null;
                isSeekable = true;
                if (resetState)
                {
                    targetState = PlayerState.IDLE;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in release");
        }
    }

    @Override
    final long getBufferedTime()
    {
        return 0L;
    }

    /**
     * Takes seconds and converts them to milliseconds, so 42 becomes 42000; values past 2147483
     * seconds overflow int. When the player is not ready, the target is only stored in
     * pendingSeekMs.
     */
    @Override
    final void seekTo(int msec)
    {
        int positionMs = msec * 1000;
        if (isPlayerReady())
        {
            mediaPlayer.seekTo(positionMs);
            pendingSeekMs = 0L;
            return;
        }
        pendingSeekMs = positionMs;
    }

    /**
     * Selects the first audio track whose language equals the argument. The loop index goes to
     * selectTrack, which matches because trackInfos keeps the native order; with no match, nothing
     * changes and the listener is not called.
     */
    @Override
    @TargetApi(16)
    final void selectAudioTrack(String language)
    {
        if (mediaPlayer == null)
        {
            return;
        }
        else
        {
            int n = 0;
            while (n < trackInfos.size())
            {
                MediaPlayer.TrackInfo info = trackInfos.get(n);
                if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO && info.getLanguage().equals(language))
                {
                    this.mediaPlayer.selectTrack(n);
                    this.audioLanguage = info.getLanguage();
                    if (this.listener != null)
                    {
                        this.listener.onSoundTrackChange(this);
                    }
                    return;
                }
                n += 1;
            }
        }
        return;
    }

    /**
     * Null or empty paths are ignored. On success the state becomes INITIALIZED, which prepare
     * relies on to skip its rebuild; on any caught exception the state is left as it was.
     */
    @Override
    final void setDataSource(String path)
    {
        if ((path == null) || (path.isEmpty()))
        {
            return;
        }

        synchronized (lock)
        {
            if (previousUri == null)
            {
                previousUri = path;
            }
            else
            {
                previousUri = mMediaUri;
                // The native player accepts a source only in its idle state, so a different path
                // needs a fresh player. The path is compared with mMediaUri, which prepare
                // empties, so a path given again after prepare also counts as different.
                if (mediaPlayer != null && !TextUtils.equals(mMediaUri, path))
                {
                    releasePlayer(true);
                    createMediaPlayer();
                }

            }
            mMediaUri = path;
            if (!previousUri.equals(mMediaUri))
            {
                Log.v(TAG,
                        "SetDataSource : Current Uri " + mMediaUri + " differs from Previous Uri " + previousUri);
                needsReload = true;
            }
            needsReload = true;
            if (mediaPlayer != null)
            {
                try
                {
                    Log.v(TAG, "XPlayer setDataSource");
                    mediaPlayer.setDataSource(mMediaUri);
                    state = PlayerState.INITIALIZED;
                    targetState = PlayerState.INITIALIZED;
                }
                catch (IllegalArgumentException ex)
                {
                    Log.e(TAG, "Error in setDataSource " + ex.getMessage());
                }
                catch (SecurityException ex2)
                {
                    Log.exception(ex2);
                }
                catch (IllegalStateException e3)
                {
                    Log.exception(e3);
                }
                catch (IOException e4)
                {
                    Log.exception(e4);
                }
            }
        }
    }

    /**
     * Same search as selectAudioTrack over subtitle tracks; on a match it records the language and
     * notifies the listener.
     */
    @Override
    @TargetApi(16)
    final void selectSubtitleTrack(String language)
    {
        if (mediaPlayer == null)
        {
            return;
        }
        else
        {
            int n = 0;
            while (n < trackInfos.size())
            {
                MediaPlayer.TrackInfo info = trackInfos.get(n);
                if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE && info.getLanguage().equals(language))
                {
                    mediaPlayer.selectTrack(n);
                    mSubtitleCode = info.getLanguage();
                    if (listener != null)
                    {
                        listener.onSubtitleChange(this);
                    }
                    return;
                }
                ++n;
            }
        }
    }

    @Override
    final int getVolume()
    {
        return 0;
    }

    @Override
    final void setLooping(boolean loop)
    {
    }

    @Override
    final void setOption(String category, String option)
    {
    }

    /**
     * Records the parent and attaches the surface view on the main thread, directly or through
     * AttachViewTask; if the surface view does not exist yet, the constructor's posted runnable
     * attaches it instead. The parent's size is read now and is zero if the parent has not been
     * laid out; surfaceChanged refreshes it.
     */
    @Override
    final void setDisplay(View view)
    {
        if(view == null)
        {
            return;
        }

        parentView = view;

        if((mediaPlayer != null) && (surfaceView != null))
        {
            boolean onHandlerThread = Thread.currentThread() == mHandler.getLooper().getThread();
            if(onHandlerThread)
            {
                attachSurfaceView();
            }
            else
            {
                mHandler.post(new AttachViewTask(SurfaceMediaPlayer.this));
            }
        }
        screenHeight = view.getHeight();
        screenWidth = view.getWidth();

        if(surfaceView != null)
        {
            updateSurfaceLayout();
        }
    }

    @Override
    final boolean exitFullScreen()
    {
        if(fitToScreen)
        {
            fitToScreen = Boolean.FALSE;
            updateSurfaceLayout();
            return true;
        }
        return false;
    }

    @Override
    final boolean isPreloaded()
    {
        return false;
    }

    @Override
    final void setPlaybackEventListener(IMediaPlayBackEventListener param)
    {
        listener = param;
    }

    /**
     * Same test as isPlayerReady, so INITIALIZED also counts as prepared.
     */
    @Override
    final boolean isPrepared()
    {
        return isPlayerReady();
    }

    /**
     * Empty after prepare has issued prepareAsync, until the next setDataSource.
     */
    @Override
    final String getUri()
    {
        return mMediaUri;
    }
}
