/*
 * Carries an advertising request across a Binder boundary: the request type, a path, a width, a
 * height and a language code. The constructor fills the fields through the setters, and
 * writeToParcel flattens them in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingRequestParcelable implements Parcelable{

	private RequestType mRequestType = null;
	private String mPath = null;
	private String mLanguageCode = null;
	private int mWidth = 0; 
	private int mHeight = 0;

	/**
	 * Constructor
	 * @param requestType Type of request
	 * @param path The path
	 * @param width The width
	 * @param height The height
	 * @param languageCode The language code
	 */
	public AdvertisingRequestParcelable (RequestType requestType, String path, int width, int height,String languageCode) {
		setRequestType(requestType);
		setPath(path);
		setWidth(width);
		setHeight(height);
		setLanguageCode(languageCode);
	}

	public RequestType getRequestType() {
		return mRequestType;
	}	
		
	public void setRequestType(RequestType requestType) {
		mRequestType = requestType;
	}
	
	public void setLanguageCode(String languageCode){
		mLanguageCode = languageCode;
	}
	public String getLanguageCode() {
		return mLanguageCode;
	}

	public String getPath() {
		return mPath;
	}	

	public void setPath(String path) {
		mPath = path;
	}	

	public int getHeight() {
		return mHeight;
	}

	public void setHeight(int height) {
		mHeight = height;
	}


	public int getWidth() {
		return mWidth;
	}

	public void setWidth(int width) {
		mWidth = width;
	}

	@Override
	public String toString() {
		 
		Object [] object = new Object[] { 
				"AdvertisingRequestParcelable", getRequestType(), 
				", path = " ,mPath , 
				", width = " ,mWidth , 
				" , height = "  ,
				mHeight };
		// Eight %s slots match the eight array items, giving for example
		// "AdvertisingRequestParcelable {RequestType = X, path = /p, width = 10 , height = 20";
		// the language code is not included.
		return String.format("%s {RequestType = %s%s%s%s%s%s%s", object);
	}


	/* ---------------------------------------for parcelable -------------------------------------------- */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The request type is sent as its enum ordinal, so mRequestType must be non-null, and both
		// processes need the same RequestType constant order.
		dest.writeInt(mRequestType.ordinal());
		dest.writeString(mPath);
		dest.writeInt(mWidth);
		dest.writeInt(mHeight);
		dest.writeString(mLanguageCode);
	}

	/**
	 * Creator.
	 */
	public static final Creator<AdvertisingRequestParcelable> CREATOR = new Creator<AdvertisingRequestParcelable>() {

		public AdvertisingRequestParcelable createFromParcel(Parcel parcel) {
			return new AdvertisingRequestParcelable(parcel);
		}

		public AdvertisingRequestParcelable[] newArray(int size) {
			return new AdvertisingRequestParcelable[size];
		}
	};
	
	/**
	 * Ctor for de-serialisation.
	 *
	 * @param parcel {@link Parcel}
	 */
	public AdvertisingRequestParcelable(Parcel parcel) {
		// Must read in the order writeToParcel writes; an ordinal outside RequestType.values()
		// throws ArrayIndexOutOfBoundsException.
		setRequestType(RequestType.values()[parcel.readInt()]);
		setPath(parcel.readString());
		setWidth(parcel.readInt());
		setHeight(parcel.readInt());
		setLanguageCode(parcel.readString());
	}

	
}
