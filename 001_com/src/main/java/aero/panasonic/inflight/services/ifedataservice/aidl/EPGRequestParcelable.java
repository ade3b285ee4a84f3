package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * EPG request class that contains all the (key, value) pair received from EPG
 * Service
 *
 */
public class EPGRequestParcelable implements Parcelable {

	private RequestType mRequestType;

	private EPGFilterParcelable mEpgFilterParcelable;

	/**
	 * Leaves the filter null. writeParcelable then writes a null marker and the receiver's
	 * readParcelable returns null, so callers of getEPGFilterParcelable must handle null.
	 */
	public EPGRequestParcelable(RequestType requestType) {

		this.mRequestType = requestType;
		this.mEpgFilterParcelable = null;

	}

	public EPGRequestParcelable(RequestType requestType,
			EPGFilterParcelable epgFilterParcelable) {

		this.mRequestType = requestType;
		this.mEpgFilterParcelable = epgFilterParcelable;
	}

	/*
	 * Constructor created for CREATOR interface
	 */
	public EPGRequestParcelable(Parcel in) {
		readFromParcel(in);
	}

	/**
	 *
	 * @return EpgFilterParcelable type is returned
	 */
	public EPGFilterParcelable getEPGFilterParcelable() {

		return mEpgFilterParcelable;
	}

	/**
	 *
	 * @return RequestType type of channel request is returned
	 */
	public RequestType getRequestType() {

		return mRequestType;
	}

	/*
	 * read from respective parcelables
	 */

	public void readFromParcel(Parcel in) {

		// The type is read as its numeric id, the same encoding ContentDiscoveryRequestParcelable
		// uses.
		mRequestType = RequestType.getRequestTypeById(in.readInt());

		// The filter's class loader lets readParcelable find EPGFilterParcelable.CREATOR.
		mEpgFilterParcelable = in.readParcelable(EPGFilterParcelable.class
				.getClassLoader());
	}

	/**
	 *
	 * @param filterParcelable
	 *            EPGFilterParcelable at EPG client end set
	 */
	public void setRequestFilter(EPGFilterParcelable filterParcelable) {

		mEpgFilterParcelable = filterParcelable;
	}

	/**
	 *
	 * @param requestType
	 *            - RequestType to be set for parcel request
	 */
	public void setRequestType(RequestType requestType) {

		this.mRequestType = requestType;

	}

	@Override
	public String toString() {

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("EPGRequestParcelable [ ");
		stringBuilder.append("RequestType").append("=").append(mRequestType);

		stringBuilder.append("Filter ").append("=")
				.append(mEpgFilterParcelable);
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// mRequestType must be non-null; its id goes first, ahead of the nested filter.
		dest.writeInt(mRequestType.getRequestTypeId());
		// The filter is written with flags 0 and may be null.
		dest.writeParcelable(mEpgFilterParcelable, 0);
	}

	public static final Parcelable.Creator<EPGRequestParcelable> CREATOR = new Parcelable.Creator<EPGRequestParcelable>() {

		public EPGRequestParcelable createFromParcel(Parcel in) {
			return new EPGRequestParcelable(in);
		}

		public EPGRequestParcelable[] newArray(int size) {
			return new EPGRequestParcelable[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
