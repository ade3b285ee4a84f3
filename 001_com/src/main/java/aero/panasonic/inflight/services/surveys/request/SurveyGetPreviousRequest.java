/*
 * Holds only the listener of a previous-page request; besides the RequestListener callbacks it
 * hears the earlier page's index with its questions, or that the survey is complete.
 */
package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;

/** Moves a survey back to its previous page. */
public final class SurveyGetPreviousRequest {

    public interface PreviousQuestionReceivedListener extends RequestListener {
        void onPreviousQuestionReceived(int index, SurveyQuestionCollection collection);

        void onSurveyComplete();
    }
}
