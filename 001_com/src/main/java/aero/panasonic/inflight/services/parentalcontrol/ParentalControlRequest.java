/*
 * Carries one parental control call from client code to the controller and turns the JSON reply
 * into listener callbacks on the caller's thread. executeAsync picks a Handler for the calling
 * thread, then hands the request to the controller. createRequestParcelable reads the request
 * type, rating id and passcode, so set those before executeAsync. A reply reaches
 * onParentalControlDataSuccess or onDataError. An "error" member goes to RatingErrorNotifier;
 * otherwise handleResponse updates the controller's current rating or rating list, chosen by
 * request type, and then posts onRatingChangedSuccess.
 */
package aero.panasonic.inflight.services.parentalcontrol;

import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParentalControlRequest {

	private static final String TAG = "a";
	private ParentalControlController controller;
	private RequestType mRequestType;
	private List<ParentalControlV1.ParentalControlRating> ratings;
	protected ParentalControlV1.ParentalControlListener listener;
	private String passcode;
	private Handler mClientHandler;
	/**
	 * -1 means no Handler has been chosen yet; the Handler is rebuilt only when executeAsync runs
	 * on a thread other than the one recorded here.
	 */
	private long mCurrentThreadId = -1;
	private String mRequestId;

	private String ratingId;

	public ParentalControlRequest(ParentalControlController controller, RequestType requestType,
			ParentalControlV1.ParentalControlListener listener) {
		this.controller = controller;
		this.mRequestType = requestType;
		this.listener = listener;
		ratings = new ArrayList<ParentalControlV1.ParentalControlRating>();
	}

	public final void executeAsync() {
		Log.v(TAG, "executeAsync()");
		if (Thread.currentThread().getId() != mCurrentThreadId) {
			// A thread without a Looper cannot receive posts, so its callbacks go to the main
			// thread instead of the caller.
			if (Looper.myLooper() == null) {
				mClientHandler = new Handler(Looper.getMainLooper());
			} else {
				mClientHandler = new Handler(Looper.myLooper());
			}
			mCurrentThreadId = Thread.currentThread().getId();
		}
		controller.sendRequest(this);
	}

	final void setRatingId(String ratingId) {
		this.ratingId = ratingId;
	}

	final void setRequestId(String requestId) {
		this.mRequestId = requestId;
	}

	final void onParentalControlDataSuccess(String data) {
		Log.v(TAG, "onParentalControlDataSuccess()");
		Log.v(TAG, data);
		try {
			JSONObject jsonObject = new JSONObject(data);
			boolean b = false;
			// Any "error" member makes the reply a failure and skips handleResponse; optInt yields
			// 0 when "code" is absent, which the notifier maps to UNKNOWN.
			if (jsonObject.opt("error") != null) {
				JSONObject errorObject = jsonObject.optJSONObject("error");
				int errorCode = errorObject.optInt("code");
				RatingErrorNotifier notifier = new RatingErrorNotifier(this, errorCode);
				Log.v(TAG, "posting response to clients thread.");
				// Until executeAsync has run, mClientHandler is null, and the outcome is dropped
				// without a callback.
				if (mClientHandler != null) {
					mClientHandler.post(notifier);
				}
				b = true;
			}
			if (b) {
				return;
			} else {
				this.handleResponse(jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected final ParentalControlRequestParcelable createRequestParcelable() {
		return new ParentalControlRequestParcelable(mRequestType, ratingId, passcode);
	}

	final void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	private void handleResponse(JSONObject jsonObject) {

		// A reply without "data" ends here, so no success callback is posted.
		if (jsonObject.opt("data") == null) {
			return;
		}

		if (jsonObject.opt("data") != null) {
			switch (mRequestType) {

				case REQUEST_PARENTAL_CONTROL_SET_RATING:
					// The stored key is the id sent with the request, not a value read from the
					// reply.
					controller.setCurrentRatingKey(this.ratingId);
					break;

				case REQUEST_PARENTAL_CONTROL_GET_RATINGS:

					// The list is rebuilt on every reply. An entry missing "rating" or
					// "description" throws, which ends the loop, but the entries already read
					// still reach updateRatings. For example, if the third entry lacks
					// "description", the first two are kept.
					this.ratings.clear();
					JSONArray array;
					try {
						array = ((JSONObject) jsonObject.opt("data")).getJSONArray("ratings");
						if (array == null)
							break;
						for (int i = 0; i < array.length(); i++) {
							JSONObject json_data = array.getJSONObject(i);
							if (json_data != null) {
								ParentalControlV1.ParentalControlRating parentalControlRating = new ParentalControlV1.ParentalControlRating();
								parentalControlRating.setRating(json_data.getString("rating"));
								parentalControlRating.setDescription(json_data.getString("description"));
								this.ratings.add(parentalControlRating);
							}
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException  " + e.getMessage());
					}
					controller.updateRatings(this.ratings);
					break;

				case REQUEST_PARENTAL_CONTROL_GET_RATING: {
					Log.v(TAG, "onRatingReceived(): " + jsonObject.toString());
					Log.i(TAG, "jsonObject.optJSONObject(\"data\") != null: "
							+ (jsonObject.optJSONObject("data") != null));
					if (jsonObject.optJSONObject("data") != null) {
						String ratingId = jsonObject.optJSONObject("data").optString("rating");
						Log.i(TAG, "ratingId= " + String.valueOf(ratingId));
						controller.setCurrentRatingKey(ratingId);
					}
					break;
				}

				case REQUEST_PARENTAL_CONTROL_RESET_RATING:
					// A reset clears the controller's current key to null.
					controller.setCurrentRatingKey((String) null);
					break;
			}
		}

		// Success is posted for every request type once "data" exists, even after a partial rating
		// parse.
		Runnable c = new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onRatingChangedSuccess();
				}
			}
		};
		Log.v(TAG, "posting response to clients thread.");
		if (mClientHandler != null) {
			mClientHandler.post(c);
		}
	}

	/**
	 * Handles transport-level failures; the DataError is mapped on the client thread, and any
	 * value other than the three listed becomes UNKNOWN.
	 */
	final void onDataError(final DataError dataError) {
		Log.e(TAG, "onSeatPairingDataError()");
		Runnable c = new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					ParentalControlV1.Error errorCode = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_UNKNOWN;
					switch (dataError) {

						case DATA_ERROR_REQUIRED_FIELD_MISSING:
							errorCode = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_BAD_REQUEST;
							break;

						case DATA_ERROR_SERVER_ERROR:
							errorCode = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_BAD_RESPONSE;
							break;

						case DATA_ERROR_SERVICE_NOT_FOUND:
							errorCode = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_SERVICE_NOT_FOUND;
							break;
						default:
							break;
					}
					listener.onRatingChangedError(errorCode);
				}
			}
		};
		Log.v(TAG, "posting response to clients thread.");
		if (mClientHandler != null) {
			mClientHandler.post(c);
		}
	}
}
