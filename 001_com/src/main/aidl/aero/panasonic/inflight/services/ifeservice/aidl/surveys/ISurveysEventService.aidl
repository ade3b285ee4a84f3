package aero.panasonic.inflight.services.ifeservice.aidl.surveys;

interface ISurveysEventService {
    void registerSurveyEventController(int requestId, ISurveyEventCallback callback);
    void unregisterSurveyEventController(int requestId);
    void subscribeSurveyEvent(int req, ISurveyEventCallback callback);
    void unsubscribeSurveyEvent(int req, ISurveyEventCallback callback);
}
