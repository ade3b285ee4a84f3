/*
 * Carries an airport-info request, made up of a request type and an ICAO code, across a Binder
 * boundary. writeToParcel and readFromParcel encode the request type through its own id rather
 * than its ordinal, and CREATOR rebuilds instances through the Parcel constructor.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class AirportInfoRequestParcelable implements Parcelable {

	private RequestType mRequestType;
	private String mIcaoCode;

	public AirportInfoRequestParcelable(RequestType requestType, String icaoCode) {
		mRequestType = requestType;
		mIcaoCode = icaoCode;
	}

	public String getIcaoCode() {
		return mIcaoCode;
	}
	public RequestType getRequestType() {

		return mRequestType;
	}

	public void readFromParcel(Parcel in) {
		// Reads in writeToParcel's order: the type id, then the ICAO code; the id is mapped back
		// with getRequestTypeById.
		mRequestType = RequestType.getRequestTypeById(in.readInt());
		mIcaoCode = in.readString();
	}

	public void setIcaoCode(String icaoCode) {
		mIcaoCode = icaoCode;
	}
	public void setRequestType(RequestType requestType) {
		mRequestType = requestType;
	}

	@Override
	public String toString() {
		return "AirportInfoRequestParcelable [mIcaoCode=" + mIcaoCode + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// mRequestType must be non-null here, or getRequestTypeId throws a NullPointerException.
		parcel.writeInt(mRequestType.getRequestTypeId());
		parcel.writeString(mIcaoCode);

	}

	/**
	 * Creator.
	 */

	public static final Creator<AirportInfoRequestParcelable> CREATOR = new Creator<AirportInfoRequestParcelable>() {

		public AirportInfoRequestParcelable createFromParcel(Parcel in) {
			return new AirportInfoRequestParcelable(in);
		}

		public AirportInfoRequestParcelable[] newArray(int size) {
			return new AirportInfoRequestParcelable[size];
		}
	};
	
	
	

	/**
	 * Ctor for de-serialisation.
	 *
	 * @param parcel {@link Parcel}
	 */
	public AirportInfoRequestParcelable(Parcel parcel) {
		readFromParcel(parcel);
	}

}
