/*
 * Holds one recommended media item read from a JSON object: its media URI, title, score, mid and a
 * nested breakdown object. Only the constructor parses; the protected setters let subclasses or
 * same-package code replace fields afterwards.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaRecommendation {

    private String mediaUri;
    private String title;
    private Double score;
    private String mid;
    private JSONObject breakdown;


    /**
     * Each key is read only when present, so a missing key, or a null argument, leaves the
     * matching field null.
     */
    public MediaRecommendation(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                if (jsonObject.has("media_uri")) {
                    mediaUri = jsonObject.getString("media_uri");
                }
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("score")) {
                    // Score is a boxed Double, so an absent score stays null rather than 0.0.
                    score = jsonObject.getDouble("score");
                }
                if (jsonObject.has("mid")) {
                    mid = jsonObject.getString("mid");
                }
                if (jsonObject.has("breakdown")) {
                    // The breakdown value is read as text and parsed again into its own
                    // JSONObject.
                    breakdown =  new JSONObject(jsonObject.getString("breakdown"));
                }
            }
        } catch (JSONException e) {
            // A JSONException stops parsing at the failing key: fields read earlier keep their
            // values and later ones stay null, so {"media_uri":"a","score":"x"} gives mediaUri "a"
            // and score null.
            Log.exception(e);
        }
    }

    public JSONObject getBreakdown() {
        return breakdown;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public String getMid() {
        return mid;
    }

    public Double getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    protected void setBreakdown(JSONObject breakdown) {
        this.breakdown = breakdown;
    }

    protected void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    protected void setMid(String mid) {
        this.mid = mid;
    }

    protected void setScore(Double score) {
        this.score = score;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    /**
     * @hide
     */
    protected JSONObject toJson() {
        return new JSONObject();
    }

    /**
     * Null fields print as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(MediaRecommendation.class.getSimpleName())
                .append(" : ")
                .append(", MediaUri : ")
                .append(mediaUri)
                .append(", title : ")
                .append(title)
                .append(", score: ")
                .append(score)
                .append(", breakdown : ")
                .append(breakdown);

        return sb.toString();
    }
}
