/*
 * Base for asynchronous metadata requests; each holds a controller, a request type, a filter and a
 * client listener. executeAsync binds a Handler to the calling thread's looper, marks the request
 * in progress and enqueues it on the controller, which later calls onMetadataSuccess or
 * onMetadataError. Subclasses call super.onMetadataSuccess first to clear the flag, then read the
 * body through getResponseString and post the listener call to that Handler. post needs the
 * Handler, so executeAsync or updateClientHandler must run before any result arrives.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

abstract class RequestBase<FilterType extends FilterBase, ListenerType extends MetadataV1.Listener> {

    protected static final String CODE = "code";
    protected static final String DATA = "data";
    protected static final String RESULT_INFO = "result_info";
    private static final String TAG = RequestBase.class.getSimpleName();
    protected MetadataController mController;
    protected String mRequestId  ;
    protected RequestType mRequestType;
    /**
     * -1 means no Handler exists yet; Java thread ids are positive, so the first call always
     * builds one.
     */
    protected long mCurrentThreadId = -1;
    /**
     * True from executeAsync until a result, an error or cancel clears it; cancel only reaches the
     * controller while it is true.
     */
    protected boolean mRequestInProgress = false;
    protected boolean mCanceling = false;
    protected FilterType mFilter;
    protected ListenerType mClientListener;
    protected Handler mClientHandler;

    public RequestBase(final MetadataController controller, final RequestType requestType,
                       final FilterType filter, final ListenerType clientListener) {
        mController = controller;
        mRequestType = requestType;
        mClientListener = clientListener;
        mFilter = filter;
    }
    /**
     * Rebuilds the Handler only when called from a different thread than last time, so a subclass
     * can post an error without enqueueing.
     */
    final void updateClientHandler() {
        Log.v(TAG,"postErrorResponse()");
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // A thread without a looper falls back to the main looper, so callbacks still have a
            // queue to run on.
            mClientHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
    }
    protected void cancel() {

        Log.v(TAG,"cancel()");
        if (mRequestInProgress) {
            Log.v("RequestBase", "Canceling request: " + mRequestId);
            mController.cancelRequest(this);
            mRequestInProgress = false;
        }
    }

    public void executeAsync() {

        Log.v(TAG,"executeAsync()");
        // Running the same object again cancels the earlier run before enqueueing it anew.
        if (mRequestInProgress) {
            cancel();
        }

        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }

        mRequestInProgress = true;
        mController.enqueueRequest(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mClientListener = null;
    }

    protected FilterType getFilter() {
        return mFilter;
    }

    protected String getRequestId() {
        return mRequestId;
    }

    protected RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * The Bundle carries only an id under data_response; IfeFileProvider turns it into the body
     * using the controller's context.
     */
    protected String getResponseString(Bundle result) {

        final String responseId = result.getString("data_response");
        return IfeFileProvider.getResponseString(mController.getContext(),responseId);
    }

    protected boolean isCanceling() {
        return mCanceling;
    }

    /**
     * The flag is cleared at once on the calling thread, while the listener runs later on the
     * client Handler and is checked for null there.
     */
    protected void onMetadataError(final MetadataV1.Error error) {

        Log.e(TAG,"onMetadataError()");
        mRequestInProgress = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (mClientListener != null) {
                    mClientListener.onMetadataError(error);
                }
            }
        });
    }

    protected void onMetadataSuccess(Bundle result) {
        Log.v(TAG,"onMetadataSuccess()");
        mRequestInProgress = false;
    }

    /**
     * Null actions are dropped.
     */
    protected void post(Runnable action) {
        if (action != null) {
            mClientHandler.post(action);
        }
    }

    protected void setRequestCanceling(boolean isCanceling) {
        mCanceling = isCanceling;
    }

    protected void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    protected MetadataRequestParcelable toParcelable() {

        return new MetadataRequestParcelable(mRequestType.getRequestTypeId(), mFilter.toParcelable());
    }
}
