/*
 * Fetches survey summaries. On success the bundle goes to SurveyBuilder.buildSurveysFromSummaries,
 * which calls back onModelReceived with surveys keyed by integer. The posted task gives the whole
 * map back to the builder through setSurveys, then sends the listener one summary per survey.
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
class SurveySummaryRequest extends RequestBase<SurveyManager.onSurveyReceivedListener> implements SurveyBuilder.IModelReceiver {

    private static final String TAG = "c";
    private SurveyBuilder surveyBuilder;
    /**
     * The context is used only to get the builder instance in the constructor.
     */
    private Context mContext;


    public SurveySummaryRequest(Context context, SurveyManager.onSurveyReceivedListener listener){
        super(listener);
        mContext = context;
        surveyBuilder = SurveyBuilder.getInstance(mContext);
    }

    @Override
    public void onModelReceived(final Map<Integer, Survey> models) {
        post(new Runnable() {

            @Override
            public void run() {
                // The map goes to the builder before the listener is told, so a call made from
                // inside the listener callback runs after setSurveys has received these surveys.
                surveyBuilder.setSurveys(models);
                List<Survey.SurveySummary> summaryList = new ArrayList<>();
                // Adds one summary per map entry, in the map's iteration order. An empty map gives
                // an empty list, which is still delivered.
                for (Survey survey : models.values()) {
                    summaryList.add(survey.getSurveySummary());
                }

                SurveyManager.onSurveyReceivedListener listener = getListener();
                Log.v(TAG, "Survey received: ");
                if (listener != null) {
                    // As in the details request, the first argument is null and only the summary
                    // list carries data.
                    listener.onSurveySummaryReceived(null, summaryList);
                }
            }
        });

    }

    @Override
    public void onSuccess(Bundle bundle) {
        surveyBuilder.buildSurveysFromSummaries(bundle, this);


    }
}
