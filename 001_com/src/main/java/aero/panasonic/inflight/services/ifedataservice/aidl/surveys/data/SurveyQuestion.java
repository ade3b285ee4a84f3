/*
 * Models one survey question with its answer choices, nested sub-questions and an optional saved
 * answer. It is parsed recursively from the server's JSON or rebuilt from a Parcel. Sub-questions
 * are themselves SurveyQuestion objects, so both the JSON and the Parcel constructors recurse into
 * this class. getQuestion and contains look up an id on this question and its direct sub-questions
 * only.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A survey question as the server gives it: its answers, its sub-questions and what the passenger saved. */
public class SurveyQuestion implements Parcelable {
    private final Integer id;
    private final String text;
    private final String type;
    private final boolean required;
    private ArrayList<SurveyAnswer> answers = new ArrayList<>();
    private List<SurveyQuestion> subQuestions = new ArrayList<>();
    /**
     * Stays null unless the JSON had a "savedAnswer" object or a setter supplies a list; after
     * JSON parsing it holds at most one entry.
     */
    private List<SurveySavedAnswer> savedAnswer;

    public SurveyQuestion(JSONObject json) {
        id = json.optInt("qid");
        text = json.optString("question_text");
        type = json.optString("question_type");
        required = json.optBoolean("required");
        JSONArray array = json.optJSONArray("answers");
        for (int i = 0; array != null && i < array.length(); i++) {
            answers.add(new SurveyAnswer(array.optJSONObject(i)));
        }
        array = json.optJSONArray("sub_questions");
        for (int i = 0; array != null && i < array.length(); i++) {
            subQuestions.add(new SurveyQuestion(array.optJSONObject(i)));
        }
        // The JSON gives a single saved answer object, which is wrapped in a one-element list to
        // fit the list type used by the Parcel path and the setter.
        JSONObject saved = json.optJSONObject("savedAnswer");
        if (saved != null) {
            savedAnswer = new ArrayList<>();
            savedAnswer.add(new SurveySavedAnswer(saved));
        }
    }

    protected SurveyQuestion(Parcel in) {
        id = in.readInt();
        text = in.readString();
        type = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        required = in.readInt() != 0;
        answers = in.createTypedArrayList(SurveyAnswer.CREATOR);
        // Recursion: sub-questions are rebuilt with this class's own CREATOR.
        subQuestions = in.createTypedArrayList(CREATOR);
        // A null savedAnswer written by writeTypedList comes back as null from
        // createTypedArrayList, so a question without a saved answer stays without one after the
        // round trip.
        savedAnswer = in.createTypedArrayList(SurveySavedAnswer.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public boolean getRequired() {
        return required;
    }

    public List<SurveyAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<SurveyAnswer> answers) {
        this.answers = answers;
    }

    public List<SurveyQuestion> getSubQuestions() {
        return subQuestions;
    }

    public List<SurveySavedAnswer> getSavedAnswer() {
        return savedAnswer;
    }

    public void setSavedAnswer(List<SurveySavedAnswer> savedAnswer) {
        this.savedAnswer = savedAnswer;
    }

    /** Whether this question or one of its sub-questions has the id. */
    public boolean contains(int questionId) {
        return getQuestion(questionId) != null;
    }

    /** This question or the sub-question with the id, or null. */
    public SurveyQuestion getQuestion(int questionId) {
        // id is an Integer compared with an int, so it unboxes and the comparison is by value.
        if (id == questionId) {
            return this;
        }
        // Only one level is searched. For question 1 with sub-question 2, which has sub-question
        // 3, getQuestion(3) on question 1 returns null.
        for (SurveyQuestion subQuestion : subQuestions) {
            // getId returns an Integer; comparing it with the int parameter unboxes it, so values
            // are compared, not references.
            if (subQuestion.getId() == questionId) {
                return subQuestion;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeString(type);
        dest.writeInt(required ? 1 : 0);
        dest.writeTypedList(answers);
        dest.writeTypedList(subQuestions);
        dest.writeTypedList(savedAnswer);
    }

    public static final Creator<SurveyQuestion> CREATOR = new Creator<SurveyQuestion>() {
        @Override
        public SurveyQuestion createFromParcel(Parcel in) {
            return new SurveyQuestion(in);
        }

        @Override
        public SurveyQuestion[] newArray(int size) {
            return new SurveyQuestion[size];
        }
    };
}
