/*
 * Connects weather requests to two bound services and moves every request through one background
 * thread. The constructor binds the IFE service, used only for update events, and a data service,
 * used for requests. sendRequest and cancelRequest only post messages to RequestThread; its
 * RequestHandler then calls DataServiceConnection, which parks requests while the data service is
 * unbound and replays them when it connects. Service replies arrive on binder threads, are matched
 * to requests by id, and pass back through the same background thread before errors are posted to
 * each request's own handler.
 */
package aero.panasonic.inflight.services.weather;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.service.IfeDataService;
import aero.panasonic.inflight.services.service.DataError;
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

class WeatherController {

    private static final String TAG = WeatherController.class.getSimpleName();

    private Context mContext;

    /**
     * Main-thread handler; UpdateCallback posts update notices through it.
     */
    Handler mHandler;
    /**
     * Identifies this controller to both services when registering callbacks and when sending or
     * cancelling requests.
     */
    private int clientId;

    private RequestThread requestThread;
    private DataServiceConnection dataServiceConnection;
    private IfeServiceConnection ifeServiceConnection;

    /**
     * Read by UpdateNotifier on the main thread; while it is null, update notices are dropped.
     */
    WeatherV1.WeatherUpdateListener weatherUpdateListener;

    public WeatherController(Context context) {
        // Keeps the application context, which outlives any activity passed in, for binding.
        mContext = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());
        clientId = hashCode();
        ifeServiceConnection = new IfeServiceConnection();
        dataServiceConnection = new DataServiceConnection();
        // Posting before the thread's looper is ready is allowed: postMessage buffers messages
        // until onLooperPrepared creates the handler.
        requestThread = new RequestThread(dataServiceConnection);
        requestThread.start();
        // Update events are subscribed only once this binding connects; see IfeServiceConnection.
        new ServiceUtil(mContext).bindToIfeService(ifeServiceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);

        // bindService returns false when the component cannot be found or bound, so each intent is
        // tried in turn with the same connection.
        Intent remoteIntent = new Intent();
        remoteIntent.putExtra("data", "metadata");
        remoteIntent.setComponent(new ComponentName("aero.panasonic.inflight.app.seatback", "aero.panasonic.inflight.services.service.IfeDataService"));

        Intent localIntent = new Intent(mContext, IfeDataService.class);
        localIntent.putExtra("data", "metadata");

        // try the remote service first, then fall back to the local one
        if (mContext.bindService(remoteIntent, dataServiceConnection, Context.BIND_AUTO_CREATE)) {
            Log.v(TAG, "bind to remote service");
        } else if (mContext.bindService(localIntent, dataServiceConnection, Context.BIND_AUTO_CREATE)) {
            Log.v(TAG, "bind to local service");
        } else {
            Log.e(TAG, "bind error");
        }
    }

    /**
     * Only enqueues; the send itself runs later on RequestThread, possibly after the data service
     * connects.
     */
    final void sendRequest(RequestBase request) {
        requestThread.postMessage(RequestHandler.MessageType.MSG_WEATHER_SEND_REQUEST, request, null);
    }

    public final void setWeatherUpdateListener(final WeatherV1.WeatherUpdateListener weatherUpdateListener) {
        this.weatherUpdateListener = weatherUpdateListener;
    }

    /**
     * Queued on the same thread and handler as sends, so a cancel posted after a send is handled
     * after that send.
     */
    final void cancelRequest(RequestBase request) {
        requestThread.postMessage(RequestHandler.MessageType.MSG_WEATHER_CANCEL_REQUEST, request, null);
    }

    /**
     * Owns the data service binding and the request bookkeeping: pendingRequests holds requests
     * posted while unbound, and activeRequests maps service-assigned ids to requests still
     * awaiting a reply.
     */
    private class DataServiceConnection implements ServiceConnection {

        private IDataApi dataApi;
        private List<RequestBase> pendingRequests = Collections.synchronizedList(new ArrayList<RequestBase>());
        private ConcurrentHashMap<String, RequestBase> activeRequests = new ConcurrentHashMap<>();
        /**
         * Called by the service on binder threads; each reply removes its request from
         * activeRequests, so a second reply for the same id, or one for a cancelled request,
         * carries a null request that RequestHandler drops.
         */
        private final ILiveTextNewsCallback.Stub liveTextNewsCallback = new ILiveTextNewsCallback.Stub() {

            @Override
            public void onLiveTextNewsRequestError(String requestId, Bundle bundle) throws RemoteException {
                RequestBase request;
                synchronized (activeRequests) {
                    request = activeRequests.remove(requestId);
                }
                requestThread.postMessage(RequestHandler.MessageType.MSG_WEATHER_NOTIFY_ERROR, request, bundle);
            }

            @Override
            public void onLiveTextNewsRequestSuccess(String requestId, Bundle bundle) throws RemoteException {
                RequestBase request;
                synchronized (activeRequests) {
                    request = activeRequests.remove(requestId);
                }
                requestThread.postMessage(RequestHandler.MessageType.MSG_WEATHER_NOTIFY_RESPONSE, request, bundle);
            }
        };

        /**
         * Without a live service or an assigned id, the request can only be waiting in
         * pendingRequests, so removing it there is enough; otherwise the service is told to cancel
         * and the id is forgotten. If the remote call throws, the request stays in activeRequests.
         */
        final void cancelRequest(RequestBase request) {
            if (dataApi == null || request == null || request.mRequestId == null) {
                pendingRequests.remove(request);
                return;
            }

            try {
                dataApi.cancelLiveTextNewsRequest(request.mRequestId, clientId);
                activeRequests.remove(request.mRequestId);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(TAG, "remote call error");
            }
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(TAG, "onServiceConnected() " + className);
            // asInterface may yield null, in which case nothing is registered and pending requests
            // stay parked.
            dataApi = IDataApi.Stub.asInterface(service);
            if (dataApi != null) {
                Log.v(TAG, "connect to IfeDataService succeed");
                try {
                    // The reply callback is registered before pending requests are replayed, so
                    // replies to those requests have somewhere to go.
                    dataApi.registerLiveTextNewsCallback(liveTextNewsCallback, clientId);
                    synchronized (pendingRequests) {
                        if (requestThread != null) {
                            // Pending requests are reposted to RequestThread rather than sent
                            // here, keeping all sends on that thread; holding the list lock stops
                            // sendRequest from adding while the list is drained and cleared.
                            for (RequestBase request : pendingRequests) {
                                requestThread.postMessage(RequestHandler.MessageType.MSG_WEATHER_SEND_REQUEST, request, null);
                            }
                        }
                        pendingRequests.clear();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.v(TAG, "register Live Text News callback error");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clears dataApi so later sends are parked until reconnect.
            Log.v(TAG, "onServiceDisconnected() " + className);
            dataApi = null;
        }

        /**
         * Runs on RequestThread. The null check and the add happen under the list lock that
         * onServiceConnected takes while draining, so a request parked here is picked up by the
         * next drain.
         */
        final void sendRequest(RequestBase request) {
            synchronized (pendingRequests) {
                if (dataApi == null || request == null) {
                    Log.v(TAG, "add to pending");
                    pendingRequests.add(request);
                    return;
                }
            }
            try {
                Log.v(TAG, "send request");
                synchronized (activeRequests) {
                    // The id is assigned and stored under the activeRequests lock, which the reply
                    // callbacks also take, so a reply arriving right after the send still finds
                    // its request.
                    String requestId = dataApi.sendLiveTextNewsRequest(request.toParcelable(), clientId);
                    request.mRequestId = requestId;
                    activeRequests.put(requestId, request);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(TAG, "remote call error");
                // A failed remote call is reported like a service error: the unknown-error id goes
                // in a bundle, passes through RequestThread to ErrorResultTask, and toWeatherError
                // turns it into WEATHER_ERROR_UNKNOWN.
                Bundle error = new Bundle();
                error.putInt("KEY_ERROR_CODE", DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId());
                requestThread.postMessage(RequestHandler.MessageType.MSG_WEATHER_NOTIFY_ERROR, request, error);
            }

        }
    }

    /**
     * Background thread that runs RequestHandler; messages posted before its looper exists are
     * held in pendingMessages and flushed once onLooperPrepared creates the handler.
     */
    private static final class RequestThread extends HandlerThread {

        private DataServiceConnection dataServiceConnection;
        private RequestHandler handler;
        private List<Message> pendingMessages;

        RequestThread(DataServiceConnection serviceConnection) {
            super(TAG + "." + HandlerThread.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
            this.dataServiceConnection = serviceConnection;
            pendingMessages = new ArrayList<>();
        }

        /**
         * The message type travels as its ordinal and handleMessage turns it back into the enum,
         * so both ends rely on the same enum order.
         */
        final void postMessage(RequestHandler.MessageType messageType, RequestBase request, Bundle bundle) {
            Message message = Message.obtain();
            message.what = messageType.ordinal();
            message.obj = request;
            if (bundle != null) {
                message.setData(bundle);
            }
            // Checking handler and queueing under the same lock that onLooperPrepared takes keeps
            // messages in post order across the switch from buffering to direct sending.
            synchronized (pendingMessages) {
                if (handler == null) {
                    pendingMessages.add(message);
                } else {
                    handler.sendMessage(message);
                }
            }
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (pendingMessages) {
                handler = new RequestHandler(getLooper(), dataServiceConnection);
                // Takes from the front, so buffered messages are sent in the order they were
                // posted.
                while (!pendingMessages.isEmpty()) {
                    handler.sendMessage(pendingMessages.remove(0));
                }
            }
        }
    }

    /**
     * Runs on RequestThread and dispatches each message by type: sends and cancels go to the data
     * connection, responses are decoded by the request on this thread, and errors are posted to
     * the request's own handler.
     */
    private static final class RequestHandler extends Handler {

        public enum MessageType {

            MSG_WEATHER_SEND_REQUEST,
            MSG_WEATHER_CANCEL_REQUEST,
            MSG_WEATHER_NOTIFY_RESPONSE,
            MSG_WEATHER_NOTIFY_ERROR
        }

        private DataServiceConnection dataServiceConnection;

        RequestHandler(Looper looper, DataServiceConnection serviceConnection) {
            super(looper);
            this.dataServiceConnection = serviceConnection;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            RequestBase request = (RequestBase) msg.obj;
            // getData never yields null; for send and cancel messages it is an empty bundle.
            Bundle bundle = msg.getData();
            RequestHandler.MessageType type = RequestHandler.MessageType.values()[msg.what];
            // A null request comes, for example, from a reply whose id was no longer in
            // activeRequests; such messages are dropped.
            if (request == null) {
                return;
            }

            switch (type) {
                case MSG_WEATHER_NOTIFY_RESPONSE:
                    if (bundle != null) {
                        // deliverResponse runs on RequestThread, not on the request's handler.
                        request.deliverResponse(bundle);
                    }
                    break;
                case MSG_WEATHER_NOTIFY_ERROR:
                    if (bundle != null) {
                        ErrorResultTask task = new ErrorResultTask(request, bundle);
                        // mHandler is set by executeAsync; a request that never went through it
                        // has no handler, and its error is not delivered.
                        if (request.mHandler != null) {
                            request.mHandler.post(task);
                        }
                    }
                    break;
                case MSG_WEATHER_SEND_REQUEST:
                    dataServiceConnection.sendRequest(request);
                    break;
                case MSG_WEATHER_CANCEL_REQUEST:
                    dataServiceConnection.cancelRequest(request);
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    }

    /**
     * Binds to the IFE service only to subscribe UpdateCallback for update events; controller
     * gives that callback a path back to this WeatherController.
     */
    class IfeServiceConnection implements ServiceConnection {
        final WeatherController controller = WeatherController.this;

        private IIfeServiceApi ifeService;

        /**
         * Built with this connection, so UpdateCallback can reach controller.mHandler and the
         * update listener.
         */
        private ILiveTextNewsUpdateCallback.Stub updateCallback = new UpdateCallback(this);

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(TAG, "onServiceConnected() " + className);
            ifeService = IIfeServiceApi.Stub.asInterface(service);
            if (ifeService != null) {
                Log.v(TAG, "connect to IfeService succeed");
                try {
                    ifeService.subscribeLiveTextNewsUpdateEvent(clientId, updateCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "subscribe Live Text News Update event error");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only logs; the subscription is not renewed here, but onServiceConnected subscribes
            // again if the binding reconnects.
            Log.v(TAG, "onServiceDisconnected() " + className);
        }
    }

}
