/*
 * Holds a survey video's URL and pixel size, filled from the survey JSON. It is passed between
 * processes as a Parcelable whose write and read orders match (url, width, height).
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** A video of a survey: its address and size. */
public class Video implements Parcelable {
    private final String url;
    private final Integer width;
    private final Integer height;

    public Video(JSONObject json) {
        // Absent keys do not throw: optString and optInt fall back to defaults, and width and
        // height to 0.
        url = json.optString("url");
        width = json.optInt("width");
        height = json.optInt("height");
    }

    /**
     * Reads in writeToParcel's order; the boxed sizes are rebuilt from plain ints.
     */
    protected Video(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
