/*
 * Handles the reply to a request for the next question set, doing its work in a Runnable handed to
 * the request base's post. A bundle not marked completed goes to the controller's onNextEvent, and
 * the listener hears FORWARD. A completed bundle makes the controller call submitAndRequestNext,
 * and the listener hears onSurveyComplete.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

/**
 * Question Request
 */

final class ForwardQuestionRequest extends RequestBase<SurveyManager.onQuestionsUpdatedListener> {

    private static final String TAG = SurveyDetailsRequest.class.getSimpleName();
    private final SurveyController controller;

    public ForwardQuestionRequest(SurveyController controller, SurveyManager.onQuestionsUpdatedListener listener) {
        super(listener);
        this.controller = controller;
    }


    @Override
    public final void onSuccess(final Bundle bundle) {

        post(new Runnable() {
            @Override
            public void run() {
                SurveyManager.onQuestionsUpdatedListener listener = getListener();
                Log.v(TAG, "SurveyQuestion Received received: ");
                // A missing COMPLETED key reads as false, so an absent flag means more questions
                // to show.
                if (!bundle.getBoolean(Survey.COMPLETED)) {
                    Log.v(TAG, "Send questions updated");
                    if (listener != null) {
                        // onNextEvent runs before the listener is notified, so the listener's
                        // callback sees a controller that has already taken this bundle.
                        controller.onNextEvent(bundle);
                        listener.onQuestionsUpdated(SurveyDirection.FORWARD);
                    }
                } else {
                    Log.v(TAG, "Send Survey completed ");
                    // This runs even when no listener is registered, unlike the onNextEvent
                    // branch.
                    controller.submitAndRequestNext();
                    if (listener != null) {
                        listener.onSurveyComplete();
                    }
                }
            }
        });
    }


}
