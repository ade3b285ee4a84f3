package aero.panasonic.inflight.services.advertising;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/*C+C+
 * Class: RequestBase
 *
 * Abstract class used to hold member variables and methods common to all
 * advertising request types
 *{
 * Methods:
 * 	   Accessors and mutators (ie.  getRequestType, getRequestId, 
 * setRequestId, etc.)
 * }
 *
 * Members: 
 * 	   RequestType mRequestType;
 *        The type of request this is
 * 
 */
abstract class RequestBase<ListenerType extends AdvertisingV1.AdvertisingListener> {

    private static final String TAG = RequestBase.class.getSimpleName();

    protected RequestType mRequestType;
    private String mRequestId;
    /**
     * Created lazily by executeAsync, which must run before anything is posted.
     */
    private Handler mHandler;
    private AdvertisingController controller;
    protected ListenerType listener;

    /**
     * A null controller or listener is only logged. Construction still succeeds.
     */
    public RequestBase(final RequestType requestType, final AdvertisingController controller,
                       final ListenerType listener) {
        mRequestType = requestType;
        this.controller = controller;
        this.listener = listener;
        if (controller == null) {
            Log.e(TAG, "mAdvertisingController cannot be null");
        }
        if (listener == null) {
            Log.w(TAG, "mBannerResponseListener is null");

        }
    }

    /**
     * Returns true whenever "error" or "code" is present, whatever its value, so callers stop
     * processing. 302 and 404 notify ERROR_BAD_REQUEST, any other value ERROR_UNKNOWN.
     */
    protected boolean checkError(final JSONObject json) {
        if (!(json.has("error") || json.has("code"))) {
            return false;
        }
        int error;
        // An explicit error of -1 counts as missing and falls back to "code". A missing or
        // non-numeric code reads as 0.
        if ((error = json.optInt("error", -1)) == -1) {
            error = json.optInt("code");
        }
        switch (error) {
            case 302:
                onError(AdvertisingV1.Error.ERROR_BAD_REQUEST);
                break;
            case 404:
                onError(AdvertisingV1.Error.ERROR_BAD_REQUEST);
                break;
            default:
                onError(AdvertisingV1.Error.ERROR_UNKNOWN);
                break;
        }
        return true;
    }

    /**
     * The handler binds to the calling thread's looper, or to the main looper on threads without
     * one. It is fixed by the first call, so later calls from other threads still deliver to that
     * first thread.
     */
    public void executeAsync() {
        Log.v(TAG, "executeAsync()");
        if (mHandler == null) {
            final Looper looper = Looper.myLooper();
            mHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
        // The handler has to exist before sending, because response callbacks are posted through
        // it.
        controller.sendRequest(this);
    }

    protected ListenerType getListener() {
        return listener;
    }

    public String getRequestId() {
        return mRequestId;
    }

    /*C+C+
     * Method: getRequestType
     *
     *{
     * Operation:
     * 	  Returns the type of this request
     * RESULT:
     * 	  RequestType:  The request type
     * }
     */
    protected RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * Delivered on the handler thread. Unlike onError, a missing listener is logged here.
     */
    public void onAdvertisingError(final AdvertisingV1.Error error) {
        final RequestBase requestBase = this;
        post(new Runnable() {
            @Override
            public void run() {
                AdvertisingV1.AdvertisingListener listener = requestBase.listener;
                if (listener != null) {
                    listener.onError(error);
                } else
                    Log.e(TAG, "error received, but listener is null. error: " +
                            AdvertisingV1.Error.getErrorMessage(error));
            }
        });
    }

    /**
     * Posted, so the listener runs on the handler thread rather than on the caller's thread. A
     * missing listener is silently skipped.
     */
    protected void onError(final AdvertisingV1.Error error) {
        final RequestBase requestBase = this;
        post(new Runnable() {
            @Override
            public void run() {
                AdvertisingV1.AdvertisingListener listener = requestBase.listener;
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * Handle the response bundle
     *
     * @param bundle unprocessed response
     */
    public abstract void onSucceed(final Bundle bundle);

    /**
     * mHandler is null until executeAsync has run.
     */
    public void post(final Runnable runnable) {
        mHandler.post(runnable);
    }

    /*C+C+
     * Method: setRequestId
     *
     * PARAMS:
     *		  String requestId;
     *        The unique Id that this particular request will have
     * attached to it
     * Operation:
     * 	  Sets this request's unique ID; null is stored as an empty string
     * }
     */
    public void setRequestId(String requestId) {
        mRequestId = requestId == null ? "" : requestId;
    }

    /*C+C+
     * Method: toParcelable
     *
     *{
     * Operation:
     * 	  Returns a parcelable describing this request
     * RESULT:
     * 	  AdvertisingRequestParcelable:  The request parcelable
     * }
     */
    protected abstract AdvertisingRequestParcelable toParcelable();
}
