/*
 * Shared base for news requests. executeAsync binds a Handler to the calling thread's looper,
 * falling back to the main looper, and submits the request to the NewsController, which later
 * calls handleResponse with the result bundle. Subclasses build their payload in toParcelable and
 * post listener callbacks through mHandler. toNewsError maps service DataError codes to
 * NewsV1.Error values.
 */
package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

abstract class RequestBase<ListenerType extends NewsV1.Listener> {
    String mRequestId;
    RequestType mRequestType;
    ListenerType listener;
    Handler mHandler;

    /**
     * Held weakly so a pending request does not keep the controller alive. Once the controller has
     * been collected, cancel and executeAsync do nothing.
     */
    private WeakReference<NewsController> controllerRef;

    RequestBase(NewsController controller, RequestType requestType, ListenerType listener) {
        controllerRef = new WeakReference<>(controller);
        mRequestType = requestType;
        this.listener = listener;
    }

    /**
     * For example, DATA_ERROR_TIMEOUT maps to LIVE_TEXT_NEWS_ERROR_CONNECTION_ERROR. Any DataError
     * not listed falls through to LIVE_TEXT_NEWS_ERROR_UNKNOWN.
     */
    static NewsV1.Error toNewsError(int errorId) {
        DataError dataError = DataError.getDataErrorById(errorId);
        switch (dataError) {
            case DATA_ERROR_MISSING_INVALID_TOKEN:
                return NewsV1.Error.LIVE_TEXT_NEWS_ERROR_INTERNAL_ERROR;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return NewsV1.Error.LIVE_TEXT_NEWS_ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return NewsV1.Error.LIVE_TEXT_NEWS_ERROR_BAD_REQUEST;
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_TIMEOUT:
            case DATA_ERROR_NO_CONNECTION_ERROR:
                return NewsV1.Error.LIVE_TEXT_NEWS_ERROR_CONNECTION_ERROR;
        }
        return NewsV1.Error.LIVE_TEXT_NEWS_ERROR_UNKNOWN;
    }

    abstract void handleResponse(Bundle resultBundle);

    protected abstract LtnRequestParcelable toParcelable();

    public void cancel() {
        NewsController controller = controllerRef.get();
        if (controller != null) {
            controller.cancelRequest(this);
        }
    }

    public void executeAsync() {
        // The handler is created only on the first execute, so a request executed again keeps
        // posting to the original thread.
        if (mHandler == null) {
            // myLooper is null on a thread without a looper, such as a plain worker thread, so
            // callbacks then go to the main looper.
            mHandler = new Handler(Looper.myLooper() == null ?
                    Looper.getMainLooper() : Looper.myLooper());
        }

        NewsController controller = controllerRef.get();
        if (controller != null) {
            controller.submitRequest(this);
        }
    }
}
