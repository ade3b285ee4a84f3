package aero.panasonic.inflight.services.parentalcontrol;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.Context;

import java.util.List;

public class ParentalControlV1 {

	private static final String TAG = ParentalControlV1.class.getSimpleName();
	private ParentalControlController controller;

	/**
	 * This is the version sent to checkCompatibility; it always matches the build's VERSION
	 * string.
	 */
	public static final String SDK_VERSION = BuildConfig.VERSION;
	private static ParentalControlV1 instance = null;

	/**
	 * Instantiates a new Parental Control by specified application context.
	 * 
	 * @param context
	 *            Application context
	 */
	private ParentalControlV1(Context context, AvailableRatingListReadyListener cb) {
		Log.v(TAG, "ParentalControlV1");
		controller = new ParentalControlController(context, cb);
	}

	@Override
	protected void finalize() throws Throwable {
		// When this object is collected, the controller is stopped so it does not keep running
		// without an owner.
		super.finalize();
		if (controller != null) {
			controller.stop();
		}
	}

	/**
	 * Listener responsible for deliver the "Device Rating changed"
	 * 
	 */
	public interface DeviceRatingChangedListener {
		/**
		 * Listener's method. Called when the Device Rating has been changed.
		 * 
		 * @param rating
		 *            The current rating
		 * 
		 * 
		 */
		void onDeviceRatingChanged(ParentalControlV1.ParentalControlRating rating);
	}

	/**
	 * Listener responsible for deliver the "Rating List changed"
	 * 
	 */
	public interface RatingListChangedListener {
		/**
		 * Listener's method. Called when the Rating List has been changed.
		 * 
		 * @param ratingList
		 *            Rating list
		 * 
		 * 
		 */
		void onRatingListChanged(List<ParentalControlV1.ParentalControlRating> ratingList);
	}

	/**
	 * Notified when the available rating list is ready or could not be
	 * loaded.
	 * 
	 */

	public interface AvailableRatingListReadyListener {
		/**
		 * Called when the available rating list is ready to be used.
		 */
		void onAvailableRatingListReady();

		void onAvailableRatingListError();
	}

	/**
	 * 
	 * Responsible for deliver the result of a rating change request.
	 * 
	 */
	public interface ParentalControlListener {

		/**
		 * Called after the Parental Rating has been changed.
		 * 
		 */
		void onRatingChangedSuccess();

		/**
		 * Called after a Parental Rating request failed.
		 * 
		 * @param error
		 *            Parental Control error code
		 */
		void onRatingChangedError(ParentalControlV1.Error error);
	}

	/**
	 * The Enum Error enumerate every error code that can be returned from the
	 * Parental Control service.
	 */
	public enum Error {

		/** This error code represents an unknown error */
		PARENTAL_CONTROL_ERROR_UNKNOWN(1500),
		/** Bad request */
		PARENTAL_CONTROL_ERROR_BAD_REQUEST(1501),
		/** Connection error */
		PARENTAL_CONTROL_ERROR_CONNECTION_ERROR(1502),
		/** Bad response */
		PARENTAL_CONTROL_ERROR_BAD_RESPONSE(1503),
		/** InFlight Server Service not found */
		PARENTAL_CONTROL_ERROR_SERVICE_NOT_FOUND(1504),
		/** Internal service error */
		PARENTAL_CONTROL_ERROR_SERVICE_ERROR(1505),

		/** Invalid passcode or rating */
		PARENTAL_CONTROL_ERROR_INVALID_PASSCODE_RATING(1506);

		private int value;

		Error(int value) {
			this.value = value;
		}

		public final int getErrorId() {
			return this.ordinal();
		}

		public static ParentalControlV1.Error getParentalControlErrorById(int code) {
			return ParentalControlV1.Error.values()[code];
		}

		public static String getErrorMessage(ParentalControlV1.Error error) {
			String errorMessage = "";
			// Every constant has a case here. A null error throws at the switch.
			switch (error) {
				case PARENTAL_CONTROL_ERROR_UNKNOWN:
					errorMessage = "General Server Side Error";
					break;
				case PARENTAL_CONTROL_ERROR_BAD_REQUEST:
					errorMessage = "Bad request.";
					break;
				case PARENTAL_CONTROL_ERROR_CONNECTION_ERROR:
					errorMessage = "Connection Error.";
					break;
				case PARENTAL_CONTROL_ERROR_BAD_RESPONSE:
					errorMessage = "Bad response.";
					break;
				case PARENTAL_CONTROL_ERROR_SERVICE_NOT_FOUND:
					errorMessage = "Service not found";
					break;
				case PARENTAL_CONTROL_ERROR_SERVICE_ERROR:
					errorMessage = "Internal Service Error";
					break;
				case PARENTAL_CONTROL_ERROR_INVALID_PASSCODE_RATING:
					errorMessage = "Invalid Params either passcode or rating)";
					break;
			}
			return errorMessage;
		}
	}

	/**
	 * Class contains rating id and Rating description which provided to the
	 * users by available rating
	 */
	public static class ParentalControlRating {

		// The rating
		private String rating;

		// The rating description
		private String description;

		/**
		 * These getters and setters are hidden.
		 * 
		 * @return the rating
		 */
		 final String getRating() {
			// This is package-private, so clients can show the description but only this package
			// reads the rating key.
			return this.rating;
		}

		/**
		 * @return the description
		 */
		public String getDescription() {
			return this.description;
		}

		/**
		 * @param description
		 *            the description to set
		 */
		 protected void setDescription(String description) {
			this.description = description;
		}

		/**
		 * @param rating
		 *            the rating to set
		 */
		 final void setRating(String rating) {
			// This is package-private, so only this package can fill a rating's key, from parsed
			// service data.
			this.rating = rating;
		}
	}

	/**
	 * Singleton initialization
	 *
	 * @param context Application context
	 */
	public static void initService(final Context context, final IInFlightCallback cb, InFlight inFlightServiceChecker) {
		String serviceName = InFlightServices.PARENTAL_CONTROL_V1_SERVICE.getServiceName();
		if (inFlightServiceChecker == null) {
			// A null checker falls back to a default InFlight, so callers may pass null outside of
			// tests.
			inFlightServiceChecker = new InFlight();
		}
		// The service is built only when the compatibility check passes. Otherwise nothing more
		// happens here, and any report to cb is left to checkCompatibility.
		if (inFlightServiceChecker.checkCompatibility(context, serviceName, SDK_VERSION, cb)) {
			// The controller receives the application context rather than the caller's context, so
			// a short-lived Activity is not held by the singleton.
			instance = new ParentalControlV1(context.getApplicationContext(), new AvailableRatingListReadyListener() {
				@Override
				public void onAvailableRatingListError() {
					// With a null cb the load result is dropped and the static instance stays set.
					if (cb != null) {
						cb.onInitServiceFailed(serviceName, null);
						instance = null;
					}
				}

				@Override
				public void onAvailableRatingListReady() {
					if (cb != null) {
						cb.onInitServiceComplete(instance, serviceName);
						instance = null;
					}
				}
			});

		}

	}

	/**
	 * Gets the current rating on the Device.
	 *
	 * @return the current rating on the device
	 */
	public ParentalControlRating getDeviceRating() {
		return this.controller.getCurrentRating();
	}

	/**
	 * Returns the available rating list.
	 *
	 * @return the available rating list
	 */

	public List<ParentalControlV1.ParentalControlRating> requestAvailableRatings() {
		return this.controller.getRatings();
	}

	/**
	 * Sets a new rating to the device. The {@link ParentalControlListener}
	 * is notified about the operation result.
	 *
	 * @param rating
	 *            Rating object
	 * @param passcode
	 *            Passcode
	 * @param listener
	 * 
	 */
	public void setDeviceRating(ParentalControlV1.ParentalControlRating rating, String passcode, ParentalControlListener listener) {
		this.controller.setRating(rating, passcode, listener);
	}

	/**
	 * Reset current rating from the device by the crew.
	 *
	 * @param passcode
	 *            Passcode
	 */
	public void resetDeviceRatingByCrew(String passcode, ParentalControlListener listener) {
		// This builds the request directly instead of going through the controller's rating
		// setter. The outcome still reaches listener as onRatingChangedSuccess or
		// onRatingChangedError.
		ParentalControlRequest request = new ParentalControlRequest(controller, RequestType.REQUEST_PARENTAL_CONTROL_RESET_RATING,
				listener);
		// The passcode must be set before executeAsync, because the request's parcelable is built
		// from the fields present at send time.
		request.setPasscode(passcode);
		request.executeAsync();
	}

	/**
	 * Register a {@link DeviceRatingChangedListener} listener for receiving
	 * changes of the Device Rating.
	 *
	 * @param listener
	 *            the DeviceRatingChangedListener
	 */
	public void setDeviceRatingChangedListener(DeviceRatingChangedListener listener) {
		this.controller.setDeviceRatingListener(listener);
	}

	/**
	 * Register a {@link RatingListChangedListener} listener for receiving
	 * changes on the Rating List.
	 *
	 * @param listener
	 *            the RatingListChangedListener
	 */
	public void setRatingListChangedListener(RatingListChangedListener listener) {
		this.controller.setRatingListChangedListener(listener);
	}
}
