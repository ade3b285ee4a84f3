package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the functionality of a Multiple Choice Question type.  Supports the following options:
 * <ul>
 *  <li>Single selection vs. multiple selection</li>
 *  <li>With or without an "Other" (free text) option</li>
 * </ul>
 * Each option is represented by an instance of {@link AbstractAnswer}.
 */
public class MultipleChoiceQuestion extends QuestionWithAnswers {

	private static final String TAG = MultipleChoiceQuestion.class.getSimpleName();
	
	/**
	 * Stays -1 until setSavedAnswers runs in single-selection mode. It is also -1 when the saved
	 * id matches none of the options.
	 */
	private int selectedIndex = -1;
	/**
	 * Filled only by setSavedAnswers in multiple-selection mode. Entries are appended and never
	 * removed in this class.
	 */
	private List<Integer> selectedIndices = null;
	private List<MultipleChoiceAnswer> multipleChoiceAnswers = null;
	private boolean allowsMultiple;
	private boolean hasOther = false;
	private SurveyController controller;
	
	/**
	 * The saved list starts empty so that saveAnswer and removeAnswer work before setData has run.
	 */
	protected MultipleChoiceQuestion(SurveyController controller) {
		this.mSavedAnswer = new ArrayList<AbstractAnswer>();
		multipleChoiceAnswers = new ArrayList<MultipleChoiceAnswer>();
		selectedIndices = new ArrayList<Integer>();
		this.controller = controller;
	}
	
	/**
	 * @return true if this question allows the user to select multiple answers.
	 */
	public boolean allowsMultipleSelection() {
		return allowsMultiple;
	}
	
	public void clearSelection() {
		for(int i=0;i<answersOptions.size(); i++) {
			deselectAnswerAtIndex(i);
		}
	}
	
	/**
	 * Deselects the given abstract answer.
	 * @param answer The answer.
	 */
	public void deselectAnswer(AbstractAnswer answer) {
		Log.v(TAG, "deselect answer called: " + answer);
		removeAnswer(answer);
	}
	
	/**
	 * De-selects an answer that was previously selected at the given index.
	 * Use: in order to change a selected answer via click listeners, the currently selected
	 * 	    answer must first be de-selected before selecting another.
	 * @param index The index of the answer.
	 */
	public void deselectAnswerAtIndex(int index) {
		AbstractAnswer answer = answersOptions.get(index);
		removeAnswer(answer);
	}
	
	/**
	 * Deselects the selected "Other" answer if present. 
	 * @return Returns true if an "Other" answer was present, false otherwise.
	 */
	public boolean deselectOtherAnswer() {
		// Set for every option of the "Other" type, whether or not it was selected, so true does
		// not mean a selection was removed.
		boolean deselectSuccessful = false;
		for(int i=0;i<answersOptions.size();i++) {
			AbstractAnswer answer = answersOptions.get(i);
			if(answer.getType().equals(AnswerType.MULTIPLE_CHOICE_OTHER)) {
				deselectAnswerAtIndex(i);
				deselectSuccessful = true;
			}
		}
		return deselectSuccessful;
	}
	
	/**
	 * Retrieves the text that the user entered in the "Other" free text field for an "Other" answer.
	 * @return The free text if such an option is available.  Otherwise null.
	 */
	public String getOtherAnswerText() {
		String otherText = null;
		for(AbstractAnswer answer : answersOptions) {
			Log.v(TAG, "getOtherAnswerText answer type: " + answer.getType());
			// If several options were "Other", the last one would win. setData only ever makes the
			// last option "Other".
			if(answer.getType().equals(AnswerType.MULTIPLE_CHOICE_OTHER)) {
				otherText = ((MultipleChoiceOtherAnswer)answer).getOtherTextAnswer();
			}
		}
		return otherText;
	}
	
	/**
	 * @return The selected answer object.
	 */
	public AbstractAnswer getSelectedAnswer() {
		AbstractAnswer selectedAnswer = null;
		Log.v(TAG, "getSelectedAnswer: " + selectedIndex);
		if(mSavedAnswer != null && mSavedAnswer.size() > 0) {
			selectedAnswer = mSavedAnswer.get(0);
		}
		return selectedAnswer;
	}
	
	/**
	 * @return A list of the selected answer objects (pointers).
	 */
	public List<AbstractAnswer> getSelectedAnswers() {
		List<AbstractAnswer> selectedAnswers = null;
		Log.v(TAG, "getSelectedAnswers: " + selectedIndices);
		if(mSavedAnswer != null) {
			selectedAnswers = new ArrayList<AbstractAnswer>(mSavedAnswer);
		}
		return selectedAnswers;
	}

	/**
	 * @return The index of the selected answer.
	 */
	public Integer getSelectedIndex() {
		Log.v(TAG, "getSelectedIndex: " + selectedIndex);
		return this.selectedIndex;
	}
	
	/**
	 * @return A list of integers representing the selected indices.  For internal use.
	 */
	public List<Integer> getSelectedIndices() {
		return this.selectedIndices;
	}

	/**
	 * Identifies if the multiple choice question offers an Other (free text) answer.
	 * @return true if this question allows the user to select an "Other" free text answer.
	 */
	public boolean hasOtherAnswer() {
		return hasOther;
	}
	
	/**
	 * Saves an answer into {@link #mSavedAnswer}.
	 * @param answer The answer.
	 */
	protected void saveAnswer(AbstractAnswer answer) {
		// Single selection replaces the list, so it holds at most one answer. Multiple selection
		// appends only an answer that is not already stored.
		if (allowsMultipleSelection()) {
			if (!mSavedAnswer.contains(answer)) mSavedAnswer.add(answer);
		} else {
			mSavedAnswer.clear();
			mSavedAnswer.add(answer);
		}
		Log.v("MultipleChoiceQuestion", "Saved answer is: "+mSavedAnswer);
		// Every change is pushed to the controller at once.
		controller.saveQuestion(this);
	}
	
	/**
	 * Stores the given abstract answer with this question.
	 * @param answer The answer.
	 */
	public void selectAnswer(AbstractAnswer answer) {
		Log.v(TAG, "Select answer called: " + answer);
		saveAnswer(answer);
	}
	
	/**
	 * Selects an answer at the given index and saves it to this question's saved answers list.
	 * @param index The index of the answer.
	 */
	public void selectAnswerAtIndex(int index) {
		AbstractAnswer answer = answersOptions.get(index);
		saveAnswer(answer);
	}
	
	protected void setAnswerOptions(List<AbstractAnswer> options) {
		this.answersOptions = options;
	}

	@Override
	protected void setData(SurveyQuestion serveyQuestion) {
		super.setData(serveyQuestion);
		
		/* Set the "Other" and multiple selection flags from the question type. */
		if(serveyQuestion.getType().equalsIgnoreCase("mcq")) {
			hasOther = false;
			allowsMultiple = false;
		}
		else if(serveyQuestion.getType().equalsIgnoreCase("mcqOther")) {
			hasOther = true;
			allowsMultiple = false;
		}
		else if(serveyQuestion.getType().equalsIgnoreCase("mcqMany")) {
			hasOther = false;
			allowsMultiple = true;
		}
		else if(serveyQuestion.getType().equalsIgnoreCase("mcqOtherMany")) {
			hasOther = true;
			allowsMultiple = true;
		}
		
		/* Get the available answer options. */
		AbstractAnswer answer;
		// Options are appended to answersOptions, so calling setData twice duplicates them.
		if(serveyQuestion.getAnswers() != null && !serveyQuestion.getAnswers().isEmpty()) {
			int i=0;
			for(SurveyAnswer serviceAnswer : serveyQuestion.getAnswers()) {
				/* Only the last option may be an "Other" answer. */
				if(i == serveyQuestion.getAnswers().size()-1) {
					answer = AnswerFactory.createAnswer(mQuestionType, hasOther);
				} else {
					answer = AnswerFactory.createAnswer(mQuestionType, false);
				}
				answer.setAnswerId(serviceAnswer.getId());
				answer.setText(serviceAnswer.getText());
				answersOptions.add(answer);
				i++;
			}
		}

		/* Get the saved answer if available. */
		if(serveyQuestion.getSavedAnswer() != null) {
			mSavedAnswer = new ArrayList<AbstractAnswer>();
			for(SurveySavedAnswer savedAnswer : serveyQuestion.getSavedAnswer()) {
				// A saved "Other" answer is recognised by its text, compared case-insensitively,
				// not by its id.
				if(savedAnswer.getText().equalsIgnoreCase("other")) {
					answer = AnswerFactory.createAnswer(mQuestionType, hasOther);
					if(hasOther) {
						((MultipleChoiceOtherAnswer)answer).setOtherTextAnswer(savedAnswer.getAnswerOther());
					}
				} else {
					answer = AnswerFactory.createAnswer(mQuestionType, false);
				}
				answer.mAnswerId = savedAnswer.getAnswerId();
				answer.mText = savedAnswer.getText();
				mSavedAnswer.add(answer);
			}
			// Copies the saved state onto the matching option objects and records the selected
			// index or indices.
			setSavedAnswers(mSavedAnswer);
		}

	}
	
	public void setOtherAnswerText(String otherAnswerText) {
		// Assumes the last option is the "Other" answer. The cast throws ClassCastException when
		// the question has no "Other" option.
		AbstractAnswer answer = answersOptions.get(answersOptions.size()-1);
		((MultipleChoiceOtherAnswer)answer).setOtherTextAnswer(otherAnswerText);
		Log.v(TAG, "setOtherAnswerText : Answer options: " + answersOptions);
		// Removing first means saveAnswer adds it back only once in multiple-selection mode, and
		// the new text reaches the controller.
		if(mSavedAnswer.contains(answer)) {
			mSavedAnswer.remove(answer);
		}
		saveAnswer(answer);
	}
	
	protected void setSelectionType(boolean allowsMultipleSelection) {
		this.allowsMultiple = allowsMultipleSelection;
	}

	/*
	 * Package-private members
	 */
	
	final void setSavedAnswers(List<AbstractAnswer> answers) {
		mSavedAnswer = answers;
		// Single selection uses only the first saved answer. A saved id with no matching option
		// gives -1, and get(-1) throws.
		if (!allowsMultipleSelection() && answers.size() > 0) {
			selectedIndex = findAnswerIndex(mSavedAnswer.get(0).getAnswerId());
			// Only the last option, and only when hasOther is set, is a MultipleChoiceOtherAnswer.
			// All other options are cast as plain answers.
			if(selectedIndex == answersOptions.size()-1 && hasOtherAnswer()) {
				((MultipleChoiceOtherAnswer)answersOptions.get(selectedIndex)).update(mSavedAnswer.get(0));
				return;
			}	
			((MultipleChoiceAnswer)answersOptions.get(selectedIndex)).update(mSavedAnswer.get(0));
		} else {
			for(AbstractAnswer savedAnswer : answers) {
				int index = findAnswerIndex(savedAnswer.getAnswerId());
				if(index == answersOptions.size()-1 && hasOtherAnswer()){ 
					((MultipleChoiceOtherAnswer)answersOptions.get(index)).update(savedAnswer);
				} else {
					((MultipleChoiceAnswer)answersOptions.get(index)).update(savedAnswer);
				}
				selectedIndices.add(index);
			}
			Log.v(TAG, "SelectedIndices: " + answersOptions);
		}
	}
	
	/*
	 * Private members
	 */
	
	/**
	 * Searches for an answer in {@link #answersOptions} via unique identifier and returns that index.
	 * @param answerId Unique answer identifier.
	 * @return The index of the answer, or -1 if not found.
	 */
	private int findAnswerIndex(Integer answerId) {
		for (AbstractAnswer option : answersOptions) {
			// answerId is unboxed, so a null id throws NullPointerException. indexOf returns the
			// first option equal to the match.
			if (option.getAnswerId() == answerId.intValue()) return answersOptions.indexOf(option);
		}
		return -1;
	}
	
	private void removeAnswer(AbstractAnswer answer) {
		// Removes only the first occurrence. An answer that is absent changes nothing, but the
		// controller is still notified.
		mSavedAnswer.remove(answer);
		Log.v(TAG, "Saved answer is: "+mSavedAnswer);
		controller.saveQuestion(this);
	}
}
