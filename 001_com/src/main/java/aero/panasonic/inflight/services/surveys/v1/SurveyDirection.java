/*
 * Two directions for moving through survey questions.
 */
package aero.panasonic.inflight.services.surveys.v1;

public enum SurveyDirection {
	FORWARD,
	BACKWARD;
}
