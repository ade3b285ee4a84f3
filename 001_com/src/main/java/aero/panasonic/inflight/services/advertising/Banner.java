/*
 * Read-only banner ad parsed from a JSON object, with getters for its click-through, content,
 * destination and target fields and a one-line description for logs.
 */
package aero.panasonic.inflight.services.advertising;

import org.json.JSONObject;

public class Banner {
  private int adId;
  private String clickThroughUrl;
  private String contentType;
  private String contentUrl;
  private String destination;
  private DestinationType destinationType;
  private Target target;
  
  /**
   * optString yields an empty string for a missing key and optInt yields -1 for a missing ad_id;
   * destination type and target come from the enums' getByName lookups, which decide how unknown
   * names are handled.
   */
  Banner(JSONObject json) {
    adId = json.optInt("ad_id", -1);
    destinationType = DestinationType.getByName(json.optString("destination_type"));
    destination = json.optString("destination");
    clickThroughUrl = json.optString("click_through_url");
    contentType = json.optString("content_type");
    contentUrl = json.optString("content_url");
    target = Target.getByName(json.optString("target"));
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
  
  public Target getTarget() {
    return target;
  }
  
  @Override
public String toString() {
    // Leaves out the ad id, so two banners differing only in it print the same.
    return Banner.class.getSimpleName() + "{" + "clickThroughUrl: " + getClickThroughUrl() + ", " + "contentType: " + getContentType() + ", " + "contentUrl: " + getContentUrl() + ", " + "destination: " + getDestination() + ", " + "destinationType: " + getDestinationType() + ", " + "target: " + getTarget() + "}";
  }
}
