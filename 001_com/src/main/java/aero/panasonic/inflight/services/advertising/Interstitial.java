/*
 * Holds one interstitial ad read from a JSON reply object. The package-private constructor reads
 * each field once with optInt or optString, so absent keys get defaults instead of throwing. The
 * getters then only return what was read, and toString joins them for logging.
 */
package aero.panasonic.inflight.services.advertising;

import org.json.JSONObject;

/**
 * Advertising interstitial
 */
public class Interstitial {
    private String clickThroughUrl;
    private String contentType;
    private String contentUrl;
    private String destination;
    private DestinationType destinationType;
    private Target target;
    private int adId;
    private int displayDuration;

    Interstitial(JSONObject json) {
        // -1 marks a reply without an ad id.
        adId = json.optInt("ad_id", -1);
        // destination_type is numeric, so 2 gives Media_url. A missing key reads as 0 and gives
        // None, as does any value out of range, such as 9.
        destinationType = DestinationType.getById(json.optInt("destination_type", 0));
        // optString returns an empty string, not null, for a missing key, so these string fields
        // are never null.
        destination = json.optString("destination");
        clickThroughUrl = json.optString("click_through_url");
        contentType = json.optString("content_type");
        contentUrl = json.optString("content_url");
        // A missing target arrives as an empty string, which matches no case in Target.getByName
        // and so gives Blank. Underscores and case are ignored, so "_Self" gives Self.
        target = Target.getByName(json.optString("target"));
        // Without display_duration_sec, the display duration defaults to 60.
        displayDuration = json.optInt("display_duration_sec", 60);
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDestination() {
        return destination;
    }

    public DestinationType getDestinationType() {
        return destinationType;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public Target getTarget() {
        return target;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Interstitial.class.getSimpleName())
                .append("{")
                .append("clickThroughUrl: ")
                .append(getClickThroughUrl()).append(", ")
                .append("contentType: ")
                .append(getContentType()).append(", ")
                .append("contentUrl: ")
                .append(getContentUrl()).append(", ")
                .append("destination: ")
                .append(getDestination()).append(", ")
                .append("destinationType: ")
                .append(getDestinationType()).append(", ")
                .append("target: ")
                .append(getTarget()).append(", ")
                .append("displayDuration: ")
                .append(getDisplayDuration())
                .append("}");
        return sb.toString();
    }
}
