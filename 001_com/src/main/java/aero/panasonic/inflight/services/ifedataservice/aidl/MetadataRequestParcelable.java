/*
 * Carries a catalogue request across Binder as a Parcelable: a request type kept as a RequestType
 * and sent as its integer id, plus a nested filter parcelable. The public constructor and
 * readFromParcel both turn an id back into a RequestType through RequestType.getRequestTypeById.
 * writeToParcel must emit the same two fields in the same order that readFromParcel reads them.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A catalogue (metadata) request: its type and filter.
 */
public class MetadataRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private MetadataFilterParcelable mMetadataFilterParcelable;

    /**
     * Reached through CREATOR; fills the fields by reading the parcel in the order writeToParcel
     * wrote them.
     */
    protected MetadataRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public MetadataFilterParcelable getMetadataFilterParcelable() {
        return mMetadataFilterParcelable;
    }

    public MetadataRequestParcelable(int requestTypeId, MetadataFilterParcelable filter) {
        mRequestType = RequestType.getRequestTypeById(requestTypeId);
        mMetadataFilterParcelable = filter;
    }

    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        // The filter's own class loader is passed so the nested parcelable can be rebuilt in the
        // receiving process.
        mMetadataFilterParcelable = in.readParcelable(MetadataFilterParcelable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1 so the reader still finds an int in this slot; the type
        // read back for -1 depends on RequestType.getRequestTypeById.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeParcelable(mMetadataFilterParcelable, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MetadataRequestParcelable> CREATOR = new Creator<MetadataRequestParcelable>() {
        @Override
        public MetadataRequestParcelable createFromParcel(Parcel in) {
            return new MetadataRequestParcelable(in);
        }

        @Override
        public MetadataRequestParcelable[] newArray(int size) {
            return new MetadataRequestParcelable[size];
        }
    };
}
