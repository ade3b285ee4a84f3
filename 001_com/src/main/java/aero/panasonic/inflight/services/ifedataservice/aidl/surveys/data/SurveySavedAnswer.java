/*
 * Holds one saved survey answer, built either from the service's answer parcelable or from a JSON
 * object, and carries it between processes as a Parcelable. The three fields are written to the
 * parcel and read back in the same order (id, text, other), so CREATOR's rebuild depends on
 * writeToParcel and the Parcel constructor staying in step.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** An answer the passenger gave to a question: the chosen answer's id and text, and the text typed for "other". */
public class SurveySavedAnswer implements Parcelable {
    private final Integer answerId;
    private final String text;
    private final String answerOther;

    public SurveySavedAnswer(AbstractAnswerParcelable answer) {
        answerId = answer.getAnswerId();
        text = answer.getAnswerText();
        answerOther = answer.getOtherAnswerText();
    }

    public SurveySavedAnswer(JSONObject json) {
        // optInt does not throw: an absent or non-numeric answer_id is stored as 0.
        answerId = json.optInt("answer_id");
        text = json.optString("text");
        // The null fallback keeps an absent "other" text null, whereas text above takes
        // optString's own default.
        answerOther = json.optString("answer_other", null);
    }

    /**
     * Reads in the order writeToParcel writes; a change to either order has to be made in both.
     */
    protected SurveySavedAnswer(Parcel in) {
        answerId = in.readInt();
        text = in.readString();
        answerOther = in.readString();
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public String getText() {
        return text;
    }

    public String getAnswerOther() {
        return answerOther;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerId);
        dest.writeString(text);
        dest.writeString(answerOther);
    }

    public static final Creator<SurveySavedAnswer> CREATOR = new Creator<SurveySavedAnswer>() {
        @Override
        public SurveySavedAnswer createFromParcel(Parcel in) {
            return new SurveySavedAnswer(in);
        }

        @Override
        public SurveySavedAnswer[] newArray(int size) {
            return new SurveySavedAnswer[size];
        }
    };
}
