/*
 * Routes requests are relayed to a bound data service over AIDL, and one background handler thread
 * carries out every send, cancel and result delivery. The constructor starts that thread and binds
 * to the service. Requests made before the binding completes wait in pendingRequests and are
 * flushed in onServiceConnected once the routes callback is registered. Sent requests are stored
 * under the service-assigned id in requestsById. The callback removes them by that id and posts
 * the response or error back to the handler thread, which calls the request's result methods.
 * Messages built before the thread's looper exists wait in the thread's own pendingMessages until
 * onLooperPrepared.
 */
package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1;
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

class RoutesInfoController {
    /**
     * variables for logging
     */
    private static final String TAG = RoutesInfoController.class.getSimpleName();

    /** variables for ifedataservice */
    private Context mContext;
    private long mCurrentThreadId;
    /**
     * Requests made while no service binder is held, in call order. They are handed to the handler
     * thread on connection and then cleared.
     */
    private List<RequestBase>   pendingRequests;
    /**
     * Identifies this controller in every register, unregister, send and cancel call to the
     * service. It is set from hashCode in the constructor.
     */
    private int controllerId;

    private RequestHandlerThread requestThread;
    private Handler mClientHandler;

    /**
     * Maps service-assigned request ids to their requests. It is written on the handler thread and
     * read on binder threads, so every access locks the map itself.
     */
    private Map<String, RequestBase> requestsById;

    private IfeDataServiceConnection ifeDataServiceConnection;

    private ServiceDiscoveryV1 serviceDiscovery = null;

    public RoutesInfoController(Context context) {
        mContext = context.getApplicationContext();

        controllerId = hashCode();
        ifeDataServiceConnection = new IfeDataServiceConnection();
        // The thread is started before binding, but its looper may not be ready when the first
        // request arrives. RequestHandlerThread covers that gap with its pendingMessages list.
        requestThread = new RequestHandlerThread(ifeDataServiceConnection, this);
        requestThread.start();

        pendingRequests = new ArrayList<RequestBase>();
        requestsById = new HashMap<String, RequestBase>();

        mCurrentThreadId = -1;
        // mCurrentThreadId is -1 just above and Java thread ids are positive, so this branch
        // always runs. new Handler() needs a Looper on the constructing thread.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler();
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // Binding completes asynchronously. Until onServiceConnected runs, sendRequest queues into
        // pendingRequests.
        new ServiceUtil(mContext).bindToIfeDataService("catalog", ifeDataServiceConnection);
    }

    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG,"onStop()");
        // unregister3 needs dataApi, so the controller is unregistered from the service before the
        // binding is dropped.
        if(ifeDataServiceConnection != null){
            ifeDataServiceConnection.unregister3();
            mContext.unbindService(ifeDataServiceConnection);
        }
        if(requestThread != null) {
            // After quitting the looper, releaseHandler removes queued messages of all four kinds
            // and nulls the handler.
            requestThread.quit();
            requestThread.releaseHandler();
            requestThread =  null;
        }

        ifeDataServiceConnection = null;
        mContext = null;
        mClientHandler = null;
        super.finalize();
    }

    /**
     * Cancels the request if the data service is connected.
     */
    protected final void cancelRequest(RequestBase request) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // A cancel only reaches the service while a binder is held; otherwise this call does
        // nothing.
        if (ifeDataServiceConnection.isConnected()) {
            requestThread.sendCancelRequest(request);
        }
    }

    /**
     * Sends the request, or keeps it until the data service is connected.
     */
    protected final void sendRequest(RequestBase request) {
        if (requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }
        // Once connected, the request goes straight to the handler thread, which calls the service
        // on that thread rather than on the caller's.
        if (ifeDataServiceConnection.isConnected()) {
            requestThread.sendRequest(request);
            return;
        }
        pendingRequests.add(request);
    }

    /**
     * Connection state is held in dataApi: non-null means connected. The same instance is passed
     * to the handler thread, which performs the remote sends and cancels through it.
     */
    private class  IfeDataServiceConnection implements ServiceConnection {
        private final String TAG = IfeDataServiceConnection.class.getSimpleName();


        private IDataApi dataApi = null;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG,"onServiceConnected(" + name + ")");
            if(service != null) {
                dataApi = IDataApi.Stub.asInterface(service);
            }
            if(dataApi != null) {
                Log.v(TAG,"Service bound succeed!" + pendingRequests);
                try {
                    // The callback is registered before queued requests are flushed, so results
                    // for those requests have a receiver. A RemoteException here skips the loop
                    // and the clear, leaving pendingRequests intact.
                    dataApi.registerRoutesController(callback, controllerId);
                    for(RequestBase request: pendingRequests) {
                        requestThread.sendRequest(request);
                    }
                    pendingRequests.clear();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG,"aidl call error!");
                }
                Log.v(TAG,"register callback succeed!");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG,"onServiceDisconnected(" + name + ")");
            // From now on isConnected is false, and new requests queue in pendingRequests until
            // the next onServiceConnected.
            dataApi = null;
        }

        public boolean isConnected() {
            return dataApi != null;
        }

        public final void unregister3(){
            Log.v(TAG,"unregister()");
            if(dataApi != null) {
                try {
                    dataApi.unregisterRoutesController(controllerId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG,e.toString());
                }
            }
        }

        /**
         * Called on binder threads. The request is removed under the map lock, so each id delivers
         * at most once. An unknown id yields null, which notifyResponse3 and notifyError3 ignore.
         */
        private IRoutesInfoCallback callback = new IRoutesInfoCallback.Stub() {
            @Override
            public void onRoutesInfoRequestSuccess(String requestId, Bundle response) throws RemoteException {

                Log.v(TAG,"onRoutesInfoRequestSuccess: " + response);
                if(requestThread != null) {
                    final RequestBase request;
                    synchronized (requestsById) {
                        request = requestsById.remove(requestId);
                    }
                    requestThread.notifyResponse3(request, response);
                }
            }

            @Override
            public void onRoutesInfoRequestError(String requestId, int errorId, String errorMsg) throws RemoteException {
                Log.d(TAG,"onRoutesInfoRequestError: " + errorMsg);
                if(requestThread != null) {
                    final RequestBase request;
                    synchronized (requestsById) {
                        request = requestsById.remove(requestId);
                    }
                    requestThread.notifyError3(request, errorId, errorMsg);
                }
            }
        };


        /**
         * Runs on the handler thread. Nothing is sent when not connected or when the request is
         * null.
         */
        public final void sendRoutesInfoRequest2(RequestBase request){
            if(request != null && dataApi != null) {
                Log.v(TAG,"sendRoutesInfoRequest..");
                try {
                    // The lock is held across the remote call and the put. A callback that arrives
                    // before put blocks in remove until the request is stored, so it is not
                    // missed.
                    synchronized (requestsById) {
                        String rId = dataApi.sendRoutesInfoRequest(request.toParcelable(), controllerId);
                        request.setRequestId(rId);

                        requestsById.put(rId, request);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in sendRoutesInfoRequest.." + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        public final void cancelRoutesInfoRequest(RequestBase request){
            if(request != null && dataApi != null) {
                Log.v(TAG,"cancelRoutesInfoRequest..");
                try {
                    // Uses the id stored by sendRoutesInfoRequest2, so the service can match the
                    // cancel to the earlier send.
                    dataApi.cancelRoutesInfoRequest(controllerId, request.getRequestId());
                } catch (Exception e) {
                    Log.e(TAG, "Error in cancelRoutesInfoRequest.." + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the RequestHandlerThread looper. It dispatches each message by its what value to a
     * remote call on the connection or to a result method on the request.
     */
    private static final class RequestHandler extends Handler {
        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest,
        }

        private IfeDataServiceConnection connection;

        public RequestHandler(Looper looper, IfeDataServiceConnection connection) {
            super(looper);
            this.connection = connection;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG,"handleMessage() " + msg.toString());
            // msg.what holds a MessageId ordinal set by the senders below. The enum order must
            // stay in step with those ordinal() calls.
            MessageId mId = MessageId.values()[msg.what];
            Bundle data = msg.getData();
            RequestBase request = (RequestBase)(msg.obj);
            switch (mId) {
                case MsgSendRequest:
                {
                    connection.sendRoutesInfoRequest2(request);
                    break;
                }
                case MsgNotifyResponse:
                {
                    // Read under the same "RESPONSE" key that notifyResponse3 writes.
                    Bundle parcel = (Bundle)data.getParcelable("RESPONSE");
                    if (request != null) {
                        request.onRoutesInfoReceived(parcel);
                    }
                    break;
                }
                case MsgNotifyError:
                {
                    if (request != null) {
                        int errorId = data.getInt("ERROR_ID");
                        boolean paymentError = data.getBoolean("IS_PAYMENT_ERROR");

                        // Service error ids are folded into listener errors. Network, server and
                        // timeout errors all become ERROR_SERVER_ERROR; for example,
                        // DATA_ERROR_TIMEOUT yields ERROR_SERVER_ERROR. Any case not listed keeps
                        // UNKNOWN_ERROR.
                        AirlineRoutesV1.Error error = AirlineRoutesV1.Error.UNKNOWN_ERROR;
                        DataError dataError = DataError.getDataErrorById(errorId);
                        switch(dataError){
                            case DATA_ERROR_NETWORK_ERROR:
                                error = AirlineRoutesV1.Error.ERROR_SERVER_ERROR;
                                break;
                            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                                error = AirlineRoutesV1.Error.ERROR_REQUIRED_FIELD_MISSING;
                                break;
                            case DATA_ERROR_SERVICE_NOT_FOUND:
                                error = AirlineRoutesV1.Error.ERROR_SERVICE_NOT_FOUND;
                                break;
                            case DATA_ERROR_SERVER_ERROR:
                                error = AirlineRoutesV1.Error.ERROR_SERVER_ERROR;
                                break;
                            case DATA_ERROR_TIMEOUT:
                                error = AirlineRoutesV1.Error.ERROR_SERVER_ERROR;
                                break;
                            case DATA_ERROR_UNKNOWN_ERROR:
                                error = AirlineRoutesV1.Error.UNKNOWN_ERROR;
                                break;

                        }

                        request.onError(error);
                    }
                    break;
                }
                case MsgCancelRequest:
                    connection.cancelRoutesInfoRequest(request);
                    break;
            }
        }
}

    /**
     * Background-priority looper thread that owns the RequestHandler. Until onLooperPrepared
     * creates the handler, messages are parked in pendingMessages.
     */
    private static final class RequestHandlerThread extends HandlerThread {
        private IfeDataServiceConnection connection;
        private RoutesInfoController controller;

        private RequestHandler handler;
        /**
         * Guarded by this thread's monitor. sendRequest, sendCancelRequest and onLooperPrepared
         * are synchronized, so no message can be parked after the flush but before handler is set.
         */
        private List<Message> pendingMessages;

        public RequestHandlerThread(IfeDataServiceConnection connection, RoutesInfoController controller) {
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);

            this.connection = connection;
            this.controller = controller;

            pendingMessages = new ArrayList<Message>();
            if (connection == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }
        }

        protected final void releaseHandler() {
            if (handler != null) {
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                handler = null;
            }
        }

        protected final synchronized void sendCancelRequest(final RequestBase request) {
            Log.v(TAG,"sendRoutesCancelRequest() " + request.toString());
            Message msg = new Message();
            msg.obj = request;
            Bundle data = new Bundle();
            // Only REQUEST_ROUTES_INFO produces a message; other request types are ignored.
            switch(request.getRequestType())
            {
                case REQUEST_ROUTES_INFO:
                    msg.setData(data);
                    msg.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();
                    if (handler != null) {
                        Log.v(TAG,"sendRoutesCancelRequest() to handler" + request.getRequestType());
                        handler.sendMessage(msg);
                    } else {
                        pendingMessages.add(msg);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        protected final synchronized void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is bound to this thread's looper. Parked messages are then sent in the
            // order they were added, because remove(0) takes the oldest first.
            handler = new RequestHandler(getLooper(), connection);
            Log.v(TAG,"onLooperPrepared().. " + handler + ": MessageQueue size: " + pendingMessages.size());
            while (!pendingMessages.isEmpty()) {
                handler.sendMessage(pendingMessages.remove(0));
            }
        }

        protected final synchronized void sendRequest(final RequestBase request) {
            Log.v(TAG,"sendRoutesInfoRequest() " + request.toString());
            Message msg = new Message();
            msg.obj = request;
            Bundle data = new Bundle();
            switch(request.getRequestType())
            {
                case REQUEST_ROUTES_INFO:
                    msg.setData(data);
                    msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
                    if (handler != null) {
                        Log.v(TAG,"sendRoutesInfoRequest() to handler" + request.getRequestType());
                        handler.sendMessage(msg);
                    } else {
                        pendingMessages.add(msg);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Called from the binder callback thread. It wraps the response under "RESPONSE" for the
         * MsgNotifyResponse case.
         */
        protected final void notifyResponse3(final RequestBase request, Bundle response) {
            Log.v(TAG,"notifyResponse()");
            if (request == null) {
                Log.v(TAG,"Request is null");
                return;
            }
            Message msg = new Message();
            msg.obj = request;
            Bundle data = new Bundle();
            data.putParcelable("RESPONSE", response);
            msg.setData(data);
            msg.what = RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            handler.sendMessage(msg);
        }

        protected final void notifyError3(final RequestBase request, final int errorId, final String errorMsg) {
            Log.v(TAG,"notifyError(): " + errorMsg);
            if (request == null) {
                return;
            }
            Message msg = new Message();
            msg.obj = request;
            Bundle data = new Bundle();
            data.putInt("ERROR_ID", errorId);
            data.putString("ERROR_MSG", errorMsg);
            // The handler reads only ERROR_ID from this bundle.
            data.putBoolean("IS_CREW_ORDER_ERROR", false);
            msg.setData(data);
            msg.what = RequestHandler.MessageId.MsgNotifyError.ordinal();
            handler.sendMessage(msg);
        }
    }

    /**
     * Builds a routes request, sets ground mode on the caller's filter object itself, attaches the
     * filter and starts the request.
     */
    public final void requestRoutes(RoutesFilter filter, final AirlineRoutesV1.RoutesListener listener) {
        RequestBase request = new RoutesInfoRequest(this, listener);
        filter.setGroundMode(true);
        ((RoutesInfoRequest)request).setFilter2(filter);
        request.executeAsync();
    }
}
