/*
 * Turns a Bundle of survey data into Survey objects keyed by survey id and hands the map to a
 * receiver on the handler's thread. One shared instance serves the process. Each build stores a
 * new map in the surveys field and posts a task, and that task reads the field when it runs. A
 * build that finishes before an earlier task runs therefore changes what that earlier receiver
 * gets.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetailsList;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySummaryList;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class SurveyBuilder {

    private static SurveyBuilder instance;

    private final Context mContext;
    private Map<Integer, Survey> surveys;
    private Handler handler;

    private SurveyBuilder(final Context context) {
        // The application context is kept so the long-lived singleton does not hold on to a
        // shorter-lived context.
        mContext = context.getApplicationContext();
        surveys = new HashMap<Integer, Survey>();
        // Results go to the looper of the thread that created the instance, or to the main looper
        // if that thread has none.
        handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    protected final void buildSurveysFromDetails(final Bundle bundle, final IModelReceiver receiver) {
        final Map surveysMap = new HashMap<Integer, Survey>();
        // Expects the data under the key "data", and a missing entry makes the next line throw
        // NullPointerException.
        SurveyDetailsList.ParcelableMap parcelableMap = bundle.getParcelable("data");
        Map<Integer, SurveyDetails> detailsMap = parcelableMap.getSurveyDetailsMap();

        for (Map.Entry<Integer, SurveyDetails> entry : detailsMap.entrySet()) {
            Survey survey = new Survey(mContext);
            survey.buildQuestions(entry.getValue());
            surveysMap.put(entry.getKey(), survey);
        }
        this.surveys = surveysMap;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                receiver.onModelReceived(surveys);
            }
        });
    }

    /**
     * Lazily created without synchronization, and only the first caller's context is ever used.
     */
    protected static SurveyBuilder getInstance(final Context context) {
        if (instance == null) {
            instance = new SurveyBuilder(context);
        }
        return instance;
    }

    protected final void buildSurveysFromSummaries(final Bundle bundle, final IModelReceiver iModelReceiver) {
        Map<Integer, Survey> map = new HashMap<Integer, Survey>();
        Iterator iterator = ((SurveySummaryList) bundle.getParcelable("data")).getSurveySummaryList().iterator();

        while (true) {
            if (!iterator.hasNext()) {
                this.surveys = map;
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        iModelReceiver.onModelReceived(surveys);
                    }
                });
                return;
            }

            // Surveys are keyed by their own survey id, so a repeated id keeps only the last one.
            SurveyDetails surveyDetails = (SurveyDetails) iterator.next();
            Survey survey = new Survey(mContext);
            survey.buildQuestions(surveyDetails);
            map.put(surveyDetails.getSurveyId(), survey);
        }


    }

    /**
     * Replaces the stored map without notifying any receiver.
     */
    protected final void setSurveys(Map<Integer, Survey> surveys) {
        this.surveys = surveys;
    }

    public interface IModelReceiver {
        void onModelReceived(Map<Integer, Survey> surveyMap);
    }
}
