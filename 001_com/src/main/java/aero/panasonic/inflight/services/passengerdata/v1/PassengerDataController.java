package aero.panasonic.inflight.services.passengerdata.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback;
import aero.panasonic.inflight.services.service.IfeDataService;
import aero.panasonic.inflight.services.utils.Log;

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

/**
 * Class for controlling communications between this library and the platform,
 * implementing Android service.
 * It is able to schedule sending requests and receiving responses using
 * additional thread.
 * PassengerData classes have PassengerDataController as a field. The controller
 * is private for each class object.
 */
class PassengerDataController {

    /**
     * Also prefixes the request thread's name, giving "PassengerDataControllerHandlerThread".
     */
    private static final String TAG = "PassengerDataController";

    /**
     * Connection to the {@link IfeDataService} class.
     * Used to send and receive requests.
     */
    private DataServiceConnection connection;

    /**
     * Handler thread that processes requests and responses away from the main thread.
     */
    private RequestThread requestThread;

    /**
     * Context - used for binding to IfeDataService.
     */
    private Context mContext;

    /**
     * Private identifier of the controller on side of the client, to identify
     * client on side of the IfeDataService. Is generated using <code>hashCode()</code>
     * method.
     */
    private int clientId;

    /**
     * Initialize the controller. Creates <code>DataServiceConnection</code> object
     * and starts a new thread, then does binding to the IfeDataService, first to the
     * system application version, and if it failed, to its local version.
     *
     * @param context Application context.
     */
    public PassengerDataController(Context context) {
        /** Store application context */
        mContext = context.getApplicationContext();

        /** Generated as a hashcode of a class */
        clientId = this.hashCode();

        /** Create new connection object to the IfeDataService class */
        connection = new DataServiceConnection();

        /** Creates and starts the handler thread which processes requests and responses. */
        requestThread = new RequestThread(connection);
        // The thread starts before binding. Messages posted before its looper is ready wait in the
        // thread's own pending list.
        requestThread.start();

        /** Bind to the service */
        Intent intent = new Intent();
        // Both intents carry the same extra, so the service gets the same hint whichever one
        // binds.
        intent.putExtra("data", "passenger-data");
        intent.setComponent(new ComponentName("aero.panasonic.inflight.app.seatback",
                "aero.panasonic.inflight.services.service.IfeDataService"));

        Intent localBind = new Intent(mContext, IfeDataService.class);
        localBind.putExtra("data", "passenger-data");
        // The seatback app's service is tried first, and the library's bundled IfeDataService only
        // if that bind fails. Both share one connection, so at most one is bound. If neither
        // binds, requests stay in the pending list.
        if (mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.v(TAG, "bind to remote service");
        } else if (mContext.bindService(localBind, connection, Context.BIND_AUTO_CREATE)) {
            Log.v(TAG, "bind to local service");
        } else {
            Log.e(TAG, "bind error");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        Log.v(TAG, "onStop()");
        if (connection != null) {
            /** Unregister client requests from service */
            connection.unregister();
            mContext.unbindService(connection);
            connection = null;
        }
        mContext = null;
    }

    /**
     * Passes the message with request to the looper handler, to execute its logic form
     * different thread, and avoid suspending a main thread.
     *
     * @param request {@link RequestBase} object with request to send
     */
    final void sendRequest(RequestBase request) {
        // Requests from callers go through the handler thread, so the binder call never runs on
        // the caller's thread.
        requestThread.postMessage(RequestHandler.MessageType.MSG_SEND_REQUEST, request, null);
    }

    /**
     * <p>Implementation of {@link ServiceConnection}. This object is used in the
     * controller class for binding to the IfeDataService, and allows the controller
     * to send and receive requests.</p>
     * <p></p>
     * <p>Controller of the particular service can connect after the service, and
     * were not able to send requests. In this case, the request is added to
     * pending list, and waiting until service connects to IfeDataService.</p>
     */
    private class DataServiceConnection implements ServiceConnection {

        /**
         * {@link IDataApi} interface retrieved from the bound service.
         * Allows sending and receiving data.
         */
        private IDataApi service;

        /**
         * Requests, which were not sent to the service.
         */
        private List<RequestBase> pendingRequests = Collections.synchronizedList(new ArrayList<RequestBase>());

        /**
         * Requests which were sent and have not been answered yet, keyed by request id.
         */
        private ConcurrentHashMap<String, RequestBase> activeRequests = new ConcurrentHashMap<String, RequestBase>();

        /**
         * Object of {@link IPassengerDataCallback IPassengerDataCallback.Stub}
         * subclass, which is registered in IfeDataService. IfeDataService stores this
         * object, and calls its callback methods when some response is got. Then,
         * controller which registered the callback, executes additional logic to
         * process the response.
         */
        private IPassengerDataCallback.Stub callback = new IPassengerDataCallback.Stub() {
            @Override
            public void onPassengerDataSuccess(String requestId, Bundle data) throws RemoteException {
                // Runs on a binder thread and hands the result to the handler thread. remove
                // returns null for an unknown or already answered id, and handleMessage then drops
                // the message.
                RequestBase request;
                synchronized (DataServiceConnection.this) {
                    request = activeRequests.remove(requestId);
                }
                requestThread.postMessage(
                        RequestHandler.MessageType.MSG_NOTIFY_RESPONSE, request, data);
            }

            @Override
            public void onPassengerDataError(String requestId, Bundle data) throws RemoteException {
                RequestBase request;
                synchronized (DataServiceConnection.this) {
                    request = activeRequests.remove(requestId);
                }
                requestThread.postMessage(
                        RequestHandler.MessageType.MSG_NOTIFY_ERROR, request, data);
            }
        };

        @Override
        public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
            Log.v(TAG, "onServiceConnected() " + name);
            // asInterface returns null for a null binder, which leaves requests pending.
            service = IDataApi.Stub.asInterface(binder);
            if (service != null) {
                Log.v(TAG, "connect to IfeDataService succeed");
                try {
                    /** Register callback for controller-specific hashcode on side of ifedataservice */
                    service.registerPassengerData(callback, clientId);

                    /** Send pending requests, if there are any. */
                    while (!pendingRequests.isEmpty()) {
                        // This calls DataServiceConnection.sendRequest, so flushed requests are
                        // sent on the thread delivering onServiceConnected, oldest first.
                        sendRequest(pendingRequests.remove(0));
                    }
                } catch (RemoteException exception) {
                    exception.printStackTrace();
                    Log.e(TAG, "register callback error");
                    service = null;
                }
            }
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected() " + name);
            service = null;
        }

        /**
         * Sends a request to service.
         * If the service wasn't connected, so there is still no service object, stores
         * the request to pending list, which will be executed immediately after the service
         * is got.
         *
         * @param request Request object, processed by controller
         */
        final synchronized void sendRequest(RequestBase request) {
            // With no service yet, the request is queued and sent later by onServiceConnected.
            if (service == null || request == null) {
                Log.v(TAG, "add to pending");
                pendingRequests.add(request);
                return;
            }
            try {
                Log.v(TAG, "send request");

                String requestId = service.requestPassengerData(request.toParcelable(), clientId);
                request.mRequestId = requestId;

                Log.v(TAG, "request Id: " + requestId);

                // Keyed by the service-issued id, which the response callbacks use to find this
                // request.
                activeRequests.put(requestId, request);

            } catch (RemoteException exception) {
                exception.printStackTrace();
                Log.e(TAG, "remote call error");
            }
        }

        /**
         * Unregisters callback from IfeDataService and drops the service reference.
         */
        public final void unregister() {
            Log.v(TAG, "unregister()");
            if (service != null) {
                try {
                    service.unregisterPassengerData(clientId);
                } catch (RemoteException exception) {
                    exception.printStackTrace();
                    Log.e(TAG, exception.toString());
                }
            }
            callback = null;
            service = null;
        }
    }

    /**
     * Subclass of {@link Handler} running on the additional thread, used to not suspend
     * main thread in the application when making requests.
     */
    private static final class RequestHandler extends Handler {
        /**
         * Connection with service.
         */
        private DataServiceConnection connection;

        /**
         * Sent as msg.what by ordinal and decoded with values(), so senders and this handler must
         * use the same ordering.
         */
        public enum MessageType {
            MSG_SEND_REQUEST,
            MSG_NOTIFY_RESPONSE,
            MSG_NOTIFY_ERROR
        }

        RequestHandler(Looper looper, DataServiceConnection connection) {
            super(looper);
            this.connection = connection;
        }

        @Override
        public final void handleMessage(Message msg) {

            RequestBase request = (RequestBase) msg.obj;
            Bundle data = msg.getData();
            // A what value that is not a MessageType ordinal throws
            // ArrayIndexOutOfBoundsException.
            MessageType type = MessageType.values()[msg.what];

            // A null request, meaning the response id matched no active request, is ignored for
            // every type.
            if (request != null) {
                switch (type) {
                    case MSG_SEND_REQUEST:
                        connection.sendRequest(request);
                        break;
                    case MSG_NOTIFY_ERROR:
                        // An error without a bundle produces no notification. Otherwise the
                        // listener is reached through the request's own handler.
                        if (data != null) {
                            ErrorBundleNotifier errorResponse = new ErrorBundleNotifier(request, data);
                            if (request.mHandler != null) {
                                request.mHandler.post(errorResponse);
                            }
                        }
                        break;
                    case MSG_NOTIFY_RESPONSE:
                        if (data != null) {
                            // Runs on this background thread. Any listener call must be posted to
                            // mHandler by the subclass itself.
                            request.handleResponse(data);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Service-specific subclass of {@link HandlerThread}, used to create
     * additional thread which will not be the same as application main thread.
     * It is used to process service requests and responses, to not suspend application's
     * main thread with service-related operations for particular service
     */
    private static final class RequestThread extends HandlerThread {

        /** Handler that contains logic to process controller requests and responses from service */
        private RequestHandler handler;

        /** Connection with particular service */
        private DataServiceConnection connection;
        /** List of controller requests, which were not processed, because the handler is not created */
        private List<Message> pendingMessages;

        RequestThread(DataServiceConnection connection) {

            /** A new thread receives a name, which identifies it among other system threads */
            super(TAG + HandlerThread.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
            this.connection = connection;
            pendingMessages = new ArrayList<Message>();
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            // Runs on the new thread, so the handler is bound to this thread's looper.
            handler = new RequestHandler(getLooper(), connection);
            /** If there are messages, stored before handler was created, send them */
            while (!(pendingMessages.isEmpty())) {
                // Messages posted before the handler existed are sent in the order they were
                // posted.
                handler.sendMessage(pendingMessages.remove(0));
            }
        }

        /**
         * <p>Puts request into a wrapping message, and passes it to be processed by
         * additional looper thread.</p>
         * <p> If {@link Handler} was not created yet, puts the message into pending list, to
         * send when the handler is created.
         *
         * @param type    type of the {@link Message} to send
         * @param request message with the request data
         */
        final synchronized void postMessage(RequestHandler.MessageType type, RequestBase request, Bundle data) {
            Message message = Message.obtain();
            // The ordinal is decoded again in RequestHandler.handleMessage.
            message.what = type.ordinal();
            message.obj = request;
            if (data != null) {
                // The response bundle travels as the message data. A null bundle leaves the
                // message's empty default, which the handler still sees as non-null.
                message.setData(data);
            }
            // The handler stays null until onLooperPrepared has run on the new thread.
            if (handler == null) {
                pendingMessages.add(message);
                return;
            }
            handler.sendMessage(message);
        }
    }
}
