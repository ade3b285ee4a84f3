/*
 * Looks up airport info by ICAO code through a bound data service reached over AIDL, and sends
 * each reply back to the request that asked for it. Codes from queueIcaos wait in pendingIcaos,
 * and sendPendingIcaos turns up to 250 of them into the one active icaoTask. sendRequest passes
 * requests to a background HandlerThread once connected, or parks them in pendingRequests until
 * onServiceConnected flushes them. On that thread the connection makes the AIDL call and files the
 * request in sentRequests under the id the service returns. The AIDL callback finds the request by
 * id, removes it and posts the result back to that thread; internalResponseListener then clears
 * icaoTask, starts the next batch or reports completion.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.airportinfo.AirportInfoV1.AirportInfoError;
import aero.panasonic.inflight.services.airportinfo.AirportInfoV1.AirportInfoRequestCompleteListener;
import aero.panasonic.inflight.services.airportinfo.AirportInfoV1.AirportInfoResponseListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.ContentResolver;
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
import java.util.Vector;

import org.json.JSONArray;

class AirportInfoController {

    private static final String TAG = AirportInfoController.class.getSimpleName();

    private Context mContext;
    /**
     * Identity hash of this controller, passed on register, request and unregister so the service
     * can tell this client's traffic apart.
     */
    private int clientId;

    /**
     * Keyed by the id the service returns for each request. Synchronized because the handler
     * thread adds entries while AIDL callbacks, which arrive on binder threads, read and remove
     * them.
     */
    private Map<String, RequestBase> sentRequests;
    /**
     * Requests made while no service is bound. onServiceConnected dispatches them in the order
     * they were added, then clears the list.
     */
    private ArrayList<RequestBase> pendingRequests;

    private RequestHandlerThread handlerThread;
    private IfeDataServiceConnection connection;

    /**
     * The one ICAO batch in flight; null means none, which is the only state in which
     * sendPendingIcaos starts a new batch. Volatile because binder callbacks read it while the
     * listener code writes it.
     */
    private volatile AirportInfoByIcaosRequest icaoTask;
    /**
     * Codes waiting for a batch; a Vector, so queueIcaos can append without holding the controller
     * lock.
     */
    private Vector<String> pendingIcaos;

    private AirportInfoResponseListener responseListener;

    private AirportInfoRequestCompleteListener requestCompleteListener;

    public AirportInfoController(Context context) {
        this.mContext = context;
        this.clientId = hashCode();

        pendingRequests = new ArrayList<>();
        sentRequests = Collections.synchronizedMap(new HashMap());

        connection = new IfeDataServiceConnection();
        handlerThread = new RequestHandlerThread(connection);
        // The thread starts before binding. If a request is dispatched before its looper is ready,
        // dispatchRequest holds the message in messageQueue instead of dropping it.
        handlerThread.start();

        pendingIcaos = new Vector<>();
        icaoTask = null;

        new ServiceUtil(this.mContext).bindToIfeDataService("airportinfo", connection);
    }

    public ContentResolver getContentResolver() {
        return this.mContext.getContentResolver();
    }

    /**
     * Appends and tries to send. If a batch is already active, sendPendingIcaos does nothing and
     * the new codes go out after that batch ends.
     */
    protected void queueIcaos(List<String> icaos) {
        this.pendingIcaos.addAll(icaos);
        sendPendingIcaos();
    }

    /**
     * Synchronized so two callers cannot both see icaoTask as null and start two batches at once.
     */
    protected synchronized void sendPendingIcaos() {
        if (this.icaoTask == null) {
            this.icaoTask = new AirportInfoByIcaosRequest(this, internalResponseListener);

            List toRequest = new ArrayList();

            // at most 250 codes are sent per request
            int requestSize = Math.min(pendingIcaos.size(), 250);
            toRequest.addAll(pendingIcaos.subList(0, requestSize));
            // removeAll drops every copy of each sent code. With 300 codes where X is at positions
            // 10 and 280, the first batch takes X and both copies leave the queue.
            pendingIcaos.removeAll(toRequest);

            this.icaoTask.setIcaos(toRequest);
            this.icaoTask.executeAsync();
        }

    }

    /**
     * ServiceConnection for the data service. It also owns the AIDL proxy, the reply callback and
     * the send step that runs on the handler thread.
     */
    private class IfeDataServiceConnection implements ServiceConnection {
        private final String TAG = IfeDataServiceConnection.class.getSimpleName();

        /**
         * The AIDL proxy. It is null before the first connection and after a disconnect, which is
         * the state isConnected reports.
         */
        private IDataApi service = null;

        private IfeDataServiceConnection() {
        }

        /**
         * Does nothing if no service was ever bound. A RemoteException is logged and ignored so
         * onStop can still go on to unbind.
         */
        public void unregister() {
            Log.v(TAG, "unregister()");
            if (service != null) {
                try {
                    service.unregisterAirportInfo(clientId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.v(TAG, "onServiceConnected(" + componentName + ")");

            if (iBinder != null) {
                service = IDataApi.Stub.asInterface(iBinder);
            }

            if (service != null) {
                Log.v(TAG, "Service bound succeed!");

                try {
                    // Registering the callback with clientId is what routes this client's replies
                    // to the callback below.
                    service.registerAirportInfo(callback, clientId);
                } catch (RemoteException ex) {
                    Log.exception(ex);
                    Log.e(TAG, "aidl call error!");
                }

                Log.v(TAG, "register callback succeed!");
            }

            // Flushes requests that arrived while disconnected. They go to the handler thread in
            // insertion order, and clear() stops them being sent twice.
            if (pendingRequests != null && handlerThread != null) {
                for (RequestBase request : pendingRequests) {
                    handlerThread.dispatchRequest(request);
                }
                pendingRequests.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.v(TAG, "onServiceDisconnected(" + componentName + ")");

            // Only the proxy is dropped. Entries in sentRequests stay as they are, and later
            // controller sendRequest calls queue into pendingRequests.
            this.service = null;
        }

        public boolean isConnected() {
            return this.service != null;
        }

        /**
         * Runs on the handler thread through MsgSendRequest. It reads the proxy once into api, so
         * a disconnect during the call cannot swap it out mid-way.
         */
        public void sendRequest(RequestBase request) {
            // Held across the send and the put, so a reply that comes back fast waits for its entry.
            synchronized (sentRequests) {
                try {
                    Log.v(TAG, request.toString());
                    IDataApi api = this.service;
                    if (api == null) {
                        // Disconnected after dispatch; kept until the next onServiceConnected flush.
                        pendingRequests.add(request);
                        return;
                    }
                    // The id the service returns becomes the request's key in sentRequests, and
                    // replies are matched back to the request by that key.
                    String requestId = api.requestAirportInfoByIcao(request.toParcelable(), clientId);
                    request.setRequestId(requestId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, "aidl call error!");
                }
                // This also runs after a RemoteException, filing the request under whatever id it
                // held before the failed call.
                sentRequests.put(request.getRequestId(), request);
            }
        }

        /**
         * Called by the service on binder threads. Each method only looks up the request and posts
         * to the handler thread, so the request's own callbacks run on that thread.
         */
        private IAirportInfoCallback callback = new IAirportInfoCallback.Stub() {

            @Override
            public void onAirportInfoError(String request_id, int error_type, String error_message)
                    throws RemoteException {
                Log.e(TAG, "onAirportInfoError()");

                // An id with no entry means the request was already answered or removed, so the
                // error is dropped.
                if (handlerThread == null || sentRequests.get(request_id) == null) {
                    Log.w(TAG, "pendingAirportInfoRequest is null, probably the request was cancelled");
                    return;
                }

                AirportInfoError error;
                // Maps service error codes onto this API's errors. Example: a server error becomes
                // AIRPORT_INFO_ERROR_BAD_RESPONSE, whose getErrorId is ordinal 3, and
                // handleMessage turns it back through values()[3].
                switch (DataError.getDataErrorById(error_type)) {
                    case DATA_ERROR_SERVER_ERROR: {
                        error = AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE;
                        break;
                    }
                    case DATA_ERROR_SERVICE_NOT_FOUND: {
                        error = AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND;
                        break;
                    }
                    case DATA_ERROR_REQUIRED_FIELD_MISSING: {
                        error = AirportInfoError.AIRPORT_INFO_ERROR_BAD_REQUEST;
                        break;
                    }
                    default: {
                        error = AirportInfoError.AIRPORT_INFO_ERROR_UNKNOWN;
                        break;
                    }
                }
                int errorType = error.getErrorId();
                // remove both fetches the request and deletes its entry, so a repeated reply for
                // the same id finds nothing.
                handlerThread.notifyError(sentRequests.remove(request_id),
                        errorType,
                        error_message);

            }

            @Override
            public void onAirportInfoSuccess(Bundle airport_info) throws RemoteException {
                Log.v(TAG, "onAirportInfoSuccess(): " + airport_info);

                String request_id = airport_info.getString("request_id");
                String type = airport_info.getString("request_type");
                if (request_id != null && type != null) {
                    if (handlerThread != null && internalResponseListener != null) {
                        // A reply whose id is no longer in sentRequests goes to the current
                        // icaoTask, so extra replies for a batch still reach that task.
                        if (sentRequests.get(request_id) != null) {
                            handlerThread.notifyResponse(sentRequests.remove(request_id),
                                    airport_info);
                        } else if (icaoTask != null) {
                            handlerThread.notifyResponse(icaoTask, airport_info);
                        }
                    }
                } else {
                    Log.e(TAG, "requestId=" + request_id + ", requestType=" + type);
                    Log.e(TAG, "requestType or/and requestType is null from aidl call onAirportInfoSuccess()");

                    // request_id may be null here; the synchronized HashMap accepts null keys and
                    // simply finds no entry.
                    if (handlerThread != null && sentRequests.get(request_id) != null) {
                        AirportInfoError error = AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE;
                        handlerThread.notifyError(sentRequests.remove(request_id),
                                error.getErrorId(),
                                AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE.name());
                    }
                }
            }
        };
    }


    /**
     * Passed to each ICAO task at construction. It forwards results to the caller's listener and
     * moves the batch queue along.
     */
    private AirportInfoResponseListener internalResponseListener = new AirportInfoResponseListener() {
        @Override
        public void onAirportInfoError(AirportInfoError error) {
            // A failed batch ends the active ICAO task so queued codes can still go out.
            icaoTask = null;
            if (!pendingIcaos.isEmpty()) {
                sendPendingIcaos();
            }
            if (responseListener != null) {
                responseListener.onAirportInfoError(error);
                // sendPendingIcaos above sets icaoTask whenever codes were queued, so completion
                // fires only when nothing is left to send. It also fires only if a response
                // listener is set.
                if (requestCompleteListener != null && icaoTask == null) {
                    requestCompleteListener.onAirportInfoRequestComplete();
                }
            } else {
                Log.e(TAG, "onAirportInfoError(), but the listener is not set");
            }

        }

        @Override
        public void onAirportInfoReceived(JSONArray airportLocation, List<String> fullResponse) {
            if (responseListener != null) {
                responseListener.onAirportInfoReceived(airportLocation, fullResponse);
            } else {
                Log.w(TAG, "onAirportInfoReceived(), but the listener is not set");
            }
            // The batch counts as finished only when the task reports it is no longer pending.
            // Until then, further replies for the batch keep reaching it through the fallback in
            // onAirportInfoSuccess.
            if (!icaoTask.isPending()) {
                Log.w(TAG, "onAirportInfoReceived(), no requests are pending");
                icaoTask = null;
                if (!pendingIcaos.isEmpty()) {
                    Log.w(TAG, "onAirportInfoReceived(), executing pending icaos. :" + pendingIcaos.size());
                    sendPendingIcaos();
                } else {
                    Log.w(TAG, "onAirportInfoReceived(), no pending icaos. " + requestCompleteListener + ", " + icaoTask);
                    // icaoTask was just set to null, so this check fails only if another thread
                    // started a batch in between.
                    if (requestCompleteListener != null && icaoTask == null) {
                        requestCompleteListener.onAirportInfoRequestComplete();
                    }
                }
            }
        }
    };


    /**
     * Unregisters before unbinding, so the service drops the callback while the proxy still works.
     * After this, sendRequest returns early because handlerThread is null.
     */
    public void onStop() {
        Log.v(TAG, "onStop()");

        if (this.connection != null) {
            this.connection.unregister();
            this.mContext.unbindService(this.connection);
        }

        if (this.handlerThread != null) {
            this.handlerThread.quit();
            // quit stops the looper. clearMessages then removes every queued message type and
            // drops the handler reference.
            this.handlerThread.clearMessages();
            this.handlerThread = null;
        }
        this.connection = null;
        this.internalResponseListener = null;
        this.responseListener = null;

        this.mContext = null;
    }

    /**
     * Routes a request by connection state. It goes to the handler thread when a proxy exists;
     * otherwise it waits in pendingRequests for the next onServiceConnected.
     */
    protected void sendRequest(RequestBase request) {
        if (handlerThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
            return;
        }

        if (this.connection.isConnected()) {
            handlerThread.dispatchRequest(request);
        } else {
            this.pendingRequests.add(request);
        }
    }

    protected void setResponseListener(AirportInfoResponseListener listener) {
        this.responseListener = listener;
    }

    protected void setRequestCompleteListener(AirportInfoRequestCompleteListener listener) {
        this.requestCompleteListener = listener;
    }

    /**
     * Runs on the RequestHandlerThread looper. It is static and holds the connection explicitly,
     * so it needs no reference to the controller.
     */
    private static final class RequestHandler extends Handler {
        private AirportInfoController.IfeDataServiceConnection connection;

        /**
         * Constructor
         *
         * @param looper     the Looper
         * @param connection IFEDataServiceConnection
         */
        public RequestHandler(Looper looper, AirportInfoController.IfeDataServiceConnection connection) {
            super(looper);

            this.connection = connection;

            if (this.connection == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }
        }

        /**
         * Handle requests/responses asynchronously
         *
         * @param msg The message
         */
        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());

            // msg.what is a MessageId ordinal set by the senders in RequestHandlerThread.
            // Reordering the enum changes what every message means.
            AirportInfoController.RequestHandler.MessageId mid = AirportInfoController.RequestHandler.MessageId.values()[msg.what];
            Bundle data = msg.getData();
            RequestBase request = (RequestBase) msg.obj;

            switch (mid) {
                case MsgSendRequest:
                    this.connection.sendRequest(request);
                    break;
                case MsgNotifyResponse:
                    Bundle response = (Bundle) data.getParcelable("RESPONSE");
                    if (request != null) {
                        request.onAirportInfoReceived(response);
                    }

                    break;
                case MsgNotifyError:
                    if (request != null) {
                        int errorId = data.getInt("ERROR_ID");
                        // errorId is an AirportInfoError ordinal from getErrorId, turned back into
                        // the enum here.
                        request.onAirportInfoError(AirportInfoV1.AirportInfoError.values()[errorId]);
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Ordinals serve as Message.what codes, both in handleMessage and in clearMessages.
         */
        public enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest;

            MessageId() {
            }
        }
    }
    private static final class RequestHandlerThread extends HandlerThread {
        private RequestHandler handler;
        /**
         * Messages dispatched before onLooperPrepared has created the handler. They are drained in
         * order once it exists.
         */
        private List<Message> messageQueue;
        private IfeDataServiceConnection connection;

        public RequestHandlerThread(IfeDataServiceConnection connection) {
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);

            this.connection = connection;
            this.messageQueue = new ArrayList();

            if (this.connection == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }

        }

        protected void clearMessages() {
            if (this.handler != null) {
                this.handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                this.handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                this.handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                this.handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                this.handler = null;
            }

        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is bound to this thread's own looper. Draining messageQueue with
            // remove(0) keeps the order in which requests were dispatched.
            this.handler = new RequestHandler(this.getLooper(), this.connection);
            Log.v(TAG, "onLooperPrepared().. " + this.handler + ": MessageQueue size: " + this.messageQueue.size());

            while (!this.messageQueue.isEmpty()) {
                this.handler.sendMessage(this.messageQueue.remove(0));
            }

        }

        /**
         * Only REQUEST_AIRPORT_INFO_BY_ICAOS requests are turned into messages; any other request
         * type is ignored without a message.
         */
        public void dispatchRequest(RequestBase request) {
            Log.v(TAG, "sendAirportInfoRequest() " + request.getRequestType());
            Message msg = new Message();
            msg.obj = request;
            Bundle data = new Bundle();
            RequestType type = request.getRequestType();
            switch (type) {
                case REQUEST_AIRPORT_INFO_BY_ICAOS:
                    Log.v(TAG, "sendAirportInfoRequest() " + this.handler);
                    msg.setData(data);
                    msg.what = AirportInfoController.RequestHandler.MessageId.MsgSendRequest.ordinal();
                    if (this.handler != null) {
                        Log.v(TAG, "sendAirportInfoRequest() to handler" + request.getRequestType());
                        this.handler.sendMessage(msg);
                    } else {
                        // handler not ready yet, queued until the looper is prepared
                        this.messageQueue.add(msg);
                    }
                default:
                    break;
            }

        }

        /**
         * Called from binder threads. It posts the response bundle under "RESPONSE", so the
         * request's onAirportInfoReceived runs on the handler thread.
         */
        protected void notifyResponse(RequestBase request, Bundle response) {
            Log.v(TAG, "notifyResponse()");
            if (request == null) {
                Log.v(TAG, "Request is null");
            } else {
                Message msg = new Message();
                msg.obj = request;
                Bundle data = new Bundle();
                data.putParcelable("RESPONSE", response);
                msg.setData(data);
                msg.what = AirportInfoController.RequestHandler.MessageId.MsgNotifyResponse.ordinal();
                this.handler.sendMessage(msg);
            }
        }

        /**
         * Packs the error ordinal under "ERROR_ID" and the message text under "ERROR_MSG", then
         * posts them to the handler thread.
         */
        protected void notifyError(RequestBase request, int errorId, String errorMessage) {
            Log.v(TAG, "notifyError(): " + errorMessage);
            if (request != null) {
                Message msg = new Message();
                msg.obj = request;
                Bundle data = new Bundle();
                data.putInt("ERROR_ID", errorId);
                data.putString("ERROR_MSG", errorMessage);

                msg.setData(data);
                msg.what = AirportInfoController.RequestHandler.MessageId.MsgNotifyError.ordinal();
                this.handler.sendMessage(msg);
            }
        }
    }

}
