/*
 * Fetches full survey details. On success the bundle goes to the SurveyBuilder from getInstance,
 * which calls back onModelReceived with surveys keyed by integer. The request then posts a task
 * that sends those surveys to its listener as a list.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete Survey Request class
 */
class SurveyDetailsRequest extends RequestBase<SurveyManager.onSurveyReceivedListener> implements SurveyBuilder.IModelReceiver {

    private SurveyBuilder surveyBuilder;
    private static final String TAG = "e";

    public SurveyDetailsRequest(Context context, SurveyManager.onSurveyReceivedListener listener){
        super(listener);
        surveyBuilder = SurveyBuilder.getInstance(context);
    }

    @Override
    public void onModelReceived(final Map<Integer, Survey> models) {


        post(new Runnable() {
            @Override
            public void run() {
                SurveyManager.onSurveyReceivedListener listener = getListener();
                Log.v(TAG, "Survey received: ");
                // The map's values are copied into a new list, so the listener does not hold the
                // map's own view. The list order follows the map's iteration order.
                List<Survey> surveys = new ArrayList<>();
                surveys.addAll(models.values());
                if (listener != null) {
                    // The first argument is always null here, and the survey list carries all the
                    // data.
                    listener.onSurveyDetailsReceived(null, surveys);
                }
            }
        });
    }

    @Override
    public void onSuccess(Bundle bundle) {
        surveyBuilder.buildSurveysFromDetails(bundle, this);
    }
}
