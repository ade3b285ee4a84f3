/*
 * Turns a server error code from a parental control reply into a ParentalControlV1.Error and
 * reports it to the owning request's listener; it is posted to the client Handler, so the callback
 * runs on that thread.
 */
package aero.panasonic.inflight.services.parentalcontrol;

final class RatingErrorNotifier implements Runnable {

	private ParentalControlRequest owner;

	private int errorCode;

	RatingErrorNotifier(ParentalControlRequest owner, int errorCode) {

		this.owner = owner;

		this.errorCode = errorCode;
	}

	@Override
	public final void run() {
		if (owner.listener != null) {
			ParentalControlV1.Error parentalControlError = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_UNKNOWN;
			// 404 and 405 both map to SERVICE_NOT_FOUND; any other code, including 0 for a missing
			// code, stays UNKNOWN.
			switch (errorCode) {
				case 400:
					parentalControlError = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_BAD_REQUEST;
					break;
				case 401:
					parentalControlError = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_INVALID_PASSCODE_RATING;
					break;
				case 404:
				case 405:
					parentalControlError = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_SERVICE_NOT_FOUND;
					break;
				case 500:
					parentalControlError = ParentalControlV1.Error.PARENTAL_CONTROL_ERROR_SERVICE_ERROR;
					break;
			}
			owner.listener.onRatingChangedError(parentalControlError);
		}
	}
}
