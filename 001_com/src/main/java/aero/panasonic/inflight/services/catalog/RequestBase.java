/*
 * Shared base for one catalog request: it stores a RequestType, a filter and a listener, and hands
 * itself to a CatalogDataController to be sent or cancelled. The controller can read the request
 * through toParcelable, which pairs the request type with the filter's own parcelable. Each
 * subclass parses the reply Bundle in onResponse and reports through post, so listener calls run
 * on the thread of the Handler made in executeAsync. Errors pass through handleError and onError,
 * which turn a code into a CatalogDataV1.Error and post it.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;

abstract class RequestBase<FilterType extends FilterBase, ListenerType extends CatalogDataV1.Listener> {

    private static final String TAG = RequestBase.class.getSimpleName();

    /**
     * BUNDLE_ERROR, BUNDLE_TOTAL and BUNDLE_DATA are keys in the JSON reply, ERROR_TEXT and
     * ERROR_CODE are keys inside its error object, and BUNDLE_DATA_RESPONSE is the Bundle key that
     * holds the raw reply.
     */
    protected static final String BUNDLE_ERROR = "error";
    protected static final String BUNDLE_TOTAL = "total";
    protected static final String BUNDLE_DATA = "data";
    protected static final String BUNDLE_DATA_RESPONSE = "data_response";
    protected static final String ERROR_TEXT = "text";
    protected static final String ERROR_CODE = "code";

    private CatalogDataController controller;

    private FilterType filter;
    private ListenerType listener;

    private Handler mHandler;
    private RequestType mRequestType;
    /**
     * Starts empty and changes only through setRequestId.
     */
    private String mRequestId = "";
    
    /**
     * The kind of request, apart from the catalog type; getRequestType joins the two into one
     * RequestType.
     */
    public static enum CatalogRequestType {
        REQUEST_CATALOGS,
        REQUEST_CATALOG_CATEGORIES,
        REQUEST_CATEGORY_ITEMS,
        REQUEST_CATEGORY_IMAGE,
        REQUEST_CATALOG_SEARCH,
    }
    
    /**
     * Picks the RequestType for a catalog type and request kind; for example SHOPPING with
     * REQUEST_CATEGORY_IMAGE gives REQUEST_SHOPPING_CATEGORY_IMAGE. A catalog type other than
     * HOSPITALITY or SHOPPING gives null, and a null catalogType throws NullPointerException at
     * the switch.
     */
    public static RequestType getRequestType(CatalogDataV1.CatalogType catalogType, CatalogRequestType requestType) {
        switch (catalogType) {
            case HOSPITALITY:
                switch (requestType) {
                    case REQUEST_CATALOGS:
                        return RequestType.REQUEST_HOSPITALITY_CATALOGS;
                    case REQUEST_CATALOG_CATEGORIES:
                        return RequestType.REQUEST_HOSPITALITY_CATALOG_CATEGORIES;
                    case REQUEST_CATEGORY_ITEMS:
                        return RequestType.REQUEST_HOSPITALITY_CATEGORY_ITEMS;
                    case REQUEST_CATEGORY_IMAGE:
                        return RequestType.REQUEST_HOSPITALITY_CATEGORY_IMAGE;
                    case REQUEST_CATALOG_SEARCH:
                        return RequestType.REQUEST_HOSPITALITY_CATALOG_SEARCH;
                }
                break;
            case SHOPPING:
                switch (requestType) {
                    case REQUEST_CATALOGS:
                        return RequestType.REQUEST_SHOPPING_CATALOGS;
                    case REQUEST_CATALOG_CATEGORIES:
                        return RequestType.REQUEST_SHOPPING_CATALOG_CATEGORIES;
                    case REQUEST_CATEGORY_ITEMS:
                        return RequestType.REQUEST_SHOPPING_CATEGORY_ITEMS;
                    case REQUEST_CATEGORY_IMAGE:
                        return RequestType.REQUEST_SHOPPING_CATEGORY_IMAGE;
                    case REQUEST_CATALOG_SEARCH:
                        return RequestType.REQUEST_SHOPPING_CATALOG_SEARCH;
                }
                break;
        }
        return null;
    }

    /**
     * Subclass constructors pass a RequestType from getRequestType and a new, empty filter of
     * their own type.
     */
    public RequestBase(RequestType requestType, CatalogDataController catalogController, FilterType filter, ListenerType listener) {
        this.mRequestType = requestType;
        this.controller = catalogController;
        this.filter = filter;
        this.listener = listener;
    }

    public void cancel() {
        Log.v(TAG, "cancel()");
        controller.cancelRequest(this);
    }

    /**
     * Does the same steps as executeAsync.
     */
    public void executeAsyc() {
        Log.v(TAG, "executeAsyc()");
        // The Handler is made only once, on the first execute, so callbacks stay on the thread of
        // that first call even if the request is run again from another thread.
        if (mHandler == null) {
            // Uses the calling thread's Looper when it has one, otherwise the main Looper, so a
            // background thread without a Looper still gets its callbacks on the main thread.
            mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        }
        if (controller != null) {
            controller.sendRequest(this);
        }
    }

    public void executeAsync() {
        Log.v(TAG, "executeAsync()");
        if (mHandler == null) {
            mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        }
        // With no controller nothing is sent, and the listener is never called.
        if (controller != null) {
            controller.sendRequest(this);
        }
    }

    public FilterType getFilter() {
        return filter;
    }

    protected ListenerType getListener() {
        return listener;
    }

    protected String getRequestId() {
        return this.mRequestId;
    }

    /**
     * HTTP 400 and 500 reach the listener as ERROR_BAD_REQUEST and ERROR_INTERNAL_ERROR. Any
     * other code gives ERROR_UNKNOWN, and the message is not used.
     */
    protected void handleError(int errorCode, String errorMessage) {
        if (errorCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            onError(CatalogDataV1.Error.ERROR_BAD_REQUEST);
            return;
        }
        if (errorCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            onError(CatalogDataV1.Error.ERROR_INTERNAL_ERROR);
            return;
        }
        onError(CatalogDataV1.Error.ERROR_UNKNOWN);
    }

    /**
     * Reads the code stored under "KEY_ERROR_CODE". Bundle.getInt gives 0 when the key is missing,
     * which handleError maps to ERROR_UNKNOWN.
     */
    protected void onError(Bundle result) {

        int errorCode = result.getInt("KEY_ERROR_CODE");
        String errorMessage = "";

        handleError(errorCode, errorMessage);
    }

    protected abstract void onResponse(Bundle data);

    /**
     * mHandler is null until executeAsync or executeAsyc has run, so a call before that throws
     * NullPointerException.
     */
    protected void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    protected void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    /**
     * Builds a new filter parcelable on every call, so filter changes made after construction are
     * included.
     */
    protected CatalogRequestParcelable toParcelable() {
        return new CatalogRequestParcelable(mRequestType, filter.toParcelable());
    }

    /**
     * Posts instead of calling the listener directly, so the error arrives on the Handler's
     * thread; with a null listener the error is dropped.
     */
    protected void onError(final CatalogDataV1.Error error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    protected RequestType getRequestType() {
        return mRequestType;
    }

}
