/*
 * Survey event kinds passed to listeners; SHOW is the only one.
 */
package aero.panasonic.inflight.services.surveys.v1;

public enum SurveyManagerEvents {
    SHOW;
}
