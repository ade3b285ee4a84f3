package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * The abstract base class to perform asynchronous requests to the Metadata V2 Service.
 **/
public abstract class Request<FilterType extends FilterBase, ListenerType extends Metadata.Listener> {

    private final static String TAG = "Request";

    protected static final String CODE = "code";
    protected static final String RESULT_INFO = "result_info";
    protected static final String DATA = "data";
    protected FilterType mFilter;

    private Handler mClientHandler;
    private RequestType mRequestType;
    private ListenerType clientListener;
    private String mRequestId;

    /**
     * -1 matches no real thread id, so the first execute call always creates mClientHandler.
     */
    private long mCurrentThreadId = -1;
    private boolean mRequestInProgress = false;
    private MetadataController mController;
    private boolean mCanceling = false;


    /**
     * Constructs request. Each request requires filter and listener, which return response to the request.
     *
     * @param controller Service configuration params.
     * @param requestType Request type.
     * @param filter Filter containing all relevant information, such as search / retrieval fields and word.
     * @param listener Listener, returns specific response corresponding to given listener.
     **/
    public Request(MetadataController controller, RequestType requestType, FilterType filter, ListenerType listener) {
        mController = controller;
        mRequestType = requestType;
        clientListener = listener;
        mFilter = filter;
    }


    /**
     * Cancels the ongoing asynchronous request, if any.
     **/
    public void cancel() {
        Log.v(TAG, "cancel()");
        // Only acts while a request is in flight; calling cancel again, or after an error, does
        // nothing.
        if (mRequestInProgress) {
            Log.v("RequestBase", "Canceling request: " + mRequestId);
            mController.cancelRequest(this);
            mRequestInProgress = false;
        }
    }


    /**
     * Sends asynchronous request. Response is returned to the
     * Listener callbacks for this Request.
     **/
    public void executeAsync() {
        Log.v(TAG, "executeAsync()");
        // Re-executing a running request first cancels the earlier send.
        if (mRequestInProgress) {
            cancel();
        }

        // Callbacks are posted to the calling thread's looper, or to the main looper if that
        // thread has none. The handler is rebuilt only when the calling thread changes.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }

        mRequestInProgress = true;
        mController.executeRequest(this);
    }



    // Only binds the callback handler to the calling thread; nothing is sent.
    public void executeAsyncBadRequest() {
        // Call this before reporting an error on a request that was never executed; otherwise
        // mClientHandler is null and post throws.
        Log.v(TAG, "executeAsyncBadRequest()");
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Clearing the listener lets a pending posted callback find it null and skip delivery.
        clientListener = null;
    }


    @Override
    public boolean equals(Object o) {
        // Identity equality, consistent with the inherited hashCode; two requests with the same id
        // are still unequal.
        return this == o;
    }


    protected ListenerType getClientListener() {
        return clientListener;
    }


    protected FilterType getFilter() {
        return mFilter;
    }


    /**
     * Returns request identifier.
     *
     * @return Request identifier.
     **/
    public String getRequestId() {
        return mRequestId;
    }


    public RequestType getRequestType() {
        return mRequestType;
    }


    protected String getResponseString(Bundle bundle) {
        // The response body is read from a file whose name arrives under "data_response", not from
        // the bundle itself.
        String responseFileName = bundle.getString("data_response");
        return IfeFileProvider.getResponseString(mController.getContext(), responseFileName);
    }


    public boolean isCanceling() {
        return mCanceling;
    }


    /**
     * Callback for listener when a metadata request returns an error.
     *
     * @param metadataError Error type returned from service.
     **/
    public void onMetadataError(final Metadata.Error metadataError) {
        Log.v(TAG, "onMetadataError()");
        // Cleared before the post, so a cancel() issued after an error does not reach the
        // controller.
        mRequestInProgress = false;

        post(new Runnable() {
            @Override
            public void run() {
                // A request built with a null listener drops the error silently.
                if (clientListener != null) {
                    clientListener.onMetadataError(metadataError);
                }
            }
        });
    }


    /**
     * Callback for listener when a metadata request returns results.
     *
     * @param bundle Bundle containing metadata information.
     **/
    public void onMetadataSuccess(Bundle bundle) {
        // The base class only logs and clears the in-progress flag; subclasses must override this
        // to deliver results.
        Log.v(TAG, "onMetadataSuccess()");
        mRequestInProgress = false;
    }


    protected void post(Runnable runnable) {
        if (runnable != null) {
            // Throws NullPointerException if neither executeAsync nor executeAsyncBadRequest has
            // run yet.
            mClientHandler.post(runnable);
        }
    }


    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttris) {
        // Filter setters change state that toParcelable reads, so they must be called before the
        // request is sent.
        mFilter.setFlightIdentifierAttris(flightIdentifierAttris);
    }


    /**
     * Sets frequent flyer tier levels.
     *
     * @param frequentFlyerTier Frequent flyer tier levels.
     **/
    public void setFrequentFlierTier(String frequentFlyerTier) {
        mFilter.setFrequentFlierTier(frequentFlyerTier);
    }


    /**
     * Sets language for the request output.
     *
     * @param language Language code.
     */
    public void setLanguage(String language) {
        mFilter.setLanguage(language);
    }

    /**
     * Set request canceling flag.
     * @param aValue Canceling flag value.
     */
    public void setRequestCanceling(boolean aValue) {
        mCanceling = aValue;
    }


    /**
     * Sets request identifier for a Request object.
     *
     * @param requestId Request identifier.
     **/
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }


    /**
     * Changes fields that service returns to response message.
     *
     * @param requestedFields Fields for getting response for.
     */
    public void setRequestedFields(Set<String> requestedFields) {
        mFilter.setRequestedFields(requestedFields);
    }


    /**
     * Sets seat class for the request.
     *
     * @param seatClass Seat class.
     */
    public void setSeatClass(String seatClass) {
        mFilter.setSeatClass(seatClass);
    }


    /**
     * Converts request fields to parcelable.
     *
     * @return Parcelable request.
     **/
    public MetadataRequestParcelable toParcelable() {
        // Builds the filter parcelable twice, once for the log and once for the result.
        Log.d(TAG, "MetadataFilterParcelable=" + mFilter.toParcelable().toString());
        return new MetadataRequestParcelable(mRequestType.getRequestTypeId(),
                mFilter.toParcelable());
    }
}
