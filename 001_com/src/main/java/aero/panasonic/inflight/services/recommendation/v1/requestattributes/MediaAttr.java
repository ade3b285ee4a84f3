package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Fields shared by every recommendation request kind. Subclasses read and write the protected
 * fields directly.
 */
public abstract class MediaAttr {
    protected List<String> categories;
    protected String pairedSeatNumber;
    protected List<String> blackListedMediaUris;
    /**
     * Starts at -1 until setMaxRating is called.
     */
    private int max_rating = -1;
    /**
     * Has no default, so getResponseFields returns null until set, unlike the lists, which start
     * empty.
     */
    private Set<String> responseFields;


    /**
     * Package-private, so only classes in this package can extend MediaAttr. The lists start empty
     * and the seat number starts as an empty string.
     */
    MediaAttr() {
        categories = new ArrayList<>();
        blackListedMediaUris = new ArrayList<>();
        pairedSeatNumber = "";
    }

    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getMaxRating() {
        return max_rating;
    }

    /**
     * Get the paired seat number.
     */
    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    /**
     * @hide
     */
    public Set<String> getResponseFields() {
        return responseFields;
    }

    /**
     * Contains a list of media_uris of media that should be excluded from the response
     *  @param blackListedMediaUris
     */
    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        // Stores the caller's list itself, with no copy. Later changes to that list show through
        // here, and null is accepted.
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
     * Setting the max rating for the recommendation
     *  @param max_rating
     */
    public void setMaxRating(int max_rating) {
        this.max_rating = max_rating;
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
     * The list of response fields to include
     *  @param responseFields
     */
    public void setResponseFields(Set<String> responseFields) {
        this.responseFields = responseFields;
    }

    /**
     * @hide
     */
    protected abstract JSONObject toJson();
}
