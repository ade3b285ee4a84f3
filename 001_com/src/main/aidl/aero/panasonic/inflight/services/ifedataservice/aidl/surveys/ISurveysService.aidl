package aero.panasonic.inflight.services.ifedataservice.aidl.surveys;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import android.os.Bundle;

interface ISurveysService {
    boolean isCompatible(int version);
    void registerSurveysCallback(int clientId, ISurveysCallback callback);
    String sendSurveyRequest(in Bundle data, int clientId);
    String sendSurveySummaryRequest(in Bundle data, int clientId);
    SurveyQuestionCollection getQuestions(in Bundle data, int clientId);
    String getNext(in Bundle data, int clientId);
    String getPrevious(in Bundle data, int clientId);
    String submitSurvey(in Bundle data, int clientId);
    String saveAnswers(in SurveyRequestParcelable request, int clientId);
}
