/*
 * Turns one kind of recommendation (similar, recommended, popular or trending) from a JSON object
 * into a list of MediaRecommendation items. The constructor switches on the requested kind and
 * calls the matching parse method. That method records the kind and reads the array stored under
 * the kind's key, building one MediaRecommendation for each element. The four parse methods differ
 * only in the key they read, and the popular one also logs the array at verbose level.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendationType {
    private static final String TAG = RecommendationType.class.getSimpleName();
    /**
     * Set only by a parse method or the setter, so it stays null when the JSON object passed in is
     * null.
     */
    private Recommendation.MediaRecommendationType recommendationType;
    private List<MediaRecommendation> mediaRecommendations;


    /**
     * @hide
     */
    public RecommendationType(Recommendation.MediaRecommendationType type, JSONObject jsonObject) {
        // Created before the null check, so the list exists even for a null object, until
        // setMediaRecommendation stores something else.
        mediaRecommendations = new ArrayList<>();

        if (jsonObject != null) {
            try {
                switch (type) {
                    case TYPE_SIMILAR_MEDIA:
                        parseSimilar(jsonObject);
                        break;
                    case TYPE_RECOMMENDED_MEDIA:
                        parseRecommended(jsonObject);
                        break;
                    case TYPE_POPULAR_MEDIA:
                        parsePopular(jsonObject);
                        break;
                    case TYPE_TRENDING_MEDIA:
                        parseTrending(jsonObject);
                        break;
                }
            } catch (JSONException e) {
                // A JSONException from a parse method is logged and the object is still built.
                // Items parsed before the failure remain, and the kind is already set because each
                // parse method assigns it first.
                Log.exception(e);
            }
        }
    }

    private void parseSimilar(JSONObject jsonObject) throws JSONException {
        // Assigned before the array is read, so the kind is recorded even when the "similar" key
        // is missing or its value does not parse.
        recommendationType = Recommendation.MediaRecommendationType.TYPE_SIMILAR_MEDIA;
        // The value under the key is fetched as text and parsed into a JSONArray; a missing key
        // throws JSONException.
        JSONArray similarMediaInfoJsonArr = new JSONArray(jsonObject.getString("similar"));
        if (similarMediaInfoJsonArr.length() > 0) {
            for (int i = 0; i < similarMediaInfoJsonArr.length(); i++) {
                // Each element must be a JSON object; getJSONObject throws on any other value and
                // ends the loop with earlier items kept, so [{"title":"a"}, 5] yields one item.
                MediaRecommendation mediaRecommendation = new MediaRecommendation(similarMediaInfoJsonArr.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    private void parseRecommended(JSONObject jsonObject) throws JSONException {
        recommendationType = Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA;
        JSONArray recommendedMediaInfoJsonArr = new JSONArray(jsonObject.getString("recommended"));
        if (recommendedMediaInfoJsonArr.length() > 0) {
            for (int i = 0; i < recommendedMediaInfoJsonArr.length(); i++) {
                MediaRecommendation mediaRecommendation = new MediaRecommendation(recommendedMediaInfoJsonArr.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    private void parsePopular(JSONObject jsonObject) throws JSONException {
        recommendationType = Recommendation.MediaRecommendationType.TYPE_POPULAR_MEDIA;
        JSONArray popularMediaInfoJsonArr = new JSONArray(jsonObject.getString("popular"));
        // Logs the whole popular array before its elements are parsed.
        Log.v(TAG, "setPopularMediaRecommendation: " + popularMediaInfoJsonArr);
        if (popularMediaInfoJsonArr.length() > 0) {
            for (int i = 0; i < popularMediaInfoJsonArr.length(); i++) {
                MediaRecommendation mediaRecommendation = new MediaRecommendation(popularMediaInfoJsonArr.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    private void parseTrending(JSONObject jsonObject) throws JSONException {
        recommendationType = Recommendation.MediaRecommendationType.TYPE_TRENDING_MEDIA;
        JSONArray trendingMediaInfoJsonArr = new JSONArray(jsonObject.getString("trending"));
        if (trendingMediaInfoJsonArr.length() > 0) {
            for (int i = 0; i < trendingMediaInfoJsonArr.length(); i++) {
                MediaRecommendation mediaRecommendation = new MediaRecommendation(trendingMediaInfoJsonArr.getJSONObject(i));
                mediaRecommendations.add(mediaRecommendation);
            }
        }
    }

    /**
     * Returns the stored list itself, so callers can change this object's contents.
     */
    public List<MediaRecommendation> getMediaRecommendations() {
        return mediaRecommendations;
    }

    public Recommendation.MediaRecommendationType getRecommendationType() {
        return recommendationType;
    }

    protected void setMediaRecommendation(List<MediaRecommendation> mediaRecommendations) {
        this.mediaRecommendations = mediaRecommendations;
    }

    protected void setRecommendationType(Recommendation.MediaRecommendationType recommendationType) {
        this.recommendationType = recommendationType;
    }

    /**
     * @hide
     */
    protected JSONObject toJson() {
        return new JSONObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(RecommendationType.class.getSimpleName())
                .append(" : ")
                .append(", type: ")
                .append(recommendationType.name())
                .append(", MediaRecommendation : ")
                .append(mediaRecommendations);

        return sb.toString();
    }
}
