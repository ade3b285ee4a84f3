/*
 * Bundles a response to one survey question for transport through a Parcel: survey, collection and
 * question ids plus a list of answer parcelables. The three ints are written and read in a fixed
 * order, followed by the answer list. writeList serializes that list element by element. On the
 * reading side, readList uses AbstractAnswerParcelable's class loader to rebuild each element.
 * CREATOR builds new instances through the Parcel constructor.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SurveyRequestParcelable implements Parcelable {

    private int mSurveyId;
    private int mCollectionId;
    private int mQuestionId;
    private List<AbstractAnswerParcelable> mAnswerParcelableList;
	
	public SurveyRequestParcelable (Parcel source)
	{
		readFromParcel(source);
	}
	
    /**
     * The answer list is stored by reference, not copied. Later changes the caller makes to it
     * show through getAnswerParcelable and in what writeToParcel sends.
     */
    public SurveyRequestParcelable(int surveyId, int collectionId, int questionId,
            List<AbstractAnswerParcelable> answerList) {
        mSurveyId = surveyId;
        mCollectionId = collectionId;
        mQuestionId = questionId;
        mAnswerParcelableList = answerList;
    }
	
	@Override
	public String toString() {
		return "SurveyrequestParcelable [ SurveyId = " + mSurveyId + " , CollectionId = " + mCollectionId + " , QuestionId = " + mQuestionId + " , answer = " + mAnswerParcelableList + "]";
	}
	
	public List<AbstractAnswerParcelable> getAnswerParcelable() {
		return mAnswerParcelableList;
	}

	public int getCollectionId() {
		return mCollectionId;
	}

	public int getQuestionId() {
		return mQuestionId;
	}

	public int getSurveyId() {
		return mSurveyId;
	}

	public void setAnswerParcelable(List<AbstractAnswerParcelable> answerList) {
		mAnswerParcelableList = answerList;
	}

	public void setCollectionId(int collectionId) {
		mCollectionId = collectionId;
	}

	public void setQuestionId(int questionId) {
		mQuestionId = questionId;
	}

	public void setSurveyId(int surveyId) {
		mSurveyId = surveyId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeInt(mSurveyId);
		dest.writeInt(mCollectionId);
		dest.writeInt(mQuestionId);
		dest.writeList(mAnswerParcelableList);
	}
	
	public void readFromParcel(Parcel source)
	{
		mSurveyId = source.readInt();
		mCollectionId = source.readInt();
		mQuestionId = source.readInt();
		// readList fills an existing list, so one must exist first
		if (mAnswerParcelableList == null) {
			mAnswerParcelableList = new ArrayList<AbstractAnswerParcelable>();
		}
		// On the CREATOR path the object is new, so the list is null and a fresh ArrayList is
		// made. If readFromParcel is called again on an existing instance, readList adds the
		// parcelled answers after the ones already held instead of replacing them.
		source.readList(mAnswerParcelableList, AbstractAnswerParcelable.class.getClassLoader());
	}
	
    public static final Creator<SurveyRequestParcelable> CREATOR = new Creator<SurveyRequestParcelable>() { 

        @Override 
        public SurveyRequestParcelable createFromParcel(Parcel source) { 
        	SurveyRequestParcelable ifesurvey_inst = new SurveyRequestParcelable(source); 

            return ifesurvey_inst; 
        } 

        @Override 
        public SurveyRequestParcelable[] newArray(int size) { 
            return new SurveyRequestParcelable[size]; 
        } 
    };
}
