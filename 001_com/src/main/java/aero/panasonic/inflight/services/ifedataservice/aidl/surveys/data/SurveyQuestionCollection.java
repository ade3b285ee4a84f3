/*
 * Models one page of survey questions: an id, the page text, the id of the page that comes next by
 * default, and the SurveyQuestion list built from the "questions" array. The JSON constructor
 * hands each question to SurveyQuestion's JSON constructor. The Parcel constructor reads fields in
 * the order writeToParcel writes them and uses SurveyQuestion.CREATOR for the list.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A page of a survey: the questions shown together and the page that follows by default. */
public class SurveyQuestionCollection implements Parcelable {
    private final Integer questionCollectionId;
    private final String collectionText;
    private final Integer defaultNextCollectionId;
    /**
     * Created empty and never replaced; both constructors append into it, so getQuestions never
     * returns null.
     */
    private final List<SurveyQuestion> questions = new ArrayList<>();

    public SurveyQuestionCollection(JSONObject json) {
        questionCollectionId = json.optInt("cid");
        collectionText = json.optString("collection_text");
        // optInt returns 0 when "default_next_collection_id" is absent, so a page with no default
        // next page reports 0, not null.
        defaultNextCollectionId = json.optInt("default_next_collection_id");
        JSONArray array = json.optJSONArray("questions");
        // The null check in the loop condition leaves the list empty when "questions" is missing.
        for (int i = 0; array != null && i < array.length(); i++) {
            questions.add(new SurveyQuestion(array.optJSONObject(i)));
        }
    }

    protected SurveyQuestionCollection(Parcel in) {
        questionCollectionId = in.readInt();
        collectionText = in.readString();
        defaultNextCollectionId = in.readInt();
        in.readTypedList(questions, SurveyQuestion.CREATOR);
    }

    public Integer getQuestionCollectionId() {
        return questionCollectionId;
    }

    public String getCollectionText() {
        return collectionText;
    }

    public Integer getDefaultNextCollectionId() {
        return defaultNextCollectionId;
    }

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ids are unboxed; each constructor assigns them from ints, so they are non-null
        // here.
        dest.writeInt(questionCollectionId);
        dest.writeString(collectionText);
        dest.writeInt(defaultNextCollectionId);
        dest.writeTypedList(questions);
    }

    public static final Creator<SurveyQuestionCollection> CREATOR = new Creator<SurveyQuestionCollection>() {
        @Override
        public SurveyQuestionCollection createFromParcel(Parcel in) {
            return new SurveyQuestionCollection(in);
        }

        @Override
        public SurveyQuestionCollection[] newArray(int size) {
            return new SurveyQuestionCollection[size];
        }
    };
}
