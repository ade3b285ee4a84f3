/*
 * Request settings for similar-media recommendations: adds a response limit to the categories,
 * blacklisted media URIs and other fields inherited from MediaAttr, whose constructor starts both
 * lists empty and the paired seat number as an empty string.
 */
package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

public class MediaSimilarRequestAttribute extends MediaAttr {
    /**
     * Holds -1 until setSimilarMediaResponseLimit is called, the same default MediaAttr uses for
     * its max rating.
     */
    private int similarMediaResponseLimit = -1;

    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public List<String> getCategories() {
        return categories;
    }

    public int getSimilarMediaResponseLimit() {
        return similarMediaResponseLimit;
    }

    @Override
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        this.blackListedMediaUris = blackListedMediaUris;
    }

    @Override
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setSimilarMediaResponseLimit(int similarMediaResponseLimit) {
        this.similarMediaResponseLimit = similarMediaResponseLimit;
    }

    @Override
    protected JSONObject toJson() {
        return new JSONObject();
    }
}
