/*
 * Holds a crew user name and password together with a request type, and moves them across a
 * Parcel. The two-argument constructor fixes the type to REQUEST_CREW_SESSION. writeToParcel and
 * readFromParcel share one order: type id, user name, password. CrewSessionRequestParcelable nests
 * an instance of this class inside its own parcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Crew Session Filter holding the crew login credentials
 *
 */
public class CrewSessionFilterParcelable implements Parcelable{

	/**
	 * Stays null after the blank constructor until setRequestType is called. It must be set before
	 * writing, because writeToParcel calls getRequestTypeId on it.
	 */
	private RequestType mRequestType;

	private String mUserName;

	private String mPassword;

	/*
	 * Blank Constructor
	 */
	public CrewSessionFilterParcelable(){

	}

	public CrewSessionFilterParcelable(String userName, String password) {

		// Callers of this constructor always get the crew session type and need not set it
		// themselves.
		mRequestType = RequestType.REQUEST_CREW_SESSION;
		mUserName = userName;
		mPassword = password;
	}

	/*
	 * Constructor created for CREATOR interface
	 */
	public CrewSessionFilterParcelable(Parcel in){
		readFromParcel(in);

	}
	/**
	 *
	 * @return Password String
	 */
	public String getPassword() {
		return mPassword;
	}

	public RequestType getRequestType() {
		return mRequestType;
	}

	/**
	 *
	 * @return UserName String
	 */
	public String getUserName() {
		return mUserName;
	}

	public void readFromParcel(Parcel in){

		// Decoded with getRequestTypeById, the inverse of the getRequestTypeId value that
		// writeToParcel writes first.
		mRequestType = RequestType.getRequestTypeById(in.readInt());
		this.mUserName 					= 	in.readString();
		this.mPassword					=	in.readString();
	}

	/**
	 *
	 * @param password
	 *            Password
	 */
	public void setPassword(String password) {
		this.mPassword = password;
	}
	/**
	 *
	 * @param requestType
	 *            Request Type
	 */
	public void setRequestType(RequestType requestType) {
		this.mRequestType = requestType;
	}

	/**
	 *
	 * @param userName
	 *            UserName
	 */
	public void setUserName(String userName) {
		this.mUserName = userName;
	}

	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		// Prints only the user name; the password is left out of the text.
		stringBuilder.append("SessionFilterParcelable [");
		stringBuilder.append("mUserName").append("=").append(mUserName);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match readFromParcel: type id, then user name, then password.
		dest.writeInt(mRequestType.getRequestTypeId());
		dest.writeString(mUserName);
		dest.writeString(mPassword);
	}

	public static final Parcelable.Creator<CrewSessionFilterParcelable> CREATOR = new Parcelable.Creator<CrewSessionFilterParcelable>() {
		public CrewSessionFilterParcelable createFromParcel(Parcel in) {
			return new CrewSessionFilterParcelable(in);
		}

		public CrewSessionFilterParcelable[] newArray(int size) {
			return new CrewSessionFilterParcelable[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
