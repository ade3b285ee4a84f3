/*
 * Bundles a request type with an optional routes filter into one Parcelable request. The request
 * type travels as its integer id and is turned back into a RequestType by getRequestTypeById on
 * read. The filter is nested with writeParcelable and restored using RoutesFilterParcelable's
 * class loader.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutesInfoRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private RoutesFilterParcelable mRoutesFilterParcelable;

    public RequestType getRequestType() {
        return this.mRequestType;
    }

    public RoutesFilterParcelable getRoutesFilterParcelable() {
        return this.mRoutesFilterParcelable;
    }

    /**
     * Leaves the filter null. writeParcelable then writes a null marker, and readFromParcel gives
     * back a null filter.
     */
    public RoutesInfoRequestParcelable(RequestType requestType) {
        this.mRequestType = requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.mRequestType = requestType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The request type must be set, because its id is fetched here. The id goes first and the
     * nested filter second, matching readFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mRequestType.getRequestTypeId());
        parcel.writeParcelable(this.mRoutesFilterParcelable, 0);
    }

    /**
     * Only the request type is printed; the filter is not included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EPGRequestParcelable [ RequestType=");
        sb.append(this.mRequestType);
        sb.append("]");
        return sb.toString();
    }

    public void readFromParcel(Parcel parcel) {
        this.mRequestType = RequestType.getRequestTypeById(parcel.readInt());
        // The class loader is passed so that the nested filter's CREATOR can be located when the
        // object is rebuilt.
        this.mRoutesFilterParcelable = parcel.readParcelable(RoutesFilterParcelable.class.getClassLoader());
    }

    public RoutesInfoRequestParcelable(RequestType requestType, RoutesFilterParcelable routesFilterParcelable) {
        this.mRequestType = requestType;
        this.mRoutesFilterParcelable = routesFilterParcelable;
    }

    public RoutesInfoRequestParcelable(Parcel parcel) {
        readFromParcel(parcel);
    }

    public static final Creator<RoutesInfoRequestParcelable> CREATOR = new Creator<RoutesInfoRequestParcelable>() {
        public RoutesInfoRequestParcelable createFromParcel(Parcel parcel) {
            return new RoutesInfoRequestParcelable(parcel);
        }

        public RoutesInfoRequestParcelable[] newArray(int size) {
            return new RoutesInfoRequestParcelable[size];
        }
    };
}
