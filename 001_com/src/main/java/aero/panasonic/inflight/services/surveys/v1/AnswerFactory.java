/*
 * Maps a question type plus an "other" flag to a new answer object, and logs the chosen branch at
 * verbose level.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

class AnswerFactory {

    private static final String TAG = "g";

    /**
     * The hasOther flag only matters for multiple-choice, and every other type ignores it. Likert
     * and semantic-differential reuse the plain MultipleChoiceAnswer. A type not matched here,
     * including null (compared by reference), returns null, so callers must check the result
     * before using it.
     */
    protected static AbstractAnswer createAnswer(QuestionType qType, boolean hasOther) {
        if (qType == QuestionType.MULTIPLE_CHOICE_QUESTION && !hasOther) {
            Log.v(TAG, "Questions Type:MULTI_CHOICE ");
            return new MultipleChoiceAnswer();
        } else if (qType == QuestionType.MULTIPLE_CHOICE_QUESTION && hasOther) {
            Log.v(TAG, "Questions Type:MULTI_CHOICE_OTHER ");
            return new MultipleChoiceOtherAnswer();
        } else if (qType == QuestionType.TEXT_QUESTION) {
            Log.v(TAG, "Questions Type:TEXT ");
            return new TextAnswer();
        } else if (qType == QuestionType.LIKERT_QUESTION) {
            Log.v(TAG, "Questions Type:LIKERT ");
            return new MultipleChoiceAnswer();
        } else if (qType == QuestionType.ORDINAL_QUESTION) {
            Log.v(TAG, "Questions Type:ORDINAL ");
            return new OrdinalAnswer();
        } else if (qType == QuestionType.SEMANTIC_DIFFERENTIAL_QUESTION) {
            Log.v(TAG, "Questions Type:SEMANTIC_DIFFERENTIAL ");
            return new MultipleChoiceAnswer();
        }

        return null;
    }
}
