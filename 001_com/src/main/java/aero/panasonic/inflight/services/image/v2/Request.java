/*
 * Base for asynchronous image requests: it holds a filter and a listener, hands itself to the
 * shared controller, and delivers results on the handler of the thread that executed it.
 * executeAsync must run before any result arrives, because it creates the handler that post uses.
 * The controller answers through onMetadataSuccess2 or onMetadataError2, both of which clear the
 * in-progress flag. cancel reaches the controller only between an execute and its answer.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

abstract class Request<FilterType extends FilterBase, ListenerType extends ImageFetcher.Listener> {
    private static final String TAG = Request.class.getSimpleName();
    protected Handler mClientHandler;
    protected ListenerType mClientListener;
    protected ImageFetcherController mController;
    /**
     * -1 never equals a real thread id, which is positive, so the first executeAsync always
     * creates the handler.
     */
    protected long mCurrentThreadId = -1;
    protected FilterType mFilter;
    protected boolean mRequestInProgress = false;
    protected String mRequestId;
    protected RequestType mRequestType;
    protected boolean mCanceling = false;

    Request(ImageFetcherController controller, RequestType metadataType, FilterType filter, ListenerType listener) {
        this.mController = controller;
        this.mRequestType = metadataType;
        this.mClientListener = listener;
        this.mFilter = filter;
    }

    final boolean isCanceling() {
        return this.mCanceling;
    }

    final void setCanceling(boolean canceling) {
        this.mCanceling = canceling;
    }

    @Override
    public boolean equals(Object other) {
        // Identity equality: two requests with the same filter and listener remain distinct.
        return this == other;
    }

    public void cancel() {
        Log.v(TAG, "cancel()");
        // On a request not yet executed or already answered this does nothing, so repeated calls
        // are harmless.
        if (this.mRequestInProgress) {
            Log.v("RequestBase", "Canceling request: " + this.mRequestId);
            this.mController.cancelRequest(this);
            this.mRequestInProgress = false;
        }
    }

    void executeAsync() {
        Log.v(TAG, "executeAsync()");
        // Re-executing a running request first cancels the earlier run, so one request has at most
        // one run at the controller.
        if (this.mRequestInProgress) {
            cancel();
        }
        // Callbacks are posted to the looper of the thread that last executed this request.
        if (Thread.currentThread().getId() != this.mCurrentThreadId) {
            this.mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            this.mCurrentThreadId = Thread.currentThread().getId();
        }
        this.mRequestInProgress = true;
        this.mController.executeRequest(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Drops the listener reference once the request is collected.
        this.mClientListener = null;
    }

    protected String getResponseString(Bundle response) {
        // The bundle carries a file id under "data_response", not the content; IfeFileProvider
        // resolves it to text using the controller's context.
        String fileId = response.getString("data_response");
        return IfeFileProvider.getResponseString(this.mController.getContext(), fileId);
    }

    protected void post(Runnable r) {
        if (r != null) {
            // A null runnable is ignored. mClientHandler is set only by executeAsync, so posting
            // before any execution fails.
            this.mClientHandler.post(r);
        }
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs attris) {
        this.mFilter.setFlightIdentifierAttris(attris);
    }

    public void setLanguage(String lang) {
        this.mFilter.setLanguage(lang);
    }

    public void setRequestedFields(String requestedFields) {
        this.mFilter.setRequestedFields(requestedFields);
    }

    protected MetadataRequestParcelable toParcelable() {
        // Combines the request type id with the filter's own parcel, so the filter subclass
        // decides which fields are sent.
        MetadataRequestParcelable parcel = new MetadataRequestParcelable(this.mRequestType.getRequestTypeId(), this.mFilter.toParcelable());
        return parcel;
    }

    final void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    final String getRequestId() {
        return this.mRequestId;
    }

    /**
     * Only clears the flag; subclasses deliver the payload after calling super.
     */
    void onMetadataSuccess2(Bundle response) {
        Log.v(TAG, "onMetadataSuccess()");
        this.mRequestInProgress = false;
    }

    final void onMetadataError2(ImageFetcher.Error error) {
        Log.v(TAG, "onMetadataError()");
        // The flag is cleared at once on the calling thread, and the listener call is posted to
        // the client handler. The listener is read when the runnable runs, and a null listener
        // drops the error.
        this.mRequestInProgress = false;
        final ImageFetcher.Error error2 = error;
        final Request request = this;
        post(new Runnable() {
            @Override
            public final void run() {
                ImageFetcher.Listener listener = request.mClientListener;
                if (listener != null) {
                    listener.onImageError(error2);
                }
            }
        });
    }
}
