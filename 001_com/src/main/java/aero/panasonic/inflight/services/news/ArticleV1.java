package aero.panasonic.inflight.services.news;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class holding the full information for an article.
 * The information will be used to display the article.
 */
public final class ArticleV1 {

    private String headline;
    private String id;
    private List<Image> images;
    private String synopsis;
    private String timestamp;
    private String body;
    private String byline;
    private String feedType;
    private String sourceUrl;

    /**
     * Parses a full article. Text fields use optString and become empty strings when absent, so
     * only the images array can make this throw.
     */
    static ArticleV1 fromJson(JSONObject jsonObject) throws JSONException {
        ArticleV1 article = new ArticleV1();
        article.headline = jsonObject.optString("headline");
        article.synopsis = jsonObject.optString("synopsis");
        article.body = jsonObject.optString("body");
        article.id = jsonObject.optString("id");
        article.byline = jsonObject.optString("byline");
        article.timestamp = jsonObject.optString("timestamp");
        // A missing or non-array "images" value leaves the list empty, so getImages never returns
        // null after parsing.
        JSONArray imagesArray = jsonObject.optJSONArray("images");
        List<Image> images = new ArrayList<>();
        if (imagesArray != null) {
            for (int i = 0; i < imagesArray.length(); i++) {
                // getJSONObject throws JSONException when an element is not an object, and that
                // stops the whole article rather than skipping one image.
                images.add(Image.fromJson(imagesArray.getJSONObject(i)));
            }
        }
        article.images = images;
        // feedType and sourceUrl are parsed and stored, but this class has no getter for them.
        article.feedType = jsonObject.optString("feed_type");
        article.sourceUrl = jsonObject.optString("source_url");
        return article;
    }

    /**
     * Returns the body of this article.
     * @return the body of this article
     */
    public String getBody() {
        return body;
    }

    /**
     * Returns the by line of this article.
     * @return the by line of this article
     */
    public String getByline() {
        return byline;
    }

    /**
     * Returns the headline of this article.
     * @return the headline of this article
     */
    public String getHeadline() {
        return headline;
    }

    /**
     * Returns the ID of this article.
     * @return the ID of this article
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the list of {@code Image} of this article.
     * @return the list of {@code Image} of this article
     */
    public List<Image> getImages() {
        // Returns the stored list itself, so a change made by one caller is seen by later calls.
        return images;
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
     * A class holding an single image info.
     * It is used in {@code ArticleV1}
     */
    public static class Image {
        private String caption;
        private String url;

        /**
         * Missing keys give empty strings, so caption and url are never null.
         */
        static Image fromJson(JSONObject imageJsonObject) {
            Image image = new Image();
            image.caption = imageJsonObject.optString("caption");
            image.url = imageJsonObject.optString("url");
            return image;
        }

        /**
         * Returns the caption for this image.
         * @return the caption for this image
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Returns the image url for this image.
         * @return the image url for this image
         */
        public String getUrl() {
            return url;
        }
    }
}
