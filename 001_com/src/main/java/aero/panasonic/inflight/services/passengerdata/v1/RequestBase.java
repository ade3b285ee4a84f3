package aero.panasonic.inflight.services.passengerdata.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * This class holds common methods and attributes for service requests.
 * Represents generic request of any type - sending data, or getting data.
 */
abstract class RequestBase<ListenerType extends PassengerData.Listener> {

    /**
     * Id returned by IfeDataService for this request; used as key for matching its response.
     */
    String mRequestId;

    /**
     * Handler to which this object is posted, to handle it's response from main thread.
     * It is given by caller.
     */
    Handler mHandler;

    /**
     * Type of the request - used for convenience.
     */
    RequestType mRequestType;

    /**
     * Weak reference to a controller for this service - allows checking its state,
     * sending requests.
     */
    private WeakReference<PassengerDataController> controllerRef;

    /**
     * Listener for this request - set by class-owner of this base request class.
     */
    ListenerType listener;

    private static final String TAG = "RequestBase";

    /**
     * Maps a data service error code to a PassengerData error.
     *
     * @param errorCode error code
     * @return error
     */
    static PassengerData.Error toPassengerDataError(int errorCode) {
        Log.v(TAG, "Error Key Code: " + errorCode);
        PassengerData.Error error = null;
        DataError passengerDataError = DataError.getDataErrorById(errorCode);
        switch (passengerDataError) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                error = PassengerData.Error.ERROR_SERVICE_NOT_FOUND;
                break;
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_TIMEOUT:
            case DATA_ERROR_NETWORK_ERROR:
                error = PassengerData.Error.ERROR_CONNECTION_INVALID;
                break;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                error = PassengerData.Error.ERROR_INTERNAL;
                break;
            default:
                error = PassengerData.Error.ERROR_UNKNOWN;
        }
        return error;
    }

    /**
     * Protected constructor for initialization.
     *
     * @param controller  Controller for this request
     * @param requestType The {@link RequestType}
     * @param listener    The listener to be notified about the result.
     */
    RequestBase(PassengerDataController controller, RequestType requestType, ListenerType listener) {
        // Held weakly, so a request does not keep its controller alive.
        this.controllerRef = new WeakReference<>(controller);
        this.mRequestType = requestType;
        this.listener = listener;
    }

    /**
     * Parses response bundle, and calls data-type specifying methods to handle it.
     * It is called by {@link PassengerDataController} on its additional thread.
     *
     * @param data {@link Bundle} with response
     */
    abstract void handleResponse(Bundle data);

    /**
     * Generates a {@link PassengerDataRequestParcelable} object, which represents a
     * corresponding request data, to send through AIDL to the IfeDataService.
     *
     * @return Request data parcelable.
     */
    protected abstract PassengerDataRequestParcelable toParcelable();

    /**
     * Checks response for error data. If error code is 404, passenger data not found is reported.
     *
     * @param response - raw response
     * @return true if error was found, else return false
     **/
    protected boolean checkError(final JSONObject response) {
        boolean result = false;
        // Code 404 reports passenger not found; any other code reports an unknown error.
        if (response.has("error") && response.optJSONObject("error").has("code")) {
            result = true;
            int errorCode = response.optJSONObject("error").optInt("code");

            PassengerData.Error error = errorCode == 404
                    ? PassengerData.Error.ERROR_PASSENGER_NOT_FOUND : PassengerData.Error.ERROR_UNKNOWN;
            ErrorNotifier errorNotifier = new ErrorNotifier(this, error);
            if (mHandler != null) {
                mHandler.post(errorNotifier);
            }
        }
        return result;
    }

    /**
     * If no {@link Handler} was set by caller, creates one on the current thread's
     * {@link Looper}, or on the main looper if the current thread has none.
     * Then, {@link PassengerDataController} schedules request to the handler thread, from
     * which it will be made.
     */
    public void executeAsync() {
        // The handler is fixed on the first call, and every later listener callback runs on it. A
        // thread without a looper falls back to the main thread.
        if (mHandler == null) {
            Looper looper = Looper.myLooper();
            mHandler = new Handler(looper == null ? Looper.getMainLooper() : looper); //store it for using by handler/callback chain
        }
        PassengerDataController controller = controllerRef.get();
        // If the controller has been collected, the request is never sent and the listener is
        // never called.
        if (controller != null) {
            controller.sendRequest(this);
        }
    }
}
