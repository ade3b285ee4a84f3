package aero.panasonic.inflight.services.optimizedmetadata;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.callbacklist.MediaMetadataListRemoteCallbackList;
import aero.panasonic.inflight.services.optimizedmetadata.controller.MetadataBaseController;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONObject;

/**
 * Metadata Service handler class to handle Metadata request
 */
public class MetadataService extends IMetadataService.Stub {

    private static final String TAG = MetadataService.class.getSimpleName();
    /**
     * The context passed on the first getInstance call is kept for the life of the instance;
     * contexts passed on later calls are ignored.
     */
    private static MetadataService INSTANCE;
    public static int MAX_REQUEST_LIMIT = 30;

    private Context mContext;
    private MediaMetadataListRemoteCallbackList remoteCallbackList;

    private MetadataService(Context context) {
        mContext = context;
        remoteCallbackList = new MediaMetadataListRemoteCallbackList();
    }

    /**
     * Returns the single instance of the service, creating it on first use.
     *
     * @param context {@link Context}
     * @return {@link MetadataService}
     */
    public static MetadataService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new MetadataService(context);
        }
        return INSTANCE;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isCompatible(int majorVersion, int minorVersion, String serviceName) throws RemoteException {
        return false;
    }

    /**
     * Register a Metadata callback to receive the updates with specified sender id.
     *
     * @param callback     {@link IMetadataCallback} callback to receive updates event
     * @param referenceId  unique sender id that identifies sender internally
     * @param isGroundMode ground mode flag, not used here
     */
    @Override
    public void registerMetadataCallback(IMetadataCallback callback, int referenceId, boolean isGroundMode)
            throws RemoteException {
        remoteCallbackList.setCallback(referenceId, callback);
    }

    /**
     * Process Meta data request of any type and forward it to the respective controller. It responds with the request ID.
     *
     * @param metadataRequest {@link MetadataRequestParcelable} metadata request object contains type of request
     * @param referenceId     calling client identifier
     * @param isGroundMode    If true then enable ground mode for the request
     * @return {@link String} unique identifier to track the request-response details
     */
    @Override
    public String sendMetadataRequest(MetadataRequestParcelable metadataRequest, int referenceId, boolean isGroundMode)
            throws RemoteException {
        Log.v(TAG, "sendMetadataRequest() " + referenceId);
        RequestType requestType = metadataRequest.getRequestType();
        // Ground mode is set on the HttpAuthConnection instance before the request is processed,
        // so that instance holds the flag of the most recent caller.
        HttpAuthConnection.getInstance().setGroundMode(isGroundMode);
        // The listener is attached to the request that processRequest returns. Responses go back
        // to the client by referenceId, and the returned ID lets the client tell its requests
        // apart.
        return MetadataBaseController.getInstance(mContext, requestType).processRequest(referenceId, metadataRequest, isGroundMode).setMetadataReceivedListener(new MetadataBaseRequest.MetadataReceivedListener() {
            @Override
            public void onMetadataReceived(String requestId, JSONObject data) {
                Bundle bundle = new Bundle();
                // The JSON travels across the binder as a string under "data_response", because a
                // Bundle cannot hold a JSONObject.
                bundle.putString("data_response", data.toString());
                try {
                    remoteCallbackList.sendResponse(referenceId, requestId, bundle);
                } catch (Exception e) {
                    // If delivery fails, the callback for this referenceId is cleared. That client
                    // gets no further responses until it registers again.
                    Log.exception(e);
                    remoteCallbackList.clearCallbackByReferenceId(referenceId);
                }
            }

            @Override
            public void onError(String requestId, int errorId) {
                try {
                    // Error delivery follows the same rule: a failed send clears the client's
                    // callback.
                    remoteCallbackList.sendError(referenceId, requestId, errorId);
                } catch (Exception e) {
                    Log.exception(e);
                    remoteCallbackList.clearCallbackByReferenceId(referenceId);
                }
            }

            @Override
            public void onError(int errorId) {
                // Errors without a request id are not forwarded to the client
            }
        }).getRequestId();
    }

    /**
     * Used to unregister the callbacks of a calling client identifier i.e. referenceId.
     *
     * @param referenceId calling client identifier
     */
    @Override
    public void unregisterMetadataCallback(int referenceId) throws RemoteException {
        if (remoteCallbackList != null) {
            remoteCallbackList.clearCallbackByReferenceId(referenceId);
        }
    }
}
