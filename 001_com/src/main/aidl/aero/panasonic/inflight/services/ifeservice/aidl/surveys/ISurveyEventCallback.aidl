package aero.panasonic.inflight.services.ifeservice.aidl.surveys;

interface ISurveyEventCallback {
    void onShowEvent(String event);
}
