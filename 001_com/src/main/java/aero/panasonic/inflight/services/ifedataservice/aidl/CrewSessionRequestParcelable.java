/*
 * Wraps a request type and a nested CrewSessionFilterParcelable so both can be sent across a
 * Parcel. writeToParcel writes the type as its enum ordinal and then the filter as a nested
 * Parcelable. The Parcel constructor reads them back in that same order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class CrewSessionRequestParcelable implements Parcelable {

	private RequestType requestType;

	private CrewSessionFilterParcelable sessionFilterParcelable;

	public CrewSessionRequestParcelable(RequestType mRequestType, CrewSessionFilterParcelable sessionFilterParcelable) {
		this.requestType = mRequestType;
		this.sessionFilterParcelable = sessionFilterParcelable;
	}
/*
 * Constructor created for CREATOR interface
 */
	public CrewSessionRequestParcelable(Parcel in) {

		// Maps the int back through RequestType.values(), so both sides must declare the enum
		// constants in the same order. An int outside the array's range throws
		// ArrayIndexOutOfBoundsException.
		requestType = RequestType.values()[in.readInt()];
		// Passing the filter's class loader lets its CREATOR be found. A null filter written by
		// writeParcelable reads back as null.
		sessionFilterParcelable = in.readParcelable(CrewSessionFilterParcelable.class.getClassLoader());
	}

	/**
	 * Get the Crew Session Request Type.
	 * @return Crew Session Request Type
	 */
	public RequestType getRequestType() {
		return requestType;
	}

	/**
	 *
	 * @return Crew SessionRequest Filter parcel
	 */
	public CrewSessionFilterParcelable getSessionFilterParcelable() {
		return sessionFilterParcelable;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("CrewSessionRequestParcelable {");
		stringBuilder.append("requestType").append("=").append(getRequestType()).append(", ");
		stringBuilder.append("sessionRequestFilter").append("=").append(getSessionFilterParcelable());
		stringBuilder.append("}");

		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the ordinal rather than getRequestTypeId, so this line must stay paired with the
		// values() lookup in the Parcel constructor.
		dest.writeInt(this.requestType.ordinal());
		dest.writeParcelable(sessionFilterParcelable, 0);

	}

	public static final Parcelable.Creator<CrewSessionRequestParcelable> CREATOR = new Parcelable.Creator<CrewSessionRequestParcelable>() {

		public CrewSessionRequestParcelable createFromParcel(Parcel in) {
			return new CrewSessionRequestParcelable(in);
		}

		public CrewSessionRequestParcelable[] newArray(int size) {
			return new CrewSessionRequestParcelable[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
