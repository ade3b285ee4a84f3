/*
 * Reacts to the outcome of a current-rating request by informing the controller's listeners: on
 * success the rating-list listener gets a fresh copy of all ratings and the device-rating listener
 * gets the current rating, which may be null.
 */
package aero.panasonic.inflight.services.parentalcontrol;

import java.util.ArrayList;

final class CurrentRatingCallback implements ParentalControlV1.ParentalControlListener {


    private final ParentalControlController controller;


    CurrentRatingCallback(ParentalControlController pController) {
        controller = pController;
    }

    @Override
    public final void onRatingChangedSuccess() {
        if (controller.ratingListListener != null) {
            controller.ratingListListener.onRatingListChanged(new ArrayList<ParentalControlV1.ParentalControlRating>(controller.ratings.values()));
        }
        if (controller.deviceRatingListener != null) {
            controller.deviceRatingListener.onDeviceRatingChanged(controller.getCurrentRating());
        }
    }

    /**
     * Errors reach no listener at all.
     */
    @Override
    public final void onRatingChangedError(ParentalControlV1.Error pError) {
        // Nothing to do here
    }

}
