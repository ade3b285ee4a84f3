/*
 * Holds one analytics filter entry and carries it across a Binder boundary inside
 * AnalyticsRequestParcelable. Each of the three field constructors fills one group of fields: two
 * string parameters, a parameter plus a state, or the five screen fields. Every other field keeps
 * its default. writeToParcel sends all eleven fields in a fixed order that readFromParcel mirrors,
 * so a filter built by any constructor round-trips unchanged.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyticsFilterParcelable implements Parcelable{
	
	private String mType;
	private int mTime;
	private String mPara1;
	private String mPara2;
	private String requestedScreen;
	private String screenCategory;
	private String screenLanguageCode;
	/**
	 * -1 unless the state constructor or setState supplies a value.
	 */
	private int mState = -1;
	private String destinationScreen;
	/**
	 * Each field constructor sets this to -1, so -1 means no duration was given until
	 * setRequestScreenDuration is called.
	 */
	private int requestScreenDuration;
	private String screenContent;

	/**
	 * Parameter form: the screen fields stay null and mState stays -1.
	 */
	public AnalyticsFilterParcelable(String type, int time, String para1, String para2) {

		mType = type;
		mTime = time;
		mPara1 = para1;
		mPara2 = para2;
		requestScreenDuration = -1;
	}

	/**
	 * State form: mPara2 and the screen fields stay null.
	 */
	public AnalyticsFilterParcelable(String type, int time, String para1, int state) {

		mType = type;
		mTime = time;
		mPara1 = para1;
		mState = state;
		requestScreenDuration = -1;
	}

	public String getDestinationScreen() {

		return destinationScreen;
	}

	public String getPara1() {

		return mPara1;
	}

	public String getPara2() {

		return mPara2;
	}

	public int getRequestScreenDuration() {
		return requestScreenDuration;
	}

	public String getRequestedScreen() {
		return requestedScreen;
	};

	public String getScreenCategory() {
		return screenCategory;
	}

	public String getScreenContent() {
		return screenContent;
	};

	public String getScreenLanguageCode() {
		return screenLanguageCode;
	}

	public int getState() {

		return mState;
	}

	public int getTime() {

		return mTime;
	}

	public String getType() {

		return mType;
	}

	/**
	 * Must read in the order writeToParcel writes.
	 */
	public void readFromParcel(Parcel in) {
		mType = in.readString();
		mTime = in.readInt();
		mPara1 = in.readString();
		mPara2 = in.readString();
		requestedScreen = in.readString();
		destinationScreen = in.readString();
		screenContent = in.readString();
		screenCategory = in.readString();
		screenLanguageCode = in.readString();
		// The two ints come last in both methods; moving either read would shift every later
		// value.
		mState = in.readInt();
		requestScreenDuration = in.readInt();

	}

	public void setDestinationScreen(String destinationScreen) {

		this.destinationScreen = destinationScreen;
	}

	public void setPara1(String para1) {

		mPara1 = para1;
	}

	public void setPara2(String para2) {

		mPara2 = para2;
	}

	public void setRequestScreenDuration(int requestScreenDuration) {

		this.requestScreenDuration = requestScreenDuration;
	}

	public void setRequestedScreen(String requestedScreen) {
		this.requestedScreen = requestedScreen;
	};

	public void setScreenCategory(String screenCategory) {
		this.screenCategory = screenCategory;
	}

	public void setScreenContent(String screenContent) {
		this.screenContent = screenContent;
	};

	public void setScreenLanguageCode(String screenLanguageCode) {

		this.screenLanguageCode = screenLanguageCode;
	}

	public void setState(int state) {

		mState = state;
	}

	public void setTime(int time) {

		mTime = time;
	}

	public void setType(String type) {

		mType = type;
	}

	@Override
	public String toString() {

		Object[] object = new Object[] { "AnalyticsFilterParcelable:", "mType = ", mType,
				", mTime = ", mTime, ", mPara1 = ", mPara1, ", mPara2 = ", mPara2, ", requestScreenDuration = ",
				String.valueOf(requestScreenDuration) };
		// Eleven %s slots match the eleven array items, for example "AnalyticsFilterParcelable:
		// mType = view, mTime = 5, mPara1 = a, mPara2 = b, requestScreenDuration = -1"; the screen
		// fields and mState are left out.
		return String.format("%s %s%s%s%s%s%s%s%s%s%s", object);
	}

	// ---------------------------------------for parcelable --------------------------------------------
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// write members into parcel object
		dest.writeString(mType);
		dest.writeInt(mTime);
		dest.writeString(mPara1);
		dest.writeString(mPara2);
		dest.writeString(requestedScreen);
		dest.writeString(destinationScreen);
		dest.writeString(screenContent);
		dest.writeString(screenCategory);
		dest.writeString(screenLanguageCode);
		dest.writeInt(mState);
		dest.writeInt(requestScreenDuration);
	}

	/**
	 * Screen form: mPara1, mPara2 stay null and mState stays -1.
	 */
	public AnalyticsFilterParcelable(String type, int time, String requestedScreen, String destinationScreen,
			String screenContent, String screenCategory, String screenLanguageCode) {

		mType = type;
		mTime = time;
		this.requestedScreen = requestedScreen;
		this.destinationScreen = destinationScreen;
		this.screenContent = screenContent;
		this.screenCategory = screenCategory;
		this.screenLanguageCode = screenLanguageCode;
		requestScreenDuration = -1;
	}

	/**
	 * Creator.
	 */
	public static final Creator<AnalyticsFilterParcelable> CREATOR = new Creator<AnalyticsFilterParcelable>() {

		public AnalyticsFilterParcelable createFromParcel(Parcel in) {
			return new AnalyticsFilterParcelable(in);
		}

		public AnalyticsFilterParcelable[] newArray(int size) {
			return new AnalyticsFilterParcelable[size];
		}
	};

	/**
	 * Ctor for de-serialisation.
	 *
	 * @param parcel {@link Parcel}
	 */
	public AnalyticsFilterParcelable(Parcel parcel) {

		// Delegates to readFromParcel so the field order is defined in one place.
		readFromParcel(parcel);
	}

}
