/*
 * Carries a crew order request across an Android Parcel: a request type, eight string fields
 * (order status, order id, seat, language, comment, items, crew id, amount) and a force-complete
 * flag. writeToParcel writes these values in a fixed order, and readFromParcel reads them back in
 * that same order. CREATOR rebuilds an instance through the Parcel constructor, which hands off to
 * readFromParcel. All values except the request type and the flag travel as strings.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field has a setter, so an instance can be built once and then adjusted before it is
 * written.
 */
public class CrewOrderRequestParcelable implements Parcelable {

	private RequestType mRequestType;

	/**
	 * The empty-string defaults last only on the Parcel constructor path, until readFromParcel
	 * overwrites them. The full constructor assigns its arguments as given, including any null.
	 */
	private String mOrderStatus = "";

	private String mOrderId = "";

	private String mSeat = "";

	private String mLanguage = "";

	private String mComment = "";

	private String mItems = "";

	private String mCrewId = "";

	private String mAmount = "";

	/**
	 * Has no explicit default, so it starts false; in the parcel it is stored as an int, 1 for
	 * true and 0 for false.
	 */
	private boolean mForceComplete;

	/**
	 * Stores each argument directly with no checks. requestType must be non-null if the instance
	 * is later written, because writeToParcel calls getRequestTypeId on it.
	 */
	public CrewOrderRequestParcelable(RequestType requestType, String orderStatus, String orderId, String seat, String language, String comment,
			String items, String crew_id, String amount,
			boolean forceComplete) {

		mRequestType = requestType;
		mOrderStatus = orderStatus;
		mOrderId = orderId;
		mSeat = seat;
		mLanguage = language;
		mComment = comment;
		mItems = items;
		mCrewId = crew_id;
		mAmount = amount;
		mForceComplete = forceComplete;
	}

	/*
	 * Constructor created for CREATOR interface
	 */
	public CrewOrderRequestParcelable(Parcel in) {
		// Field initializers have already run here, so each value readFromParcel reads replaces an
		// empty-string default.
		readFromParcel(in);
	}

	public String getAmount() {
		return mAmount;
	}

	/**
	 * 
	 * @return Comment String
	 */
	public String getComment() {
		return mComment;
	}

	/**
	 * 
	 * @return Crew Id
	 */
	public String getCrewId() {
		return mCrewId;
	}

	/**
	 * 
	 * @return Items String
	 */
	public String getItems() {
		return mItems;
	}

	/**
	 * 
	 * @return Language
	 */
	public String getLanguage() {
		return mLanguage;
	}

	/**
	 * 
	 * @return Order Id
	 */
	public String getOrderId() {
		return mOrderId;
	}

	/**
	 * 
	 * @return Order status type
	 */
	public String getOrderStatus() {
		return mOrderStatus;
	}

	/**
	 * 
	 * @return Crew Order Request type
	 */
	public RequestType getRequestType() {
		return mRequestType;
	}

	/**
	 * 
	 * @return Seat Identifier of Passenger
	 */
	public String getSeat() {
		return mSeat;
	}

	/**
	 * 
	 * @return ForceComplete boolean value
	 */
	public boolean isForceComplete() {
		return mForceComplete;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: the request type id, then eight strings,
	 * then the flag. Adding or moving a field in one method but not the other shifts every later
	 * value.
	 */
	public void readFromParcel(Parcel in) {
		// The int is the value written by getRequestTypeId, mapped back with getRequestTypeById
		// rather than through an enum ordinal.
		this.mRequestType = RequestType.getRequestTypeById(in.readInt());
		this.mOrderStatus = in.readString();
		this.mOrderId = in.readString();
		this.mSeat = in.readString();
		this.mLanguage = in.readString();
		this.mComment = in.readString();
		this.mItems = in.readString();
		this.mCrewId = in.readString();
		this.mAmount = in.readString();
		// Only 1 maps to true; any other int, including 0, gives false.
		this.mForceComplete = (in.readInt() == 1) ? true : false;
	}

	/**
	 * 
	 * @param Amount
	 *            String
	 */
	public void setAmount(String Amount) {
		mAmount = Amount;
	}

	/**
	 * 
	 * @param Comment
	 *            String set Comment
	 */
	public void setComment(String Comment) {
		mComment = Comment;
	}

	/**
	 * 
	 * @param CrewId
	 *            String Set Crew Id
	 */
	public void setCrewId(String CrewId) {
		mCrewId = CrewId;
	}

	/**
	 * 
	 * @param ForceComplete
	 *            boolean value
	 */
	public void setForceComplete(boolean ForceComplete) {
		mForceComplete = ForceComplete;
	}

	/**
	 * 
	 * @param ItemName
	 *            String
	 */
	public void setItems(String ItemName) {
		mItems = ItemName;
	}

	/**
	 * 
	 * @param Language
	 *            String set Language
	 */
	public void setLanguage(String Language) {
		mLanguage = Language;
	}

	/**
	 * 
	 * @param OrderId
	 *            String
	 */
	public void setOrderId(String OrderId) {
		mOrderId = OrderId;
	}

	/**
	 * 
	 * @param OrderStatus
	 *            String set Order status type
	 */
	public void setOrderStatus(String OrderStatus) {
		mOrderStatus = OrderStatus;
	}

	/**
	 * 
	 * @param RequestType
	 *            set Request Type
	 */
	public void setRequestType(RequestType RequestType) {
		mRequestType = RequestType;
	}

	/**
	 * 
	 * @param SeatId
	 *            String set Seat Identifier
	 */
	public void setSeat(String SeatId) {
		mSeat = SeatId;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("CrewOrderRequestParcelable [");
		stringBuilder.append("RequestType").append("=").append(mRequestType);
		stringBuilder.append("OrderStatus").append(" =").append(mOrderStatus);
		stringBuilder.append("Order Id").append(" = ").append(mOrderId);
		stringBuilder.append("Seat").append(" = ").append(mSeat);
		stringBuilder.append("Language").append(" = ").append(mLanguage);
		stringBuilder.append("Comment").append(" = ").append(mComment);
		stringBuilder.append("Items").append(" = ").append(mItems);
		stringBuilder.append("Crew Id").append(" = ").append(mCrewId);
		stringBuilder.append("Amount").append(" = ").append(mAmount);
		stringBuilder.append("Force Complete").append(" = ")
				.append(mForceComplete);
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The request type goes first, as its id, so readFromParcel can decode it before it reads
		// the strings.
		dest.writeInt(mRequestType.getRequestTypeId());
		dest.writeString(mOrderStatus);
		dest.writeString(mOrderId);
		dest.writeString(mSeat);
		dest.writeString(mLanguage);
		dest.writeString(mComment);
		dest.writeString(mItems);
		dest.writeString(mCrewId);
		dest.writeString(mAmount);
		// The boolean is encoded as 1 or 0 so that the equality test in readFromParcel restores
		// it.
		dest.writeInt((mForceComplete) ? 1 : 0);
	}

	public static final Parcelable.Creator<CrewOrderRequestParcelable> CREATOR = new Parcelable.Creator<CrewOrderRequestParcelable>() {
		public CrewOrderRequestParcelable createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which fills every field through readFromParcel.
			return new CrewOrderRequestParcelable(in);
		}

		public CrewOrderRequestParcelable[] newArray(int size) {
			return new CrewOrderRequestParcelable[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

}
