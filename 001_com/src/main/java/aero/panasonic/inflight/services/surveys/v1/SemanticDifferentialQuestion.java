/*
 * Models a semantic differential question as a set of sub-questions that share one row of answer
 * titles, with the chosen answers held in mSavedAnswerMap under integer indexes. setData fills the
 * titles, builds a MultipleChoiceQuestion for each incoming sub-question and reloads saved
 * answers. Select, deselect and clear change that map and then pass the whole question to the
 * SurveyController to save.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SemanticDifferentialQuestion extends ScaledQuestion {

	private static String TAG = LikertQuestion.class.getSimpleName();

	private List<Integer> selectedIndexes = null;
	private List<MultipleChoiceAnswer> answerChoices = null;
	private final SurveyController surveyController;

	/**
	 * setData and setSubQuestions add to these collections, so they are created here before any
	 * data arrives.
	 */
	protected SemanticDifferentialQuestion(final SurveyController controller) {
		super();
		mSubQuestions = new ArrayList<>();
		mAnswerTitles = new ArrayList<String>();
		mSavedAnswerMap = new HashMap<Integer, AbstractAnswer>();
		surveyController = controller;
	}

	/**
	 * Drops every selection, then saves the now empty question through the controller.
	 */
	public void clearSelection() {
		mSavedAnswerMap.clear();
    	surveyController.saveQuestion(this);
	}

	public void deselectAnswerAtIndex(final AbstractAnswer answer, final int index) {
		removeAnswer(answer, index);
	}

	/**
	 * Only the index decides what is removed, and a missing index leaves the map unchanged, though
	 * the question is still saved.
	 */
	protected void removeAnswer(final AbstractAnswer answer, final Integer index) {
		mSavedAnswerMap.remove(index);
		surveyController.saveQuestion(this);
	}

	/**
	 * A later call with the same index replaces the earlier answer, so each index holds at most
	 * one answer.
	 */
	public void selectAnswerAtIndex(final AbstractAnswer answer, final int index) {
		final Integer intValue = Integer.valueOf(index);
		mSavedAnswerMap.put(intValue, answer);
		surveyController.saveQuestion(this);
	}

	@Override
	protected void setData(final SurveyQuestion data) {
		super.setData(data);

		Log.v(TAG, "Scaled questions");
		if (data.getSubQuestions() != null) {
			setSubQuestions(data.getSubQuestions());
		}

		// Only the text of each answer is kept, appended to mAnswerTitles in the order received.
		if (data.getAnswers() != null && !data.getAnswers().isEmpty()) {
			AbstractAnswer abstractAnswer;
			for (final SurveyAnswer single_answer : data.getAnswers()) {
				abstractAnswer = new MultipleChoiceAnswer();
				abstractAnswer.setAnswerId(single_answer.getId());
				abstractAnswer.setText(single_answer.getText());
				mAnswerTitles.add(single_answer.getText());
			}
		}
        // Saved answers are keyed by their position in the list rather than by any id, so three
        // saved answers land under keys 0, 1 and 2.
        if (data.getSavedAnswer() != null) {
            int i = 0;
            AbstractAnswer abstractAnswer;
            for (final SurveySavedAnswer saved_answer : data.getSavedAnswer()) {
                // Each saved answer is built for this question's own type, then given the saved id
                // and text.
                abstractAnswer = AnswerFactory.createAnswer(mQuestionType, false);
                abstractAnswer.mAnswerId = saved_answer.getAnswerId();
                abstractAnswer.mText = saved_answer.getText();
                mSavedAnswerMap.put(i++, abstractAnswer);
            }
            setSavedAnswerMap(mSavedAnswerMap);
        }

	}

	@Override
	protected void setSubQuestions(final List<SurveyQuestion> list) {
		Log.v(TAG, "Set subquestions called: " + list.size());

		// Each sub-question becomes its own MultipleChoiceQuestion sharing this question's
		// controller, added in list order.
		for (final SurveyQuestion singleMatrixQuestion : list) {
			Log.v(TAG, "Questions Type:" + "SemanticDifferentialQuestion ");
			final MultipleChoiceQuestion question = new MultipleChoiceQuestion(surveyController);
			question.setData(singleMatrixQuestion);
			mSubQuestions.add(question);
		}
	}

	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Id: ").append(mQuestionId).append(", ");
		stringBuilder.append("Text: ").append(mQuestionText).append(", ");
		stringBuilder.append("AnswerTitles: ").append(mAnswerTitles).append(", ");
		stringBuilder.append("SubQuestions: ").append(mSubQuestions);
		return stringBuilder.toString();
	}

}
