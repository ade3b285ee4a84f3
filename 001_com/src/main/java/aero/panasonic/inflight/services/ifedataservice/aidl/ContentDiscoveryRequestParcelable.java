package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Content Discovery request class that contains all the (key, value) pair received from Content Discovery Service
 *
 */
public class ContentDiscoveryRequestParcelable implements Parcelable {


	/**
	 * Not part of the parcel layout; writeToParcel and readFromParcel never touch it, so it keeps
	 * whatever value it has on each side.
	 */
	private String offset;

	private RequestType requestType;

	private String seatClass;

	private String contentName;

	private	String rootCategory;

	private String format;

	private String requestedFields;

	private String imageSizeSelector;

	private String imageResolution;

	private String contentType;

	private String lang;

	private String tags;

	private String orderBy;

	private String sortOrder;

	/**
	 * The constructor sets startOffset, pageSize and matchType to -1 when a request is built; no
	 * setter call means -1 is what crosses the parcel.
	 */
	private int startOffset;

	private int pageSize;

	private int matchType;

	private String contentUriList;

	private String price;

	private String tagNames;

	private String text;

	private String searchFilter;


	/**
	 * Strings other than seatClass start as empty strings and the three ints as -1, so a fresh
	 * request can be parcelled without calling any setter. seatClass and RequestType are taken as
	 * given and may be null.
	 */
	public ContentDiscoveryRequestParcelable(RequestType RequestType, String SeatClass) {

		// Must be non-null before writeToParcel runs, which calls getRequestTypeId on it.
		this.requestType = RequestType;
		this.seatClass = SeatClass;
		this.contentName = "";
		this.rootCategory = "";
		this.format = "";
		this.requestedFields = "";
		this.imageSizeSelector = "";
		this.imageResolution = "";
		this.contentType = "";
		this.lang = "";
		this.tags = "";
		this.orderBy = "";
		this.sortOrder = "";
		this.startOffset = -1;
		this.pageSize = -1;
		this.matchType = -1;
		this.contentUriList = "";
		this.price = "";
		this.tagNames = "";
		this.text = "";
		this.searchFilter = "";

	}
	/*
	 * Constructor created for CREATOR interface
	 */
	public ContentDiscoveryRequestParcelable(Parcel in) {

		// Every field is filled from the parcel in the order writeToParcel wrote it.
		readFromParcel(in);

	}

	/**
	 * 
	 * @return ContentName String
	 */
	public String getContentName() {

		return contentName;
	}

	/**
	 * 
	 * @return ContentType String
	 */
	public String getContentType() {

		return contentType;
	}

	/**
	 * 
	 * @return ContentUriList String
	 */
	public String getContentUriList() {

		return contentUriList;
	}

	/**
	 * 
	 * @return Format String
	 */
	public String getFormat() {

		return format;
	}

	/**
	 * 
	 * @return ImageResolution String
	 */
	public String getImageResolution() {

		return imageResolution;
	}

	/**
	 * 
	 * @return ImageSizeSelector String
	 */
	public String getImageSizeSelector() {

		return imageSizeSelector;
	}

	/**
	 * 
	 * @return Content Language String
	 */
	public String getLang() {

		return lang;
	}

	/**
	 * 
	 * @return Offset marker for Content Request
	 */
	public String getOffset() {

		return offset;
	}

	/**
	 * 
	 * @return OrderBy String
	 */
	public String getOrderBy() {

		return orderBy;
	}

	/**
	 * 
	 * @return PageSize value for Content Request
	 */
	public int getPageSize() {
		return this.pageSize;
	}

	/**
	 * 
	 * @return Price String
	 */
	public String getPrice() {
		return this.price;
	}

	/**
	 * 
	 * @return Request Type for Content Discovery Request
	 */
	public RequestType getRequestType() {

		return requestType;
	}

	/**
	 * 
	 * @return RequestedField String
	 */
	public String getRequestedFields() {

		return requestedFields;
	}

	/**
	 * 
	 * @return RootCategory String
	 */
	public String getRootCategory() {
		return rootCategory;
	}

	/**
	 * 
	 * @return SearchFilter String
	 */
	public String getSearchFilter() {
		return searchFilter;
	}

	/**
	 * 
	 * @return Seat Class of the Passenger Requesting Content
	 */
	public String getSeatClass() {

		return seatClass;
	}

	/**
	 * 
	 * @return SortOrder value of Content received
	 */
	public String getSortOrder() {

		return sortOrder;
	}

	/**
	 * 
	 * @return Tagnames String
	 */
	public String getTagNames() {

		return tagNames;
	}

	/**
	 * 
	 * @return Tags String
	 */
	public String getTags() {
		return tags;
	}

	/**
	 * The read order must match writeToParcel exactly: the type id, twelve strings, three ints
	 * (startOffset, pageSize, matchType), then five strings. That is 21 values in all. A field
	 * added or moved on only one side shifts every later value and misreads the rest.
	 */
	public void readFromParcel(Parcel in) {

		// The type travels as its numeric id from getRequestTypeId, not as the enum ordinal.
		// getRequestTypeById must map that id back.
		this.requestType = RequestType.getRequestTypeById(in.readInt());
		this.seatClass = in.readString();		
		this.contentName = in.readString();
		this.rootCategory = in.readString();
		this.format = in.readString();
		this.requestedFields = in.readString();
		this.imageSizeSelector = in.readString();
		this.imageResolution = in.readString();
		this.contentType = in.readString();
		this.lang = in.readString();
		this.tags = in.readString();
		this.orderBy = in.readString();
		this.sortOrder = in.readString();
		// These three are ints, so a string slot placed here would be read as the wrong type.
		this.startOffset = in.readInt();
		this.pageSize = in.readInt();
		this.matchType = in.readInt();
		this.contentUriList = in.readString();
		this.price = in.readString();
		this.tagNames = in.readString();
		this.text =  in.readString();
		this.searchFilter =  in.readString();

	}

	/**
	 * 
	 * @param ContentName Setting for Content Name
	 */
	public void setContentName(String ContentName) {

		this.contentName = ContentName;
	}

	/**
	 * 
	 * @param ContentType Content Type for Content Request
	 */
	public void setContentType(String ContentType) {

		this.contentType = ContentType;
	}

	/**
	 * 
	 * @param  ContentUri Setting for Content Uri list
	 */
	public void setContentUriList(String ContentUri) {

		this.contentUriList = ContentUri;
	}

	/**
	 * 
	 * @param Format Setting for Format
	 */
	public void setFormat(String Format) {

		this.format = Format;
	}

	/**
	 * 
	 * @param ImageResolution Setting for Image Resolution
	 */
	public void setImageResolution(String ImageResolution) {

		this.imageResolution = ImageResolution;		
	}

	/**
	 * 
	 * @param ImageSizeSelector Setting for Image Size
	 */
	public void setImageSizeSelector(String ImageSizeSelector) {

		this.imageSizeSelector = ImageSizeSelector;
	}

	/**
	 * 
	 * @param Lang Setting for Language
	 */
	public void setLang(String Lang) {

		this.lang = Lang;
	}

	/**
	 * 
	 * @param MatchType MatchType for Content Request
	 */
	public void setMatchType(int MatchType) {

		this.matchType = MatchType;
	}

	/**
	 * 
	 * @param OrderBy Setting for Order By
	 */
	public void setOrderBy(String OrderBy) {

		this.orderBy = OrderBy;
	}

	/**
	 * 
	 * @param PageSize Setting for PageSize 
	 */
	public void setPageSize(int PageSize) {

		this.pageSize = PageSize;
	}

	/**
	 * 
	 * @param Price Setting for Price
	 */
	public void setPrice(String Price) {
		this.price = Price;
	}

	/**
	 * 
	 * @param RequestType Setting for RequestType
	 */
	public void setRequestType(RequestType RequestType) {
		this.requestType = RequestType;
	}

	/**
	 * 
	 * @param RequestedFields Setting for RequestedFields
	 */
	public void setRequestedFields(String RequestedFields) {

		this.requestedFields = RequestedFields;
	}

	/**
	 * 
	 * @param RootCategory Setting for RootCategory
	 */
	public void setRootCategory(String RootCategory) {

		this.rootCategory = RootCategory;
	}

	/**
	 * 
	 * @param SearchFilter Setting for SearchFilter
	 */
	public void setSearchFilter(String SearchFilter) {

		this.searchFilter = SearchFilter;
	}

	/**
	 * 
	 * @param SeatClass Setting for SeatClass
	 */
	public void setSeatClass(String SeatClass) {

		this.seatClass = SeatClass;
	}

	/**
	 * 
	 * @param SortOrder Setting for SortOrder
	 */
	public void setSortOrder(String SortOrder) {

		this.sortOrder = SortOrder; 
	}

	/**
	 * 
	 * @param StartOffset Setting for StartOffset
	 */ 
	public void setStartOffset(int StartOffset) {

		this.startOffset = StartOffset;
	}

	/**
	 * 
	 * @param TagNames Setting for TagNames
	 */
	public void setTagNames(String TagNames) {

		this.tagNames = TagNames;
	}

	/**
	 * 
	 * @param Tags Setting for Tags
	 */
	public void setTags(String Tags) {

		this.tags = Tags;
	}

	/**
	 * 
	 * @param Text Setting for Text
	 */
	public void setText(String Text) {

		this.text = Text;
	}

	/**
	 * Only seatClass is printed; no other field appears in log output.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("ContentDiscoveryRequestParcelable [");
		stringBuilder.append("seatClass").append("=").append(seatClass);
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Throws NullPointerException if requestType is null. This line fixes the first slot of
		// the layout that readFromParcel expects.
		dest.writeInt(requestType.getRequestTypeId());
		dest.writeString(seatClass);
		dest.writeString(contentName);
		dest.writeString(rootCategory);
		dest.writeString(format);
		dest.writeString(requestedFields);
		dest.writeString(imageSizeSelector);
		dest.writeString(imageResolution);
		dest.writeString(contentType);
		dest.writeString(lang);
		dest.writeString(tags);
		dest.writeString(orderBy);
		dest.writeString(sortOrder);
		dest.writeInt(startOffset);
		dest.writeInt(pageSize);
		dest.writeInt(matchType);
		dest.writeString(contentUriList);
		dest.writeString(price);
		dest.writeString(tagNames);
		dest.writeString(text);
		dest.writeString(searchFilter);

	}

	/**
	 * Android finds this public static final field by the name CREATOR to rebuild instances on the
	 * receiving side.
	 */
	public static final Parcelable.Creator<ContentDiscoveryRequestParcelable> CREATOR = new Parcelable.Creator<ContentDiscoveryRequestParcelable>() {
		public ContentDiscoveryRequestParcelable createFromParcel(Parcel in) {
			return new ContentDiscoveryRequestParcelable(in);
		}

		public ContentDiscoveryRequestParcelable[] newArray(int size) {
			return new ContentDiscoveryRequestParcelable[size];
		}
	};

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
