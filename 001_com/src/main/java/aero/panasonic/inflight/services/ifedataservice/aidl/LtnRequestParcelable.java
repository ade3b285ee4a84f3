/*
 * Carries a live text news or weather request across processes: a request type and the ICAO code,
 * provider id, article id and URL that such requests may use. It is built empty and filled through
 * setters, so every field is null until set, and null values travel and come back as null.
 * writeToParcel and readFromParcel share one field order, with the type as its numeric id (-1 for
 * none) turned back through RequestType.getRequestTypeById.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live text news or weather request: the type and the one key it needs.
 */
public class LtnRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private String mIcaoCode;
    private String mProviderId;
    private String mArticleId;
    private String mUrl;

    /**
     * Starts with no type and no keys; the caller sets what the request needs before sending it.
     */
    public LtnRequestParcelable() {
    }

    protected LtnRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestType(RequestType requestType) {
        mRequestType = requestType;
    }

    public String getIcaoCode() {
        return mIcaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        mIcaoCode = icaoCode;
    }

    public String getProviderId() {
        return mProviderId;
    }

    public void setProviderId(String providerId) {
        mProviderId = providerId;
    }

    public String getArticleId() {
        return mArticleId;
    }

    public void setArticleId(String articleId) {
        mArticleId = articleId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Reads type id, ICAO code, provider id, article id and URL in the order writeToParcel writes
     * them; a change to one method must be made in the other.
     */
    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        mIcaoCode = in.readString();
        mProviderId = in.readString();
        mArticleId = in.readString();
        mUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null request type, since the id is written as a plain int.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeString(mIcaoCode);
        dest.writeString(mProviderId);
        dest.writeString(mArticleId);
        dest.writeString(mUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Used by Parcel.readParcelable and AIDL stubs to rebuild the request on the receiving side.
     */
    public static final Creator<LtnRequestParcelable> CREATOR = new Creator<LtnRequestParcelable>() {
        @Override
        public LtnRequestParcelable createFromParcel(Parcel in) {
            return new LtnRequestParcelable(in);
        }

        @Override
        public LtnRequestParcelable[] newArray(int size) {
            return new LtnRequestParcelable[size];
        }
    };
}
