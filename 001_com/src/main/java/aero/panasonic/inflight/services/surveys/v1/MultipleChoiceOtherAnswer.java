package aero.panasonic.inflight.services.surveys.v1;

/**
 * Creates an Answer object for MultipleChoiceOtherAnswer type
 */
public class MultipleChoiceOtherAnswer extends AbstractAnswer {

    private String otherTextAnswer;
    private String TAG = MultipleChoiceOtherAnswer.class.getSimpleName();

    /**
     * Answer Type Constructor
     */
    public MultipleChoiceOtherAnswer() {
        // The type is fixed as MULTIPLE_CHOICE_OTHER, code 6.
        this.mAnswerType = AnswerType.MULTIPLE_CHOICE_OTHER;
    }

    /**
     * Get other text answer
     */
    protected String getOtherTextAnswer() {
        return otherTextAnswer;
    }

    /**
     * Set other answer
     * @param otherTextAnswer
     */
    protected void setOtherTextAnswer(String otherTextAnswer) {
        this.otherTextAnswer = otherTextAnswer;
    }

    /**
     * It will return the String object with answerId, answer text, answer type and other text
     */
    @Override
    public String toString() {
        return ("AnswerId: " + mAnswerId + ", " + "Answer Text: " + mText + "," + "Answer Type: " + mAnswerType + "Other Text: " + otherTextAnswer);
    }

    /**
     * Updates the Answer with the provided Answer values
     * @param answer
     */
    protected void update(AbstractAnswer answer) {
        // The argument must be a MultipleChoiceOtherAnswer. Otherwise the cast below throws after
        // the ID and text have already been copied.
        this.mAnswerId = answer.getAnswerId();
        this.mText = answer.getText();
        this.otherTextAnswer = ((MultipleChoiceOtherAnswer) answer).getOtherTextAnswer();
    }
}
