/*
 * Per-client front end to the shared MediaManagerClient3. Construction initialises that singleton
 * if needed and takes a reference on it. Request methods build comma-joined URI and type lists,
 * raise the pending count and pass the request on with this object as the callback target. The
 * notify methods are called back with results: they lower the count, forward the result to every
 * registered listener and finish a deferred release. release drops the shared reference only when
 * nothing is pending; otherwise it sets removeRequested and a later notify completes it.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class MediaManagerClient2 {

    /**
     * Raised under LOCK when a request is sent and lowered under LOCK once per response, however
     * many listeners there are, in the notify methods. notifyLookUpWarning leaves it, as the same
     * response's completion follows. Release only tears down while this is zero.
     */
    private int pendingRequests = 0;
    /**
     * Passed unchanged with every request so the shared manager knows which kind of client sent
     * it.
     */
    private int clientType = 0;
    /**
     * Stays null until setCapability is called; each request reads it when sent, as the capability
     * argument or as the MediaRequest ppv token.
     */
    private String capability;
    /**
     * Only read in this class; while true, every load, lookup, ad and realloc request returns
     * false, but stop requests ignore it.
     */
    private Boolean capabilityInProgress = false;
    /**
     * Overwritten with the id returned by each request; it is only logged, and responses are not
     * matched against it.
     */
    private int currentJobId = 0;
    /**
     * Static, so one lock serialises pending counts, listener fan-out and release across every
     * instance.
     */
    private static volatile Object LOCK = new Object();
    private Context context = null;
    private boolean removeRequested = false;
    private String TAG = MediaManagerClient2.class.getSimpleName();
    /**
     * Empty by default; sent with URI requests and as the soundtrack code of item lookups.
     */
    private String serviceToken = "";
    private List<IMediaManagerEventListener> listeners = new ArrayList<>();
    private MediaManagerClient3 mediaManager;

    /**
     * Defaults to code 2002 with a null message; the switch in notifyLookUpError overwrites both
     * for known statuses, so an unknown status keeps those defaults.
     */
    static final class MediaError {

        public MediaError() {

        }

        int code = 2002;

        String message;
    }

    /**
     * addReference here is balanced by releaseReference in release; the singleton is initialised
     * only when getInstance returns null.
     */
    protected MediaManagerClient2(Context context_in, int clientType_in) {
        context = context_in;
        clientType = clientType_in;
        if (MediaManagerClient3.getInstance() == null) {
            Log.d(TAG, "call MediaManagerClient initInstance ");
            MediaManagerClient3.initialize(context);
        }
        mediaManager = MediaManagerClient3.getInstance();
        mediaManager.addReference();
        Log.v(TAG, "After MediaManagerClient initInstance: " + mediaManager);
    }

    /**
     * Records the last URI request in fixed slots (URIs, types, request kind, plus capability for
     * loads); cleared on each request and set to null on release.
     */
    private ArrayList<String> requestParams = new ArrayList<>();

    /**
     * Also called from the notify methods while they already hold LOCK; Java monitors are
     * reentrant, so the nested synchronized does not block.
     */
    protected final void release() {
        Log.v(TAG, "MediaManagerClient remove called: ");
        synchronized (LOCK) {
            // Example: with 2 pending, this call only sets removeRequested. The first response
            // lowers the count to 1 and calls back in, which sets the flag again. The second
            // response lowers it to 0, and that nested call tears down.
            if (pendingRequests == 0) {
                Log.i(TAG, "MediaManagerClient remove executed");
                mediaManager.releaseReference();
                requestParams = null;
                mediaManager = null;
                if (listeners != null) {
                    listeners = null;
                }
            } else {
                removeRequested = true;
            }
        }
    }

    /**
     * responseId is only logged; every listener receives the list whatever job it belongs to.
     */
    protected final void notifyLoadComplete(ArrayList<MediaItem> list, Integer responseId) {
        Log.v(TAG, "MediaLoadComplete : ");
        Log.v(TAG, "MediaLoadComplete responseID: " + responseId);
        Log.v(TAG, "MediaLoadComplete mCurrentJobId: " + currentJobId);
        synchronized (LOCK) {
            // Lowered before the listener loop and the release check, so the nested release below
            // sees the count without this response.
            --pendingRequests;
            if (listeners != null) {
                for (IMediaManagerEventListener listener : listeners) {
                    listener.OnLoadComplete(list);
                }
            }
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    protected final void notifyDeallocationComplete() {
        synchronized (LOCK) {
            --pendingRequests;
            if (listeners != null) {
                Log.d(TAG, "BWDeallocComplete : ");
                for (IMediaManagerEventListener listener : listeners) {
                    Log.v(TAG, "Sending BWDeallocComplete  to : " + listener);
                    listener.OnDeallocationComplete();
                }
            }
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    protected final void notifyAdLoadLookUpComplete(ArrayList<MediaItem> list, Integer jobId) {

        Log.v(TAG, "onMediaAdLoadLookUpComplete jobId : " + jobId);

        synchronized (LOCK) {
            --pendingRequests;
            if (listeners != null) {
                Log.d(TAG, "onMediaAdLoadLookUpComplete : ");
                for (IMediaManagerEventListener listener : listeners) {
                    listener.onMediaAdLoadLookUpComplete(list);
                }
            }
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    protected final void notifyLookUpComplete(ArrayList<MediaItem> list, Integer jobId) {
        Log.v(TAG, "MediaLookUpComplete jobId : " + jobId);

        synchronized (LOCK) {
            --pendingRequests;
            if (listeners != null) {
                Log.d(TAG, "MediaLookUpComplete : ");
                for (IMediaManagerEventListener listener : listeners) {
                    listener.OnLookUpComplete(list);
                }
            }
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    protected final void notifyReallocationComplete() {

        synchronized (LOCK) {
            --pendingRequests;
            if (listeners != null) {
                Log.d(TAG, "BWReallocComplete : ");
                for (IMediaManagerEventListener listener : listeners) {
                    listener.OnReallocationComplete();
                }
            }
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    protected final void notifyLookUpError(int statusCode, ArrayList<MediaItem> mediaItems) {

        synchronized (LOCK) {
            ArrayList<String> failedMediaId = new ArrayList<>();
            MediaError mediaError = new MediaError();
            // Maps the service status to the code and message given to listeners. 400 and 405 both
            // become 1003 "Bad Request", and 500 and 800 both keep code 2002 with different text.
            switch (statusCode) {
                case 400:
                    mediaError.message = "Bad Request";
                    mediaError.code = 1003;
                    break;
                case 401:
                    mediaError.message = "MID's rating exceeded user set rating";
                    mediaError.code = 1010;
                    break;
                case 402:
                    mediaError.message = "Purchase required to play this media";
                    mediaError.code = 1006;
                    break;
                case 403:
                    mediaError.message = "Device is blacklisted";
                    mediaError.code = 1007;
                    break;
                case 405:
                    mediaError.message = "Bad Request";
                    mediaError.code = 1003;
                    break;
                case 415:
                    mediaError.message = "The media player requires additional software to play the current media.";
                    mediaError.code = 1005;
                    break;
                case 500:
                    mediaError.message = "Network Bandwidth Allocation Service Unavailable";
                    mediaError.code = 2002;
                    break;
                case 502:
                    mediaError.message = "Location Lookup Error. The MIDs provided are invalid.";
                    mediaError.code = 1002;
                    break;
                case 503:
                    mediaError.message = "Bandwidth Allocation Error";
                    mediaError.code = 1001;
                    break;
                case 505:
                    mediaError.message = "AOD/VOD Service Unavailable";
                    mediaError.code = 1009;
                    break;
                case 800:
                    mediaError.message = "Media service not available at this time. Please try again.";
                    mediaError.code = 2002;
                    break;
                default:
                    break;
            }

            // Set when any item reports DRM source "none".
            boolean notClear = false;
            if (mediaItems != null) {
                for (MediaItem mediaItem : mediaItems) {
                    // Collects the id of every item passed in, and each listener receives the
                    // whole list.
                    failedMediaId.add(mediaItem.getMediaId());
                    if (mediaItem.getDrmSource().equals("none")) {
                        notClear = true;
                    }
                }
            }
            // Example: status 502 with one item whose DRM source is "none" reports 1008 "DRM
            // Initialization Error."; status 502 with no such item keeps 1002.
            if (statusCode == 502 && notClear) {
                mediaError.message = "DRM Initialization Error.";
                mediaError.code = 1008;
            }
            --pendingRequests;
            if (listeners != null) {
                Log.d(TAG, "MediaLookUpError : ");
                for (IMediaManagerEventListener listener : listeners) {
                    Log.i(TAG, "Received Media Manager error: " + statusCode);
                    listener.OnMediaManagerError(mediaError.code, mediaError.message, failedMediaId);
                }
            }
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    /**
     * Returns false without sending on empty URIs or types or while capability retrieval is
     * flagged; otherwise returns true once the request is handed over.
     */
    protected final boolean requestLoadUris(ArrayList<String> uris, String types) {
        // Check for invalid input params. If receieved any, return
        if (uris.size() == 0 || types.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }

        if (capabilityInProgress) {
            Log.e(TAG, "Capability retrival is in progress. Rejecting any more reuests at this time.");
            return false;
        }

        String mediaUris = TextUtils.join(",", uris);
        StringBuffer converterTypes = new StringBuffer();
        // Repeats the type once per URI so both lists line up by position; URIs a, b, c with type
        // "hls" give "hls,hls,hls".
        for (int i = 0; i < uris.size(); i++) {
            converterTypes.append(types);
            if (i < uris.size() - 1) {
                converterTypes.append(",");
            }
        }
        Log.v(TAG, "uri list " + mediaUris + " sending media manager service req...");
        requestParams.clear();
        requestParams.add(0, mediaUris);
        requestParams.add(1, converterTypes.toString());
        requestParams.add(2, "load");
        requestParams.add(3, capability);
        Log.v(TAG, "Setting mIsRequestInProgress to true");
        // Raising the count and sending under LOCK means a callback on another thread must wait
        // for LOCK, so it cannot lower the count before it is raised.
        synchronized (LOCK) {
            ++pendingRequests;
            // Passes 1 here where requestLookupUris passes 4 for the same call.
            currentJobId = mediaManager.requestLoad(mediaUris, converterTypes.toString(), this, 1, clientType, capability, serviceToken);
        }
        return true;
    }

    protected final boolean requestLookupItems(List<MediaItemBase> items, String types) {

        if (items.isEmpty() || types.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }

        if (capabilityInProgress) {
            Log.e(TAG, "Capability retrival is in progress. Rejecting any more reuests at this time.");
            return false;
        }

        // Joins the items through their toString form; the result is only logged, since the items
        // themselves go into the MediaRequest.
        String mediaUris = TextUtils.join(",", items);
        StringBuffer converterTypes = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            converterTypes.append(types);
            if (i < items.size() - 1) {
                converterTypes.append(",");
            }
        }
        Log.v(TAG, "uri list " + mediaUris + " sending media manager service req...");

        MediaRequest mm = new MediaRequest();
        mm.setMediaItems(items);
        mm.setTypeList(converterTypes.toString());
        mm.setRequestType("lookup");
        mm.setPpvToken(capability);
        // Item lookups carry the service token as the soundtrack code; requestLoadItems does not
        // set it.
        mm.setSoundtrackCode(serviceToken);

        Log.v(TAG, "Setting mIsRequestInProgress to true");
        synchronized (LOCK) {
            ++pendingRequests;
            currentJobId = mediaManager.requestLoadFromItems(mm, this, clientType);
        }
        return true;
    }

    protected final boolean requestLoadItems(List<MediaItemBase> items, String types) {

        if (items.size() == 0 || types.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }

        if (capabilityInProgress) {
            Log.e(TAG, "Capability retrival is in progress. Rejecting any more reuests at this time.");
            return false;
        }

        StringBuilder sb = new StringBuilder();
        for (MediaItemBase item : items) {
            sb.append(item.getMediaUri());
            sb.append(",");
        }
        // Drops the trailing comma; items are non-empty here, so a comma always exists, and
        // "u1,u2," becomes "u1,u2".
        String mediaUris = sb.substring(0, sb.lastIndexOf(","));

        StringBuffer converterTypes = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            converterTypes.append(types);
            if (i < items.size() - 1) {
                converterTypes.append(",");
            }
        }
        Log.v(TAG, "uri list " + mediaUris + " sending media manager service req...");

        MediaRequest mm = new MediaRequest();
        mm.setMediaItems(items);
        mm.setTypeList(converterTypes.toString());
        mm.setRequestType("load");
        mm.setPpvToken(capability);

        Log.v(TAG, "Setting mIsRequestInProgress to true");
        synchronized (LOCK) {
            ++pendingRequests;
            currentJobId = mediaManager.requestLoadFromItems(mm, this, clientType);
        }
        return true;
    }

    /**
     * Unlike the other request methods, a stop is not held back by capabilityInProgress; only an
     * empty mediaData is refused.
     */
    protected final boolean requestStop(String mediaData) {
        if (mediaData.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }

        Log.v(TAG, "Send media stop request: " + pendingRequests);
        Log.v(TAG, "Send media stop request: " + mediaData);
        Log.v(TAG, "Setting mIsRequestInProgress to true");
        synchronized (LOCK) {
            ++pendingRequests;
            Log.v(TAG, "Send stop request for: " + this);
            currentJobId = mediaManager.requestStop(mediaData, this, clientType);
        }
        return true;
    }

    /**
     * Always reports warning code 2003 with a fixed message. The pending count is lowered by the
     * completion that follows for the same response, not here.
     */
    protected final void notifyLookUpWarning(ArrayList<String> mediaIds) {
        String message = "When loading multiple items to a playlist, its possible that one or several of the media URIs that are sent fail";
        synchronized (LOCK) {
            if (listeners != null) {
                Log.d(TAG, "MediaLookUpWarning : ");
                for (IMediaManagerEventListener listener : listeners) {
                    listener.OnMediaManagerWarning(2003, message, mediaIds);
                }
            }
            // Because this path does not lower the count, a deferred release here tears down only
            // if the count is already zero; otherwise release sets the flag again.
            if (removeRequested) {
                removeRequested = false;
                release();
            }
        }
    }

    /**
     * Each request reads the value when it is sent, so set it before issuing requests.
     */
    protected final void setCapability(String capability) {
        this.capability = capability;
    }

    protected final void addListener(IMediaManagerEventListener listener) {
        Log.v(TAG, "Got registration for media manager notification...: " + listener);
        this.listeners.add(listener);
    }

    protected final boolean requestLookupUris(ArrayList<String> uris, String types) {
        // Check for invalid input params. If receieved any, return
        if (uris.size() == 0 || types.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }
        if (capabilityInProgress) {
            Log.e(TAG, "Capability retrival is in progress. Rejecting any more reuests at this time.");
            return false;
        }

        String mediaUris = TextUtils.join(",", uris);
        StringBuffer converterTypes = new StringBuffer();
        for (int i = 0; i < uris.size(); i++) {
            converterTypes.append(types);
            if (i < uris.size() - 1) {
                converterTypes.append(",");
            }
        }
        Log.v(TAG, "uri list " + mediaUris + " sending media manager service req...");
        requestParams.clear();
        requestParams.add(0, mediaUris);
        requestParams.add(1, converterTypes.toString());
        requestParams.add(2, "lookup");
        Log.v(TAG, "Setting mIsRequestInProgress to true");
        synchronized (LOCK) {
            ++pendingRequests;
            currentJobId = mediaManager.requestLoad(mediaUris, converterTypes.toString(), this, 4, clientType, capability, serviceToken);
        }
        return true;
    }

    /**
     * Sends a single MediaItemBase built from the item's media id and category id; types go
     * through unrepeated, since there is only one item.
     */
    protected final boolean requestAdLoadLookup(MediaItem mediaItem, String types) {

        if (mediaItem == null || types.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }

        if (capabilityInProgress) {
            Log.e(TAG, "Capability retrival is in progress. Rejecting any more reuests at this time.");
            return false;
        }
        Log.v(TAG, "uri = " + mediaItem.getMediaId() + ", sending media manager service req...");
        MediaRequest mm = new MediaRequest();
        List<MediaItemBase> items = new ArrayList<>();
        items.add(new MediaItemBase(mediaItem.getMediaId(), mediaItem.getCategoryId()));
        mm.setMediaItems(items);
        mm.setTypeList(types);
        mm.setRequestType("adLoadLookup");
        mm.setPpvToken(capability);
        Log.v(TAG, "Setting mIsRequestInProgress to true");
        synchronized (LOCK) {
            ++pendingRequests;
            currentJobId = mediaManager.requestLoadFromItems(mm, this, clientType);
        }
        return true;
    }

    protected final boolean requestRealloc(List<MediaItem> items, String types) {

        if (items.isEmpty() || types.isEmpty()) {
            Log.d(TAG, "Invalid input params");
            return false;
        }
        if (capabilityInProgress) {
            Log.e(TAG, "Capability retrival is in progress. Rejecting any more reuests at this time.");
            return false;
        }

        // Joins media ids rather than URIs, and the result is used only in the log line.
        StringBuilder sb = new StringBuilder();
        for (MediaItem item : items) {
            sb.append(item.getMediaId());
            sb.append(",");
        }
        String mediaUris = sb.substring(0, sb.lastIndexOf(","));

        StringBuffer converterTypes = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            converterTypes.append(types);
            if (i < items.size() - 1) {
                converterTypes.append(",");
            }
        }
        Log.v(TAG, "uri list " + mediaUris + ", player types: " + converterTypes + " sending media manager service req...");

        MediaRequest mediaRealloc = new MediaRequest();
        // Realloc passes the full MediaItem list through setItems, where the other item requests
        // use setMediaItems.
        mediaRealloc.setItems(items);
        mediaRealloc.setTypeList(converterTypes.toString());
        mediaRealloc.setRequestType("realloc");
        mediaRealloc.setPpvToken(capability);
        Log.v(TAG, "Setting mIsRequestInProgress to true");
        synchronized (LOCK) {
            ++pendingRequests;
            currentJobId = mediaManager.requestLoadFromItems(mediaRealloc, this, clientType);
        }
        return true;
    }

    /**
     * Used by later URI requests and item lookups; requests already sent keep the token they
     * carried.
     */
    public final void setServiceToken(String token) {
        this.serviceToken = token;
    }
}
