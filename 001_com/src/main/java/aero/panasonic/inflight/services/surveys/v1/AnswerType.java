package aero.panasonic.inflight.services.surveys.v1;

/**
 * Answer Types
 */
public enum AnswerType {
    /*Text Answer Type*/
    TEXT_ANSWER(1),

    /*Likert Answer Type*/
    LIKERT_ANSWER(2),

    /*Multiple Choice Answer Type*/
    MULTIPLE_CHOICE_ANSWER(3),

    /*Ordinal Answer Type*/
    ORDINAL_ANSWER(4),

    /*SemanticAnswer Type*/
    SEMANTIC_DIFFERENTIAL_ANSWER(5),

    /*Multiple Choice With Other Answer Type*/
    MULTIPLE_CHOICE_OTHER(6);

    /**
     * This is the numeric code for each type. It runs from 1 for TEXT_ANSWER to 6 for
     * MULTIPLE_CHOICE_OTHER.
     */
    private int value = 0;

    AnswerType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
