/*
 * Reports the outcome of an available-rating-list request to the controller's listeners. Errors
 * are logged under the connection's tag and passed to readyListener; success tells readyListener
 * the list is ready and then gives the rating-list listener a copy of the stored ratings.
 */
package aero.panasonic.inflight.services.parentalcontrol;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

final class RatingListCallback implements ParentalControlV1.ParentalControlListener {

    /**
     * Held only for its TAG, which the error log uses.
     */
    private final ParentalControlController.DataServiceConnection connection;
    private final ParentalControlController controller;


    RatingListCallback(ParentalControlController.DataServiceConnection pConnection, ParentalControlController pController) {
        connection = pConnection;
        controller = pController;
    }

    @Override
    public final void onRatingChangedError(ParentalControlV1.Error pError) {
        Log.e(connection.TAG, "onRatingChangedError(): " + ParentalControlV1.Error.getErrorMessage(pError));
        if (controller.readyListener != null) {
            controller.readyListener.onAvailableRatingListError();
        }
    }

    @Override
    public final void onRatingChangedSuccess() {
        if (controller.readyListener != null) {
            controller.readyListener.onAvailableRatingListReady();
        }
        if (controller.ratingListListener != null) {

            controller.ratingListListener.onRatingListChanged(new ArrayList<ParentalControlV1.ParentalControlRating>(controller.ratings.values()));
        }

    }

}
