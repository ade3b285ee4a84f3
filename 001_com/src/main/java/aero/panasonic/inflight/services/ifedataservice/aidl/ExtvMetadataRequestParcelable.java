/*
 * Carries a live TV metadata request across processes: a request type, a station id and an image
 * URL. The three constructors set one, two or all three of these, and there are no setters, so the
 * values are fixed once built except through readFromParcel. The type travels as its numeric id,
 * with -1 for none, and is read back through RequestType.getRequestTypeById, before the station id
 * and the URL.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live TV (EXTV) metadata request: the type, the station and an image URL.
 */
public class ExtvMetadataRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    /**
     * 0 when built with the type-only constructor.
     */
    private int mStationId;
    /**
     * Null unless the three-argument constructor is used.
     */
    private String mImageUrl;

    public ExtvMetadataRequestParcelable(RequestType requestType) {
        mRequestType = requestType;
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId) {
        mRequestType = requestType;
        mStationId = stationId;
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId, String imageUrl) {
        mRequestType = requestType;
        mStationId = stationId;
        mImageUrl = imageUrl;
    }

    protected ExtvMetadataRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public int getStationId() {
        return mStationId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Reads type id, station id and image URL in the order writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        mStationId = in.readInt();
        mImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null request type, since the id is written as a plain int.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeInt(mStationId);
        dest.writeString(mImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel.readParcelable and AIDL stubs to rebuild the request on the receiving side.
     */
    public static final Creator<ExtvMetadataRequestParcelable> CREATOR = new Creator<ExtvMetadataRequestParcelable>() {
        @Override
        public ExtvMetadataRequestParcelable createFromParcel(Parcel in) {
            return new ExtvMetadataRequestParcelable(in);
        }

        @Override
        public ExtvMetadataRequestParcelable[] newArray(int size) {
            return new ExtvMetadataRequestParcelable[size];
        }
    };
}
