package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides additional information (and methods) for an Ordinal question type.
 * For example, each answer as well as an ordered list of the answers (to track indices as the
 * answers are rearranged by the user).
 */
public class OrdinalQuestion extends QuestionWithAnswers {

	protected OrdinalQuestion(SurveyController controller) {
		this.controller = controller;
		this.orderedAnswers = new ArrayList<AbstractAnswer>();
	}
	
	/**
	 * Empty until saved answers are loaded. On the first move it becomes a copy of
	 * answersOptions.
	 */
	private List<AbstractAnswer> orderedAnswers;
	private SurveyController controller;
	
	/**
	 * Saves the given ordered list.
	 * @param orderedAnswers The list.
	 */
	final void setOrderedAnswers(List<AbstractAnswer> orderedAnswers) {
		this.orderedAnswers = orderedAnswers;
	}
	
	/**
	 * @return A list of all of the answer options, unordered.
	 */
	@Override
	public List<AbstractAnswer> getAnswerOptions() {
		return answersOptions;
	}
	
	/**
	 * @return A list of the answers ordered based on the user's selections.
	 */
	public List<AbstractAnswer> getOrderedAnswers() {
		return orderedAnswers;
	}

	/**
	 * Inserts the answer at the given old index into the ordered answers at the new index and saves
	 * the ordered list.
	 * @param oldIndex The index of the item that is being rearranged.
	 * @param newIndex The destination index where the item will be inserted.
	 */
	public void moveAnswer(Integer oldIndex, Integer newIndex) {
		if(orderedAnswers.isEmpty()) {
			this.orderedAnswers = new ArrayList<AbstractAnswer>(answersOptions);
		} 
		// Both indices are checked against the number of options. A negative or too-large index
		// does nothing and saves nothing. A null index throws on unboxing.
		if((oldIndex < answersOptions.size()) && (oldIndex >= 0) && (newIndex < answersOptions.size()) && (newIndex >= 0)) {
			orderedAnswers.add(newIndex, orderedAnswers.remove(oldIndex.intValue()));
			// The saved answer is the same list object as orderedAnswers, so later moves change it
			// too.
			mSavedAnswer = orderedAnswers;
			controller.saveQuestion(this);
		}
	}

	@Override
	protected void setData(SurveyQuestion serviceQuestion) {
		super.setData(serviceQuestion);
		
		AbstractAnswer answer;
		if(serviceQuestion.getAnswers() != null && !serviceQuestion.getAnswers().isEmpty()) {
			for(SurveyAnswer serviceAnswer : serviceQuestion.getAnswers()) {
				answer = AnswerFactory.createAnswer(mQuestionType, false);
				answer.setAnswerId(serviceAnswer.getId());
				answer.setText(serviceAnswer.getText());
				answersOptions.add(answer);
			}
		}
		
		/* Get the saved answer if available. */
		if(serviceQuestion.getSavedAnswer() != null) {
			mSavedAnswer = new ArrayList<AbstractAnswer>();
			for(SurveySavedAnswer savedAnswer : serviceQuestion.getSavedAnswer()) {
				// Saved answers are built as new objects, so orderedAnswers holds different
				// instances from answersOptions.
				answer = AnswerFactory.createAnswer(mQuestionType, false);
				answer.mAnswerId = savedAnswer.getAnswerId();
				answer.mText = savedAnswer.getText();
				mSavedAnswer.add(answer);
			}
			this.setOrderedAnswers(mSavedAnswer);
		}
	}
}
