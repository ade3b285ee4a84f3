/*
 * Pairs a survey-questions request with a listener that receives the question collection; errors
 * reach that listener through the base request's handler, and the success override returns at
 * once.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;

import android.os.Bundle;

/**
 * Request for the questions of the associated survey.
 */
final class RequestQuestion extends RequestBase<RequestQuestion.QuestionsRetrievedListener> {

	protected interface QuestionsRetrievedListener extends SurveyManager.SurveyBaseListener {
		void onQuestionsRetrieved(SurveyQuestionCollection questions);
	}
	
	public RequestQuestion(QuestionsRetrievedListener listener) {
		// The base constructor posts callbacks on the calling thread's looper, or on the main
		// looper if that thread has none.
		super(listener);
	}
	
	@Override
	public final void onSuccess(Bundle data) {
		return;
	}
	
	
}
