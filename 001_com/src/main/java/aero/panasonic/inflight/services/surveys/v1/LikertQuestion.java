package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ScaledQuestion type for representing LikertScale Question
 */
public class LikertQuestion extends ScaledQuestion {

    //Declaration and Initialization
    private static String TAG = LikertQuestion.class.getSimpleName();
    /**
     * Every selection change is persisted through this controller.
     */
    private SurveyController controller;

    /**
     * LikertQuestion Constructor
     * @param controller
     */
    protected LikertQuestion(SurveyController controller) {

        // The collections are created empty here because setData only appends to them. Call
        // setData once per instance, or titles and sub-questions are duplicated.
        this.mSubQuestions = new ArrayList<>();
        this.mAnswerTitles = new ArrayList<String>();
        this.mSavedAnswerMap = new HashMap<Integer, AbstractAnswer>();
        this.controller = controller;
    }

    /**
     * Clear current user selection for this question
     */
    public void clearSelection() {
        // All rows are cleared, and the empty state is saved at once.
        mSavedAnswerMap.clear();
        controller.saveQuestion(this);
    }

    /**
     * Deselects the Answer at the given index
     * Remove the selected answer from the list
     * Clears the selection that the user made for the original Answer at the given index
     * @param answer
     * @param index
     */
    public void deselectAnswerAtIndex(AbstractAnswer answer, int index) {
        removeAnswer(answer, index);

    }

    /**
     * Remove the selected Answer from the list
     * @param answer
     * @param index
     */
    protected void removeAnswer(AbstractAnswer answer, Integer index) {
        // The map is keyed by sub-question index, so the Integer index is the key removed.
        mSavedAnswerMap.remove(index);
        controller.saveQuestion(this);
    }

    /**
     * Select the Answer at the given index
     * @param answer
     * @param index
     */
    public void selectAnswerAtIndex(AbstractAnswer answer, int index) {

        Log.v(TAG, "SelectIndex: " + index);
        Log.v(TAG, "Answer: " + answer);
        // The index is the row of the sub-question and must be within mSubQuestions.
        mSavedAnswerMap.put(index, answer);
        Log.v(TAG, "Added to savedAnswerMap at controller side: " + mSavedAnswerMap);
        Log.v(TAG, "Added to savedAnswerMap at controller side: " + mSavedAnswerMap.size());
        //Mark the user selection on the question.
        mSubQuestions.get(index).selectAnswer(answer);

        //Save this answer
        controller.saveQuestion(this);

    }

    /**
     * Set the survey question
     * @param surveyQuestion
     */
    @Override
    protected void setData(SurveyQuestion surveyQuestion) {
        super.setData(surveyQuestion);

        Log.v(TAG, "Scaled questions");

        //iterate over all the subquestions
        if (surveyQuestion.getSubQuestions() != null) {
            for (SurveyQuestion question : surveyQuestion.getSubQuestions()) {
                // Each row gets the parent's answer list before the rows are built, because
                // building a row reads its answers. getAnswers must return an ArrayList for this
                // cast.
                question.setAnswers((ArrayList<SurveyAnswer>) surveyQuestion.getAnswers());
            }
        }

        //Set all the SubQuestions
        if (surveyQuestion.getSubQuestions() != null) {
            this.setSubQuestions(surveyQuestion.getSubQuestions());
        }

        //Set answertitles
        if ((surveyQuestion.getAnswers()) != null && !surveyQuestion.getAnswers().isEmpty()) {
            for (SurveyAnswer answer : surveyQuestion.getAnswers()) {
                // There is one title per shared answer, in answer order, used as the scale's
                // column labels.
                mAnswerTitles.add(answer.getText());
            }
        }

        if ((surveyQuestion.getSavedAnswer()) != null) {
            //Set savedAnswerMap
            int mapKey = 0;
            for (SurveySavedAnswer savedAnswer : surveyQuestion.getSavedAnswer()) {

                //Create the answer and set the data
                AbstractAnswer answer = AnswerFactory.createAnswer(mQuestionType, false);
                answer.mAnswerId = savedAnswer.getAnswerId();
                answer.mText = savedAnswer.getText();

                mSavedAnswerMap.put(mapKey, answer);
                //Mark the user selection on the question.
                mSubQuestions.get(mapKey).selectAnswer(answer);
                mapKey++;
            }
            this.setSavedAnswerMap(mSavedAnswerMap);
        }
    }

    /**
     * Sets the subquestions as MultipleChoiceQuestion objects built from the raw survey questions
     * @param aQuestions
     */
    @Override
    protected void setSubQuestions(List<SurveyQuestion> aQuestions) {
        Log.v(TAG, "Set subquestions called: " + aQuestions.size());
        for (SurveyQuestion surveyQuestion : aQuestions) {
            Log.v(TAG, "Questions Type:SemanticDifferentialQuestion ");
            // Each row is a MultipleChoiceQuestion sharing this question's controller.
            MultipleChoiceQuestion multipleChoiceQuestion = new MultipleChoiceQuestion(controller);
            multipleChoiceQuestion.setData(surveyQuestion);
            mSubQuestions.add(multipleChoiceQuestion);
        }
    }


    /**
     * Return the String object
     */
    @Override
    public String toString() {

        return ("Id: " + mQuestionId + ", " + "Text: " + mQuestionText + ", " + "AnswerTitles: " + mAnswerTitles + ", " + "SubQuestions: " + mSubQuestions);

    }

}
