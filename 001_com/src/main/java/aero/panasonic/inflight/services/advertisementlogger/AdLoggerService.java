/*
 * Serves ad-impression logging over a Binder interface: each sendAdLoggerRequest turns the
 * parcelled request into a LogAdRequest, tags it with a fresh id and submits it to the shared
 * request queue for INTERNAL. Clients register a callback per client id and are told at once that
 * the logger is ready. Outcomes of a submitted request go to the log only, through the listener
 * attached in sendAdLoggerRequest; the returned tag is all the caller gets back.
 */
package aero.panasonic.inflight.services.advertisementlogger;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.advertisementlogger.request.AdLoggerBaseRequest;
import aero.panasonic.inflight.services.advertisementlogger.request.LogAdRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdLoggerService extends IAdLoggerService.Stub {
    private static final String TAG = AdLoggerService.class.getSimpleName();
    private RequestQueue requestQueue;
    private static AdLoggerService INSTANCE;
    /**
     * Synchronized because Binder calls can arrive on several threads; a later registration for
     * the same client id replaces the earlier callback.
     */
    private Map<Integer, IAdLoggerCallback> callbackMap = Collections.synchronizedMap(new HashMap<Integer, IAdLoggerCallback>());

    private volatile int reqeustId = 0;

    private AdLoggerService(Context context) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.INTERNAL);
    }

    /**
     * Builds a LogAdRequest for every request, whatever its content.
     */
    private AdLoggerBaseRequest getAdLoggerRequestByType(AdLoggerRequestParcelable request) {
        return new LogAdRequest(request);
    }

    public static AdLoggerService getInstance(Context context) {
        // The context is used only on first creation; later calls ignore it.
        if (INSTANCE == null) {
            INSTANCE = new AdLoggerService(context);
        }
        return INSTANCE;
    }

    private synchronized String getRequestId(String prefixStr) {
        // synchronized makes the read and increment one step, so ids are unique: the first call
        // with "LOG_AD_IMPRESSION" gives "LOG_AD_IMPRESSION0", the next "LOG_AD_IMPRESSION1".
        return prefixStr + reqeustId++;
    }

    @Override
    public boolean isCompatible(int clientVersion, int serverVersion) throws RemoteException {
        // Accepts every client and server version pair.
        return true;
    }

    @Override
    public void registerAdLoggerCallback(int clientId, IAdLoggerCallback callback) throws RemoteException {
        callbackMap.put(clientId, callback);
        // A null callback is still stored under the id but gets no ready notice.
        if (callback != null) {
            callback.onAdLoggerReady();
        }
    }

    @Override
    public void unregisterAdLoggerCallback(int clientId) throws RemoteException {
        if (callbackMap != null) {
            callbackMap.remove(clientId);
        }
    }

    @Override
    public String sendAdLoggerRequest(int clientId, AdLoggerRequestParcelable request) throws RemoteException {
        Log.v(TAG, "sendAdLoggerRequest() :" + clientId + ", request: " + request);
        String requestTag = getRequestId("LOG_AD_IMPRESSION");
        StringRequest stringRequest = getAdLoggerRequestByType(request)
                .setAdLoggedListener(new AdLoggerBaseRequest.AdLoggedListener() {
            @Override
            public void onAdLogged(JSONObject jsonObject) {
                Log.v(TAG, "onAdLogged: " + jsonObject);
            }

            @Override
            public void onError(int errorCode) {
                Log.v(TAG, "Error received while logging ad impression: " + errorCode);
            }
        }).getRequest();
        // The same tag is returned to the caller so it can refer to the queued request.
        stringRequest.setTag(requestTag);

        JsonRequest.printRequest(stringRequest);
        Log.v(TAG, "Put it to Queue " + clientId);
        requestQueue.submitRequest(stringRequest);
        return requestTag;
    }
}
