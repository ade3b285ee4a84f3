package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.List;

import org.json.JSONObject;

/**
 * Request attributes for recommended media. They match the ensemble attributes except that there
 * is no popular limit.
 */
public class MediaRecommendationRequestAttribute extends MediaAttr{

    /**
     * With no initializer, the limit starts at 0.
     */
    private int recommendedMediaResponseLimit;
    /**
     * These strings start null. Only subclasses and this package can read or set them.
     */
    private String addToHistory;
    private String overridePrefs;
    private String addToPlaylist;
    private String removeFromPlaylist;

    protected String getAddToHistory() {
        return addToHistory;
    }

    protected String getAddToPlaylist() {
        return addToPlaylist;
    }

    /**
     * Reads the same inherited field as MediaAttr's getter.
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

    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    /**
     * Get the recommended response limits.
     */
    public int getRecommendedMediaResponseLimit() {
        return recommendedMediaResponseLimit;
    }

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
     * Set the limit of #results: The maximum number of recommended media items to be returned
     *
     * @param recommendedMediaResponseLimit
     */
    public void setRecommendedMediaResponseLimit(int recommendedMediaResponseLimit) {
        this.recommendedMediaResponseLimit = recommendedMediaResponseLimit;
    }

    protected void setRemoveFromPlaylist(String removeFromPlaylist) {
        this.removeFromPlaylist = removeFromPlaylist;
    }

    @Override
    protected JSONObject toJson() {
        return new JSONObject();
    }
}
