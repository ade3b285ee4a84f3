/*
 * Pairs a RequestType with a CatalogFilterParcelable so the two can be sent to the data service as
 * one Parcelable. The type travels as its numeric id and is turned back into a RequestType through
 * RequestType.getRequestTypeById. The filter is nested with writeParcelable, so its own
 * writeToParcel and CREATOR run inside this object's write and read.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shopping or hospitality catalogue request: its type and filter.
 */
public class CatalogRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private CatalogFilterParcelable mCatalogFilterParcelable;

    public CatalogRequestParcelable(RequestType requestType, CatalogFilterParcelable catalogFilterParcelable) {
        mRequestType = requestType;
        mCatalogFilterParcelable = catalogFilterParcelable;
    }

    protected CatalogRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public CatalogFilterParcelable getCatalogFilterParcelable() {
        return mCatalogFilterParcelable;
    }

    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        // The filter class's loader lets readParcelable find CatalogFilterParcelable.CREATOR; a
        // filter written as null reads back as null.
        mCatalogFilterParcelable = in.readParcelable(CatalogFilterParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null request type, since the id is written as a plain int.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeParcelable(mCatalogFilterParcelable, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CatalogRequestParcelable> CREATOR = new Creator<CatalogRequestParcelable>() {
        @Override
        public CatalogRequestParcelable createFromParcel(Parcel in) {
            return new CatalogRequestParcelable(in);
        }

        @Override
        public CatalogRequestParcelable[] newArray(int size) {
            return new CatalogRequestParcelable[size];
        }
    };
}
