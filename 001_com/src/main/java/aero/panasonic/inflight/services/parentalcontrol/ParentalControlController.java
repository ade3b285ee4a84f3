/*
 * Keeps a client-side copy of the parental-control ratings and exchanges requests with a bound
 * data service. The constructor binds a DataServiceConnection; until it reports connected,
 * requests wait in a list, and afterwards they go through RequestHandler, which sends them on the
 * main thread. Each request sent to the service is stored under the id the service returns, and
 * replies arriving on the binder callback are matched by that id, removed and posted back to the
 * handler, which hands them to the request object. On connection the current rating and the full
 * rating list are fetched, and stop unregisters and unbinds.
 */
package aero.panasonic.inflight.services.parentalcontrol;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ParentalControlController {

    private static final String TAG = "\u02cb";

    /**
     * Requests made while no service interface is held; onServiceConnected dispatches and clears
     * them.
     */
    private List<ParentalControlRequest> pendingRequests = new ArrayList<ParentalControlRequest>();
    /**
     * In-flight requests keyed by the id the service returned for them; the map is also the lock
     * around each send-and-store and each lookup-and-remove, so a reply cannot be looked up before
     * its id is stored.
     */
    private Map<String, ParentalControlRequest> pendingRequestsById = new HashMap<String, ParentalControlRequest>();
    /**
     * Available ratings keyed by each rating's getRating value; rebuilt wholesale by
     * updateRatings.
     */
    HashMap<String, ParentalControlV1.ParentalControlRating> ratings;
    ParentalControlV1.RatingListChangedListener ratingListListener;
    ParentalControlV1.DeviceRatingChangedListener deviceRatingListener;
    ParentalControlV1.AvailableRatingListReadyListener readyListener;
    private Context mContext;
    /**
     * Key into ratings for the device's current rating; null until setCurrentRatingKey is called.
     */
    private String currentRatingKey;
    /**
     * Identifies this controller to the service in register, unregister and request calls; taken
     * from hashCode.
     */
    private int clientId;
    private RequestHandler handler;
    private DataServiceConnection connection;

    /**
     * Message what codes for RequestHandler: 1 sends a request, 2 delivers an error, 3 delivers a
     * response.
     */
    private static final int REQUEST_PARENTAL_CONTROL = 1;
    private static final int MSG_PARENTAL_CONTROL_ERROR= 2;
    private static final int MSG_PARENTAL_CONTROL_RESPONSE = 3;
    private static final String PARENTAL_CONTROL_RESPONSE = "RESPONSE";
    private static final String PARENTAL_CONTROL_ERROR_ID = "ERROR_ID";
    private static final String PARENTAL_CONTROL_ERROR_MSG= "ERROR_MSG";

    public ParentalControlController(Context pContext, ParentalControlV1.AvailableRatingListReadyListener availableRatingListReadyListener) {
       Log.v(TAG, "ParentalControlController()");
        mContext = pContext;
        clientId = this.hashCode();
        readyListener = availableRatingListReadyListener;
        clientId = hashCode();
        ratings = new HashMap<String, ParentalControlV1.ParentalControlRating>();
        connection = new DataServiceConnection();
        // The handler holds the same connection, so dispatched requests are performed through it.
        handler = new RequestHandler(connection);
        ServiceUtil serviceUtil = new ServiceUtil(mContext);
        // The connection only becomes usable once onServiceConnected later receives the service
        // interface.
        serviceUtil.bindToIfeDataService("parentalcontrol", connection);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        stop();
    }



    /**
     * Used to send a parentalControlRequest to the service
     *
     * @param pParentalControlRequest parentalControlRequest that is being sent
     */
    public final void sendRequest(ParentalControlRequest pParentalControlRequest) {
        // While unbound the request is queued rather than dropped; once bound it is posted to the
        // main thread instead of being sent on the caller's thread.
        if (connection.isBound()) {
            handler.dispatchRequest(pParentalControlRequest);
        } else {
            pendingRequests.add(pParentalControlRequest);
        }
    }

    public final ParentalControlV1.ParentalControlRating getCurrentRating() {
        // Returns null both when no key has been set and when the key is absent from the current
        // ratings map.
        if (currentRatingKey == null) {
            return null;
        }
        return ratings.get(currentRatingKey);
    }

    public final List<ParentalControlV1.ParentalControlRating> getRatings() {
        // A new list each call, so changing it does not touch the map; order follows HashMap
        // iteration, not any rating order.
        return new ArrayList<ParentalControlV1.ParentalControlRating>(ratings.values());
    }

    public final void setRating(ParentalControlV1.ParentalControlRating rating, String passcode, ParentalControlV1.ParentalControlListener callback) {
        // Builds a set-rating request carrying the rating's getRating id and the passcode; the
        // outcome reaches callback, not a return value.
        ParentalControlRequest setRequest = new ParentalControlRequest(this, RequestType.REQUEST_PARENTAL_CONTROL_SET_RATING, callback);

        Log.i(TAG, rating.getRating() + ": " + rating.getDescription());
        setRequest.setPasscode(passcode);
        setRequest.setRatingId(rating.getRating());
        setRequest.executeAsync();
    }

    public final void setRatingListChangedListener(ParentalControlV1.RatingListChangedListener listener) {
        ratingListListener = listener;
    }



    final void setCurrentRatingKey(String rating) {
        currentRatingKey = rating;
    }

    final void stop() {
        Log.v(TAG, "ParentalControlController stopped");
        // Guarded by connection, so a second call, such as from finalize after an explicit stop,
        // does nothing; unregister runs before unbinding because it needs the service interface
        // still held.
        if (connection != null) {
            connection.unregister();
            mContext.unbindService(connection);
            connection = null;
            pendingRequestsById = null;
            pendingRequests = null;
        }
    }


    public final void setDeviceRatingListener(ParentalControlV1.DeviceRatingChangedListener listener) {
        deviceRatingListener = listener;
    }

    public final void updateRatings(List<ParentalControlV1.ParentalControlRating> ratingsList) {
        // The map is rebuilt from scratch: ratings sharing a getRating value keep only the last
        // one, and an empty list leaves the map empty but still notifies readyListener.
        ratings.clear();
        for (ParentalControlV1.ParentalControlRating rating : ratingsList) {
            ratings.put(rating.getRating(), rating);
        }
        if (readyListener != null) {
            readyListener.onAvailableRatingListReady();
        }
    }

    /**
     * Posts an error for the given request to the handler, if the request is known.
     */
    private static void notifyError(Handler pHandler, ParentalControlRequest pRequest, int pErrorId, String pErrorMsg) {
        Log.v(TAG, "notifyError()");
        // A reply whose id was not pending arrives here as null and is dropped.
        if (pRequest != null) {
            Message aMsg = new Message();
            aMsg.obj = pRequest;
            Bundle aData = new Bundle();
            aData.putInt(PARENTAL_CONTROL_ERROR_ID, pErrorId);
            aData.putString(PARENTAL_CONTROL_ERROR_MSG, pErrorMsg);
            aMsg.setData(aData);
            aMsg.what = MSG_PARENTAL_CONTROL_ERROR;
            pHandler.sendMessage(aMsg);
        }
    }

    /**
     * Posts a response for the given request to the handler, if the request is known.
     */
    private static void notifyResponse(Handler pHandler, ParentalControlRequest pRequest, Bundle pBundle) {
        Log.v(TAG, "notifyResponse()");
        if (pRequest == null) {
            Log.v(TAG, "Request is null");
            return;
        }
        Message aMsg = new Message();
        aMsg.obj = pRequest;
        Bundle aData = new Bundle();
        // The service's bundle is nested whole under the RESPONSE key; handleMessage unwraps it
        // and reads its data_response string.
        aData.putParcelable(PARENTAL_CONTROL_RESPONSE, pBundle);
        aMsg.setData(aData);
        aMsg.what = MSG_PARENTAL_CONTROL_RESPONSE;
        pHandler.sendMessage(aMsg);
    }

    final static class RequestHandler extends Handler {
        private DataServiceConnection connection;

        public RequestHandler(DataServiceConnection pConnection) {
            // Bound to the main looper, so every request send and every reply delivery runs on the
            // main thread even when posted from a binder thread.
            super(Looper.getMainLooper());
            connection = pConnection;
            if (connection == null) {
                Log.e(TAG, "ifeDataServiceConnection is null!");
            }
        }

        /**
         * Dispatches parental control requests to main thread
         *
         * @param pParentalControlRequest
         */
        public final void dispatchRequest(ParentalControlRequest pParentalControlRequest) {
            Log.v(TAG, "sendParentalControlRequest() "
                    + pParentalControlRequest.createRequestParcelable().toString());

            Message aMsg = this.obtainMessage(REQUEST_PARENTAL_CONTROL);
            aMsg.obj = pParentalControlRequest;
            this.sendMessage(aMsg);
        }

        @Override
        public final void handleMessage(Message pMessage) {
            Log.v(TAG, "handleMessage() " + pMessage.what);
            Bundle extras = pMessage.getData();
            ParentalControlRequest request = (ParentalControlRequest) pMessage.obj;
            switch (pMessage.what) {
                case REQUEST_PARENTAL_CONTROL: {
                    if (pMessage.obj instanceof ParentalControlRequest) {
                        final ParentalControlRequest aRequest = (ParentalControlRequest) pMessage.obj;
                        connection.performRequest(aRequest);
                    }
                    break;
                }
                case MSG_PARENTAL_CONTROL_ERROR: {
                    if (request != null) {
                        // Only the error id is turned into a DataError; the error message string
                        // in the bundle is not passed on.
                        DataError dataError = DataError.getDataErrorById
                                (extras.getInt(PARENTAL_CONTROL_ERROR_ID));
                        request.onDataError(dataError);
                    }
                    break;
                }
                case MSG_PARENTAL_CONTROL_RESPONSE: {
                    Bundle responseData = (Bundle) extras.getParcelable(PARENTAL_CONTROL_RESPONSE);
                    if (request != null) {
                        request.onParentalControlDataSuccess(
                                responseData.getString("data_response"));
                    }
                    break;
                }
            }
        }
    }

    /**
     * An inner class, so the binder callback and request sending can reach the controller's
     * handler, pending-request map and clientId; a non-null dataApi is what isBound reports.
     */
    class DataServiceConnection implements ServiceConnection {
        final String TAG = DataServiceConnection.class.getSimpleName();
        private IDataApi dataApi = null;
        private ParentalControlRequest currentRequest = null;
        /**
         * Invoked by the service on a binder thread: each method removes the request by id under
         * the map's lock and posts the outcome to the main-thread handler.
         */
        private IParentalControlCallback callback = new IParentalControlCallback.Stub() {
            @Override
            public void onParentalControlDataError(String requestId, int pErrorId, String pErrorMsg) throws RemoteException {

                Log.e(TAG, "onParentalControlError()");
                Handler aHdl = handler;
                ParentalControlRequest pp;
                synchronized (pendingRequestsById) {
                    pp = pendingRequestsById.remove(requestId);
                }
                notifyError(aHdl, pp, pErrorId, pErrorMsg);
            }

            @Override
            public void onParentalControlDataSuccess(String requestId, Bundle bundle) throws RemoteException {
                Log.v(TAG, "onParentalControlSuccess()");
                Handler aHdl = handler;
                ParentalControlRequest pp;
                synchronized (pendingRequestsById) {
                    pp = pendingRequestsById.remove(requestId);
                }
                notifyResponse(aHdl, pp, bundle);
            }
        };

        public final void unregister() {
            Log.v(TAG, "unregister()");

            if (dataApi != null) {
                try {
                    dataApi.unregisterParentalControl(clientId);
                } catch (RemoteException pE) {
                    pE.printStackTrace();
                    Log.e(TAG, pE.toString());
                }
            }
        }

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            Log.v(TAG, "onServiceConnected(" + name + ")");
            if (service != null) {
                dataApi = IDataApi.Stub.asInterface(service);
            }

            if (dataApi != null) {
                Log.v(TAG, "Service bound succeed!");
                try {
                    // Registering the callback first lets replies to the requests sent just below
                    // be delivered.
                    dataApi.registerParentalControl(callback, clientId);
                    Log.v(TAG, "fetchCurrentRating()");
                    // Fetches the current rating; CurrentRatingCallback then informs the
                    // rating-list and device-rating listeners.
                    new ParentalControlRequest(ParentalControlController.this,
                            RequestType.REQUEST_PARENTAL_CONTROL_GET_RATING, new CurrentRatingCallback(ParentalControlController.this)).executeAsync();

                    Log.v(TAG, "fetchAvailableRatings()");
                    // The rating-list request is sent straight through dataApi on this thread
                    // rather than posted to the handler; its reply still returns through the id
                    // map.
                    ParentalControlRequest request =
                            new ParentalControlRequest(ParentalControlController.this,
                                    RequestType.REQUEST_PARENTAL_CONTROL_GET_RATINGS,
                                    new RatingListCallback(this, ParentalControlController.this));

                    try {
                        // Holding the lock across the remote call and the put means a reply
                        // arriving on a binder thread waits in the callback until the id is
                        // stored, instead of missing it.
                        synchronized (pendingRequestsById) {
                            final String aRequestId = dataApi.setParentalControlRating
                                    (request.createRequestParcelable(), clientId);
                            request.setRequestId(aRequestId);
                            pendingRequestsById.put(aRequestId, request);
                        }
                    } catch (RemoteException pE) {
                        pE.printStackTrace();
                        Log.e(TAG, "aidl call error!");
                    }
                } catch (RemoteException pE) {
                    pE.printStackTrace();
                    Log.e(TAG, "aidl call error!");
                }
                Log.v(TAG, "register callback succeed!");
            }
            // Requests queued while unbound are passed to the handler and the queue is cleared, so
            // each is dispatched once.
            for (ParentalControlRequest aRequest : pendingRequests) {
                handler.dispatchRequest(aRequest);
            }
            pendingRequests.clear();
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            // Clearing dataApi makes isBound false, so later sendRequest calls queue until the
            // next onServiceConnected.
            dataApi = null;
        }

        public final boolean isBound() {
            return dataApi != null;
        }

        public final void performRequest(ParentalControlRequest request) {
            Log.v(TAG, "requestParentalControlRating()");
            // With no interface held, the request is neither sent nor stored.
            if (dataApi != null) {
                try {
                    synchronized (pendingRequestsById) {
                        final String aRequestId = dataApi.setParentalControlRating(request.createRequestParcelable(), clientId);
                        request.setRequestId(aRequestId);
                        pendingRequestsById.put(aRequestId, request);
                    }
                } catch (RemoteException pE) {
                    pE.printStackTrace();
                    Log.e(TAG, "aidl call error!");
                }
            }
        }
    }
}
