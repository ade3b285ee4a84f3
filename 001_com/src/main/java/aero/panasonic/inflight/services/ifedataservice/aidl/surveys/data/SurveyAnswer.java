/*
 * Holds one answer choice of a survey question, its id and text. It is read from the server's JSON
 * (keys "answer_id" and "text") or from a Parcel, and parcelled in id-then-text order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** One answer a survey question offers. */
public class SurveyAnswer implements Parcelable {
    private final Integer id;
    private final String text;

    public SurveyAnswer(JSONObject json) {
        // A missing or non-numeric "answer_id" gives 0 instead of throwing.
        id = json.optInt("answer_id");
        text = json.optString("text");
    }

    protected SurveyAnswer(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is unboxed here; both constructors fill it from an int, so it is never null.
        dest.writeInt(id);
        dest.writeString(text);
    }

    public static final Creator<SurveyAnswer> CREATOR = new Creator<SurveyAnswer>() {
        @Override
        public SurveyAnswer createFromParcel(Parcel in) {
            return new SurveyAnswer(in);
        }

        @Override
        public SurveyAnswer[] newArray(int size) {
            return new SurveyAnswer[size];
        }
    };
}
