/*
 * Packs a parental control request (request type, rating and passcode) into a Parcel for Binder
 * calls and rebuilds it on the other side. writeToParcel writes the type id and then the two
 * strings, and readFromParcel reads them back in exactly that order. Reordering either side would
 * shift every field that follows.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parental control request: the rating to set and the passcode that allows it.
 */
public class ParentalControlRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private String mParentalControlRating;
    private String mPasscode;

    public ParentalControlRequestParcelable(RequestType requestType, String parentalControlRating, String passcode) {
        mRequestType = requestType;
        mParentalControlRating = parentalControlRating;
        mPasscode = passcode;
    }

    protected ParentalControlRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public String getParentalControlRating() {
        return mParentalControlRating;
    }

    public String getPasscode() {
        return mPasscode;
    }

    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        mParentalControlRating = in.readString();
        // The passcode travels as a string in the parcel, just like the rating.
        mPasscode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type becomes -1 so the int slot is never skipped and the two strings stay at
        // their expected positions.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeString(mParentalControlRating);
        dest.writeString(mPasscode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParentalControlRequestParcelable> CREATOR = new Creator<ParentalControlRequestParcelable>() {
        @Override
        public ParentalControlRequestParcelable createFromParcel(Parcel in) {
            return new ParentalControlRequestParcelable(in);
        }

        @Override
        public ParentalControlRequestParcelable[] newArray(int size) {
            return new ParentalControlRequestParcelable[size];
        }
    };
}
