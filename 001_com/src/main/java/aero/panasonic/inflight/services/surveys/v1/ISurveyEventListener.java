package aero.panasonic.inflight.services.surveys.v1;

import java.util.List;

/**
 * Survey Manager Event Listener
 */
public interface ISurveyEventListener {

    /**
     * Return SurveyManager Events
     * @param event
     *            SurveyManagerEvents from the service layer.
     * @param surveyIds
     *            A list of id's belongs to the survey
     */
    public void onSurveyEventUpdate(SurveyManagerEvents event, List<Integer> surveyIds);
}
