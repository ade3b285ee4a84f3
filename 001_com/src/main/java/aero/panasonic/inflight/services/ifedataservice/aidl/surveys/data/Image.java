/*
 * Holds a survey image's url, width and height, built from the server's JSON object or from a
 * Parcel, and written back to a Parcel in the same url, width, height order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** An image of a survey: its address and size. */
public class Image implements Parcelable {
    private final String url;
    private final Integer width;
    private final Integer height;

    public Image(JSONObject json) {
        url = json.optString("url");
        // Missing keys do not throw: optInt falls back to 0, so width and height are never null
        // from this constructor.
        width = json.optInt("width");
        height = json.optInt("height");
    }

    protected Image(Parcel in) {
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
        // writeInt unboxes width and height; both constructors assign them from ints, so they are
        // non-null here.
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
