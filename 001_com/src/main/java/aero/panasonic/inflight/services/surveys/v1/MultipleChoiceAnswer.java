package aero.panasonic.inflight.services.surveys.v1;

/**
 * Sub-class of AbstractAnswer representing a multiple choice answer value
 */
public class MultipleChoiceAnswer extends AbstractAnswer {

    /**
     * The flag starts unselected, and update leaves it unchanged.
     */
    private boolean selected = false;

    /**
     * MultipleChoiceAnswer Constructor
     */
    public MultipleChoiceAnswer() {
        this.mAnswerType = AnswerType.MULTIPLE_CHOICE_ANSWER;
    }


    /**
     * Returns the selected flag value
     * @return Boolean object
     */
    public Boolean isSelected() {
        return this.selected;
    }

    /**
     * Sets the selected flag value
     * @param isSelected
     */
    protected void setSelected(Boolean isSelected) {
        this.selected = isSelected;
    }

    /**
     * Updates the Answer with the provided Answer values
     * @param answer
     */
    protected void update(AbstractAnswer answer) {
        // Only the ID and text are copied. getAnswerId unboxes, so the source must have an ID.
        this.mAnswerId = answer.getAnswerId();
        this.mText = answer.getText();
    }
}
