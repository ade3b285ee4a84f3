/*
 * Get and set pairs for one travel banner on a segment: content, title, type, journey destination
 * and last update time, all kept as strings.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxyInterface {

    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$lastUpdateTime();
    public void realmSet$lastUpdateTime(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$journeyDest();
    public void realmSet$journeyDest(String value);
}
