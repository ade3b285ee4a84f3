/*
 * Wraps a request type and one AnalyticsFilterParcelable so both travel together across a Binder
 * boundary. writeToParcel sends the type as its enum ordinal and then nests the filter as a
 * Parcelable. The Parcel constructor reads both back in the same order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyticsRequestParcelable implements Parcelable {

	private RequestType mRequestType = null;
	private AnalyticsFilterParcelable mAnalyticsFilterParcelable;

	public AnalyticsRequestParcelable(RequestType requestType, AnalyticsFilterParcelable filter) {
		mRequestType = requestType;
		mAnalyticsFilterParcelable = filter;
	}

	public AnalyticsFilterParcelable getAnalyticsFilterParcelable() {
		return mAnalyticsFilterParcelable;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	@Override
	public String toString() {
		Object[] object = new Object[] { "AnalyticsRequestParcelable", getRequestType(), ", AnalyticsFilter = ",
				getAnalyticsFilterParcelable() };
		// The filter is formatted through its own toString, so the output contains the filter
		// summary inside braces.
		return String.format("%s {RequestType = %s%s%s}", object);
	}

	/* ---------------------------------------for parcelable -------------------------------------------- */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Ordinal encoding: mRequestType must be non-null, and both sides need the same
		// RequestType constant order.
		dest.writeInt(mRequestType.ordinal());
		dest.writeParcelable(mAnalyticsFilterParcelable, 0);

	}

	/**
	 * Creator.
	 */
	public static final Creator<AnalyticsRequestParcelable> CREATOR = new Creator<AnalyticsRequestParcelable>() {

		public AnalyticsRequestParcelable createFromParcel(Parcel parcel) {
			return new AnalyticsRequestParcelable(parcel);
		}

		public AnalyticsRequestParcelable[] newArray(int size) {
			return new AnalyticsRequestParcelable[size];
		}
	};

	/**
	 * Ctor for de-serialisation.
	 *
	 * @param parcel {@link Parcel}
	 */
	public AnalyticsRequestParcelable(Parcel parcel) {
		mRequestType = RequestType.values()[parcel.readInt()];
		// The filter class's loader is passed so the nested filter's CREATOR can be found; this
		// read must follow the type int to match writeToParcel.
		mAnalyticsFilterParcelable = parcel.readParcelable(AnalyticsFilterParcelable.class.getClassLoader());
	}

}
