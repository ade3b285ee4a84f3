/*
 * Wraps only a request type for a passenger data call so it can cross Binder. writeToParcel
 * flattens the type to its integer id, and readFromParcel turns that id back into a RequestType.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A passenger data request.
 */
public class PassengerDataRequestParcelable implements Parcelable {

    private RequestType mRequestType;

    public PassengerDataRequestParcelable(RequestType requestType) {
        mRequestType = requestType;
    }

    /**
     * Reached through CREATOR when the parcel is unmarshalled.
     */
    protected PassengerDataRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is sent as -1 instead of calling getRequestTypeId on null, which keeps the
        // one-int layout fixed.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PassengerDataRequestParcelable> CREATOR = new Creator<PassengerDataRequestParcelable>() {
        @Override
        public PassengerDataRequestParcelable createFromParcel(Parcel in) {
            return new PassengerDataRequestParcelable(in);
        }

        @Override
        public PassengerDataRequestParcelable[] newArray(int size) {
            return new PassengerDataRequestParcelable[size];
        }
    };
}
