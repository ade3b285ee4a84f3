/*
 * Carries a content-discovery request's type and its string settings (seat class, category root,
 * content name, requested fields) for passing as a Parcelable. The public constructor starts the
 * string settings as empty strings and setters change them. Only the request type is written to a
 * parcel, as its numeric id, and the Parcel constructor restores only that type through
 * RequestType.getRequestTypeById.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

class CdRequestParcelable implements Parcelable {

    /**
     * Parcelable creator used by Android to rebuild instances and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<CdRequestParcelable> CREATOR = new Parcelable.Creator() {
        public CdRequestParcelable createFromParcel(Parcel in) {
            return new CdRequestParcelable(in);
        }

        public CdRequestParcelable[] newArray(int size) {
            return new CdRequestParcelable[size];
        }
    };

    private RequestType requestType;

    private String seatClass;
    private String categoryRoot;
    private String contentName;
    private String requestedFields;

    protected CdRequestParcelable(RequestType requestType) {
        this.requestType = requestType;
        this.seatClass = "";
        this.categoryRoot = "";
        this.contentName = "";
        this.requestedFields = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order written here must match readFromParcel: a single int holding the request type id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestType.getRequestTypeId());
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setCategoryRoot(String categoryRoot) {
        this.categoryRoot = categoryRoot;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setRequestedFields(String requestedFields) {
        this.requestedFields = requestedFields;
    }

    private void readFromParcel(Parcel in) {
        requestType = RequestType.getRequestTypeById(in.readInt());
    }




    public CdRequestParcelable(Parcel in) {
        readFromParcel(in);
    }



}
