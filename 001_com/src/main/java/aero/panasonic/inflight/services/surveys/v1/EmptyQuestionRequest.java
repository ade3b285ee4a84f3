/*
 * Passes a question listener to the request base and holds a controller, but its success callback
 * ignores the returned bundle, so a reply leads to no controller or listener call.
 */
package aero.panasonic.inflight.services.surveys.v1;

import android.os.Bundle;

/**
 * Question Request
 */

final class EmptyQuestionRequest extends RequestBase<SurveyManager.onQuestionsUpdatedListener> {

    private final SurveyController controller;

    public EmptyQuestionRequest(SurveyController controller, SurveyManager.onQuestionsUpdatedListener listener) {
        super(listener);
        this.controller = controller;
    }


    @Override
    public final void onSuccess(final Bundle bundle) {

    }
}
