/*
 * Carries the filter of a catalogue metadata request across processes as an Android Parcelable. It
 * holds paging values (start offset and page size), language and seat class, a set of search
 * fields such as title, genre and media uri, two lists of media uris, and six ground flight
 * values. All fields are plain getters and setters except setFlightIdentifierAttrs, which copies
 * the six ground values from a FlightIdentifierAttrs and turns nulls into empty strings.
 * writeToParcel and readFromParcel walk every field in one long fixed order (twenty strings, four
 * ints, two lists, then six ground strings), so a field added to one must be added at the same
 * place in the other.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The filter of a catalogue (metadata) request: paging, language, seat class, search fields and the ground flight.
 */
public class MetadataFilterParcelable implements Parcelable {

    /**
     * The search and selection strings are null until set, and they travel and come back as null.
     */
    private String mSeatClass;
    private String mCategoryId;
    private String mFrequentFlierTier;
    private String mLang;
    private String mMediaType;
    private String mActor;
    private String mCast;
    private String mDirector;
    private String mGenre;
    private String mRating;
    private String mTitle;
    private String mYear;
    private String mSubtitleLanguage;
    private String mSoundtrackLanguage;
    private String mRequestedFields;
    private String mMediaUri;
    private String mSearchText;
    private String mParentMediaUri;
    private String mRootCategory;
    private String mFormat;
    /**
     * Start offset, page size, match type and exact match are 0 until set; they are plain ints,
     * and nothing here checks their range or how the service reads them.
     */
    private int mStartOffset;
    private int mPageSize;
    private int mMatchType;
    private int mExactMatch;
    /**
     * Both uri lists are null until set; writeStringList writes a null list as a length of -1 and
     * createStringArrayList reads that back as null.
     */
    private List<String> mMediaUriList;
    private List<String> mParentMediaUriList;
    /**
     * The six ground flight values start as empty strings rather than null, so a filter that never
     * had a flight set still writes six empty strings.
     */
    private String mGrdTravelDate = "";
    private String mGrdOrigin = "";
    private String mGrdDestination = "";
    private String mGrdFlightNumber = "";
    private String mGrdTailNumber = "";
    private String mGrdAircraftType = "";

    public MetadataFilterParcelable() {
    }

    /**
     * Used only by CREATOR; every field is filled from the parcel in the order writeToParcel wrote
     * them.
     */
    protected MetadataFilterParcelable(Parcel in) {
        readFromParcel(in);
    }

    public String getSeatClass() {
        return mSeatClass;
    }

    public void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public String getFrequentFlierTier() {
        return mFrequentFlierTier;
    }

    public void setFrequentFlierTier(String frequentFlierTier) {
        mFrequentFlierTier = frequentFlierTier;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        mLang = lang;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }

    public String getActor() {
        return mActor;
    }

    public void setActor(String actor) {
        mActor = actor;
    }

    public String getCast() {
        return mCast;
    }

    public void setCast(String cast) {
        mCast = cast;
    }

    public String getDirector() {
        return mDirector;
    }

    public void setDirector(String director) {
        mDirector = director;
    }

    public String getGenre() {
        return mGenre;
    }

    public void setGenre(String genre) {
        mGenre = genre;
    }

    public String getRating() {
        return mRating;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getYear() {
        return mYear;
    }

    public void setYear(String year) {
        mYear = year;
    }

    public String getSubtitleLanguage() {
        return mSubtitleLanguage;
    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        mSubtitleLanguage = subtitleLanguage;
    }

    public String getSoundtrackLanguage() {
        return mSoundtrackLanguage;
    }

    public void setSoundtrackLanguage(String soundtrackLanguage) {
        mSoundtrackLanguage = soundtrackLanguage;
    }

    public String getRequestedFields() {
        return mRequestedFields;
    }

    public void setRequestedFields(String requestedFields) {
        mRequestedFields = requestedFields;
    }

    public String getMediaUri() {
        return mMediaUri;
    }

    public void setMediaUri(String mediaUri) {
        mMediaUri = mediaUri;
    }

    public String getSearchText() {
        return mSearchText;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    public String getParentMediaUri() {
        return mParentMediaUri;
    }

    public void setParentMediaUri(String parentMediaUri) {
        mParentMediaUri = parentMediaUri;
    }

    public String getRootCategory() {
        return mRootCategory;
    }

    public void setRootCategory(String rootCategory) {
        mRootCategory = rootCategory;
    }

    public String getFormat() {
        return mFormat;
    }

    public void setFormat(String format) {
        mFormat = format;
    }

    public int getStartOffset() {
        return mStartOffset;
    }

    public void setStartOffset(int startOffset) {
        mStartOffset = startOffset;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public int getMatchType() {
        return mMatchType;
    }

    public void setMatchType(int matchType) {
        mMatchType = matchType;
    }

    public int getExactMatch() {
        return mExactMatch;
    }

    public void setExactMatch(int exactMatch) {
        mExactMatch = exactMatch;
    }

    public List<String> getMediaUriList() {
        return mMediaUriList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change what writeToParcel
     * writes.
     */
    public void setMediaUriList(List<String> mediaUriList) {
        mMediaUriList = mediaUriList;
    }

    public List<String> getParentMediaUriList() {
        return mParentMediaUriList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change what writeToParcel
     * writes.
     */
    public void setParentMediaUriList(List<String> parentMediaUriList) {
        mParentMediaUriList = parentMediaUriList;
    }

    public String getGrdTravelDate() {
        return mGrdTravelDate;
    }

    /**
     * A null passed here, unlike through setFlightIdentifierAttrs, is kept as null and reaches the
     * parcel as null.
     */
    public void setGrdTravelDate(String grdTravelDate) {
        mGrdTravelDate = grdTravelDate;
    }

    public String getGrdOrigin() {
        return mGrdOrigin;
    }

    public void setGrdOrigin(String grdOrigin) {
        mGrdOrigin = grdOrigin;
    }

    public String getGrdDestination() {
        return mGrdDestination;
    }

    public void setGrdDestination(String grdDestination) {
        mGrdDestination = grdDestination;
    }

    public String getGrdFlightNumber() {
        return mGrdFlightNumber;
    }

    public void setGrdFlightNumber(String grdFlightNumber) {
        mGrdFlightNumber = grdFlightNumber;
    }

    public String getGrdTailNumber() {
        return mGrdTailNumber;
    }

    public void setGrdTailNumber(String grdTailNumber) {
        mGrdTailNumber = grdTailNumber;
    }

    public String getGrdAircraftType() {
        return mGrdAircraftType;
    }

    public void setGrdAircraftType(String grdAircraftType) {
        mGrdAircraftType = grdAircraftType;
    }

    /** The ground flight the catalogue is asked for (empty values when none is set). */
    public void setFlightIdentifierAttrs(FlightIdentifierAttrs attrs) {
        // A null attrs leaves all six ground values as they were, so earlier values or the empty
        // defaults stay in place.
        if (attrs != null) {
            // Each getter result goes through valueOrEmpty, so a flight with only origin and
            // destination set gives those two values and empty strings for the other four.
            mGrdTravelDate = valueOrEmpty(attrs.getTravelDate());
            mGrdOrigin = valueOrEmpty(attrs.getOrigin());
            mGrdDestination = valueOrEmpty(attrs.getDestination());
            mGrdFlightNumber = valueOrEmpty(attrs.getAircraftFlightNumber());
            mGrdTailNumber = valueOrEmpty(attrs.getAircraftTailNumber());
            mGrdAircraftType = valueOrEmpty(attrs.getAircraftFlightType());
        }
    }

    /**
     * Turns null into "" and returns any other string as it is, keeping the ground values non-null
     * when set from FlightIdentifierAttrs.
     */
    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Must match writeToParcel field for field: the twenty strings from seat class to format, then
     * the four ints, then the two lists, then the six ground strings. Reading one field out of
     * place shifts every later field onto the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        mSeatClass = in.readString();
        mCategoryId = in.readString();
        mFrequentFlierTier = in.readString();
        mLang = in.readString();
        mMediaType = in.readString();
        mActor = in.readString();
        mCast = in.readString();
        mDirector = in.readString();
        mGenre = in.readString();
        mRating = in.readString();
        mTitle = in.readString();
        mYear = in.readString();
        mSubtitleLanguage = in.readString();
        mSoundtrackLanguage = in.readString();
        mRequestedFields = in.readString();
        mMediaUri = in.readString();
        mSearchText = in.readString();
        mParentMediaUri = in.readString();
        mRootCategory = in.readString();
        mFormat = in.readString();
        // The four ints follow the strings in the same order as writeToParcel: start offset, page
        // size, match type, exact match.
        mStartOffset = in.readInt();
        mPageSize = in.readInt();
        mMatchType = in.readInt();
        mExactMatch = in.readInt();
        // The media uri list comes before the parent media uri list, as in writeToParcel.
        mMediaUriList = in.createStringArrayList();
        mParentMediaUriList = in.createStringArrayList();
        // The ground values come last; a value written as null reads back as null, not as the
        // empty default.
        mGrdTravelDate = in.readString();
        mGrdOrigin = in.readString();
        mGrdDestination = in.readString();
        mGrdFlightNumber = in.readString();
        mGrdTailNumber = in.readString();
        mGrdAircraftType = in.readString();
    }

    /**
     * Writes the fields in the exact order readFromParcel reads them, starting with the twenty
     * strings from seat class to format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSeatClass);
        dest.writeString(mCategoryId);
        dest.writeString(mFrequentFlierTier);
        dest.writeString(mLang);
        dest.writeString(mMediaType);
        dest.writeString(mActor);
        dest.writeString(mCast);
        dest.writeString(mDirector);
        dest.writeString(mGenre);
        dest.writeString(mRating);
        dest.writeString(mTitle);
        dest.writeString(mYear);
        dest.writeString(mSubtitleLanguage);
        dest.writeString(mSoundtrackLanguage);
        dest.writeString(mRequestedFields);
        dest.writeString(mMediaUri);
        dest.writeString(mSearchText);
        dest.writeString(mParentMediaUri);
        dest.writeString(mRootCategory);
        dest.writeString(mFormat);
        // The four ints go after the strings: start offset, page size, match type, exact match.
        dest.writeInt(mStartOffset);
        dest.writeInt(mPageSize);
        dest.writeInt(mMatchType);
        dest.writeInt(mExactMatch);
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null.
        dest.writeStringList(mMediaUriList);
        dest.writeStringList(mParentMediaUriList);
        // The six ground flight strings are written last, after both lists.
        dest.writeString(mGrdTravelDate);
        dest.writeString(mGrdOrigin);
        dest.writeString(mGrdDestination);
        dest.writeString(mGrdFlightNumber);
        dest.writeString(mGrdTailNumber);
        dest.writeString(mGrdAircraftType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Used by Parcel.readParcelable and AIDL stubs to rebuild the filter on the receiving side
     * through the protected Parcel constructor.
     */
    public static final Creator<MetadataFilterParcelable> CREATOR = new Creator<MetadataFilterParcelable>() {
        @Override
        public MetadataFilterParcelable createFromParcel(Parcel in) {
            return new MetadataFilterParcelable(in);
        }

        @Override
        public MetadataFilterParcelable[] newArray(int size) {
            return new MetadataFilterParcelable[size];
        }
    };
}
