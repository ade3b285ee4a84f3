package aero.panasonic.inflight.services.surveys.v1;

/**
 * Provides additional functionality for the ordinal answer type.
 */
public class OrdinalAnswer extends AbstractAnswer {

	/**
	 * Starts at 0, and nothing in this class changes it.
	 */
	private Integer chosenIndex = 0;

	public OrdinalAnswer() {
		this.mAnswerType = AnswerType.ORDINAL_ANSWER;
	}
	
	/**
	 * @return The chosen index.
	 */
	public Integer getChosenIndex() {
		return chosenIndex;
	}

}
