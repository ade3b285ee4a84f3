package aero.panasonic.inflight.services.surveys.request;

/** Keys of the survey requests' bundles. */
public final class SurveyRequestConstants {
    public static final String SURVEY_ID = "SURVEY_ID".toLowerCase();

    private SurveyRequestConstants() {}
}
