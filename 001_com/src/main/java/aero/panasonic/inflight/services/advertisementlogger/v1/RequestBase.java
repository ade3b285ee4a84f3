/*
 * Generic base for ad logger requests. It holds the request type, an optional listener slot, a
 * content type and the id set by the controller. Subclasses provide handleResponse and
 * toParcelable, and executeAsync sends the request back through its controller.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Base class for all request types supported by Ad Logger client interface.
 */
abstract class RequestBase<ListenerType extends AdvertisementLogger.Listener> {
    private RequestType mRequestType;

    /**
     * A weak reference, so a pending request does not keep its controller alive. Once the
     * controller is collected, executeAsync does nothing.
     */
    private WeakReference<AdLoggerController> controllerRef;

    private String contentType;
    private String mRequestId;

    private ListenerType listener;

    abstract void handleResponse(Bundle bundle);

    abstract AdLoggerRequestParcelable toParcelable();

    RequestBase(AdLoggerController controller, RequestType requestType) {
        this.controllerRef = new WeakReference(controller);
        this.mRequestType = requestType;
        this.listener = null;
    }

    /**
     * Called by the controller with the id the service returns after accepting the request.
     */
    void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public void executeAsync() {
        AdLoggerController controller = controllerRef.get();
        if (controller != null) {
            controller.dispatchRequest(this);
        }
    }

    /**
     * Get content type.
     * @return contentType.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Set content type.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
