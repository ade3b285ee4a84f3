/*
 * Drives one media player instance: it binds to the in-flight service, has a media manager client
 * resolve URIs or media items, and plays the results through a MediaPlayerWrapper while a
 * PlaybackStateMachine tracks playback and bandwidth codes. initialize or initializeWithSkin must
 * run first, and a load made before the bind completes is parked and replayed from
 * onServiceConnected. OnLoadComplete fills the PlaylistManager. Play calls then reallocate
 * bandwidth, ask the service to activate the player, or reach playMedia directly. State codes
 * return through onMPStateUpdate and events leave through dispatchEvent as local broadcasts.
 * remove requests deallocation, and its completion callback tears the instance down.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.SortedMediaMetaData;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

class MediaControllerCore implements IMediaManagerEventListener, IMediaPlayerEventListener, IMediaPlayerSDKListener,
        IPlayListEventListener, SkinManager.SkinListener {
    static final String TAG = "\u2071";
    /**
     * Static, so one monitor is shared by every controller in the process. remove, playMedia and
     * continuePlayMedia synchronize on it, so a remove in one instance waits for a play step in
     * any other. Java monitors are reentrant, which lets playMedia call continuePlayMedia while
     * already holding it.
     */
    private static volatile Object lock = new Object();
    /**
     * Set from the load attributes or from playFromBookmark. OnLoadComplete uses its media URI to
     * pick the start index, and continuePlayMedia uses its elapsed time as the start position. It
     * is cleared once the first 4007 state update has issued the matching seek, so later 4007
     * updates do not seek again.
     */
    private MediaPlayerV1.Bookmark mBookmark;
    /**
     * Created in initialize on the calling thread's looper. It carries the 90-second ReallocTask
     * and BandwidthStatusUpdater posts and is set to null during teardown.
     */
    Handler playbackHandler;
    /**
     * Snapshot of the current index taken by removeItemAt. When removeAfterStop is set,
     * handleStopped removes this index, not whatever index is current when the stop finally
     * arrives.
     */
    private int playingItemIndex;
    /**
     * Set when the item being removed is the one playing. The removal is then deferred until the
     * player reports 4011 and handleStopped runs.
     */
    private boolean removeAfterStop;
    /**
     * URIs from a load made before the service was bound. IfeServiceConnection.run replays them
     * through loadWithAttrib, and they take precedence over pendingMediaItems.
     */
    private ArrayList<String> pendingUris;
    /**
     * Only read in handlePaused. While the current state is 4012, a set flag adds a WAITING event
     * after PAUSE.
     */
    boolean waitingForData;
    /**
     * Ordinals of systemEvents, rebuilt in initialize. The same list is passed to the service on
     * subscribe and on every unsubscribe, so both use identical ids.
     */
    private ArrayList<Integer> systemEventIds;
    /**
     * Replaced on every onSkinReady after the old view's listeners are unregistered. remove and
     * the error teardown unregister it as well.
     */
    private NativeSkinView nativeSkinView;
    /**
     * Items from loadMediaItemsWithAttrib. Stored before the bound check, so the same list serves
     * both the direct load and the deferred replay.
     */
    private List<MediaItemBase> pendingMediaItems;
    /**
     * Must be set through setSkinManager before initializeWithSkin, which dereferences it without
     * a check. configureGui checks for null instead.
     */
    private SkinManager skinManager;
    /**
     * Handed to the MediaPlayerWrapper constructor, so the wrapper and this controller read the
     * same OS-pause flag in pause, onMPStateUpdate and wasPlayingBeforePause.
     */
    protected OsPauseState pauseState = null;
    /**
     * Holds the current, previous, requested and bandwidth state codes. It is set to null in
     * teardown, which is why most methods test it before use and quietly do nothing afterwards.
     */
    protected PlaybackStateMachine bandwidthStateMachine = null;
    protected PlaylistManager playlistManager = null;
    protected MediaPlayerWrapper playerWrapper = null;
    protected MediaManagerClient2 mediaManagerWrapper = null;
    /**
     * Posted with a 90-second delay while the player is in state 4015. handlePlaying removes it
     * once playback resumes from that state.
     */
    private ReallocTask bandwidthRequestTask = null;
    protected Context context = null;
    protected String mediaType = null;
    /**
     * Mapped to mediaType in initialize and to a MediaPlayerType by getPlayerType, where codes 1
     * to 4 are recognised.
     */
    protected int playerType = 0;
    /**
     * Set to this object's hashCode in initialize and used as the key in every call to the
     * service. Until then it is 0.
     */
    protected int instanceId = 0;
    private boolean initialized = false;
    private Rect viewPort = null;
    /**
     * Read once at construction. When true, media manager requests are replaced by
     * dispatchDummyCallback and the bandwidth-request timers are not posted.
     */
    boolean onSeatback = false;
    // Held by the system event listener: which of decompression, PA and network loss holds the player locked.
    boolean decompressionActive = false;
    boolean paActive = false;
    boolean networkPaused = false;
    boolean ignoreNetworkEvents = false;
    /**
     * initialize adds this controller itself. As a result, dispatchEvent reaches
     * onMediaPlayerEventUpdate, which turns each event into a local broadcast.
     */
    private ArrayList<IMediaPlayerSDKListener> listeners = null;
    /**
     * The URI list from the latest OnMediaManagerWarning, replacing any earlier one.
     */
    private ArrayList<String> warnings = null;
    /**
     * Last value from onTimeUpdate. getCurrentTime asks the wrapper instead of reading this field.
     */
    private long currentTime = 0;
    /**
     * Last value read in onDurationChange. It keeps the old value when no wrapper exists.
     */
    private long duration = 0;
    private MediaItem currentMediaItem = null;
    IIfeServiceApi ifeService = null;
    /**
     * Set when the player reports 4009. The next handleStopped uses it to advance to the next
     * playlist item, and advanceAndPlay clears it.
     */
    private boolean playbackCompleted = false;
    /**
     * Set by stopMedia before stopping. It makes handleStopped treat the resulting 4011 as an
     * explicit stop and skip the advance and deferred-removal steps.
     */
    private boolean stopRequested = false;
    /**
     * Set by pause unless the OS paused playback. handlePaused turns it into a PAUSE event plus
     * resumeNeeded, so only user pauses make the next play a resume.
     */
    private boolean pausePending = false;
    /**
     * Set only in deactivatePlayer. From then on, activatePlayerDone reactivates the wrapper
     * instead of starting playback.
     */
    private boolean deactivateRequested = false;
    /**
     * Ensures LOADED_DATA is sent once per play2 call. It is reset just before each play2 and set
     * on the first CAN_PLAY.
     */
    private boolean loadedDataSent = false;
    /**
     * Selects resume2 over play2 in continuePlayMedia. It is set after a user pause or when play
     * is called in state 4010. Loads clear it, and so does the next 4007 update.
     */
    boolean resumeNeeded = false;
    boolean bufferingFlag = false;
    boolean readyFlag = false;
    /**
     * Replaced wholesale by loadWithAttrib and loadMediaItemsWithAttrib. loadWithAutoPlay edits
     * the current object in place.
     */
    MediaPlayerV1CustomAttrib playerAttrib = null;
    /**
     * Process-wide instance bound in the constructor. It supplies the value for param1 when a
     * load's attributes carry none.
     */
    private IfeAodServiceConnection ifeAodConnection = null;
    /**
     * While true, OnMediaManagerError skips the PLAYLIST_CHANGE event. Both initializers set it to
     * true and nothing in this class sets it to false.
     */
    private boolean playlistChangeSuppressed = true;
    /**
     * Appended to by initialize each time it passes the early return. systemEventIds is derived
     * from it.
     */
    private ArrayList<SystemV1Events> systemEvents = new ArrayList<>();
    /**
     * Volatile because the service connection callback writes it while the load methods read it to
     * choose between an immediate and a deferred load.
     */
    private volatile boolean serviceBound = false;
    /**
     * Tells onServiceConnected to post IfeServiceConnection.run on loadHandler once binding
     * completes.
     */
    private boolean pendingLoad = false;
    // 0: play API, 1: playlist API
    private int playMode = 0;
    /**
     * Created by each load method on the caller's thread. Autoplay, playback after reallocation
     * and the deferred load replay are all posted to it, so they run on that thread after the
     * current callback returns.
     */
    Handler loadHandler = null;
    /**
     * Cleared when autoplay is requested while the state is 4012, so the autoplay is not carried
     * out at that point.
     */
    boolean autoPlayHonored = true;
    /**
     * Latched to 4007 by markPlaying. wasPlayingBeforePause reads it once and resets it to -1.
     */
    int lastState = -1;

    /**
     * Registered in onServiceConnected. Each logging-setting event from the service is passed to
     * PacInternalEventHelper.
     */
    private final IPacInternalEventCallback.Stub pacInternalEventCallback = new IPacInternalEventCallback.Stub() {
        @Override
        public void onPacInternalEventUpdate(String event) throws RemoteException {
            Log.v(TAG, "onPacInternalEventUpdate() " + event);
            PacInternalEventHelper.handleLoggingSet(event);
        }

        @Override
        public void onConnectionReset() throws RemoteException {
        }
    };

    /**
     * The same object is the ServiceConnection and the Runnable that replays a deferred load.
     */
    private ServiceConnection serviceConnection = new IfeServiceConnection();

    /**
     * Registered with the service in OnLoadComplete and OnReallocationComplete. Through it the
     * service drives activation and deactivation of this player.
     */
    private final IMediaPlayerCallback.Stub mediaPlayerCallback = new IMediaPlayerCallback.Stub() {
        @Override
        public void activatePlayer() throws RemoteException {
            Log.d(TAG, "Received activate player: " + instanceId);
            Log.v(TAG, "VIEWPORT: My callback stub is: " + MediaControllerCore.this.mediaPlayerCallback);
            if (bandwidthStateMachine != null) {
                bandwidthStateMachine.setRequestedState(4019);
            }
            Log.d(TAG, "VIEWPORT: Activating: " + instanceId);
            continueAfterActivation();
        }

        @Override
        public void activatePlayerDone() throws RemoteException {
            Log.d(TAG, "Received activate player done:" + instanceId);

            Log.v(TAG, "VIEWPORT: My callback stub is: " + MediaControllerCore.this.mediaPlayerCallback);

            if (!deactivateRequested) {

                Log.v(TAG, "playMedia: " + instanceId);
                if (bandwidthStateMachine != null) {
                    bandwidthStateMachine.toggleActiveState();
                }
                playMedia(playMode);

            } else {
                Log.d(TAG, "Activate media player: " + instanceId);

                Log.v(TAG, "VIEWPORT: Activating: " + instanceId);
                if (playerWrapper != null)
                    playerWrapper.activate();
            }
        }

        @Override
        public void deactivatePlayer() throws RemoteException {
            Log.d(TAG, "Received deactivate player: " + instanceId);
            Log.v(TAG, "VIEWPORT: My callback stub is: " + MediaControllerCore.this.mediaPlayerCallback);
            deactivateRequested = true;
            if (bandwidthStateMachine != null) {
                bandwidthStateMachine.setRequestedState(4018);
            }
            Log.d(TAG, "VIEWPORT: Deactivating: " + instanceId);

            if (playerWrapper != null) {
                if (bandwidthStateMachine.getCurrentState() == 4011) {
                    bandwidthStateMachine.toggleActiveState();
                    try {
                        Log.d(TAG, "deactivatePlayerDone: " + instanceId);
                        if (ifeService != null) {
                            ifeService.deactivatePlayerDone(instanceId);
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                } else {
                    playerWrapper.deactivate();
                }
            }
        }

        @Override
        public void unregisterPlayerDone() throws RemoteException {
        }
    };

    /**
     * Gets this controller so that system-event notifications can act on it. It is subscribed in
     * onServiceConnected and unsubscribed on load or teardown.
     */
    private final ISystemEventCallback.Stub systemEventCallback = new SystemEventListener2(this);
    private String serviceInstanceId;
    private ArrayList<Integer> pendingIndices;
    /**
     * Set by remove. It tells OnDeallocationComplete and OnMediaManagerError to tear down, and it
     * makes playMedia and continuePlayMedia return without playing.
     */
    private boolean removeCalled;
    /**
     * FIFO of play modes waiting on ad lookups. playMedia adds one per requestAdLoadLookup, and
     * each matching onMediaAdLoadLookUpComplete polls one.
     */
    private ConcurrentLinkedQueue<Integer> pendingPlayModes;

    protected MediaControllerCore(Context context, String serviceInstanceId) {
        // The application context is kept, so the controller does not hold an Activity for its
        // lifetime.
        this.context = context.getApplicationContext();
        this.serviceInstanceId = serviceInstanceId;
        onSeatback = ServiceUtil.isOnSeatback();
        listeners = new ArrayList<>();
        warnings = new ArrayList<>();
        pendingIndices = new ArrayList<>();
        bandwidthStateMachine = new PlaybackStateMachine();
        pauseState = new OsPauseState();
        playlistManager = new PlaylistManager();
        playerAttrib = new MediaPlayerV1CustomAttrib();
        Log.v(TAG, "Setting mIsRemoveCalled to false");
        removeCalled = false;
        DeviceInfo.setAppPrivatePath(this.context);
        // The shared connection is bound here, before initialize, so its token can already be
        // available when the first load reads it.
        IfeAodServiceConnection.bindInstance(this.context);
        ifeAodConnection = IfeAodServiceConnection.getInstance();
        pendingPlayModes = new ConcurrentLinkedQueue<>();
    }

    private final class IfeServiceConnection implements ServiceConnection, Runnable {

        @Override
        public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "Service connected");
            ifeService = IIfeServiceApi.Stub.asInterface(service);
            if (ifeService != null) {
                try {
                    ifeService.registerPacInternalEvent(instanceId, pacInternalEventCallback);
                    ifeService.subscribeLoggingUpdateEvent(instanceId);
                    IDynamicLoggingService loggingService = IDynamicLoggingService.Stub.asInterface(ifeService.requestService(InFlightServices.INTERNAL.name()));
                    if (loggingService != null) {
                        Log.v(TAG, "Current log level: " + Log.LOG_LEVEL.values()[loggingService.getLogLevel()]);
                        PacInternalEventHelper.setCurrentLogLevel(Log.LOG_LEVEL.values()[loggingService.getLogLevel()]);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }

            ArrayList<Integer> eventIds = new ArrayList<>();
            for (int i = 0; i < systemEvents.size(); i++) {
                eventIds.add(systemEvents.get(i).ordinal());
            }
            try {
                Log.v(TAG, "VIEWPORT: Subscribing with instanceId: " + instanceId);
                if (ifeService != null) {
                    // State 4002 is what initialize treats as already initialized and what remove
                    // needs before it dispatches REMOVE without deallocating.
                    bandwidthStateMachine.setCurrentState(4002);
                    ifeService.subscribe(systemEventIds, instanceId, systemEventCallback);
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }

            serviceBound = true;
            // The replay is posted rather than called, so it runs on loadHandler's thread, and
            // pendingLoad is read only after serviceBound is true.
            if (pendingLoad) {
                loadHandler.post(this);
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "IFEService stopped unexpectedly: Call remove");
            try {
                remove();
            } catch (Exception e1) {
                Log.exception(e1);
            }
            final MediaControllerCore ctrl = MediaControllerCore.this;
            Log.v(TAG, "MediaController calling unbindService");
            if (ctrl.context != null && ctrl.serviceConnection != null) {
                try {
                    ifeService.unsubscribeLoggingUpdateEvent(instanceId);
                    ifeService.unregisterPacInternalEvent(instanceId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, "ServiceConnection.onServiceConnected() error!");
                }
                // Unbinds only once. OnDeallocationComplete may already have unbound and cleared
                // the flag.
                if (serviceBound) {
                    ctrl.context.unbindService(ctrl.serviceConnection);
                    serviceBound = false;
                }
            }
            ifeService = null;
            Log.v(TAG, "Service disconnected");

        }

        @Override
        public final void run() {
            try {
                Log.d(TAG, "Calling Load after service has connected. " + pendingUris + ", " + pendingMediaItems);
                if (pendingUris != null && pendingUris.size() > 0) {
                    loadWithAttrib(pendingUris, playerAttrib);
                } else if (pendingMediaItems != null && pendingMediaItems.size() > 0) {
                    loadMediaItemsWithAttrib(pendingMediaItems, playerAttrib);
                }
            } catch (Exception ex) {
                Log.d(TAG, "Error occurred while calling Load after service has connected. ");
            }
        }
    }

    /**
     * Called for state 4011. An explicit stop sends PAUSE and STOP, clears the stop and resume
     * flags, and returns. A completed track sends PAUSE and advances. A deferred removal then
     * drops the item that was playing. Any exception while advancing is rethrown through
     * MediaPlayerV1Exception, and onMPStateUpdate logs it.
     */
    private void handleStopped() throws Exception {

        if (stopRequested) {
            dispatchEvent(MediaPlayerV1Events.PAUSE, null);
            dispatchEvent(MediaPlayerV1Events.STOP, null);
            Log.d(TAG, "Deallocate bandwidth");
            stopRequested = false;
            resumeNeeded = false;
            return;
        }
        if (playbackCompleted) {
            dispatchEvent(MediaPlayerV1Events.PAUSE, null);

            try {
                Log.d(TAG, "Playback completed. Play next track");
                advanceAndPlay(true);
            } catch (Exception e) {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
        if (removeAfterStop) {
            removeAfterStop = false;
            Log.d(TAG, "Remove item from the list");
            if (playlistManager != null) {
                playlistManager.removeMediaItem(playingItemIndex);
            }
        }
    }

    /**
     * Sends STALLED. Off seatback, a bandwidth request is then scheduled; OnReallocationComplete
     * re-posts it while the player is still in 4015, and handlePlaying cancels it once play
     * resumes from 4015.
     */
    private void handleStalled() {
        dispatchEvent(MediaPlayerV1Events.STALLED, null);

        if (!onSeatback) {
            // Post a message with 90 secs after which bandwidth will be requested.
            playbackHandler.postDelayed(bandwidthRequestTask, 90 * 1000);
        }
    }

    /**
     * The state machine learns first whether the pause was user-requested. When locked in 4012, or
     * when audio focus was lost, only PAUSE is sent and no resume is prepared. In the remaining
     * case a pending user pause becomes PAUSE plus resumeNeeded, and a bandwidth status update is
     * scheduled 90 seconds out even if no pause was pending.
     */
    void handlePaused() {

        if (bandwidthStateMachine != null)
            bandwidthStateMachine.setPaused(pausePending);

        if ((bandwidthStateMachine != null) && (bandwidthStateMachine.getCurrentState() == 4012)) {
            dispatchEvent(MediaPlayerV1Events.PAUSE, null);
            if (waitingForData) {
                dispatchEvent(MediaPlayerV1Events.WAITING, null);
            }
        } else if (AudioFocusManager.getInstance(context).isPlaybackPausedDueToFocusLost()) {
            dispatchEvent(MediaPlayerV1Events.PAUSE, null);
        } else {
            if (pausePending) {
                dispatchEvent(MediaPlayerV1Events.PAUSE, null);
                pausePending = false;
                if (!resumeNeeded)
                    resumeNeeded = true;
            }

            if (playbackHandler != null)
                playbackHandler.postDelayed(new BandwidthStatusUpdater(this), 90 * 1000);
        }
    }

    /**
     * The reallocation timer is cancelled only when the previous state was 4015, the state in
     * which handleStalled posted it.
     */
    private void handlePlaying() {
        if ((bandwidthStateMachine != null)
                && (bandwidthStateMachine.getPreviousState() == 4015)) {
            playbackHandler.removeCallbacks(bandwidthRequestTask);
        }
        dispatchEvent(MediaPlayerV1Events.PLAYING, null);
    }

    /**
     * The bandwidth state becomes 4022 first, so needsBandwidthReallocation reports false until a
     * later state change. Off seatback, the requested state is set to 4017 and every playlist URI
     * is looked up again with the wrapper's language as service token. On seatback, the
     * reallocation reply is simulated at once.
     */
    final void continueAfterActivation() {
        bandwidthStateMachine.setBandwidthState(4022);
        if (!onSeatback) {
            if (bandwidthStateMachine != null)
                bandwidthStateMachine.setRequestedState(4017);
            Log.v(TAG, "Bandwidth deallcoated. Reallocate BW");
            if (mediaManagerWrapper != null && playlistManager != null) {
                mediaManagerWrapper.setServiceToken(playerWrapper.getLanguage());
                mediaManagerWrapper.requestLookupUris(playlistManager.getMediaValues("mediaURI"), mediaType);
            }
        } else {
            playbackCompleted = false;
            dispatchDummyCallback(null, 3);
        }
    }

    /**
     * True unless the bandwidth state is 4021, which a completed load or reallocation sets, or
     * 4022, which a reallocation in progress sets. A state of 4023 after a completed deallocation,
     * for example, returns true.
     */
    private boolean needsBandwidthReallocation() {
        Log.v(TAG, "Current BW state: " + CaptionToggleRunnable.stateName(bandwidthStateMachine.getBandwidthState()));
        return (bandwidthStateMachine != null && bandwidthStateMachine.getBandwidthState() != 4022
                && bandwidthStateMachine.getBandwidthState() != 4021);
    }

    /**
     * A second call is ignored while a deallocation is requested (4024) or finished (4023), and
     * 4024 is set before requestStop. As a result, only one stop reaches the media manager per
     * round trip.
     */
    void requestDeallocation() {

        if (bandwidthStateMachine != null) {
            Log.v(TAG, "Current BW state while requesting deallocation: " + CaptionToggleRunnable.stateName(bandwidthStateMachine.getBandwidthState()));
            if (bandwidthStateMachine.getBandwidthState() != 4024
                    && (bandwidthStateMachine.getBandwidthState() != 4023)) {
                bandwidthStateMachine.setBandwidthState(4024);
                if (mediaManagerWrapper != null)
                    mediaManagerWrapper.requestStop(mediaType);
            }
        }
    }

    /**
     * An ad lookup is needed only when the current item carries a non-empty advertisement id and
     * the player is in 4007 or 4011. While locked in 4012, the state before the lock is checked
     * instead. For example, state 4012 with previous state 4010 returns false.
     */
    private boolean isAdPlaybackPending() {
        if (playlistManager != null
                && playlistManager.getCurrentMediaItem() != null
                && playlistManager.getCurrentMediaItem().getAdvertisementItem() != null
                && !playlistManager.getCurrentMediaItem().getAdvertisementItem().getAdvertisementId().isEmpty()) {
            if (bandwidthStateMachine != null
                    && bandwidthStateMachine.getCurrentState() == 4012) {
                return bandwidthStateMachine != null
                        && (bandwidthStateMachine.getPreviousState() == 4007
                        || bandwidthStateMachine.getPreviousState() == 4011);
            }
            if ((bandwidthStateMachine != null) && (bandwidthStateMachine.getCurrentState() == 4007
                    || bandwidthStateMachine.getCurrentState() == 4011)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skipping is possible only while an ad item plays, the player is not locked in 4012, and the
     * wrapper allows seeking.
     */
    final boolean isAdSkippable() {
        boolean canSkip = false;
        if (playerWrapper != null && playerWrapper.isAdItemPlaying()) {
            if (bandwidthStateMachine.getCurrentState() != 4012) {
                if (playerWrapper != null) {
                    canSkip = playerWrapper.isSeekAllowed();
                }
            }
        }
        return canSkip;
    }

    protected final void stopMedia() throws Exception {
        // Set before stopPlayback, so the 4011 that follows takes handleStopped's explicit-stop
        // branch instead of advancing the playlist.
        stopRequested = true;
        Log.v(TAG, "Valid stop API");
        if (playerWrapper != null) {
            playerWrapper.stopPlayback();
        }
    }

    public final MediaItem getCurrentMediaItem() {
        if (playlistManager != null) {
            return playlistManager.getCurrentMediaItem();
        }
        return null;
    }

    protected final int getCurrentState() {
        // -1 when no state machine exists, including after teardown.
        int currentState = -1;
        if (bandwidthStateMachine != null) {
            currentState = bandwidthStateMachine.getCurrentState();
        }
        return currentState;
    }

    protected final void updatePlayer() {
        if (playerWrapper != null && playerWrapper.playerInitialized)
            playerWrapper.updateControlWidgets();
    }

    /**
     * Unlike getCurrentState, this reads the state machine without a check, so it must not be
     * called after teardown.
     */
    final int getRequestedState() {
        return bandwidthStateMachine.getRequestedState();
    }

    protected final void markPlaying() {
        // Lets wasPlayingBeforePause report playing once, even if the live state has changed
        // since.
        lastState = 4007;
    }

    protected final boolean isBandwidthAllocated() {

        Log.v(TAG, "Current BW state: " + CaptionToggleRunnable.stateName(bandwidthStateMachine.getBandwidthState()));
        // Only 4021 counts as allocated. A reallocation in progress (4022) does not.
        return (bandwidthStateMachine != null && bandwidthStateMachine.getBandwidthState() == 4021);
    }

    @Override
    public void OnDeallocationComplete() {

        if (bandwidthStateMachine != null)
            bandwidthStateMachine.setBandwidthState(4023);
        Log.v(TAG, "Received OnDeallocationComplete: " + removeCalled);
        Log.v(TAG, "Received OnDeallocationComplete: " + this);

        try {
            if (ifeService != null) {
                ifeService.updatePlayerBWStatus(instanceId);
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }

        Log.v(TAG, "Received OnDeallocationComplete: " + removeCalled);
        Log.v(TAG, "Received OnDeallocationComplete: " + this);

        if (removeCalled) {
            Log.v(TAG, "3.Setting mIsRemoveCalled to false");
            removeCalled = false;

            // Only seatback players unregister here; off seatback this class makes no
            // unregisterPlayer call.
            if (onSeatback) {
                try {
                    if (ifeService != null) {
                        ifeService.unregisterPlayer(instanceId);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }

            try {
                if (ifeService != null) {
                    Log.v(TAG, "unsubscribe system events: " + instanceId);
                    ifeService.unsubscribe(systemEventIds, instanceId, systemEventCallback);
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }

            if (mediaManagerWrapper != null)
                mediaManagerWrapper.release();

            if (bandwidthStateMachine != null)
                bandwidthStateMachine.setCurrentState(4001);

            if (mediaManagerWrapper != null)
                playbackHandler.removeCallbacks(bandwidthRequestTask);

            if (serviceBound) {
                context.unbindService(serviceConnection);
                serviceBound = false;
            }

            if (playlistManager != null)
                playlistManager.release();
            playlistManager = null;

            bandwidthStateMachine = null;
            playbackHandler = null;
            playerWrapper.setPlayerListener((IMediaPlayerEventListener) null);
            playerWrapper = null;

            mediaManagerWrapper = null;
            warnings = null;
            pendingIndices = null;
            bandwidthRequestTask = null;
            playbackHandler = null;
            mediaType = null;
            if (listeners != null) {
                Log.v(TAG, "Broadcasting Remove event:");
                dispatchEvent(MediaPlayerV1Events.REMOVE, null);
                listeners.clear();
            }
            listeners = null;
            context = null;
        }
    }

    @Override
    public void OnLoadComplete(ArrayList<MediaItem> mediaInfoList) {

        if (!playerAttrib.mAutoPlay) {
            if ((bandwidthStateMachine != null) && ((bandwidthStateMachine.getPreviousState() == 4007)
                    || (bandwidthStateMachine.getPreviousState() == 4010)
                    || (bandwidthStateMachine.getPreviousState() == 4008))) {
                Log.d(TAG, "Mediaplayer active. Stop the mediaplayer");
                if (playerWrapper != null) {
                    playerWrapper.stopPlayback();
                }
            }
        }
        if (playlistManager != null) {
            playlistManager.flushPlaylist();
            playlistManager.addMediaItems(mediaInfoList);
            if (playerAttrib != null) {
                playlistManager.resolveMediaUrlKey(playerAttrib.mSubtitle);
                playlistManager.resolveMediaParentUriKey(playerAttrib.mSoundTrack);
            }
        }

        if (bandwidthStateMachine != null)
            bandwidthStateMachine.setBandwidthState(4021);

        try {

            Log.v(TAG, "OnLoadComplete registering player instance");

            Log.v(TAG, "VIEWPORT: REgistering with callback: " + mediaPlayerCallback);
            Log.v(TAG, "VIEWPORT: REgistering with instanceId: " + instanceId);
            Log.v(TAG, "VIEWPORT: REgistering with type: " + instanceId);

            ifeService.register(mediaPlayerCallback, instanceId, playerType);
        } catch (RemoteException e) {
            Log.exception(e);
        }
        Log.v(TAG, "OnLoadComplete can ready be sent? " + (bandwidthStateMachine.getCurrentState() > 4003));
        if (bandwidthStateMachine != null &&
                bandwidthStateMachine.getCurrentState() > 4003) {
            bandwidthStateMachine.setCurrentState(4005);
            dispatchEvent(MediaPlayerV1Events.READY, null);
        }

        // While locked, nothing starts. A requested autoplay is recorded as not honored, and
        // resumeNeeded keeps its value.
        if (bandwidthStateMachine.getCurrentState() == 4012) {
            if (playerAttrib.mAutoPlay)
                autoPlayHonored = false;
            return;
        } else {
            resumeNeeded = false;
            if (mBookmark != null) {

                // For example, if the bookmark URI sits at index 2 and the current index is 0, the
                // playlist moves to 2. A URI not in the list, which gives -1, leaves the index
                // unchanged.
                int index = playlistManager.indexOfMediaUri(mBookmark.getMediaUri());
                if (index != -1 && index != getCurrentItemIndex()) {
                    playlistManager.setCurrentItemIndex(index, false);
                }
            }
            if (playerAttrib.mAutoPlay) {
                loadHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            play();
                        } catch (Exception e) {
                            Log.e(TAG, "Error while calling play after load " + e.getMessage());
                            Log.exception(e);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void OnLookUpComplete(ArrayList<MediaItem> mediaInfoList) {
        Log.v(TAG, "Received OnLookUpComplete: " + mediaInfoList);
        if (playlistManager != null) {
            playlistManager.addMediaItems(mediaInfoList);
        }
    }

    @Override
    public void OnMediaManagerError(int errorCode, String errorMsg, ArrayList<String> mediaURIList) {

        if (bandwidthStateMachine != null) {

            if (bandwidthStateMachine.getCurrentState() != 4015) {

                Log.i(TAG, "Received Media Manager error: " + errorCode + "Msg:" + errorMsg);

                Bundle data = new Bundle();
                data.putInt("code", errorCode);
                dispatchEvent(MediaPlayerV1Events.ERROR, data);

                if (!playlistChangeSuppressed) {
                    onPlayListChange();
                }
                if (playlistManager != null) {
                    playlistManager.flushPlaylist();
                }
                // Stop the player if it was playing
                if ((bandwidthStateMachine != null) && ((bandwidthStateMachine.getPreviousState() == 4007)
                        || (bandwidthStateMachine.getPreviousState() == 4010)
                        || (bandwidthStateMachine.getPreviousState() == 4008))) {
                    Log.d(TAG, "Mediaplayer active. Stop the mediaplayer");
                    if (playerWrapper != null) {
                        playerWrapper.stopPlayback();
                    }
                }
            } else {
                Log.i(TAG, "Received Media Manager error: " + errorCode + "Msg:" + errorMsg);
                if (errorCode == 2002) {
                    try {
                        Log.d(TAG, "Received Media Manager error: " + errorCode + "Msg:" + errorMsg + " inCase when we were trying to deallocate bandwidth and the request did not reach the server, we have to still update the status in the service");
                        if (ifeService != null) {
                            ifeService.updatePlayerBWStatus(instanceId);
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            }

            if (removeCalled) {
                Log.v(TAG, "2.Setting mIsRemoveCalled to false");
                removeCalled = false;
                if (onSeatback) {
                    try {
                        if (ifeService != null) {
                            ifeService.unregisterPlayer(instanceId);
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }

                try {
                    if (ifeService != null) {
                        ifeService.unsubscribe(systemEventIds, instanceId, systemEventCallback);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                }
                mediaManagerWrapper.release();

                if (bandwidthStateMachine != null)
                    bandwidthStateMachine.setCurrentState(4001);

                playbackHandler.removeCallbacks(bandwidthRequestTask);

                if (serviceBound) {
                    context.unbindService(serviceConnection);
                    serviceBound = false;
                }

                if (playlistManager != null) {
                    playlistManager.release();
                }
                playlistManager = null;
                bandwidthStateMachine = null;
                playbackHandler = null;
                if (playerWrapper != null) {
                    playerWrapper.setPlayerListener((IMediaPlayerEventListener) null);
                }
                playerWrapper = null;

                mediaManagerWrapper = null;
                warnings = null;
                pendingIndices = null;
                bandwidthRequestTask = null;
                playbackHandler = null;
                mediaType = null;

                // This path also detaches the skin view's listeners, which remove has already done
                // once.
                if (nativeSkinView != null)
                    nativeSkinView.unregisterListeners();

                Log.v(TAG, "Broadcasting Remove event:");
                dispatchEvent(MediaPlayerV1Events.REMOVE, null);
                if (listeners != null)
                    listeners.clear();
                listeners = null;
                context = null;
            }
        }
    }

    @Override
    public void OnMediaManagerWarning(int warningCode, String warningMsg, ArrayList<String> mediaURIList) {
        // The URIs are stored for the caller, and only the warning code goes out with the event.
        warnings = mediaURIList;

        Log.i(TAG, "Received OnMediaManagerWarning: " + warningCode + "Msg: " + warningMsg);

        Bundle data = new Bundle();
        data.putInt("code", warningCode);
        dispatchEvent(MediaPlayerV1Events.WARNING, data);
    }

    @Override
    public void OnReallocationComplete() {

        Log.v(TAG, "Received OnReallocationComplete: " + bandwidthStateMachine.getCurrentState());

        try {
            if (ifeService != null)
                ifeService.register(mediaPlayerCallback, instanceId, playerType);
        } catch (RemoteException e1) {
            Log.exception(e1);
        }

        if (bandwidthStateMachine != null) {
            bandwidthStateMachine.setBandwidthState(4021);
            if (bandwidthStateMachine.getCurrentState() != 4015) {
                Log.v(TAG, "Received OnReallocationComplete state is not stalled");
                if (bandwidthStateMachine != null &&
                        bandwidthStateMachine.getCurrentState() != 4007)
                    bandwidthStateMachine.setCurrentState(4005);

                if (bandwidthStateMachine.getRequestedState() == 4017) {
                    try {
                        Log.d(TAG, "Activate player realloc complete:" + instanceId);
                        bandwidthStateMachine.setRequestedState(4019);
                        if (ifeService != null) {
                            ifeService.activatePlayer(instanceId);
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                } else {
                    loadHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                playMedia(playMode);
                            } catch (Exception e) {
                                Log.e(TAG, "Error while calling play after load " + e.getMessage());
                                Log.exception(e);
                            }
                        }
                    });
                }
            } else {
                Log.d(TAG, "Posting bandwidth request after 90 sec");
                playbackHandler.postDelayed(bandwidthRequestTask, 90 * 1000);
            }
        }
    }

    protected final String getPlayerUri() {
        return (playerWrapper.getSubtitle());
    }

    @Override
    public void onBufferingUpdate(MediaPlayerV1Events event) {
        Log.v(TAG, "Received onBufferingUpdate: " + event);
        if (bandwidthStateMachine != null && event.equals(MediaPlayerV1Events.CAN_PLAY) && !loadedDataSent) {
            dispatchEvent(MediaPlayerV1Events.LOADED_DATA, null);
            loadedDataSent = true;
        }

        dispatchEvent(event, null);
    }

    @Override
    public void onCanSeek() {
        dispatchEvent(MediaPlayerV1Events.CAN_SEEK, null);
    }

    @Override
    public void onDisplayStateChange() {
        Bundle data = new Bundle();
        data.putString("displayState", getFullScreenType());
        dispatchEvent(MediaPlayerV1Events.FULL_SCREEN_CHANGE, data);
    }

    @Override
    public void onDurationChange() {
        if (playerWrapper != null) {
            duration = playerWrapper.getDuration();
        }

        Bundle data = new Bundle();
        data.putLong("duration", duration);

        dispatchEvent(MediaPlayerV1Events.DURATION_CHANGE, data);
    }

    @Override
    public void onMPError(int errorCode, String errorMsg) {

        Log.v(TAG, "Received onMPError: " + errorCode + "Msg: " + errorMsg);

        Bundle data = new Bundle();
        data.putInt("code", errorCode);
        if (errorCode > 3000) {
            dispatchEvent(MediaPlayerV1Events.DEBUG, data);
        } else {
            dispatchEvent(MediaPlayerV1Events.ERROR, data);
        }
    }

    @Override
    public void onMPStateUpdate(int mpState) {
        if (bandwidthStateMachine != null)
            Log.i(TAG, "Received: " + mpState);

        // Because 4016 and 4017 are not stored, the 4017 branch below still sees the state from
        // before deactivation.
        if (mpState != 4017 && mpState != 4016) {
            if ((bandwidthStateMachine != null) && (mpState != 4025))
                bandwidthStateMachine.setCurrentState(mpState);
        } else if (bandwidthStateMachine != null) {
            Log.d(TAG, "MediaController toggle deactivate:" + instanceId);
            bandwidthStateMachine.toggleActiveState();
        }

        if (mpState == 4009) {
            Log.v(TAG, "Playback completed");
            Log.v(TAG, "Playback completed");
            playbackCompleted = true;
        } else if (mpState == 4011) {
            Log.v(TAG, "Stop received");
            try {
                handleStopped();
            } catch (Exception e) {
                Log.exception(e);
            }
        } else if (mpState == 4007) {
            Log.v(TAG, "Play received");

            if (resumeNeeded) {
                resumeNeeded = false;
            }
            Log.i(TAG, "bookmard == null ? " + (mBookmark == null));
            if (mBookmark != null) {
                // The elapsed time is narrowed to int for seek. The bookmark is cleared before the
                // seek, and seek acts only while the requested state is 4016.
                if (mBookmark.getElapsedTime() > 0) {
                    try {
                        int seekToIndex = (int) mBookmark.getElapsedTime();
                        mBookmark = null;
                        Log.i(TAG, "call seek " + seekToIndex);
                        seek(seekToIndex);
                    } catch (Exception e) {
                        Log.exception(e);
                    }

                }
            }
            // A player that starts while locked in 4012, or while paused by the OS, is paused at
            // once and no PLAYING event is sent.
            if (bandwidthStateMachine.getCurrentState() == 4012 ||
                    pauseState.getPausedByOs()) {
                Log.v(TAG, "Locked.hence pause the player");
                playerWrapper.pause();
            } else {
                handlePlaying();
            }
        } else if (mpState == 4006) {
            Log.v(TAG, "Prepared received");
            Map<String, String> metaData = playerWrapper.getMetadata();
            Map<String, String> soundTrackMetaData = playerWrapper.getMediaInfo();
            String currentItemUrl = playlistManager.setMediaUrlMap(metaData);
            playlistManager.updateCurrentItemUrl(currentItemUrl);
            playerWrapper.setSubtitle(currentItemUrl);
            String currentParentUri = playlistManager.setMediaParentUriMap(soundTrackMetaData);
            playlistManager.updateCurrentItemParentUri(currentParentUri);
            playerWrapper.setSoundTrack(currentParentUri);

            // pass meta data to player application
            SortedMediaMetaData mediaMetaData = new SortedMediaMetaData(metaData, soundTrackMetaData);
            Bundle data = new Bundle();
            data.putParcelable("internal1", mediaMetaData);
            dispatchEvent(MediaPlayerV1Events.LOADED_META_DATA, data);

            data = new Bundle();
            data.putLong("duration", playerWrapper.getDuration());
            dispatchEvent(MediaPlayerV1Events.DURATION_CHANGE, data);
            data = new Bundle();
            data.putLong("seek_range_info", playerWrapper.getStartOffset());
            dispatchEvent(MediaPlayerV1Events.SEEK_RANGE_CHANGE, data);
            dispatchEvent(MediaPlayerV1Events.SEEK_DELAY_CHANGE, data);
        } else if (mpState == 4010) {
            Log.v(TAG, "Paused received");
            handlePaused();
        } else if (mpState == 4015) {
            Log.d(TAG, "Stalled received");
            handleStalled();
        } else if (mpState == 4017) {

            Log.d(TAG, "DEACTIVATED received: " + instanceId);
            if (bandwidthStateMachine.getCurrentState() != 4009
                    && bandwidthStateMachine.getCurrentState() != 4011) {
                dispatchEvent(MediaPlayerV1Events.PAUSE, null);
                bandwidthStateMachine.setCurrentState(4010);
            }
            try {
                Log.d(TAG, "deactivatePlayerDone: " + instanceId);
                if (ifeService != null) {
                    ifeService.deactivatePlayerDone(instanceId);
                }
            } catch (RemoteException e) {
                Log.exception(e);
            }
        } else if (mpState == 4016) {
            Log.d(TAG, "ACTIVATEDed received:" + instanceId);
            Log.d(TAG, "Activated received: " + instanceId);
            Log.v(TAG, "handleStateActivated...");
            if (bandwidthStateMachine.getCurrentState() == 4012) {
                if (playerAttrib.mAutoPlay)
                    autoPlayHonored = false;
            } else {
                playMedia(1);
            }
        } else if (mpState == 4025) {
            Log.d(TAG, "METATDATA_UPDATE received:" + instanceId);
            Map<String, String> metaData = playerWrapper.getMetadata();
            Map<String, String> soundTrackMetaData = playerWrapper.getMediaInfo();
            if (!playerWrapper.isPlayerActive() || !playerWrapper.isPlaying()) {
                String currentItemUrl = playlistManager.setMediaUrlMap(metaData);
                playlistManager.updateCurrentItemUrl(currentItemUrl);
                playerWrapper.setSubtitle(currentItemUrl);
            }
            String currentParentUri = playlistManager.setMediaParentUriMap(soundTrackMetaData);
            playlistManager.updateCurrentItemParentUri(currentParentUri);
            playerWrapper.setSoundTrack(currentParentUri);

            // pass meta data to player application
            SortedMediaMetaData mediaMetaData = new SortedMediaMetaData(metaData, soundTrackMetaData);
            Bundle data = new Bundle();
            data.putParcelable("internal1", mediaMetaData);
            dispatchEvent(MediaPlayerV1Events.LOADED_META_DATA, data);
        }
    }

    @Override
    public void onMediaAdLoadLookUpComplete(ArrayList<MediaItem> mediaInfoList) {
        Log.v(TAG, "Received onMediaAdLoadLookUpComplete: " + mediaInfoList);
        if (mediaInfoList != null && !mediaInfoList.isEmpty()) {
            MediaItem item = mediaInfoList.get(0);
            if (item != null) {
                if (playlistManager != null && playlistManager.isCurrentMediaItem(item)
                        && playlistManager.getCurrentMediaItem() != null
                        && playlistManager.getCurrentMediaItem().equals(item)) {
                    Log.v(TAG, "Updating playlist current media item: " + item);
                    playlistManager.updateCurrentMediaItem(item);
                    currentMediaItem = item;
                    continuePlayMedia(pendingPlayModes.poll().intValue());
                }
            }
        }
    }

    @Override
    public void onMediaPlayerEventUpdate(String eventName, Bundle data) {
        Intent intent = new Intent();

        Log.v(TAG, "ID: MEdiaController ref is: " + this);
        Log.v(TAG, "ID: Sending event to: " + serviceInstanceId);

        intent.setAction("aero.panasonic.inflight.services.mediaplayer.MEDIA_PLAYER_EVENT");
        intent.putExtra("eventName", eventName);
        intent.putExtra("data", data);
        intent.putExtra("serviceInstanceId", serviceInstanceId);
        if (context != null) {
            Log.v(TAG, "4 " + intent.getStringExtra("eventName"));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void onPlayListChange() {
        Log.d(TAG, "Received PLAYLIST_CHANGE");
        Bundle data = new Bundle();
        data.putStringArrayList("playlist", playlistManager.getMediaValues("mediaURI"));
        dispatchEvent(MediaPlayerV1Events.PLAYLIST_CHANGE, data);
    }

    @Override
    public void onPlayListIndexChange() {
        Log.d(TAG, "Received PLAYLIST_INDEX_CHANGE");
        Bundle data = new Bundle();
        data.putInt("currentIndex", playlistManager.getCurrentItemIndex());
        dispatchEvent(MediaPlayerV1Events.PLAYLIST_INDEX_CHANGE, data);
    }

    @Override
    public void onSeekComplete() {
        Log.v(TAG, "Received onSeekComplete");
        dispatchEvent(MediaPlayerV1Events.SEEKED, null);
        dispatchEvent(MediaPlayerV1Events.SEEK_COMPLETE, null);
    }

    @Override
    public void onSeekStart() {
        Log.v(TAG, "Received onSeekStart");
        dispatchEvent(MediaPlayerV1Events.SEEKING, null);
    }

    @Override
    public void onSkinReady(final WeakReference<MediaPlayerV1> client, final int index) {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (context != null && client != null) {
                    Log.i(TAG, "creating NativeSkinView.");
                    if (nativeSkinView != null) {
                        nativeSkinView.unregisterListeners();
                        nativeSkinView = null;
                    }
                    nativeSkinView = new NativeSkinView(client.get().mSelf, skinManager, serviceInstanceId);
                    nativeSkinView.setup(skinManager, serviceInstanceId);
                    nativeSkinView.registerListeners();
                    nativeSkinView.setMediaPlayer(client.get());
                    if (playerWrapper != null) {
                        configureControls(nativeSkinView);
                    }
                }
            }
        });
    }

    @Override
    public void onSoundTrackChange() {
        Log.d(TAG, "Received SOUNDTRACK_CHANGE");
        Bundle data = new Bundle();
        data.putString("soundtrack", playerWrapper.getLanguage());
        dispatchEvent(MediaPlayerV1Events.SOUNDTRACK_CHANGE, data);
    }

    @Override
    public void onSubtitleChange() {
        Log.d(TAG, "Received SUBTITLE_CHANGE");
        Bundle data = new Bundle();
        data.putString("subtitle", playerWrapper.getSubtitle());
        dispatchEvent(MediaPlayerV1Events.SUBTITLE_CHANGE, data);
    }

    @Override
    public void onTimeUpdate(int time) {
        // No time updates are sent while the current state is 4011.
        if (bandwidthStateMachine.getCurrentState() != 4011) {
            currentTime = time;

            Bundle data = new Bundle();
            data.putLong("currentTime", currentTime);
            dispatchEvent(MediaPlayerV1Events.TIME_UPDATE, data);
        }
    }

    // Simulates media manager callbacks when running on seatback
    private void dispatchDummyCallback(ArrayList<String> mediaURIList, int apiId) {
        ArrayList<MediaItem> mediaInfoList = new ArrayList<>();
        if (mediaURIList != null) {
            int i = 0;
            for (String mediaUri : mediaURIList) {
                Log.v(TAG, "mid: " + mediaUri);
                Log.v(TAG, "url: " + "pac_rtsp://mid:" + mediaUri);
                MediaItem info = new MediaItem(mediaUri, "pac_rtsp://mid:" + mediaUri,
                        "", "", playerAttrib.mSoundTrack, "");

                ArrayList<MediaItem> advert = new ArrayList<>();
                advert.add(info);
                advert.add(info);
                advert.add(info);
                info.setChildren(advert);
                mediaInfoList.add(i, info);
                i++;
            }
        }

        Log.v(TAG, "MediaInfo list is:");
        for (MediaItem info : mediaInfoList) {
            Log.v(TAG, "Media URI is: " + info.getMediaId());
        }
        if (apiId == 0) {
            // State 4004 is set before OnLoadComplete, so its check for states above 4003 passes
            // and READY is sent.
            bandwidthStateMachine.setCurrentState(4004);
            Log.v(TAG, "Dummy: Calling onLoadComplete");
            OnLoadComplete(mediaInfoList);
        } else if (apiId == 1) {
            Log.v(TAG, "Dummy: Calling OnLookUpComplete");
            OnLookUpComplete(mediaInfoList);
        } else if (apiId == 2) {
            Log.v(TAG, "Dummy: Calling onDeallocationComplete");
            OnDeallocationComplete();
        } else if (apiId == 3) {
            Log.v(TAG, "Dummy: Calling onReallocationComplete");
            OnReallocationComplete();
        }
    }

    /**
     * Runs under the shared lock and returns if remove has been called. Mode 0, from play, resumes
     * when the state is 4010 or resumeNeeded is set, and otherwise starts the item fresh. Mode 1,
     * from the playlist methods, resumes only when resumeNeeded is set and the index has not
     * changed. A fresh start uses the bookmark's elapsed time as start position, or 0, and a
     * negative play2 result is reported as ERROR 1005.
     */
    private void continuePlayMedia(int mode) {

        Log.v(TAG, "In continuePlayMedia");
        synchronized (lock) {
            if (removeCalled) {
                return;
            }
            int previousIndex = -1;
            int currentIndex = -1;
            if (playlistManager != null) {
                currentIndex = playlistManager.getCurrentItemIndex();
                previousIndex = playlistManager.getPreviousItemIndex();
                currentMediaItem = playlistManager.getCurrentMediaItem();
            }

            boolean isNewItem = previousIndex != currentIndex;

            if (mode == 0) {
                Log.v(TAG, "Not playlist API: isResumeNeeded: " + resumeNeeded + ", is new item ? " + isNewItem + ", CurrentState: " + bandwidthStateMachine.getCurrentState());
                if ((currentMediaItem != null) && (bandwidthStateMachine != null)) {
                    if ((bandwidthStateMachine.getCurrentState() != 4010)
                            && (!resumeNeeded)) {
                        dispatchEvent(MediaPlayerV1Events.LOAD_START, null);
                        Log.d(TAG, "Calling MediaPlayerplay with media url " + currentMediaItem.getMediaLocation());
                        if (playerWrapper != null) {
                            loadedDataSent = false;
                            Log.i(TAG, "playMedia()");
                            if (mBookmark != null && mBookmark.getElapsedTime() > 0) {
                                Log.i(TAG, mBookmark.toString());
                                currentMediaItem.setStartPosition((int) mBookmark.getElapsedTime());
                            } else {
                                currentMediaItem.setStartPosition(0);
                            }
                            if (playerWrapper.play2(currentMediaItem) < 0) {

                                Bundle data = new Bundle();
                                data.putInt("code", 1005);
                                dispatchEvent(MediaPlayerV1Events.ERROR, data);
                            }
                        }
                    } else { // resume
                        Log.d(TAG, "Calling MediaPlayer resume with media url " + currentMediaItem.getMediaLocation());
                        if (playerWrapper != null)
                            playerWrapper.resume2();
                    }
                }
            } else {
                Log.v(TAG, "Playlist API: isResumeNeeded: " + resumeNeeded + ", is new item ? " + isNewItem + ", CurrentState: " + bandwidthStateMachine.getCurrentState());
                if ((currentMediaItem != null) && (bandwidthStateMachine != null) && (bandwidthStateMachine != null)) {

                    // For example, paused on index 3: a playlist play of index 3 resumes, while
                    // index 4 counts as a new item and is played from its start position.
                    if (resumeNeeded && (!isNewItem)) {
                        Log.d(TAG, "Calling MediaPlayer resume with media url " + currentMediaItem.getMediaLocation());
                        if (playerWrapper != null)
                            playerWrapper.resume2();
                    } else {
                        dispatchEvent(MediaPlayerV1Events.LOAD_START, null);
                        Log.d(TAG, "Calling MediaPlayerplay with media url " + currentMediaItem.getMediaLocation());
                        if (playerWrapper != null) {
                            loadedDataSent = false;
                            if (mBookmark != null && mBookmark.getElapsedTime() > 0) {
                                currentMediaItem.setStartPosition((int) mBookmark.getElapsedTime());
                            } else {
                                currentMediaItem.setStartPosition(0);
                            }
                            if (playerWrapper.play2(currentMediaItem) < 0) {

                                Bundle data = new Bundle();
                                data.putInt("code", 1005);
                                dispatchEvent(MediaPlayerV1Events.ERROR, data);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One-shot check: the latch from markPlaying is consumed on every call. The result is true
     * when the live state or the latched state is 4007 or 4008 and the OS has not paused playback.
     * After markPlaying and a pause, the first call returns true and the second false.
     */
    final boolean wasPlayingBeforePause() {
        int previousLastState = lastState;
        lastState = -1;
        Log.v(TAG, "MediaPlayerV1.isPausedByOS " + pauseState.getPausedByOs());
        return bandwidthStateMachine != null
                && (bandwidthStateMachine.getCurrentState() == 4008 || bandwidthStateMachine.getCurrentState() == 4007
                || previousLastState == 4008 || previousLastState == 4007)
                && !pauseState.getPausedByOs();
    }

    /**
     * Requires function 10 to be allowed, otherwise IllegalStateException. It releases the wrapper
     * and skin listeners and sets removeCalled. Off seatback, a player past 4003 requests
     * deallocation and is torn down in the completion or error callback. A player at 4002 or 4003
     * only sends REMOVE and clears listeners. On seatback the deallocation is simulated, so
     * teardown happens within this call. With no state machine it does nothing.
     */
    protected final void remove() throws Exception {
        synchronized (lock) {
            if (bandwidthStateMachine != null) {
                if (bandwidthStateMachine.isFunctionAllowed(10)) {
                    Log.v(TAG, "Calling MediaPlayerController remove");
                    if (playerWrapper != null) {
                        playerWrapper.release();
                    }

                    if (nativeSkinView != null)
                        nativeSkinView.unregisterListeners();

                    Log.v(TAG, "Setting mIsRemoveCalled to true: " + this);
                    removeCalled = true;

                    if (!onSeatback) {
                        Log.v(TAG, "MediaManager deallocate: " + this);
                        if (mediaManagerWrapper != null && bandwidthStateMachine.getCurrentState() > 4003) {
                            requestDeallocation();
                        } else if (mediaManagerWrapper != null && bandwidthStateMachine.getCurrentState() >= 4002
                                && listeners != null) {
                            Log.v(TAG, "Broadcasting Remove event:");
                            dispatchEvent(MediaPlayerV1Events.REMOVE, null);
                            listeners.clear();
                        }
                    } else {
                        dispatchDummyCallback(null, 2);
                    }
                } else {
                    MediaPlayerV1Exception.Throw("IllegalStateException");
                }
            }
        }
    }

    /**
     * Returns true whenever a wrapper exists, without waiting for the change; the change is
     * reported later through onDisplayStateChange.
     */
    protected final boolean requestFullScreen() {
        if (playerWrapper != null) {
            Log.i(TAG, "requestFullScreen() api called");
            Log.i(TAG, "requestFullScreen() api called... 1");
            playerWrapper.requestFullScreen();
            return true;
        }
        return false;
    }

    protected final void showPlayerControls() {

        Log.v(TAG, "Mediaplayer controller show");
        // Unlike the other guarded calls, a disallowed function 12 is skipped silently instead of
        // throwing.
        if (bandwidthStateMachine.isFunctionAllowed(12)) {
            playerWrapper.show();
        }
    }

    protected final long getDuration() {
        long dur = 0;
        // Only an active player (requested state 4016) reports its duration; otherwise 0 is
        // returned.
        if (playerWrapper != null && bandwidthStateMachine.getRequestedState() == 4016) {
            dur = playerWrapper.getDuration();
        }
        Log.v(TAG, "Duration is:" + dur);
        return dur;
    }

    protected final String getLanguage() {
        return (playerWrapper.getLanguage());
    }

    final boolean isPlayerActive() {
        return playerWrapper.isPlayerActive();
    }

    protected final void pauseAndHide() {

        Log.v(TAG, "Pause and hide the Mediaplayer: " + mediaType);
        // mediaType is stored in lower case, and the comparison ignores case. For aod and radio
        // this method leaves the player as it is.
        if (mediaType.equalsIgnoreCase("VOD") || mediaType.equalsIgnoreCase("TV")) {
            if (playerWrapper != null)
                playerWrapper.hide();
        }
    }

    final boolean isAdPlaying() {
        boolean adPlaying = false;
        if (playerWrapper != null && playerWrapper.isAdItemPlaying()) {
            adPlaying = true;
        }
        return adPlaying;
    }

    final boolean isPlaying() {
        return playerWrapper.isPlaying();
    }

    protected final boolean isFullScreen() {

        boolean fullScreen = false;
        if (playerWrapper != null) {
            fullScreen = playerWrapper.isFullScreen();
        }
        return fullScreen;
    }

    /**
     * While locked in 4012, the state before the lock decides: 4020, 4001, 4002, 4009 and 4011
     * rule out a resume, and so does 4010 with a user pause pending. Otherwise the live state
     * decides, with 4010 also ruled out. For example, 4012 after 4007 gives true, and 4012 after
     * 4010 with pausePending gives false.
     */
    final boolean canResume() {
        boolean resume = false;

        if (bandwidthStateMachine != null && (bandwidthStateMachine.getCurrentState() == 4012)) {
            resume = (bandwidthStateMachine != null)
                    && (bandwidthStateMachine.getPreviousState() != 4020)
                    && (bandwidthStateMachine.getPreviousState() != 4001)
                    && (bandwidthStateMachine.getPreviousState() != 4002)
                    && (bandwidthStateMachine.getPreviousState() != 4009)
                    && (bandwidthStateMachine.getPreviousState() != 4011)
                    && !(pausePending && bandwidthStateMachine.getPreviousState() == 4010);

        } else {
            resume = (bandwidthStateMachine != null)
                    && (bandwidthStateMachine.getCurrentState() != 4020)
                    && (bandwidthStateMachine.getCurrentState() != 4001)
                    && (bandwidthStateMachine.getCurrentState() != 4002)
                    && (bandwidthStateMachine.getCurrentState() != 4009)
                    && (bandwidthStateMachine.getCurrentState() != 4011)
                    && (bandwidthStateMachine.getCurrentState() != 4010);
        }

        return resume;
    }

    final boolean isPaused() {
        boolean paused = false;
        if (playerWrapper != null && playerWrapper.isPaused()) {
            paused = true;
        }
        return paused;
    }

    protected final void pause() throws Exception {

        // A pause requested while the OS has already paused playback is not treated as a user
        // pause, so it will not set resumeNeeded.
        if (!pauseState.getPausedByOs()) {
            pausePending = true;
        }
        Log.v(TAG, "Calling mediaPlayerController pause");
        if (playerWrapper != null) {
            playerWrapper.pause();
        }
    }

    protected final boolean isPausedState() {
        // With no wrapper this reports paused, whereas isPaused reports false.
        boolean paused = true;
        if (playerWrapper != null) {
            paused = playerWrapper.isPaused();
        }
        Log.v(TAG, "Paused: " + paused);
        return paused;
    }

    /**
     * Requires function 2, otherwise IllegalStateException. PLAY is sent and mode 0 is chosen,
     * with a resume prepared when the state is 4010. If bandwidth needs reallocation, the
     * reallocation starts. With bandwidth allocated, a requested state of 4017 asks the service to
     * activate the player, and 4016 plays at once. Other requested states send only the PLAY
     * event.
     */
    protected final void play() throws Exception {
        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(2)) {
                Log.v(TAG, "Valid Play API");
                dispatchEvent(MediaPlayerV1Events.PLAY, null);
                playMode = 0;
                if (bandwidthStateMachine != null && (bandwidthStateMachine.getCurrentState() == 4010)) {
                    resumeNeeded = true;
                }
                if (needsBandwidthReallocation()) {
                    continueAfterActivation();

                } else if (isBandwidthAllocated()) {
                    playbackCompleted = false;
                    if (bandwidthStateMachine.getRequestedState() == 4017) {
                        Log.d(TAG, "Activate Player: " + instanceId);
                        bandwidthStateMachine.setRequestedState(4019);
                        if (ifeService != null) {
                            ifeService.activatePlayer(instanceId);
                        }
                    } else if (bandwidthStateMachine.getRequestedState() == 4016) {
                        Log.d(TAG, " Player active calling playMedia: " + instanceId);
                        playMedia(playMode);
                    }
                }
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
    }

    protected final int getCurrentItemIndex() {
        int currentIndex = -1;
        if (playlistManager != null) {
            currentIndex = playlistManager.getCurrentItemIndex();
        }
        Log.v(TAG, "current item index is:" + currentIndex);
        return currentIndex;
    }

    protected final ArrayList<String> getPlaylistUris() {
        Log.v(TAG, "Get info from the playlist");
        return playlistManager != null ? playlistManager.getMediaValues("mediaURI") : null;
    }

    protected final int getRepeatMode() {

        int repeat = 0;
        if (playlistManager != null) {
            repeat = playlistManager.getRepeatMode();
        }
        return repeat;
    }

    protected final boolean isShuffleEnabled() {

        boolean shuffle = false;
        if (playlistManager != null) {
            shuffle = playlistManager.isShuffleEnabled();
        }
        return shuffle;
    }

    final boolean hasNextItem() {
        boolean hasNext = false;
        if (playlistManager != null) {
            hasNext = playlistManager.hasNextItem();
        }
        return hasNext;
    }

    final boolean hasPreviousItem() {
        boolean hasPrevious = false;
        if (playlistManager != null) {
            hasPrevious = playlistManager.hasPreviousItem();
        }
        return hasPrevious;
    }

    protected final void playNextItem() throws Exception {

        Log.v(TAG, "Playlist play next");
        // false marks a user skip, not a finished track, for both the index advance and the later
        // setCurrentItemAndPlay.
        advanceAndPlay(false);
    }

    protected final void playPreviousItem() throws Exception {

        Log.v(TAG, "Playlist play prev");
        int result = 0;
        if (playlistManager != null) {
            // Without a playlist, index 0 is attempted.
            result = playlistManager.decreaseCurrentItemIndex2();
        }
        setCurrentItemAndPlay(result, false);

    }

    /**
     * If the load attributes turn off system-event handling, system events are unsubscribed first.
     * The load proceeds when function 1 is allowed or the player is locked in 4012. Empty strings
     * are dropped, so ["a", "", "b"] loads ["a", "b"]. A list of only empty strings requests
     * nothing and leaves the state unchanged, while an empty list returns to 4002.
     */
    private void handleLoadUris(ArrayList<String> mediaURIList) throws Exception {
        ArrayList<String> actualmediaURIList = new ArrayList<>();
        Log.v(TAG, "In handleLoadAPI");
        Log.v(TAG, "The URI List is:");
        for (String uri : mediaURIList) {
            Log.v(TAG, uri);
        }
        try {
            if (ifeService != null && !playerAttrib.handleSystemEvents) {
                Log.v(TAG, "Unsubscribing systemV1 Events");
                ifeService.unsubscribe(systemEventIds, instanceId, systemEventCallback);
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }
        if (bandwidthStateMachine != null) {
            if (!bandwidthStateMachine.isFunctionAllowed(1) && (bandwidthStateMachine.getCurrentState() != 4012)) {
                MediaPlayerV1Exception.Throw("IllegalStateException");

            } else {
                Log.v(TAG, "Loading...");
                resumeNeeded = false;
                if ((bandwidthStateMachine.getCurrentState() == 4012)
                        && playerAttrib.mAutoPlay) {
                    Log.v(TAG, "Setting autoplay honored to false as PA is ON");
                    autoPlayHonored = false;
                }
                if (!mediaURIList.isEmpty()) {
                    Log.v(TAG, "mediaURIList size:" + mediaURIList.size());
                    boolean actualUrlListNotEmpty = false;
                    for (int j = 0; j < mediaURIList.size(); j++) {
                        Log.v(TAG, "Length of the string: " + mediaURIList.get(j).length());
                        if (!(mediaURIList.get(j).length() == 0)) {
                            actualmediaURIList.add(mediaURIList.get(j));
                            actualUrlListNotEmpty = true;
                        }
                    }

                    if (actualUrlListNotEmpty) {
                        Log.v(TAG, "Set state to Loading");
                        // 4003 marks loading, and 4004 follows once the media manager has the
                        // request. Both OnLoadComplete's READY check and remove's deallocation
                        // check test for states above 4003.
                        if (bandwidthStateMachine != null)
                            bandwidthStateMachine.setCurrentState(4003);
                        if (onSeatback) {
                            dispatchDummyCallback(actualmediaURIList, 0);
                            return;
                        }

                        Log.v(TAG, "Calling MediaManager Load");
                        if (mediaManagerWrapper != null) {
                            Log.v(TAG, "PPVToken set: " + (playerAttrib.param1 != null));
                            mediaManagerWrapper.setCapability(playerAttrib.param1);
                            mediaManagerWrapper.setServiceToken(playerAttrib.mSoundTrack);
                            mediaManagerWrapper.requestLoadUris(actualmediaURIList, mediaType);
                            if (bandwidthStateMachine != null)
                                bandwidthStateMachine.setCurrentState(4004);
                        }
                    }
                } else {
                    Log.w(TAG, "MediaURI list empty. Setting back to init");
                    if (bandwidthStateMachine != null)
                        bandwidthStateMachine.setCurrentState(4002);
                }
            }
        }
    }

    protected final void seek(int desiredTime) throws Exception {
        // Requires function 4, otherwise IllegalStateException.
        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(4)) {
                Log.v(TAG, "Calling mediaPlayerController stop");
                // Seeks only while the requested state is 4016.
                if (playerWrapper != null && bandwidthStateMachine.getRequestedState() == 4016) {
                    playerWrapper.seekTo(desiredTime);
                }
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
    }

    /**
     * Under the shared lock, the current playlist item is read again. If an ad lookup is needed,
     * the mode is queued and the lookup requested; playback resumes in
     * onMediaAdLoadLookUpComplete. Otherwise playback continues directly. With an ad pending but
     * no current item, nothing happens.
     */
    private void playMedia(int mode) {

        Log.v(TAG, "In playMedia");
        synchronized (lock) {
            if (removeCalled) {
                return;
            }
            if (playlistManager != null) {
                int currentIndex = playlistManager.getCurrentItemIndex();
                Log.v(TAG, "Current media index: " + currentIndex);
                currentMediaItem = playlistManager.getMediaItem(currentIndex);
            }
            if (isAdPlaybackPending()) {
                if (currentMediaItem != null) {
                    pendingPlayModes.add(mode);
                    Log.v(TAG, "Calling MediaManager lookup for ad load");
                    if (mediaManagerWrapper != null)
                        mediaManagerWrapper.requestAdLoadLookup(currentMediaItem, mediaType);
                }
            } else {
                Log.v(TAG, "No need to call MediaManager lookup for ad load");
                continuePlayMedia(mode);
            }
        }
    }

    final void setSkinManager(SkinManager skinManager) {
        this.skinManager = skinManager;
    }

    /**
     * A call after the service has connected (state 4002 or later) only reattaches the skin and
     * reinitializes the wrapper with the new viewport and container. A first call builds the
     * collaborators, gives the instance its id and sets state 4001. If function 0 is allowed, it
     * then derives mediaType, resets the state machine and playlist, starts the asynchronous bind
     * and initializes the wrapper.
     */
    protected final void initialize(int playerType, Rect viewPort, View skin, View viewContainer) throws Exception {

        Log.v(TAG, "PlayerType is:" + playerType);
        if (viewContainer != null)
            Log.d(TAG, "viewContainer is:" + viewContainer.toString());
        Log.v(TAG, "skin is:" + skin);
        Log.v(TAG, "MediaController is:" + instanceId);

        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.getCurrentState() >= 4002) {
                Log.d(TAG, "Initialize: MediaController already initialized");
                if (playerWrapper != null) {
                    configureControls(skin);
                    playerWrapper.initialize(context, viewPort, playerType, viewContainer);
                }
                return;
            }

            if (playerWrapper == null) {
                playerWrapper = new MediaPlayerWrapper(pauseState);
            }
            if (bandwidthStateMachine.getCurrentState() != 4002) {
                this.playerType = playerType;
                this.viewPort = viewPort;

                if (listeners != null) {
                    Log.v(TAG, "Adding a listener");
                    listeners.add(this);
                }

                instanceId = this.hashCode();

                mediaManagerWrapper = new MediaManagerClient2(context, instanceId);

                bandwidthRequestTask = new ReallocTask(this);

                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                playbackHandler = new Handler();
                playlistChangeSuppressed = true;
                if (playlistManager != null) {
                    playlistManager.addListener(this);
                }

                if (playerWrapper != null) {
                    playerWrapper.setPlayerListener(this);
                }

                if (mediaManagerWrapper != null)
                    mediaManagerWrapper.addListener(this);

                bandwidthStateMachine.setCurrentState(4001);
            }

            systemEvents.add(SystemV1Events.DECOMPRESSION);
            systemEvents.add(SystemV1Events.PA);
            systemEvents.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY);

            systemEventIds = new ArrayList<>();
            for (int i = 0; i < systemEvents.size(); i++) {
                systemEventIds.add(systemEvents.get(i).ordinal());
            }

            if (bandwidthStateMachine != null) {
                if (bandwidthStateMachine.isFunctionAllowed(0)) {
                    Log.v(TAG, "Initialize called");
                    initialized = true;
                    playlistChangeSuppressed = true;
                    if (playerType == MediaPlayerType.AOD.getMediaPlayerType()) {
                        mediaType = "aod";
                    } else if (playerType == MediaPlayerType.VOD.getMediaPlayerType()) {
                        mediaType = "vod";
                    } else if (playerType == MediaPlayerType.TV.getMediaPlayerType()) {
                        mediaType = "tv";
                    } else if (playerType == MediaPlayerType.RADIO.getMediaPlayerType()) {
                        mediaType = "radio";
                    }

                    if (bandwidthStateMachine != null)
                        bandwidthStateMachine.reset();
                    if (playlistManager != null)
                        playlistManager.initialize();

                    // The bind is asynchronous; state 4002 arrives later from onServiceConnected.
                    new ServiceUtil(context).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);

                    if (playerWrapper != null) {
                        playerWrapper.addControlView(skin);
                    }

                    if (context != null) {
                        playerWrapper.initialize(context, this.viewPort, this.playerType, viewContainer);
                    }
                }
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
    }

    protected final void setDisplayInfo(String displayInfo) {
        // Keeps the playlist's current item URL and the wrapper's subtitle identical, as the 4006
        // handling does.
        playlistManager.updateCurrentItemUrl(displayInfo);
        playerWrapper.setSubtitle(displayInfo);
    }

    protected final String getFullScreenType() {

        MediaPlayerFullScreenType fullScreenType = playerWrapper != null && playerWrapper.isFullScreen()
                ? MediaPlayerFullScreenType.FULL_SCREEN : MediaPlayerFullScreenType.NORMAL;
        return fullScreenType.getScreenType();

    }

    final void configureGui(String skin) {
        // Asks for the skin with this controller as the SkinListener, so the view arrives later
        // through onSkinReady.
        Log.v(TAG, "configureGUI called:");
        if (skinManager != null) {
            skinManager.setSkin(serviceInstanceId, skin, this, 0);
        }
    }

    protected final void lookUp(ArrayList<String> mediaURIList) {
        // Results arrive through OnLookUpComplete and are added to the playlist.
        if (onSeatback) {
            dispatchDummyCallback(mediaURIList, 1);
        } else {
            Log.v(TAG, "Calling MediaManager lookup");
            if (mediaManagerWrapper != null)
                mediaManagerWrapper.requestLookupUris(mediaURIList, mediaType);
        }
    }

    /**
     * Unless the player is in 4007, 4008 or 4010, the item is removed now. While playing or
     * paused, removing the current index stops the player and returns true before the removal,
     * which handleStopped performs. Other indices are removed now. For example, while index 2
     * plays, removeItemAt(2) defers and removeItemAt(5) removes at once.
     */
    protected final boolean removeItemAt(int index) {
        if (playlistManager != null) {
            playingItemIndex = playlistManager.getCurrentItemIndex();
        }
        Log.v(TAG, "Current item index that is playing: " + playingItemIndex);
        if ((bandwidthStateMachine != null)) {
            if (bandwidthStateMachine.getCurrentState() != 4007
                    && bandwidthStateMachine.getCurrentState() != 4008
                    && bandwidthStateMachine.getCurrentState() != 4010) {
                Log.d(TAG, "Calling playlist Manager remove");
                if (playlistManager != null) {
                    return playlistManager.removeMediaItem(index);
                }
            } else {
                if (playingItemIndex == index) {
                    removeAfterStop = true;
                    Log.d(TAG, "Stop required. Remove the item when the STOPPED event comes");
                    if (playerWrapper != null) {
                        playerWrapper.stopPlayback();
                    }
                    return true;
                } else {
                    Log.d(TAG, "Calling playlist Manager remove");
                    if (playlistManager != null) {
                        return playlistManager.removeMediaItem(index);
                    }
                }
            }
        }
        return false;
    }

    protected final long getCurrentTime() {
        long time = 0;
        // Like getDuration, this reports only for an active player (requested state 4016) and
        // returns 0 otherwise.
        if (playerWrapper != null && bandwidthStateMachine.getRequestedState() == 4016) {
            time = playerWrapper.getElapsedTime();
        }
        Log.v(TAG, "currentTime is:" + time);
        return time;
    }

    /**
     * The index moves first, so hasNextItem is asked about the item after the new current one.
     * ENDED is sent here only for a completed track. When the advance is rejected,
     * setCurrentItemAndPlay sends PLAYLIST_END and ENDED instead, if the player is in 4011.
     */
    private void advanceAndPlay(boolean isCompleted) throws Exception {
        int result = playlistManager.advanceCurrentItemIndex(isCompleted);

        Log.v(TAG, "Calling playlist Play with index: " + result);
        if (playbackCompleted) {
            playbackCompleted = false;
            if (playlistManager.hasNextItem()) {
                dispatchEvent(MediaPlayerV1Events.ENDED, null);
            }
        }
        setCurrentItemAndPlay(result, isCompleted);
    }

    protected final boolean removeItemByUri(String uri) {
        boolean removed = false;
        if (uri != null) {
            int indexToDelete = -1;
            Log.v(TAG, "Media URI to be removed: " + uri);
            if (playlistManager != null) {
                // A URI not in the playlist gives -1, which is passed on to removeItemAt.
                indexToDelete = playlistManager.indexOfMediaUri(uri);
            }

            Log.v(TAG, "Index to be removed: " + indexToDelete);

            removed = removeItemAt(indexToDelete);
        }
        return removed;
    }

    protected final boolean exitFullScreen() {
        if (playerWrapper != null) {
            // Returns true whenever a wrapper exists, even though the exit is requested only for
            // an active player.
            if (bandwidthStateMachine.getRequestedState() == 4016) {
                playerWrapper.requestExitFullScreen();
            }
            return true;
        }
        return false;
    }

    protected final void setRepeatMode(int repeatMode) {
        // The event is sent even without a playlist. Repeat mode 0 is the one for which
        // setCurrentItemAndPlay releases bandwidth at the end of the list.
        if (playlistManager != null) {
            playlistManager.setRepeatMode(repeatMode);
        }
        Bundle data = new Bundle();
        data.putInt(InFlightIntentExtras.REPEAT_MODE.getKeyName(), repeatMode);

        dispatchEvent(MediaPlayerV1Events.PLAYLIST_REPEAT_MODE_CHANGE, data);
    }

    final MediaPlayerType getPlayerType() {
        Log.v(TAG, "Player Type " + playerType);
        MediaPlayerType type = null;
        // Codes outside 1 to 4 return null.
        switch (playerType) {
            case 1:
                type = MediaPlayerType.valueOf("AOD");
                break;
            case 2:
                type = MediaPlayerType.valueOf("VOD");
                break;
            case 3:
                type = MediaPlayerType.valueOf("TV");
                break;
            case 4:
                type = MediaPlayerType.valueOf("RADIO");
                break;
        }
        return type;
    }

    protected final void setShuffleMode(boolean shuffleMode) {
        if (playlistManager != null) {
            // The event is sent even without a playlist.
            playlistManager.setShuffleEnabled(shuffleMode);
        }
        Bundle data = new Bundle();
        data.putBoolean(InFlightIntentExtras.SHUFFLE_MODE.getKeyName(), shuffleMode);

        dispatchEvent(MediaPlayerV1Events.PLAYLIST_SHUFFLE_MODE_CHANGE, data);
    }

    protected final void setSoundTrack(String audioLang) {
        // Keeps the playlist's parent URI and the wrapper's soundtrack identical, as the 4006
        // handling does.
        playlistManager.updateCurrentItemParentUri(audioLang);
        playerWrapper.setSoundTrack(audioLang);
    }

    protected final void configureControls(View skin) {
        Log.v(TAG, "configureGUI called:");
        if (playerWrapper != null) {
            playerWrapper.addControlView(skin);
            Log.v(TAG, "configureGUI: setControlWidgetsView called");
            playerWrapper.updateControlWidgets();
        }
    }

    final void postBandwidthStatusUpdate() {
        // Same 90-second delayed update as the one in handlePaused. After teardown nulls the
        // handler, nothing is posted.
        if (playbackHandler != null) {
            playbackHandler.postDelayed(new BandwidthStatusUpdater(this), 90 * 1000);
        }
    }

    /**
     * Follows the initialize flow, but the skin is named and requested from skinManager on every
     * call, including a call on an already initialized controller. No skin view is attached here;
     * onSkinReady attaches it. With no state machine it returns without requesting anything.
     */
    protected final void initializeWithSkin(int playerType, Rect viewPort, String skin, View viewContainer) throws Exception {
        Log.v(TAG, "PlayerType is:" + playerType);
        if (viewContainer != null)
            Log.d(TAG, "viewContainer is:" + viewContainer.toString());
        Log.v(TAG, "skin is:" + skin);
        Log.v(TAG, "MediaController is:" + instanceId);
        if (bandwidthStateMachine == null) return;

        skinManager.setSkin(serviceInstanceId, skin, this, 1);

        if (bandwidthStateMachine.getCurrentState() >= 4002) {
            Log.d(TAG, "Initialize: MediaController already initialized");
            if (playerWrapper != null) {
                playerWrapper.initialize(context, viewPort, playerType, viewContainer);
            }
            return;
        }

        if (playerWrapper == null) {
            playerWrapper = new MediaPlayerWrapper(pauseState);
        }
        if (bandwidthStateMachine.getCurrentState() != 4002) {
            this.playerType = playerType;
            this.viewPort = viewPort;

            if (listeners != null) {
                Log.v(TAG, "Adding a listener");
                listeners.add(this);
            }

            instanceId = this.hashCode();

            mediaManagerWrapper = new MediaManagerClient2(context, instanceId);

            bandwidthRequestTask = new ReallocTask(this);

            playbackHandler = new Handler();
            playlistChangeSuppressed = true;
            if (playlistManager != null) {
                playlistManager.addListener(this);
            }

            if (playerWrapper != null) {
                playerWrapper.setPlayerListener(this);
            }

            if (mediaManagerWrapper != null)
                mediaManagerWrapper.addListener(this);

            bandwidthStateMachine.setCurrentState(4001);
        }

        systemEvents.add(SystemV1Events.DECOMPRESSION);
        systemEvents.add(SystemV1Events.PA);
        systemEvents.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY);

        systemEventIds = new ArrayList<>();
        for (int i = 0; i < systemEvents.size(); i++) {
            systemEventIds.add(systemEvents.get(i).ordinal());
        }

        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(0)) {
                Log.v(TAG, "Initialize called");
                initialized = true;
                playlistChangeSuppressed = true;
                if (playerType == MediaPlayerType.AOD.getMediaPlayerType()) {
                    mediaType = "aod";
                } else if (playerType == MediaPlayerType.VOD.getMediaPlayerType()) {
                    mediaType = "vod";
                } else if (playerType == MediaPlayerType.TV.getMediaPlayerType()) {
                    mediaType = "tv";
                } else if (playerType == MediaPlayerType.RADIO.getMediaPlayerType()) {
                    mediaType = "radio";
                }

                if (bandwidthStateMachine != null)
                    bandwidthStateMachine.reset();
                if (playlistManager != null)
                    playlistManager.initialize();

                new ServiceUtil(context).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);

                if (context != null) {
                    playerWrapper.initialize(context, this.viewPort, this.playerType, viewContainer);
                }
            }
        } else {
            MediaPlayerV1Exception.Throw("IllegalStateException");
        }
    }

    /**
     * Follows handleLoadUris, but the full list, empty URIs included, is sent to the media manager
     * once at least one URI is non-empty. On seatback no simulated reply is sent, so the state
     * stays at 4003.
     */
    private void loadMediaItems(List<MediaItemBase> mMediaItemBaseList) throws Exception {
        Log.v(TAG, "In handleLoadAPI with MediaItemBase");
        Log.v(TAG, "The URI List is:");
        for (MediaItemBase mediaItemBase : mMediaItemBaseList) {
            Log.v(TAG, mediaItemBase.getMediaUri());
        }
        try {
            if (ifeService != null && !playerAttrib.handleSystemEvents) {
                Log.v(TAG, "Unsubscribing systemV1 Events");
                ifeService.unsubscribe(systemEventIds, instanceId, systemEventCallback);
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }
        if (bandwidthStateMachine != null) {
            if (!bandwidthStateMachine.isFunctionAllowed(1) && (bandwidthStateMachine.getCurrentState() != 4012)) {
                MediaPlayerV1Exception.Throw("IllegalStateException");

            } else {
                Log.v(TAG, "Loading...");
                resumeNeeded = false;
                if ((bandwidthStateMachine.getCurrentState() == 4012)
                        && playerAttrib.mAutoPlay) {
                    Log.v(TAG, "Setting autoplay honored to false as PA is ON");
                    autoPlayHonored = false;
                }
                if (!mMediaItemBaseList.isEmpty()) {
                    Log.v(TAG, "mMediaItemBaseList size:" + mMediaItemBaseList.size());
                    boolean actualUrlListNotEmpty = false;
                    for (int j = 0; j < mMediaItemBaseList.size(); j++) {
                        Log.v(TAG, "Length of the string: " + mMediaItemBaseList.get(j).getMediaUri().length());
                        if (!(mMediaItemBaseList.get(j).getMediaUri().length() == 0)) {
                            actualUrlListNotEmpty = true;
                        }
                    }

                    if (actualUrlListNotEmpty) {
                        Log.v(TAG, "Set state to Loading");
                        if (bandwidthStateMachine != null)
                            bandwidthStateMachine.setCurrentState(4003);
                        if (!onSeatback) {

                            Log.v(TAG, "Calling MediaManager Load");
                            if (mediaManagerWrapper != null) {
                                Log.v(TAG, "PPVToken set: " + (playerAttrib.param1 != null));
                                mediaManagerWrapper.setCapability(playerAttrib.param1);
                                mediaManagerWrapper.setServiceToken(playerAttrib.mSoundTrack);
                                mediaManagerWrapper.requestLoadItems(mMediaItemBaseList, mediaType);
                                if (bandwidthStateMachine != null)
                                    bandwidthStateMachine.setCurrentState(4004);
                            }
                        }
                    }
                } else {
                    Log.w(TAG, "MediaURI list empty. Setting back to init");
                    if (bandwidthStateMachine != null)
                        bandwidthStateMachine.setCurrentState(4002);
                }
            }
        }
    }

    protected final void loadWithAutoPlay(ArrayList<String> mediaURIList, Boolean autoPlay) throws Exception {

        // Changes the existing attributes in place: autoplay is set, param1 is cleared and the
        // bookmark is left as it was. A parked load is replayed later through loadWithAttrib with
        // these attributes.
        playerAttrib.mAutoPlay = autoPlay;
        playerAttrib.param1 = null;
        loadHandler = new Handler();
        if (ifeService != null && serviceBound) {
            handleLoadUris(mediaURIList);
        } else {
            Log.d(TAG, "Load happened before service has bound ");
            pendingLoad = true;
            pendingUris = mediaURIList;
            new ServiceUtil(context).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        }
    }

    protected final void loadUris(ArrayList<String> mediaURIList) throws Exception {
        // Leaves the attributes as they are. Like the other load methods, it parks the URIs and
        // starts a bind when the service is not bound.
        loadHandler = new Handler();
        if (ifeService != null && serviceBound) {
            handleLoadUris(mediaURIList);
        } else {
            Log.d(TAG, "Load happened before service has bound ");
            pendingLoad = true;
            pendingUris = mediaURIList;
            new ServiceUtil(context).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        }
    }

    protected final void loadWithAttrib(ArrayList<String> mediaURIList, MediaPlayerV1CustomAttrib loadAttrib) throws Exception {
        // The new attributes replace the old ones and supply the bookmark. When param1 is null or
        // empty, the token held by ifeAodConnection is used instead.
        playerAttrib = loadAttrib;
        mBookmark = playerAttrib.mBookmark;
        loadHandler = new Handler();
        if (ifeAodConnection != null) {
            Log.v(TAG, "In loadMedia(): PPV token available: " + (ifeAodConnection.getPpvToken() != null));
            if (loadAttrib.param1 == null || loadAttrib.param1.isEmpty()) {
                playerAttrib.param1 = ifeAodConnection.getPpvToken();
            }
        }
        if (ifeService != null && serviceBound) {
            handleLoadUris(mediaURIList);
        } else {
            Log.d(TAG, "Load happened before service has bound ");
            pendingLoad = true;
            pendingUris = mediaURIList;
            new ServiceUtil(context).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        }
    }

    protected final void loadMediaItemsWithAttrib(List<MediaItemBase> mediaItemBaseList, MediaPlayerV1CustomAttrib loadAttrib) throws Exception {
        playerAttrib = loadAttrib;
        mBookmark = playerAttrib.mBookmark;
        // Stored before the branch, so the direct call and the replay in IfeServiceConnection.run
        // read the same list.
        pendingMediaItems = mediaItemBaseList;
        loadHandler = new Handler();
        if (ifeAodConnection != null) {
            if (loadAttrib.param1 == null || loadAttrib.param1.isEmpty()) {
                playerAttrib.param1 = ifeAodConnection.getPpvToken();
            }
        }
        if (ifeService != null && serviceBound) {
            loadMediaItems(pendingMediaItems);
        } else {
            Log.d(TAG, "Load happened before service has bound ");
            pendingLoad = true;
            new ServiceUtil(context).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        }

    }

    protected final void addUrisAtIndex(ArrayList<String> mediaURIList, int position) {
        if (playlistManager != null) {
            Log.v(TAG, "Calling playlistAddItemByMediaURI setIndexPosition: " + position);
            // The position is set before the lookup; OnLookUpComplete adds the returned items to
            // the playlist.
            playlistManager.setIndexPositionToAddMedia(position);
        }

        if (onSeatback) {
            dispatchDummyCallback(mediaURIList, 1);
        } else {
            Log.v(TAG, "Calling MediaManager lookup");
            if (mediaManagerWrapper != null)
                mediaManagerWrapper.requestLookupUris(mediaURIList, mediaType);
        }

    }

    protected final void addMediaItemsAt(List<MediaItemBase> mediaItemList, PlaylistAddItemCustomAttrib attrib) {
        // Only an index above 0 sets the position, so an index of 0 or a null attribute leaves
        // whatever position was set before. On seatback nothing is looked up.
        if (playlistManager != null && attrib != null && attrib.getIndex() > 0) {
            Log.v(TAG, "Calling playlistAddItem: MediaItemBase: " + mediaItemList + ", " + attrib);
            playlistManager.setIndexPositionToAddMedia(attrib.getIndex());
        }
        if (!onSeatback) {
            Log.v(TAG, "Calling MediaManager lookup");
            if (mediaManagerWrapper != null)
                mediaManagerWrapper.requestLookupItems(mediaItemList, mediaType);
        }
    }

    /**
     * Requires function 11, otherwise IllegalStateException. PLAY is sent before the URI is
     * checked, so an unknown URI still emits PLAY and then returns false. Without a playlist the
     * position stays 0 and true is returned. A valid index follows the same activation steps as
     * play, in mode 1.
     */
    protected final boolean playByMediaUri(String uri) throws Exception {

        boolean returnVal = true;
        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(11)) {
                dispatchEvent(MediaPlayerV1Events.PLAY, null);
                Log.v(TAG, "Play by MediaURI: " + uri);
                playMode = 1;
                int desiredPosition = 0;
                if (playlistManager != null) {
                    desiredPosition = playlistManager.indexOfMediaUri(uri);
                }
                Log.v(TAG, "Index to play: " + desiredPosition);
                if (desiredPosition != -1) {
                    if (playlistManager == null) {
                        return returnVal;
                    }
                    if (playlistManager.setCurrentItemIndex(desiredPosition, false)) {
                        if (needsBandwidthReallocation()) {
                            continueAfterActivation();
                        } else if (isBandwidthAllocated()) {
                            if (bandwidthStateMachine.getRequestedState() == 4017) {
                                Log.d(TAG, "Activate Player: " + instanceId);
                                bandwidthStateMachine.setRequestedState(4019);
                                if (ifeService != null) {
                                    ifeService.activatePlayer(instanceId);
                                }
                            } else if (bandwidthStateMachine.getRequestedState() == 4016) {
                                Log.d(TAG, " Player active calling playMedia: " + instanceId);
                                playMedia(playMode);
                            }
                        }
                        return returnVal;
                    }
                    Log.e(TAG, "Invalid index");
                } else {
                    Log.e(TAG, "Invalid index");
                }
                returnVal = false;
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
        return returnVal;
    }

    /**
     * -1 or an index the playlist rejects returns false after PLAY has been sent. Once bandwidth
     * is allocated, every requested state other than 4017 plays at once, including states that
     * play handles differently.
     */
    protected final boolean playByIndex(int indexPosition) throws Exception {

        boolean returnVal = true;
        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(11)) {
                dispatchEvent(MediaPlayerV1Events.PLAY, null);
                playMode = 1;
                Log.v(TAG, "Play by index: " + indexPosition);
                if (indexPosition != -1) {
                    if (playlistManager == null) {
                        return returnVal;
                    }
                    if (playlistManager.setCurrentItemIndex(indexPosition, false)) {
                        if (needsBandwidthReallocation()) {
                            continueAfterActivation();
                        } else if (isBandwidthAllocated()) {
                            Log.v(TAG, "Play media");
                            if (bandwidthStateMachine.getRequestedState() == 4017) {
                                Log.d(TAG, "Activate Player playlistPlayItemByIndex: " + instanceId);
                                bandwidthStateMachine.setRequestedState(4019);
                                if (ifeService != null) {
                                    ifeService.activatePlayer(instanceId);
                                }
                            } else {
                                playMedia(playMode);
                            }
                        }
                        return returnVal;
                    }
                    Log.e(TAG, "Invalid index");
                } else {
                    Log.e(TAG, "Invalid index");
                }
                returnVal = false;
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
        return returnVal;
    }

    /**
     * The bookmark is stored for continuePlayMedia's start position and the 4007 seek. If its URI
     * is not in the playlist, the current index is played. Activation follows playByIndex.
     */
    protected final boolean playFromBookmark(MediaPlayerV1.Bookmark bookmark) throws Exception {

        boolean returnVal = true;
        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(11)) {
                dispatchEvent(MediaPlayerV1Events.PLAY, null);
                mBookmark = bookmark;
                int desiredPosition = playlistManager.indexOfMediaUri(bookmark.getMediaUri());

                // not in playlist, play the current index of player
                if (desiredPosition == -1) {
                    desiredPosition = getCurrentItemIndex();
                }

                playMode = 1;
                Log.v(TAG, "Play by index: " + desiredPosition);
                if (desiredPosition != -1) {
                    if (playlistManager == null) {
                        return returnVal;
                    }
                    if (playlistManager.setCurrentItemIndex(desiredPosition, false)) {
                        if (needsBandwidthReallocation()) {
                            continueAfterActivation();
                        } else if (isBandwidthAllocated()) {
                            Log.v(TAG, "Play media");
                            if (bandwidthStateMachine.getRequestedState() == 4017) {
                                Log.d(TAG, "Activate Player playlistPlayItemByIndex: " + instanceId);
                                bandwidthStateMachine.setRequestedState(4019);
                                if (ifeService != null) {
                                    ifeService.activatePlayer(instanceId);
                                }
                            } else {
                                playMedia(playMode);
                            }
                        }
                        return returnVal;
                    }
                    Log.e(TAG, "Invalid index");
                } else {
                    Log.e(TAG, "Invalid index");
                }
                returnVal = false;
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
        return returnVal;
    }

    /**
     * If the playlist accepts the index, PLAY is sent and the activation steps match
     * playByMediaUri's. If it rejects the index while the player is in 4011, as after the last
     * track finishes, PLAYLIST_END and ENDED are sent. With repeat mode 0, bandwidth is then
     * released, the view hidden and deactivatePlayer invoked locally, or on seatback a
     * deallocation is simulated.
     */
    private void setCurrentItemAndPlay(int index, boolean playlistAPI) throws Exception {

        if (bandwidthStateMachine != null) {
            if (bandwidthStateMachine.isFunctionAllowed(11)) {

                if (playlistManager != null) {
                    if (playlistManager.setCurrentItemIndex(index, playlistAPI)) {
                        dispatchEvent(MediaPlayerV1Events.PLAY, null);
                        playMode = 1;
                        if (bandwidthStateMachine != null) {
                            if (needsBandwidthReallocation()) {
                                continueAfterActivation();

                            } else if (isBandwidthAllocated()) {
                                if (bandwidthStateMachine.getRequestedState() == 4017) {
                                    Log.d(TAG, "Activate Player: " + instanceId);
                                    bandwidthStateMachine.setRequestedState(4019);
                                    if (ifeService != null) {
                                        ifeService.activatePlayer(instanceId);
                                    }
                                } else if (bandwidthStateMachine.getRequestedState() == 4016) {
                                    Log.d(TAG, " Player active calling playMedia: " + instanceId);
                                    playMedia(playMode);
                                }
                            }
                        }
                    } else if (bandwidthStateMachine.getCurrentState() == 4011) {
                        // Send playlist end if there are no more items to play
                        dispatchEvent(MediaPlayerV1Events.PLAYLIST_END, null);
                        dispatchEvent(MediaPlayerV1Events.ENDED, null);
                        // Deallocate bandwidth if repeat mode is none
                        if (!onSeatback) {
                            if (playlistManager.getRepeatMode() == 0) {
                                Log.d(TAG, "Deallocate bandwidth");
                                requestDeallocation();
                                playerWrapper.hide();
                                this.mediaPlayerCallback.deactivatePlayer();
                            }
                        } else if (playlistManager.getRepeatMode() == 0) {
                            Log.d(TAG, "dummy Deallocate bandwidth");
                            // Without a pending remove, the simulated completion only marks
                            // bandwidth 4023 and reports it.
                            dispatchDummyCallback(null, 2);
                        }
                    }
                }
            } else {
                MediaPlayerV1Exception.Throw("IllegalStateException");
            }
        }
    }

    /**
     * Listeners are called synchronously on the caller's thread with the event's string form. Once
     * teardown has nulled the list, events are dropped.
     */
    private void dispatchEvent(MediaPlayerV1Events event, Bundle data) {
        if (listeners != null) {
            for (IMediaPlayerSDKListener listener : listeners) {
                Log.v(TAG, "sending MediaPlayerEventUpdate ");
                listener.onMediaPlayerEventUpdate(event.toString(), data);
            }
            Log.d(TAG, "MediaPlayerEventUpdatae sent: ");
        }
    }

    final void setMuted(boolean mute) {
        // The closed-caption flag is set through the PlaylistManager class, not through this
        // controller's playlistManager instance.
        PlaylistManager.setClosedCaptionEnabled(mute);
        playerWrapper.setMuted(mute);
    }

    protected final void setViewPort(Rect viewPort) {
        if (playerWrapper != null)
            playerWrapper.setViewPort(viewPort);
    }

    protected final void setParentView(View parent) {
        if (playerWrapper != null)
            playerWrapper.setParentView(parent);
    }

    protected final long getElapsedTime() {
        // Unlike getCurrentTime, this reads the wrapper whatever the requested state.
        if (playerWrapper != null) {
            return playerWrapper.getElapsedTime();
        }
        return 0;
    }

    final void reorderItems(int from, int to, int count) {
        // PLAYLIST_CHANGE is sent only when the playlist reports a change.
        if (playlistManager.reorderMediaItems(from, to, count)) {
            onPlayListChange();
        }
    }

    final long getBufferedTime() {
        return playerWrapper != null ? playerWrapper.getBufferedTime() : 0;
    }

    final boolean isMediaSeekable() {
        return playerWrapper != null && playerWrapper.isSeekAllowed();
    }

    /** The player has a closed caption track; isClosedCaptionEnabled: it shows it. */
    final boolean hasClosedCaption() {
        return playerWrapper != null && playerWrapper.mediaPlayer != null && playerWrapper.mediaPlayer.hasMappedTracks();
    }

    final boolean isClosedCaptionEnabled() {
        return playerWrapper != null && playerWrapper.mediaPlayer != null && playerWrapper.mediaPlayer.hasVideoTracks();
    }

    final boolean skipAdvertisement() {
        // Short-circuit: skipCurrentItem is called only when isAdSkippable is true.
        return isAdSkippable() && playerWrapper.skipCurrentItem();
    }

    /** Only the views go; the controller stays and is attached again with setParentView. */
    final void detachView() {
        if (playerWrapper != null) {
            playerWrapper.releaseViews();
        }
    }

    /** The state the player is held in: 4012 while locked (a PA, a decompression, no network). */
    final int getPendingState() {
        // -1 once the state machine is gone, as getCurrentState returns.
        return bandwidthStateMachine != null ? bandwidthStateMachine.getCurrentState() : -1;
    }

    /** Forgets a pause asked for and not yet reported. */
    final void clearPending() {
        // The next handlePaused then treats the pause as not user-requested and does not set
        // resumeNeeded.
        pausePending = false;
    }
}
