/*
 * A Volley string request that remembers its RequestJob, turns HTTP responses and failures into
 * SessionStatus runs, and tells the service's RequestQueueManager when the job is done.
 * parseNetworkResponse decodes the body as UTF-8 and applies a byte transform when the server
 * marks the payload with a special content type. It also supplies a cache entry for the response.
 * deliverResponse or deliverError then hands the result to the caller's listener and to
 * SessionStatus on the calling thread through DirectExecutor. Both delivery paths read the job's
 * service type, so setJob must be called before delivery.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import com.android.volley.Cache;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

class DataStringRequest extends StringRequest {
	private static String TAG = DataStringRequest.class.getSimpleName();

	/**
	 * Cache key and priority are captured once in the constructor from the StringRequest defaults,
	 * and the overrides below return them unchanged.
	 */
	private String cacheKey;
	private RequestJob serviceJob;
	private boolean pending = false;
	private boolean started = false;
	private boolean errorDelivered = false;
	private boolean cancelled = false;
	/**
	 * Starts as an empty map; setParams replaces it outright, so passing null there makes
	 * getParams return null, which the body subclasses check for.
	 */
	private Map<String, String> params;
	/**
	 * Kept here so deliverResponse can call the listener directly before posting the result to
	 * SessionStatus.
	 */
	private Response.Listener<String> responseListener;
	private Request.Priority priority;

	DataStringRequest(int pMethod, String pUrl, Response.Listener<String> pListener, Response.ErrorListener pErrorListener) {
		super(pMethod, pUrl, pListener, pErrorListener);
		this.params = new HashMap<String, String>();
		this.cacheKey = super.getCacheKey();
		this.priority = super.getPriority();
		this.responseListener = pListener;
	}

	public final void setParams(Map<String, String> params) {
		this.params = params;
	}

	@Override
	public void cancel() {
		cancelled = true;
		super.cancel();
	}

	@Override
	public void deliverError(VolleyError error) {
		// The superclass error listener runs first; the job's SessionStatus and queue bookkeeping
		// follow only for a non-null error.
		super.deliverError(error);
		errorDelivered = true;

		if (error != null) {

			Log.v(TAG, "Posting Error Response to DataResponseController: ");
			if (error.networkResponse != null) {
				Log.v(TAG, "Error code:  " + error.networkResponse.statusCode);
			}
			//then send the reponse data creted based on the error
			DataError dataError;
			// HTTP status checks come before the error-type checks, so a ServerError carrying
			// status 401 maps to DATA_ERROR_MISSING_INVALID_TOKEN rather than
			// DATA_ERROR_SERVER_ERROR. A plain VolleyError with status 500 matches nothing and
			// becomes DATA_ERROR_SERVICE_NOT_FOUND.
			if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
				dataError = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
			} else if (error.networkResponse != null && (error.networkResponse.statusCode == 403
					|| error.networkResponse.statusCode == 405)) {
				dataError = DataError.DATA_ERROR_ACCESS_FORBIDDEN;
			} else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
				dataError = DataError.DATA_ERROR_MISSING_INVALID_TOKEN;
			} else if (error.networkResponse != null && error.networkResponse.statusCode == 429) {
				dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
			} else if (error instanceof TimeoutError) {
				dataError = DataError.DATA_ERROR_TIMEOUT;
			} else if (error instanceof NetworkError) {
				dataError = DataError.DATA_ERROR_NETWORK_ERROR;
			} else if (error instanceof ServerError) {
				dataError = DataError.DATA_ERROR_SERVER_ERROR;
			} else if (error instanceof NoConnectionError) {
				dataError = DataError.DATA_ERROR_NO_CONNECTION_ERROR;
			} else {
				dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
			}

			// Runs SessionStatus synchronously on the current thread, so the error message is
			// posted to IfeDataService before the queue manager is told the job finished.
			new DirectExecutor().execute(new SessionStatus(serviceJob, dataError));

			// The queue manager is looked up by the job's service type; onRequestDone lets a
			// throttled queue release staged jobs.
			RequestQueueManager requestQueueManager = (RequestQueueManager) ComponentRegistry
					.getInstance().getComponent(serviceJob.getServiceType());
			if (requestQueueManager != null)
				requestQueueManager.onRequestDone(serviceJob);
		}
	}

	@Override
	public String getCacheKey() {
		return cacheKey;
	}

	@Override
	public Map<String, String> getParams() {
		return params;
	}

	@Override public Request.Priority getPriority() {
		return priority;
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed = null;
		Cache.Entry cacheEntry = null;

		try {
			// The body is first decoded as UTF-8; for the special content type that text is turned
			// back into bytes and run through the transform below, whose result replaces it.
			parsed = new String(response.data, "UTF-8");
			String contentType = response.headers.get("Content-Type");
			if (contentType != null && contentType.equalsIgnoreCase("application/vnd.panasonic.inflight.obf+json")) {
				parsed = deobfuscate(parsed.getBytes());
			}

			// Volley's header parser returns null when Cache-Control forbids caching, such as
			// no-cache or no-store; a fallback entry is then built so the response is still
			// cached.
			cacheEntry = HttpHeaderParser.parseCacheHeaders(response);

			// Only a freshly created entry gets a one hour lifetime
			if (cacheEntry == null) {
				cacheEntry = new Cache.Entry();
				cacheEntry.data = response.data;
				// Example: a response received at time t milliseconds gets both soft and hard
				// expiry at t + 3,600,000.
				cacheEntry.softTtl = System.currentTimeMillis() + 3600 * 1000;
				cacheEntry.ttl = cacheEntry.softTtl;
				cacheEntry.responseHeaders = response.headers;
			}
		} catch (UnsupportedEncodingException e) {
			try {
				parsed = new String(response.data, "UTF-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}

		// parsed is null when the transform fails; the cache entry holds the raw response bytes
		// either way, not the transformed text.
		return Response.success(parsed, cacheEntry);
	}

	/**
	 * Base64-decodes the input, then maps each byte by its position: at even indexes it becomes
	 * 158 minus the byte, at odd indexes 128 is added modulo 256, and 0 and 127 are left as they
	 * are. Example: byte 100 at index 0 becomes 58, and at index 1 it becomes 228. Returns null
	 * when decoding yields no bytes or Base64 rejects the input.
	 */
	private static String deobfuscate(byte[] data) {
		String parsed = null;
		try {
			byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);
			if (decodedBytes.length > 0) {
				char[] chars = new char[decodedBytes.length];

				for (int i = 0; i < decodedBytes.length; i++) {
					// Masking with 0xFF turns the signed byte into the range 0 to 255 before the
					// position-based mapping.
					chars[i] = (char) (decodedBytes[i] & 0xFF);
					if (chars[i] > 0 && chars[i] != 127) {
						int c;
						if (i % 2 == 0) {
							c = 158 - chars[i];
						} else {
							c = (chars[i] + 128) & 0xFF;
						}

						chars[i] = (char) c;
					}
				}

				parsed = String.valueOf(chars);
			}
		} catch (IllegalArgumentException | NullPointerException e) {

		}
		return parsed;
	}

	@Override protected void deliverResponse(String response) {
		// The caller's listener gets the parsed text even when the job later receives a
		// file-provider key in its place.
		responseListener.onResponse(response);
		// Without a job only the listener runs; a null response also skips the SessionStatus post
		// and the queue release.
		if (serviceJob != null) {
			if (response != null) {
				Log.v(TAG, "Posting String Response to DataResponseController");

				// On a seatback, a cacheable response is replaced by the key IfeFileProvider
				// builds from the job URL before it reaches SessionStatus.
				if (ServiceUtil.isOnSeatback() && shouldCache()) {
					response = IfeFileProvider.parseKey(serviceJob.getUrl()).toString();
				}

				// For payment form requests the response is logged as empty, keeping its content
				// out of the log.
				Log.v(TAG, "response: " + ((serviceJob.getRequestType() == RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM) ? "" :
						response));
				new DirectExecutor().execute(new SessionStatus(serviceJob, response));

				RequestQueueManager requestQueueManager = (RequestQueueManager) ComponentRegistry
						.getInstance().getComponent(serviceJob.getServiceType());
				if (requestQueueManager != null)
					requestQueueManager.onRequestDone(serviceJob);
			}
		}
	}

	public final void setJob(RequestJob serviceJob) {
		this.serviceJob = serviceJob;
	}

	/**
	 * Runs each Runnable immediately on the calling thread, with no queuing.
	 */
	static final class DirectExecutor implements Executor {
		@Override public final void execute(final Runnable runnable) {
			runnable.run();
		}
	}
}
