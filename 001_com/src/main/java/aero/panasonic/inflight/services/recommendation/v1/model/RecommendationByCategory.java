/*
 * Groups the recommendations returned for one category ID into a list of RecommendationType
 * entries, one for each recommendation kind present in the given JSON object. For each of the keys
 * "similar", "recommended", "trending" and "popular" that it finds, it passes the whole object to
 * RecommendationType with the matching kind, and that class reads only its own key.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecommendationByCategory {
    /**
     * The category ID comes from the caller, not from the JSON object.
     */
    private String categoryId;
    /** @hide */
    private List<RecommendationType> recommendationTypes;

    public RecommendationByCategory(String categoryId, JSONObject jsonObject) {
        try {
            this.categoryId = categoryId;
            // The list is created before any key is checked, so a null or empty object gives an
            // empty list rather than null.
            recommendationTypes = new ArrayList<>();
            // Entries are added in the fixed order similar, recommended, trending, popular,
            // whatever the key order in the JSON.
            if (jsonObject != null) {
                if (jsonObject.has("similar")) {
                    // The full object is passed on, not the value under "similar";
                    // RecommendationType picks out the key itself.
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_SIMILAR_MEDIA, jsonObject);

                    recommendationTypes.add(recommendationType);
                }
                if (jsonObject.has("recommended")) {
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA, jsonObject);
                    recommendationTypes.add(recommendationType);
                }
                if (jsonObject.has("trending")) {
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_TRENDING_MEDIA, jsonObject);

                    recommendationTypes.add(recommendationType);
                }
                if (jsonObject.has("popular")) {
                    RecommendationType recommendationType = new RecommendationType(Recommendation.MediaRecommendationType.TYPE_POPULAR_MEDIA, jsonObject);

                    recommendationTypes.add(recommendationType);
                }

            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so entries added before it stay in the list.
            Log.exception(e);
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this object.
     */
    public List<RecommendationType> getRecommendationType() {
        return recommendationTypes;
    }

    protected void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    protected void setRecommendationType(List<RecommendationType> recommendationTypes) {
        this.recommendationTypes = recommendationTypes;
    }

    /**
     * @hide
     */
    protected JSONObject toJson() {
        return new JSONObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(RecommendationByCategory.class.getSimpleName())
                .append(" : ")
                .append(", CategoryId: ")
                .append(categoryId)
                .append(", RecommendationType: ")
                .append(recommendationTypes);

        return sb.toString();
    }
}
