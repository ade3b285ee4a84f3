/*
 * Forwards ExTV metadata requests from a client to a bound data service, and sends each result or
 * error back to the request object that asked for it. Public getters check their arguments, build
 * request objects tied to this controller, and either execute them or report an error.
 * submitRequest sends a request to the background handler thread, or parks it in pendingRequests
 * until the data service connects. On that thread, RequestHandler makes the remote call and
 * records the request under the id the service returns. The service callbacks look the request up
 * by that id and post a response or error message back to the handler thread. A second binding to
 * the IFE service subscribes to station listing changes, clears the image URL cache, and posts a
 * StationListingNotifier to the client's thread.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base request manager class used to manage request handling  with the client application. */
final class ExtvMetadataController {

    /**
     * The static nested handler and thread classes use this tag for logging and for the thread
     * name; the two connection classes declare their own TAG, which hides this one.
     */
    private static final String TAG = ExtvMetadataController.class.getSimpleName();

    private Context mContext;
    /**
     * Bound to the Looper of the thread that built the controller; station listing notifications
     * are posted here so the client listener runs on that thread.
     */
    private Handler mClientHandler;

    private long mCurrentThreadId;

    private DataServiceConnection dataConnection;
    private ExtvMetadataHandlerThread requestThread;
    private ImageUrlCache cache;
    private IfeServiceConnection ifeConnection;
    /**
     * The identity hash of this controller, passed with every register, send and cancel call to
     * both services so they can tell controllers apart.
     */
    private int controllerId;

    /**
     * Requests already sent to the data service, keyed by the id the service returned; access is
     * guarded by locking the map itself, because binder callback threads remove entries while the
     * handler thread adds them.
     */
    private Map<String, RequestBase> pendingRequestsById;
    /**
     * Requests submitted before the data service connected; onServiceConnected sends them in
     * insertion order and then clears the list.
     */
    private ArrayList<RequestBase> pendingRequests;

    /**
     * Constructor used to pass context, which performs initialization work to ensure that client
     * message handler runs on the same thread where the controller object is being created
     * @param context The context.
     */

    public ExtvMetadataController(Context context) {
        mContext = context;
        controllerId = this.hashCode();
        dataConnection = new DataServiceConnection();
        ifeConnection = new IfeServiceConnection();
        // The thread is started before any request can arrive; until its looper is prepared, its
        // own queue holds messages, so early sends are not lost.
        requestThread = new ExtvMetadataHandlerThread(dataConnection);
        requestThread.start();
        pendingRequests = new ArrayList<RequestBase>();
        pendingRequestsById = new HashMap<String, RequestBase>();
        // Shared singleton; the poster and synopsis getters read it and listing-change callbacks
        // clear it.
        cache = ImageUrlCache.getInstance();
        mCurrentThreadId = -1;
        // mCurrentThreadId was just set to -1, so this branch binds the handler; the no-argument
        // Handler constructor needs a Looper on the calling thread.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // Client message handler is created on the thread that creates the controller
            mClientHandler = new Handler();
            mCurrentThreadId = Thread.currentThread().getId();
        }
        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        // Both bindings complete asynchronously, so a request submitted right after construction
        // waits in pendingRequests until the data connection calls onServiceConnected.
        serviceUtil.bindToIfeService(ifeConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
        serviceUtil.bindToIfeDataService("catalog", dataConnection);
    }

    /**
     * Dispatch a cancel request to data service.
     * @param requestBase The requestBase.
     */
    public final void dispatchRequest(RequestBase requestBase) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // A cancel issued while the data service is not connected is dropped; unlike
        // submitRequest, nothing is kept for later.
        if (dataConnection.isConnected()) {
            requestThread.sendCancelRequest(requestBase);
        }
    }

    /**
     * Submit a request to data service, or keep it pending until the service is connected.
     *
     * @param requestBase The requestBase.
     */
    public final void submitRequest(RequestBase requestBase) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // For example, a request submitted before binding finishes lands in pendingRequests and is
        // sent from onServiceConnected.
        if (dataConnection.isConnected()) {
            requestThread.sendRequest(requestBase);
        } else {
            pendingRequests.add(requestBase);
        }
    }

    /**
     * This method retrieves the available station info, callback will be made to injected listener
     * if a valid listener available.  The listener shall not be null otherwise an error is
     * reported for the request.
     * <p>
     *
     * @param listener The callback listener of type AvailableStationInfoListener.
     */
    public final void getAvailableStations(ExtvMetadataV1.AvailableStationInfoListener listener) {
        // The request is built before the listener check so that a REQUIRED_FIELD_MISSING error
        // can still be routed through it to onExtvMetadataError.
        AvailableStationsRequest request = new AvailableStationsRequest(this, listener);
        if (listener != null) {
            request.executeAsync();
        } else {
            if (requestThread != null) {
                requestThread.notifyError6(request,
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
            }
        }
    }

    /**
     * This method returns the station status for given station id by invoking callback to injected
     * listener.
     * <p>
     *
     * @param stationId The station id of type int.
     * @param listener The callback listener of type StationStatusListener.
     */
    public final void getStationStatus(int stationId, ExtvMetadataV1.StationStatusListener listener) {
        StationStatusRequest request = new StationStatusRequest(this, listener);
        // Integer.MIN_VALUE counts as "no station id": the id is not set, and the check below
        // reports REQUIRED_FIELD_MISSING; for example, id 5 with a listener executes, while
        // MIN_VALUE yields the error.
        if (stationId > Integer.MIN_VALUE) {
            request.setStationId(stationId);
        }

        if (listener != null && stationId > Integer.MIN_VALUE) {
            request.executeAsync();
        } else {
            if (requestThread != null) {
                requestThread.notifyError6(request,
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
            }
        }
    }

    /**
     * This method reports ExtensionTV commissioning status by invoking callback to the injected
     * listener.
     * <p>
     *
     * @param listener The callback listener of type CommissioningStatusListener.
     */
    public final void getCommissioningStatus2(ExtvMetadataV1.CommissioningStatusListener listener) {
        Log.v(TAG, "getCommissioningStatus()..");
        CommissioningStatusRequest request = new CommissioningStatusRequest(this, listener);
        // Executes without checking the listener, unlike the other getters.
        request.executeAsync();
    }

    /**
     * This method returns poster image for given station id of requested size. It reports an
     * error for the request if no cached poster image URL is available.
     * <p>
     *
     * @param stationId The station id of type int.
     * @param imageSize The requested image dimension.
     * @param listener  The callback listener of type PosterImageListener.
     */
    public final void getStationPosterImage2(int stationId, ImageDimension imageSize,
            ExtvMetadataV1.PosterImageListener listener) {
        Log.v(TAG, "getStationPosterImage().." + stationId + " , size: " + imageSize);
        PosterImageRequest request = new PosterImageRequest(this, listener);
        if (imageSize == null) {
            // A null size is replaced by a default ImageDimension so the cache lookup and the
            // request both get a dimension.
            imageSize = new ImageDimension();
        }
        if (cache != null) {
            // The request executes only when the cache marks the station's poster as cached and
            // also returns a URL for this size; otherwise control falls through to the
            // UNKNOWN_ERROR report.
            if (cache.isCached(stationId, ImageKind.POSTER_IMAGE) == true &&
                    cache.getImageUrl(stationId, ImageKind.POSTER_IMAGE, imageSize) != null) {
                if (stationId > Integer.MIN_VALUE) {
                    request.setStationId(stationId);
                }
                if (imageSize != null) {
                    request.setImageDimension(imageSize);
                }
                request.executeAsync();
                return;
            }
        }
        // Reached when there is no cache, the station is not cached, or there is no URL for the
        // size; the error reaches the request asynchronously through the handler thread.
        requestThread.notifyError6(request,
                DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                DataError.DATA_ERROR_UNKNOWN_ERROR.name());
    }

    /**
     * This method returns synopsis image for given station id of requested size. It reports an
     * error for the request if no cached synopsis image URL is available.
     * <p>
     *
     * @param stationId The station id of type int.
     * @param imageSize The requested image dimension of type ImageDimension.
     * @param listener  The listener of type SynopsisImageListener.
     */
    public final void getStationSynopsisImage2(int stationId, ImageDimension imageSize,
            ExtvMetadataV1.SynopsisImageListener listener) {
        Log.v(TAG, "getStationSynopsisImage().." + stationId + " , size: " + imageSize);
        SynopsisImageRequest request = new SynopsisImageRequest(this, listener);
        if (imageSize == null) {
            imageSize = new ImageDimension();
        }
        if (cache != null) {
            // Same gate as the poster lookup, but for the synopsis image kind; here the station id
            // is set without the MIN_VALUE check.
            if (cache.isCached(stationId, ImageKind.SYNOPSIS_IMAGE) == true &&
                    cache.getImageUrl(stationId, ImageKind.SYNOPSIS_IMAGE, imageSize) != null) {
                request.setStationId(stationId);
                if (imageSize != null) {
                    request.setImageDimension(imageSize);
                }
                request.executeAsync();
                return;
            }
        }
        requestThread.notifyError6(request,
                DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                DataError.DATA_ERROR_UNKNOWN_ERROR.name());
    }

    /**
     * Package-visible so StationListingNotifier can read it; it is checked both when a
     * notification is posted and again when it runs.
     */
    ExtvMetadataV1.StationListingChangedListener stationListingListener;
    /**
     * Station listing changed listener.
     * @param listener The listener.
     */
    public final void setStationListingChangedListener(
            ExtvMetadataV1.StationListingChangedListener listener) {
        // Passing null stops new notifications from being posted; any notifier already queued
        // checks the field again before calling it.
        stationListingListener = listener;
    }

    /**
     * Handler class to process request and response.
     */
    static final class RequestHandler extends Handler {

        /**
         * Runs on the handler thread's looper, so all send, notify and cancel messages are
         * processed one at a time on that background thread.
         */
        public RequestHandler(Looper looper, DataServiceConnection ifeDataServiceConnection) {
            super(looper);
            dataConnection = ifeDataServiceConnection;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // msg.what must be a MessageId ordinal, as the send and notify methods set it; any
            // other value throws ArrayIndexOutOfBoundsException.
            MessageId msgId = MessageId.values()[msg.what];
            Bundle request = msg.getData();
            Bundle response = null;
            // Every message type carries its RequestBase in obj.
            RequestBase requestBase = (RequestBase) msg.obj;
            switch (msgId) {
                case MsgSendRequest:
                    // The binder call to the data service is made here on the background thread,
                    // not on the client's thread.
                    dataConnection.sendRemoteRequest(requestBase);
                    break;

                    /* Receive response and call appropriate listener */
                case MsgNotifyResponse:
                    // The bundle sits under the "RESPONSE" key written by notifyResponse6; the
                    // request's callback is invoked on this background thread.
                    response = request.getParcelable("RESPONSE");
                    if (requestBase != null) {
                        requestBase.onExtvMetadataReceived(response);
                    }
                    break;

                case MsgNotifyError:
                    if (requestBase != null) {
                        ExtvMetadataV1.Error error;
                        // Converts the service error id to the public error; for example, the
                        // REQUIRED_FIELD_MISSING id from getAvailableStations with a null listener
                        // becomes ERROR_REQUIRED_FIELD_MISSING, and any other DataError becomes
                        // UNKNOWN_ERROR.
                        switch (DataError.getDataErrorById(request.getInt("ERROR_ID"))) {
                            case DATA_ERROR_UNKNOWN_ERROR:
                                error = ExtvMetadataV1.Error.UNKNOWN_ERROR;
                                break;
                            case DATA_ERROR_SERVICE_NOT_FOUND:
                                error = ExtvMetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
                                break;
                            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                                error = ExtvMetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
                                break;
                            case DATA_ERROR_SERVER_ERROR:
                                error = ExtvMetadataV1.Error.ERROR_SERVER_ERROR;
                                break;
                            default:
                                error = ExtvMetadataV1.Error.UNKNOWN_ERROR;
                        }
                        requestBase.onExtvMetadataError(error);
                    }
                    break;
                case MsgCancelRequest:
                    // Cancels by the request id that sendRemoteRequest stored on the request.
                    dataConnection.cancelRemoteRequest(requestBase);
                default:
                    break;
            }
        }

        public enum MessageId {
            /**
             * Ordinals double as Message.what values, so senders and handleMessage both depend on
             * this order.
             */
            MsgSendRequest, MsgNotifyResponse, MsgNotifyError, MsgCancelRequest
        }

        private DataServiceConnection dataConnection;

    }

    /**
     * Handler thread that queues request messages until its looper is prepared and passes
     * responses and errors to the request handler.
     */
    static final class ExtvMetadataHandlerThread extends HandlerThread {

        public ExtvMetadataHandlerThread(DataServiceConnection ifeDataServiceConnection) {
            // Background thread priority
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
            // The connection is kept so it can be handed to the RequestHandler created in
            // onLooperPrepared.
            dataConnection = ifeDataServiceConnection;
            if (dataConnection == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }
            queuedMessages = new ArrayList<Message>();
        }

        /** The handler. */
        private RequestHandler handler;

        /** The dataConnection. */
        private DataServiceConnection dataConnection;

        /**
         * Send cancel request for the given request to the local handler, or queue it until the
         * handler is created.
         * @param requestBase The requestBase
         */
        public final void sendCancelRequest(RequestBase requestBase) {
            Log.v(TAG, "sendExtvMetadataCancelRequest() " + requestBase.toString());
            Message msg = new Message();
            msg.obj = requestBase;
            Bundle data = new Bundle();
            // Only the five ExTV request types are forwarded; any other type is ignored with no
            // message and no error.
            switch (requestBase.getRequestType()) {
                case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                case REQUEST_EXTV_METADATA_STATION_STATUS:
                case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
                case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                    // An empty bundle is attached; a cancel needs only the request carried in obj.
                    msg.setData(data);
                    msg.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();
                    if (handler != null) {
                        handler.sendMessage(msg);
                    } else {
                        queuedMessages.add(msg);
                    }
                    break;
                default:
                    break;
            }
        }
        /**
         * Send send-request to local handler for passing to remote handler.
         * @param requestBase The requestBase
         */
        public final void sendRequest(RequestBase requestBase) {
            Log.v(TAG, "sendExtvMetadataRequest() " + requestBase.getRequestType());
            Message msg = new Message();
            msg.obj = requestBase;
            Bundle data = new Bundle();
            switch (requestBase.getRequestType()) {
                case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                case REQUEST_EXTV_METADATA_STATION_STATUS:
                case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
                case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                    Log.v(TAG, "sendExtvMetadataRequest() " + handler);

                    msg.setData(data);
                    msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
                    if (handler != null) {
                        Log.v(TAG, "sendExtvMetadataRequest() to handler"
                                + requestBase.getRequestType());
                        handler.sendMessage(msg);
                    } else {
                        queuedMessages.add(msg);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Holds messages built while handler is still null; onLooperPrepared drains them once the
         * looper exists.
         */
        private List<Message> queuedMessages;

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is created on the new thread itself, so it stays null from start() until
            // this runs; senders queue messages in the meantime.
            this.handler = new RequestHandler(this.getLooper(), dataConnection);
            Log.v(TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: "
                    + queuedMessages.size());
            // Removing index 0 each time sends queued messages in the order they were added.
            while (!queuedMessages.isEmpty()) {
                handler.sendMessage(queuedMessages.remove(0));
            }
        }

        /**
         * Called from the data service callback with the request looked up by id; null means no
         * pending entry matched, and the response is dropped.
         */
        protected final void notifyResponse6(RequestBase request, Bundle result) {
            Log.v(TAG, "notifyResponse()");
            if (request == null) {
                Log.v(TAG, "Request is null");
                return;
            }
            Message msg = new Message();
            msg.obj = request;
            Bundle resultBundle = new Bundle();
            // Written under the key that handleMessage's MsgNotifyResponse branch reads.
            resultBundle.putParcelable("RESPONSE", result);
            msg.setData(resultBundle);
            msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            handler.sendMessage(msg);
        }

        /**
         * Notify error for the given request.
         * @param request The request.
         * @param errorId The error id.
         * @param errorMsg The error message.
         */
        protected final void notifyError6(RequestBase request, int errorId, String errorMsg) {
            Log.e(TAG, "notifyError()");
            if (request == null) {
                return;
            }
            Message msg = new Message();
            msg.obj = request;
            Bundle errorBundle = new Bundle();
            // handleMessage reads only ERROR_ID to choose the public error; ERROR_MSG travels with
            // it in the bundle.
            errorBundle.putInt("ERROR_ID", errorId);
            errorBundle.putString("ERROR_MSG", errorMsg);
            msg.setData(errorBundle);
            msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                queuedMessages.add(msg);
            }
        }
    }

    /**
     * The Class IfeDataServiceConnection.
     */
    private class DataServiceConnection implements ServiceConnection {
        /** The dataApi. */
        private IDataApi dataApi = null;

        private final String TAG = DataServiceConnection.class.getSimpleName();

        /**
         * Send extvMetadataRequest request to the data service.
         * @param request request.
         */
        public final void sendRemoteRequest(RequestBase request) {
            // Returns with no error callback when there is no request or the service is not bound.
            if (request == null || dataApi == null) {
                return;
            }
            Log.v(TAG, "sendExtvMetadataRequest..");
            try {
                // The lock is held across the remote call, so the request is stored under its id
                // before a callback on a binder thread can look that id up; a fast reply therefore
                // still finds its entry.
                synchronized (pendingRequestsById) {
                    String requestId = dataApi.sendExtvMetadataRequest(
                            request.toExtvMetadataRequestParcelable(), controllerId);
                    request.setRequestId(requestId);
                    pendingRequestsById.put(requestId,  request);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "Error in sendExtvMetadataRequest.." + e.getMessage());
                e.printStackTrace();
                // A failed remote call is reported as UNKNOWN_ERROR through the same handler path
                // as service-side errors.
                requestThread.notifyError6(request,
                        DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                        DataError.DATA_ERROR_UNKNOWN_ERROR.name());
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected(" + name + ")");
            // A null binder leaves dataApi as it was, so isConnected keeps its previous answer.
            if (service != null) {
                dataApi = IDataApi.Stub.asInterface(service);
            }
            if (dataApi != null) {
                Log.v(TAG, "Service bound succeed!");
                try {
                    // The callback is registered before pending requests are flushed, so replies
                    // to them have a receiver; the flush goes through requestThread, which queues
                    // messages if its handler is not ready.
                    dataApi.registerExtvMetadata(extvMetadataCallback, controllerId);
                    for (RequestBase requestBase : pendingRequests) {
                        requestThread.sendRequest(requestBase);
                    }
                    // Cleared only after registration and the loop succeed; if registration
                    // throws, the pending list is kept.
                    pendingRequests.clear();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "aidl call error!");
                }
                Log.v(TAG, "register callback succeed!");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            // Later submissions go to pendingRequests again until a reconnect; entries already in
            // pendingRequestsById stay in place.
            dataApi = null;
        }

        public final boolean isConnected() {
            return dataApi != null;
        }

        /**
         * These callbacks run on binder threads; each removes its request by id under the map lock
         * and passes it to the handler thread.
         */
        private IExtvMetadataCallback extvMetadataCallback = new IExtvMetadataCallback.Stub() {
            @Override
            public void onExtvMetadataError(String requestId, int errorId, String errorMsg)
                    throws RemoteException {
                Log.e(TAG, "onExtvMetadataError: " + errorMsg);
                RequestBase request;
                synchronized (pendingRequestsById) {
                    request = pendingRequestsById.remove(requestId);
                }
                if (requestThread != null) {
                    requestThread.notifyError6(request, errorId, errorMsg);
                }
            }

            @Override
            public void onExtvMetadataSuccess(String requestId, Bundle response)
                    throws RemoteException {
                Log.v(TAG, "onExtvMetadataSuccess: " + response);
                RequestBase request;
                synchronized (pendingRequestsById) {
                    request = pendingRequestsById.remove(requestId);
                }
                if (requestThread != null) {
                    requestThread.notifyResponse6(request, response);
                }
            }
        };

        /**
         * This method cancels the request with the request id of the given request at the data
         * service.
         * @param requestBase The requestBase.
         */
         public final void cancelRemoteRequest(RequestBase requestBase) {
             // Depends on the request id stored by an earlier sendRemoteRequest; returns quietly
             // when unbound.
             if (requestBase == null || dataApi == null) {
                 return;
             }
             Log.v(TAG, "cancelExtvMetadataRequest..");
             try {
                 dataApi.cancelExtvMetadataRequest(controllerId, requestBase.getRequestId());
             } catch (Exception e) {
                 Log.e(TAG, "Error in cancelExtvMetadataRequest.." + e.getMessage());
                 e.printStackTrace();
             }
        }
    }

    private class IfeServiceConnection implements ServiceConnection {
        private IIfeServiceApi ifeApi = null;

        private final String TAG = IfeServiceConnection.class.getSimpleName();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "IfeRemoteServiceConnection.onServiceConnected(" + name + ")");
            ifeApi = IIfeServiceApi.Stub.asInterface(service);
            if (ifeApi != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // The controller is registered with its callback first, then subscribed to
                    // listing change events, both under controllerId.
                    ifeApi.registerExtvMetadataController(controllerId, stationListingCallback);
                    ifeApi.subscribeStationListingChangedEvent(controllerId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "IfeRemoteServiceConnection.onServiceConnected() "
                            + "subscribe Station listing changed Event error!");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "IfeRemoteServiceConnection.onServiceDisconnected(" + name + ")");
            ifeApi = null;
        }

        private IStationListingChangedCallback stationListingCallback =
                new IStationListingChangedCallback.Stub() {

            @Override
            public void onConnectionReset() throws RemoteException {
                Log.v(TAG, "onConnectionReset() for ExTV");
                // A connection reset drops cached image URLs in the same way as a listing change.
                if (cache != null) {
                    cache.clear();
                }
                if (mClientHandler != null) {
                    if (stationListingListener != null) {
                        // Posted to the client handler so the listener runs on the controller's
                        // creating thread rather than on the binder thread.
                        mClientHandler.post(new StationListingNotifier(ExtvMetadataController.this));
                    }
                }
            }

            @Override
            public void onStationListingChangedEvent(String message) throws RemoteException {
                Log.v(TAG, "onStationListingChangedEvent()" + message);
                if (cache != null) {
                    // A changed listing makes cached image URLs stale, so the cache is cleared
                    // before the client is told.
                    cache.clear();
                }
                if (mClientHandler != null) {
                    if (stationListingListener != null) {
                        mClientHandler.post(new StationListingNotifier(ExtvMetadataController.this));
                    }
                }
            }

            @Override
            public void unSubscribeDone() throws RemoteException {
                // Only logs; no state changes on unsubscribe.
                Log.v(TAG, "unSubscribeDone()");
            }
        };

    }

}
