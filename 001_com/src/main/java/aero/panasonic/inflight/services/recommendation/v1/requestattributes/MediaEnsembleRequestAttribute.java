package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

/**
 * Request attributes that carry both a popular limit and a recommended limit, plus history and
 * playlist strings.
 */
public class MediaEnsembleRequestAttribute extends MediaAttr {
    /**
     * With no initializer, both limits start at 0, unlike the similar limit's -1.
     */
    private int popularMediaResponseLimit;
    private int recommendedMediaResponseLimit;
    /**
     * These four strings start null. Only subclasses and this package can read or set them.
     */
    private String addToHistory;
    private String overridePrefs;
    private String addToPlaylist;
    private String removeFromPlaylist;

    /**
     * @hide
     */
    protected String getAddToHistory() {
        return addToHistory;
    }

    protected String getAddToPlaylist() {
        return addToPlaylist;
    }

    /**
     * These overrides read the same inherited fields as the MediaAttr versions, so they behave
     * identically.
     */
    @Override
    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    @Override
    public List<String> getCategories() {
        return categories;
    }

    protected String getOverridePrefs() {
        return overridePrefs;
    }

    /**
     * Returns the inherited field, which is an empty string until set.
     */
    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    /**
     * get the popular media response limit
     */
    public int getPopularMediaResponseLimit() {
        return popularMediaResponseLimit;
    }


    /**
     * get the recommended media response limit
     */
    public int getRecommendedMediaResponseLimit() {
        return recommendedMediaResponseLimit;
    }

    /**
     * @hide
     */
    protected String getRemoveFromPlaylist() {
        return removeFromPlaylist;
    }

    /**
     * @hide
     * @param addToHistory
     */
    protected void setAddToHistory(String addToHistory) {
        this.addToHistory = addToHistory;
    }

    /**
     * passing the addToPlaylist parameter
     *
     * @param addToPlaylist
     */
    protected void setAddToPlaylist(String addToPlaylist) {
        this.addToPlaylist = addToPlaylist;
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
     * pass the overridePrefs parameter
     *
     * @param prefs
     */
    protected void setOverridePrefs(String prefs) {
        this.overridePrefs = prefs;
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
     * Set the limit of the number of popular media items to be returned.
     *
     * @param popularMediaResponseLimit: limit of the number of popular media items to be returned.
     */
    public void setPopularLimit(int popularMediaResponseLimit) {
        this.popularMediaResponseLimit = popularMediaResponseLimit;
    }

    /**
     * Set the limit of #results: The maximum number of recommended media items to be returned
     *
     * @param recommendedMediaResponseLimit
     */
    public void setRecommendedLimit(int recommendedMediaResponseLimit) {
        this.recommendedMediaResponseLimit = recommendedMediaResponseLimit;
    }

    protected void setRemoveFromPlaylist(String removeFromPlaylist) {
        this.removeFromPlaylist = removeFromPlaylist;
    }

    /**
     * @hide
     */
    protected JSONObject toJson() {
        return new JSONObject();
    }
}
