/*
 * A headless Android fragment that wraps one MediaControllerCore per identifier tag and exposes
 * the media player API to the hosting activity. initService finds or adds the fragment under a
 * tag, onCreate builds or recovers the controller, and one of the initialize overloads attaches a
 * skin and a parent container before media is loaded and played. Nearly all other public methods
 * forward to the controller and return a fixed default when it is absent. Lifecycle hooks pause
 * non-AOD playback on stop and resume it on resume. AOD controllers are registered with the shared
 * IfeAodServiceConnection so they outlive fragment destruction and can be recovered or removed
 * later.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.Notification;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MediaPlayerV1 extends Fragment {

    /**
     * Passed to InFlight.checkCompatibility in initService together with the service name and the
     * callback.
     */
    public static final String SDK_VERSION = "03.97.00.1";
    private final static String TAG = MediaPlayerV1.class.getSimpleName();
    /**
     * Null until onCreate and set back to null in onDestroy; the public methods check it before
     * use and fall back to a default value or do nothing, so calls made before onCreate or after
     * onDestroy are silently ignored.
     */
    private MediaControllerCore mediaController;
    /**
     * Container id recorded by initialize from parentContainer.getId(); the initial -1 means none
     * is known, and onCreateView only looks the view up when the value is 0 or more.
     */
    private int parentContainerId = -1;
    /**
     * Hosting activity, set in onCreate and onCreateView and cleared in onDestroy; onStop returns
     * early when it is null, and remove uses it to post the fragment removal to the UI thread.
     */
    protected Activity mSelf;
    /**
     * Set by pause and cleared by play; while it is true, onResume will not restart playback that
     * the OS paused.
     */
    private boolean pauseRequested = false;
    private Context appContext;
    /**
     * Read from the "fragmentID" argument, which initService sets to the same string as the
     * fragment tag; it keys the controller registered with ifeAodConnection and the tag lookup in
     * remove.
     */
    private String fragmentId;
    /**
     * Shared connection obtained through bindInstance then getInstance; may be null or not yet
     * connected, so every use checks it first.
     */
    private IfeAodServiceConnection ifeAodConnection = null;
    private SkinManager skinManager;
    private PowerManager powerManager;
    /**
     * Built by initialize only when no GUI view is supplied and the overload takes no layout name.
     */
    private DefaultSkinView skinView;
    /**
     * Stored by initialize after the type check passes; getMediaPlayerType reads the controller's
     * type instead of this field.
     */
    private MediaPlayerType playerType;

    public MediaPlayerV1() {
        super();
    }

    /**
     * Public API's for MediaPlayer service
     **/

    /**
     * Creates, initialize and register the MediaPlayerV1 service.
     *
     * @param activity   Activity to which MediaPlayer service will be attached  as a headless fragment
     * @param identifier Unique identifier for a MediaPlayer service instance used to identify instances of service with in an activity
     * @param callback   The callback to be executed on initialization success or failure
     * @param inFlight   The InFlight instance.
     */
    public static void initService(final Activity activity, final String identifier, IInFlightCallback callback,
                                   InFlight inFlight) {
        //checkPreloadStatus
        final String MEDIA_PLAYERV1_SERVICE_NAME = InFlightServices.MEDIA_PLAYER_V1_SERVICE.getServiceName();
        // A missing InFlight is replaced so the compatibility check below can still run.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // When the check fails, initialization stops here and the fragment is not created; the
        // callback is handed to checkCompatibility.
        if (!inFlight.checkCompatibility(activity, MEDIA_PLAYERV1_SERVICE_NAME, SDK_VERSION, callback)) {
            return;
        }

        // Native libraries are loaded only off seatback or on a seatback emulator, and only once,
        // because isLoaded is checked first.
        if (!ServiceUtil.isOnSeatback(activity) || ServiceUtil.isSeatbackEmulator(activity)) {
            if (NativeLibraryLoader.isLoaded()) {
                Log.v(TAG, " do nothing ");
            } else {
                Log.v(TAG, " startPreload ");
                NativeLibraryLoader.loadLibraries(activity);
            }
        }

        final FragmentManager fragManager = activity.getFragmentManager();
        // A null or empty identifier cannot serve as a fragment tag, so the callback gets
        // onInitServiceFailed with ERROR_SERVICE_INTERNAL.
        if (identifier != null && !identifier.isEmpty()) {
            // Reusing the fragment found under the tag keeps one player per identifier; in that
            // case the callback fires synchronously with the existing instance.
            MediaPlayerV1 oldFragment = (MediaPlayerV1) fragManager.findFragmentByTag(identifier);
            if (oldFragment == null) {
                Log.d(TAG, "Creating MediaPlayerV1 instance " + identifier);
                final MediaPlayerV1 fragment = new MediaPlayerV1();
                Bundle extras = new Bundle();
                // onCreate reads this key back into fragmentId.
                extras.putString("fragmentID", identifier);
                fragment.setArguments(extras);

                // addFragment
                if (!activity.isFinishing()) {
                    // The fragment is added with no container, so it has no UI of its own;
                    // commitAllowingStateLoss lets the add go through even after the activity
                    // state was saved.
                    fragManager.beginTransaction().add(fragment, identifier).commitAllowingStateLoss();

                    // Posting to the main looper defers the work until after initService returns;
                    // executing pending transactions there makes onCreate run, so the controller
                    // exists before the callback hands the fragment out.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing()) {
                                // Activity.isDestroyed exists only above JELLY_BEAN, so older
                                // platforms run the pending transactions without that check.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                                    if (!activity.isDestroyed()) {
                                        fragManager.executePendingTransactions();
                                    }
                                } else {
                                    fragManager.executePendingTransactions();
                                }
                                if (callback != null) {
                                    callback.onInitServiceComplete(fragment, InFlightServices.MEDIA_PLAYER_V1_SERVICE.getServiceName());
                                }
                            }
                        }
                    });
                }
            } else {
                if (callback != null) {
                    callback.onInitServiceComplete(oldFragment, InFlightServices.MEDIA_PLAYER_V1_SERVICE.getServiceName());
                }
            }

        } else {
            if (callback != null) {
                callback.onInitServiceFailed(MEDIA_PLAYERV1_SERVICE_NAME, InFlight.Error.ERROR_SERVICE_INTERNAL);
            }
        }
    }


    /**
     * This API will return the buffered time.
     *
     * @return time in milli seconds to which the current MediaItem is buffered.
     */
    public long buffered() {
        // Returns 0 when no controller exists, the same value as an empty buffer.
        return mediaController != null ? mediaController.getBufferedTime() : 0;
    }


    /**
     * This API will exit the full screen mode.
     *
     * @return return true if exit full screen succeeded, false otherwise.
     */
    public boolean cancelFullScreen() {
        return mediaController != null ? mediaController.exitFullScreen() : false;
    }

    /**
     * Skins that are control widgets get a back-reference to this player before the controller
     * wires its controls to them.
     */
    public void configureGui(View skin) {

        if (skin instanceof BaseMediaPlayerControlWidgets) {
            ((BaseMediaPlayerControlWidgets) skin).setMediaPlayer(this);
        }
        if (mediaController != null) {
            mediaController.configureControls(skin);
        }
    }

    /**
     * This API will configure the layout of the GUI.
     *
     * @param skinName Name of the custom layout.
     */

    public void configureGui(String skinName) {

        // A null or empty skin name is ignored, as is any name when there is no controller.
        if (skinName != null && !skinName.isEmpty()) {
            if (mediaController != null)
                mediaController.configureGui(skinName);
        }


    }


    /**
     * With no controller or no current item the bookmark is returned empty. A streaming item whose
     * content type is empty is bookmarked at 0 ms; otherwise the current position is stored, for
     * example 125000 ms when playback is two minutes five seconds in.
     */
    public Bookmark createBookmark() {

        Bookmark bookmark = new Bookmark();
        if (mediaController != null && mediaController.getCurrentMediaItem() != null) {
            bookmark.setMediaUri(mediaController.getCurrentMediaItem().getMediaId());
            if (mediaController.getCurrentMediaItem().isStreaming() && mediaController.getCurrentMediaItem().getContentType().isEmpty()) {
                bookmark.setElapsedTime(0);
            } else {
                bookmark.setElapsedTime(mediaController.getCurrentTime());
            }
        }

        return bookmark;
    }


    /**
     * Returns true only when the AOD connection is connected and stopForeground was called;
     * otherwise nothing changes and false is returned.
     */
    public boolean disableBackgroundAodNotification() {
        Log.v(TAG, "disableNotificationForBackgroundAod() : " + getMediaPlayerType() + ", mIfeAodConnection: " + ifeAodConnection);
        if (ifeAodConnection != null && ifeAodConnection.isConnected()) {
            ifeAodConnection.stopForeground();
            return true;
        }
        return false;
    }

    /**
     * Returns the value from startForeground when the controller is AOD and the connection is
     * connected; with no controller getMediaPlayerType is null, which isAodType treats as not AOD,
     * so Integer.MIN_VALUE is returned.
     */
    public int enableBackgroundAodNotification(Notification notification) {
        Log.v(TAG, "enableNotificationForBackgroundAod() : " + getMediaPlayerType() + ", mIfeAodConnection: " + ifeAodConnection);

        if (isAodType(getMediaPlayerType())) {
            Log.v(TAG, "startBackgroundAodPlayback() : " + playerType + ", mIfeAodConnection: "
                    + (ifeAodConnection != null && ifeAodConnection.isConnected()));
            if (ifeAodConnection != null && ifeAodConnection.isConnected()) {
                return ifeAodConnection.startForeground(notification);
            }
        }
        return Integer.MIN_VALUE;
    }

    public void enableClosedCaption(boolean enable) {
        if (mediaController != null)
            mediaController.setMuted(enable);
    }


    public long getCurrentTime() {
        return mediaController != null ? mediaController.getCurrentTime() : 0;
    }

    public String getDisplayState() {
        return mediaController != null ? mediaController.getFullScreenType() : "";
    }

    public long getDuration() {
        return mediaController != null ? mediaController.getDuration() : 0;
    }


    /**
     * Read from the controller rather than the playerType field, so it is null before onCreate or
     * after onDestroy.
     */
    public MediaPlayerType getMediaPlayerType() {
        if (mediaController != null) {
            return mediaController.getPlayerType();
        }

        return null;
    }

    public String getSoundTrack() {

        return mediaController != null ? mediaController.getLanguage() : "";
    }

    public String getSubtitle() {

        return mediaController != null ? mediaController.getPlayerUri() : "";
    }

    public boolean hasClosedCaption() {

        return mediaController != null ? mediaController.hasClosedCaption() : false;
    }

    /**
     * Pauses playback and hides the player in one controller call; show restores only the
     * controls.
     */
    public void hide() {
        if (mediaController != null) {
            mediaController.pauseAndHide();
        }
    }

    /**
     * Validates the type, then the container, so an invalid type is reported first; playerType is
     * stored before the container check, so it changes even when that check throws. With a
     * controller, a missing GUI is replaced by a DefaultSkinView, the controller is initialized,
     * and the container id is saved. AOD players then bind the shared connection and register the
     * controller under fragmentId.
     */
    public void initialize(MediaPlayerType type, Rect viewPort, View gui, ViewGroup parentContainer) throws Exception {

        Log.v(TAG, "initialize: PlayerType: " + type);

        if (type != MediaPlayerType.AOD &&
                type != MediaPlayerType.VOD &&
                type != MediaPlayerType.TV &&
                type != MediaPlayerType.RADIO) {
            throw new MediaPlayerV1Exception("IllegalArgumentException: Not a valid MediaPlayerType");
        } else {
            playerType = type;
        }

        if (parentContainer == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:ParentContainer cannot be null");
        }

        Log.v(TAG, "initialise : fragment Id " + fragmentId + "mediaController " + mediaController);

        if (mediaController != null) {
            if (gui == null) {
                // Only VOD and AOD skins auto-rotate; for TV or RADIO the default skin is built
                // with autoRotate false.
                boolean autoRotate = (type == MediaPlayerType.VOD || type == MediaPlayerType.AOD) ? true : false;
                skinView = new DefaultSkinView(appContext, autoRotate, viewPort);
                skinView.setMediaPlayer(this);
                gui = skinView;
            } else {
                Log.v(TAG, "skin before setMediaPlayer: " + gui);
                if (gui instanceof BaseMediaPlayerControlWidgets) {
                    ((BaseMediaPlayerControlWidgets) gui).setMediaPlayer(this);
                }
            }

            try {
                if (mediaController != null && parentContainer != null) {
                    Log.v(TAG, "MULTIPLAYER: Initializing mediaController: " + mediaController);
                    // The enum is converted with getMediaPlayerType because the controller keeps
                    // its type in that form, as the comparisons in onResume and onStop show.
                    mediaController.initialize(type.getMediaPlayerType(), viewPort, gui, parentContainer);
                    // Saved so onCreateView can find the same container again after the activity
                    // is recreated around this retained fragment.
                    parentContainerId = parentContainer.getId();
                    Log.v("In Initialize MPV1", "Activity " + this.getActivity() + " parentContainer " +
                            parentContainerId);
                }
            } catch (MediaPlayerV1Exception ex) {
                Log.exception(ex);
                // Controller failures are logged and then rethrown unchanged to the caller.
                throw ex;
            }
        }


        // Registering under fragmentId lets onCreate of a later instance with the same tag pick up
        // this controller instead of building a new one.
        if (isAodType(type)) {
            Log.v(TAG, "Register MediaController client");
            IfeAodServiceConnection.bindInstance(appContext);
            ifeAodConnection = IfeAodServiceConnection.getInstance();
            if (ifeAodConnection != null) {
                Log.v(TAG, "Registering MediaController client");
                ifeAodConnection.registerMediaController(mediaController, fragmentId);
            }
        }
    }

    /**
     * Same steps as the ViewGroup overload, for containers typed only as View.
     */
    public void initialize(MediaPlayerType type, Rect viewPort, View gui, View parentContainer) throws Exception {

        Log.v(TAG, "initialize: PlayerType: " + type);

        if (type != MediaPlayerType.AOD &&
                type != MediaPlayerType.VOD &&
                type != MediaPlayerType.TV &&
                type != MediaPlayerType.RADIO) {
            throw new MediaPlayerV1Exception("IllegalArgumentException: Not a valid MediaPlayerType");
        } else {
            playerType = type;
        }

        if (parentContainer == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:ParentContainer cannot be null");
        }

        Log.v(TAG, "initialise : fragment Id " + fragmentId + "mediaController " + mediaController);

        if (mediaController != null) {
            if (gui == null) {
                boolean autoRotate = (type == MediaPlayerType.VOD || type == MediaPlayerType.AOD) ? true : false;
                skinView = new DefaultSkinView(appContext, autoRotate, viewPort);
                skinView.setMediaPlayer(this);
                gui = skinView;
            } else {
                Log.v(TAG, "skin before setMediaPlayer: " + gui);
                if (gui instanceof BaseMediaPlayerControlWidgets) {
                    ((BaseMediaPlayerControlWidgets) gui).setMediaPlayer(this);
                }
            }

            try {
                if (mediaController != null && parentContainer != null) {
                    Log.v(TAG, "MULTIPLAYER: Initializing mediaController: " + mediaController);
                    mediaController.initialize(type.getMediaPlayerType(), viewPort, gui, parentContainer);
                    parentContainerId = parentContainer.getId();
                    Log.v("In Initialize MPV1", "Activity " + this.getActivity() + " parentContainer " +
                            parentContainerId);
                }
            } catch (MediaPlayerV1Exception ex) {
                Log.exception(ex);
                throw ex;
            }
        }

        if (isAodType(type)) {
            Log.v(TAG, "Register MediaController client");
            IfeAodServiceConnection.bindInstance(appContext);
            ifeAodConnection = IfeAodServiceConnection.getInstance();
            if (ifeAodConnection != null) {
                Log.v(TAG, "Registering MediaController client");
                ifeAodConnection.registerMediaController(mediaController, fragmentId);
            }
        }
    }

    /**
     * Unlike the two overloads above, a missing GUI is not replaced by DefaultSkinView: a supplied
     * view still wins, but otherwise the controller is initialized from xmlLayoutName through
     * initializeWithSkin, and a layout name that is null, empty or the text "null" in any case is
     * replaced by the contents of the native_skin.json asset.
     */
    public void initialize(MediaPlayerType type, Rect viewPort, View gui, String xmlLayoutName, ViewGroup parentContainer)
            throws Exception {
        Log.v(TAG, "initialize: PlayerType: " + type);

        if (type != MediaPlayerType.AOD &&
                type != MediaPlayerType.VOD &&
                type != MediaPlayerType.TV &&
                type != MediaPlayerType.RADIO) {
            throw new MediaPlayerV1Exception("IllegalArgumentException: Not a valid MediaPlayerType");
        } else {
            playerType = type;
        }

        if (parentContainer == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:ParentContainer cannot be null");
        }

        Log.v(TAG, "initialise : fragment Id " + fragmentId + "mediaController " + mediaController);

        if (mediaController != null) {
            if (gui != null) {
                Log.v(TAG, "skin before setMediaPlayer: " + xmlLayoutName);
                if (gui instanceof BaseMediaPlayerControlWidgets) {
                    ((BaseMediaPlayerControlWidgets) gui).setMediaPlayer(this);
                }
            } else {
                // For example "NULL" or "Null" also match through equalsIgnoreCase and select the
                // native skin.
                if (xmlLayoutName == null || xmlLayoutName.isEmpty() || xmlLayoutName.equalsIgnoreCase("null")) {
                    xmlLayoutName = loadNativeSkin(appContext);
                }
            }
        }

        try {
            if (mediaController != null && parentContainer != null) {
                Log.v(TAG, "MULTIPLAYER: Initializing mediaController: " + mediaController);
                if (gui != null) {
                    mediaController.initialize(type.getMediaPlayerType(), viewPort, gui, parentContainer);
                } else {
                    // The argument may be a layout name or, after the substitution above, the JSON
                    // text read from the asset.
                    mediaController.initializeWithSkin(type.getMediaPlayerType(), viewPort, xmlLayoutName, parentContainer);
                }
                parentContainerId = parentContainer.getId();
                Log.v("In Initialize MPV1", "Activity " + this.getActivity() + " parentContainer " +
                        parentContainerId);
            }
        } catch (MediaPlayerV1Exception ex) {
            Log.exception(ex);
            throw ex;
        }

        if (isAodType(type)) {
            Log.v(TAG, "Register MediaController client");
            IfeAodServiceConnection.bindInstance(appContext);
            ifeAodConnection = IfeAodServiceConnection.getInstance();
            if (ifeAodConnection != null) {
                Log.v(TAG, "Registering MediaController client");
                ifeAodConnection.registerMediaController(mediaController, fragmentId);
            }
        }

    }

    /**
     * Same steps as the ViewGroup overload with a layout name, for containers typed only as View.
     */
    public void initialize(MediaPlayerType type, Rect viewPort, View gui, String xmlLayoutName, View parentContainer) throws Exception {

        Log.v(TAG, "initialize: PlayerType: " + type);

        if (type != MediaPlayerType.AOD &&
                type != MediaPlayerType.VOD &&
                type != MediaPlayerType.TV &&
                type != MediaPlayerType.RADIO) {
            throw new MediaPlayerV1Exception("IllegalArgumentException: Not a valid MediaPlayerType");
        } else {
            playerType = type;
        }

        if (parentContainer == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:ParentContainer cannot be null");
        }

        Log.v(TAG, "initialise : fragment Id " + fragmentId + "mediaController " + mediaController);

        if (mediaController != null) {
            if (gui != null) {
                Log.v(TAG, "skin before setMediaPlayer: " + xmlLayoutName);
                if (gui instanceof BaseMediaPlayerControlWidgets) {
                    ((BaseMediaPlayerControlWidgets) gui).setMediaPlayer(this);
                }
            } else {
                if (xmlLayoutName == null || xmlLayoutName.isEmpty() || xmlLayoutName.equalsIgnoreCase("null")) {
                    xmlLayoutName = loadNativeSkin(appContext);
                }
            }
        }

        try {
            if (mediaController != null && parentContainer != null) {
                Log.v(TAG, "MULTIPLAYER: Initializing mediaController: " + mediaController);
                if (gui != null) {
                    mediaController.initialize(type.getMediaPlayerType(), viewPort, gui, parentContainer);
                } else {
                    mediaController.initializeWithSkin(type.getMediaPlayerType(), viewPort, xmlLayoutName, parentContainer);
                }

                parentContainerId = parentContainer.getId();
                Log.v("In Initialize MPV1", "Activity " + this.getActivity() + " parentContainer " +
                        parentContainerId);


            }
        } catch (MediaPlayerV1Exception ex) {
            Log.exception(ex);
            throw ex;
        }

        if (isAodType(type)) {
            Log.v(TAG, "Register MediaController client");
            IfeAodServiceConnection.bindInstance(appContext);
            ifeAodConnection = IfeAodServiceConnection.getInstance();
            if (ifeAodConnection != null) {
                Log.v(TAG, "Registering MediaController client");
                ifeAodConnection.registerMediaController(mediaController, fragmentId);
            }
        }

    }

    /**
     * False when there is no controller.
     */
    public boolean isAdvertisement() {
        return mediaController != null ? mediaController.isAdPlaying() : false;
    }

    public boolean isClosedCaptionEnabled() {
        return mediaController != null ? mediaController.isClosedCaptionEnabled() : false;
    }

    public boolean isFullScreen() {
        return mediaController != null ? mediaController.isFullScreen() : false;
    }

    /**
     * This API determines whether a mediaitem is seekable or not
     *
     * @return return true if mediaitem is seekable else false
     */
    public boolean isMediaSeekable() {
        return mediaController != null ? mediaController.isMediaSeekable() : false;
    }

    /**
     * False unless both the controller and its pause state exist and the state records an
     * OS-initiated pause.
     */
    protected boolean isPausedByOS() {

        return mediaController != null && mediaController.pauseState != null ? mediaController.pauseState.getPausedByOs() : false;
    }

    /**
     * A null list throws even when there is no controller, because that check comes first; with a
     * valid list and no controller nothing is loaded and no error is raised.
     */
    public void loadMedia(ArrayList<String> mediaUriList, MediaPlayerV1CustomAttrib customAttrib) throws Exception {
        if (mediaUriList == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:mediaURI cannot be null");
        }

        if (mediaController != null) {
            try {
                Log.v(TAG, "MediaPlayerCustomAttributes: AutoPlay = " + customAttrib.mAutoPlay + ", PPVToken = "
                        + customAttrib.param1 + ", SoundTrack code = " + customAttrib.mSoundTrack
                        + ", Subtitle code = " + customAttrib.mSubtitle);
                mediaController.loadWithAttrib(mediaUriList, customAttrib);
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    /**
     * Same null check as the other loadMedia overloads, with autoplay given as a plain flag
     * instead of an attribute object.
     */
    @Deprecated
    public void loadMedia(ArrayList<String> mediaUriList, Boolean autoPlay) throws Exception {
        if (mediaUriList == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:mediaURI cannot be null");
        }

        if (mediaController != null) {
            try {
                mediaController.loadWithAutoPlay(mediaUriList, autoPlay);
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    /**
     * Loads the URIs with the controller's defaults; a null list throws, a missing controller
     * makes the call a no-op.
     */
    public void loadMedia(ArrayList<String> mediaUriList) throws Exception {
        if (mediaUriList == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:mediaURI cannot be null");
        }

        if (mediaController != null) {
            try {
                mediaController.loadUris(mediaUriList);
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    /**
     * Same as the URI-list version with attributes, but loads media item objects through
     * loadMediaItemsWithAttrib.
     */
    public void loadMedia(List<MediaItemBase> itemList, MediaPlayerV1CustomAttrib customAttrib) throws Exception {
        if (itemList == null) {
            throw new MediaPlayerV1Exception("IllegalArgumentException:mediaURI cannot be null");
        }

        if (mediaController != null) {
            try {
                Log.v(TAG, "MediaPlayerCustomAttributes: AutoPlay = " + customAttrib.mAutoPlay + ", PPVToken = "
                        + customAttrib.param1 + ", SoundTrack code = " + customAttrib.mSoundTrack
                        + ", Subtitle code = " + customAttrib.mSubtitle);
                mediaController.loadMediaItemsWithAttrib(itemList, customAttrib);
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Runs once per fragment instance because of setRetainInstance below. It first tries to
     * recover a controller registered with the AOD connection under fragmentId; a recovered
     * controller is kept only if it is AOD. Otherwise a new controller and SkinManager are
     * created, replacing anything recovered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isRecreated = false;
        appContext = getActivity().getApplicationContext();
        // Without arguments the id is empty, so any lookup or registration by fragmentId uses the
        // empty string.
        fragmentId = getArguments() != null ? getArguments().getString("fragmentID") : "";

        mSelf = getActivity();
        // Kept for onResume, which asks it whether the screen is interactive.
        powerManager = (PowerManager) mSelf.getSystemService(Context.POWER_SERVICE);

        IfeAodServiceConnection.bindInstance(appContext);
        ifeAodConnection = IfeAodServiceConnection.getInstance();
        if (ifeAodConnection != null && ifeAodConnection.isConnected() && mediaController == null) {
            Log.v(TAG, "Retrieving registered MediaController client for " + fragmentId + ifeAodConnection.getMediaController(fragmentId));
            if (ifeAodConnection.getMediaController(fragmentId) != null) {
                // The registered controller is fetched a second time after the null check and
                // stored in the field.
                mediaController = ifeAodConnection.getMediaController(fragmentId);
                isRecreated = isAodType(mediaController.getPlayerType());
            }
        }

        if (!isRecreated) {
            Log.v(TAG, "Creating new MediaController client for " + fragmentId);
            mediaController = new MediaControllerCore(appContext, fragmentId);
            skinManager = new SkinManager(appContext);

        }

        // On the recovered AOD path no SkinManager was created above, so one is made here; either
        // way the new manager is linked to this player and the controller.
        if (skinManager == null) {
            skinManager = new SkinManager(appContext);
        }
        skinManager.setMediaPlayer(this);
        mediaController.setSkinManager(skinManager);

        Log.v(TAG, "mMyMediaController= " + mediaController + "; mSkinManager=" + skinManager);
        // A retained fragment survives configuration changes, so mediaController,
        // parentContainerId and the other fields keep their values while the activity is rebuilt.
        setRetainInstance(true);
    }


    /**
     * Returns null, so the fragment contributes no view of its own; it only re-points the
     * controller to the container saved by initialize, looked up in the current activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView in MPV1");

        mSelf = getActivity();
        if (parentContainerId >= 0) {
            View parentContainerView = getActivity().findViewById(parentContainerId);
            if (parentContainerView != null) {
                View view = parentContainerView;
                Log.d(TAG, "View in MPV1: " + view.getId());
                Log.d(TAG, "View in MPV1: " + view);
                Log.v(TAG, "Setting ParentView from onCreateView in MPV1");

                if (mediaController != null) {
                    mediaController.setParentView(view);
                }
            }
        }

        return null;
    }

    /**
     * AOD controllers are not removed here so their playback outlives the fragment; they are
     * removed later through remove. Other controllers are removed, with failures only logged. All
     * references are then cleared whatever the type.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaController != null) {
            try {
                Log.d(TAG, "Calling remove in onDestroy: " + mediaController);
                if (!isAodType(getMediaPlayerType())) {
                    mediaController.remove();
                }
            } catch (Exception ex) {
                Log.exception(ex);
            }
            Log.d(TAG, "Setting mMyMediaController to null");

            mediaController = null;
            skinManager = null;
            mSelf = null;
        }
    }

    /**
     * The controller's view is detached from its parent while the controller itself stays alive
     * for a later onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "Destroying the View");
        if (mediaController != null) {
            Log.v(TAG, "Removing View from Parent Container");
            mediaController.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Playback restarts only when it was paused by the OS, the screen is interactive, the player
     * is not AOD, the user has not called pause, and the requested state is 4016. For example, a
     * VOD player paused in onStop with requested state 4016 resumes here; if its pending state is
     * 4012, the pending state is cleared instead of calling play.
     */
    @Override
    public void onResume() {
        super.onResume();

        //check paused reason
        if (mediaController != null && mediaController.pauseState != null) {
            try {

                boolean isScreenInteractive = false;
                // isInteractive exists from KITKAT_WATCH on; older platforms use isScreenOn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    isScreenInteractive = this.powerManager.isInteractive();
                } else {
                    isScreenInteractive = this.powerManager.isScreenOn();
                }

                // 4016 is the activated player state
                Log.v(TAG, "resume the player, mPauseAPI = " + pauseRequested + ", isPausedByOS = " +
                        mediaController.pauseState.getPausedByOs() + ", isScreenInteractive() = " + isScreenInteractive +
                        ", MediaPlayerState.ACTIVATED = " + (4016 == mediaController.getRequestedState()));

                if (mediaController.pauseState.getPausedByOs()) {
                    if (isScreenInteractive) {
                        // The OS-pause flag is cleared as soon as the screen is interactive, even
                        // if one of the conditions below keeps playback stopped.
                        mediaController.pauseState.setPausedByOs(false);

                        if (mediaController.playerType != MediaPlayerType.AOD.getMediaPlayerType()
                                && !pauseRequested && 4016 == mediaController.getRequestedState()) {
                            if (mediaController.getPendingState() == 4012) {
                                mediaController.clearPending();
                            } else {
                                mediaController.play();
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure while resuming is logged and swallowed so the lifecycle callback
                // completes.
                Log.exception(ex);
            }
        }


    }

    /**
     * Configuration changes are skipped because the retained fragment keeps playing through them.
     * When the activity really goes to the background, a playing non-AOD player is marked as
     * OS-paused, its pending state is cleared, and it is paused; AOD players keep playing.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(null == mSelf) {
            return;
        }

        //check stop reason
        if (!mSelf.isChangingConfigurations()) {
            if (mediaController != null && mediaController.pauseState != null) {
                try {
                    if (mediaController.playerType != MediaPlayerType.AOD.getMediaPlayerType()) {
                        if (mediaController.isPlaying()) {
                            Log.v(TAG, "Activity pushed to background, pause the player. " + mediaController.playerType);
                            mediaController.pauseState.setPausedByOs(true);

                            mediaController.clearPending();//clear pending state since activity is stopped
                            mediaController.pause();
                        }
                    }
                } catch (Exception ex) {
                    Log.exception(ex);
                }
            }
        }

    }

    /**
     * The flag is set before pausing, so it stays true even if the controller throws; it tells
     * onResume not to undo a user pause.
     */
    public void pause() throws Exception {

        Log.v(TAG, "public pause api");
        if (mediaController != null) {
            try {
                pauseRequested = true;
                mediaController.pause();
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    /**
     * Reports paused when there is no controller.
     */
    public boolean paused() {
        return mediaController != null ? mediaController.isPaused() : true;
    }

    /**
     * Clearing the flag re-enables the automatic resume in onResume.
     */
    public void play() throws Exception {

        if (mediaController != null) {
            try {
                pauseRequested = false;
                mediaController.play();
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    public void playlistAddItem(List<MediaItemBase> itemList, PlaylistAddItemCustomAttrib playlistItemCustomAttrib) {
        if (mediaController != null) {
            mediaController.addMediaItemsAt(itemList, playlistItemCustomAttrib);
        }
    }

    /**
     * Inserts the URIs at the given index through the same controller call as the deprecated
     * variant below.
     */
    public void playlistAddItemByIndex(ArrayList<String> itemList, int insertIndex) {
        if (mediaController != null) {
            mediaController.addUrisAtIndex(itemList, insertIndex);
        }
    }

    @Deprecated
    public void playlistAddItemByMediaURI(ArrayList<String> itemList, int appendTo) {

        if (mediaController != null) {
            mediaController.addUrisAtIndex(itemList, appendTo);
        }

    }

    /**
     * @param itemList mediaURI of item to be added to the playlist
     */
    public void playlistAddItemByMediaURI(ArrayList<String> itemList) {

        if (mediaController != null) {
            Log.v(TAG, "MPV1 PlaylistAdditebyMediaURI");
            // Appends by inserting at the current playlist size; with three URIs in the list the
            // new ones go in at index 3.
            mediaController.addUrisAtIndex(itemList, mediaController.getPlaylistUris().size());
        }
    }

    /**
     * @return the index of the current item, or -1 if there is no media controller
     */
    public int playlistGetCurrentItemIndex() {
        return mediaController != null ? mediaController.getCurrentItemIndex() : -1;
    }

    /**
     * Provides information of the playlist
     *
     * @return the details of the playlist
     */
    public ArrayList<String> playlistGetInfo() {
        // Null rather than an empty list when there is no controller.
        return mediaController != null ? mediaController.getPlaylistUris() : null;
    }

    /**
     * This API will determine the repeat mode of the playlist
     *
     * @return return the repeat mode of the playlist
     */
    public int playlistGetRepeatMode() {
        // Returns 0 when there is no controller.
        return mediaController != null ? mediaController.getRepeatMode() : 0;
    }

    /**
     * This API will determine the shuffle mode of the playlist
     *
     * @return return true if the shuffle mode of the playlist is on
     */
    public boolean playlistGetShuffleMode() {
        return mediaController != null ? mediaController.isShuffleEnabled() : false;
    }


    public boolean playlistHasNext() {
        return mediaController != null ? mediaController.hasNextItem() : false;
    }


    public boolean playlistHasPrevious() {
        return mediaController != null ? mediaController.hasPreviousItem() : false;
    }

    /**
     * The three indices are passed to reorderItems unchanged; nothing is checked here.
     */
    public void playlistItemReorderByIndex(int indexOffrom, int indexOfto, int afterIndex) {

        if (mediaController != null) {
            mediaController.reorderItems(indexOffrom, indexOfto, afterIndex);
        }
    }


    /**
     * @param bookmark Playlist to play using bookmark
     * @return Success/Failure reason
     * @throws Exception MediaPlayerV1Exception raised by the media controller
     */
    public boolean playlistPlayItemByBookmark(Bookmark bookmark) throws Exception {

        // Starts as true, so the call reports success when there is no controller.
        boolean result = true;
        try {
            if (mediaController != null) {
                result = mediaController.playFromBookmark(bookmark);
            }
        } catch (MediaPlayerV1Exception ex) {
            throw ex;
        }

        return result;
    }

    /**
     * @param itemIndex playlist item to play by index
     * @return boolean Success/Failure reason
     * @throws Exception MediaPlayerV1Exception raised by the media controller
     */
    public boolean playlistPlayItemByIndex(int itemIndex) throws Exception {

        // Same default of true when no controller exists.
        boolean result = true;
        try {
            if (mediaController != null) {
                result = mediaController.playByIndex(itemIndex);
            }
        } catch (MediaPlayerV1Exception ex) {
            throw ex;
        }
        return result;
    }


    /**
     * @param mediaURI Playlist to play by mediaUri
     * @return boolean Sucess/Failure
     * @throws Exception MediaPlayerV1Exception raised by the media controller
     */
    public boolean playlistPlayItemByMediaURI(String mediaURI) throws Exception {

        // Only the no-controller path reaches the final return, which then reports true.
        boolean result = true;

        try {
            if (mediaController != null) {
                return mediaController.playByMediaUri(mediaURI);
            }
        } catch (MediaPlayerV1Exception ex) {
            throw ex;
        }

        return result;

    }

    /**
     * Plays the next item in the playlist.
     *
     * @throws Exception MediaPlayerV1Exception raised by the media controller
     */
    public void playlistPlayNext() throws Exception {

        if (mediaController != null) {
            try {
                mediaController.playNextItem();
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }

    }

    public void playlistPlayPrevious() throws Exception {

        if (mediaController != null) {
            try {
                mediaController.playPreviousItem();
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }


    /**
     * False when there is no controller, as for the URI-based removal below.
     */
    public boolean playlistRemoveItemByIndex(int atIndex) {

        return mediaController != null ? mediaController.removeItemAt(atIndex) : false;

    }

    public boolean playlistRemoveItemByMediaURI(String mediaURI) {

        return mediaController != null ? mediaController.removeItemByUri(mediaURI) : false;

    }

    public void playlistSetRepeatMode(int repeatModeInput) {

        if (mediaController != null)
            mediaController.setRepeatMode(repeatModeInput);
    }

    public void playlistSetShuffleMode(boolean shuffleModeInput) {

        if (mediaController != null)
            mediaController.setShuffleMode(shuffleModeInput);
    }

    /**
     * Does nothing unless the AOD connection exists and is connected. It stops the foreground
     * notification, removes and unregisters the controller registered under fragmentId if it is
     * AOD, and then posts removal of the fragment tagged fragmentId to the UI thread.
     */
    public void remove() throws Exception {
        Log.v(TAG, "Removing MediaPlayerV1 fragment " + mediaController);
        ifeAodConnection = IfeAodServiceConnection.getInstance();
        if (ifeAodConnection != null && ifeAodConnection.isConnected()) {
            ifeAodConnection.stopForeground();
            Log.v(TAG, "Retrieving registered MediaController client for " + fragmentId + ifeAodConnection.getMediaController(fragmentId));
            MediaControllerCore mediaControllerTemp = ifeAodConnection.getMediaController(fragmentId);
            if (mediaControllerTemp != null) {
                if (isAodType(mediaControllerTemp.getPlayerType())) {
                    try {
                        Log.d(TAG, "Calling remove ofAOD player: " + mediaControllerTemp);
                        mediaControllerTemp.remove();

                        if (ifeAodConnection != null) {
                            ifeAodConnection.unregisterMediaController(fragmentId);
                        }
                    } catch (Exception ex) {
                        // A failing remove or unregister is logged, and the fragment removal below
                        // still goes ahead.
                        Log.exception(ex);
                    }
                }
            }

            if (mSelf != null) {
                mSelf.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the Runnable because onDestroy may clear mSelf
                        // between posting and running.
                        if (mSelf != null && mSelf.getFragmentManager().findFragmentByTag(fragmentId) != null) {
                            mSelf.getFragmentManager().beginTransaction()
                                    .remove(mSelf.getFragmentManager().findFragmentByTag(fragmentId)).
                                    commitAllowingStateLoss();
                        }
                    }
                });
            }
        }
    }

    public boolean requestFullScreen() {
        return mediaController != null ? mediaController.requestFullScreen() : false;
    }

    /**
     * Forwards the position in milliseconds to the controller; controller errors are rethrown
     * unchanged.
     */
    public void seek(int seekTimeInMillis) throws Exception {

        Log.v(TAG, "seek() called inside MediaPlayerV1:" + seekTimeInMillis);

        if (mediaController != null) {
            try {
                Log.v(TAG, "seek() called inside MediaPlayerV1 1:" + seekTimeInMillis);
                mediaController.seek(seekTimeInMillis);
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }

    }


    public void setSoundTrack(final String lang) {
        if (mediaController != null)
            mediaController.setSoundTrack(lang);
    }


    /**
     * The language is passed to setDisplayInfo on the controller.
     */
    public void setSubtitle(final String lang) {
        if (mediaController != null)
            mediaController.setDisplayInfo(lang);
    }


    /**
     * Passes the new rectangle to the controller; ignored when there is no controller.
     */
    public void setViewPort(Rect rect) {
        if (mediaController != null) {
            mediaController.setViewPort(rect);
        }
    }


    /**
     * Shows the player controls through the controller; pairs with hide.
     */
    public void show() {
        if (mediaController != null) {
            mediaController.showPlayerControls();
        }
    }

    /**
     * False when there is no controller.
     */
    public boolean skipAdvertisement() {
        return mediaController != null ? mediaController.skipAdvertisement() : false;
    }

    /**
     * Stops the media through stopMedia; controller errors are rethrown unchanged.
     */
    public void stop() throws Exception {
        if (mediaController != null) {
            try {
                mediaController.stopMedia();
            } catch (MediaPlayerV1Exception ex) {
                throw ex;
            }
        }
    }

    /**
     * Package-private accessor for the hosting activity; null after onDestroy.
     */
    final Activity getSelf() {
        return mSelf;
    }

    /**
     * A null type is not AOD, which covers callers passing getMediaPlayerType when there is no
     * controller.
     */
    private static boolean isAodType(MediaPlayerType playerType) {
        Log.v(TAG, "isAOD : " + (playerType == MediaPlayerType.AOD));
        return playerType == MediaPlayerType.AOD;
    }

    /**
     * Reads the native_skin.json asset as UTF-8 and joins its lines without separators, so lines
     * "{" and "}" become "{}". Read or close errors are printed and swallowed, so the result may
     * be partial or an empty string.
     */
    private static String loadNativeSkin(Context context) {
        BufferedReader reader = null;
        StringBuilder data = new StringBuilder();
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("native_skin.json"), "UTF-8"));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                data = data.append(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    e.printStackTrace();
                }
            }
        }

        return data.toString();
    }

    /**
     * Every override only delegates to the common Bookmark base class, so all behavior is the base
     * class's; the constructors build an empty bookmark or one from a JSON string or JSONObject.
     */
    public static class Bookmark extends aero.panasonic.inflight.services.common.v2.Bookmark {

        public Bookmark() {
            super();
        }

        public Bookmark(String json) {
            super(json);
        }

        public Bookmark(JSONObject json) {
            super(json);
        }

        @Override
        public long getElapsedTime() {
            return super.getElapsedTime();
        }

        @Override
        public String getMediaUri() {
            return super.getMediaUri();
        }

        @Override
        public boolean isAvailable() {
            return super.isAvailable();
        }

        @Override
        public void saveBookmark(String bookmarkData) {
            super.saveBookmark(bookmarkData);
        }

        @Override
        protected void setElapsedTime(long elapsedTime) {
            super.setElapsedTime(elapsedTime);
        }

        @Override
        protected void setMediaUri(String mediaUri) {
            super.setMediaUri(mediaUri);
        }

        @Override
        public JSONObject toJson() {
            return super.toJson();
        }

        @Override
        public String toJsonString() {
            return super.toJsonString();
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }

}
