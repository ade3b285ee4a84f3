/*
 * Runs one request for a services list through SystemServiceInfoController and turns its reply
 * into SystemServiceInfo objects. executeAsync hands the request to the controller; the matching
 * onAvailableServicesListReceived or onSeatServicesListReceived is then called with an id that
 * IfeFileProvider resolves to the JSON text. Parsing refills one shared list and passes it to
 * controller.updateServiceInfos, and only then posts the ready callback to the controller's client
 * handler. Each failure, whether an empty reply or bad JSON, for either list, reaches the listener
 * as onAvailableServicesListError.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Represents Base Class for Seat and Available Services Request
 *
 */
abstract class SystemServicesRequestBase {

    private static final String TAG = SystemServicesRequestBase.class.getSimpleName();

    protected SystemServiceV1.AvailableServicesListReadyListener listener;

    private RequestType mRequestType;
    private String mRequestId;
    private Handler mClientHandler;
    /**
     * Set by executeAsync and cleared by cancelRequest; the reply handlers here leave it
     * untouched.
     */
    private boolean mRequestInProgress;

    private SystemServiceInfoController controller;
    /**
     * One list instance for the object's lifetime: it is cleared and refilled on each reply,
     * handed to the controller and returned by getSystemServiceInfos, so anyone holding it sees
     * later replies.
     */
    private List<SystemServiceV1.SystemServiceInfo> systemServiceInfos;

    public SystemServicesRequestBase(SystemServiceInfoController pController,
                                 RequestType pRequestType,
                                 final SystemServiceV1.AvailableServicesListReadyListener pListener) {
        controller = pController;
        mRequestType = pRequestType;
        listener = pListener;
        mClientHandler = controller.getClientHandler();
        mRequestInProgress = false;

        if (controller == null) {
            Log.e(TAG, "SystemServiceInfoController cannot be null!");
        }
        if (listener == null) {
            Log.w(TAG, "availableServicesListener is null!");
        }
        if (mClientHandler == null) {
            Log.e(TAG, "ClientHandler is null");
        }
        systemServiceInfos = new ArrayList<SystemServiceV1.SystemServiceInfo>();
    }

    /**
     * The controller is told to cancel while the old request id is still set; only afterwards is
     * the id reset to the empty string.
     */
    public void cancelRequest() {
        controller.cancelRequest(this);
        setRequestId("");
        mRequestInProgress = false;
    }

    /**
     * Calling again while a request is in progress cancels the earlier one before the new one is
     * sent to the controller.
     */
    public void executeAsync() {
        if (mRequestInProgress) {
            cancelRequest();
        }
        mRequestInProgress = true;
        controller.executeRequest(this);
    }

    public String getRequestId() {
        return mRequestId;
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public List<SystemServiceV1.SystemServiceInfo> getSystemServiceInfos() {
        return systemServiceInfos;
    }

    /**
     * The error value is only logged, and only when no listener is set; the listener callback
     * carries no error code.
     */
    public void onAvailableServicesListError(final SystemServiceV1.SystemServiceInfoError error) {
        post(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onAvailableServicesListError();
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }

    /**
     * Invoked when the available services list response is received; parses it
     * and notifies the listener.
     * @param pServicesId
     */
    public void onAvailableServicesListReceived(final String pServicesId) {
        Log.v(TAG, "onAvailableServicesListReceived()");

        Log.v(TAG, pServicesId);
        // pServicesId is a key used to fetch the reply text, not the reply itself.
        final String responseText = IfeFileProvider.getResponseString(controller.getContext(), pServicesId);
        Log.v(TAG, responseText);

        try {
            // On an empty response, or on a JSONException below, the listener gets the error
            // callback instead of ready.
            if (responseText == null || responseText.isEmpty()) {
                Log.e(TAG, "Response is empty: " + responseText);
                notifyListError();
                return;
            }
            JSONArray servicesArray = new JSONArray(responseText);
            // Cleared only after the text parses as an array; an element failing mid-loop leaves a
            // partly filled list and skips the controller update and the ready callback.
            systemServiceInfos.clear();
            for (int i = 0; i < servicesArray.length(); i++) {
                SystemServiceV1.SystemServiceInfo systemService = new SystemServiceV1.SystemServiceInfo(servicesArray.getJSONObject(i));
                // Overrides any type the constructor took from param4, so every entry of this list
                // is marked ped.
                systemService.setServiceTypeToPed();
                systemServiceInfos.add(systemService);
            }
            controller.updateServiceInfos(systemServiceInfos);

            // The listener runs later on the client handler's thread, not on the thread that
            // delivered the reply.
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAvailableServicesListReady();
                    } else {
                        Log.w(TAG, "response received, but the listener is null. response: " + responseText);
                    }
                }
            });
        } catch (JSONException e) {
            Log.exception(e);
            notifyListError();
        }
    }

    /**
     * Invoked when the seat services list response is received; parses it
     * and notifies the listener.
     * @param pServicesId
     */
    public void onSeatServicesListReceived(final String pServicesId) {
        Log.v(TAG, "onSeatServicesListReceived()");

        Log.v(TAG, pServicesId);
        final String responseText = IfeFileProvider.getResponseString(controller.getContext(), pServicesId);
        Log.v(TAG, responseText);

        try {
            // Seat failures use the same onAvailableServicesListError callback, so the listener
            // cannot tell which list failed.
            if (responseText == null || responseText.isEmpty()) {
                Log.e(TAG, "Response is empty: " + responseText);
                notifyListError();
                return;
            }
            JSONArray servicesArray = new JSONArray(responseText);
            systemServiceInfos.clear();
            for (int i = 0; i < servicesArray.length(); i++) {
                SystemServiceV1.SystemServiceInfo systemService = new SystemServiceV1.SystemServiceInfo(servicesArray.getJSONObject(i));
                // Every entry of this list is marked seat, whatever param4 held.
                systemService.setServiceTypeToSeat();
                systemServiceInfos.add(systemService);
            }
            controller.updateServiceInfos(systemServiceInfos);

            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSeatServicesListReady();
                    } else {
                        Log.w(TAG, "response received, but the listener is null. response: " + responseText);
                    }
                }
            });
        } catch (JSONException e) {
            Log.exception(e);
            notifyListError();
        }
    }

    public void post(Runnable runnable) {
        // Needs a non-null handler; the runnable runs on that handler's looper thread.
        mClientHandler.post(runnable);
    }

    /**
     * Unlike onAvailableServicesListError, this stays silent when no listener is set.
     */
    private void notifyListError() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAvailableServicesListError();
                }
            }
        });
    }

    public void setRequestId(final String requestId) {
        // A null id is stored as the empty string; before the first call getRequestId returns
        // null.
        this.mRequestId = requestId == null ? "" : requestId;
    }

}
