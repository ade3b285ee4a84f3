package aero.panasonic.inflight.services.surveys.v1;

/**
 * 
 * Enum to identify the type of a specific question.
 *
 */
public enum QuestionType {
	
	TEXT_QUESTION(1),
	LIKERT_QUESTION(2),
	MULTIPLE_CHOICE_QUESTION(3),
	ORDINAL_QUESTION(4),
	SEMANTIC_DIFFERENTIAL_QUESTION(5);
	
	/**
	 * Returns the QuestionType for the provided string qType value.
	 * 
	 * @param qType Mentioned from the question list.
	 * @return {@link QuestionType}.
	 */
	public static QuestionType getQuestionType(String qType) {
		// All four multiple-choice strings map to one type. The "Other" and multiple-selection
		// variants are read separately by MultipleChoiceQuestion.setData. An unknown string
		// returns null, and a null string throws.
		QuestionType type = null;
		if (qType.equalsIgnoreCase("mcq")) {
			type = MULTIPLE_CHOICE_QUESTION;
		} else if (qType.equalsIgnoreCase("mcqOther")) {
			type = MULTIPLE_CHOICE_QUESTION;
		} else if (qType.equalsIgnoreCase("mcqMany")) {
			type = MULTIPLE_CHOICE_QUESTION;
		}  else if (qType.equalsIgnoreCase("mcqOtherMany")) {
			type = MULTIPLE_CHOICE_QUESTION;
		} else if (qType.equalsIgnoreCase("freeTextResponse")) {
			type = TEXT_QUESTION;
		} else if (qType.equalsIgnoreCase("likertScale")) {
			type = LIKERT_QUESTION;
		} else if (qType.equalsIgnoreCase("ordinalResponse")) {
			type = ORDINAL_QUESTION;
		} else if (qType.equalsIgnoreCase("semanticDifferential")) {
			type = SEMANTIC_DIFFERENTIAL_QUESTION;
		}
		
		return type;
	}
	
	/**
	 * Numeric code per constant, 1 to 5 in declaration order.
	 */
	private int value = 0;

	private QuestionType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
