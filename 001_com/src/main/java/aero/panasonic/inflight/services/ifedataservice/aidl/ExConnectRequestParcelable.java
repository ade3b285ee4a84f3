/*
 * Carries a ground connectivity request across processes: its request type, a URL and a language.
 * The constructor sets only the type; URL and language come from setters and stay null until set.
 * The type travels as its numeric id, with -1 for none, and readFromParcel turns it back through
 * RequestType.getRequestTypeById, reading the fields in the order writeToParcel writes them.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ground connectivity (ExConnect) request.
 */
public class ExConnectRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private String mUrl;
    private String mLanguage;

    /**
     * URL and language start as null and are written as null if no setter is called.
     */
    public ExConnectRequestParcelable(RequestType requestType) {
        mRequestType = requestType;
    }

    protected ExConnectRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestType(RequestType requestType) {
        mRequestType = requestType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    /**
     * Reads type id, URL and language in the same order writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        mUrl = in.readString();
        mLanguage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null request type, since the id is written as a plain int.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeString(mUrl);
        dest.writeString(mLanguage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel.readParcelable and AIDL stubs to rebuild the request on the receiving side.
     */
    public static final Creator<ExConnectRequestParcelable> CREATOR = new Creator<ExConnectRequestParcelable>() {
        @Override
        public ExConnectRequestParcelable createFromParcel(Parcel in) {
            return new ExConnectRequestParcelable(in);
        }

        @Override
        public ExConnectRequestParcelable[] newArray(int size) {
            return new ExConnectRequestParcelable[size];
        }
    };
}
