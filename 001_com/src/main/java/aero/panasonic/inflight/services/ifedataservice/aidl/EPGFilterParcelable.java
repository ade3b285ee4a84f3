package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * EPG Filter for Passenger EPG Channel Requests
 *
 */
public class EPGFilterParcelable implements Parcelable {

	/**
	 * Language String of the EPG request
	 */
	private String mLanguage = "";

	/*
	 * ChannelUris String to specify ChannelUris of requested EPG Channel Data
	 */
	private String channelUris = "";

	/*
	 * StartDateTime String to specify StartTime of requested EPG Channel Data
	 */
	private String startDateTime = "";

	/*
	 * StartOffset int value to specify the number of time duration from now,
	 * for the EPG Channel Data
	 */
	private int startOffsetMinutes;

	/*
	 * EndDateTime String to specify EndTime of requested EPG Channel Data
	 */
	private String endDateTime = "";

	/*
	 * Duration int value to specify the time duration from current start time,
	 * for the EPG Channel Data
	 */
	private int duration;

	/**
	 * String value denoting the Category of the program info
	 * requested for
	 */
	private String category = "";

	/*
	 * ProgramTitle String to specify ProgramTitle of requested EPG Channel Data
	 */
	private String programTitle = "";

	/*
	 * ChannelCallSign String to specify ChannelCallSign parameter of requested
	 * EPG Channel Data
	 */
	private String channelCallSign = "";

	/*
	 * ChannelTitle String value to specify ChannelTitle of requested EPG
	 * Channel Data
	 */
	private String channelTitle = "";

	/*
	 * SearchText String to specify SearchText of requested EPG Channel Data
	 */
	private String searchText = "";

	/**
	 * RequestedField String value to specify RequestedField of requested EPG
	 * Program Data
	 */
	private String requestedFields = "";

	/**
	 * ImageUrls String value to specify image urls of requested EPG Program
	 * Data
	 */
	private String imageUrls = "";

	/**
	 * Fields are restored in the order writeToParcel wrote them.
	 */
	public EPGFilterParcelable(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * Time-range form. programTitle, channelCallSign, channelTitle, searchText, imageUrls and
	 * mLanguage keep their empty-string defaults. Null arguments are stored as null.
	 */
	public EPGFilterParcelable(String startDateTime, String endDateTime,
			int startOffset, int duration, String channelUris, String category,
			String requestedFields) {
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
		// Per getStartOffset, this value is counted in minutes.
		this.startOffsetMinutes = startOffset;
		this.duration = duration;
		this.channelUris = channelUris;
		this.category = category;
		this.requestedFields = requestedFields;
	}

	/**
	 * Search form. startOffsetMinutes and duration stay 0, while channelUris, requestedFields and
	 * imageUrls stay empty.
	 */
	public EPGFilterParcelable(String startDateTime, String endDateTime,
			String programTitle, String channelCallSign, String channelTitle,
			String category, String searchText) {
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
		this.programTitle = programTitle;
		this.channelCallSign = channelCallSign;
		this.channelTitle = channelTitle;
		this.category = category;
		this.searchText = searchText;
	}

	/**
	 * Image-only form. Both times are empty, both ints are 0 and every other string is empty.
	 */
	public EPGFilterParcelable(String ImageUrls) {
		this.imageUrls = ImageUrls;
	}

	/**
	 *
	 * @return Category String
	 */
	public String getCategory() {
		return category;
	}

	/**
	 *
	 * @return ChannelCallSign String
	 */
	public String getChannelCallSign() {
		return channelCallSign;
	}

	/**
	 *
	 * @return ChannelTitle String
	 */
	public String getChannelTitle() {
		return channelTitle;
	}

	/**
	 *
	 * @return ChannelUris String
	 */
	public String getChannelUris() {
		return channelUris;
	}

	/**
	 *
	 * @return EndDateTime String
	 */
	public String getEndDateTime() {
		return endDateTime;
	}

	/**
	 *
	 * @return ImageUrls String
	 */
	public String getImageUrls() {
		return imageUrls;
	}

	/**
	 *
	 * @return ProgramTitle String
	 */
	public String getProgramTitle() {
		return programTitle;
	}

	/**
	 *
	 * @return Range Duration int
	 */
	public int getRangeDuration() {
		return duration;
	}

	/**
	 *
	 * @return RequestedField String value
	 */
	public String getRequestedFields() {
		return requestedFields;
	}

	/**
	 *
	 * @return SearchText String
	 */
	public String getSearchText() {
		return searchText;
	}

	/**
	 *
	 * @return StartDateTime String
	 */
	public String getStartDateTime() {
		return startDateTime;
	}

	/*
	 * returns time in minutes.
	 */
	public int getStartOffset() {
		return startOffsetMinutes;
	}

	/**
	 * The read order must match writeToParcel: language, channelUris, startDateTime, the
	 * startOffset int, endDateTime, the duration int, category, programTitle, channelCallSign,
	 * channelTitle, searchText, imageUrls, requestedFields. This order follows the write order,
	 * not the field declarations.
	 */
	public void readFromParcel(Parcel in) {

		// mLanguage fills the first slot of the layout even though toString never shows it.
		this.mLanguage = in.readString();
		this.channelUris = in.readString();
		this.startDateTime = in.readString();
		this.startOffsetMinutes = in.readInt();
		this.endDateTime = in.readString();
		this.duration = in.readInt();
		this.category = in.readString();
		this.programTitle = in.readString();
		this.channelCallSign = in.readString();
		this.channelTitle = in.readString();
		this.searchText = in.readString();
		this.imageUrls = in.readString();
		this.requestedFields = in.readString();

	}

	/**
	 *
	 * @param Category
	 *            String
	 */
	public void setCategory(String Category) {
		category = Category;
	}

	/**
	 *
	 * @param ChannelCallSign
	 *            String
	 */
	public void setChannelCallSign(String ChannelCallSign) {
		channelCallSign = ChannelCallSign;
	}

	/**
	 *
	 * @param ChannelTitle
	 *            String
	 */
	public void setChannelTitle(String ChannelTitle) {
		channelTitle = ChannelTitle;
	}

	/**
	 *
	 * @param ChannelUris
	 *            String
	 */
	public void setChannelUris(String ChannelUris) {
		channelUris = ChannelUris;
	}

	/**
	 *
	 * @param EndDateTime
	 *            String
	 */
	public void setEndDateTime(String EndDateTime) {
		endDateTime = EndDateTime;
	}

	/**
	 *
	 * @param ImageUrls
	 *            String
	 */
	public void setImageUrls(String ImageUrls) {
		imageUrls = ImageUrls;
	}

	/*
	 * sets the requested Field String
	 */
	public void setRequestedFields(String RequestedField) {
		requestedFields = RequestedField;
	}

	/**
	 *
	 * @param SearchText
	 *            String
	 */
	public void setSearchText(String SearchText) {
		searchText = SearchText;
	}

	/**
	 *
	 * @param StartDateTime
	 *            String
	 */
	public void setStartDateTime(String StartDateTime) {
		startDateTime = StartDateTime;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("EPGFilterParcelable [");
		stringBuilder.append("ChannelUri ").append("=").append(channelUris);
		stringBuilder.append(", StartDateTime ").append("= ")
				.append(startDateTime);
		stringBuilder.append(", StartOffset ").append("= ")
				.append(startOffsetMinutes);
		stringBuilder.append(", EndDateTime ").append("= ").append(endDateTime);
		stringBuilder.append(", Range Duration ").append("= ").append(duration);
		stringBuilder.append(", category ").append("= ").append(category);
		stringBuilder.append(", ProgramTitle ").append("= ")
				.append(programTitle);
		stringBuilder.append(", ChannelCallSign ").append("= ")
				.append(channelCallSign);
		stringBuilder.append(", ChannelTitle ").append("= ")
				.append(channelTitle);
		stringBuilder.append(", SearchText ").append("= ").append(searchText);
		stringBuilder.append(", RequestedField ").append("= ")
				.append(requestedFields);
		stringBuilder.append(", Image urls ").append("= ").append(imageUrls);
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	/**
	 * Any field added or moved here needs the same change at the same position in readFromParcel,
	 * or every later value is misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(mLanguage);
		dest.writeString(channelUris);
		dest.writeString(startDateTime);
		dest.writeInt(startOffsetMinutes);
		dest.writeString(endDateTime);
		dest.writeInt(duration);
		dest.writeString(category);
		dest.writeString(programTitle);
		dest.writeString(channelCallSign);
		dest.writeString(channelTitle);
		dest.writeString(searchText);
		// imageUrls goes before requestedFields, the reverse of their declaration order;
		// readFromParcel relies on this.
		dest.writeString(imageUrls);
		dest.writeString(requestedFields);
	}

	/**
	 * Android finds this public static final field by the name CREATOR to rebuild instances on the
	 * receiving side.
	 */
	public static final Parcelable.Creator<EPGFilterParcelable> CREATOR = new Parcelable.Creator<EPGFilterParcelable>() {
		public EPGFilterParcelable createFromParcel(Parcel in) {
			return new EPGFilterParcelable(in);
		}

		public EPGFilterParcelable[] newArray(int size) {
			return new EPGFilterParcelable[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
