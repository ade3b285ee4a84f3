/*
 * Singleton client that turns media load, stop, reallocation and lookup requests into jobs for a
 * media manager, then reports parsed results back to MediaManagerClient2 callbacks. initialize
 * must run before getInstance returns anything, and each addReference is balanced by
 * releaseReference, which tears everything down when the count reaches zero. Request methods take
 * LOCK, record the request in shared fields and pack it into a query map. RequestThread hands the
 * map to MediaMessageHandler, which builds a MediaUrlBuilder and places it in RequestQueue2 for a
 * QueueWorkerThread. postResponse moves a raw response onto the main looper, where parseResponse
 * and handleResponse pick the callback to call.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MediaManagerClient3 {
    private static String TAG = "r1";

    // Message "what" values are these constants minus one.
    static final class MessageType {
        public static final int MSG_PERSONALIZE_DEVICE = 2;
        public static final int MSG_POST_IN_QUEUE = 1;
        /**
         * The array order lets a message's what value index straight back to its constant: index 0
         * holds MSG_POST_IN_QUEUE (1) and index 1 holds MSG_PERSONALIZE_DEVICE (2). Reordering it
         * would swap which case handleMessage runs.
         */
        private static final int[] VALUES = new int[]{MSG_POST_IN_QUEUE, MSG_PERSONALIZE_DEVICE};

        public static int[] values() {
            // Returns a copy, so a caller cannot change the shared table that handleMessage
            // indexes.
            return VALUES.clone();
        }

        protected MessageType() {
        }
    }

    /**
     * One parsed element of the response's locations array. It holds the MediaItem built from the
     * element and that element's lookup_code, which is 800 until parseResponse overwrites it.
     * handleResponse treats only 200 as a successful location.
     */
    static final class LocationEntry {
        MediaItem location;
        int lookupCode = 800;

        public LocationEntry() {
        }
    }

    /**
     * Parsed media manager reply. bandwidthCode is replaced by bandwidth_allocation_code, and
     * locations keeps the entries in the order the JSON array lists them.
     */
    static final class LookupResponse {
        int bandwidthCode = 800;
        ArrayList<LocationEntry> locations = new ArrayList();

        public LookupResponse() {
        }
    }

    /**
     * Background looper thread that keeps request handling off the caller's thread. Messages
     * enqueued before its looper exists wait in pendingMessages and are flushed once the handler
     * is created, so their order is kept.
     */
    private class RequestThread extends HandlerThread {
        MediaMessageHandler handler;
        private MediaManagerClient3 owner;
        /**
         * Also serves as the monitor that guards handler assignment, so enqueue and
         * onLooperPrepared never both decide whether to buffer or send.
         */
        private List<Message> pendingMessages = new ArrayList();

        RequestThread() {
            super(RequestThread.class.getName());
            this.owner = MediaManagerClient3.this;
        }

        /**
         * Runs on the new thread once its looper exists. Under the pendingMessages lock it creates
         * the handler, queues the personalize message first and then drains the buffered requests.
         * Because enqueue takes the same lock, it cannot send a message in between these steps.
         */
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (this.pendingMessages) {
            this.handler = this.owner.new MediaMessageHandler(getLooper());
            Message msg = Message.obtain();
            // what is 1 here; handleMessage reads VALUES[1] = 2 and so runs the personalize case
            // before any buffered request.
            msg.what = MessageType.MSG_PERSONALIZE_DEVICE - 1;
            if (this.handler == null) {
                this.pendingMessages.add(msg);
            } else {
                this.handler.sendMessage(msg);
            }
            // remove(0) takes the oldest message first, so buffered requests reach the handler in
            // the order enqueue saw them.
            while (!this.pendingMessages.isEmpty()) {
                this.handler.sendMessage(this.pendingMessages.remove(0));
            }
            }
        }

        /**
         * Packs one request into a Message. The callback travels in obj; the type, query map and
         * job id go in the data Bundle under the keys that handleMessage reads back. Renaming a
         * key on only one side would make handleMessage read zero or null.
         */
        public void enqueue(MediaManagerClient2 callerRef, int requestType, HashMap<String, Object> queryParams, int jobId) {
            Message msg = Message.obtain();
            Bundle dataBundle = new Bundle();
            msg.obj = callerRef;
            dataBundle.putInt("PARAM_REQ_TYPE", requestType);
            dataBundle.putSerializable("PARAM_QUERY_PARAMS", queryParams);
            dataBundle.putInt("PARAM_JOB_ID", jobId);
            // what is 0, which maps through VALUES[0] to 1, the queueing case.
            msg.what = MessageType.MSG_POST_IN_QUEUE - 1;
            msg.setData(dataBundle);
            // While the looper is not ready the message waits in pendingMessages, and
            // onLooperPrepared sends it later.
            synchronized (this.pendingMessages) {
            if (this.handler == null) {
                this.pendingMessages.add(msg);
            } else {
                this.handler.sendMessage(msg);
            }
            }
        }
    }

    /**
     * Handler bound to RequestThread's looper, so every request and the personalize step run one
     * at a time on that thread.
     */
    final class MediaMessageHandler extends Handler {
        private MediaManagerClient3 owner;

        MediaMessageHandler(Looper looper) {
            super(looper);
            this.owner = MediaManagerClient3.this;
        }

        /**
         * Unpacks a request and builds a MediaUrlBuilder whose arguments depend on the request
         * type. It then puts the builder on the shared request queue and makes sure a worker
         * thread is running to consume it.
         */
        public final void handleMessage(Message msg) {
            Bundle dataBundle = msg.getData();
            // Converts what back to the type constant: what 0 gives VALUES[0] = 1 and what 1 gives
            // VALUES[1] = 2.
            switch (MessageType.values()[msg.what]) {
                case 1: {
                    MediaManagerClient2 callerRef = (MediaManagerClient2) msg.obj;
                    int reqType = dataBundle.getInt("PARAM_REQ_TYPE");
                    HashMap<String, Object> queryParams = (HashMap) dataBundle.getSerializable("PARAM_QUERY_PARAMS");
                    int jobId = dataBundle.getInt("PARAM_JOB_ID");
                    String ppvToken = null;
                    if (queryParams.get("media_types") != null) {
                        Log.v(MediaManagerClient3.TAG, "MediaTypes: " + queryParams.get("media_types").toString());
                    }
                    Log.v(MediaManagerClient3.TAG, "req type: " + String.valueOf(reqType));
                    // Only the requestLoad and requestLoadFromItems maps and the replay in
                    // onServiceConnected put ppv_token; a stop request leaves ppvToken null.
                    if (queryParams.get("ppv_token") != null) {
                        Log.v(MediaManagerClient3.TAG, "PPVToken received");
                        ppvToken = queryParams.get("ppv_token").toString();
                    }
                    if (queryParams.get("soundtrack_lang") != null) {
                        Log.v(MediaManagerClient3.TAG, "Soundtrack code: " + queryParams.get("soundtrack_lang").toString());
                        // This overwrites the shared field. A request whose map has no
                        // soundtrack_lang, such as the replay in onServiceConnected, reuses the
                        // last code stored here or by requestLoad.
                        this.owner.mSoundtrackCode = queryParams.get("soundtrack_lang").toString();
                    }
                    // Stays empty unless the map has cids, which only requestLoadFromItems adds.
                    String strCid = "";
                    if (queryParams.get("cids") != null) {
                        Log.v(MediaManagerClient3.TAG, "CategoryId: " + queryParams.get("cids").toString());
                        strCid = queryParams.get("cids").toString();
                    }
                    MediaUrlBuilder urlBuilder;
                    // Types 1 (load) and 3 (realloc) pass every value. Type 2 (stop) drops uris,
                    // token and category ids. Types 4 (lookup) and 5 (adLoadLookup) drop the
                    // registered instances. Any other type, such as the 0 that
                    // requestLoadFromItems gives an unknown name, yields a null builder that is
                    // still queued. toString is called directly on each required key, so a missing
                    // key throws here.
                    if (reqType == 1) {
                        urlBuilder = new MediaUrlBuilder(jobId, reqType, queryParams.get("media_uris").toString(), queryParams.get("media_types").toString(), queryParams.get("registered_instances").toString(), ppvToken, strCid, this.owner.mSoundtrackCode);
                    } else if (reqType == 2) {
                        urlBuilder = new MediaUrlBuilder(jobId, reqType, null, queryParams.get("media_types").toString(), queryParams.get("registered_instances").toString(), null, "", this.owner.mSoundtrackCode);
                    } else if (reqType == 3) {
                        urlBuilder = new MediaUrlBuilder(jobId, reqType, queryParams.get("media_uris").toString(), queryParams.get("media_types").toString(), queryParams.get("registered_instances").toString(), ppvToken, strCid, this.owner.mSoundtrackCode);
                    } else if (reqType == 4 || reqType == 5) {
                        urlBuilder = new MediaUrlBuilder(jobId, reqType, queryParams.get("media_uris").toString(), queryParams.get("media_types").toString(), null, ppvToken, strCid, this.owner.mSoundtrackCode);
                    } else {
                        urlBuilder = null;
                    }
                    Log.v(MediaManagerClient3.TAG, "Obtaining lock for the queue ");
                    // The queue's own monitor is held so that the enqueue and notify happen
                    // together; notify needs that monitor and wakes a thread waiting on the queue.
                    // Inside the same block a new worker is created and started when there is none
                    // or its running flag is false.
                    synchronized (this.owner.requestQueue) {
                        Log.v(MediaManagerClient3.TAG, "Put the msg to the queue: ");
                        this.owner.pendingCallback = callerRef;
                        Log.v(MediaManagerClient3.TAG, "Current job id is: " + String.valueOf(jobId));
                        Log.v(MediaManagerClient3.TAG, "Current job added for: " + String.valueOf(callerRef));
                        Log.v(MediaManagerClient3.TAG, "Current job reqType for: " + String.valueOf(reqType));
                        this.owner.requestQueue.enqueue(callerRef, reqType, urlBuilder);
                        Log.v(MediaManagerClient3.TAG, "Notifying queue: " + this.owner.requestQueue);
                        this.owner.requestQueue.notify();
                        if (this.owner.queueWorker != null) {
                            if (!this.owner.queueWorker.running) {
                                Log.d(MediaManagerClient3.TAG, "Thread not alive. Start the thread");
                                this.owner.queueWorker = null;
                                this.owner.queueWorker = new QueueWorkerThread(this.owner.requestQueue);
                                this.owner.queueWorker.start();
                            }
                        } else {
                            this.owner.queueWorker = new QueueWorkerThread(this.owner.requestQueue);
                            this.owner.queueWorker.start();
                        }
                    }
                    return;
                }
                case 2:
                    Log.v(MediaManagerClient3.TAG, "Obtaining lock for the queue ");
                    // Reached once per RequestThread, from the message onLooperPrepared sends
                    // first, so the WasabiDrmProvider singleton is obtained on this thread before
                    // any queued request is handled.
                    WasabiDrmProvider.getInstance();
                    break;
                default:
                    break;
            }
        }
    }

    private Intent bindIntent;
    private ServiceConnection serviceConnection = new IfeServiceConnection();
    private boolean isBound;
    /**
     * Class-wide monitor taken by the static accessors, the job counter, the reference methods,
     * the request methods and handleResponse.
     */
    private static volatile Object LOCK = new Object();
    private static MediaManagerClient3 instance = null;
    /**
     * Besides holding the jobs, this object is the monitor that handleMessage locks and notifies.
     */
    private RequestQueue2 requestQueue = null;
    /**
     * Set when a load is requested before the service is bound; onServiceConnected clears it and
     * replays the stored request.
     */
    private boolean loadPendingOnConnect;
    private QueueWorkerThread queueWorker = null;
    private RequestThread requestThread;
    private IIfeServiceApi playerService = null;
    private Context context = null;
    private Boolean hasErrorLocations;
    private String categoryIds;
    /**
     * Job counter; it starts at 0, so the first job id is 1, and the request methods use 0 to mean
     * nothing was queued.
     */
    private Integer jobId;
    /**
     * Number of users sharing the singleton; releaseReference tears the client down when it
     * reaches exactly zero.
     */
    private int referenceCount;
    private String mediaUris;
    private String mediaTypes;
    private String mSoundtrackCode;
    private MediaManagerClient2 pendingCallback;
    /**
     * Callback and request details of the latest request are kept in these fields so a deferred
     * load can be replayed after the service connects.
     */
    private MediaManagerClient2 callback;
    private int instanceId;
    private String ppvToken;
    private int requestType;
    private Handler mainHandler;

    class IfeServiceConnection implements ServiceConnection {
        IfeServiceConnection() {
        }

        /**
         * Stores the service proxy and marks the client bound. If a load was deferred, it asks the
         * service for registered player types, joins them with commas (for example ["a","b"] gives
         * "a,b") and replays the stored uris, types and token through sendRequest. If
         * getPlayerTypes throws RemoteException, the list stays empty and registered_instances is
         * sent as an empty string.
         */
        public final void onServiceConnected(ComponentName className, IBinder service) {
            Log.d(TAG, "Service connected");
            MediaManagerClient3.this.playerService = IIfeServiceApi.Stub.asInterface(service);
            MediaManagerClient3.this.isBound = true;
            if (MediaManagerClient3.this.loadPendingOnConnect) {
                MediaManagerClient3.this.loadPendingOnConnect = false;
                HashMap<String, Object> queryParams = new HashMap();
                ArrayList<String> kActiveInstances = new ArrayList();
                Log.d(TAG, "Getting Registered Instances: ");
                try {
                    kActiveInstances = (ArrayList) MediaManagerClient3.this.playerService.getPlayerTypes(MediaManagerClient3.this.instanceId, -1, false);
                } catch (RemoteException ex) {
                    Log.exception(ex);
                }
                Log.d(TAG, "Size of list is: " + String.valueOf(kActiveInstances.size()));
                String requestedList = TextUtils.join(",", kActiveInstances);
                Log.d(TAG, "Registered Instances: " + String.valueOf(requestedList));
                queryParams.put("media_uris", MediaManagerClient3.this.mediaUris);
                queryParams.put("media_types", MediaManagerClient3.this.mediaTypes);
                queryParams.put("registered_instances", requestedList);
                queryParams.put("ppv_token", MediaManagerClient3.this.ppvToken);
                Log.d(TAG, "Send MediaLoadRequest in service connection");
                MediaManagerClient3.this.sendRequest(MediaManagerClient3.this.callback, MediaManagerClient3.this.requestType, queryParams);
            }
        }

        /**
         * Unbinds only if a bind is recorded, then clears playerService. The next request method
         * therefore takes its rebind branch instead of calling a dead proxy.
         */
        public final void onServiceDisconnected(ComponentName className) {
            Log.i(TAG, "IFEService stopped unexpectedly");
            Log.d(TAG, "MediaManagerClient calling unbindService");
            if (MediaManagerClient3.this.context != null && MediaManagerClient3.this.serviceConnection != null && MediaManagerClient3.this.isBound) {
                MediaManagerClient3.this.context.unbindService(MediaManagerClient3.this.serviceConnection);
                MediaManagerClient3.this.isBound = false;
            }
            MediaManagerClient3.this.playerService = null;
        }
    }

    /**
     * Sets default field values, then returns early without binding or starting threads if an
     * instance already exists. Otherwise it binds to the service, which sets playerService
     * asynchronously, creates the request queue and an unstarted worker, and starts the request
     * thread last.
     */
    private MediaManagerClient3(Context context) {
        this.requestType = 0;
        this.ppvToken = "";
        this.mediaUris = "";
        this.mediaTypes = "";
        this.mSoundtrackCode = "";
        this.callback = null;
        this.jobId = Integer.valueOf(0);
        this.requestThread = null;
        this.instanceId = 0;
        this.hasErrorLocations = Boolean.valueOf(false);
        this.categoryIds = "";
        this.mainHandler = null;
        this.loadPendingOnConnect = false;
        this.pendingCallback = null;
        this.referenceCount = 0;
        Log.v(TAG, "MediaManagerClient constructor called");
        // Called from initialize while LOCK is held; LOCK is reentrant, so this check runs without
        // blocking and sees the instance still null.
        synchronized (LOCK) {
            if (instance != null) {
                Log.d(TAG, "Instance already created..");
                return;
            }
        }
        this.context = context;
        InFlight.getUserAgentString(this.context);
        this.bindIntent = new Intent("aero.panasonic.inflight.services.mediaplayer.MediaPlayerListManager");
        Log.v(TAG, "CRASH: Initializing Handler");
        this.mainHandler = new Handler(Looper.getMainLooper());
        new ServiceUtil(this.context).bindToIfeService(this.serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        this.requestQueue = new RequestQueue2();
        // This worker is not started here; handleMessage starts it, or a replacement, when the
        // first request is queued.
        this.queueWorker = new QueueWorkerThread(this.requestQueue);
        this.jobId = Integer.valueOf(0);
        this.requestThread = new RequestThread();
        this.requestThread.start();
    }

    /**
     * Increments under LOCK so that concurrent requests never share an id, for example 0 then 1
     * then 2 across three calls. After Integer.MAX_VALUE ids the value wraps to negative numbers.
     */
    private int nextJobId() {
        int id;
        synchronized (LOCK) {
            Integer valueOf = Integer.valueOf(this.jobId.intValue() + 1);
            this.jobId = valueOf;
            id = valueOf.intValue();
        }
        return id;
    }

    /**
     * Returns null before initialize runs and again after releaseReference has dropped the count
     * to zero.
     */
    protected static MediaManagerClient3 getInstance() {
        MediaManagerClient3 mediaManagerClient;
        synchronized (LOCK) {
            mediaManagerClient = instance;
        }
        return mediaManagerClient;
    }

    /**
     * Each call should be matched by one releaseReference, or the client will never be torn down.
     */
    protected final void addReference() {
        synchronized (LOCK) {
            this.referenceCount++;
            Log.d(TAG, "Reference count in update is: " + this.referenceCount);
        }
    }

    /**
     * Runs on the main thread via postResponse. A null response reports error 800. Otherwise the
     * JSON is parsed and the caller is told of an error, warnings or completion. With bandwidth
     * code 200, locations are split by their own lookup code. For example, codes 200 and 404 give
     * one success and one failure, so notifyLookUpWarning receives the failed media id and then
     * the completion callback for the request type receives the single success.
     */
    protected final void handleResponse(String response, MediaManagerClient2 callerRef, Integer reqType, Integer jobId) {
        synchronized (LOCK) {
            if (response == null) {
                Log.e(TAG, "media manager response is null");
                new LookupResponse().bandwidthCode = 800;
                Log.d(TAG, "Null response from media manager..");
                callerRef.notifyLookUpError(800, null);
                return;
            }
            LookupResponse lookupReponse = parseResponse(response);
            Log.d(TAG, "Got response from media manager...");
            if (callerRef == null) {
                Log.d(TAG, "No valid callback reference available. ");
                return;
            }
            String requestTypeName;
            ArrayList<MediaItem> failedLocations = new ArrayList();
            ArrayList<MediaItem> successLocations = new ArrayList();
            if (lookupReponse == null) {
                Log.d(TAG, "Null response from media manager..");
                callerRef.notifyLookUpError(800, null);
            } else if (lookupReponse.bandwidthCode != 200) {
                Log.d(TAG, "Error from media manager...." + lookupReponse.bandwidthCode);
                for (int i = 0; i < lookupReponse.locations.size(); i++) {
                    Log.d(TAG, "Lookup code: " + lookupReponse.locations.get(i).lookupCode);
                    failedLocations.add(lookupReponse.locations.get(i).location);
                }
                callerRef.notifyLookUpError(lookupReponse.bandwidthCode, failedLocations);
            } else {
                for (int i = 0; i < lookupReponse.locations.size(); i++) {
                    if (lookupReponse.locations.get(i).lookupCode == 200) {
                        Log.v(TAG, "Temp : Added item to the list");
                        successLocations.add(lookupReponse.locations.get(i).location);
                    } else {
                        this.hasErrorLocations = Boolean.valueOf(true);
                        failedLocations.add(lookupReponse.locations.get(i).location);
                    }
                }
                if (successLocations.size() > 0) {
                    if (this.hasErrorLocations.booleanValue()) {
                        ArrayList<String> failedMediaIds = new ArrayList();
                        for (MediaItem failedItem : failedLocations) {
                            failedMediaIds.add(failedItem.getMediaId());
                        }
                        callerRef.notifyLookUpWarning(failedMediaIds);
                        this.hasErrorLocations = Boolean.valueOf(false);
                    }
                    StringBuilder append = new StringBuilder().append("Temp : data size greater than 0: ");
                    // This switch only picks a name for the log line; the next switch makes the
                    // callback.
                    switch (reqType.intValue()) {
                        case 1:
                            requestTypeName = "load";
                            break;
                        case 2:
                            requestTypeName = "stop";
                            break;
                        case 3:
                            requestTypeName = "realloc";
                            break;
                        case 4:
                            requestTypeName = "lookup";
                            break;
                        case 5:
                            requestTypeName = "adLoadLookup";
                            break;
                        default:
                            requestTypeName = null;
                            break;
                    }
                    Log.v(TAG, append.append(requestTypeName).toString());
                    // Type 2 (stop) has no case here, so a stop that returns successful locations
                    // only logs. Deallocation is reported below only when no location succeeded.
                    switch (reqType.intValue()) {
                        case 1:
                            Log.v(TAG, "Calling mediaLoadcomplete");
                            callerRef.notifyLoadComplete(successLocations, jobId);
                            break;
                        case 3:
                            callerRef.notifyReallocationComplete();
                            break;
                        case 4:
                            callerRef.notifyLookUpComplete(successLocations, jobId);
                            break;
                        case 5:
                            callerRef.notifyAdLoadLookUpComplete(successLocations, jobId);
                            break;
                        default:
                            Log.d(TAG, "Invalid request type for media manager request " + String.valueOf(reqType));
                            break;
                    }
                } else if (reqType.intValue() == 2) {
                    Log.d(TAG, "mCallerRef " + String.valueOf(callerRef));
                    callerRef.notifyDeallocationComplete();
                } else {
                    Log.d(TAG, "No valid locations returned from media manager..");
                    callerRef.notifyLookUpError(800, null);
                }
            }
        }
    }

    /**
     * Creates the singleton once; later calls do nothing until releaseReference clears instance.
     */
    protected static void initialize(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Log.v(TAG, "Instance is null; Creating new MediaManagerClient");
                instance = new MediaManagerClient3(context);
            }
        }
    }

    /**
     * Decrements the count and, when it reaches exactly zero, unbinds, clears the context and
     * handler, drops the singleton and stops the request thread. A new initialize then builds a
     * fresh client.
     */
    protected final void releaseReference() {
        synchronized (LOCK) {
            this.referenceCount--;
            Log.d(TAG, "Reference count in remove is: " + this.referenceCount);
            if (this.referenceCount == 0) {
                Log.v(TAG, "MediaManagerClient calling unbindService");
                if (this.isBound) {
                    this.context.unbindService(this.serviceConnection);
                    this.isBound = false;
                }
                this.context = null;
                this.bindIntent = null;
                Log.v(TAG, "CRASH: Hanlder becoming null");
                this.mainHandler = null;
                this.queueWorker = null;
                instance = null;
                // Discards queue requests (what 0) that the request thread has not handled yet, so
                // they do not run after teardown.
                this.requestThread.handler.removeMessages(MessageType.MSG_POST_IN_QUEUE - 1);
                this.requestThread.handler = null;
                this.requestThread.quit();
                this.requestThread = null;
            }
        }
    }

    /**
     * Records the request in the shared fields. If the service is bound, it builds the query map
     * and queues a job, returning its id. If not, it rebinds and flags the request for replay in
     * onServiceConnected, returning 0 because the replayed job's id is not passed back. Any
     * exception is logged and also yields 0.
     */
    protected final int requestLoad(String mediaUris, String mediaTypes, MediaManagerClient2 callerRef, int requestType, int instanceId, String ppvToken, String soundtrackCode) {
        int jobId = 0;
        synchronized (LOCK) {
            try {
                this.mediaUris = mediaUris;
                this.mediaTypes = mediaTypes;
                this.callback = callerRef;
                this.requestType = requestType;
                this.ppvToken = ppvToken;
                this.mSoundtrackCode = soundtrackCode;
                HashMap<String, Object> queryParams = new HashMap();
                Log.v(TAG, "Getting Registered Instances: " + this.playerService);
                this.instanceId = instanceId;
                if (this.playerService != null) {
                    Log.v(TAG, "Getting Registered Instances: " + this.instanceId);
                    // instanceId was just assigned to the field, so both arguments carry the same
                    // value; the player types are sent as one comma-separated string.
                    String requestedList = TextUtils.join(",", (ArrayList) this.playerService.getPlayerTypes(this.instanceId, instanceId, false));
                    Log.v(TAG, "Registered Instances: " + String.valueOf(requestedList));
                    queryParams.put("media_uris", this.mediaUris);
                    queryParams.put("media_types", this.mediaTypes);
                    queryParams.put("registered_instances", requestedList);
                    queryParams.put("ppv_token", ppvToken);
                    queryParams.put("soundtrack_lang", this.mSoundtrackCode);
                    Log.v(TAG, "Send MediaLoadRequest, Soundtrack code: " + this.mSoundtrackCode);
                    MediaManagerClient2 requestCallback = this.callback;
                    requestType = this.requestType;
                    jobId = nextJobId();
                    this.requestThread.enqueue(requestCallback, requestType, queryParams, jobId);
                } else {
                    this.instanceId = instanceId;
                    this.loadPendingOnConnect = true;
                    new ServiceUtil(this.context).bindToIfeService(this.serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
                }
            } catch (Exception e) {
                Log.exception(e);
                jobId = 0;
            }
        }
        return jobId;
    }

    /**
     * Builds comma-separated uri and category lists from the request. It uses getMediaItems when
     * that list is non-empty and otherwise falls back to getItems, taking media ids as uris. Only
     * items with a non-empty uri or id are included, and their category ids are appended only when
     * present. The type name maps to 1–5, and unknown names map to 0. The return value follows the
     * same rules as requestLoad.
     */
    protected final int requestLoadFromItems(MediaRequest mediaRequest, MediaManagerClient2 callerRef, int instanceId) {
        HashMap<String, Object> queryParams = new HashMap();
        int jobId = 0;
        synchronized (LOCK) {
            try {
                this.mediaUris = "";
                this.categoryIds = "";
                if (mediaRequest.getMediaItems().size() > 0) {
                    for (MediaItemBase mediaItem : mediaRequest.getMediaItems()) {
                        if (!(mediaItem.getMediaUri() == null || mediaItem.getMediaUri().isEmpty())) {
                            this.mediaUris = this.mediaUris.concat(mediaItem.getMediaUri()).concat(",");
                            Log.v(TAG, "Getting mediaUri from base: " + this.mediaUris);
                            if (!(mediaItem.getCategoryId() == null || mediaItem.getCategoryId().isEmpty())) {
                                this.categoryIds = this.categoryIds.concat(mediaItem.getCategoryId()).concat(",");
                            }
                        }
                    }
                } else if (mediaRequest.getItems().size() > 0) {
                    for (MediaItem mediaItem2 : mediaRequest.getItems()) {
                        if (!(mediaItem2.getMediaId() == null || mediaItem2.getMediaId().isEmpty())) {
                            this.mediaUris = this.mediaUris.concat(mediaItem2.getMediaId()).concat(",");
                            Log.v(TAG, "Getting mediaUri from mediaItem: " + this.mediaUris);
                            if (!(mediaItem2.getCategoryId() == null || mediaItem2.getCategoryId().isEmpty())) {
                                this.categoryIds = this.categoryIds.concat(mediaItem2.getCategoryId()).concat(",");
                            }
                        }
                    }
                }
                // Strips the single trailing comma: "a,b," becomes "a,b". An empty list stays
                // empty.
                if (this.mediaUris.length() > 1) {
                    String tmpStr = this.mediaUris;
                    if (tmpStr.endsWith(",")) {
                        this.mediaUris = tmpStr.substring(0, this.mediaUris.length() - 1);
                    }
                }
                // mSoundtrackCode is not set here, so the map below carries the code from the last
                // requestLoad or queued request.
                this.mediaTypes = mediaRequest.getTypeList();
                this.callback = callerRef;
                String requestTypeName = mediaRequest.getRequestType();
                this.requestType = requestTypeName.compareTo("load") == 0 ? 1
                        : requestTypeName.compareTo("stop") == 0 ? 2
                        : requestTypeName.compareTo("realloc") == 0 ? 3
                        : requestTypeName.compareTo("lookup") == 0 ? 4
                        : requestTypeName.compareTo("adLoadLookup") == 0 ? 5 : 0;
                Log.v(TAG, "Request types: " + this.requestType);
                this.ppvToken = mediaRequest.getPpvToken();
                // Category ids are collected only from items that have a uri, so their positions
                // need not line up with the uri list; for example, uris "a,b" can pair with cids
                // "c1".
                if (this.categoryIds.length() > 1) {
                    String tmpStr = this.categoryIds;
                    if (tmpStr.endsWith(",")) {
                        this.categoryIds = tmpStr.substring(0, this.categoryIds.length() - 1);
                    }
                }
                Log.v(TAG, "Getting Registered Instances: " + this.playerService);
                this.instanceId = instanceId;
                if (this.playerService != null) {
                    Log.v(TAG, "Getting Registered Instances: " + this.instanceId);
                    String requestedList = TextUtils.join(",", (ArrayList) this.playerService.getPlayerTypes(this.instanceId, instanceId, false));
                    Log.v(TAG, "Registered Instances: " + String.valueOf(requestedList));
                    queryParams.put("media_uris", this.mediaUris);
                    Log.v(TAG, "Media types: " + this.mediaTypes);
                    queryParams.put("media_types", this.mediaTypes);
                    queryParams.put("registered_instances", requestedList);
                    queryParams.put("ppv_token", this.ppvToken);
                    queryParams.put("cids", this.categoryIds);
                    queryParams.put("soundtrack_lang", this.mSoundtrackCode);
                    Log.v(TAG, "Send MediaLoadRequest, Soundtrack code: " + this.mSoundtrackCode);
                    MediaManagerClient2 requestCallback = this.callback;
                    int reqType = this.requestType;
                    jobId = nextJobId();
                    this.requestThread.enqueue(requestCallback, reqType, queryParams, jobId);
                } else {
                    this.instanceId = instanceId;
                    // The replay in onServiceConnected puts no cids or soundtrack_lang, so a
                    // deferred request loses its category ids and uses the stored soundtrack code.
                    this.loadPendingOnConnect = true;
                    new ServiceUtil(this.context).bindToIfeService(this.serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
                }
            } catch (Exception e) {
                Log.exception(e);
                jobId = 0;
            }
        }
        return jobId;
    }

    /**
     * Queues a stop (type 2) for the uris stored by the last load. It asks the service for active
     * player types, passing true, and falls back to the stored mediaTypes when that list is empty;
     * for example, an empty list and stored "audio" give registered_instances "audio". It returns
     * 0 without queuing when there is no service (it only rebinds, with no replay), no registered
     * types, no stored uris, or an exception.
     */
    protected final int requestStop(String mediaTypes, MediaManagerClient2 callerRef, int instanceId) {
        int jobId = 0;
        synchronized (LOCK) {
            try {
                HashMap<String, Object> queryParams = new HashMap();
                if (this.playerService != null) {
                    Log.v(TAG, "Getting Registered Instances: " + this.instanceId);
                    Log.v(TAG, "Getting Registered Instances: ");
                    ArrayList<String> kActiveInstances = (ArrayList) this.playerService.getPlayerTypes(this.instanceId, instanceId, true);
                    String requestedList = kActiveInstances.size() == 0 ? this.mediaTypes : TextUtils.join(",", kActiveInstances);
                    Log.v(TAG, "Registered Instances: " + String.valueOf(requestedList));
                    if (!(requestedList == null || requestedList.isEmpty())) {
                        if (!(this.mediaUris == null || this.mediaUris.isEmpty())) {
                            queryParams.put("media_uris", this.mediaUris);
                            queryParams.put("media_types", mediaTypes);
                            queryParams.put("registered_instances", requestedList);
                            Log.v(TAG, "Send MediaStopRequest: " + 2);
                            Log.v(TAG, "Send MediaStopReques fort: " + String.valueOf(callerRef));
                            int nextId = nextJobId();
                            this.requestThread.enqueue(callerRef, 2, queryParams, nextId);
                            jobId = nextId;
                        }
                    }
                } else {
                    new ServiceUtil(this.context).bindToIfeService(this.serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }
        return jobId;
    }

    /**
     * Queues a prepared map without storing anything in the shared fields; onServiceConnected uses
     * it to replay a deferred load.
     */
    protected final int sendRequest(MediaManagerClient2 callerRef, int requestType, HashMap<String, Object> queryParams) {
        int jobId = nextJobId();
        this.requestThread.enqueue(callerRef, requestType, queryParams, jobId);
        return jobId;
    }

    /**
     * Moves the response onto the main looper, so handleResponse and every callback it calls run
     * on the main thread rather than the caller's.
     */
    protected final void postResponse(String httpResponse, MediaManagerClient2 callerRef, Integer requestType, Integer jobId) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                Log.v(MediaManagerClient3.TAG, "Job id of the response is: " + jobId);
                Log.v(MediaManagerClient3.TAG, "mMainHandler : " + MediaManagerClient3.this.mainHandler);
                Log.v(MediaManagerClient3.TAG, "mCallerRef : " + String.valueOf(callerRef));
                MediaManagerClient3.this.handleResponse(httpResponse, callerRef, requestType, jobId);
            }
        });
    }

    /**
     * Returns null when the text is not valid JSON or has no bandwidth_allocation_code. Otherwise
     * it returns a LookupResponse whose locations may be empty. A missing required field, such as
     * lookup_code, media_url, media_uri, parent_uri, a child's bt or seek_delay, throws
     * JSONException and discards the whole response as null, which handleResponse reports as error
     * 800.
     */
    private static LookupResponse parseResponse(String httpResponse) {
        try {
            JSONObject resultObj = new JSONObject(httpResponse);
            LookupResponse response = new LookupResponse();
            if (resultObj.has("bandwidth_allocation_code")) {
                int bandwidthCode = Integer.valueOf(resultObj.getInt("bandwidth_allocation_code")).intValue();
                response.bandwidthCode = bandwidthCode;
                if (resultObj.has("locations")) {
                    JSONArray locObj = resultObj.getJSONArray("locations");
                    int len = locObj.length();
                    if (len > 0) {
                        for (int i = 0; i < len; i++) {
                            JSONObject mediaObj = locObj.getJSONObject(i);
                            int lookupCode = mediaObj.getInt("lookup_code");
                            LocationEntry locEntry = new LocationEntry();
                            locEntry.lookupCode = lookupCode;
                            if (lookupCode == 200) {
                                String mediaUrl = mediaObj.getString("media_url");
                                ArrayList<MediaItem> childList = new ArrayList();
                                String bt = mediaObj.optString("bt");
                                // This one variable is rewritten for each child, so a location
                                // with children ends up with the capability of its last child.
                                // Example: children with dcap "", bt "1" and then dcap "x" give
                                // the parent "x".
                                String capability = "none";
                                String parentCapability = mediaObj.optString("dcap");
                                if (mediaObj.has("media_url_list")) {
                                    JSONArray childArr = mediaObj.getJSONArray("media_url_list");
                                    if (childArr != null) {
                                        for (int j = 0; j < childArr.length(); j++) {
                                            JSONObject childObj = childArr.getJSONObject(j);
                                            String childUrl = childObj.getString("media_url");
                                            String cbt = childObj.getString("bt");
                                            capability = childObj.optString("dcap");
                                            Log.v(TAG, "dcap is: " + String.valueOf(capability));
                                            // A child without dcap gets "bt" when its bt is "1"
                                            // and "none" otherwise.
                                            if (capability.isEmpty()) {
                                                if (cbt.compareTo("1") == 0) {
                                                    capability = "bt";
                                                } else {
                                                    capability = "none";
                                                }
                                            }
                                            MediaItem child = new MediaItem(null, childUrl, null, capability, null, childObj.optString("cid", ""));
                                            // The seek delay is stored as the child's sequence
                                            // number, and the license server URL is stored as its
                                            // description.
                                            int seekDelay = childObj.getInt("seek_delay");
                                            String drmUrl = childObj.optString("license_server_url", "");
                                            Log.v(TAG, "Seek delay is: " + String.valueOf(seekDelay));
                                            child.setSequenceNumber(seekDelay);
                                            child.setDescription(drmUrl);
                                            childList.add(child);
                                            // A child with no ad is marked watched only when its
                                            // URL differs from the parent's media_url, so a child
                                            // equal to the parent gets false. Any child carrying
                                            // an ad_id gets an AdvertisementItem and is always
                                            // marked watched.
                                            if (!childObj.has("ad_id") || childObj.isNull("ad_id")) {
                                                child.setWatched(!childUrl.equals(mediaUrl));
                                            } else {
                                                child.setAdvertisementItem(parseAdvertisement(childObj));
                                                child.setWatched(true);
                                            }
                                        }
                                    }
                                }
                                // With no children, the parent's own dcap wins. Without dcap, bt
                                // "1" gives "bt", and anything else keeps "none".
                                if (childList.isEmpty()) {
                                    if (parentCapability.isEmpty()) {
                                        if (bt.compareTo("1") == 0) {
                                            capability = "bt";
                                        }
                                    } else {
                                        capability = parentCapability;
                                    }
                                }
                                String mediaUri = mediaObj.getString("media_uri");
                                String parentUri = mediaObj.getString("parent_uri");
                                locEntry.location = new MediaItem(mediaUri, mediaUrl, parentUri, capability, null, mediaObj.optString("cid", ""));
                                locEntry.location.setChildren(childList);
                                Log.d(TAG, "Got media location for " + mediaUri + " location: " + mediaUrl + " capability " + bt);
                                response.locations.add(locEntry);
                            } else {
                                String mediaUri = mediaObj.getString("media_uri");
                                String categoryId = mediaObj.optString("cid", "");
                                // Failed lookups keep only the uri and category id; code 415 gets
                                // capability "none", and every other code gets an empty
                                // capability.
                                if (lookupCode == 415) {
                                    locEntry.location = new MediaItem(mediaUri, "", "", "none", null, categoryId);
                                } else {
                                    locEntry.location = new MediaItem(mediaUri, "", "", "", null, categoryId);
                                }
                                Log.d(TAG, "Error in media manager lookup for : " + mediaUri + " code: " + lookupCode);
                                response.locations.add(locEntry);
                            }
                        }
                        if (response.locations.size() == 0) {
                            Log.d(TAG, "No location data returned...");
                        }
                        return response;
                    }
                    Log.d(TAG, "No location data returned from media manager..");
                    return response;
                }
                Log.d(TAG, "No location data returned from media manager..");
                return response;
            }
            Log.d(TAG, "No b/w code returned from media manager..");
            return null;
        } catch (JSONException e) {
            Log.e(TAG, "Json error " + e.getMessage());
            return null;
        }
    }

    /**
     * ad_id is required. The zone path, destination type and destination name fall back to "" when
     * absent or null. A null object or a JSONException yields a default AdvertisementItem instead.
     */
    private static AdvertisementItem parseAdvertisement(JSONObject childObj) {
        String zoneId;
        if (childObj != null) {
            try {
                String adId = childObj.getString("ad_id");
                zoneId = (!childObj.has("zone_path") || childObj.isNull("zone_path")) ? "" : childObj.getString("zone_path");
                String destType = (!childObj.has("destination_type") || childObj.isNull("destination_type")) ? "" : childObj.getString("destination_type");
                return new AdvertisementItem(adId, zoneId, destType, (!childObj.has("destination_name") || childObj.isNull("destination_name")) ? "" : childObj.getString("destination_name"), "");
            } catch (JSONException e) {
                Log.exception(e);
            }
        }
        return new AdvertisementItem();
    }
}
