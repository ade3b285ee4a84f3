/*
 * Chooses a question class from the raw type string sent by the data service, and logs each
 * matched branch at verbose level.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

class QuestionFactory {
    private static final String TAG = "i";

    /**
     * Matching uses equals, so it is exact and case-sensitive. For example "likertScale" gives a
     * LikertQuestion, but "LikertScale" falls through and returns null. qType must be non-null
     * because equals is called on it. The four multiple-choice strings (plain, other, many and
     * other-many) all build the same MultipleChoiceQuestion, so the class chosen here does not
     * record which of them was sent.
     */
    protected static AbstractQuestion createQuestion(String qType, SurveyController controller) {
        if (qType.equals("mcq")) {
            Log.v(TAG, "Questions Type:MULTIPLE_CHOICE_QUESTION ");
            return new MultipleChoiceQuestion(controller);
        } else if (qType.equals("mcqOther")) {
            Log.v(TAG, "Questions Type:MULTIPLE_CHOICE_QUESTION OTHER ");
            return new MultipleChoiceQuestion(controller);
        } else if (qType.equals("mcqMany")) {
            Log.v(TAG, "Questions Type:MULTIPLE_CHOICE_QUESTION MANY ");
            return new MultipleChoiceQuestion(controller);
        } else if (qType.equals("mcqOtherMany")) {
            Log.v(TAG, "Questions Type:MULTIPLE_CHOICE_QUESTION MANY ");
            return new MultipleChoiceQuestion(controller);
        } else if (qType.equals("freeTextResponse")) {
            Log.v(TAG, "Questions Type:TEXT_QUESTION ");
            return new TextQuestion(controller);
        } else if (qType.equals("likertScale")) {
            Log.v(TAG, "Questions Type:LIKERT_QUESTION ");
            return new LikertQuestion(controller);
        } else if (qType.equals("ordinalResponse")) {
            Log.v(TAG, "Questions Type:ORDINAL_QUESTION ");
            return new OrdinalQuestion(controller);
        } else if (qType.equals("semanticDifferential")) {
            Log.v(TAG, "Questions Type:SEMANTIC_DIFFERENTIAL_QUESTION ");
            return new SemanticDifferentialQuestion(controller);
        }

        return null;
    }

}
