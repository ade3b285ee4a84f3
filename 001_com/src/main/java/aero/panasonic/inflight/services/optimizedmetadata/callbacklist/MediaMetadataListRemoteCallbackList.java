package aero.panasonic.inflight.services.optimizedmetadata.callbacklist;

import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

public class MediaMetadataListRemoteCallbackList extends RemoteCallbackList<IMetadataCallback> {

    private static final String TAG = MediaMetadataListRemoteCallbackList.class.getSimpleName();

    private final HashMap<Integer, IMetadataCallback> callbacksByReferenceId = new HashMap<>();

    /**
     * Remove callback from list based on the reference id of request
     * @param refId reference id associated with the callback
     */
    public void clearCallbackByReferenceId(int refId) {
        Log.v(TAG, "clearCallbackByReferenceId() refId=" + refId);
        synchronized (callbacksByReferenceId) {
            IMetadataCallback callback = callbacksByReferenceId.remove(refId);
            if (callback != null) {
                unregister(callback);
            }
        }
    }

    @Override
    public void kill() {
        synchronized (callbacksByReferenceId) {
            callbacksByReferenceId.clear();
            super.kill();
        }
    }

    /**
     * Send error back to application
     * @param refId reference id associated with the request
     * @param requestId request id of the corresponding request
     * @param errorCode error code
     */
    public void sendError(int refId, String requestId, int errorCode) {
        Log.v(TAG, "sendError() refId=" + refId + ", requestId=" + requestId);
        int n = beginBroadcast();
        for (int i = 0; i < n; i++) {
            if (getBroadcastCookie(i).equals(refId)) {
                try {
                    getBroadcastItem(i).onMetadataError(requestId, errorCode, "");
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        }
        finishBroadcast();
    }

    /**
     * Send response back to Application
     * @param refId reference id associated with the request
     * @param requestId request id of corresponding request
     * @param responseBundle metadata response
     */
    public void sendResponse(int refId, String requestId, Bundle responseBundle) {
        try {
            Log.v(TAG, "sendResponse() refId=" + refId + ", requestId=" + requestId);
            int n = beginBroadcast();
            for (int i = 0; i < n; i++) {
                if (getBroadcastCookie(i).equals(refId)) {
                    try {
                        getBroadcastItem(i).onMetadataSuccess(requestId, responseBundle);
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                }
            }
            finishBroadcast();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Store the callback in list
     * @param refId reference id of request
     * @param callback callback
     */
    public void setCallback(int refId, IMetadataCallback callback) {
        Log.v(TAG, "IMetadataCallback.setCallback()");
        synchronized (callbacksByReferenceId) {
            IMetadataCallback prev;
            if (callback != null) {
                this.register(callback, refId);
                Log.v(TAG, "Register metadata Callback");
                prev = callbacksByReferenceId.put(refId, callback);
            } else {
                prev = callbacksByReferenceId.remove(refId);
            }
            if ((prev != null) && (prev != callback)) {
                this.unregister(prev);
            }
        }
    }

    @Override
    public void onCallbackDied(IMetadataCallback callback, Object cookie) {
        Integer sessionId = (Integer) cookie;
        synchronized (callbacksByReferenceId) {
            callbacksByReferenceId.remove(sessionId);
        }
        unregister(callback);
    }

}
