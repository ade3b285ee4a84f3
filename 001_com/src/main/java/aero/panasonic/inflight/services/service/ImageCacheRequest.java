/*
 * A Volley image request that passes its result on to a RequestJob as well as to the Volley
 * listener. A decoded bitmap, or a DataError mapped from the VolleyError, is wrapped in a
 * SessionStatus and run at once on the delivering thread by DirectExecutor. After that, the
 * RequestQueueManager registered in ComponentRegistry for the job's service type is told the job
 * is done. setDataRequest must be called before Volley delivers.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/**
 * This class is used to create an Image request, which is used to get Image Data based on images urls.
 * The created Object is used with Volley Library to Perform a network operation.
 */

class ImageCacheRequest extends ImageRequest {

	private static String TAG = ImageCacheRequest.class.getSimpleName();
	private RequestJob dataRequest;
	private String cacheKey;
	private Response.Listener<Bitmap> responseListener;

	ImageCacheRequest(String url, Response.Listener<Bitmap> listener, Response.ErrorListener errorListener) {
		// Max width and height of 0 make Volley decode at full size, and RGB_565 keeps each pixel
		// at 2 bytes.
		super(url, listener, 0, 0, Bitmap.Config.RGB_565, errorListener);
		// The key is taken once from the superclass and then returned unchanged by getCacheKey.
		cacheKey = super.getCacheKey();
		responseListener = listener;
	}

	final void setDataRequest(RequestJob dataRequest) {
		this.dataRequest = dataRequest;
	}

	@Override
	public void deliverError(VolleyError error) {
		super.deliverError(error);
		if (error != null) {
			DataError dataError;
			NetworkResponse networkResponse = error.networkResponse;
			// A 400 is checked first, so a 400 from a ServerError maps to missing field, not
			// server error.
			if (networkResponse != null && networkResponse.statusCode == 400) {
				dataError = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
			} else if (error instanceof TimeoutError || error instanceof NetworkError || error instanceof ServerError || error instanceof NoConnectionError) {
				dataError = DataError.DATA_ERROR_SERVER_ERROR;
			} else {
				dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
			}
			new DirectExecutor().execute(new SessionStatus(this.dataRequest, dataError));
			// The job's service type selects the manager, and the manager is skipped when none is
			// registered.
			RequestQueueManager requestManager = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(this.dataRequest.getServiceType());
			if (requestManager != null) {
				requestManager.onRequestDone(dataRequest);
			}
		}
	}

	@Override
	public String getCacheKey() {
		return cacheKey;
	}

	@Override
	protected void deliverResponse(Bitmap response) {
		// The listener is always notified first, even without a job.
		responseListener.onResponse(response);
		Log.v(TAG, "get Cache Key for Image " + cacheKey);
		// With no job or a null bitmap, only the listener hears of the result and no manager is
		// told.
		if (this.dataRequest != null && response != null) {
			Log.v(TAG, "Posting Bitmap Response to DataResponseController: " + response.getWidth() + " X " + response.getHeight());
			new DirectExecutor().execute(new SessionStatus(this.dataRequest, response));
			RequestQueueManager requestManager = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(this.dataRequest.getServiceType());
			if (requestManager != null) {
				requestManager.onRequestDone(dataRequest);
			}
		}
	}

	static final class DirectExecutor implements Executor {
		@Override
		public final void execute(Runnable cmd) {
			cmd.run();
		}
	}
}
