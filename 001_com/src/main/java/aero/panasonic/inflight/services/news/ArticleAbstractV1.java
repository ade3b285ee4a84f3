package aero.panasonic.inflight.services.news;

import org.json.JSONObject;

/**
 * A class holding the abstract information for an article.
 * The information will be used to request and display an article.
 */
public final class ArticleAbstractV1 {

    private String headline;
    private String id;
    private String imageUrl;
    private String sourceUrl;
    private String synopsis;
    private String timestamp;
    private String url;

    /**
     * Default Constructor.
     */
    private ArticleAbstractV1() {
    }

    /**
     * Builds one abstract from an element of a category's "articles" array. Every field uses
     * optString, so a missing key gives an empty string instead of an exception, and no field is
     * left null.
     */
    static ArticleAbstractV1 fromJson(JSONObject jsonObject) {
        // Only fromJson sets these fields, and the constructor is private, so parsing is the only
        // way an instance gets its values.
        ArticleAbstractV1 article = new ArticleAbstractV1();
        article.id = jsonObject.optString("id");
        article.headline = jsonObject.optString("headline");
        article.imageUrl = jsonObject.optString("image_url");
        article.synopsis = jsonObject.optString("synopsis");
        article.timestamp = jsonObject.optString("timestamp");
        article.url = jsonObject.optString("url");
        article.sourceUrl = jsonObject.optString("source_url");
        return article;
    }

    /**
     * Returns the headline.
     * @return the headline
     */
    public String getHeadline() {
        return headline;
    }

    /**
     * Returns the ID of the article.
     * @return the ID of the article
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the image URL.
     * @return the image URL
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the source URL.
     * @return the source URL
     */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * Returns the synopsis.
     * @return the synopsis
     */
    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Returns the timestamp.
     * @return the timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the URL.
     * @return the URL
     */
    public String getUrl() {
        return url;
    }
}
