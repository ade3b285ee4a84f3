/*
 * Holds a seat-pairing request and moves it through a Parcel: request type, seat number, passcode,
 * device name, display message, auth token, pair mode and a list of capability strings. Three
 * value constructors fill different subsets of fields and leave the rest null. The six-value form
 * has no pair mode or capabilities, the seven-value form adds capabilities, and the two-value form
 * sets only the type and pair mode. writeToParcel and readFromParcel keep one fixed order: type
 * id, six strings, then the list.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SeatPairingRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private String mSeatNumber;
    private String mPasscode;
    private String mDeviceName;
    private String mMessageToDisplay;
    private String mAuthToken;
    private String mPairMode;
    /**
     * Null unless it is given by the seven-value constructor or the setter. After a read, it is a
     * fresh ArrayList filled from the parcel.
     */
    private List<String> mPairingCapability;

    public String getAuthToken() {
        return this.mAuthToken;
    }

    public String getDeviceName() {
        return this.mDeviceName;
    }

    public String getMessageToDisplay() {
        return this.mMessageToDisplay;
    }

    public String getPairMode() {
        return this.mPairMode;
    }

    public List<String> getPairingCapability() {
        return this.mPairingCapability;
    }

    public String getPasscode() {
        return this.mPasscode;
    }

    public RequestType getRequestType() {
        return this.mRequestType;
    }

    public String getSeatNumber() {
        return this.mSeatNumber;
    }

    /**
     * Pair mode and the capability list stay null with this constructor.
     */
    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber, String passcode, String deviceName, String messageToDisplay, String authToken) {
        this.mRequestType = requestType;
        this.mSeatNumber = seatNumber;
        this.mPasscode = passcode;
        this.mDeviceName = deviceName;
        this.mMessageToDisplay = messageToDisplay;
        this.mAuthToken = authToken;
    }

    public void setAuthToken(String authToken) {
        this.mAuthToken = authToken;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setMessageToDisplay(String messageToDisplay) {
        this.mMessageToDisplay = messageToDisplay;
    }

    public void setPairMode(String pairMode) {
        this.mPairMode = pairMode;
    }

    public void setPairingCapability(List<String> pairingCapability) {
        this.mPairingCapability = pairingCapability;
    }

    public void setPasscode(String passcode) {
        this.mPasscode = passcode;
    }

    public void setRequestType(RequestType requestType) {
        this.mRequestType = requestType;
    }

    public void setSeatNumber(String seatNumber) {
        this.mSeatNumber = seatNumber;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The request type must not be null, because its id is written first. The strings follow in
     * the same sequence readFromParcel reads them. The list goes last through writeList, which
     * stores each element together with its type.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mRequestType.getRequestTypeId());
        parcel.writeString(this.mSeatNumber);
        parcel.writeString(this.mPasscode);
        parcel.writeString(this.mDeviceName);
        parcel.writeString(this.mMessageToDisplay);
        parcel.writeString(this.mAuthToken);
        parcel.writeString(this.mPairMode);
        parcel.writeList(this.mPairingCapability);
    }

    /**
     * Prints only the seat number, device name and message; the passcode, auth token, pair mode
     * and capabilities are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SeatPairingRequestParcelable [mSeatNumber=");
        sb.append(this.mSeatNumber);
        sb.append(", mDeviceName=");
        sb.append(this.mDeviceName);
        sb.append(", mMessageToDisplay=");
        sb.append(this.mMessageToDisplay);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Same as the six-value constructor plus the capability list. The caller's list is stored as
     * is, not copied, and the pair mode stays null.
     */
    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber, String passcode, String deviceName, String messageToDisplay, List<String> pairingCapability, String authToken) {
        this.mRequestType = requestType;
        this.mSeatNumber = seatNumber;
        this.mPasscode = passcode;
        this.mDeviceName = deviceName;
        this.mMessageToDisplay = messageToDisplay;
        this.mAuthToken = authToken;
        this.mPairingCapability = pairingCapability;
    }

    public void readFromParcel(Parcel parcel) {
        this.mRequestType = RequestType.getRequestTypeById(parcel.readInt());
        this.mSeatNumber = parcel.readString();
        this.mPasscode = parcel.readString();
        this.mDeviceName = parcel.readString();
        this.mMessageToDisplay = parcel.readString();
        this.mAuthToken = parcel.readString();
        this.mPairMode = parcel.readString();
        // A new list is made before reading because readList adds into an existing list. A null
        // class loader is enough here, since String elements need no custom class.
        this.mPairingCapability = new ArrayList<>();
        parcel.readList(this.mPairingCapability, null);
    }

    public SeatPairingRequestParcelable(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Sets only the type and pair mode; every other field, the capability list included, stays
     * null until set.
     */
    public SeatPairingRequestParcelable(RequestType requestType, String pairMode) {
        this.mRequestType = requestType;
        this.mPairMode = pairMode;
    }

    /**
     * Rebuilds requests through the Parcel constructor, so the parcel's layout must match
     * writeToParcel.
     */
    public static final Creator<SeatPairingRequestParcelable> CREATOR = new Creator<SeatPairingRequestParcelable>() {
        public SeatPairingRequestParcelable createFromParcel(Parcel parcel) {
            return new SeatPairingRequestParcelable(parcel);
        }

        public SeatPairingRequestParcelable[] newArray(int size) {
            return new SeatPairingRequestParcelable[size];
        }
    };
}
