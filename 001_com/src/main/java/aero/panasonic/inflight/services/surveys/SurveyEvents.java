package aero.panasonic.inflight.services.surveys;

/**
 * Events of the surveys service.
 */
public enum SurveyEvents {
    SHOW
}
