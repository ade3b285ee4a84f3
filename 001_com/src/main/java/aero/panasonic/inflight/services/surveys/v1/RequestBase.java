package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base class for all requests implemented via the Survey Service.
 * @param <ListenerType> The type of listener.  For example, this request type may need to implement
 * 						 the {@link RequestQuestion.QuestionsRetrievedListener} interface.
 */
abstract class RequestBase<ListenerType extends SurveyManager.SurveyBaseListener> {
	private static final String TAG = RequestBase.class.getSimpleName();
		
	/**
	 * The client response handler.
	 */
	ListenerType listener;
	
	/**
	 * The survey unique identifier.  
	 */
	private int mSurveyId;
	
	/**
	 * A {@link Handler}, used for scheduling execution of Service Clients callbacks
	 * on the appropriate thread.
	 */
	private Handler mClientHandler;
	
	/**
	 * The constructor.
	 * @param listener The listener (i.e. client callback) to associate with this request.
	 */
	public RequestBase(ListenerType listener) {
		this.listener = listener;
		// Callbacks run on the thread that created the request if it has a Looper. Otherwise they
		// run on the main thread.
		mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
	}
		
	public ListenerType getListener() {
		return this.listener;
	}
	
	/**
	 * @return The associated survey's unique identifier.
	 */
	public int getSurveyId() {
		return mSurveyId;
	}
	
	public void onError(int error) {
		Log.e(TAG, "errorCode: " + error);
		SurveyManager.Error err;
		// Maps service status codes onto three client errors. For example, 404 becomes
		// ERROR_BAD_RESPONSE and 500 becomes ERROR_UNKNOWN. Any other code, success codes
		// included, is only logged.
		switch(error) {
			case 400:
			case 401:
			case 409:
			case 411:
			case 501:
			case 502:
			case 504:
			case 505:
				err = SurveyManager.Error.ERROR_BAD_REQUEST;
				break;
			case 404:
			case 503:
				err = SurveyManager.Error.ERROR_BAD_RESPONSE;
				break;
			case 500:
				err = SurveyManager.Error.ERROR_UNKNOWN;
				break;
			default:
				/* Other codes are not reported to the client. */
				return;
		}
		// The listener is checked again when the notifier runs, because it can change between
		// posting and running.
		if (listener != null) {
			mClientHandler.post(new ErrorNotifier(this, err));
		}
	}
	
	/**
	 * Override this method in each sub class to perform necessary actions when a service returns
	 * a valid (i.e. success) response.
	 * @param data The successful response data.
	 */
	public void onSuccess(Bundle data) {
		// The default ignores the data. Subclasses decide what success delivers.
		return;
	};
	
	protected void post(Runnable notifier) {
		mClientHandler.post(notifier);
	}
	
	public void setSurveyId(int id) {
		mSurveyId = id;
	}
		
}
