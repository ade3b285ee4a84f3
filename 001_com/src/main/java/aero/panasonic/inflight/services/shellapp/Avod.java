package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightIntentActions;
import aero.panasonic.inflight.services.InFlightIntentExtras;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerFullScreenType;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerType;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1CustomAttrib;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1Events;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the MediaPlayer SDK and its widgets and exposes player control APIs to the content app.
 */
class Avod implements IInFlightCallback, IAvod, SkinManager.SkinListener {

    /**
     * The last MediaPlayerV1 delivered by onInitServiceComplete. loadMedia and the skin setup act
     * on this player.
     */
    private MediaPlayerV1 currentPlayer;
    final static String TAG = Avod.class.getSimpleName();
    PlayerControlsView skinView;
    /*
     * Boolean to hold if player ready
     */
    boolean playerReady;
    /*
     * Handler used to post the init service callback
     */
    Handler callbackHandler = null;
    /**
     * To receive media player events from SDKs
     */
    BroadcastReceiver mediaEventReceiver = null;
    /*
     * To receive system events from system service
     */
    private BroadcastReceiver systemEventReceiver = null;
    /*
     * Player device viewport
     */
    private int viewport[] = null;
    /*
     * Playlist
     */
    private String [] playlistInfo = null;
    /*
     * Current item playing in playlist
     */
    private int currentItemIndex = -1;
    /*
     * Current time of media player
     */
    private long currentTime = 0;
    /*
     * Duration of media playing
     */
    private long duration = 0;
    /*
     * Volume of app
     */
    private double volume = -1;
    /*
     * To check if BR are registered
     */
    boolean receiverRegistered = false;
    /*
     * Display state of MediaPlayerV1
     */
    private String displayState;
    /*
     * Skin used
     */
    private String skinFile;
    /*
     * Player container view
     */
    private ViewGroup videoView;
    /*
     * Fixed window for moving videoview
     */
    private View fixedLayer;
    /*
     * Absolute window for moving videoview
     */
    private View absoluteLayer;
    /*
     * js callback for dispatching media events
     */
    IJsCallbacks jsCallbacks;
    /*
     * VideoFullScreenOrientationMode value, set by video app
     */
    VideoFullScreenOrientationMode orientationMode;

    /*
     * Data of the last received system event
     */
    Bundle eventData;
    /*
     * Active activity
     */
    Activity activity;

    /*
     * variables used to postpone operations
     */
    String errorPlayerId;
    int pendingIndex;
    int[] savedViewport;
    boolean loadPending;
    private boolean waitingForSkin;
    String postponedPlayerId;
    boolean seekFailed;
    int savedSeekTime;
    boolean viewportSaved;
    String savedPlayerId;

    private Handler mainHandler;

    // set while a player is being removed; a load arriving meanwhile is postponed.
    boolean removePending;
    private HashMap<String, String> skinByPlayer;
    /**
     * Set to 1 once the orientation was switched to landscape for full screen
     */
    int orientationState;
    /**
     * constructor
     */
    public Avod(ViewGroup fixedWindow, ViewGroup absoluteWindow,ViewGroup videoWindow, IJsCallbacks callbackInterface, Activity activeActivity){
        // The initial position is ABSOLUTE, matching the initial value of savedViewportPosition.
        viewportPosition = ViewportPosition.ABSOLUTE;
        pendingIndex = -1;
        Log.d(TAG, " Creating AVOD");
        /*
         * Creating the view on the views passed
         */
        videoView = videoWindow;
        fixedLayer = fixedWindow;
        absoluteLayer = absoluteWindow;
        jsCallbacks = callbackInterface;
        activity = activeActivity;
        players = new ConcurrentHashMap<String,MediaPlayerV1>();
        mediaItems = new ConcurrentHashMap<String,PlayerEntry>();
        subtitleLists = new ConcurrentHashMap<String, Map<String,String>>();
        soundtrackLists = new ConcurrentHashMap<String,Map<String,String>>();
        skinByPlayer = new HashMap<>();

        inFlight = new InFlight();
        skinManager = new SkinManager(activity);

        mainHandler = new Handler(Looper.getMainLooper());

        /**
         * To receive media player events from SDKs
         */
        mediaEventReceiver = new PlayerEventReceiver(this);
        /*
         * Broadcast receiver for System Events
         */
        systemEventReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                String eventName = intent.getStringExtra(InFlightIntentExtras.EVENT_NAME.getKeyName());
                String sysEventInstannceId = intent.getStringExtra(InFlightIntentExtras.SERVICE_INSTANCE_ID.getKeyName());
                eventData = intent.getBundleExtra(InFlightIntentExtras.EVENT_DATA.getKeyName());
                Log.i(TAG, "System Event in ShellApp Received " + eventName);
                Log.i(TAG, "System Intent Id in ShellApp Received " + sysEventInstannceId);

                // Only these four system events reach JS, and each one carries its state as a
                // boolean. A STATE of 0 becomes false and any other int becomes true.
                // Bundle.getInt returns 0 for a missing key, so a missing STATE becomes false.
                // Other event names are ignored.
                if(eventName.equalsIgnoreCase(SystemV1Events.PA.toString())){
                    JSONObject eventDataJsonObject = new JSONObject();
                    try {
                        eventDataJsonObject.put(InFlightIntentExtras.PA_STATE.getKeyName(),
                                eventData.getInt(InFlightIntentExtras.STATE.getKeyName()) == 0 ? false : true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsCallbacks.onDispatchEvent(eventName, eventDataJsonObject);

                }else if(eventName.equalsIgnoreCase(SystemV1Events.DECOMPRESSION.toString())){
                    JSONObject eventDataJsonObject = new JSONObject();
                    try {
                        eventDataJsonObject.put(InFlightIntentExtras.DECOMPRESSION_STATE.getKeyName(),
                                eventData.getInt(InFlightIntentExtras.STATE.getKeyName()) == 0 ? false : true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsCallbacks.onDispatchEvent(eventName, eventDataJsonObject);

                }else if(eventName.equalsIgnoreCase(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.toString())){
                    JSONObject eventDataJsonObject = new JSONObject();
                    try {
                        eventDataJsonObject.put(InFlightIntentExtras.LOCAL_NETWORK_AVAILABILITY_STATE.getKeyName(),
                                eventData.getInt(InFlightIntentExtras.STATE.getKeyName()) == 0 ? false : true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsCallbacks.onDispatchEvent(eventName, eventDataJsonObject);

                }else if(eventName.equalsIgnoreCase(SystemV1Events.WEIGHT_ON_WHEELS.toString())){
                    JSONObject eventDataJsonObject = new JSONObject();
                    try {
                        eventDataJsonObject.put(InFlightIntentExtras.WEIGHT_ON_WHEELS_STATE.getKeyName(),
                                eventData.getInt(InFlightIntentExtras.STATE.getKeyName()) == 0 ? false : true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsCallbacks.onDispatchEvent(eventName, eventDataJsonObject);

                }
            }
        };
        /*
         * Register a broadcast receiver to receive system events
         */
        LocalBroadcastManager.getInstance(activity)
        .registerReceiver(systemEventReceiver, new IntentFilter(InFlightIntentActions.ACTION_SYSTEM_EVENT.getIntentAction()));
    }
    private SkinManager skinManager;
    ConcurrentHashMap<String, MediaPlayerV1> players;
    ConcurrentHashMap<String, PlayerEntry> mediaItems;
    private InFlight inFlight;
    /*
     * media item of the current load
     */
    private PlayerEntry currentMedia;
    /*
     * maps containing subtitle and soundtrack lists
     */
    ConcurrentHashMap<String, Map<String, String>> subtitleLists;
    ConcurrentHashMap<String, Map<String, String>> soundtrackLists;

    /**
     * Cancel full-screen playback.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     */
    @Override
    public boolean cancelFullScreen(String playerId){

        Log.v(TAG, "cancelFullScreen() called:");
        try {
            MediaPlayerV1 mediaPlayer = getPlayer(playerId);
            // Returns true only when the player exists and the call does not throw.
            if(mediaPlayer != null) { //Check if Player is initialized
                mediaPlayer.cancelFullScreen();
                return true;
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in cancelFullScreen()");
            }
        } catch (Exception e) {
            Log.w(TAG, "Error in cancelFullScreen()" + e.getMessage());
        }
        return false;
    }

    /**
     * Configure the player GUI.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *   skinFile: The skin file for the player.
     *
     */
    @Override
    public boolean configureGUI(String playerId, String skinFile) {
        Log.i(TAG, "configureGUI() called");
        // An empty skin file or the string "null" leaves the stored skin file unchanged. The call
        // still returns true whether or not a player exists.
        if (skinFile != null && !skinFile.isEmpty() && !skinFile.equalsIgnoreCase("null")) {
            this.skinFile=skinFile;
        }
        Log.v(TAG, "Skinfile: " +this.skinFile);
        MediaPlayerV1 mp = getPlayer(playerId);
        PlayerEntry item = mediaItems.get(playerId);
        // With no stored skin yet, the given value is passed on (the skin manager cannot parse null).
        String skin = this.skinFile != null ? this.skinFile : skinFile;
        if(mp != null) {
            if (item!= null){
                item.setThumbnailUrl(skin);
            }
            Log.v(TAG, "configureGUI() calling setSkin. MediaPLayerV1 : " +mp);
            // 1: skin for an existing player
            skinManager.setSkin(playerId, skin, this, 1);
        }

        return true;

    }

    /**
     *! \brief Deletes the object.
     */
    @Override
    public void destroy() {
        Log.i(TAG, "destroy: Broadcast Reciever registered?  " + receiverRegistered);
        try {
            // unregister the skin receivers
            if(skinView != null) skinView.unregisterAll();


            // ConcurrentHashMap iterators support remove(). Each entry is dropped even when that
            // player's remove() throws, so one failing player does not stop the rest.
            Iterator<Map.Entry<String, MediaPlayerV1>> itr = players.entrySet().iterator();
            while(itr.hasNext()) {
                Map.Entry<String, MediaPlayerV1> entry = itr.next();
                try {
                    MediaPlayerV1 removing = entry.getValue();
                    removing.remove();
                } catch (Exception e) {
                    Log.e(TAG, "Removing player :" + entry.getKey() + ", " + "error: "+ e.getMessage());
                }
                itr.remove();
            }

            // unregister the Broadcast Receivers
            if(activity!= null && mediaEventReceiver!= null && receiverRegistered ) {
                Log.d(TAG, "Unregister the listener in destroy()");
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(mediaEventReceiver);
                receiverRegistered = false;
            }
            if(activity!= null && systemEventReceiver!= null ) {
                Log.d(TAG, "Unregister the System events listener in destroy()");
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(systemEventReceiver);
            }
            clearState();
        } catch (Exception e) {
            Log.e(TAG, "Error while destroying Avod. "+ e.getMessage());
        }

    }

    /**
     * Get the current bookmark for a player.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be queried.
     *
     * RETURN VALUES:
     *   Returns:
     *     bookmark object or null if the player is missing or an error occurred.
     */
    @Override
    public MediaPlayerV1.Bookmark getBookmark(String playerId) {
        try {
            MediaPlayerV1 player= getPlayer(playerId);
            if(player != null) {
                Log.v(TAG, "getBookmark: " + playerId);
                return player.createBookmark();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in getBookmark()");
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting bookmark. "+ e.getMessage());
        }
        return null;

    }

    /**
     * Get current playhead position.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     Playhead position.
     */
    @Override
    public long getCurrentTime(String playerId) {
        try {
            MediaPlayerV1 player= getPlayer(playerId);
            if(player != null) {
                // The value is cached in a field shared by all players. A missing player or an
                // error returns the last time read from any player, and 0 before the first read.
                currentTime = player.getCurrentTime();
                Log.v(TAG, "mCurrentTime in current Time " +currentTime);
                return currentTime;
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in getCurrentTime()");
            }


        } catch (Exception e) {
            Log.e(TAG, "Error while playing an item in the playlist using index "+ e.getMessage());
        }
        return currentTime;
    }

    /**
     * Gets the display state.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     The lower case display state; full screen is reported as absolute.
     */
    @Override
    public String getDisplayState(String playerId) {
        try {
            MediaPlayerV1 player= getPlayer(playerId);
            if(player != null) {
                String state = player.getDisplayState();
                // Full screen is reported as "absolute", and every state is lower-cased. When the
                // player is missing, or getDisplayState() fails or returns null, the last cached
                // value from any player is returned. That is null before the first success.
                displayState = (state.equalsIgnoreCase(MediaPlayerFullScreenType.FULL_SCREEN.getScreenType())) ? "ABSOLUTE" : state;
                displayState= displayState.toLowerCase();
                Log.v(TAG, "getDisplayState() called:" +displayState );
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in getDisplayState()");
            }
        }
        catch (Exception e) {
            Log.w(TAG, "Error in getDisplayState()" + e.getMessage());
        }
        return displayState;
    }

    /**
     * Returns media duration.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     Media duration.
     */
    @Override
    public long getDuration(String playerId) {
        try {
            MediaPlayerV1 player= getPlayer(playerId);
            if(player != null) {
                // The value is cached in a field shared by all players. A missing player or an
                // error returns the last duration read from any player, and 0 before the first
                // read.
                duration = player.getDuration();
                Log.v(TAG, "duration in getDuration() " +duration);
                return duration;
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in getDuration()");
            }

        } catch (Exception e) {
            Log.e(TAG, "Error while playing an item in the playlist using index "+ e.getMessage());
        }
        return duration;
    }

    /**
     * Gets the app's max volume value.
     *
     * RETURN VALUES:
     *   Returns:
     *     max volume, or the last known volume value if it could not be read
     */

    @Override
    public double getMaxVolume()
    {
        Log.v(TAG, "getMaxVolume() called:");
        try {
            // Without a parent activity this returns the last value stored in volume, which starts
            // at -1 and may be a scaled level written by getVolume().
            if (ShellAppV1.getParentActivity() != null) {
                AudioManager audioManager = (AudioManager) ShellAppV1.getParentActivity().getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                Log.e(TAG, "Getting Max Volume " +maxVolume);
                volume = maxVolume;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting Volume "+ e.getMessage());
        }
        return volume;
    }

    /**
     * Get the currently selected soundtrack.
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     the language code for the sound track currently in use
     */
    @Override
    public String getSoundTrack(String playerId) {
        // A missing player or an error returns the empty string.
        String language = "";
        try {
            MediaPlayerV1 player= getPlayer(playerId);
            if(player != null) {
                language = player.getSoundTrack();
                Log.v(TAG, "getSoundTrack() called: language code returned: " +language);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in getSoundTrack()");
            }
        }
        catch (Exception e) {
            Log.e(TAG, "Error while getting Soundtrack. "+ e.getMessage());
        }
        return language;
    }

    /**
     * Get the currently selected subtitle.
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     the language code for the subtitle language in use
     */
    @Override
    public String getSubtitle(String playerId) {
        // A missing player or an error returns the empty string.
        String language = "";
        try {
            MediaPlayerV1 player= getPlayer(playerId);
            if(player != null) {
                language = player.getSubtitle();
                Log.v(TAG, "getSubtitle() called: subtitle code returned: "+ language);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in getSubtitle()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting Subtitle. "+ e.getMessage());
        }
        return language;
    }

    /**
     * Gets the device volume.
     *
     * RETURN VALUES:
     *   Returns:
     *     volume scaled by the max volume, or the last known value if it could not be read
     */
    @Override
    public double  getVolume(String playerId) {

        try {
            if (ShellAppV1.getParentActivity() != null) {
                AudioManager audioManager = (AudioManager) ShellAppV1.getParentActivity().getSystemService(Context.AUDIO_SERVICE);
                int currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.v(TAG, "getVolume() called: "+currentVolumeLevel);
                // currentVolumeLevel is an int but getMaxVolume() returns a double, so this is a
                // floating division: level 7 of max 15 gives about 0.467. A max of 0 gives
                // Infinity, or NaN when the level is also 0. getMaxVolume() also overwrites the
                // volume field before this assignment replaces it.
                volume = currentVolumeLevel/getMaxVolume();  //to scale to 0.0 - 1.0
                Log.v(TAG, "getVolume() called: Volume level after scaling "+volume);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting Volume "+ e.getMessage());
        }
        return volume;

    }

    /**
     * Hide/dismiss the player's GUI.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     */
    @Override
    public void hide(String playerId) {
        Log.i(TAG, "hide() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.hide();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in hide()");
            }
        }

        catch (Exception e) {
            Log.w(TAG, "Error in hide()" + e.getMessage());
        }
    }

    /**
     * Loads media from the mediaItem argument into a player.
     *
     * PARAMETERS:
     *   mediaItem: An object describing media and playback properties.
     *   callbackHandler: Handler on which the init service callback is processed.
     */
    @Override
    public synchronized void load(PlayerEntry mediaItem, Handler callbackHandler) {
        this.callbackHandler = callbackHandler;

        if(currentMedia!= null)
        {
            currentMedia = null;
        }
        currentMedia = mediaItem;
        // The item is stored under its asset key before the removePending check, so a postponed
        // load can still be found by that key later. A second load with the same key replaces the
        // earlier entry.
        mediaItems.put(mediaItem.getAssetKey(),currentMedia);
        // A load that arrives while remove() is in progress is only recorded in loadPending and
        // postponedPlayerId. The receiver, skin and player setup below are skipped for it.
        if(removePending) {
            Log.d(TAG, "Load came before REMOVE event. postponding load:");

            loadPending = true;
            postponedPlayerId = currentMedia.getAssetKey();
            return;
        }

        //Set the playerReady to false;
        playerReady = false;
        loadPending = false;

        // Register the Broadcast receiver to get all the media player events
        if(!receiverRegistered && mediaEventReceiver!= null ) {
            Log.d(TAG, "Registering Broadcast receivers: "+ receiverRegistered);
            receiverRegistered = true;
            LocalBroadcastManager.getInstance(activity).registerReceiver(mediaEventReceiver,
                    new IntentFilter(InFlightIntentActions.ACTION_MEDIAPLAYER_EVENT.getIntentAction()));
        }
        // make sure no receiver is registered for this skin view
        if(skinView != null) { skinView.unregisterAll(); }

        /*
         * A skin file means a custom skin view has to be created before the player.
         */
        if ((mediaItem.getThumbnailUrl() != null && !mediaItem.getThumbnailUrl().isEmpty() && !mediaItem.getThumbnailUrl().equalsIgnoreCase("null")))
        {
            waitingForSkin = true;
            currentMedia.setComplete(true);
            Log.i(TAG, "View not available in cache");
            // 0: skin for a new player
            skinManager.setSkin(mediaItem.getAssetKey(), mediaItem.getThumbnailUrl(), this, 0);
        }
        else
        {
            waitingForSkin = false;
            currentMedia.setComplete(false);
            if (ShellAppV1.getParentActivity() != null) {
                MediaPlayerV1.initService(ShellAppV1.getParentActivity(),mediaItem.getAssetKey(), this, null);

            }else {
                Log.e(TAG, "Activity has been destroyed");
            }
        }
    }

    @Override
    public synchronized void onInitServiceComplete(final Object service, final String serviceName) {
        Log.i(TAG, "Callback received for: " + serviceName);
        Log.i(TAG, "Callback received for: " + service);
        // clearState() sets callbackHandler to null, so a service that finishes initializing after
        // reset() or destroy() is dropped here.
        if (callbackHandler == null) { return; }
        callbackHandler.postAtTime(new Runnable() {
            @Override
            public void run() {

                if(serviceName.equals(InFlightServices.MEDIA_PLAYER_V1_SERVICE.getServiceName())) {
                    Log.i(TAG, "Initialize MediaPlayerV1: ");
                    currentPlayer = (MediaPlayerV1) service;
                    Bundle argBundle = currentPlayer.getArguments();
                    String fragmentId  = argBundle.getString("fragmentID");
                    Log.v(TAG, "Fragment Id from Media playerV1: " + fragmentId);
                    ViewportPosition viewportPosition;
                    // getting media item for fragment id
                    PlayerEntry mediaItem = null;
                    if(fragmentId!=null && !(fragmentId.isEmpty()))
                    {
                        // mediaItems is keyed by asset key, and load() passes the asset key to
                        // initService. The player is matched to its item only when the fragmentID
                        // argument carries that same key.
                        mediaItem = mediaItems.get(argBundle.getString("fragmentID"));
                    }

                    if(mediaItem != null){

                        Log.v(TAG, "Fragment Id from Media playerV1: "+ mediaItem.getAssetKey());
                        Log.v(TAG, "MediaUri's: "+ mediaItem.getGenres().toString());
                        Log.v(TAG, "Viewport: "+mediaItem.getBounds().toString());
                        Log.v(TAG, "PlayerType: "+mediaItem.getTitle());
                        Log.v(TAG, "Autoplay: "+mediaItem.isLive());
                        Log.v(TAG, "PPVtoken: "+mediaItem.getDescription());
                        Log.v(TAG, "Json skin: "+mediaItem.getThumbnailUrl());
                        Log.v(TAG, "Soundtrack: "+mediaItem.getCategory());
                        Log.v(TAG, "Subtitle: "+mediaItem.getSubtitle());
                        Log.v(TAG, "Bookmark: "+mediaItem.getBookmark());
                        Log.v(TAG, "Has Custom Skin? : "+mediaItem.isComplete());
                        Log.v(TAG, "Has CategoryIds? : "+mediaItem.getSubtitles());
                        Log.v(TAG, "Viewport Position? : "+mediaItem.getViewportPosition());

                        // A custom-skin item gets the player attached to the existing skin view
                        // before initialize. For an item without a custom skin the skin view is
                        // left as it is.
                        if(skinView != null) {
                            if (mediaItem.isComplete()){
                                skinView.setMediaPlayer(currentPlayer);
                            }
                        }

                        // The players map decides whether this is a new player to initialize or an
                        // existing one that only needs its GUI, viewport and media refreshed.
                        if(getPlayer(fragmentId) == null) {
                            viewportPosition = mediaItem.getViewportPosition();
                            // Set the viewport Position before creating a controls view.
                            setViewportPosition(viewportPosition);
                            MediaPlayerType mediaPlayerType = null;
                            try {
                                String type = mediaItem.getTitle();
                                if (type.equalsIgnoreCase("aod")) {
                                    mediaPlayerType = MediaPlayerType.AOD;
                                } else if (type.equalsIgnoreCase("vod")) {
                                    mediaPlayerType = MediaPlayerType.VOD;
                                } else if (type.equalsIgnoreCase("tv")) {
                                    mediaPlayerType = MediaPlayerType.TV;
                                } else if (type.equalsIgnoreCase("radio")) {
                                    mediaPlayerType = MediaPlayerType.RADIO;
                                } else {
                                    // Any other type leaves mediaPlayerType null, and that null is
                                    // still passed to initialize.
                                    Log.w(TAG, "Media Type not found");
                                }
                                Log.i(TAG, "MediaPlayerType : " + mediaPlayerType);

                                Rect viewport = getViewportRect(mediaItem);

                                if (skinView != null && mediaItem.isComplete()) {
                                    currentPlayer.initialize(mediaPlayerType, viewport, skinView, videoView);
                                } else {
                                    currentPlayer.initialize(mediaPlayerType, viewport, null, "", videoView);
                                }
                                // The player is added to the map only after initialize returns. If
                                // initialize throws, no entry is added and later calls for this id
                                // find no player.
                                players.put(mediaItem.getAssetKey(), currentPlayer);
                                Log.v(TAG, "Player added in map are : ");
                                for (String playerid : players.keySet()) {
                                    Log.v(TAG, "player ID : " + playerid + " and Player: " + players.get(playerid));
                                }
                                loadMedia(mediaItem);
                                return;
                            } catch (Exception ex) {
                                Log.e(TAG, "Error:" + ex.getMessage());
                                ex.printStackTrace();
                                return;
                            }
                        }
                        else if(currentPlayer != null) {


                            try {
                                Log.i(TAG,"ConfigureGui skinView for existing player: "+skinView);
                                currentPlayer.configureGui(skinView);
                                Log.i(TAG,"UpdateViewport for existing player: " + getViewportRect(mediaItem));
                                currentPlayer.setViewPort(getViewportRect(mediaItem));
                                loadMedia(mediaItem);
                            }
                            catch (Exception ex){
                                Log.e(TAG,"Error while loading existing player:" +ex.getMessage());
                                Log.exception(ex);
                            }
                        }

                    }
                }

            }
        }, Avod.this, SystemClock.uptimeMillis());
    }

    @Override
    public void onInitServiceFailed(String serviceName, InFlight.Error error) {
        Log.e(TAG, "Service " + serviceName + " failed to initialize");
    }


    /**
     * Override for SkinListener.
     * Creates the skin view; playerMode 0 is a new player, 1 an existing one.
     */
    @Override
    public synchronized void onSkinReady(final String playerId, final int playerMode) {


        // The skin view is created on the main thread because it builds views.
        if (mainHandler != null) mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ShellAppV1.getParentActivity() != null) {
                    Log.i(TAG, "creating CustomSkinView.");
                    // Any earlier skin view is unregistered and replaced, so only one skin view
                    // listens at a time.
                    if (skinView != null) {
                        Log.v(TAG, "onSkinReady: Calling unInitialize: " + playerMode);
                        if (skinView != null)
                            skinView.unregisterAll();
                        skinView = null;
                    }
                    skinView = new PlayerControlsView(ShellAppV1.getParentActivity());
                    skinView.initialize(Avod.this, skinManager, jsCallbacks, playerId);
                    skinView.initWidgets();
                    skinView.createView();

                    // Mode 0, from load(), registers listeners and then starts player creation for
                    // this id. Mode 1, from configureGUI(), attaches the skin to a player that
                    // already exists and does nothing if there is none.
                    if (playerMode == 0) {
                        skinView.registerListeners();
                        // now we have to init the media player for the given fragment id
                        if (ShellAppV1.getParentActivity() != null) {
                            MediaPlayerV1.initService(ShellAppV1.getParentActivity(), playerId, Avod.this, null);
                        }
                    } else if (playerMode == 1) {
                        MediaPlayerV1 mp = getPlayer(playerId);
                        Log.i(TAG, "ConfigureGui called on onSkinReady: " + mp);
                        if (mp != null) {
                            skinView.registerListeners();
                            skinView.setMediaPlayer(mp);
                        }
                        //Check if Player is initialized
                        if (mp != null) {
                            mp.configureGui(skinView);
                        }
                    }
                }

            }
        });
    }

    /**
     * Call this method when orientation change is received from video app
     */
    @Override
    public void orientationChange() {
        Log.v(TAG, "orientationChange()");
        if(skinView != null) {
            if (ShellAppV1.getParentActivity() != null && !ShellAppV1.getParentActivity().isFinishing()) {
                skinView.dismissPopups();}

        }
    }

    /**
     * Pause the player.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be paused.
     */
    @Override
    public void pause(String playerId) {
        Log.i(TAG, "pause() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.pause();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in pause()");
            }
        } catch (Exception e) {
            Log.w(TAG, "Error in Pause() "+ e.getMessage());

        }
    }

    /**
     * Start playback.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should start.
     */
    @Override
    public void play(String playerId) {

        Log.i(TAG, "play() called: ");
        try
        {
            MediaPlayerV1 player = getPlayer(playerId);
            if(player != null) {
                player.play();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in play()");
            }
        }
        catch (Exception e) {
            Log.w(TAG, "Error in Play()"+e.getMessage());
        }
    }

    /**
     * Adds an item to playlist using the media URI.
     *
     * PARAMETERS:
     *   playerId- Identifies which player in the application is modified.
     *   mediaUri: An array of mediaUri's of all the items to be added in a playlist.
     *   index: The index in playlist where the media Items would be added; a negative index adds without one.
     */
    @Override
    public void playlistAddItemByMediaURI(String playerId, String[] mediaUri, int index) {
        Log.i(TAG, "playlistAddItemByMediaURI() called: ");

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                ArrayList<String> mediaURIList  = new ArrayList<String>();
                Collections.addAll(mediaURIList, mediaUri);
                // Any negative index uses the overload without an index.
                if( index < 0 )
                {
                    mediaPlayer.playlistAddItemByMediaURI(mediaURIList);
                }
                else
                {
                    mediaPlayer.playlistAddItemByMediaURI(mediaURIList,index);
                }
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistAddItemByMediaURI()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while adding an item in playlist using mediaUri "+ e.getMessage());
        }
    }

    /**
     * Find the currently playing item in playlist.
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     index of the current Item being played, or the last known index.
     */
    @Override
    public int playlistGetCurrentItemIndex(String playerId) {

        Log.i(TAG, "playlistGetCurrentItemIndex() called: ");

        try {
            MediaPlayerV1 player = getPlayer(playerId);
            if(player != null) {
                // The cached index is shared by all players. A missing player or an error returns
                // the last value read, and -1 before the first read.
                currentItemIndex = player.playlistGetCurrentItemIndex();

            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistGetCurrentItemIndex()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting the playlist current Item index "+ e.getMessage());
        }
        return currentItemIndex;
    }

    /**
     * Get info about all items in playlist.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *
     * RETURN VALUES:
     *   Returns:
     *     An array of Strings containing description of items in the current playlist.
     */
    @Override
    public String[] playlistGetInfo(String playerId) {
        Log.i(TAG, "playlist get info() called: ");
        try {
            MediaPlayerV1 mediaPlayer = getPlayer(playerId);
            if (mediaPlayer != null && mediaPlayer.playlistGetInfo()!= null) {

                // The cached array is shared by all players. A missing player or a null playlist
                // returns the previous result, which is null before the first success.
                ArrayList<String> playlist = mediaPlayer.playlistGetInfo();
                String[] plist = new String[playlist.size()];
                for(int i=0; i<playlist.size(); i++){
                    plist[i]=playlist.get(i);
                }
                playlistInfo = plist;
            }
            else {
                    Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistGetInfo()");
            }
        } catch (Exception e) {
            Log.w(TAG, "Error while getting PlayList "+ e.getMessage());
        }
        return playlistInfo;

    }

    /**
     * Get the current repeat mode.
     */
    @Override
    public int playlistGetRepeatMode(String playerId) {
        try {
            MediaPlayerV1 mediaPlayer = getPlayer(playerId);
            if (mediaPlayer != null) {
                int repeatMode = mediaPlayer.playlistGetRepeatMode();
                Log.v(TAG, "playlistGetRepeatMode() called: repeat mode: " +repeatMode );
                return repeatMode;
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistSetRepeatMode()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while setting repeat mode. "+ e.getMessage());
        }
        // A missing player or an error returns 0, the same value as a real mode 0.
        return 0;
    }

    /**
     * Gets the current shuffle mode.
     */
    @Override
    public boolean playlistGetShuffleMode(String playerId) {
        try {
            MediaPlayerV1 mediaPlayer = getPlayer(playerId);
            if (mediaPlayer != null) {
                boolean shuffleMode = mediaPlayer.playlistGetShuffleMode();
                Log.v(TAG, "playlistGetShuffleMode() called: shuffle mode: " +shuffleMode );
                return shuffleMode;
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistGetShuffleMode()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while setting repeat mode. "+ e.getMessage());
        }
        // A missing player or an error returns false, the same value as shuffle off.
        return false;
    }

    /**
     * Plays an item from playlist using a bookmark object of the selected item.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should start.
     * 	 bookmark: An object with details of the item that has to be played.
     */
    @Override
    public void playlistPlayItemByBookmark(String playerId, MediaPlayerV1.Bookmark bookmarkObject) {
        Log.i(TAG, "playlistPlayItemByBookmark() called: ");

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.playlistPlayItemByBookmark(bookmarkObject);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistPlayItemByBookmark()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while playing an item in the playlist using bookmark "+ e.getMessage());
        }

    }

    /**
     * Plays an item from playlist using index.
     *
     * PARAMETERS:
     *            playerId: Identifies which player in the application is used.
     *   index: The index of item to play in playlist.
     */

    @Override
    public void playlistPlayItemByIndex(String playerId, int index) {

        Log.i(TAG, "playlistPlayItemByIndex() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.playlistPlayItemByIndex(index);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistPlayItemByIndex()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while playing an item in the playlist using index "+ e.getMessage());
        }
    }

    /**
     * Plays an item from playlist using media URI.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should start.
     * 	 mediaUri: The mediaUri of item to be played
     */
    @Override
    public void playlistPlayItemByMediaURI(String playerId, String mediaUri) {
        Log.i(TAG, "playlistPlayItemByMediaURI() called: " + "mediaUri" + mediaUri);

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.playlistPlayItemByMediaURI(mediaUri);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistPlayItemByMediaURI()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while playing an item from the playlist using mediaUri "+ e.getMessage());
        }

    }

    /**
     * Plays next item of playlist.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should start.
     */
    @Override
    public void playlistPlayNext(String playerId) {

        Log.i(TAG, "playlistPlayNext() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.playlistPlayNext();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistPlayNext()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while playing next item in the playlist "+ e.getMessage());
        }
    }

    /**
     * Plays previous item of playlist.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     */
    @Override
    public void playlistPlayPrevious(String playerId) {

        Log.i(TAG, "playlistPlayPrevious() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.playlistPlayPrevious();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistPlayPrevious()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while playing previous item in the playlist "+ e.getMessage());
        }

    }

    /**
     * Removes an item from playlist using the index.
     *
     * PARAMETERS:
     *   playerId- Identifies which player in the application is modified.
     *   index: The index of item to remove in playlist.
     */

    @Override
    public void playlistRemoveItemByIndex(String playerId, int index) {
        Log.i(TAG, "playlistRemoveItemByIndex() called: ");

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer != null) {
                mediaPlayer.playlistRemoveItemByIndex(index);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistRemoveItemByIndex()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while removing an item from the playlist using index "+ e.getMessage());
        }

    }

    /**
     * Removes an item from playlist using the media URI.
     *
     * PARAMETERS:
     *   playerId- Identifies which player in the application is modified.
     *   mediaUri: The mediaUri of item to be removed from playlist
     */

    @Override
    public void playlistRemoveItemByMediaURI(String playerId, String mediaUri) {
        Log.i(TAG, "playlistRemoveItemByMediaURI() called: ");

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);

            if(mediaPlayer != null) {
                mediaPlayer.playlistRemoveItemByMediaURI(mediaUri);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistRemoveItemByMediaURI()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while removing an item from the playlist using mediaUri "+ e.getMessage());
        }

    }

    /**
     * Sets playlist repeat mode.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *   mode: The repeat mode for the playlist.
     */
    @Override
    public void playlistSetRepeatMode(String playerId, String repeatmode) {

        try {
            MediaPlayerV1 mediaPlayer = getPlayer(playerId);
            if (mediaPlayer != null) {
                Log.v(TAG, "playlistSetRepeatMode() called with repeat mode: " +repeatmode );
                // The mode arrives as a string. A null or non-numeric value makes parseInt throw,
                // the exception is logged, and nothing changes.
                mediaPlayer.playlistSetRepeatMode(Integer.parseInt(repeatmode));
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistSetRepeatMode()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while setting repeat mode. "+ e.getMessage());
        }
    }

    /**
     * Sets playlist shuffle mode.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *   mode: The shuffle mode for the playlist, false is the normal mode, true is shuffle mode.
     */
    @Override
    public void playlistSetShuffleMode(String playerId, boolean shuffleMode) {
        try {
            MediaPlayerV1 mediaPlayer = getPlayer(playerId);
            if (mediaPlayer != null) {
                Log.v(TAG, "playlistSetShuffleMode() called with shuffle mode: " +shuffleMode);
                mediaPlayer.playlistSetShuffleMode(shuffleMode);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in playlistSetShuffleMode()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while setting shuffle mode. "+ e.getMessage());
        }
    }

    /**
     * Destroys a media player.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be removed.
     */

    @Override
    public void remove(String playerId) {
        Log.i(TAG, "remove() called: "+"Is player ready: ? "+ playerReady);

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer!= null) {
                // load() checks this flag and postpones any load that arrives while the removal is
                // in progress. It is set before remove() so a load triggered during the call
                // already sees it.
                removePending = true;
                mediaPlayer.remove();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in remove()");
            }
        } catch (Exception e) {
            // The skin and media-event receivers are unregistered only when remove() throws. A
            // player that removes normally keeps them registered.
            if(skinView != null) {
                skinView.unregisterAll();
            }
            if(receiverRegistered && mediaEventReceiver != null) {
                Log.d(TAG, "Unregistering AVOD listener");
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(mediaEventReceiver);
                receiverRegistered = false;
            }

            Log.w(TAG, "Error in remove()"+ e.getMessage());
        }
    }

    /**
     * Request full-screen playback.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should enter full-screen.
     */
    @Override
    public boolean requestFullScreen(String playerId) {
        Log.v(TAG, "requestFullScreen() called:" );
        boolean requested = false;
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            // Returns true only when the player exists and the call does not throw.
            if(mediaPlayer != null) { //Check if Player is initialized
                Log.i(TAG, "change oreination after requestFullScreen()");
                mediaPlayer.requestFullScreen();
                Log.i(TAG, "requestFullScreen() in AVOD completes.");
                requested = true;
                return requested;

            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in requestFullScreen()");
            }
        } catch (Exception e) {
            Log.w(TAG, "Error in requestFullScreen()" + e.getMessage());
        }
        return requested;
    }


    /**
     * Reset the Avod
     * Uninitialize all the media players and clear the list of players
     */
    @Override
    public void reset() {
        Log.v(TAG, "reset() called:");

        // make sure no receiver is registered for this skin view
        if(skinView != null) { skinView.unregisterAll(); }

        // Every player is removed and dropped from the map even if its own remove() throws.
        Iterator<Map.Entry<String, MediaPlayerV1>> itr = players.entrySet().iterator();
        while(itr.hasNext()) {
            Map.Entry<String, MediaPlayerV1> entry = itr.next();
            try {
                MediaPlayerV1 removing = entry.getValue();
                removing.remove();
            } catch (Exception e) {
                Log.e(TAG, "Removing player :" + entry.getKey());
            }
            itr.remove();
        }

        // unregister the Broadcast Receivers
        Log.d(TAG,"Unregistering receiver during reset.");
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mediaEventReceiver);
        receiverRegistered = false;
        BroadcastReceiver mediaReceiver = mediaEventReceiver;
        BroadcastReceiver systemReceiver = systemEventReceiver;
        clearState();
        // reset keeps the receivers so a later load can register again and destroy can unregister
        mediaEventReceiver = mediaReceiver;
        systemEventReceiver = systemReceiver;
    }

    /**
     * Seek to the given time.
     *
     * PARAMETERS:
     *   playerId - Identifies which player in the application should be modified.
     *   time - the time to seek to.
     */
    @Override
    public void seek(String playerId, int time_ms) {

        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer!= null) {
                Log.v(TAG, "Final time to seek:"+time_ms);
                mediaPlayer.seek(time_ms);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in seek()");
            }
        } catch (Exception e) {
            Log.w(TAG, "Error in seek(): "+ e.getMessage());
            // This matches the exception message text, not its type, so only an exception whose
            // message is exactly "IllegalStateException" (any case) records the seek. The saved
            // player id and time are kept so the seek can be retried later.
            if("IllegalStateException".equalsIgnoreCase(e.getMessage())) {
                seekFailed = true;
                errorPlayerId = playerId;
                savedSeekTime = time_ms;
            }
        }
    }

    /**
     * Select a sound track from list of available soundtracks.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *   languageCode: The languageCode which identifies a soundtrack from list of available soundtracks.
     */
    @Override
    public void setSoundTrack(String playerId, String languageCode) {
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer!= null) {
                Log.v(TAG, "setSoundTrack() called with language code: " +languageCode);
                mediaPlayer.setSoundTrack(languageCode);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in setSoundTrack()");
            }
        }
        catch (Exception e) {
            Log.e(TAG, "Error while setting Soundtrack. "+ e.getMessage());
        }
    }

    /**
     * Select a subtitle from list of available subtitles or streams.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *   languageCode: The languageCode which identifies a subtitle from list of available subtitles.
     */
    @Override
    public void setSubtitle(String playerId, String languageCode) {
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer!= null) {
                Log.v(TAG, "setSubtitle() called with subtitle code: "+languageCode);
                mediaPlayer.setSubtitle(languageCode);
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in setSubtitle()");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while setting Subtitle. "+ e.getMessage());
        }
    }

    /**
     * Sets the full screen orientation mode.
     */
    @Override
    public void setVideoFullScreenMode(VideoFullScreenOrientationMode mode) {
        orientationMode = mode;
        Log.v(TAG," setVideoPlaybackOrientationMode called: orientationMode : " +mode);
    }

    /**
     * Sets the device volume.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified (Not used).
     *   level: desired volume level (0.0 = mute to 1.0).
     *
     * RETURN VALUES:
     *   Returns:
     *     true or false if set was successful.
     */
    @Override
    public boolean setVolume(String playerId,double level) {

        try {
            // The scale runs the other way here, and the cast truncates: 0.5 with a max of 15
            // gives 7.5, then 7. getMaxVolume() also stores the max in the volume field.
            int volumeLevel = (int) (level * getMaxVolume());
            if (ShellAppV1.getParentActivity() != null) {
                AudioManager audioManager = (AudioManager) ShellAppV1.getParentActivity().getSystemService(Context.AUDIO_SERVICE);
                // Levels above the stream max are clamped to it. Flags 0 sets the level without
                // showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel > audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : volumeLevel, 0);
                Log.i(TAG, "setVolume() called: Volume Level after scaling " +volumeLevel);
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while getting Volume "+ e.getMessage());
        }
        return false;
    }

    /**
     * Show the player GUI.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     */
    @Override
    public void show(String playerId) {
        Log.i(TAG, "show() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer!= null) {
                mediaPlayer.show();
            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in show()");
            }
        }

        catch (Exception e) {
            Log.w(TAG, "Error in show() "+ e.getMessage());
        }
    }

    /**
     * Stop playback.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should stop.
     */
    @Override
    public void stop(String playerId) {
        Log.i(TAG, "stop() called: ");
        try {
            MediaPlayerV1 mediaPlayer= getPlayer(playerId);
            if(mediaPlayer!= null) {
                mediaPlayer.stop();

            }
            else {
                Log.e(TAG, "MediaPlayer " + playerId + " is null in stop()");
            }
        }

        catch (Exception e) {
            Log.w(TAG, "Error in stop() "+ e.getMessage());
        }
    }

    /**
     * Update the video rectangle.
     *
     * PARAMETERS:
     *   playerId: Identifies which player in the application should be modified.
     *   viewportCoords: A vector containing the four viewport coordinates
     *   within the player device.
     */
    @Override
    public boolean updateViewport(String playerId, int[] viewportCoords, String displaystate, int frameWidth) {
        Log.i(TAG, "updateViewport() called: ");

        MediaPlayerV1 mediaPlayer= getPlayer(playerId);
        PlayerEntry mediaItem = mediaItems.get(playerId);
        if(mediaPlayer != null) {
            viewportSaved = false;
            if(mediaItem != null){
                mediaItem.setBounds(viewportCoords);
                mediaItem.setViewportName(displaystate);
            }
            // The item's position is refreshed from the display state just stored on it, and the
            // video view may change layers before the new rect is applied.
            setViewportPosition(mediaItem.getViewportPosition());
            viewport = viewportCoords;

            if(viewport != null) // valid viewport, resize view and update SDK viewport
            {
                if(viewport.length == 4){
                    Log.d(TAG, "viewport in update viewport: ");
                    for(int coords: viewport){
                        Log.d(TAG, "viewport : "+ coords);
                    }

                    // Each coordinate is converted with Utils.convertSizeToDeviceDependent before
                    // it reaches the SDK, in the order left, top, right, bottom.
                    Rect viewportRect = new Rect(Utils.convertSizeToDeviceDependent(viewport[0],activity) ,
                            Utils.convertSizeToDeviceDependent(viewport[1],activity),
                            Utils.convertSizeToDeviceDependent(viewport[2],activity),
                            Utils.convertSizeToDeviceDependent(viewport[3],activity));
                    mediaPlayer.setViewPort(viewportRect);
                    Log.v(TAG, "viewport after scaling: " + viewportRect.left + " , top:  " + viewportRect.top + ", right " + viewportRect.right + ", bottom " + viewportRect.bottom);
                }
                else{
                    Log.e(TAG,"viewport is not a valid argument");
                    return false;
                }
                return true;
            }
            else
            {
                Log.e(TAG, "viewport is null");
                return false;
            }
        }
        else {
            // With no player yet for this id, the coordinates, the id and the position from
            // displaystate are saved so they can be applied once the player exists.
            Log.e(TAG, "MediaPlayer " + playerId + " is null in updateViewport(). Save the coordinates");
            viewportSaved = true;
            savedPlayerId = playerId;
            savedViewport = viewportCoords;
            // Any displaystate other than "fixed" maps to ABSOLUTE.
            viewportPosition = ViewportPosition.getViewportPosition(displaystate);
            return false;
        }
    }

    public enum ViewportPosition{
        ABSOLUTE,FIXED;
        public static ViewportPosition getViewportPosition(String position){
            // The comparison ignores case, and anything that is not "fixed" maps to ABSOLUTE. A
            // null position throws NullPointerException.
            if(position.equalsIgnoreCase("fixed")){
                return FIXED;}
            else{
                return ABSOLUTE;}
        }
        public static String getViewportPosition(ViewportPosition position){
            if (position == ViewportPosition.ABSOLUTE){
                return "absolute";
            }
            return "fixed";
        }
    }
    /*
     * Viewport position saved while the player was missing
     */
    ViewportPosition viewportPosition;
    /*
     * Current viewport details
     */
    private ViewportPosition savedViewportPosition = ViewportPosition.ABSOLUTE;

    private void postMoveToFixed(){
        if(mainHandler != null) {
            // View hierarchy changes must run on the main thread. Already on it, the move happens
            // at once. Otherwise it is posted and happens later.
            boolean isMainThread = (mainHandler != null && Thread.currentThread() == mainHandler.getLooper().getThread()) ? true : false;
            if(isMainThread){
                moveToFixed();
            }
            else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        moveToFixed();
                    }
                });

            }
        }
    }

    private void moveToFixed(){
        if(videoView!= null && fixedLayer!= null){
            // A View can have only one parent, and addView throws if the child is still attached.
            // So it is detached from its current parent first.
            if(videoView.getParent()!=null){
                ((ViewGroup)videoView.getParent()).removeView(videoView);
            }
            ((ViewGroup)fixedLayer).addView(videoView);

        }
    }

    /*
     * Converts the item's viewport to a device dependent rect
     */
    private Rect getViewportRect(PlayerEntry item){

        Rect rect = new Rect();
        int[] viewport = item.getBounds();
        if(viewport != null) // valid viewport, resize view and update SDK viewport
        {
            for(int coords: viewport){
                Log.i(TAG, "viewport : "+coords);
            }
            // Exactly four coordinates are converted, in the order left, top, right, bottom. Null
            // or any other length gives an empty Rect (0,0,0,0).
            if(viewport.length == 4){
                rect = new Rect(Utils.convertSizeToDeviceDependent(viewport[0],activity),
                        Utils.convertSizeToDeviceDependent( viewport[1],activity),
                        Utils.convertSizeToDeviceDependent(viewport[2],activity) ,
                        Utils.convertSizeToDeviceDependent( viewport[3],activity));
            }
            else{
                Log.e(TAG,"viewport is not a valid argument");
                rect = new Rect();
            }
        }
        else
        {
            Log.e(TAG, "viewport is null");
            rect = new Rect();
        }
        return rect;
    }
    /*
     * Method to load media in the player
     */
    private void loadMedia(PlayerEntry item){

        Log.v(TAG, "loadMedia : "+item.getAssetKey());
        try {
            List<MediaItemBase> playlistMediaItems  = new ArrayList<MediaItemBase>();
            if (item.getSubtitles() != null && item.getGenres() != null
                    && item.getGenres().size() == item.getSubtitles().size())
            {
                // getGenres() holds the media URIs and getSubtitles() the category ids. They are
                // paired one to one only when both lists have the same size. For example, 3 URIs
                // and 3 ids give 3 MediaItemBase entries. 3 URIs and 2 ids fall through to loading
                // the plain URI list.
                Iterator<String> mediaUriIterator = item.getGenres().iterator();
                Iterator<String> categoryIdIterator = item.getSubtitles().iterator();
                if(mediaUriIterator != null && categoryIdIterator != null)
                {
                    while(mediaUriIterator.hasNext() && categoryIdIterator.hasNext())
                    {
                        playlistMediaItems.add(new MediaItemBase(mediaUriIterator.next(),categoryIdIterator.next()));
                    }
                }
            }

            MediaPlayerV1CustomAttrib playerAttribs = new MediaPlayerV1CustomAttrib();
            playerAttribs.mAutoPlay = item.isLive();
            playerAttribs.mSoundTrack = item.getCategory();
            playerAttribs.mSubtitle = item.getSubtitle();

             /*
             * The PPV token is sent down as param1
             */
            playerAttribs.param1 = item.getDescription();

            playerAttribs.handleSystemEvents = true;

            playerAttribs.mBookmark = item.getBookmark();


            // Media always goes into currentPlayer, the service most recently delivered to
            // onInitServiceComplete, not into a player looked up by the item's key.
            if(currentPlayer != null) {
                if (playlistMediaItems.size() > 0) {
                    currentPlayer.loadMedia(playlistMediaItems, playerAttribs);
                } else {
                    currentPlayer.loadMedia(item.getGenres(), playerAttribs);
                }
            }
        }
        catch(Exception ex){
            Log.e(TAG, "Error:" + ex.getMessage());
            Log.exception(ex);
        }

    }

    /*
     * Soundtrack list of a player.
     * key is playerID.
     */
    public final Map<String,String> getSoundtrackList(String playerId) {
        Log.v(TAG, "Getting requested soundtrack for player: " +playerId+" from map. ");
        // Returns null when the player has no soundtrack list.
        if(soundtrackLists.containsKey(playerId))
        {
            return soundtrackLists.get(playerId);
        }
        return null;
    }

    // called when a VOLUME_CHANGE event is received.
    public final void onVolumeChanged(int newLevel){

        Log.i(TAG, "Event recieved: VOLUME_CHANGE, newLevel: "+newLevel);
        /*
         * Dispatch the event to JS for all players under control of current shell app
         */
        for(String playerId: players.keySet()){
            // The event goes to every player this object holds, with no data attached. It is not
            // sent if there are no players.
            jsCallbacks.onDispatchEvent(playerId, MediaPlayerV1Events.VOLUME_CHANGE.name(), null);
        }
    }
    /*
     * Subtitle list of a player.
     * key is playerID.
     */
    public final Map<String,String> getSubtitleList(String playerId) {
        Log.v(TAG, "Getting requested subtitleList for player: " +playerId+" from map. ");
        // Returns null when the player has no subtitle list.
        if(subtitleLists.containsKey(playerId))
        {
            return subtitleLists.get(playerId);
        }
        return null;
    }

    /*
     * Forces landscape when full screen playback is requested in landscape from portrait.
     */
    static void changeOrientation(Avod avod) {
        Log.v(TAG, "ChangeOrientation called: " + avod.orientationMode);
        // Landscape is forced only when the activity is in portrait and the app asked for
        // FULL_SCREEN_LANDSCAPE. orientationState records this so revertOrientation knows to undo
        // it.
        if (avod.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && avod.orientationMode == VideoFullScreenOrientationMode.FULL_SCREEN_LANDSCAPE) {
            Log.v(TAG, "ChangeOrientation called ..1: ");
            avod.orientationState = 1;
            avod.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /*
     * Leaves full screen and restores the orientation forced by changeOrientation.
     */
    static void revertOrientation(Avod avod, String playerId) {
        Log.v(TAG, "RevertOrientation called: ");
        // This only undoes a rotation that changeOrientation forced, which is when
        // orientationState is 1. Requesting PORTRAIT rotates the screen back, and the following
        // SENSOR request lets the device orientation take over again.
        if (avod.orientationState == 1 && avod.orientationMode == VideoFullScreenOrientationMode.FULL_SCREEN_LANDSCAPE) {
            avod.cancelFullScreen(playerId);
            avod.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            avod.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /** READY arrived: the player no longer waits for it. */
    void removeReadyTimer() {
        playerReady = true;
    }

    /** The failed seek is retried once, on the PLAYING that follows it. */
    void updateReadyTimer() {
        seekFailed = false;
    }

    /** Drops the track lists and skin held for a player whose vod/tv item ended or went. */
    void releaseDM(String playerId) {
        subtitleLists.remove(playerId);
        soundtrackLists.remove(playerId);
        skinByPlayer.remove(playerId);
    }

    /** Full screen as the app asked (setVideoFullScreenMode(mode)): landscape is forced when asked from portrait. */
    void setVideoFullScreenMode() {
        changeOrientation(this);
    }

    /** Tells the shell app's listeners of the display state; leaving full screen undoes a forced landscape. */
    void setDisplayState(boolean fullScreen) {
        if (!fullScreen && orientationState == 1) {
            orientationState = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        dispatchDisplayStateChange(this, fullScreen);
    }

    void clearViewportSaved() {
        viewportSaved = false;
    }

    void clearLoadPending() {
        loadPending = false;
    }

    /** The last player went and its receiver was unregistered: the next load registers it again. */
    void clearPlayerFront() {
        currentPlayer = null;
        receiverRegistered = false;
    }

    /** A REMOVE arrived: the removal in progress is over, so loads no longer wait for it. */
    void interpolationHandler() {
        removePending = false;
    }

    /*
     * Sends MEDIA_DISPLAY_STATE_CHANGE with the full screen or normal display state.
     */
    static void dispatchDisplayStateChange(Avod avod, boolean fullScreen) {
        Bundle bundle = new Bundle();
        if (fullScreen) {
            bundle.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE.getKeyName(),
                    MediaPlayerFullScreenType.FULL_SCREEN.getScreenType());
        } else {
            bundle.putString(InFlightIntentExtras.EVENT_DATA_SHELLAPP_MEDIA_DISPLAY_STATE.getKeyName(),
                    MediaPlayerFullScreenType.NORMAL.getScreenType());
        }
        // The display state is broadcast on the activity held by the given Avod.
        ShellAppEventBroadcaster.sendShellAppEvent(ShellAppV1Events.MEDIA_DISPLAY_STATE_CHANGE.name(), bundle, avod.activity);
    }

    @Override
    public void showNativeControls(String playerId) {

    }

    @Override
    public void hideNativeControls(String playerId) {

    }

    @Override
    public void scaleMediaView(float scale_factor) {

    }

    @Override
    public void pauseVODPlayer() {
    }

    private void moveToAbsolute() {
        if (videoView != null && absoluteLayer != null){
            if(videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            ((ViewGroup)absoluteLayer).addView(videoView);
        }
    }
    private void postMoveToAbsolute() {
        if (mainHandler != null) {
            boolean isMainThread = (mainHandler != null && Thread.currentThread() == mainHandler.getLooper().getThread()) ? true : false;
            if(isMainThread){
                moveToAbsolute();
            }
            else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        moveToAbsolute();
                    }
                });

            }
        }

    }
    /**
     * After this, mediaEventReceiver and systemEventReceiver are null, and callbackHandler is
     * null, so pending onInitServiceComplete calls are ignored.
     */
    private void clearState(){
        systemEventReceiver = null;
        mediaEventReceiver = null;
        viewport = null;
        playlistInfo = null;
        receiverRegistered = false;
        currentMedia = null;
        if(callbackHandler != null) callbackHandler.removeCallbacksAndMessages(this);
        callbackHandler = null;
    }

    private MediaPlayerV1 getPlayer(String playerId)
    {
        Log.v(TAG, "Getting requested media player from map. ");
        Log.v(TAG, "Player id: "+playerId +" and player : " + players.get(playerId));
        // ConcurrentHashMap rejects null keys, so a null playerId throws NullPointerException
        // here. Callers that wrap this call in try only log it.
        if(players.containsKey(playerId))
        {
            return players.get(playerId);
        }
        return null;
    }
    private void setViewportPosition(ViewportPosition position){
        Log.v(TAG, "setViewportPosition: " + position + ", Current viewport position: " +savedViewportPosition);
        // The layer only changes when the position differs from the last one applied.
        // savedViewportPosition starts as ABSOLUTE, so a first ABSOLUTE request moves nothing and
        // videoView stays in whatever parent it already has.
        if(position != savedViewportPosition) {
            savedViewportPosition = position;

            if (position == ViewportPosition.FIXED) {
                //    set parent of www to fixed.
                postMoveToFixed();
            } else {

                //		set parent of www to something else for full screen support.
                postMoveToAbsolute();
            }
        }
    }

}
