/*
 * Carries a recommendation request across Binder: request type, content type, category and media
 * URI lists, paired seat, two response limits, a maximum rating and a response fields string.
 * Callers build it through one of four constructors, each fitting a request shape, and may then
 * adjust fields with the setters before parcelling. writeToParcel and readFromParcel share one
 * fixed nine-field order, so a field added to one must be added at the same position in the other.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A recommendation request: the content type, categories, paired seat, the media it is about (similar media) or leaves out (black-listed), the limits, the highest rating and the fields to answer.
 */
public class RecommendationRequestParcelable implements Parcelable {

    private RequestType mRequestType;
    private String mContentType;
    private List<String> mCategories;
    private String mPairedSeatNumber;
    private List<String> mMediaUris;
    /**
     * Stays 0 unless a constructor or setter sets it; the two-argument constructor sets neither
     * limit.
     */
    private int mResponseLimit;
    private int mPopularResponseLimit;
    /**
     * Defaults to -1 rather than 0, and no constructor touches it, so a request that never calls
     * setMaxRating carries -1.
     */
    private int mMaxRating = -1;
    private String mResponseFields;

    /**
     * Sets only the request type and content type; the lists and seat stay null, both limits 0 and
     * the max rating -1.
     */
    public RecommendationRequestParcelable(RequestType requestType, String contentType) {
        mRequestType = requestType;
        mContentType = contentType;
    }

    /**
     * The lists are kept by reference, so later changes to the caller's list show up in this
     * object until it is parcelled.
     */
    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories, String pairedSeatNumber, List<String> mediaUris, int responseLimit) {
        mRequestType = requestType;
        mContentType = contentType;
        mCategories = categories;
        mPairedSeatNumber = pairedSeatNumber;
        mMediaUris = mediaUris;
        mResponseLimit = responseLimit;
    }

    protected RecommendationRequestParcelable(Parcel in) {
        readFromParcel(in);
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestType(RequestType requestType) {
        mRequestType = requestType;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    public List<String> getCategories() {
        return mCategories;
    }

    public void setCategories(List<String> categories) {
        mCategories = categories;
    }

    public String getPairedSeatNumber() {
        return mPairedSeatNumber;
    }

    public void setPairedSeatNumber(String pairedSeatNumber) {
        mPairedSeatNumber = pairedSeatNumber;
    }

    public List<String> getMediaUris() {
        return mMediaUris;
    }

    public void setMediaUris(List<String> mediaUris) {
        mMediaUris = mediaUris;
    }

    public int getResponseLimit() {
        return mResponseLimit;
    }

    public void setResponseLimit(int responseLimit) {
        mResponseLimit = responseLimit;
    }

    public int getPopularResponseLimit() {
        return mPopularResponseLimit;
    }

    public void setPopularResponseLimit(int popularResponseLimit) {
        mPopularResponseLimit = popularResponseLimit;
    }

    public int getMaxRating() {
        return mMaxRating;
    }

    public void setMaxRating(int maxRating) {
        mMaxRating = maxRating;
    }

    public String getResponseFields() {
        return mResponseFields;
    }

    public void setResponseFields(String responseFields) {
        mResponseFields = responseFields;
    }

    /** Ensemble media: the black-listed media and the limits of popular and recommended media. */
    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories,
            String pairedSeatNumber, List<String> mediaUris, int popularResponseLimit, int responseLimit) {
        // Reuses the six-argument constructor and then sets the popular limit, which that
        // constructor leaves at 0.
        this(requestType, contentType, categories, pairedSeatNumber, mediaUris, responseLimit);
        mPopularResponseLimit = popularResponseLimit;
    }

    /** Trending media: the limit comes before the black-listed media. */
    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories,
            String pairedSeatNumber, int responseLimit, List<String> mediaUris) {
        // Stores the same fields as the six-argument constructor. Only the parameter order
        // differs, a (…, int, List) tail against (…, List, int), which keeps the two overloads
        // distinct. For example, (type, ct, cats, seat, 10, uris) stores responseLimit 10.
        this(requestType, contentType, categories, pairedSeatNumber, mediaUris, responseLimit);
    }

    public void readFromParcel(Parcel in) {
        mRequestType = RequestType.getRequestTypeById(in.readInt());
        mContentType = in.readString();
        // A list written as null by writeStringList comes back null from createStringArrayList, so
        // null lists survive the round trip.
        mCategories = in.createStringArrayList();
        mPairedSeatNumber = in.readString();
        mMediaUris = in.createStringArrayList();
        mResponseLimit = in.readInt();
        mPopularResponseLimit = in.readInt();
        mMaxRating = in.readInt();
        mResponseFields = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null type so the int slot is always present.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.getRequestTypeId());
        dest.writeString(mContentType);
        dest.writeStringList(mCategories);
        dest.writeString(mPairedSeatNumber);
        dest.writeStringList(mMediaUris);
        dest.writeInt(mResponseLimit);
        dest.writeInt(mPopularResponseLimit);
        dest.writeInt(mMaxRating);
        dest.writeString(mResponseFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendationRequestParcelable> CREATOR = new Creator<RecommendationRequestParcelable>() {
        @Override
        public RecommendationRequestParcelable createFromParcel(Parcel in) {
            return new RecommendationRequestParcelable(in);
        }

        @Override
        public RecommendationRequestParcelable[] newArray(int size) {
            return new RecommendationRequestParcelable[size];
        }
    };
}
