/*
 * Binds to the data service, gets the ad logger service through it, and sends ad logging requests
 * on a background handler thread. Requests made before the service is connected and found
 * compatible are kept in pendingRequests, and onServiceConnected dispatches them again once the
 * binding is ready. Requests made while connected go to the handler thread, whose RequestHandler
 * calls sendRequest; that sends the request's parcelable and records the returned id in
 * requestsById. After stop quits the thread and unbinds, the controller can no longer dispatch.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contoller to manage Ad Logger requests
 */
class AdLoggerController {
    private static final String TAG = AdLoggerController.class.getSimpleName();

    /**
     * Version passed to isCompatible. An incompatible service is dropped, and the connection then
     * counts as not connected.
     */
    private int VERSION = 0;

    static String getTag() {
        return TAG;
    }

    private AdLoggerServiceConnection serviceConnection;
    private Context mContext;

    private AdLoggerHandlerThread requestThread;
    /**
     * Set from hashCode in the constructor and passed with each service call to identify this
     * controller.
     */
    private int controllerId;
    /**
     * A synchronized list, because dispatchRequest and sendRequest add to it while
     * onServiceConnected drains it, and these can run on different threads.
     */
    private List<RequestBase> pendingRequests;
    /**
     * Filled on the handler thread with each id the service returns.
     */
    private Map<String, RequestBase> requestsById;

    final class AdLoggerServiceConnection implements ServiceConnection {
        private AdLoggerController controller;
        private IAdLoggerService service;

        private AdLoggerServiceConnection() {
            // Keeps the outer controller so the callbacks can reach its context, id and queues.
            controller = AdLoggerController.this;
        }

        protected final boolean isConnected() {
            return service != null;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder svc) {
            // A null binder is ignored and leaves the previous service value unchanged.
            if (svc != null) {
                Log.v(getTag(), "onServiceConnected(" + name + ", " + svc.toString() + ")");

                // The binder is the general data API. The ad logger service is requested from it
                // by package name and the INTERNAL service name.
                IDataApi dataApi = IDataApi.Stub.asInterface(svc);
                if (dataApi != null) {
                    try {
                        service = IAdLoggerService.Stub.asInterface(dataApi.requestService(
                                controller.mContext.getPackageName(), InFlightServices.INTERNAL.name()));
                        if (service != null) {
                            // An incompatible service is discarded before any pending requests
                            // run, so those requests stay queued.
                            if (!service.isCompatible(VERSION, controller.controllerId)) {
                                service = null;
                                return;
                            }

                            if (controller.pendingRequests != null && controller.pendingRequests.size() > 0) {
                                Log.v(getTag(), "Executing pending requests");
                                List<RequestBase> requests;
                                // Copies and clears the list under its lock, then runs the
                                // requests outside it. Each one re-enters dispatchRequest, which
                                // now sees a connected service and enqueues it on the thread.
                                synchronized (controller.pendingRequests) {
                                    requests = new ArrayList<>(controller.pendingRequests);
                                    controller.pendingRequests.clear();
                                }
                                for (RequestBase request : requests) {
                                    request.executeAsync();
                                }
                            }
                        } else {
                            service = null;
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                        service = null;
                    }
                } else {
                    service = null;
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.v(getTag(), "onServiceDisconnected(" + name + ")");
            // Later requests are held in pendingRequests until the next successful connection.
            service = null;
        }

        /**
         * Runs on the handler thread. If the service went away after the request was enqueued, the
         * request goes back to pendingRequests. A RemoteException drops the request after it is
         * logged.
         */
        protected final void sendRequest(RequestBase requestBase) {
            if (requestBase != null) {
                if (isConnected()) {
                    Log.v(getTag(), "Send impression log request");
                    try {
                        // The id returned by the service is stored on the request and used as its
                        // key in requestsById.
                        String requestId = service.sendAdLoggerRequest(controller.controllerId, requestBase.toParcelable());
                        requestBase.setRequestId(requestId);
                        controller.requestsById.put(requestId, requestBase);
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                } else {
                    controller.pendingRequests.add(requestBase);
                }
            }
        }
    }

    static final class AdLoggerHandlerThread extends HandlerThread {
        private AdLoggerServiceConnection connection;
        private RequestHandler handler = null;
        private ArrayList<Message> pendingMessages;

        public AdLoggerHandlerThread(AdLoggerServiceConnection connection) {
            // Named after the controller tag and run at background priority, so sends stay off the
            // caller's thread.
            super(getTag() + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
            this.connection = connection;
            pendingMessages = new ArrayList<>();
        }

        /**
         * Removes queued messages of all four MessageId kinds before dropping the handler, so none
         * of them are delivered after stop.
         */
        protected final void releaseHandler() {
            if (handler != null) {
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();

            // Creating the handler and draining pendingMessages under one lock means
            // enqueueRequest either finds no handler and queues, or finds the handler after the
            // drain, so messages keep their order.
            synchronized (pendingMessages) {
                this.handler = new RequestHandler(this.getLooper(), connection);

                if (pendingMessages != null && !pendingMessages.isEmpty()) {
                    while (!pendingMessages.isEmpty()) {
                        handler.sendMessage(pendingMessages.remove(0));
                    }
                }
            }
        }

        /**
         * May be called before the thread's looper exists. The message is then held in
         * pendingMessages until onLooperPrepared.
         */
        protected final void enqueueRequest(RequestBase base) {
            Log.v(getTag(), "sendLogImpressionRequestToHandler() " + base.toString());
            Message message = new Message();
            // The request itself travels in obj for the handler, and a bundle copy of its
            // parcelable is attached as well.
            message.obj = base;

            Bundle bundle = new Bundle();
            bundle.putParcelable("RequestParcelable", base.toParcelable());
            message.setData(bundle);
            // what holds the enum ordinal, which handleMessage maps back through
            // MessageId.values().
            message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();

            synchronized (pendingMessages) {
                if (handler != null) {
                    handler.sendMessage(message);
                } else {
                    pendingMessages.add(message);
                }
            }
        }
    }

    static final class RequestHandler extends Handler {
        private AdLoggerServiceConnection connection;

        public RequestHandler(Looper looper, AdLoggerServiceConnection connection) {
            super(looper);
            this.connection = connection;
        }

        @Override
        public final void handleMessage(Message message) {
            Log.v(getTag(), "handleMessage() " + message.toString());
            // Looks up the message by ordinal, so the MessageId constants must keep their order
            // and message.what must be in range.
            MessageId messageId = MessageId.values()[message.what];
            Bundle bundle = message.getData();
            Bundle pb;
            switch (messageId) {
                case MsgSendRequest:
                    connection.sendRequest((RequestBase) message.obj);
                    break;
                case MsgNotifyResponse:
                    RequestBase requestBase = (RequestBase) message.obj;
                    // The reply bundle is read from "RESPONSE". A null request skips the callback.
                    pb = (Bundle) bundle.getParcelable("RESPONSE");
                    if (requestBase != null) {
                        requestBase.handleResponse(pb);
                    }
                    break;
                case MsgNotifyError:
                    RequestBase requestBase2 = (RequestBase) message.obj;
                    if (requestBase2 != null) {
                        int errorId = bundle.getInt("ERROR_ID");
                    }
                    break;
                case MsgCancelRequest:
                    Object cancelled = message.obj;
                    Log.v(TAG, "cancelRequest()");
            }

        }

        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest
        }
    }

    public AdLoggerController(Context context) {
        Log.v(TAG, "AdLoggerController()");
        // Keeps the application context, which outlives any activity passed in, so the controller
        // does not hold the caller's context.
        this.mContext = context.getApplicationContext();
        // Uses the object's hash code as its id. Hash codes are not unique, so two controllers can
        // share one.
        this.controllerId = this.hashCode();
        pendingRequests = Collections.synchronizedList(new ArrayList<RequestBase>());
        requestsById = new HashMap<>();

        serviceConnection = new AdLoggerServiceConnection();

        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        // Binding starts before the thread does. Requests dispatched before onServiceConnected go
        // to pendingRequests.
        serviceUtil.bindToIfeDataService("catalog", serviceConnection);

        requestThread = new AdLoggerHandlerThread(serviceConnection);
        // The thread's handler is created only once its looper is ready; enqueueRequest handles
        // requests that arrive before that.
        requestThread.start();
    }

    /**
     * Calls stop when the controller is collected. stop checks its fields for null, so an earlier
     * stop is not repeated.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        stop();
    }

    /**
     * Called from the caller's thread and from onServiceConnected. With no thread (after stop),
     * the request is dropped with an error log. Otherwise it is enqueued when connected, or kept
     * for the next connection.
     */
    protected final void dispatchRequest(RequestBase requestBase) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        if (serviceConnection.isConnected()) {
            requestThread.enqueueRequest(requestBase);
        } else {
            pendingRequests.add(requestBase);
        }
    }

    /**
     * Release all resources associated with this controller. Ensures that all pending listeners will NOT receive any
     * more callbacks
     */
    public final void stop() {
        Log.v(TAG, "onStop()");

        if (requestThread != null) {
            // quit ends the looper and releaseHandler clears its queue. Setting the field to null
            // makes a second stop skip this block.
            requestThread.quit();
            requestThread.releaseHandler();
            requestThread = null;
        }

        if (serviceConnection != null) {
            Log.v(TAG, "unregister()");
            // Unbinds the same connection object that was passed to bindToIfeDataService, then
            // clears it so this is not done twice.
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    /**
     * Sends Ad Logging request from customer side
     */
    public final void logImpression(AdvertisementItem advertisementItem) {
        Log.v(TAG, "logImpression(): " + advertisementItem);
        // The request is built before the checks but is only sent when the item has a non-empty
        // advertisement id and zone path; otherwise only a debug line is logged.
        AdLogImpressionRequest adLog = new AdLogImpressionRequest(this, advertisementItem);
        if (advertisementItem != null) {
            if (advertisementItem.getAdvertisementId() != null
                    && !advertisementItem.getAdvertisementId().isEmpty()
                    && advertisementItem.getZonePath() != null && !advertisementItem.getZonePath().isEmpty()) {
                adLog.sendAsync();
            } else {
                Log.d(TAG, "Could not log impression as required params were missing");
            }
        } else {
            Log.d(TAG, "Could not log impression as required params were missing");
        }
    }

}
