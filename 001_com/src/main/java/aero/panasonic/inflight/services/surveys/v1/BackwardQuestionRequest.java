/*
 * Handles the reply to a request for the previous question set, doing its work in a Runnable
 * handed to the request base's post. If the bundle is not marked completed, the controller gets
 * the bundle through onPreviousEvent and the listener hears BACKWARD. Otherwise
 * clearPreviousAvailable is called on the controller and the listener hears that the survey is
 * complete.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

/**
 * Question Request
 */

final class BackwardQuestionRequest extends RequestBase<SurveyManager.onQuestionsUpdatedListener> {

    private static final String TAG = SurveyDetailsRequest.class.getSimpleName();
    private final SurveyController controller;

    public BackwardQuestionRequest(SurveyController controller, SurveyManager.onQuestionsUpdatedListener listener) {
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
                // Bundle.getBoolean returns false for a missing key, so a bundle with no COMPLETED
                // entry is treated as a new question set.
                if (!bundle.getBoolean(Survey.COMPLETED)) {
                    Log.v(TAG, "Send questions updated");
                    // The controller only receives the bundle when a listener is present; with no
                    // listener the reply leaves the controller as it was.
                    if (listener != null) {
                        controller.onPreviousEvent(bundle);
                        listener.onQuestionsUpdated(SurveyDirection.BACKWARD);
                    }
                } else {
                    Log.v(TAG, "Send Survey completed ");
                    // Unlike the question branch, this call runs whether or not a listener is set.
                    controller.clearPreviousAvailable();
                    if (listener != null) {
                        listener.onSurveyComplete();
                    }
                }
            }
        });
    }
}
