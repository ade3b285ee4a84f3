/*
 * Fronts the survey service: the static initService builds a shared manager, and each public
 * method forwards its request to the SurveyManagerController created with that manager. Readiness
 * comes back through the controller's ready listener, which relays success or failure to the
 * caller's IInFlightCallback. Survey results reach callers through onSurveyReceivedListener.
 * getSurveysSummary remembers the client id it was given and getSurveysDetail passes that stored
 * id on, so a summary request is expected before a detail request.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

public class SurveyManager {
    private static final String TAG = "SurveyManager";
    static String getTag() {
        return TAG;
    }

    public enum Error {
        ERROR_UNKNOWN,
        ERROR_BAD_REQUEST,
        ERROR_SERVICE_NOT_FOUND,
        ERROR_INTERNAL_ERROR,
        ERROR_BAD_RESPONSE,
        ERROR_CONNECTION_ERROR;
    }

    /**
     * Replaced on every initService call; the ready listener reads this field when it fires, so it
     * reports whichever manager is stored at that moment.
     */
    private static SurveyManager instance = null;

    /**
     * Both public listener interfaces extend this, so every implementer must also handle
     * onSurveyError.
     */
    protected interface SurveyBaseListener {
        void onSurveyError(Error error);
    }

    public interface onSurveyReceivedListener extends SurveyBaseListener {
        void onSurveyDetailsReceived(Error error, List<Survey> surveys);
        void onSurveySummaryReceived(Error error, List<Survey.SurveySummary> surveys);
    }

    public interface onQuestionsUpdatedListener extends SurveyBaseListener {
        void onSurveyComplete();
        void onQuestionsUpdated(SurveyDirection direction);
    }

    /**
     * Only the application context is kept. A null callback is allowed: readiness and failure are
     * then logged but reported to no one.
     */
    public static void initService(Context context, final IInFlightCallback callback, final InFlight inFlight) {
        InFlightServices.SURVEYS_SERVICE.getServiceName();
        InFlight inFlightCopy = inFlight;
        if (inFlightCopy == null) {
            inFlightCopy = new InFlight();
        }

        instance = new SurveyManager(context.getApplicationContext(), new SurveyManagerController.SurveysControllerReadyListener() {

            @Override
            public void onSurveysControllerReady() {
                Log.v(getTag(), "onSurveysControllerReady");
                if(callback != null) {
                    // Passes the static field rather than a local reference, so the manager handed
                    // back is the one stored in instance when this runs.
                    callback.onInitServiceComplete(instance, InFlightServices.SURVEYS_SERVICE.getServiceName());
                }
            }

            @Override
            public void onSurveysControllerError() {
                Log.v(getTag(), "onSurveysControllerError");
                if(callback != null) {
                    // Every controller error is reported as ERROR_SERVICE_UNAVAILABLE, whatever
                    // its cause.
                    callback.onInitServiceFailed(InFlightServices.SURVEYS_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                }
            }
        });
    }

    private SurveyManagerController controller;
    private Context mContext;
    private String surveysSummaryKey;

    public SurveyManager(Context applicationContext, SurveyManagerController.SurveysControllerReadyListener listener) {
        this.mContext = applicationContext;

        this.controller = new SurveyManagerController(mContext);
        // The listener is attached only after the controller exists, so readiness is signalled
        // through this listener rather than through the constructor.
        controller.setReadyListener(listener);
    }

    public void addEventListener(ISurveyEventListener listener) {
        controller.addEventListener(listener);
    }

    public void getSurveyById(String clientId, List<Integer> surveyIds, onSurveyReceivedListener onSurveyReceivedListener) {
        controller.requestSurveysDetail(surveyIds, onSurveyReceivedListener, clientId);
    }

    public void getSurveysDetail(List<Survey.SurveySummary> surveySummaries, onSurveyReceivedListener onSurveyReceivedListener) {
        // Uses the client id from the most recent getSurveysSummary call; before any such call the
        // key is null.
        controller.getSurveysDetail2(surveySummaries, onSurveyReceivedListener, surveysSummaryKey);
    }

    public void getSurveysSummary(String clientId, onSurveyReceivedListener onSurveyReceivedListener) {
        // Stored for later getSurveysDetail calls; a later summary call with another id overwrites
        // it.
        surveysSummaryKey = clientId;
        controller.getSurveysSummary(clientId, onSurveyReceivedListener);
    }

    public void setLanguage(String language) {
        controller.setLanguageCode(language);
    }
}
