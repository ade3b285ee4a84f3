/*
 * Base for ExConnect requests. executeAsync captures the caller's looper and queues the request on
 * its controller, and subclasses turn the service's reply Bundle into listener calls. post and
 * notifyError deliver on that captured handler, so listeners run on the caller's looper rather
 * than the request thread.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

abstract class RequestBase<ListenerType extends ExConnect.Listener> {
    ListenerType listener;
    private Handler mHandler;
    private String mRequestId;
    private RequestType mRequestType;
    /**
     * Weak, so a pending request does not keep its controller alive; once the controller is
     * collected, executeAsync sends nothing.
     */
    private WeakReference<ExConnectController> controllerRef;

    abstract void handleResponse(Bundle bundle);

    protected abstract ExConnectRequestParcelable toParcelable();

    RequestBase(ExConnectController exConnectController, RequestType requestType, ListenerType listenertype) {
        this.controllerRef = new WeakReference<>(exConnectController);
        this.mRequestType = requestType;
        this.listener = listenertype;
    }

    /**
     * Returns true whenever either key is present, so callers stop. "error" is used unless it is
     * absent or -1; otherwise "code" is used, or 0 if that is absent. For example, {"code":503}
     * gives error -1, then code 503, which posts an internal error. Only 401 and the listed 5xx
     * codes post anything.
     */
    protected boolean checkError(JSONObject jSONObject) {
        if (!jSONObject.has("error") && !jSONObject.has("code")) {
            return false;
        }
        switch (jSONObject.optInt("error", -1) != -1 ? jSONObject.optInt("error", -1) : jSONObject.optInt("code")) {
            case 401:
                notifyError(ExConnect.Error.EXCONNECT_ERROR_CAPTCHA);
                return true;
            case 500:
            case 502:
            case 503:
            case 504:
                notifyError(ExConnect.Error.EXCONNECT_ERROR_INTERNAL_ERROR);
                return true;
            default:
                return true;
        }
    }

    /**
     * Only the first call sets the handler. It uses the calling thread's looper, or the main
     * looper on threads that have none.
     */
    public void executeAsync() {
        if (this.mHandler == null) {
            this.mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }
        ExConnectController exConnectController = this.controllerRef.get();
        if (exConnectController != null) {
            exConnectController.sendRequest(this);
        }
    }

    final void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    final RequestType getRequestType() {
        return this.mRequestType;
    }

    final ListenerType getListener() {
        return this.listener;
    }

    /**
     * Maps the data service's numeric code via DataError; any code not listed here becomes an
     * unknown error.
     */
    static ExConnect.Error errorFromCode(int code) {
        switch (DataError.getDataErrorById(code)) {
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_TIMEOUT:
            case DATA_ERROR_NETWORK_ERROR:
                return ExConnect.Error.EXCONNECT_ERROR_CONNECTION_ERROR;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return ExConnect.Error.EXCONNECT_ERROR_BAD_REQUEST;
            default:
                return ExConnect.Error.EXCONNECT_ERROR_UNKNOWN;
        }
    }

    final void notifyError(ExConnect.Error error) {
        ErrorNotifier errorNotifier = new ErrorNotifier(this, error);
        // Before executeAsync there is no handler, so errors and posted runnables are dropped.
        if (this.mHandler != null) {
            this.mHandler.post(errorNotifier);
        }
    }

    final void post(Runnable runnable) {
        if (this.mHandler != null) {
            this.mHandler.post(runnable);
        }
    }
}
