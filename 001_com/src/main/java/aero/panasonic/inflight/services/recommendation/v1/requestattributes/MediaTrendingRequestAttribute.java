package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

/**
 * Request attributes for trending media, adding a limit on the number of trending items.
 */
public class MediaTrendingRequestAttribute extends MediaAttr {
    /**
     * With no initializer, the limit starts at 0, unlike the similar limit's -1.
     */
    private int trendingMediaItemLimit;

    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Returns the inherited field, which is an empty string until set.
     */
    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    public int getTrendingMediaItemLimit() {
        return trendingMediaItemLimit;
    }

    @Override
    /**
     * Contains a list of media_uris of media that should be excluded from the response
     *
     *  @param blackListedMediaUris
     */
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        this.blackListedMediaUris = blackListedMediaUris;
    }

    /**
     * The list of category IDs for which recommendations are requested.
     *  @param categories
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Setting the paired seat number
     *
     * @param pairedSeatNumber
     */
    public void setPairedSeatNumber(String pairedSeatNumber) {
        this.pairedSeatNumber = pairedSeatNumber;
    }

    /**
     * Set the limit of #results: The maximum number of trending media items to be returned
     *
     * @param trendingMediaItemLimit
     */
    public void setTrendingMediaItemLimit(int trendingMediaItemLimit) {
        this.trendingMediaItemLimit = trendingMediaItemLimit;
    }

    @Override
    protected JSONObject toJson() {
        return new JSONObject();
    }
}
