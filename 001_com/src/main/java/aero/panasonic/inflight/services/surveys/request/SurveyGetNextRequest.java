/*
 * Holds only the listener of a next-page request, which hears either the new page's index with its
 * question collection or that the survey is complete.
 */
package aero.panasonic.inflight.services.surveys.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;

/** Moves a survey to its next page. */
public final class SurveyGetNextRequest {

    public interface NextQuestionReceivedListener extends RequestListener {
        void onNextQuestionReceived(int index, SurveyQuestionCollection collection);

        void onSurveyComplete();
    }
}
