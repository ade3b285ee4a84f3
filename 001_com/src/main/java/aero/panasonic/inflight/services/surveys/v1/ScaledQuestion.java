package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the functionality of a scaled question type.
 * <p> 
 * A scaled question consists of a table in which the rows contain a
 * questions and the columns are scaled options (i.e. answers).  Each row may use radio buttons
 * (single selection) or checkboxes (multiple selection) depending on the specific scaled question type.
 * Each instance of a scaled question (Likert scale, semantic differential, etc.) consists of an array
 * of abstract answers (i.e. columns, which do not change) and an array of abstract multiple choice
 * questions (i.e. rows, which accept individual selections).
 */
abstract class ScaledQuestion extends AbstractQuestion {

	private static final String TAG = ScaledQuestion.class.getSimpleName();
	
	protected List<String> mAnswerTitles;
	/**
	 * One saved answer per integer key. getAnswerParcelable reads only this map, not mSavedAnswer.
	 */
	protected Map<Integer, AbstractAnswer> mSavedAnswerMap;
	protected List<MultipleChoiceQuestion> mSubQuestions;
	
	/**
	 * Keeps the given map object itself, so later changes by the caller are seen here.
	 */
	final void setSavedAnswerMap(Map<Integer, AbstractAnswer> savedAnswerMap){
		this.mSavedAnswerMap = savedAnswerMap;
	}
	
	@Override
	protected List<AbstractAnswerParcelable> getAnswerParcelable() {
		// Produces one parcelable per map entry, in the map's key order. The map must be set
		// first, or the size call throws NullPointerException.
		List<AbstractAnswerParcelable> answerParcelable = new ArrayList<AbstractAnswerParcelable>();
		Log.v(TAG, "GetAnswerParcelable: " + mSavedAnswerMap.size());
		Log.v(TAG, "GetAnswerParcelable: " + mSavedAnswerMap);
		Set<Integer> savedAnswerIndexSet =  mSavedAnswerMap.keySet();
		for (Integer key : savedAnswerIndexSet) {
			AbstractAnswer saveAnswerObj = mSavedAnswerMap.get(key);
			Log.v(TAG, "GetAnswerParcelable saved answer map: " + mSavedAnswerMap.get(key));
			AbstractAnswerParcelable aParcelable = new AbstractAnswerParcelable(saveAnswerObj.mAnswerId, saveAnswerObj.mText);
			// "Other" answers also carry their free text. All other answers send only the id and
			// text.
			if(saveAnswerObj.mAnswerType == AnswerType.MULTIPLE_CHOICE_OTHER){
				Log.v(TAG, "Set Other type answer: " + ((MultipleChoiceOtherAnswer)saveAnswerObj).getOtherTextAnswer());
				aParcelable.setOtherAnswerText(((MultipleChoiceOtherAnswer)saveAnswerObj).getOtherTextAnswer());
			}
			answerParcelable.add(aParcelable);
		}
		return answerParcelable;	
	}
	
	/**
	 * Returns a list of the titles (i.e. strings) for each of the available answers.
	 * @return The list.
	 */
	public List<String> getAnswerTitles() {
		return mAnswerTitles;
	}

	/**
	 * @return The array of all of the "sub questions" (i.e. multiple choice questions).  Each "sub question"
	 * represents one row.
	 */
	public List<MultipleChoiceQuestion> getSubQuestions() {
		return mSubQuestions;
	}
	
	@Override
	protected void setData(SurveyQuestion serviceQuestion) {
	
		// Does not call super.setData and sets the shared fields directly. Rows and answer titles
		// come from setSubQuestions. An unknown type string leaves mQuestionType null.
		this.mQuestionId = serviceQuestion.getId();
		this.mQuestionText = serviceQuestion.getText();
		this.mQuestionType = QuestionType.getQuestionType(serviceQuestion.getType());
		this.mRequired = serviceQuestion.getRequired();
	}
	
	/**
	 * This method initializes the subquestions using the provided data (i.e. previous answers, available answers, and current type).
	 * @param questions A list of the sub question(s).
	 */
	protected abstract void setSubQuestions(List<SurveyQuestion> questions);
}
