/*
 * Packages one answered question for submission. The caller sets the survey id, the position and
 * the question, and getSurveyRequestParcelable combines them with the question's id and answer
 * parcelable. The request base gets a null listener, and the success callback ignores the reply.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

final class  SurveyAnswerRequest extends RequestBase<SurveyManager.onQuestionsUpdatedListener> {

    private static final String TAG = SurveyDetailsRequest.class.getSimpleName();
    private final SurveyController controller;

    public SurveyAnswerRequest(SurveyController controller) {
        super(null);
        this.controller = controller;
    }

    public final void setQuestion(AbstractQuestion question) {
        this.question = question;
    }

    private AbstractQuestion question;

    @Override
    public final int getSurveyId() {
        return surveyId;
    }

    @Override
    public final void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    private int surveyId;

    public final void setPosition(int position) {
        this.position = position;
    }

    private int position;

    /**
     * setQuestion must be called before this, because the question's id and answer are read here.
     * surveyId and position are 0 if they were never set. The question id is unboxed with
     * intValue, so it must be non-null.
     */
    public final SurveyRequestParcelable getSurveyRequestParcelable() {
        Log.v(TAG,"getSurveyParcelable");
        return new SurveyRequestParcelable(surveyId, position, question.getQuestionId().intValue(), question.getAnswerParcelable());
    }


    @Override
    public final void onSuccess(final Bundle bundle) {

    }

}
