/*
 * Events signalling changes in next or previous question availability.
 */
package aero.panasonic.inflight.services.surveys.v1;

public enum SurveyEvents {
	
	NEXT_QUESTIONS_AVAILABILITY_CHANGED, 
	PREVIOUS_QUESTIONS_AVAILABILITY_CHANGED;
	
}
