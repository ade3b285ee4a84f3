package aero.panasonic.inflight.services.surveys.v1;

/**
 * Defines the number of possible selections available for a scaled question.
 */
public enum SelectionType {
	/**
	 * RADIO_BUTTON allows one selection per row. CHECKBOX allows several.
	 */
	RADIO_BUTTON,
	CHECKBOX
}
