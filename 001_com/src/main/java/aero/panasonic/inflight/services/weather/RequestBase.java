/*
 * Common base for weather requests: it holds the listener, the request type and a weak link to the
 * controller, and forwards start and cancel calls to that controller. executeAsync fixes the
 * handler that results are later posted on, then asks the controller to send; the controller sets
 * mRequestId once the service accepts the request. Subclasses build the parcel sent to the service
 * and decode the response bundle.
 */
package aero.panasonic.inflight.services.weather;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

abstract class RequestBase<ListenerType extends WeatherV1.Listener> {

    Handler mHandler;
    String mRequestId;
    RequestType mRequestType;

    ListenerType listener;

    /**
     * Weak, so a request does not keep the controller alive; once the controller is collected,
     * executeAsync and cancel do nothing.
     */
    private WeakReference<WeatherController> controllerRef;

    RequestBase(final WeatherController controller, final RequestType type, final ListenerType listener) {
        controllerRef = new WeakReference<>(controller);
        mRequestType = type;
        this.listener = listener;
    }

    /**
     * Maps a service error id to a weather error; for example a timeout becomes a connection
     * error, and any id without its own case, such as the unknown-error id, becomes
     * WEATHER_ERROR_UNKNOWN.
     */
    static WeatherV1.Error toWeatherError(int liveTextNewsError) {
        DataError dataError = DataError.getDataErrorById(liveTextNewsError);
        switch (dataError) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return WeatherV1.Error.WEATHER_ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_TIMEOUT:
            case DATA_ERROR_NETWORK_ERROR:
                return WeatherV1.Error.WEATHER_ERROR_CONNECTION_ERROR;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return WeatherV1.Error.WEATHER_ERROR_BAD_REQUEST;
            case DATA_ERROR_MISSING_INVALID_TOKEN:
                return WeatherV1.Error.WEATHER_ERROR_INTERNAL_ERROR;
            default:
                return WeatherV1.Error.WEATHER_ERROR_UNKNOWN;
        }
    }

    /**
     * Cancel current request
     */
    public void cancel() {
        WeatherController controller = controllerRef.get();
        if (controller != null) {
            controller.cancelRequest(this);
        }
    }

    abstract void deliverResponse(Bundle bundle);

    /**
     * Start request processing
     */
    public void executeAsync() {
        if (mHandler == null) {
            // Uses the calling thread's looper, or the main one if that thread has none, so
            // listener callbacks run there.
            mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }
        WeatherController controller = controllerRef.get();
        if (controller != null) {
            controller.sendRequest(this);
        }
    }

    protected abstract LtnRequestParcelable toParcelable();

}
