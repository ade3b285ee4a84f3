/*
 * Carries a connecting gate request across processes: its request type plus optional language,
 * sort field and sort order strings. Only the type is set by the constructor; the other three come
 * from setters and are null until set. writeToParcel and readFromParcel share one field order, and
 * the type travels as its numeric id, with -1 for none, which readFromParcel passes to
 * RequestType.getRequestTypeById.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A connecting gate request with its language and sort order.
 */
public class ConnectingGateRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private String mLanguage;
    private String mSortField;
    private String mSortOrder;

    /**
     * Language and sort values start as null and reach the parcel as null if no setter is called.
     */
    public ConnectingGateRequestParcelable(RequestType requestType) {
        mRequestType = requestType;
    }

    protected ConnectingGateRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestType(RequestType requestType) {
        mRequestType = requestType;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getSortField() {
        return mSortField;
    }

    public void setSortField(String sortField) {
        mSortField = sortField;
    }

    public String getSortOrder() {
        return mSortOrder;
    }

    public void setSortOrder(String sortOrder) {
        mSortOrder = sortOrder;
    }

    /**
     * Must read in the order writeToParcel writes: type id, language, sort field, sort order.
     */
    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        mLanguage = in.readString();
        mSortField = in.readString();
        mSortOrder = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null request type, since the id is written as a plain int.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeString(mLanguage);
        dest.writeString(mSortField);
        dest.writeString(mSortOrder);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Used by Parcel.readParcelable and AIDL stubs to rebuild the request on the receiving side.
     */
    public static final Creator<ConnectingGateRequestParcelable> CREATOR = new Creator<ConnectingGateRequestParcelable>() {
        @Override
        public ConnectingGateRequestParcelable createFromParcel(Parcel in) {
            return new ConnectingGateRequestParcelable(in);
        }

        @Override
        public ConnectingGateRequestParcelable[] newArray(int size) {
            return new ConnectingGateRequestParcelable[size];
        }
    };
}
