/*
 * Holds what every recommendation request shares: a weak link to the controller, the request and
 * content types, the listener, and a handler for the thread that created the request. executeAsync
 * hands the request to the controller, which then calls onSuccess with a response bundle or
 * onError with a status code. onSuccess parses the JSON and stops early if checkError finds an
 * error code. It then groups the data by category with processResponse and posts the result. Every
 * callback goes through post, so it runs on the creating thread, or on the main thread if that
 * thread is gone.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

abstract class RequestBase<ListenerType extends Recommendation.Listener>
{
	private static final String TAG = "RequestBase";
	private String mRequestId;
	private Handler mClientHandler;
	protected RequestType mRequestType;
	protected String contentType;
	ListenerType listener;
	/**
	 * This is weak so that a pending request does not keep the controller alive; if the controller
	 * is gone, executeAsync does nothing and no callback ever fires.
	 */
	private WeakReference<IRecommendationController> controllerRef;

	RequestBase(final IRecommendationController controller, final RequestType pRequestType, final ListenerType pListener)
	{
		controllerRef = new WeakReference<>(controller);
		mRequestType = pRequestType;
		listener = pListener;
		// A thread without a Looper cannot host a Handler, so callbacks fall back to the main
		// thread.
		if(Looper.myLooper() == null)
		{
			mClientHandler = new Handler(Looper.getMainLooper());
		}
		else
		{
			mClientHandler = new Handler(Looper.myLooper());
		}

	}

	/**
	 * Returns true whenever the response carries an error code, and posts a report for it. Codes
	 * other than 400, 404 and 500 are reported as ERROR_INTERNAL. Callers must stop on true.
	 */
	protected boolean checkError(final JSONObject response)
	{
		Recommendation.Error error;
		if(response.has("error") && response.optJSONObject("error").has("code"))
		{
			// A code that is not numeric reads as 0 and so falls to ERROR_INTERNAL.
			int errorCode = response.optJSONObject("error").optInt("code");
			switch(errorCode)
			{
				case 400:
					error = Recommendation.Error.ERROR_BAD_REQUEST;
					post(new ErrorReporter(this, error));
					break;
				case 404:
					error = Recommendation.Error.ERROR_SERVICE_NOT_FOUND;
					post(new ErrorReporter(this, error));
					break;
				case 500:
					error = Recommendation.Error.ERROR_UNKNOWN;
					post(new ErrorReporter(this, error));
					break;
				default:
					error = Recommendation.Error.ERROR_INTERNAL;
					post(new ErrorReporter(this, error));
			}
			return true;
		}
		return false;
	}


	public void executeAsync()
	{
		final IRecommendationController controller = controllerRef.get();
		if(controller != null)
		{
			controller.executeRequest(this);
		}
	}

	public String getContentType()
	{
		return contentType;
	}

	/**
	 * Maps a status code the same way checkError maps a response code, and always returns true.
	 */
	protected boolean onError(int statusCode)
	{
		Recommendation.Error error;
		switch(statusCode)
		{
			case 400:
				error = Recommendation.Error.ERROR_BAD_REQUEST;
				post(new ErrorReporter(this, error));
				break;
			case 404:
				error = Recommendation.Error.ERROR_SERVICE_NOT_FOUND;
				post(new ErrorReporter(this, error));
				break;
			case 500:
				error = Recommendation.Error.ERROR_UNKNOWN;
				post(new ErrorReporter(this, error));
				break;
			default:
				Recommendation.Error err = Recommendation.Error.ERROR_INTERNAL;
				post(new ErrorReporter(this, err));
		}

		return true;
	}


	protected void onSuccess(Bundle bundle)
	{
		Log.v(TAG, "onSuccess() : " + bundle);
		// The cast assumes the media listener type, which every shown subclass uses.
		Recommendation.OnMediaRecommendationReceivedListener mediaListener = (Recommendation.OnMediaRecommendationReceivedListener) listener;
		try
		{
			String responseData = bundle.getString("data_response");
			JSONObject responseObject = new JSONObject(responseData);
			// When the body carries an error code, processing stops here, and checkError has
			// already posted the report.
			if(checkError(responseObject)) return;
			// Parsing runs on the calling thread; only the listener call is posted.
			final List<RecommendationByCategory> recommendations = processResponse(responseObject);

			post(new Runnable()
			{
				@Override
				public void run()
				{
					mediaListener.onMediaRecommendationReceived(recommendations);
				}
			});
		}
		catch(JSONException e)
		{
			Log.exception(e);
			Recommendation.Error error = Recommendation.Error.ERROR_BAD_RESPONSE;
			post(new ErrorReporter(this, error));
		}
		catch(NullPointerException e)
		{
			Log.exception(e);
			Recommendation.Error error = Recommendation.Error.ERROR_BAD_RESPONSE;
			post(new ErrorReporter(this, error));
		}
	}

	protected List<RecommendationByCategory> processResponse(JSONObject responseObject)
	{
		String category;
		List<RecommendationByCategory> recommendations = new ArrayList<>();
		// Example: data {"movies":{...},"tv":{...}} gives two entries, while data holding an "all"
		// key gives only the "all" entry and drops the rest; a response without data gives an
		// empty list.
		if(responseObject != null && responseObject.has("data"))
		{
			try
			{
				// getString returns the nested object's text, which is then parsed again into its
				// own object.
				JSONObject dataJSONObject = new JSONObject(responseObject.getString("data"));
				if(dataJSONObject.has("all"))
				{
					JSONObject recommendationObject = new JSONObject(dataJSONObject.getString("all"));
					Log.v(TAG, "processResponse: " + recommendationObject);
					recommendations.add(new RecommendationByCategory("all", recommendationObject));
				}
				else
				{
					for(Iterator<String> iter = dataJSONObject.keys(); iter.hasNext(); )
					{
						category = iter.next();
						JSONObject recommendationObject = new JSONObject(dataJSONObject.getString(category));
						recommendations.add(new RecommendationByCategory(category, recommendationObject));
					}
				}

			}
			catch(JSONException e)
			{
				Log.exception(e);
			}
		}
		return recommendations;
	}

	final void setRequestId(final String requestId)
	{
		mRequestId = requestId;
	}

	final RequestType getRequestType()
	{
		return mRequestType;
	}

	protected abstract RecommendationRequestParcelable toParcelable();

	public void setContentType(final String pContentType)
	{
		contentType = pContentType;
	}

	/**
	 * If the creating thread has ended, a new main-thread handler takes the runnable, so the
	 * listener is still called.
	 */
	private void post(Runnable runnable)
	{
		if(mClientHandler == null || mClientHandler.getLooper() == null ||
				mClientHandler.getLooper().getThread().isAlive() == false)
		{
			Handler handler = new Handler(Looper.getMainLooper());
			Log.v(TAG, "Post to main thread");
			handler.post(runnable);
		}
		else
		{
			Log.v(TAG, "Post to client thread");
			mClientHandler.post(runnable);
		}
	}

	/**
	 * Posts an error to the listener from outside the response path, under the same thread rules
	 * as the other callbacks.
	 */
	final void notifyError(Recommendation.Error error)
	{
		post(new ErrorReporter(this, error));
	}
}
