/*
 * Realm accessors for the seven string columns of a segment passenger banner: content, id, image,
 * status, title, type and url. The getters are listed first and the setters after them, with one
 * setter for each getter.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxyInterface {
    public String realmGet$content();
    public String realmGet$id();
    public String realmGet$image();
    public String realmGet$status();
    public String realmGet$title();
    public String realmGet$type();
    public String realmGet$url();
    public void realmSet$content(String value);
    public void realmSet$id(String value);
    public void realmSet$image(String value);
    public void realmSet$status(String value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$url(String value);
}
