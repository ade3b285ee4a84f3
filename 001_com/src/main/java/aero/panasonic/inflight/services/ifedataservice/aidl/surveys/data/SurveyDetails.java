/*
 * Models a whole survey: scalar summary fields plus lists of Image, Video and
 * SurveyQuestionCollection, each of which parses and parcels itself. The JSON constructor walks
 * the "images", "videos" and "collections" arrays and hands each element to the child's JSON
 * constructor, so the full survey tree is built in one call. For Binder, writeToParcel writes the
 * seven scalars and then the three typed lists, and the Parcel constructor reads them back in that
 * order using each child's CREATOR.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A survey as the server gives it: its summary, media and pages of questions. */
public class SurveyDetails implements Parcelable {
    private final Integer surveyId;
    private final Integer priority;
    private final String flow;
    private final String title;
    private final String shortDescription;
    private final String longDescription;
    private final String conclusionText;
    /**
     * The lists are created empty and final; both constructors fill them in place and never
     * replace them, so the getters never return null.
     */
    private final List<Image> images = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();
    private final List<SurveyQuestionCollection> collections = new ArrayList<>();

    public SurveyDetails(JSONObject json) {
        surveyId = json.optInt("survey_id");
        priority = json.optInt("priority");
        flow = json.optString("flow");
        title = json.optString("title");
        shortDescription = json.optString("short_description");
        longDescription = json.optString("long_description");
        conclusionText = json.optString("conclusion_text");
        // A missing array leaves the list empty, because the null check in the loop condition
        // stops the loop before array.length() is called.
        JSONArray array = json.optJSONArray("images");
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each element must be a JSON object: optJSONObject gives null otherwise, and the
            // child constructor reads from its argument directly.
            images.add(new Image(array.optJSONObject(i)));
        }
        array = json.optJSONArray("videos");
        for (int i = 0; array != null && i < array.length(); i++) {
            videos.add(new Video(array.optJSONObject(i)));
        }
        array = json.optJSONArray("collections");
        for (int i = 0; array != null && i < array.length(); i++) {
            collections.add(new SurveyQuestionCollection(array.optJSONObject(i)));
        }
    }

    protected SurveyDetails(Parcel in) {
        surveyId = in.readInt();
        priority = in.readInt();
        flow = in.readString();
        title = in.readString();
        shortDescription = in.readString();
        longDescription = in.readString();
        conclusionText = in.readString();
        // readTypedList fills the already-empty final list, following the writeTypedList order in
        // writeToParcel.
        in.readTypedList(images, Image.CREATOR);
        in.readTypedList(videos, Video.CREATOR);
        in.readTypedList(collections, SurveyQuestionCollection.CREATOR);
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getFlow() {
        return flow;
    }

    public String getTitle() {
        return title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getConclusionText() {
        return conclusionText;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<SurveyQuestionCollection> getCollections() {
        return collections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // surveyId and priority are unboxed; both constructors assign them from ints, so they are
        // non-null.
        dest.writeInt(surveyId);
        dest.writeInt(priority);
        dest.writeString(flow);
        dest.writeString(title);
        dest.writeString(shortDescription);
        dest.writeString(longDescription);
        dest.writeString(conclusionText);
        dest.writeTypedList(images);
        dest.writeTypedList(videos);
        dest.writeTypedList(collections);
    }

    public static final Creator<SurveyDetails> CREATOR = new Creator<SurveyDetails>() {
        @Override
        public SurveyDetails createFromParcel(Parcel in) {
            return new SurveyDetails(in);
        }

        @Override
        public SurveyDetails[] newArray(int size) {
            return new SurveyDetails[size];
        }
    };
}
