package aero.panasonic.inflight.services.surveys.request;

import java.util.Locale;

/** Keys of the survey requests' bundles. */
public final class SurveyRequestConstants {
    public static final String SURVEY_ID = "SURVEY_ID".toLowerCase(Locale.ROOT);

    private SurveyRequestConstants() {}
}
