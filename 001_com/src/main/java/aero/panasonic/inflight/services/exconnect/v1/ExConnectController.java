/*
 * Client side of ExConnect: it binds to a data service for request and response traffic and to the
 * IFE service for pushed connectivity events, and registers with both under the controller's
 * identity hash. Requests go from sendRequest through one background looper thread to
 * DataServiceConnection.dispatch. Dispatch holds a request until the data service is bound;
 * otherwise it sends the request from a new thread and records it by the returned id. Service
 * callbacks look the request up by id and route the outcome back through the same looper, where
 * the request parses it and posts to its caller's looper. Pushed events flow through
 * IfeEventCallback into groundConnectivityStatus and reach statusChangedListener via mHandler.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.service.IfeDataService;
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
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class ExConnectController {
    static final String TAG = "ExConnectController";
    /**
     * Handler on the looper of the thread that built the controller. Event notifications are
     * posted through it, so the status listener runs on that thread.
     */
    Handler mHandler;
    /**
     * Cached status, created and updated by IfeEventCallback from pushed events. It is null until
     * the first event, and while it is null requestGroundConnectivityStatus asks the data service
     * instead.
     */
    GroundConnectivityStatus groundConnectivityStatus;
    ExConnect.GroundConnectivityStatusChangedListener statusChangedListener;
    /**
     * Identity hash sent when registering with both services and with every outgoing request.
     */
    private int controllerId;
    private Context mContext;
    private DataServiceConnection dataServiceConnection;
    private IfeServiceConnection ifeServiceConnection;
    private RequestHandlerThread requestThread;

    public ExConnectController(Context context) {
        this.mContext = context;
        this.controllerId = hashCode();
        this.dataServiceConnection = new DataServiceConnection();
        this.ifeServiceConnection = new IfeServiceConnection();
        // The request thread starts before any binding, so requests queued early are buffered in
        // its pending list until its looper is ready.
        this.requestThread = new RequestHandlerThread(this.dataServiceConnection);
        this.requestThread.start();
        // new Handler() takes the current thread's looper, so the constructor must run on a thread
        // that has one, such as the main thread.
        this.mHandler = new Handler();
        Intent intent = new Intent();
        intent.putExtra("data", "metadata");
        intent.setComponent(new ComponentName("aero.panasonic.inflight.app.seatback",
                "aero.panasonic.inflight.services.service.IfeDataService"));
        Intent localIntent = new Intent(this.mContext, IfeDataService.class);
        localIntent.putExtra("data", "metadata");
        // Tries the component in the seatback app first, then the in-process IfeDataService. Both
        // use the same connection.
        if (this.mContext.bindService(intent, this.dataServiceConnection, Context.BIND_AUTO_CREATE)) {
            Log.v(TAG, "bind to remote service");
        } else if (this.mContext.bindService(localIntent, this.dataServiceConnection, Context.BIND_AUTO_CREATE)) {
            Log.v(TAG, "bind to local service");
        } else {
            Log.e(TAG, "bind error");
        }
        // The IFE service binding is separate from the data binding; once bound, its connection
        // registers for event updates.
        new ServiceUtil(this.mContext).bindToIfeService(this.ifeServiceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
    }

    public final void setStatusChangedListener(ExConnect.GroundConnectivityStatusChangedListener listener) {
        this.statusChangedListener = listener;
    }

    /**
     * Once an event has created the cached status, the listener is called at once on the caller's
     * thread, even if some fields still hold their defaults of false and 0. Otherwise a status
     * request is sent and the answer arrives later on the caller's looper.
     */
    public final void requestGroundConnectivityStatus(ExConnect.GroundConnectivityStatusRequestListener listener) {
        if (this.groundConnectivityStatus != null) {
            listener.onGroundConnectivityStatusReceived(this.groundConnectivityStatus);
        } else {
            new GroundConnectivityStatusRequest(this, listener).executeAsync();
        }
    }

    /**
     * Hands the request to the background looper instead of calling dispatch directly, so every
     * send starts from that one thread.
     */
    public final void sendRequest(RequestBase requestBase) {
        this.requestThread.enqueueMessage(RequestHandler.MessageType.MSG_SM_SEND_REQUEST, requestBase, null);
    }

    /**
     * Binder link to the data service. Requests wait in pendingRequests until dataApi is set. Sent
     * requests stay in inFlightRequests, keyed by the id the service returned, until a success or
     * error callback removes them.
     */
    private class DataServiceConnection implements ServiceConnection {
        private final IExConnectCallback.Stub callback;
        IDataApi dataApi;
        private ConcurrentHashMap<String, RequestBase> inFlightRequests;
        /**
         * Id of the most recently sent request; it is written here but not read in this class.
         */
        String lastRequestId;
        private List<RequestBase> pendingRequests;

        private DataServiceConnection() {
            this.lastRequestId = "";
            this.pendingRequests = Collections.synchronizedList(new ArrayList());
            this.inFlightRequests = new ConcurrentHashMap<>();
            // Callbacks arrive on binder threads. Each one removes the request by id under the
            // same lock the sender holds while storing it, then forwards it to the looper. An
            // unknown id yields null, which handleMessage drops.
            this.callback = new IExConnectCallback.Stub() {
                @Override // aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback
                public void onExConnectSuccess(String requestId, Bundle bundle) throws RemoteException {
                    RequestBase request;
                    synchronized (DataServiceConnection.this.inFlightRequests) {
                        request = DataServiceConnection.this.inFlightRequests.remove(requestId);
                    }
                    ExConnectController.this.requestThread.enqueueMessage(RequestHandler.MessageType.MSG_SM_NOTIFY_RESPONSE, request, bundle);
                }

                @Override // aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback
                public void onExConnectError(String requestId, Bundle bundle) throws RemoteException {
                    RequestBase request;
                    synchronized (DataServiceConnection.this.inFlightRequests) {
                        request = DataServiceConnection.this.inFlightRequests.remove(requestId);
                    }
                    ExConnectController.this.requestThread.enqueueMessage(RequestHandler.MessageType.MSG_SM_NOTIFY_ERROR, request, bundle);
                }
            };
        }

        DataServiceConnection(byte b) {
            this();
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(ExConnectController.TAG, "onServiceConnected() ".concat(String.valueOf(componentName)));
            // asInterface returns a proxy, or the local object for an in-process service; it
            // returns null only for a null binder.
            this.dataApi = IDataApi.Stub.asInterface(iBinder);
            if (this.dataApi != null) {
                Log.v(ExConnectController.TAG, "connect to IfeDataService succeed");
                try {
                    // Registration comes before the drain, so the callback is in place before any
                    // replayed request can be answered.
                    this.dataApi.registerExConnect(this.callback, ExConnectController.this.controllerId);
                    // Each drained request goes through dispatch again, which now finds dataApi
                    // set and sends it; dispatch takes this same lock, and the lock is reentrant.
                    synchronized (this.pendingRequests) {
                        while (!this.pendingRequests.isEmpty()) {
                            dispatch(this.pendingRequests.remove(0));
                        }
                    }
                } catch (RemoteException e) {
                    // If registration fails, the pending requests stay queued, while dataApi
                    // remains set for later sends.
                    e.printStackTrace();
                    Log.e(ExConnectController.TAG, "registerExConnect error");
                }
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(ExConnectController.TAG, "onServiceDisconnected() ".concat(String.valueOf(componentName)));
        }

        /**
         * Sends one request or holds it. It is called on the request looper thread and from
         * onServiceConnected.
         */
        final void dispatch(RequestBase requestBase) {
            synchronized (this.pendingRequests) {
                // With no service bound yet, or a null request, the request is held for
                // onServiceConnected to replay.
                if (this.dataApi == null || requestBase == null) {
                    Log.v(ExConnectController.TAG, "add to pending");
                    this.pendingRequests.add(requestBase);
                    return;
                }
            }
            try {
                Log.v(ExConnectController.TAG, "send request");
                // Only these four request types are sent; any other type returns without being
                // sent or reported.
                switch (requestBase.getRequestType()) {
                    case REQUEST_EXCONNECT_STATUS:
                    case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:
                    case REQUEST_EXCONNECT_WISP:
                    case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:
                        // The binder call runs on its own thread, so a slow service does not hold
                        // up the request looper.
                        new Thread(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                try {
                                    // Holding the inFlightRequests lock across the call and the
                                    // put means a reply callback, which takes the same lock,
                                    // cannot look up the id before the request is stored.
                                    synchronized (DataServiceConnection.this.inFlightRequests) {
                                        String requestId = DataServiceConnection.this.dataApi.sendExConnectRequest(requestBase.toParcelable(), ExConnectController.this.controllerId);
                                        DataServiceConnection.this.lastRequestId = requestId;
                                        requestBase.setRequestId(requestId);
                                        DataServiceConnection.this.inFlightRequests.put(requestId, requestBase);
                                    }
                                } catch (RemoteException e) {
                                    Log.exception(e);
                                    // A failed send is reported through the looper with an empty
                                    // Bundle, so BundleErrorNotifier later reads error code 0, the
                                    // Bundle default.
                                    ExConnectController.this.requestThread.enqueueMessage(RequestHandler.MessageType.MSG_SM_NOTIFY_ERROR, requestBase, new Bundle());
                                }
                            }
                        }).start();
                        return;
                    default:
                        return;
                }
            } catch (Exception unused) {
                Log.e(ExConnectController.TAG, "remote call error");
            }
        }

        final ExConnectController getController() {
            return ExConnectController.this;
        }
    }

    /**
     * Runs on RequestHandlerThread's looper and routes each message by type: sends go to dispatch,
     * responses to the request's parser, and errors to a BundleErrorNotifier posted on the
     * request's own looper.
     */
    private static final class RequestHandler extends Handler {
        private DataServiceConnection connection;

        /**
         * Messages carry the constant's ordinal in what, and handleMessage maps it back with
         * values(), so both sides depend on this one ordering.
         */
        public enum MessageType {
            MSG_SM_SEND_REQUEST,
            MSG_SM_NOTIFY_RESPONSE,
            MSG_SM_NOTIFY_ERROR
        }

        RequestHandler(Looper looper, DataServiceConnection dataServiceConnection) {
            super(looper);
            this.connection = dataServiceConnection;
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            RequestBase requestBase = (RequestBase) message.obj;
            Bundle data = message.getData();
            MessageType messageType = MessageType.values()[message.what];
            Log.v(ExConnectController.TAG, messageType.toString());
            // A null request, for example from a callback whose id was not in flight, is dropped
            // for every message type.
            if (requestBase == null) {
                return;
            }
            switch (messageType) {
                case MSG_SM_SEND_REQUEST:
                    this.connection.dispatch(requestBase);
                    return;
                case MSG_SM_NOTIFY_RESPONSE:
                    // getData() creates an empty Bundle when none was set, so these checks pass
                    // for every message. handleResponse then runs on this looper thread.
                    if (data != null) {
                        requestBase.handleResponse(data);
                        return;
                    }
                    return;
                case MSG_SM_NOTIFY_ERROR:
                    if (data != null) {
                        requestBase.post(new BundleErrorNotifier(requestBase, data));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Binder link to the IFE service. Once bound, it registers an IfeEventCallback so pushed
     * ExConnect events update the controller's cached status.
     */
    class IfeServiceConnection implements ServiceConnection {
        private final IExConnectEventCallback.Stub eventCallback;
        private IIfeServiceApi ifeServiceApi;

        private IfeServiceConnection() {
            this.eventCallback = new IfeEventCallback(this);
        }

        IfeServiceConnection(byte b) {
            this();
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(ExConnectController.TAG, "onServiceConnected() ".concat(String.valueOf(componentName)));
            this.ifeServiceApi = IIfeServiceApi.Stub.asInterface(iBinder);
            if (this.ifeServiceApi != null) {
                Log.v(ExConnectController.TAG, "connect to IfeService succeed");
                try {
                    this.ifeServiceApi.registerExConnectUpdateEvent(ExConnectController.this.controllerId, this.eventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(ExConnectController.TAG, "registerExConnectUpdateEvent error");
                }
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(ExConnectController.TAG, "onServiceDisconnected() ".concat(String.valueOf(componentName)));
        }

        final ExConnectController getController() {
            return ExConnectController.this;
        }
    }

    /**
     * Single looper thread for request traffic, at background priority.
     */
    private static final class RequestHandlerThread extends HandlerThread {
        /**
         * Null until onLooperPrepared runs on the new thread; enqueueMessage checks it under the
         * pendingMessages lock.
         */
        private RequestHandler handler;
        private DataServiceConnection connection;
        /**
         * Messages queued before the looper exists; they are replayed in order once it does.
         */
        private List<Message> pendingMessages;

        RequestHandlerThread(DataServiceConnection dataServiceConnection) {
            super(ExConnectController.TAG + "." + HandlerThread.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
            this.connection = dataServiceConnection;
            this.pendingMessages = new ArrayList();
        }

        /**
         * The handler is created and the queue drained under the lock that enqueueMessage uses. A
         * concurrent enqueue therefore waits, then sees the handler and sends directly, so early
         * messages stay ahead of later ones.
         */
        @Override // android.os.HandlerThread
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (this.pendingMessages) {
                this.handler = new RequestHandler(getLooper(), this.connection);
                while (!this.pendingMessages.isEmpty()) {
                    this.handler.sendMessage(this.pendingMessages.remove(0));
                }
            }
        }

        /**
         * Called from caller, binder and send threads. It builds a Message holding the type's
         * ordinal, the request and an optional Bundle.
         */
        final void enqueueMessage(RequestHandler.MessageType messageType, RequestBase requestBase, Bundle bundle) {
            Message obtain = Message.obtain();
            obtain.what = messageType.ordinal();
            obtain.obj = requestBase;
            // With a null Bundle no data is attached, and the handler reads an empty Bundle
            // instead.
            if (bundle != null) {
                obtain.setData(bundle);
            }
            synchronized (this.pendingMessages) {
                if (this.handler == null) {
                    this.pendingMessages.add(obtain);
                } else {
                    this.handler.sendMessage(obtain);
                }
            }
        }
    }
}
