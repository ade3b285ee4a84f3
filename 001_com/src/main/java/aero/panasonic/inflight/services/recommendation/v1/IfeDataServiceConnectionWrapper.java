/*
 * Binds to the IFE data service, obtains the recommendation service binder from it, and relays
 * requests and replies between that binder and a DataConnectionCallback. The constructor starts
 * the bind. onServiceConnected fetches and checks the recommendation binder, registers a callback
 * stub and then calls serviceConnected; after that isConnected is true and
 * sendRecommendationRequest forwards requests. Each sent request is kept in pendingRequests under
 * the id the service returns. The stub removes it by that id to hand the reply or error code back
 * together with its original request object.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class to handle Recommendation Service binding and API calls via IFE Data Service.
 */
public class IfeDataServiceConnectionWrapper implements DataConnectionInterface {
    private Context mContext;
    private int callbackToken;
    private RecommendationServiceConnection serviceConnection;
    /**
     * Maps service-issued request ids to their requests and also serves as the lock shared by
     * sendRequest, the callback stub and cancel; an entry missing from it makes a later reply
     * arrive with a null request.
     */
    private Map<String, RequestBase> pendingRequests = new HashMap<>();
    private DataConnectionCallback callback;

    IfeDataServiceConnectionWrapper(Context context, DataConnectionCallback callback) {
        mContext = context;
        // Identifies this wrapper to the remote service; the same value is passed when registering
        // the callback and with every request sent.
        callbackToken = this.hashCode();
        serviceConnection = new RecommendationServiceConnection();
        this.callback = callback;
        // Binding only starts here; the connection cannot carry requests until onServiceConnected
        // sets the service field, so callers check isConnected before sending.
        new ServiceUtil(mContext).bindToIfeDataService(RecommendationController.class.getSimpleName(),serviceConnection);
    }

    @Override
    public void cancel() {
        // Dropping every entry means replies for requests already sent are later looked up as
        // null, which the controller then discards instead of notifying listeners.
        if (pendingRequests != null) {
            synchronized (pendingRequests) {
                pendingRequests.clear();
            }
        }
    }

    /**
     * Unbinds from the IFE Data Service.
     */
    @Override
    public void cleanup() {
        mContext.unbindService(serviceConnection);
    }

    /**
     * Check Data Service connection status.
     *
     * @return true, if RecommendationService through data service is available, false otherwise.
     */
    @Override
    public boolean isConnected() {
        return serviceConnection.isConnected();
    }

    @Override
    public void sendRecommendationRequest(RequestBase requestBase) {
        serviceConnection.sendRequest(requestBase);
    }

    @Override
    public void cancelRequest(RequestBase requestBase) {
    }

    /**
     * Recommendation Service Connection wrapper over IFEDataService.
     */
    private class RecommendationServiceConnection implements ServiceConnection {

        private final String TAG = RecommendationServiceConnection.class.getSimpleName();

        private IRecommendationService service;

        private IRecommendationCallback.Stub callbackStub = new IRecommendationCallback.Stub() {
            @Override
            public void onRecommendationRequestSuccess(final String requestId, final Bundle b)
                    throws RemoteException {
                RequestBase request;
                synchronized (pendingRequests) {
                    // remove yields null for an unknown or cancelled id; the null is still passed
                    // on, so the receiving callback has to accept a null request.
                    request = pendingRequests.remove(requestId);
                }
                callback.notifyResponse(request, b);
            }

            @Override
            public void onRecommendationRequestError(final String requestId, final int errorCode)
                    throws RemoteException {
                RequestBase request;
                synchronized (pendingRequests) {
                    request = pendingRequests.remove(requestId);
                }
                callback.notifyError(request, errorCode);
            }

            @Override
            public void onRecommendationServiceReady() throws RemoteException {
            }
        };

        /**
         * True only after a compatible binder was obtained and its callback registered, and until
         * the service disconnects.
         */
        public final boolean isConnected() {
            return service != null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected() " + name);
            if (service != null) {
                IDataApi dataService = IDataApi.Stub.asInterface(service);
                if (dataService != null) {
                    try {
                        // The binder parameter is reused to hold the recommendation binder handed
                        // out by the data service for this package.
                        service = dataService.requestService(mContext.getPackageName(),
                                InFlightServices.RECOMMENDATION_V1_SERVICE.name());
                        this.service = IRecommendationService.Stub.asInterface(service);
                        if (this.service != null) {
                            // Only a binder reporting compatibility is kept; every other outcome,
                            // including a RemoteException, leaves the field null, so isConnected
                            // stays false and serviceConnected is not called.
                            if (this.service.isCompatible(0)) {
                                this.service.registerRecommendationCallback(callbackToken, callbackStub);
                                // Notifying last means queued controller requests are flushed only
                                // once the callback stub is registered to receive their replies.
                                callback.serviceConnected();
                            } else {
                                this.service = null;
                            }
                        } else {
                            this.service = null;
                        }
                    } catch (RemoteException remoteExp) {
                        Log.exception(remoteExp);
                        this.service = null;
                    }
                } else {
                    this.service = null;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected() " + name);
            // After this, sendRequest does nothing with new requests, since it acts only while the
            // field is non-null.
            service = null;
        }

        final void sendRequest(final RequestBase requestBase) {
            if (service != null) {
                try {
                    synchronized (pendingRequests) {
                        String requestId = service.sendRecommendationRequest(callbackToken,
                                requestBase.toParcelable());
                        requestBase.setRequestId(requestId);
                        // The request is stored only after the remote call returns an id. A
                        // RemoteException leaves it unrecorded. The lock is held across the call
                        // so a reply arriving early waits until the entry is stored.
                        pendingRequests.put(requestId, requestBase);
                    }
                } catch (RemoteException exp) {
                    Log.exception(exp);
                }
            }
        }
    }
}
