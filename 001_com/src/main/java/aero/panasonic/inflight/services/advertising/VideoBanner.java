package aero.panasonic.inflight.services.advertising;

import org.json.JSONObject;

/**
 * A video banner from the advertising service: the video to play in the zone and where a click leads,
 * read as an {@link Interstitial}'s content and click-through are.
 */
public class VideoBanner {
    private final int adId;
    private final String contentUrl;
    private final String clickThroughUrl;

    VideoBanner(JSONObject json) {
        adId = json.optInt("ad_id", -1);
        contentUrl = json.optString("content_url");
        clickThroughUrl = json.optString("click_through_url");
    }

    public int getAdId() {
        return adId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
