package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The base class for all extvMetadata request.
 */
abstract class RequestBase {
    
    private static final String TAG = RequestBase.class.getSimpleName();
    
    private ExtvMetadataController controller;
    
    protected ExtvMetadataV1.Listener listener;
    
    private RequestType mRequestType;
    private String mRequestId;
    
    /**
     * Constructor.
     * 
     * @param controller - the controller
     * @param requestType - the request type
     * @param listener - the listener
     */
    public RequestBase(ExtvMetadataController controller, RequestType requestType, ExtvMetadataV1.Listener listener) {
        // Fields are set before the null checks, so getters work even when construction stops
        // early.
        this.controller = controller;
        this.mRequestType = requestType;
        this.listener = listener;
        // A null controller or listener is logged and ends construction here, before the handler
        // is created.
        if (this.controller == null) {
            Log.e(TAG, "ExtvMetadataController cannot be null!");
            return;
        }
        if (this.listener == null) {
            Log.w(TAG, "ExtvMetadataListener is null!");
            return;
        }
        // Callbacks run on the constructing thread if it has a Looper; otherwise they run on the
        // main thread.
        if (mClientHandler == null) {
        	mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        }
    }

    /**
     * Cancel this request.
     */
    public void cancel() {
        controller.dispatchRequest(this);
    }
    
    /**
     * Execute the request asynchronously.
     */
    public void executeAsync() {
        controller.submitRequest(this);
    }

    /**
     * Get the request id.
     * 
     * @return the corresponding request id
     */
    public String getRequestId() {
    	return this.mRequestId;
    }
    
    /**
     * Get the request type.
     * 
     * @return the request type
     */
    public RequestType getRequestType() {
    	return this.mRequestType;
    }

    private Handler mClientHandler;
    
    /**
     * Receive the ExtvMetadataResponse.
     * 
     * @param response - The extvmmetadata bundled data
     */
    public abstract void onExtvMetadataReceived(Bundle response);
    
    /**
     * Receive the error and post it to client side.
     * 
     * @param error - The metadata error
     */
    public void onExtvMetadataError(final ExtvMetadataV1.Error error) {
        // The error is posted to the client handler, not delivered inline on the calling thread.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {     
                    listener.onExtvMetadataError(error);
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }
    
    /**
     * Receive the data error.
     * 
     * @param errorCode - the error code
     */
    public void onDataError(int errorCode) {
    	
    }

    /**
     * Execute the runnable on the client interface thread.
     * 
     * @param r - the runnable to be executed
     */
    public void post(Runnable r) {
    	// Every delivery, success or error, goes through mClientHandler.
    	mClientHandler.post(r);
    }
    
    protected abstract Object parsingJson(String jsonStr);
    
    /**
     * Set the request id.
     * 
     * @param requestId the request id
     */
    public void setRequestId(String requestId) {
    	// A null id is stored as "", so getRequestId returns null only before the first call.
    	this.mRequestId = requestId == null? "" : requestId;
    }
	
	/**
	* Convert request object to ExtvMetadataRequestParcelable object.
	* 
	* @return the corresponding parcelable object
	*/
	public abstract ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable();
}
