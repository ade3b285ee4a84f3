/*
 * Entry point of the content-discovery SDK for apps. initService checks version compatibility,
 * builds an instance, and reports success or failure through the callback depending on whether the
 * chosen controller is initialized. Each getXxxRequest factory builds a request object bound to
 * the seat controller when running on a seatback that supports it, and to the general controller
 * otherwise; the two search requests always use the general controller. Language and seat-class
 * settings are applied to the general controller and, on a supported seatback, to the seat
 * controller too.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContentDiscovery {

    private static final String TAG = ContentDiscovery.class.getSimpleName();
    /**
     * Version sent in the compatibility check in initService.
     */
    public static final String SDK_VERSION = "03.97.00.1";

    private ContentdiscoveryController controller;
    private SeatContentdiscoveryController seatController;

    /**
     * The seat controller is created only when the seatback condition holds, so on other devices
     * it stays null and only the general controller exists.
     */
    private ContentDiscovery(Context context) {
        controller = new ContentdiscoveryController(context);
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController.isSupported();
        if (isOnSeatback) {
            seatController = new SeatContentdiscoveryController(context);
        }
    }

    /**
     * Nothing is reported through the callback when the compatibility check fails and returns
     * early. A null InFlight is replaced by a new one so the check can still run.
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
        InFlightServices service = InFlightServices.CONTENT_DISCOVERY;
        String serviceName = service.getServiceName();
        if (inFlight == null) {
            inFlight = new InFlight();
        }
        boolean isCompatible = inFlight
                .checkCompatibility(context, serviceName, SDK_VERSION, callback);
        if (!isCompatible) {
            return;
        }
        // The application context is used so the controllers do not hold on to an activity or
        // other short-lived context.
        ContentDiscovery sdk = new ContentDiscovery(context.getApplicationContext());
        boolean isInitialized;
        // The seatback condition is evaluated again here with the same test as the constructor, so
        // the controller checked is the one that was created.
        if (ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported()) {
            isInitialized = sdk.seatController.initialized();
        } else {
            isInitialized = sdk.controller.initialized();
        }
        if (isInitialized && callback != null) {
            callback.onInitServiceComplete(sdk, serviceName);
        } else if (callback != null) {
            callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        if (controller != null) {
            controller.onStop();
            controller = null;
        }
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        if (isOnSeatback && (seatController != null)) {
            seatController.onStop();
            seatController = null;
        }
    }


    /**
     * This and the following factories repeat the seatback test on each call rather than relying
     * on whether seatController is null.
     */
    public RequestBundle getBundleRequest() {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestBundle request = null;
        if (isOnSeatback) {
            request = new RequestBundle(seatController);
        } else {
            request = new RequestBundle(controller);
        }
        return request;
    }


    public RequestCategory getCategoriesRequest(String categoryRoot) {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestCategory request = null;
        if (isOnSeatback) {
            request = new RequestCategory(seatController, categoryRoot);
        } else {
            request = new RequestCategory(controller, categoryRoot);
        }
        return request;
    }

    public RequestContentType getContentTypeRequest() {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestContentType request = null;
        if (isOnSeatback) {
            request = new RequestContentType(seatController);
        } else {
            request = new RequestContentType(controller);
        }
        return request;
    }


    public RequestItem getItemsByTagValueRequest(String tagName, Map<String, String> tagValue) {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestItem request = null;
        if (isOnSeatback) {
            request = new RequestItem(seatController, tagName, tagValue);
        } else {
            request = new RequestItem(controller, tagName, tagValue);
        }
        return request;
    }


    public RequestItemDetail getItemsDetailsRequest(Set<String> items) {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestItemDetail request = null;
        if (isOnSeatback) {
            request = new RequestItemDetail(seatController, items);
        } else {
            request = new RequestItemDetail(controller, items);
        }
        return request;
    }

    public RequestLanguage getLanguagesRequest() {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestLanguage request = null;
        if (isOnSeatback) {
            request = new RequestLanguage(seatController);
        } else {
            request = new RequestLanguage(controller);
        }
        return request;
    }

    public RequestTag getTagValuesRequest(String tagName, Set<String> items) {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestTag request = null;
        if (isOnSeatback) {
            request = new RequestTag(seatController, tagName, items);
        } else {
            request = new RequestTag(controller, tagName, items);
        }
        return request;
    }

    public RequestTagName getTagsRequest(String categoryValue) {
        boolean isOnSeatback = ServiceUtil.isOnSeatback() && SeatContentdiscoveryController
                .isSupported();
        RequestTagName request = null;
        if (isOnSeatback) {
            request = new RequestTagName(seatController, categoryValue);
        } else {
            request = new RequestTagName(controller, categoryValue);
        }
        return request;
    }

    /**
     * Field searches are built on the general controller even on a seatback.
     */
    public RequestSearchByField searchByFieldRequest(Map<String, String> valuePair) {
        return new RequestSearchByField(controller, valuePair);
    }

    /**
     * Text searches are also built on the general controller in every case.
     */
    public RequestSearchByText searchByTextRequest(String query) {
        return new RequestSearchByText(controller, query);
    }

    /**
     * The general controller always gets the new language; the seat controller gets it only when
     * the seatback condition holds and it exists.
     */
    public void setLanguage(String language) {
        controller.setLanguage(language);
        if (ServiceUtil.isOnSeatback() && SeatContentdiscoveryController.isSupported()) {
            if (seatController != null) {
                seatController.setLanguage(language);
            }
        }
    }

    /**
     * Applies the seat class in the same way as setLanguage: to the general controller always and
     * to the seat controller when present on a supported seatback.
     */
    public void setSeatClass(String classNumber) {
        controller.setSeatClass(classNumber);
        if (ServiceUtil.isOnSeatback() && SeatContentdiscoveryController.isSupported()) {
            if (seatController != null) {
                seatController.setSeatClass(classNumber);
            }
        }
    }

    /**
     * Checked exception that carries one of the Error values below.
     */
    public static class Exception extends java.lang.Exception {

        private final Error mError;

        public Exception(Error error) {
            mError = error;
        }

        public Error getError() {
            return mError;
        }
    }

    /**
     * Callback for request results: either a list of typed data objects or an Error, each paired
     * with the request that produced it.
     */
    public interface Listener<T extends ContentDiscoveryData> {

        void onError(Error error, RequestBase request);

        void onDataReceived(List<T> data, RequestBase request);
    }


    /**
     * Public error codes 1000 to 1005 exposed to SDK users.
     */
    public enum Error {

        ERROR_UNKNOWN(1000),
        ERROR_BAD_REQUEST(1001),
        ERROR_SERVICE_NOT_FOUND(1002),
        ERROR_INTERNAL_ERROR(1003),
        ERROR_BAD_RESPONSE(1004),
        ERROR_CONNECTION_ERROR(1005);

        private final int value;

        Error(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /*package */
        static Error fromDataError(DataError error) {
            return ERROR_BAD_REQUEST;
        }

        /**
         * Gives a human-readable text for each code; the default branch returns "Error code not
         * found." for anything not listed.
         */
        public static String getErrorMessage(Error error) {
            switch (error) {
                case ERROR_UNKNOWN:
                    return "general error";
                case ERROR_BAD_REQUEST:
                    return "Bad request error. Request has missing or invalid parameter";
                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found error.";
                case ERROR_INTERNAL_ERROR:
                    return "Internal Error";
                case ERROR_BAD_RESPONSE:
                    return "Bad response";
                case ERROR_CONNECTION_ERROR:
                    return "Connection Error. Request has failed due to connection error.";
                default:
                    return "Error code not found.";
            }
        }

        /**
         * Linear search by numeric value, for example 1003 gives ERROR_INTERNAL_ERROR, while an
         * unlisted id such as 42 falls back to ERROR_UNKNOWN.
         */
        public static Error getMetadataErrorById(int errorId) {
            for (Error error : Error.values()) {
                if (error.getValue() == errorId) {
                    return error;
                }
            }
            return ERROR_UNKNOWN;
        }
    }


}
