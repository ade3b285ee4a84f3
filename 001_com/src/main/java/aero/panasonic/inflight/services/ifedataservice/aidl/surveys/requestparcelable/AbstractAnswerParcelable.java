/*
 * Carries one survey answer, made of an integer id, its text and an optional free-text "other"
 * value, across Android process boundaries as a Parcelable. A Parcel is read by position, so
 * writeToParcel and readFromParcel must keep the same field order: the int, then the two strings.
 * CREATOR rebuilds instances through the Parcel constructor, which hands off to readFromParcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractAnswerParcelable implements Parcelable {
	private int mAnswerId;
	private String mText;
	private String mOtherText;
	
	public AbstractAnswerParcelable (Parcel source)
	{
		readFromParcel(source);
	}
	
    /**
     * This constructor leaves mOtherText null. Parcel.writeString accepts null, and readString
     * gives it back as null.
     */
    public AbstractAnswerParcelable(int answerId, String text) {
        mAnswerId = answerId;
        mText = text;
    }
	
	@Override
	public String toString() {
		return "AbstractAnswerParcelable [ AnswerId = " + mAnswerId + " Text = " + mText + " OtherText = " + mOtherText + "]";
	}
	
	public int getAnswerId() {
		return mAnswerId;
	}

	public String getAnswerText() {
		return mText;
	}

	public String getOtherAnswerText() {
		return mOtherText;
	}

	public void setAnswerId(int mAnswerId) {
		this.mAnswerId = mAnswerId;
	}

	public void setAnswerText(String text) {
		this.mText = text;
	}

	public void setOtherAnswerText(String otherText) {
		this.mOtherText = otherText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// The order here must match readFromParcel exactly: id, text, then other text.
		dest.writeInt(mAnswerId);
		dest.writeString(mText);
		dest.writeString(mOtherText);
	}
	
	public void readFromParcel(Parcel source)
	{
		mAnswerId = source.readInt();
		mText = source.readString();
		mOtherText = source.readString();
	}
	
    public static final Creator<AbstractAnswerParcelable> CREATOR = new Creator<AbstractAnswerParcelable>() { 

        @Override 
        public AbstractAnswerParcelable createFromParcel(Parcel source) { 
        	AbstractAnswerParcelable ifesurvey_inst = new AbstractAnswerParcelable(source); 

            return ifesurvey_inst; 
        } 

        @Override 
        public AbstractAnswerParcelable[] newArray(int size) { 
            return new AbstractAnswerParcelable[size]; 
        } 
    };
}
